/*
 * Declares typed handles for the beginner-recommend item's more icon, list and title views, plus
 * the one bindable title configuration. Static factories either inflate
 * item_new_home_beginner_recommend or attach to a view already built from it. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with that layout id, and the overloads without a
 * component fill in DataBindingUtil's default. Subclasses must implement setTitleConfig; the
 * getter only reads the field that setter writes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity;

public abstract class ItemNewHomeBeginnerRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by setTitleConfig in the subclass and read by executeBindings when it copies the title
   * and more-description text into the views; null is allowed.
   */
  @Bindable
  public CommonTitleConfigDataEntity mTitleConfig;

  public ItemNewHomeBeginnerRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView moreIcon, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIcon = moreIcon;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setTitleConfig(@Nullable CommonTitleConfigDataEntity titleConfig);

  @Nullable
  public CommonTitleConfigDataEntity getTitleConfig() {
    return mTitleConfig;
  }

  @NonNull
  public static ItemNewHomeBeginnerRecommendBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets the inflater resolve the root's layout params against it. With
   * attachToRoot true the view is also added to that parent, which a RecyclerView adapter must not
   * do when it creates a holder.
   */
  @NonNull
  public static ItemNewHomeBeginnerRecommendBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeBeginnerRecommendBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id picks which concrete binding is built for the inflated tree.
    return ViewDataBinding.<ItemNewHomeBeginnerRecommendBinding>inflateInternal(inflater, R.layout.item_new_home_beginner_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeBeginnerRecommendBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeBeginnerRecommendBinding>inflateInternal(inflater, R.layout.item_new_home_beginner_recommend, null, false, component);
  }

  /**
   * Binds to a view that already exists; the cast assumes the view came from
   * item_new_home_beginner_recommend.
   */
  public static ItemNewHomeBeginnerRecommendBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeBeginnerRecommendBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewHomeBeginnerRecommendBinding)bind(component, view, R.layout.item_new_home_beginner_recommend);
  }
}
