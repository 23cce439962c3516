package unnamed;

/**
 * A view that shows one data object.
 */
public interface ItemBinder<T> {

    void setData(T data);

    void updateView();

    void release();
}
