/*
 * Declares the brand image and brand title views of the brand-introduction home item, with static
 * factories that inflate item_new_home_brand_introduction or bind to a view built from it. It has
 * no bindable variables, so it only gives typed access to the views. The short overloads pass
 * DataBindingUtil's default component into the deprecated ones, which call inflateInternal or
 * bind.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public abstract class ItemNewHomeBrandIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView brandTitle;

  /**
   * The subclass passes these from its bindings array: the image from slot 2 and the title from
   * slot 1.
   */
  public ItemNewHomeBrandIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brandImage, TextView brandTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
    this.brandTitle = brandTitle;
  }

  @NonNull
  public static ItemNewHomeBrandIntroductionBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying the parent lets its layout params apply to the inflated root; attachToRoot true also
   * adds the view to it.
   */
  @NonNull
  public static ItemNewHomeBrandIntroductionBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeBrandIntroductionBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeBrandIntroductionBinding>inflateInternal(inflater, R.layout.item_new_home_brand_introduction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so root attributes that depend on a parent's
   * layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static ItemNewHomeBrandIntroductionBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeBrandIntroductionBinding>inflateInternal(inflater, R.layout.item_new_home_brand_introduction, null, false, component);
  }

  /**
   * The cast assumes the view came from item_new_home_brand_introduction.
   */
  public static ItemNewHomeBrandIntroductionBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeBrandIntroductionBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewHomeBrandIntroductionBinding)bind(component, view, R.layout.item_new_home_brand_introduction);
  }
}
