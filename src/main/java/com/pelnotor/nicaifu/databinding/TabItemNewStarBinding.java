/*
 * Declares the data-binding view of layout tab_item_new_star: final fields for an icon, a title
 * and a badge, plus a bindable MessageCenterTab view model. The non-deprecated inflate and bind
 * overloads fill in the default binding component and delegate to the deprecated ones, which call
 * ViewDataBinding. TabItemNewStarBindingImpl supplies setViewModel and the code that pushes
 * view-model values into the views.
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

import com.pelnotor.nicaifu.R;

import unnamed.MessageCenterTab;

/**
 * File: TabItemNewStarBinding.java
 * 此类通过XML布局通过DataBinding自动生成，代替findViewById
 */
public abstract class TabItemNewStarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply to it.
   */
  @NonNull
  public final View badge;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until set.
   */
  @Bindable
  public MessageCenterTab mViewModel;

  /**
   * _localFieldCount sizes the table of observable slots the subclass registers;
   * TabItemNewStarBindingImpl passes 3.
   */
  public TabItemNewStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, View badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.badge = badge;
  }

  public abstract void setViewModel(@Nullable MessageCenterTab viewModel);

  @Nullable
  public MessageCenterTab getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabItemNewStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItemNewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemNewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemNewStarBinding>inflateInternal(inflater, R.layout.tab_item_new_star, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabItemNewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabItemNewStarBinding>inflateInternal(inflater, R.layout.tab_item_new_star, null, false, component);
  }

  /**
   * view must be the root of a tab_item_new_star layout for the cast to hold.
   */
  public static TabItemNewStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemNewStarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabItemNewStarBinding)bind(component, view, R.layout.tab_item_new_star);
  }
}
