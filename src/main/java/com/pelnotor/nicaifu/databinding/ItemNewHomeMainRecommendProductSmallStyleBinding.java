/*
 * Declares the binding for the small-style recommended product row. It has a ConstraintLayout
 * root, go, increase and tag text views, a divider, and one bindable
 * ProductContentConfigDataEntity. Subclasses implement setProductConfig, and getProductConfig
 * returns the stored mProductConfig. The bind and inflate overloads that take no component use
 * DataBindingUtil's default one. They end in the ViewDataBinding helpers with
 * R.layout.item_new_home_main_recommend_product_small_style and cast the result to this type.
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

public abstract class ItemNewHomeMainRecommendProductSmallStyleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView goText;

  @NonNull
  public final android.widget.TextView increaseText;

  @NonNull
  public final android.widget.TextView tagText;

  @NonNull
  public final android.view.View dividerView;

  /**
   * The config last passed to setProductConfig, null until set; the rebind reads its title and
   * increase description.
   */
  @Bindable
  public ProductContentConfigDataEntity mProductConfig;

  /**
   * The subclass finds the views and passes them in the parameter order below; rootLayout is the
   * layout's root view.
   */
  public ItemNewHomeMainRecommendProductSmallStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView goText, android.widget.TextView increaseText,
      android.widget.TextView tagText, android.view.View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.goText = goText;
    this.increaseText = increaseText;
    this.tagText = tagText;
    this.dividerView = dividerView;
  }

  /**
   * Implementations store the config and schedule a rebind of the texts that depend on it.
   */
  public abstract void setProductConfig(@Nullable ProductContentConfigDataEntity productConfig);

  @Nullable
  public ProductContentConfigDataEntity getProductConfig() {
    return mProductConfig;
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout.
   */
  public static ItemNewHomeMainRecommendProductSmallStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeMainRecommendProductSmallStyleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewHomeMainRecommendProductSmallStyleBinding)bind(bindingComponent, view, R.layout.item_new_home_main_recommend_product_small_style);
  }

  @NonNull
  public static ItemNewHomeMainRecommendProductSmallStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewHomeMainRecommendProductSmallStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeMainRecommendProductSmallStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemNewHomeMainRecommendProductSmallStyleBinding)inflateInternal(inflater, R.layout.item_new_home_main_recommend_product_small_style, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeMainRecommendProductSmallStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root's layout params from the XML are not applied until the
    // caller adds the view.
    return (ItemNewHomeMainRecommendProductSmallStyleBinding)inflateInternal(inflater, R.layout.item_new_home_main_recommend_product_small_style, null, false, bindingComponent);
  }
}
