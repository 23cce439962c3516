/*
 * Binds the recommended-card style-2 layout to its views and holds no data variables. The static
 * table maps seven view ids to slots 1 to 7 of the bindings array, and slot 0 holds the root
 * ConstraintLayout. The constructor hands those views to the superclass in slot order and then
 * calls invalidateAll. A rebind only reads and clears mDirtyFlags, because no view here takes a
 * bound value.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public class ItemHomeMainRecommendedCardStyle2BindingImpl extends ItemHomeMainRecommendedCardStyle2Binding {

    /**
     * There are no include tags to resolve, so this stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index into the array that mapBindings fills. The superclass
        // constructor receives slots 1 through 7 in this order, so a changed number here must
        // match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_main_recommended_card_indicator, 1);
        sViewsWithIds.put(R.id.tv_main_recommended_card_current_page, 2);
        sViewsWithIds.put(R.id.iv_home_main_recommended_card_bg, 3);
        sViewsWithIds.put(R.id.tv_main_recommended_card_des, 4);
        sViewsWithIds.put(R.id.tv_main_recommended_card_title, 5);
        sViewsWithIds.put(R.id.tv_main_recommended_card_total_page, 6);
        sViewsWithIds.put(R.id.vp_main_recommended_product, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeMainRecommendedCardStyle2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root at slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemHomeMainRecommendedCardStyle2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker left on the root by the layout, so the
        // view's tag is free afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use, and setting it marks the binding as needing
                // one pass.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll takes. No bound
        // expression follows, so no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
