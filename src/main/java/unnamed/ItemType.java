package unnamed;

/**
 * A list entry of a multi-type list: its view type.
 */
public interface ItemType {
    int getItemType();
}
