/*
 * Declares the handle for a richer recommended-product module: a title include, an icon, a product
 * list and five text views, with two bindable inputs for title config and product content. The
 * subclass implements both setters and decides how each value reaches the views when it rebinds.
 * inflate overloads route to inflateInternal with layout_new_home_main_recommend_product_3,
 * supplying the default component when none is given; bind overloads wrap an already inflated root
 * of that layout.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;

public abstract class LayoutNewHomeMainRecommendProduct3Binding extends ViewDataBinding {
  /**
   * Product content input; change it through setProductContent so the subclass can flag a rebind.
   */
  @Bindable
  public ProductContentConfigDataEntity mProductContent;

  /**
   * Title config input, set through setTitleConfig for the same reason.
   */
  @Bindable
  public CommonTitleConfigDataEntity mTitleConfig;

  /**
   * Binding of the included title layout, not a plain view.
   */
  @NonNull
  public final IncludeMainRecommendedProductsModuleTitleBinding titleModuleBinding;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  /**
   * The subclass passes every view already resolved from the layout; the fields stay fixed
   * afterwards.
   */
  public LayoutNewHomeMainRecommendProduct3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeMainRecommendedProductsModuleTitleBinding titleModuleBinding,
      ImageView iconImage, RecyclerView productList, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleModuleBinding = titleModuleBinding;
    this.iconImage = iconImage;
    this.productList = productList;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  /**
   * Abstract so the subclass can record which input changed before rebinding; null is accepted.
   */
  public abstract void setProductContent(@Nullable ProductContentConfigDataEntity productContent);

  /**
   * Same contract as setProductContent, for the title input.
   */
  public abstract void setTitleConfig(@Nullable CommonTitleConfigDataEntity titleConfig);

  @Nullable
  public ProductContentConfigDataEntity getProductContent() {
    // Returns the last value given to setProductContent, null before any call.
    return mProductContent;
  }

  @Nullable
  public CommonTitleConfigDataEntity getTitleConfig() {
    // Returns the last value given to setTitleConfig, null before any call.
    return mTitleConfig;
  }

  @NonNull
  public static LayoutNewHomeMainRecommendProduct3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewHomeMainRecommendProduct3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewHomeMainRecommendProduct3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflation paths end here with the layout id of this module.
    return ViewDataBinding.<LayoutNewHomeMainRecommendProduct3Binding>inflateInternal(inflater, R.layout.layout_new_home_main_recommend_product_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNewHomeMainRecommendProduct3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root must be added by the caller.
    return ViewDataBinding.<LayoutNewHomeMainRecommendProduct3Binding>inflateInternal(inflater, R.layout.layout_new_home_main_recommend_product_3, null, false, component);
  }

  public static LayoutNewHomeMainRecommendProduct3Binding bind(@NonNull View view) {
    // Expects the root view of layout_new_home_main_recommend_product_3.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewHomeMainRecommendProduct3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the class to build; the cast is valid only for that layout.
    return (LayoutNewHomeMainRecommendProduct3Binding)bind(component, view, R.layout.layout_new_home_main_recommend_product_3);
  }
}
