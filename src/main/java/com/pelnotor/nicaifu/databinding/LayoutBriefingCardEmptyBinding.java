/*
 * Declares the data-binding entry points for layout_briefing_card_empty, whose only exposed view
 * is a FrameLayout and which declares no variables. The static inflate and bind methods all pass
 * through ViewDataBinding helpers with R.layout.layout_briefing_card_empty, which pick the
 * concrete binding class for that layout. The forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public abstract class LayoutBriefingCardEmptyBinding extends ViewDataBinding {
  /**
   * Holds the FrameLayout passed as the last constructor argument; the concrete subclass passes
   * the tree's root here.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
   * from it; a layout with no observed fields passes 0.
   */
  public LayoutBriefingCardEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static LayoutBriefingCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBriefingCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBriefingCardEmptyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutBriefingCardEmptyBinding>inflateInternal(inflater, R.layout.layout_briefing_card_empty, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBriefingCardEmptyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBriefingCardEmptyBinding>inflateInternal(inflater, R.layout.layout_briefing_card_empty, null, false, component);
  }

  public static LayoutBriefingCardEmptyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBriefingCardEmptyBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to choose which binding to build, and the cast
    // assumes the view was inflated from this layout.
    return (LayoutBriefingCardEmptyBinding)bind(component, view, R.layout.layout_briefing_card_empty);
  }
}
