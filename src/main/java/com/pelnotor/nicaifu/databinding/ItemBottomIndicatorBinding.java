/*
 * Declares the data-binding type for the item_bottom_indicator layout. It carries one bindable
 * indicator status variable, whose setter the generated subclass implements. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import com.pelnotor.nicaifu.ui.home.MainRecommendedCardView;

public abstract class ItemBottomIndicatorBinding extends ViewDataBinding {
  @Bindable
  public MainRecommendedCardView.IndicatorStatus mIndicatorItem;

  public ItemBottomIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The views change only
   * when the pending bindings execute.
   */
  public abstract void setIndicatorItem(@Nullable MainRecommendedCardView.IndicatorStatus indicatorItem);

  @Nullable
  public MainRecommendedCardView.IndicatorStatus getIndicatorItem() {
    return mIndicatorItem;
  }

  @NonNull
  public static ItemBottomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomIndicatorBinding>inflateInternal(inflater, R.layout.item_bottom_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBottomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomIndicatorBinding>inflateInternal(inflater, R.layout.item_bottom_indicator, null, false, component);
  }

  public static ItemBottomIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the view using this layout id, and the cast narrows its ViewDataBinding
    // result to this type.
    return (ItemBottomIndicatorBinding)bind(component, view, R.layout.item_bottom_indicator);
  }
}
