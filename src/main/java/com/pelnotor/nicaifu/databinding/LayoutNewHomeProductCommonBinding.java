package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;

/**
 * Binding for the layout layout_new_home_product_common.
 */
public abstract class LayoutNewHomeProductCommonBinding extends ViewDataBinding {

    /**
     * The variable holder.
     * The set of nullable variables this binding uses.
     */
    @Bindable
    public ProductContentConfigDataEntity mProductContent;

    /**
     * The view holder.
     * The set of views this binding uses.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineNewHomeCommonProduct;
    /**
     * No expression binds the chart. Callers fill it with data themselves.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lcNewHomeCommonProduct;
    /**
     * No expression binds either list. Callers attach adapters and items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNewHomeCommonProductBottomTags;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNewHomeCommonProductTags;
    @NonNull
    public final android.widget.TextView tvNewHomeMainRecommendProductDesc;
    /**
     * Has an id but no expression, so its text is set by callers only.
     */
    @NonNull
    public final android.widget.TextView tvNewHomeMainRecommendProductIncrease;
    @NonNull
    public final android.widget.TextView tvNewHomeMainRecommendProductIncreaseDesc;
    @NonNull
    public final android.widget.TextView tvNewHomeMainRecommendProductTitle;
    /**
     * Shows the product content's assistant recommend description.
     */
    @NonNull
    public final android.widget.TextView tvNewHomeMainRecommendRightDesc;

    /**
     * Inflates the layout layout_new_home_product_common with the default binding component.
     *
     * @param inflater The LayoutInflater.
     * @return A {@link LayoutNewHomeProductCommonBinding} Binding backed by the layout layout_new_home_product_common
     */
    @NonNull
    public static LayoutNewHomeProductCommonBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the component registered with DataBindingUtil, which may be null when none was set.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout layout_new_home_product_common with the given binding component,
     * without a parent and without attaching it.
     *
     * @param inflater The LayoutInflater.
     * @param bindingComponent The binding component to use.
     * @return A {@link LayoutNewHomeProductCommonBinding} Binding backed by the layout layout_new_home_product_common
     */
    @NonNull
    @Deprecated
    public static LayoutNewHomeProductCommonBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, LayoutInflater ignores the root view's layout_* attributes until the
        // view is added somewhere.
        return (LayoutNewHomeProductCommonBinding) ViewDataBinding.inflateInternal(inflater,
            com.pelnotor.nicaifu.R.layout.layout_new_home_product_common, null, false, bindingComponent);
    }
    /**
     * Inflates the layout layout_new_home_product_common with the default binding component.
     *
     * @param inflater The LayoutInflater.
     * @param root     The parent view to inflate into.
     * @param attachToRoot True to attach the binding as a child of the root, or false.
     * @return A {@link LayoutNewHomeProductCommonBinding} Binding backed by the layout layout_new_home_product_common
     */
    @NonNull
    public static LayoutNewHomeProductCommonBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout layout_new_home_product_common with the given binding component.
     *
     * @param inflater The LayoutInflater.
     * @param root     The parent view to inflate into.
     * @param attachToRoot True to attach the binding as a child of the root, or false.
     * @param bindingComponent The binding component to use.
     * @return A {@link LayoutNewHomeProductCommonBinding} Binding backed by the layout layout_new_home_product_common
     */
    @NonNull
    @Deprecated
    public static LayoutNewHomeProductCommonBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true requires a non-null root. The inflated view is then added to root.
        return (LayoutNewHomeProductCommonBinding) ViewDataBinding.inflateInternal(inflater, com.pelnotor.nicaifu.R.layout.layout_new_home_product_common, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an existing view of this layout with the default binding component.
     */
    public static LayoutNewHomeProductCommonBinding bindView(@NonNull View view) {
        // The view must be the root of layout_new_home_product_common, carrying its binding tags.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout with the given binding component.
     */
    @Deprecated
    public static LayoutNewHomeProductCommonBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Any view other than this layout's tagged root fails to bind.
        return (LayoutNewHomeProductCommonBinding) ViewDataBinding.bind(bindingComponent, view, com.pelnotor.nicaifu.R.layout.layout_new_home_product_common);
    }
    /**
    * The ProductContent for this binding.
    */
    @Nullable
    public ProductContentConfigDataEntity getProductContent() {
      // Null until setProductContent is called, and also after it is called with null.
      return mProductContent;
    }

    /**
     * Bind the value.
     */
    public abstract void setProductContent(@Nullable ProductContentConfigDataEntity ProductContent);
    /** Constructor. */
    public LayoutNewHomeProductCommonBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.Guideline guideLineNewHomeCommonProduct
        , @NonNull com.github.mikephil.charting.charts.LineChart lcNewHomeCommonProduct
        , @NonNull androidx.recyclerview.widget.RecyclerView rvNewHomeCommonProductBottomTags
        , @NonNull androidx.recyclerview.widget.RecyclerView rvNewHomeCommonProductTags
        , @NonNull android.widget.TextView tvNewHomeMainRecommendProductDesc
        , @NonNull android.widget.TextView tvNewHomeMainRecommendProductIncrease
        , @NonNull android.widget.TextView tvNewHomeMainRecommendProductIncreaseDesc
        , @NonNull android.widget.TextView tvNewHomeMainRecommendProductTitle
        , @NonNull android.widget.TextView tvNewHomeMainRecommendRightDesc
    ) {
        // localFieldCount is the number of observables this binding watches. The implementation
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.guideLineNewHomeCommonProduct = guideLineNewHomeCommonProduct;
        this.lcNewHomeCommonProduct = lcNewHomeCommonProduct;
        this.rvNewHomeCommonProductBottomTags = rvNewHomeCommonProductBottomTags;
        this.rvNewHomeCommonProductTags = rvNewHomeCommonProductTags;
        this.tvNewHomeMainRecommendProductDesc = tvNewHomeMainRecommendProductDesc;
        this.tvNewHomeMainRecommendProductIncrease = tvNewHomeMainRecommendProductIncrease;
        this.tvNewHomeMainRecommendProductIncreaseDesc = tvNewHomeMainRecommendProductIncreaseDesc;
        this.tvNewHomeMainRecommendProductTitle = tvNewHomeMainRecommendProductTitle;
        this.tvNewHomeMainRecommendRightDesc = tvNewHomeMainRecommendRightDesc;
    }
}
