/*
 * Shows a HomeModel.DataBaseEntity on the second recommended-card style: the entity goes to an
 * included content binding, and the tip of its first button tag goes into buttonTipView.
 * setVariable or setData ORs in dirty bit 0x2 and requests a rebind. executeBindings then
 * snapshots and clears mDirtyFlags under the lock, and if bit 0x2 or 0x4 is set it updates both
 * targets. The included binding shares the cycle: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all reach it, and a change it reports sets bit 0x1.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMainRecommendedCardStyle2BindingImpl extends ItemMainRecommendedCardStyle2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 3 slots; the include inside the root at index 0 is inflated from
        // include_main_recommended_card_content and its binding placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_recommended_card_content"},
            new int[] {2},
            new int[] {com.pelnotor.nicaifu.R.layout.include_main_recommended_card_content});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainRecommendedCardStyle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root ConstraintLayout, 1 buttonTipView, 2 the included content
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMainRecommendedCardStyle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers includeContent, which is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.pelnotor.nicaifu.databinding.IncludeMainRecommendedCardContentBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers includeContent as contained in this binding, so its rebinding runs through
        // this one.
        setContainedBinding(this.includeContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonTipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty and falls inside the 0x6 mask, so the next pass
                // rewrites the views; the include is invalidated on its own just after.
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
        // Pending work in the include also counts as pending here.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 3 sets data; any other ID returns false, and a value of the wrong type fails at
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
            // OR preserves bits already pending; then observers of property 3 are notified and a
            // rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner as this binding.
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched field, the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContent((com.pelnotor.nicaifu.databinding.IncludeMainRecommendedCardContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContent(IncludeMainRecommendedCardContentBinding IncludeContent, int fieldId) {
        // Field ID 0 means the whole included binding changed. Bit 0x1 lies outside the 0x6 mask,
        // so by itself it causes only executeBindingsOn(includeContent) to do work.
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
        // Taking and zeroing the flags inside the lock lets a change made during binding set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mData keeps the include and the tip text consistent within this pass.
        com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity data = mData;
        java.lang.String dataButtonTipsButtonTip = null;
        java.util.List<com.pelnotor.nicaifu.ui.home.HomeModel.TagEntity> dataButtonTips = null;
        com.pelnotor.nicaifu.ui.home.HomeModel.TagEntity dataButtonTipsTag0 = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every step below is skipped and the tip stays null.
                if (data != null) {
                    // read data.buttonTips
                    dataButtonTips = data.getButtonTips();
                }


                // An empty list is checked before get(0), so no index exception; e.g. buttonTips =
                // [tagA, tagB] yields tagA, and [] leaves the tag null.
                if (dataButtonTips != null && !dataButtonTips.isEmpty()) {
                    // read data.buttonTips.get(0)
                    dataButtonTipsTag0 = dataButtonTips.get(0);
                }


                // A null first element also leaves the tip null, which setText shows as no text.
                if (dataButtonTipsTag0 != null) {
                    // read data.buttonTips.get(0).buttonTip
                    dataButtonTipsButtonTip = dataButtonTipsTag0.getButtonTip();
                }
        }
        // Example: setData leaves flags 0x2, and 0x2 & 0x6 = 0x2, so views update; a change
        // reported only by the include (0x1) fails the test.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeContent.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTipView, dataButtonTipsButtonTip);
        }
        // Executes the include's pending bindings after its data was set in this pass.
        executeBindingsOn(includeContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
