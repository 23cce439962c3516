/*
 * Declares the binding for a single child cell of the image module, which holds one ImageView and
 * one bindable ImageConfigDataEntity. Subclasses implement setImageConfig, while getImageConfig
 * just returns mImageConfig. The bind and inflate overloads that take no component use
 * DataBindingUtil's default one. They end in the ViewDataBinding helpers with
 * R.layout.item_new_home_image_module_children and cast the result to this type.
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
import com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity;

public abstract class ItemNewHomeImageModuleChildrenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Set through setImageConfig and returned unchanged by getImageConfig; null until it is set.
   */
  @Bindable
  public ImageConfigDataEntity mImageConfig;

  /**
   * The ImageView is both the root and the only view; the subclass passes it in from slot 0.
   */
  public ItemNewHomeImageModuleChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImageConfig(@Nullable ImageConfigDataEntity imageConfig);

  @Nullable
  public ImageConfigDataEntity getImageConfig() {
    return mImageConfig;
  }

  /**
   * Reuses an existing view of this layout instead of inflating a new one.
   */
  public static ItemNewHomeImageModuleChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeImageModuleChildrenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewHomeImageModuleChildrenBinding)bind(bindingComponent, view, R.layout.item_new_home_image_module_children);
  }

  @NonNull
  public static ItemNewHomeImageModuleChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewHomeImageModuleChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeImageModuleChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemNewHomeImageModuleChildrenBinding)inflateInternal(inflater, R.layout.item_new_home_image_module_children, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeImageModuleChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller has to attach the returned root view itself.
    return (ItemNewHomeImageModuleChildrenBinding)inflateInternal(inflater, R.layout.item_new_home_image_module_children, null, false, bindingComponent);
  }
}
