/*
 * Declares the views of the briefing-card home item: a Banner, its ConstraintLayout card, a
 * ConstraintLayout Group and two divider views. Static factories inflate
 * item_new_home_briefing_card or bind to a view built from it. No bindable variables are declared,
 * so callers work through these fields directly. Overloads without a component hand
 * DataBindingUtil's default to the deprecated overloads, which call inflateInternal or bind with
 * the layout id.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.youth.banner.Banner;

public abstract class ItemNewHomeBriefingCardBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility on it changes several children together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * The fields are final and set only here, so each handle stays tied to the views of one
   * inflation.
   */
  public ItemNewHomeBriefingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout cardLayout, Group group,
      View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardLayout = cardLayout;
    this.group = group;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static ItemNewHomeBriefingCardBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewHomeBriefingCardBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeBriefingCardBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeBriefingCardBinding>inflateInternal(inflater, R.layout.item_new_home_briefing_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, like the one-argument overload, but with a
   * caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static ItemNewHomeBriefingCardBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeBriefingCardBinding>inflateInternal(inflater, R.layout.item_new_home_briefing_card, null, false, component);
  }

  /**
   * The cast assumes the view came from item_new_home_briefing_card.
   */
  public static ItemNewHomeBriefingCardBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeBriefingCardBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewHomeBriefingCardBinding)bind(component, view, R.layout.item_new_home_briefing_card);
  }
}
