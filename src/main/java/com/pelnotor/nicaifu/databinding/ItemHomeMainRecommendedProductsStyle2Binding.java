/*
 * Abstract binding for the second recommended-products item layout. It exposes the included title
 * binding, an image and a product list, plus a bindable FeedItem held in mData. Callers get an
 * instance from inflate, which builds the view tree from
 * item_home_main_recommended_products_style_2, or from bind, which wraps a view that is already
 * inflated. The shorter overloads pass DataBindingUtil's default component. The concrete subclass
 * supplies setData, which stores the item and schedules a rebind.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.FeedItem;

public abstract class ItemHomeMainRecommendedProductsStyle2Binding extends ViewDataBinding {
  @NonNull
  public final IncludeMainRecommendedProductsModuleTitleBinding includeMainRecommendedProductsModuleTitle;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RecyclerView productList;

  /**
   * Only setData in the subclass writes this field, and getData returns it as is, so it is null
   * until an item has been set.
   */
  @Bindable
  public FeedItem mData;

  public ItemHomeMainRecommendedProductsStyle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeMainRecommendedProductsModuleTitleBinding includeMainRecommendedProductsModuleTitle,
      ImageView productImage, RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainRecommendedProductsModuleTitle = includeMainRecommendedProductsModuleTitle;
    this.productImage = productImage;
    this.productList = productList;
  }

  public abstract void setData(@Nullable FeedItem data);

  @Nullable
  public FeedItem getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeMainRecommendedProductsStyle2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Each shorter overload ends in one of the component-taking overloads below, which are where
    // inflation happens.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMainRecommendedProductsStyle2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the view comes back detached and the caller must add it; root then
   * only shapes the layout params.
   */
  @Deprecated
  @NonNull
  public static ItemHomeMainRecommendedProductsStyle2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMainRecommendedProductsStyle2Binding>inflateInternal(inflater, com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMainRecommendedProductsStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach yields a free-standing view with no parent layout params.
    return ViewDataBinding.<ItemHomeMainRecommendedProductsStyle2Binding>inflateInternal(inflater, com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_2, null, false, component);
  }

  /**
   * The view must have been inflated from the style 2 layout, because the result is cast to this
   * binding type.
   */
  public static ItemHomeMainRecommendedProductsStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMainRecommendedProductsStyle2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeMainRecommendedProductsStyle2Binding)bind(component, view, com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products_style_2);
  }
}
