/*
 * Ties the layout item_new_home_recommend_group_product_style_2 to a typed object that exposes its
 * product view and holds one bindable product config. A caller gets an instance from inflate,
 * which inflates the layout and builds the binding in one step, or from bind, which wraps a view
 * already inflated from that layout. The config is pushed in through the abstract
 * setProductContentConfig, which the concrete subclass implements. The getter just returns
 * whatever that setter last stored.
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
import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.view.NewHomeCommonProductView;

public abstract class ItemNewHomeRecommendGroupProductStyle2Binding extends ViewDataBinding {
  @NonNull
  public final NewHomeCommonProductView productView;

  @Bindable
  public ProductContentConfigDataEntity mProductContentConfig;

  /**
   * Stores the product view the subclass resolved from the inflated layout; _localFieldCount is
   * how many observables this binding may listen to.
   */
  public ItemNewHomeRecommendGroupProductStyle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, NewHomeCommonProductView productView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
  }

  /**
   * Implementations must store the value in mProductContentConfig and schedule a rebind so the
   * bound text follows it.
   */
  public abstract void setProductContentConfig(
      @Nullable ProductContentConfigDataEntity productContentConfig);

  @Nullable
  public ProductContentConfigDataEntity getProductContentConfig() {
    return mProductContentConfig;
  }

  @NonNull
  public static ItemNewHomeRecommendGroupProductStyle2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeRecommendGroupProductStyle2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeRecommendGroupProductStyle2Binding>inflateInternal(inflater, R.layout.item_new_home_recommend_group_product_style_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHomeRecommendGroupProductStyle2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeRecommendGroupProductStyle2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeRecommendGroupProductStyle2Binding>inflateInternal(inflater, R.layout.item_new_home_recommend_group_product_style_2, null, false, component);
  }

  /**
   * Requires a view whose root was inflated from item_new_home_recommend_group_product_style_2;
   * the cast assumes the library returns this binding type for that layout.
   */
  public static ItemNewHomeRecommendGroupProductStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeRecommendGroupProductStyle2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewHomeRecommendGroupProductStyle2Binding)bind(component, view, R.layout.item_new_home_recommend_group_product_style_2);
  }
}
