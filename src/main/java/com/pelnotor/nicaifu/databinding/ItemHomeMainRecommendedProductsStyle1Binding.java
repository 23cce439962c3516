/*
 * Base binding for the style-1 recommended-products row. It keeps the included title binding, the
 * product RecyclerView and the bindable mData, and it offers static inflate and bind factories for
 * R.layout.item_home_main_recommended_products_style_1. setData is abstract, so the subclass
 * decides how a FeedItem reaches the views, while getData returns whatever was last stored in
 * mData. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

/**
 * Binding for the style-1 recommended-products row: the included module title and the product list, bound to a FeedItem.
 */
public abstract class ItemHomeMainRecommendedProductsStyle1Binding extends ViewDataBinding {
  /**
   * This is a child binding for the included title layout, not a view, and it has to be executed
   * along with this binding.
   */
  @NonNull
  public final com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding includeMainRecommendedProductsModuleTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productList;

  /**
   * It stays null until setData is called, and getData returns it unchanged.
   */
  @Bindable
  public unnamed.FeedItem mData;

  public ItemHomeMainRecommendedProductsStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnotor.nicaifu.databinding.IncludeMainRecommendedProductsModuleTitleBinding includeMainRecommendedProductsModuleTitle,
      androidx.recyclerview.widget.RecyclerView productList) {
    // _localFieldCount is the number of observable fields the subclass watches. The two references
    // are stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainRecommendedProductsModuleTitle = includeMainRecommendedProductsModuleTitle;
    this.productList = productList;
  }

  public abstract void setData(@Nullable unnamed.FeedItem data);

  @Nullable
  public unnamed.FeedItem getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeMainRecommendedProductsStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainRecommendedProductsStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the new view is not added to
    // it.
    return ViewDataBinding.<ItemHomeMainRecommendedProductsStyle1Binding>inflateInternal(inflater, R.layout.item_home_main_recommended_products_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMainRecommendedProductsStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMainRecommendedProductsStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemHomeMainRecommendedProductsStyle1Binding>inflateInternal(inflater, R.layout.item_home_main_recommended_products_style_1, null, false, component);
  }

  public static ItemHomeMainRecommendedProductsStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMainRecommendedProductsStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (ItemHomeMainRecommendedProductsStyle1Binding)bind(component, view, R.layout.item_home_main_recommended_products_style_1);
  }
}
