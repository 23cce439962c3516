/*
 * Holds the views of the item_star_info_selected layout: an icon ImageView and four text views. It
 * also holds one bindable HomeModel.DataBaseEntity. The static inflate and bind factories pass
 * this layout's id to ViewDataBinding.inflateInternal or bind, using the default component when
 * none is given. Data goes in through the abstract setDataBase, and getDataBase returns whatever
 * was stored last.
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
import com.pelnotor.nicaifu.ui.home.HomeModel;

public abstract class ItemStarInfoSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView tagText;

  /**
   * Entry last given to setDataBase; null until a value is set.
   */
  @Bindable
  public HomeModel.DataBaseEntity mDataBase;

  /**
   * Receives the five views already resolved from the layout, and passes the first three arguments
   * to ViewDataBinding unchanged.
   */
  public ItemStarInfoSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.tagText = tagText;
  }

  /**
   * Left to a subclass, which decides how the entry is stored and when the views refresh.
   */
  public abstract void setDataBase(@Nullable HomeModel.DataBaseEntity dataBase);

  @Nullable
  public HomeModel.DataBaseEntity getDataBase() {
    return mDataBase;
  }

  /**
   * Inflates detached, with no parent and the default component.
   */
  @NonNull
  public static ItemStarInfoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemStarInfoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStarInfoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_star_info_selected and returns its binding, typed to this class.
    return ViewDataBinding.<ItemStarInfoSelectedBinding>inflateInternal(inflater, R.layout.item_star_info_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStarInfoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStarInfoSelectedBinding>inflateInternal(inflater, R.layout.item_star_info_selected, null, false, component);
  }

  public static ItemStarInfoSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must come from item_star_info_selected.
   */
  @Deprecated
  public static ItemStarInfoSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStarInfoSelectedBinding)bind(component, view, R.layout.item_star_info_selected);
  }
}
