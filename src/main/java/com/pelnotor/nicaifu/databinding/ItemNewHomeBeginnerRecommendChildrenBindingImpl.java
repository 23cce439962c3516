/*
 * Concrete binding for the product row: the constructor maps three views, clears the root tag and
 * forces a first pass. It keeps the same two-bit mask as the other item bindings, but
 * executeBindings here only resets that mask and writes nothing to any view. setVariable accepts
 * only id 3, for productConfig.
 */
package com.pelnotor.nicaifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.view.NewHomeCommonProductView;

public class ItemNewHomeBeginnerRecommendChildrenBindingImpl extends ItemNewHomeBeginnerRecommendChildrenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Neither the divider nor the product view has a binding expression, so both are found by
        // id. The numbers are their slots in the bindings array passed to the superclass.
        sViewsWithIds.put(R.id.view_new_home_beginner_recommend_children_divider, 1);
        sViewsWithIds.put(R.id.beginner_recommend_product_view, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemNewHomeBeginnerRecommendChildrenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the ConstraintLayout root, 1 the divider and 2 the product
        // view. The super call below passes the product view first and then the divider, matching
        // the base constructor's parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeBeginnerRecommendChildrenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NewHomeCommonProductView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer value has already been assigned when this runs, so the mask
        // becomes exactly 0x2 before the first pass.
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
        // Returns true after construction or invalidateAll, until executeBindings clears the mask.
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
        // Returns false for every other id, so a caller setting variables generically learns this
        // layout did not take it.
        if (3 == variableId) {
            setProductConfig((ProductContentConfigDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductConfig(@Nullable ProductContentConfigDataEntity ProductConfig) {
        this.mProductConfig = ProductConfig;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending mask; hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 productConfig changed, 0x2 full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
