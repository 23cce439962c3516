package unnamed;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * This class offers the predication of item type and layout id.
 */
public abstract class MultiTypeDelegate<T> {

    /**
     * Returned for null items. getLayoutId separately returns -404 when no layout is registered.
     */
    public static final int NOT_FOUND_TYPE = -255;


    /**
     * Set when layouts are registered by position, see {@link #addTypes(int...)}
     */
    public boolean multiLayoutMode;

    /**
     * Set when layouts are registered by explicit type, see {@link #addType(int, int)}
     */
    public boolean singleLayoutMode;

    /**
     * Null after the no-arg constructor until putLayoutId creates it.
     */
    public SparseIntArray layoutIds;

    public MultiTypeDelegate(){
    }

    public MultiTypeDelegate(SparseIntArray layoutIds) {
        this.layoutIds = layoutIds;
    }

    public abstract int getItemViewType(T t);

    /**
     * @param type item view type
     * @param layoutId layout resource for that type
     */
    public final void putLayoutId(int type, @LayoutRes int layoutId) {
        if (layoutIds == null) {
            layoutIds = new SparseIntArray();
        }
        layoutIds.put(type, layoutId);
    }

    /**
     * Throws when the other registration style has already been used, so addType and addTypes
     * cannot be mixed.
     */
    public final void checkModeConflict(boolean mode) {
        if (mode) {
            throw new RuntimeException("Don't mess two register mode");
        }
    }

    /**
     * @param data item list
     * @param index position of the item in the list
     *
     * @return item view type, or {@link #NOT_FOUND_TYPE} if the item is null.
     */
    public final int getItemType(List<T> data, int index) {
        // An index outside the list throws IndexOutOfBoundsException.
        T item = data.get(index);
        if (item != null) {
            return getItemViewType(item);
        }
        return NOT_FOUND_TYPE;
    }


    /**
     * @param viewType item view type.
     *                 {@link MultiTypeDelegate#getItemViewType(Object)}
     *
     * @return layout id registered for the view type, or -404 if none.
     */

    public final int getLayoutId(int viewType) {
            // Throws NullPointerException if nothing was registered and no array was passed to the
            // constructor.
            return layoutIds.get(viewType, -404);
    }

    /**
     * Registers a layout for an explicit item view type.
     *
     * @param type item view type.
     * @param layoutId {@link #layoutIds}
     * @return this delegate
     */
    public MultiTypeDelegate addType(int type, @LayoutRes int layoutId) {
        // The own flag is set before the other is checked, so repeated calls of the same style are
        // allowed.
        singleLayoutMode = true;
        checkModeConflict(multiLayoutMode);
        putLayoutId(type, layoutId);
        return this;
    }

    /**
     * Registers layouts by position: the first layout gets type 0, the second type 1 and so on.
     *
     * @return this delegate
     */
    public MultiTypeDelegate addTypes(@LayoutRes int... layoutIds) {
        multiLayoutMode = true;
        checkModeConflict(singleLayoutMode);
        // addTypes(a, b) registers 0→a and 1→b. A later call overwrites from type 0 again.
        for (int i = 0; i < layoutIds.length; i++) {
            putLayoutId(i, layoutIds[i]);
        }
        return this;
    }
}
