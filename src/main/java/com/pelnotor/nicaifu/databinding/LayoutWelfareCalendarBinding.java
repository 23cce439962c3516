/*
 * Abstract data-binding base for the welfare calendar layout. It holds final references to the
 * layout's views and a bindable FeedItem, and leaves setCalendarInfo to the generated subclass,
 * which stores the item and schedules a rebind. Static inflate and bind methods create an instance
 * for R.layout.layout_welfare_calendar. The forms without a component pass DataBindingUtil's
 * default component on to the deprecated forms that take one, and those call
 * ViewDataBinding.inflateInternal or bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.star.view.custom.RoundCornerImageView;
import com.pelnotor.nicaifu.ui.view.ShadowLayout;

import unnamed.FeedItem;

public abstract class LayoutWelfareCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivFixedActivities;

  @NonNull
  public final RoundCornerImageView ivFixedActivities2;

  @NonNull
  public final ImageView ivTrendsActivities;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final LinearLayout llWelfareCalendarModuleLeft;

  @NonNull
  public final TextView tvDynamicDate;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvSuitable;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as a plain View; the subclass fills it from a view found by id.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Written by the subclass's setCalendarInfo. getCalendarInfo reads it without the lock that
   * guards the dirty flags.
   */
  @Bindable
  public FeedItem mCalendarInfo;

  /**
   * The subclass passes each view cast from its mapped bindings array, in this parameter order.
   * _localFieldCount is the number of observed fields, which the subclass gives as 0.
   */
  public LayoutWelfareCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView ivFixedActivities, RoundCornerImageView ivFixedActivities2,
      ImageView ivTrendsActivities, ShadowLayout shadowLayout,
      LinearLayout llWelfareCalendarModuleLeft, TextView tvDynamicDate, TextView tvWeek,
      TextView tvExtra, TextView tvSuitable, TextView tvDescription, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFixedActivities = ivFixedActivities;
    this.ivFixedActivities2 = ivFixedActivities2;
    this.ivTrendsActivities = ivTrendsActivities;
    this.shadowLayout = shadowLayout;
    this.llWelfareCalendarModuleLeft = llWelfareCalendarModuleLeft;
    this.tvDynamicDate = tvDynamicDate;
    this.tvWeek = tvWeek;
    this.tvExtra = tvExtra;
    this.tvSuitable = tvSuitable;
    this.tvDescription = tvDescription;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass implementation stores the value in mCalendarInfo, marks it dirty and requests a
   * rebind.
   */
  public abstract void setCalendarInfo(@Nullable FeedItem calendarInfo);

  @Nullable
  public FeedItem getCalendarInfo() {
    return mCalendarInfo;
  }

  @NonNull
  public static LayoutWelfareCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWelfareCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWelfareCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go through to layout inflation, and the result is typed as this
    // binding for the calendar layout.
    return ViewDataBinding.<LayoutWelfareCalendarBinding>inflateInternal(inflater, R.layout.layout_welfare_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWelfareCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<LayoutWelfareCalendarBinding>inflateInternal(inflater, R.layout.layout_welfare_calendar, null, false, component);
  }

  public static LayoutWelfareCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWelfareCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the calendar layout, since the layout id is passed in and the
    // result is cast to this type.
    return (LayoutWelfareCalendarBinding)bind(component, view, R.layout.layout_welfare_calendar);
  }
}
