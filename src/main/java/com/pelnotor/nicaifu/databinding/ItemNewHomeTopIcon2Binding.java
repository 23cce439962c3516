/*
 * Ties the layout item_new_home_top_icon_2 to a typed object exposing its container, icon list and
 * left and right indicator views. It also holds two bindable inputs: a hidden flag and an
 * observable selection state. Callers inflate or bind it, then set these inputs through the
 * abstract setters the subclass implements. The subclass turns them into the visibility of a group
 * and the backgrounds of the two indicators. The getters return the stored fields unchanged.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;

public abstract class ItemNewHomeTopIcon2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final View leftIndicator;

  @NonNull
  public final View rightIndicator;

  @Bindable
  public Boolean mHidden;

  @Bindable
  public ObservableBoolean mSelectedState;

  /**
   * The subclass passes the views in this order: container, icon list, left indicator, right
   * indicator.
   */
  public ItemNewHomeTopIcon2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView iconList, View leftIndicator, View rightIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconList = iconList;
    this.leftIndicator = leftIndicator;
    this.rightIndicator = rightIndicator;
  }

  /**
   * Implementations must store the value and flag a rebind of the group visibility.
   */
  public abstract void setHidden(@Nullable Boolean hidden);

  @Nullable
  public Boolean getHidden() {
    return mHidden;
  }

  /**
   * Implementations must also register as a listener on the new observable and drop the old one.
   */
  public abstract void setSelectedState(@Nullable ObservableBoolean selectedState);

  @Nullable
  public ObservableBoolean getSelectedState() {
    return mSelectedState;
  }

  @NonNull
  public static ItemNewHomeTopIcon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeTopIcon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_new_home_top_icon_2 into root if attachToRoot is true.
    return ViewDataBinding.<ItemNewHomeTopIcon2Binding>inflateInternal(inflater, R.layout.item_new_home_top_icon_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHomeTopIcon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeTopIcon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeTopIcon2Binding>inflateInternal(inflater, R.layout.item_new_home_top_icon_2, null, false, component);
  }

  public static ItemNewHomeTopIcon2Binding bind(@NonNull View view) {
    // The view must come from item_new_home_top_icon_2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeTopIcon2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewHomeTopIcon2Binding)bind(component, view, R.layout.item_new_home_top_icon_2);
  }
}
