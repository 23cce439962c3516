/*
 * Declares the views and the bindable DataEntity of the item_star_live_broadcast layout, and the
 * ways to obtain a binding for it. The inflate and bind methods that take no component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking variants. Those variants either
 * inflate R.layout.item_star_live_broadcast through ViewDataBinding.inflateInternal or attach to
 * an existing view through bind. The concrete subclass supplies setDataEntity and fills the view
 * fields through the constructor.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity;
import com.pelnotor.nicaifu.ui.modules.star.view.custom.RoundCornerImageView;

public abstract class ItemStarLiveBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView coverImage;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setDataEntity and read by getDataEntity and by each rebind; null is
   * allowed.
   */
  @Bindable
  public StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity mDataEntity;

  /**
   * The view parameters are positional and ordered differently from the fields, so any change here
   * must be matched by the casts in the subclass constructor.
   */
  public ItemStarLiveBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout statusLayout, FrameLayout coverLayout, RoundCornerImageView coverImage,
      ImageView addressImage, ImageView statusIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.coverLayout = coverLayout;
    this.coverImage = coverImage;
    this.addressImage = addressImage;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
  }

  public abstract void setDataEntity(
      @Nullable StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity dataEntity);

  @Nullable
  public StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity getDataEntity() {
    return mDataEntity;
  }

  @NonNull
  public static ItemStarLiveBroadcastBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStarLiveBroadcastBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStarLiveBroadcastBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root gives the inflated view its layout parameters; attachToRoot decides whether
    // the view is also added to root.
    return ViewDataBinding.<ItemStarLiveBroadcastBinding>inflateInternal(inflater, R.layout.item_star_live_broadcast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStarLiveBroadcastBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ItemStarLiveBroadcastBinding>inflateInternal(inflater, R.layout.item_star_live_broadcast, null, false, component);
  }

  public static ItemStarLiveBroadcastBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarLiveBroadcastBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_star_live_broadcast, since bind
    // looks up the binding by that layout id.
    return (ItemStarLiveBroadcastBinding)bind(component, view, R.layout.item_star_live_broadcast);
  }
}
