/*
 * Declares the binding type for the empty-data item layout, which has no named child views and no
 * variables, and provides factory methods to create it. Each bind or inflate overload that takes
 * no component forwards to the overload that takes DataBindingUtil's default component. That
 * overload calls the ViewDataBinding helper with R.layout.item_new_home_empty_data and casts the
 * result to this type.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public abstract class ItemNewHomeEmptyDataBinding extends ViewDataBinding {
  public ItemNewHomeEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ItemNewHomeEmptyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeEmptyDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewHomeEmptyDataBinding)bind(bindingComponent, view, R.layout.item_new_home_empty_data);
  }

  @NonNull
  public static ItemNewHomeEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewHomeEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemNewHomeEmptyDataBinding)inflateInternal(inflater, R.layout.item_new_home_empty_data, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller has to add the root view
    // itself.
    return (ItemNewHomeEmptyDataBinding)inflateInternal(inflater, R.layout.item_new_home_empty_data, null, false, bindingComponent);
  }
}
