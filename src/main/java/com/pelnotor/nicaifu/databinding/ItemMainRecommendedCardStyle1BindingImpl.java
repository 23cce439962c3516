/*
 * Shows a HomeModel.DataBaseEntity on the first recommended-card style: it passes the entity to an
 * included content binding and puts its productComments into productCommentsView. setVariable or
 * setData sets dirty bit 0x2 and requests a rebind. executeBindings then takes and clears
 * mDirtyFlags under the lock and updates the views when bit 0x2 or 0x4 is set. The included
 * binding is tied in throughout. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings are forwarded to it, and a change reported by it sets bit 0x1.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMainRecommendedCardStyle1BindingImpl extends ItemMainRecommendedCardStyle1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 3 binding slots; setIncludes(0, ...) records that the root at index 0
        // contains the include_main_recommended_card_content include, whose binding goes into slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_recommended_card_content"},
            new int[] {2},
            new int[] {com.pelnotor.nicaifu.R.layout.include_main_recommended_card_content});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainRecommendedCardStyle1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root ConstraintLayout, 1 the productCommentsView TextView, 2 the
        // included content binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMainRecommendedCardStyle1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: includeContent is watched as local field 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (com.pelnotor.nicaifu.databinding.IncludeMainRecommendedCardContentBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers includeContent as contained in this binding, so its rebinding is driven
        // through this one.
        setContainedBinding(this.includeContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productCommentsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is part of the 0x6 mask in executeBindings, so
                // a full invalidate also rewrites the data views; the include is invalidated
                // separately next.
                mDirtyFlags = 0x4L;
        }
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either its own flags or the included binding still have
        // work.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 3 is the data variable; other IDs return false, and a value of another type fails at
        // the cast.
        if (3 == variableId) {
            setData((com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any bits already pending; notifyPropertyChanged(3) informs observers of the
            // data property, then requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner so both bindings observe with one owner.
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; every other ID is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContent((com.pelnotor.nicaifu.databinding.IncludeMainRecommendedCardContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeContent(IncludeMainRecommendedCardContentBinding IncludeContent, int fieldId) {
        // Field ID 0 stands for the whole object changing. Bit 0x1 is not in the 0x6 mask, so on
        // its own (0x1 & 0x6 = 0) only executeBindingsOn(includeContent) does any work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the comment text and the include see the same entity.
        com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity data = mData;
        java.lang.String dataProductComments = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the comment stays null, so setText clears the TextView and the
                // include receives null.
                if (data != null) {
                    // read data.productComments
                    dataProductComments = data.getProductComments();
                }
        }
        // Example: after setData the flags are 0x2, and 0x2 & 0x6 = 0x2, so views update; after
        // invalidateAll they are 0x4, and 0x4 & 0x6 = 0x4, so views update too.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeContent.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCommentsView, dataProductComments);
        }
        // Runs the include's pending bindings after its data has been set above, in the same pass.
        executeBindingsOn(includeContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
