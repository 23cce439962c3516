/*
 * Fills the top-icon entry layout from a TopIconConfigDataEntity: setItem stores the entity and
 * marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings copies the entity's name into
 * the TextView when either bit is set. Flags are read and cleared under the object's lock, so a
 * change made during a rebind sets a new bit for the next pass.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class ItemNewHomeTopIconChildrenBindingImpl extends ItemNewHomeTopIconChildrenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, and it lands in slot 2; slots 0 and 1, the root
        // LinearLayout and the name TextView, are found through their binding tags.
        sViewsWithIds.put(R.id.iv_new_home_top_icon, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemNewHomeTopIconChildrenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match the three views indexed in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeTopIconChildrenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linearLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the item variable
        if (11 == variableId) {
            setItem((com.pelnotor.nicaifu.ui.newhome.data.TopIconConfigDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnotor.nicaifu.ui.newhome.data.TopIconConfigDataEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.pelnotor.nicaifu.ui.newhome.data.TopIconConfigDataEntity item = mItem;

        // Mask 0x3 covers both bits: after the constructor's invalidateAll, dirtyFlags is 0x2 and
        // 0x2 & 0x3 = 2, so the name is read even if setItem was never called.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemName null, so the TextView is given null text instead of
                // keeping an older name.
                if (item != null) {
                    // read Item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
