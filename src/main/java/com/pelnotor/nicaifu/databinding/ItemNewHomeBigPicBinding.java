/*
 * Declares the single ImageView of the big-picture home item and a bindable image address. Static
 * factories inflate item_new_home_big_pic or bind to a view built from it. Every factory ends in
 * inflateInternal or bind with that layout id, and overloads without a component use
 * DataBindingUtil's default. The subclass implements setPicUrl, which carries the address into the
 * image.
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

import com.pelnotor.nicaifu.R;

public abstract class ItemNewHomeBigPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picView;

  /**
   * String address read by executeBindings in the subclass and handed to the image loader; null is
   * allowed.
   */
  @Bindable
  public String mPicUrl;

  public ItemNewHomeBigPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picView = picView;
  }

  public abstract void setPicUrl(@Nullable String picUrl);

  @Nullable
  public String getPicUrl() {
    return mPicUrl;
  }

  /**
   * Inflates with no parent, so attributes on the layout root that depend on a parent's layout
   * params are not applied.
   */
  @NonNull
  public static ItemNewHomeBigPicBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewHomeBigPicBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeBigPicBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeBigPicBinding>inflateInternal(inflater, R.layout.item_new_home_big_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeBigPicBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeBigPicBinding>inflateInternal(inflater, R.layout.item_new_home_big_pic, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_new_home_big_pic.
   */
  public static ItemNewHomeBigPicBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeBigPicBinding bindLayout(@NonNull View view, @Nullable Object component) {
    return (ItemNewHomeBigPicBinding)bind(component, view, R.layout.item_new_home_big_pic);
  }
}
