/*
 * Abstract binding for the third recommended-products item layout. It adds five text views (tip,
 * yield, title, yield title and yield unit) to the included title binding, image and product list
 * that the second style also has. A bindable FeedItem in mData is set by the concrete subclass and
 * spread over those views. Instances come from inflate, which builds the tree from
 * item_home_main_recommended_products_style_3, or from bind on an existing view. The shorter
 * overloads supply DataBindingUtil's default component.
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

import unnamed.FeedItem;

public abstract class ItemHomeMainRecommendedProductsStyle3Binding extends ViewDataBinding {
  @NonNull
  public final IncludeMainRecommendedProductsModuleTitleBinding includeMainRecommendedProductsModuleTitle;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView productTip;

  @NonNull
  public final TextView productYield;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView yieldTitle;

  @NonNull
  public final TextView yieldTitleUnit;

  /**
   * Null until setData runs; getData returns it unchanged.
   */
  @Bindable
  public FeedItem mData;

  /**
   * The views arrive already resolved and in this fixed order. The subclass constructor maps
   * bindings-array slots onto these parameters by position, so reordering either side pairs views
   * with the wrong fields or fails the casts.
   */
  public ItemHomeMainRecommendedProductsStyle3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeMainRecommendedProductsModuleTitleBinding includeMainRecommendedProductsModuleTitle,
      ImageView productImage, RecyclerView productList, TextView productTip, TextView productYield,
      TextView titleView, TextView yieldTitle, TextView yieldTitleUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainRecommendedProductsModuleTitle = includeMainRecommendedProductsModuleTitle;
    this.productImage = productImage;
    this.productList = productList;
    this.productTip = productTip;
    this.productYield = productYield;
    this.titleView = titleView;
    this.yieldTitle = yieldTitle;
    this.yieldTitleUnit = yieldTitleUnit;
  }

  /**
   * Implemented by the subclass, which also marks the data dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable FeedItem data);

  @Nullable
  public FeedItem getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeMainRecommendedProductsStyle3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Both shorter inflate overloads pass the default component and end in the overloads that take
    // a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMainRecommendedProductsStyle3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMainRecommendedProductsStyle3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The view is returned detached unless attachToRoot is true and root is given.
    return ViewDataBinding.<ItemHomeMainRecommendedProductsStyle3Binding>inflateInternal(inflater, com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMainRecommendedProductsStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMainRecommendedProductsStyle3Binding>inflateInternal(inflater, com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_3, null, false, component);
  }

  /**
   * The view must have been inflated from the style 3 layout, because the result is cast to this
   * binding type.
   */
  public static ItemHomeMainRecommendedProductsStyle3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMainRecommendedProductsStyle3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeMainRecommendedProductsStyle3Binding)bind(component, view, com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_3);
  }
}
