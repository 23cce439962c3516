/*
 * Declares the views and the bindable DataEntity of the item_star_live_inner layout, and the ways
 * to obtain a binding for it. Eight views are exposed as final fields, each set once in the
 * constructor. The inflate and bind methods without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking variants. Those variants either
 * inflate R.layout.item_star_live_inner through ViewDataBinding.inflateInternal or attach to an
 * already inflated view through bind. The subclass supplies setDataEntity.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity;

public abstract class ItemStarLiveInnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final LinearLayout livingLayout;

  /**
   * Typed as a plain View, so only generic view operations such as visibility are available on it.
   */
  @NonNull
  public final View bottomPlaceholder;

  @NonNull
  public final TextView statusButton;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Set by the subclass's setDataEntity and read by getDataEntity and during rebinding; it may be
   * null.
   */
  @Bindable
  public StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity mDataEntity;

  /**
   * The view arguments are positional and start with statusButton, unlike the field order, so the
   * subclass constructor's casts must follow this order exactly.
   */
  public ItemStarLiveInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusButton, ConstraintLayout itemLayout, ImageView coverImage,
      LinearLayout livingLayout, TextView subTitleText, TextView timeText, TextView titleText,
      View bottomPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusButton = statusButton;
    this.itemLayout = itemLayout;
    this.coverImage = coverImage;
    this.livingLayout = livingLayout;
    this.subTitleText = subTitleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.bottomPlaceholder = bottomPlaceholder;
  }

  public abstract void setDataEntity(
      @Nullable StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity dataEntity);

  @Nullable
  public StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity getDataEntity() {
    return mDataEntity;
  }

  @NonNull
  public static ItemStarLiveInnerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStarLiveInnerBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStarLiveInnerBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view; attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<ItemStarLiveInnerBinding>inflateInternal(inflater, R.layout.item_star_live_inner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStarLiveInnerBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStarLiveInnerBinding>inflateInternal(inflater, R.layout.item_star_live_inner, null, false, component);
  }

  public static ItemStarLiveInnerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarLiveInnerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_star_live_inner, whose layout id bind uses
    // to find the binding.
    return (ItemStarLiveInnerBinding)bind(component, view, R.layout.item_star_live_inner);
  }
}
