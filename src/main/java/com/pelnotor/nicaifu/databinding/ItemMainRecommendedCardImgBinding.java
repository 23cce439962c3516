/*
 * Abstract data-binding type for the item_main_recommended_card_img layout, exposing its
 * ImageView. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's ID. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ItemMainRecommendedCardImgBindingImpl extends it with the
 * dirty-flag handling.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public abstract class ItemMainRecommendedCardImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * _localFieldCount is the number of observable local fields the subclass watches; it is passed
   * straight to ViewDataBinding.
   */
  public ItemMainRecommendedCardImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemMainRecommendedCardImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then goes through the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainRecommendedCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with DataBindingUtil.getDefaultComponent() supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only if attachToRoot is true, and
    // returns the binding for the new hierarchy typed by the explicit type argument.
    return ViewDataBinding.<ItemMainRecommendedCardImgBinding>inflateInternal(inflater, R.layout.item_main_recommended_card_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the resulting root is detached.
    return ViewDataBinding.<ItemMainRecommendedCardImgBinding>inflateInternal(inflater, R.layout.item_main_recommended_card_img, null, false, component);
  }

  public static ItemMainRecommendedCardImgBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainRecommendedCardImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout ID on the given view; the result
    // is cast to this type.
    return (ItemMainRecommendedCardImgBinding)bind(component, view, R.layout.item_main_recommended_card_img);
  }
}
