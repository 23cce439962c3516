/*
 * Holds three views of the item_star_info_news layout (a ConstraintLayout, a title text and a
 * see-more text) and one bindable news entry. Callers create it through the static inflate or bind
 * factories, which pass this layout's id to ViewDataBinding. They then supply the entry through
 * the abstract setNewsData, which a subclass implements to store it and refresh the views.
 * getNewsData returns the stored value.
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
import com.pelnotor.nicaifu.ui.modules.star.model.info.ColumnistTabListEntity;

public abstract class ItemStarInfoNewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView seeMoreText;

  /**
   * Last entry passed to setNewsData, or null until one is set. The subclass reads it when it
   * rebinds.
   */
  @Bindable
  public ColumnistTabListEntity.ApiResultEntity.DataEntity mNewsData;

  /**
   * Views come in already resolved by the subclass. The int goes to ViewDataBinding unchanged.
   */
  public ItemStarInfoNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView seeMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.seeMoreText = seeMoreText;
  }

  public abstract void setNewsData(
      @Nullable ColumnistTabListEntity.ApiResultEntity.DataEntity newsData);

  @Nullable
  public ColumnistTabListEntity.ApiResultEntity.DataEntity getNewsData() {
    return mNewsData;
  }

  /**
   * Inflates detached, with no parent and the default component.
   */
  @NonNull
  public static ItemStarInfoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemStarInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStarInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStarInfoNewsBinding>inflateInternal(inflater, R.layout.item_star_info_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStarInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStarInfoNewsBinding>inflateInternal(inflater, R.layout.item_star_info_news, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_star_info_news instead of inflating a new one.
   */
  public static ItemStarInfoNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarInfoNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStarInfoNewsBinding)bind(component, view, R.layout.item_star_info_news);
  }
}
