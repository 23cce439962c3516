/*
 * Declares view handles for the product row of the beginner-recommend list, a
 * NewHomeCommonProductView and a divider, plus a bindable product configuration. Static factories
 * inflate item_new_home_beginner_recommend_children or bind to a view built from it. All inflate
 * overloads reach inflateInternal with that one layout id, and the shorter ones supply
 * DataBindingUtil's default component. The subclass provides setProductConfig.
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

public abstract class ItemNewHomeBeginnerRecommendChildrenBinding extends ViewDataBinding {
  @NonNull
  public final NewHomeCommonProductView productView;

  @NonNull
  public final View divider;

  /**
   * Holds whatever the last setProductConfig call stored; getProductConfig returns it unchanged,
   * and null is allowed.
   */
  @Bindable
  public ProductContentConfigDataEntity mProductConfig;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0.
   */
  public ItemNewHomeBeginnerRecommendChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewHomeCommonProductView productView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
    this.divider = divider;
  }

  public abstract void setProductConfig(@Nullable ProductContentConfigDataEntity productConfig);

  @Nullable
  public ProductContentConfigDataEntity getProductConfig() {
    return mProductConfig;
  }

  @NonNull
  public static ItemNewHomeBeginnerRecommendChildrenBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets the inflater resolve the root's layout params against it. With
   * attachToRoot true the view is also added to that parent, which a RecyclerView adapter must not
   * do when it creates a holder.
   */
  @NonNull
  public static ItemNewHomeBeginnerRecommendChildrenBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeBeginnerRecommendChildrenBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeBeginnerRecommendChildrenBinding>inflateInternal(inflater, R.layout.item_new_home_beginner_recommend_children, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so attributes on the layout root that depend on
   * a parent's layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static ItemNewHomeBeginnerRecommendChildrenBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeBeginnerRecommendChildrenBinding>inflateInternal(inflater, R.layout.item_new_home_beginner_recommend_children, null, false, component);
  }

  /**
   * Use this when the view already exists; the cast relies on the view coming from
   * item_new_home_beginner_recommend_children.
   */
  public static ItemNewHomeBeginnerRecommendChildrenBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeBeginnerRecommendChildrenBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewHomeBeginnerRecommendChildrenBinding)bind(component, view, R.layout.item_new_home_beginner_recommend_children);
  }
}
