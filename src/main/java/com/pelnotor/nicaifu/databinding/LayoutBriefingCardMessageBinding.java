/*
 * Holds references to the message briefing card's close button, custom message view and "more"
 * text, and offers static factories that produce them. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with layout_briefing_card_message, either under a parent or
 * standalone. bind wraps an existing view of that layout. Where no component is given,
 * DataBindingUtil's default component is used; LayoutBriefingCardMessageBindingImpl supplies the
 * views.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

/**
 * The messages briefing card: close button, message list and "more" link.
 */
public abstract class LayoutBriefingCardMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final com.pelnotor.nicaifu.ui.newhome.view.NewHomeMessageView messageView;

  @NonNull
  public final android.widget.TextView moreText;

  /**
   * Only stores the resolved views; the local field count goes to the base class, which sizes its
   * observable tracking with it.
   */
  public LayoutBriefingCardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeButton,
      com.pelnotor.nicaifu.ui.newhome.view.NewHomeMessageView messageView,
      android.widget.TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.messageView = messageView;
    this.moreText = moreText;
  }

  @NonNull
  public static LayoutBriefingCardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBriefingCardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters but the inflated view is not added to
    // it.
    return ViewDataBinding.<LayoutBriefingCardMessageBinding>inflateInternal(inflater, R.layout.layout_briefing_card_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBriefingCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBriefingCardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters come only once the view is added to a container.
    return ViewDataBinding.<LayoutBriefingCardMessageBinding>inflateInternal(inflater, R.layout.layout_briefing_card_message, null, false, component);
  }

  public static LayoutBriefingCardMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBriefingCardMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id; the cast assumes the view came from
    // layout_briefing_card_message.
    return (LayoutBriefingCardMessageBinding)bind(component, view, R.layout.layout_briefing_card_message);
  }
}
