/*
 * Binds a product-recommendation card to two nullable inputs, a title config and a product content
 * entity, and passes the title fields on to an included title binding. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, and updates only the view groups whose bits were set. The included
 * binding is registered as observed field 0, so its own changes mark this binding dirty.
 * Invalidation, pending-state checks and the lifecycle owner are also passed through to it.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNewHomeMainRecommendProduct3BindingImpl extends LayoutNewHomeMainRecommendProduct3Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are used. setIncludes(0, ...) places the included title layout inside
        // the root view (slot 0) and puts its binding in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_recommended_products_module_title"},
            new int[] {5},
            new int[] {com.pelnotor.nicaifu.R.layout.include_main_recommended_products_module_title});
        // These views have ids but no tags, so mapBindings finds them by id and puts them in slots
        // 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.iv_new_home_main_recommend_product_bg, 6);
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.tv_new_home_main_recommend_product_increase, 7);
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.tv_new_home_main_recommend_product_go, 8);
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.rv_new_home_main_recommend_product_list, 9);
    }
    /**
     * The root view (slot 0) and the TextView in slot 4 have no field in the base class, so this
     * class holds them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public LayoutNewHomeMainRecommendProduct3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 10 slots. The count must be at
        // least the highest slot used plus one (9 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutNewHomeMainRecommendProduct3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed slot, which the included title binding uses as
        // local field 0. The cast order must match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Marks this binding as the container of the included title binding, so that binding is
        // refreshed through this one.
        setContainedBinding(this.titleModuleBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views in slots 0 to 4 were found through tags, and those tags are cleared once the views
        // are captured. The views found by id (slots 6 to 9) are left alone.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textThird.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view again.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass writes
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks, 0xa and 0xc, so a full invalidation rebinds the
                // title group and the product group. The included binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        titleModuleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here too, even when this
        // binding's own bits are clear.
        if (titleModuleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 goes to setTitleConfig and id 3 goes to setProductContent. Any other id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        if (23 == variableId) {
            setTitleConfig((com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity) variable);
        }
        else if (3 == variableId) {
            setProductContent((com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleConfig(@Nullable com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity TitleConfig) {
        this.mTitleConfig = TitleConfig;
        synchronized(this) {
            // Bit 0x2 selects the title group through mask 0xa. notifyPropertyChanged and
            // requestRebind then tell listeners and schedule executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setProductContent(@Nullable com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity ProductContent) {
        this.mProductContent = ProductContent;
        synchronized(this) {
            // Bit 0x4 selects the product group through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleModuleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModuleBinding((com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModuleBinding(com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding TitleModuleBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1. That bit is in neither 0xa nor 0xc, so it triggers a
            // pass in which only executeBindingsOn at the end does any work.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. Bits set by a setter while this
        // pass runs land in the fresh mDirtyFlags and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleConfigDesc = null;
        java.lang.String productContentConvertAssistantRecommendDesc = null;
        com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity titleConfig = mTitleConfig;
        java.lang.String titleConfigMoreJumpUrl = null;
        java.lang.String productContentTitle = null;
        java.lang.String titleConfigTitle = null;
        java.lang.String productContentIncreaseTypeDesc = null;
        java.lang.String productContentConvertMainRecommendDesc = null;
        com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity productContent = mProductContent;

        // Example: after setProductContent alone, the flags are 0x4. Then 0x4 & 0xa is 0, so the
        // title group is skipped, while 0x4 & 0xc is 4, so the product group is rebound.
        if ((dirtyFlags & 0xaL) != 0) {



                // When titleConfig is null, the three strings stay null and the included binding
                // receives nulls.
                if (titleConfig != null) {
                    // read titleConfig.desc
                    titleConfigDesc = titleConfig.getDesc();
                    // read titleConfig.moreJumpUrl
                    titleConfigMoreJumpUrl = titleConfig.getMoreJumpUrl();
                    // read titleConfig.title
                    titleConfigTitle = titleConfig.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (productContent != null) {
                    // read productContent.convertAssistantRecommendDesc()
                    productContentConvertAssistantRecommendDesc = productContent.convertAssistantRecommendDesc();
                    // read productContent.title
                    productContentTitle = productContent.getTitle();
                    // read productContent.IncreaseTypeDesc
                    productContentIncreaseTypeDesc = productContent.getIncreaseTypeDesc();
                    // read productContent.convertMainRecommendDesc()
                    productContentConvertMainRecommendDesc = productContent.convertMainRecommendDesc();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // These calls only set variables on the included binding. Its views change when
            // executeBindingsOn below runs it.
            this.titleModuleBinding.setActionText(titleConfigDesc);
            this.titleModuleBinding.setSubtitle(titleConfigMoreJumpUrl);
            this.titleModuleBinding.setTitle(titleConfigTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When productContent is null, all four TextViews are given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productContentConvertAssistantRecommendDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFourth, productContentConvertMainRecommendDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFifth, productContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, productContentIncreaseTypeDesc);
        }
        // Runs on every pass whatever the flags are, so changes recorded only by bit 0x1 still
        // reach the included views.
        executeBindingsOn(titleModuleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModuleBinding
        flag 1 (0x2L): titleConfig
        flag 2 (0x4L): productContent
        flag 3 (0x8L): null
    flag mapping end*/
}
