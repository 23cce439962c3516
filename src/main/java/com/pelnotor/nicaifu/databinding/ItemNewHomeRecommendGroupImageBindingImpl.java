/*
 * Concrete binding for the group image item. The constructor takes the single bound view, records
 * the binding on the root and flags a full rebind. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags. The setter only keeps the config and executeBindings only
 * resets the flags, so this class writes nothing from the variable to the view.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity;

public class ItemNewHomeRecommendGroupImageBindingImpl extends ItemNewHomeRecommendGroupImageBinding  {

    /**
     * Both tables are null because this layout includes no other layouts and no views are resolved
     * by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNewHomeRecommendGroupImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds one slot. Slot 0 is the root, which is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeRecommendGroupImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Drops the tag mapBindings relied on to find this view.
        this.groupImage.setTag(null);
        setRootTag(root);
        // Puts bit 0x2 in place and requests a rebind for the initial full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only the full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial all-ones, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 reaches setImageConfig; other ids yield false. A wrong-typed value for id 3
        // fails with ClassCastException.
        if (3 == variableId) {
            setImageConfig((ImageConfigDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageConfig(@Nullable ImageConfigDataEntity imageConfig) {
        // Only keeps the value; the method neither sets a dirty bit nor requests a rebind.
        this.imageConfig = imageConfig;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the shared lock, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
