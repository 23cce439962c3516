/*
 * Declares the binding for the image module item. It has a header with a title and a "more" text,
 * a details image and group, a RecyclerView, and one bindable title config. Subclasses supply
 * setTitleConfig, which has to update mTitleConfig because getTitleConfig only returns that field.
 * The static bind and inflate overloads that take no component use DataBindingUtil's default one.
 * They end in the ViewDataBinding helpers with R.layout.item_new_home_image_module and cast the
 * result.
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
import com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity;

public abstract class ItemNewHomeImageModuleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group detailsGroup;

  @NonNull
  public final android.widget.ImageView detailsImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView moreDescText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Holds the last config passed to setTitleConfig and is null until one is set; the rebind reads
   * it to fill the two text views.
   */
  @Bindable
  public CommonTitleConfigDataEntity mTitleConfig;

  /**
   * The subclass constructor looks up the views and passes them in the order of this parameter
   * list.
   */
  public ItemNewHomeImageModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group detailsGroup, android.widget.ImageView detailsImage,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView moreDescText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsGroup = detailsGroup;
    this.detailsImage = detailsImage;
    this.recyclerView = recyclerView;
    this.moreDescText = moreDescText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the value and schedule a rebind of the title and description texts.
   */
  public abstract void setTitleConfig(@Nullable CommonTitleConfigDataEntity titleConfig);

  @Nullable
  public CommonTitleConfigDataEntity getTitleConfig() {
    return mTitleConfig;
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ItemNewHomeImageModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeImageModuleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewHomeImageModuleBinding)bind(bindingComponent, view, R.layout.item_new_home_image_module);
  }

  @NonNull
  public static ItemNewHomeImageModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewHomeImageModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout params and the caller adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeImageModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemNewHomeImageModuleBinding)inflateInternal(inflater, R.layout.item_new_home_image_module, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeImageModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, which leaves placement to the caller.
    return (ItemNewHomeImageModuleBinding)inflateInternal(inflater, R.layout.item_new_home_image_module, null, false, bindingComponent);
  }
}
