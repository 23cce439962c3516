/*
 * Declares the handle for a recommended-product module made of a title include and a product list,
 * plus one bindable title config. The subclass implements setTitleConfig, which stores the value
 * and schedules a rebind that copies its text into the title include. inflate overloads go through
 * inflateInternal with layout_new_home_main_recommend_product_1, and bind overloads wrap a view
 * from that layout, using the default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity;

public abstract class LayoutNewHomeMainRecommendProduct1Binding extends ViewDataBinding {
  /**
   * Set through setTitleConfig so the change is flagged; writing the field directly would not
   * rebind the views.
   */
  @Bindable
  public CommonTitleConfigDataEntity mTitleConfig;

  /**
   * Binding of the included title layout, through which the title config reaches its views.
   */
  @NonNull
  public final IncludeMainRecommendedProductsModuleTitleBinding titleModuleBinding;

  @NonNull
  public final RecyclerView productList;

  /**
   * The local field count tells the base how many observables this binding may watch.
   */
  public LayoutNewHomeMainRecommendProduct1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeMainRecommendedProductsModuleTitleBinding titleModuleBinding,
      RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleModuleBinding = titleModuleBinding;
    this.productList = productList;
  }

  /**
   * Implementations store the value and request a rebind; null is allowed and clears the title
   * text.
   */
  public abstract void setTitleConfig(@Nullable CommonTitleConfigDataEntity titleConfig);

  @Nullable
  public CommonTitleConfigDataEntity getTitleConfig() {
    // Returns whatever setTitleConfig last stored, null before any call.
    return mTitleConfig;
  }

  @NonNull
  public static LayoutNewHomeMainRecommendProduct1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflating detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewHomeMainRecommendProduct1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewHomeMainRecommendProduct1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewHomeMainRecommendProduct1Binding>inflateInternal(inflater, R.layout.layout_new_home_main_recommend_product_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNewHomeMainRecommendProduct1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, leaving the view detached.
    return ViewDataBinding.<LayoutNewHomeMainRecommendProduct1Binding>inflateInternal(inflater, R.layout.layout_new_home_main_recommend_product_1, null, false, component);
  }

  public static LayoutNewHomeMainRecommendProduct1Binding bind(@NonNull View view) {
    // The view must be a root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewHomeMainRecommendProduct1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the class to create; the cast relies on it.
    return (LayoutNewHomeMainRecommendProduct1Binding)bind(component, view, R.layout.layout_new_home_main_recommend_product_1);
  }
}
