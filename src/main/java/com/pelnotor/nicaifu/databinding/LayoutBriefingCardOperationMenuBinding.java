/*
 * Declares the views and data variables of the briefing card operation menu. The views are the
 * move-to-top, up and down labels, a location label, the delete confirm and cancel rows, a banner
 * view, and a nested binding for the included menu bar. Six variables feed the layout: two
 * ObservableInt values and four nullable Booleans. Each is kept in a field that its getter returns
 * and that a subclass's setter implementation fills. The static inflate and bind factories create
 * or attach the binding for layout_briefing_card_operation_menu, using DataBindingUtil's default
 * component when none is passed.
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

/**
 * The briefing card operation menu: move buttons, delete and cancel rows, and the included menu bar.
 */
public abstract class LayoutBriefingCardOperationMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout deleteLayout;

  /**
   * The included menu layout gets its own binding, so its views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final com.pelnotor.nicaifu.databinding.IncludeBriefingCardOperationMenuBinding mIncludeMenu;

  @NonNull
  public final android.widget.LinearLayout cancelLayout;

  @NonNull
  public final android.widget.TextView tvMoveDown;

  @NonNull
  public final android.widget.TextView tvNewHomeBriefingCardDeleteCancel;

  @NonNull
  public final android.widget.TextView tvNewHomeBriefingCardDeleteOk;

  @NonNull
  public final android.widget.TextView tvMoveUp;

  @NonNull
  public final android.widget.TextView tvNewHomeBriefingCardLocation;

  @NonNull
  public final android.widget.TextView tvMoveToTop;

  @NonNull
  public final android.view.View viewBanner;

  /**
   * ObservableInt rather than int: the value inside can change and be observed without the setter
   * being called again.
   */
  @Bindable
  public androidx.databinding.ObservableInt mCurrentIndex;

  /**
   * The Boolean variables are boxed, so each stays null until a setter assigns it.
   */
  @Bindable
  public java.lang.Boolean mOkEnabled;

  @Bindable
  public java.lang.Boolean mEditable;

  @Bindable
  public java.lang.Boolean mDeleteVisible;

  @Bindable
  public java.lang.Boolean mCancelVisible;

  /**
   * Like mCurrentIndex, an observable holder whose inner value can change independently of this
   * field.
   */
  @Bindable
  public androidx.databinding.ObservableInt mTotalCount;

  /**
   * Views arrive in a fixed order; a subclass's super call must pass them in exactly this order,
   * since the types alone do not tell the TextViews apart.
   */
  public LayoutBriefingCardOperationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout deleteLayout,
      com.pelnotor.nicaifu.databinding.IncludeBriefingCardOperationMenuBinding mIncludeMenu,
      android.widget.LinearLayout cancelLayout,
      android.widget.TextView tvMoveDown,
      android.widget.TextView tvNewHomeBriefingCardDeleteCancel,
      android.widget.TextView tvNewHomeBriefingCardDeleteOk,
      android.widget.TextView tvMoveUp,
      android.widget.TextView tvNewHomeBriefingCardLocation,
      android.widget.TextView tvMoveToTop,
      android.view.View viewBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.mIncludeMenu = mIncludeMenu;
    this.cancelLayout = cancelLayout;
    this.tvMoveDown = tvMoveDown;
    this.tvNewHomeBriefingCardDeleteCancel = tvNewHomeBriefingCardDeleteCancel;
    this.tvNewHomeBriefingCardDeleteOk = tvNewHomeBriefingCardDeleteOk;
    this.tvMoveUp = tvMoveUp;
    this.tvNewHomeBriefingCardLocation = tvNewHomeBriefingCardLocation;
    this.tvMoveToTop = tvMoveToTop;
    this.viewBanner = viewBanner;
  }

  /**
   * Abstract, so the concrete binding decides how an assignment is recorded; getCurrentIndex only
   * returns the field.
   */
  public abstract void setCurrentIndex(@Nullable androidx.databinding.ObservableInt currentIndex);

  @Nullable
  public androidx.databinding.ObservableInt getCurrentIndex() {
    return mCurrentIndex;
  }

  /**
   * The confirm-enabled flag; getOkEnabled returns whatever was last stored, possibly null.
   */
  public abstract void setOkEnabled(@Nullable java.lang.Boolean okEnabled);

  @Nullable
  public java.lang.Boolean getOkEnabled() {
    return mOkEnabled;
  }

  /**
   * The editable flag, stored in mEditable and returned unchanged by getEditable.
   */
  public abstract void setEditable(@Nullable java.lang.Boolean editable);

  @Nullable
  public java.lang.Boolean getEditable() {
    return mEditable;
  }

  /**
   * Delete-row visibility flag as a nullable Boolean; the getter does no conversion.
   */
  public abstract void setDeleteVisible(@Nullable java.lang.Boolean deleteVisible);

  @Nullable
  public java.lang.Boolean getDeleteVisible() {
    return mDeleteVisible;
  }

  /**
   * Cancel-row visibility flag, also nullable and returned as stored.
   */
  public abstract void setCancelVisible(@Nullable java.lang.Boolean cancelVisible);

  @Nullable
  public java.lang.Boolean getCancelVisible() {
    return mCancelVisible;
  }

  /**
   * The total count comes as an ObservableInt holder, as the current index does; getTotalCount
   * returns the holder, not its int value.
   */
  public abstract void setTotalCount(@Nullable androidx.databinding.ObservableInt totalCount);

  @Nullable
  public androidx.databinding.ObservableInt getTotalCount() {
    return mTotalCount;
  }

  @NonNull
  public static LayoutBriefingCardOperationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBriefingCardOperationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<LayoutBriefingCardOperationMenuBinding>inflateInternal(inflater, R.layout.layout_briefing_card_operation_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBriefingCardOperationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBriefingCardOperationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Standalone inflation with no parent and no attaching.
    return ViewDataBinding.<LayoutBriefingCardOperationMenuBinding>inflateInternal(inflater, R.layout.layout_briefing_card_operation_menu, null, false, component);
  }

  public static LayoutBriefingCardOperationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBriefingCardOperationMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout id; the cast assumes the view holds
    // layout_briefing_card_operation_menu.
    return (LayoutBriefingCardOperationMenuBinding)bind(component, view, R.layout.layout_briefing_card_operation_menu);
  }
}
