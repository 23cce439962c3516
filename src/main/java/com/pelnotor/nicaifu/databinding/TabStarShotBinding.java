/*
 * Declares the three views of a star tab (VIP image, title text and selection indicator) and the
 * one bindable variable, a tab of type unnamed.MessageCenterTab. The tab is stored in mTab: getTab
 * returns it, and the abstract setTab is implemented by TabStarShotBindingImpl, which also reacts
 * to the tab's observables. The static inflate and bind factories create or attach the binding for
 * tab_star_shot, using DataBindingUtil's default component when none is passed.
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
 * One tab of the star pages: its title, the selected indicator and the VIP icon follow the tab's observables.
 */
public abstract class TabStarShotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStarTabVip;

  @NonNull
  public final android.widget.TextView tvStarTabTitle;

  @NonNull
  public final android.view.View viewStarTabIndicator;

  /**
   * Set through setTab; the fields inside it are what drive the three views.
   */
  @Bindable
  public unnamed.MessageCenterTab mTab;

  /**
   * Only stores the views; the subclass resolves them and decides their order in its super call.
   */
  public TabStarShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivStarTabVip,
      android.widget.TextView tvStarTabTitle,
      android.view.View viewStarTabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStarTabVip = ivStarTabVip;
    this.tvStarTabTitle = tvStarTabTitle;
    this.viewStarTabIndicator = viewStarTabIndicator;
  }

  /**
   * Assigning a tab, or null, is left to the subclass, which records it and requests a rebind.
   */
  public abstract void setTab(@Nullable unnamed.MessageCenterTab tab);

  @Nullable
  public unnamed.MessageCenterTab getTab() {
    return mTab;
  }

  @NonNull
  public static TabStarShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabStarShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates tab_star_shot under root; with attachToRoot false, root only contributes layout
    // parameters.
    return ViewDataBinding.<TabStarShotBinding>inflateInternal(inflater, R.layout.tab_star_shot, root, attachToRoot, component);
  }

  @NonNull
  public static TabStarShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabStarShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Standalone inflation: no parent, not attached.
    return ViewDataBinding.<TabStarShotBinding>inflateInternal(inflater, R.layout.tab_star_shot, null, false, component);
  }

  public static TabStarShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabStarShotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the lookup; the cast assumes the view was inflated from tab_star_shot.
    return (TabStarShotBinding)bind(component, view, R.layout.tab_star_shot);
  }
}
