/*
 * Declares the typed holder for the find-page title item layout. It has four view references set
 * once in the constructor and two bindable variables, a selected flag and a title entity. Static
 * factories inflate or bind that layout. The subclass implements the abstract setters to refresh
 * views, while the getters return the stored fields. Factories called without a component use
 * DataBindingUtil's default one.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindTitleEntity;

public abstract class ItemStarFindTitleStyleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null is accepted; the subclass unboxes null to false when choosing visibility.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * Replace it through setTitleEntity so that the title texts are scheduled for rebinding.
   */
  @Bindable
  public StarFindTitleEntity mTitleEntity;

  /**
   * The parameters arrive as layoutRoot, tvDes, tvTitle, tvAll, which differs from the field
   * order. Callers must pass views in parameter order, or the description and title fields swap.
   */
  public ItemStarFindTitleStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, TextView tvDes, TextView tvTitle,
      TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvAll = tvAll;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setTitleEntity(@Nullable StarFindTitleEntity titleEntity);

  @Nullable
  public StarFindTitleEntity getTitleEntity() {
    return mTitleEntity;
  }

  /**
   * Delegates with the default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemStarFindTitleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarFindTitleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStarFindTitleStyleBinding>inflateInternal(inflater, R.layout.item_star_find_title_style, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemStarFindTitleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarFindTitleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStarFindTitleStyleBinding>inflateInternal(inflater, R.layout.item_star_find_title_style, null, false, component);
  }

  public static ItemStarFindTitleStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarFindTitleStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the title item layout.
    return (ItemStarFindTitleStyleBinding)bind(component, view, R.layout.item_star_find_title_style);
  }
}
