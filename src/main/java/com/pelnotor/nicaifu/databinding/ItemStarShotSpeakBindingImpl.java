/*
 * Fills the feed card from a FeedItem: two of its string getters go to the title and subtitle
 * views, and the ViewPager banner is only looked up, never written here. setItem raises bit 0x1,
 * invalidateAll sets 0x2, and executeBindings writes both texts when either bit is set.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;

import unnamed.FeedItem;

public class ItemStarShotSpeakBindingImpl extends ItemStarShotSpeakBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the banner is found by id, in slot 3; title (slot 1) and subtitle (slot 2) are
        // located through tags.
        sViewsWithIds.put(R.id.vp_star_shot_banner, 3);
    }
    // views
    @NonNull
    public final com.pelnotor.nicaifu.ui.view.ShadowLayout root;

    public ItemStarShotSpeakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length, for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStarShotSpeakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the parent constructor takes the subtitle before the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.root = (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[0];
        this.root.setTag(null);
        // Tags are cleared only on the two bound text views; the banner keeps its own state.
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 makes the first executeBindings write both texts even if no item has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 3 is accepted, matching setItem's notifyPropertyChanged(3); other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((FeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock and requests a rebind; the views change later.
     */
    @Override
    public void setItem(@Nullable FeedItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a setItem made while writing schedules
     * another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItem item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemTag = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears the title and subtitle text.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.tag
                    itemTag = item.getTag();
                }
        }
        // Both texts are written together on bit 0x1 or 0x2; nothing here touches the banner.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemImageUrl);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
