/*
 * Fills a common product card from one nullable ProductContentConfigDataEntity. Four TextViews get
 * text read from it, and the title view is hidden when the title is empty. No fields are observed
 * (localFieldCount 0), so only setProductContent (bit 0x1) or invalidateAll (bit 0x2) mark the
 * binding dirty. Either bit makes executeBindings rebind every bound view.
 */
package com.pelnotor.nicaifu.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNewHomeProductCommonBindingImpl extends LayoutNewHomeProductCommonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no included layout. Views in slots 5 to 9 have ids but no tags and are found by
        // id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.rv_new_home_common_product_tags, 5);
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.lc_new_home_common_product, 6);
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.tv_new_home_common_product_increase, 7);
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.guide_line_new_home_common_product, 8);
        sViewsWithIds.put(com.pelnotor.nicaifu.R.id.rv_new_home_common_product_bottom_tags, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNewHomeProductCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutNewHomeProductCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable slots. Each cast follows the slot that the base
        // constructor's parameter expects, for example the Guideline in slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on slots 0 to 4. The increase TextView in slot 7 is found by id and is
        // never written by executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewHomeMainRecommendProductDesc.setTag(null);
        this.tvNewHomeMainRecommendProductIncreaseDesc.setTag(null);
        this.tvNewHomeMainRecommendProductTitle.setTag(null);
        this.tvNewHomeMainRecommendRightDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Mask 0x3 includes it, so the first pass
                // writes every bound view.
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
        // Only variable id 3 is accepted. Any other id returns false.
        if (3 == variableId) {
            setProductContent((com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductContent(@Nullable com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity ProductContent) {
        this.mProductContent = ProductContent;
        synchronized(this) {
            // Bit 0x1 marks productContent as changed. Mask 0x3 in executeBindings covers it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared atomically, so a setter call during this pass triggers
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productContentConvertAssistantRecommendDesc = null;
        com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity productContent = mProductContent;
        java.lang.String productContentTitle = null;
        java.lang.String productContentIncreaseTypeDesc = null;
        java.lang.String productContentConvertMainRecommendDesc = null;
        int tvNewHomeMainRecommendProductTitleAndroidViewVisibilityProductContentTitleIsEmptyViewGONEVISIBLE = 0;

        // Both bits use the same mask, so setProductContent and invalidateAll do the same full
        // rebind of all five writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the entity is null, all four strings stay null.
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


                // read TextUtils.isEmpty(productContent.title)
                boolean productContentTitleIsEmpty = TextUtils.isEmpty(productContentTitle);
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty is true for both null and "". A missing entity or a blank
                // title therefore gives GONE, while a title such as "abc" gives VISIBLE.
                if(productContentTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(productContent.title) ? View.GONE : View.VISIBLE
                tvNewHomeMainRecommendProductTitleAndroidViewVisibilityProductContentTitleIsEmptyViewGONEVISIBLE = productContentTitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewHomeMainRecommendProductDesc, productContentConvertMainRecommendDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewHomeMainRecommendProductIncreaseDesc, productContentIncreaseTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewHomeMainRecommendProductTitle, productContentTitle);
            // GONE, unlike INVISIBLE, takes no space in the ConstraintLayout, so views constrained
            // to the title move into its place.
            this.tvNewHomeMainRecommendProductTitle.setVisibility(tvNewHomeMainRecommendProductTitleAndroidViewVisibilityProductContentTitleIsEmptyViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewHomeMainRecommendRightDesc, productContentConvertAssistantRecommendDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productContent
        flag 1 (0x2L): null
        flag 2 (0x4L): productContent.title is not empty
        flag 3 (0x8L): productContent.title is empty
    flag mapping end*/
}
