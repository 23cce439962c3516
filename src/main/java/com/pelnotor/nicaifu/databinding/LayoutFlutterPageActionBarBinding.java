/*
 * Declares the data-binding type for the Flutter page action bar. It exposes the bar layout, the
 * back and close images and the scrolling title as final fields that a subclass constructor fills.
 * Every inflate and bind overload ends in inflateInternal or the base bind with the
 * layout_flutter_page_action_bar resource. The overloads without a component argument supply
 * DataBindingUtil's default component. Callers use inflate for new views and bind for an already
 * inflated tree.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.ui.widgets.ScrollingTextView;

public abstract class LayoutFlutterPageActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ScrollingTextView titleText;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers; the views
   * arrive already cast from the mapped bindings array.
   */
  public LayoutFlutterPageActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionBarLayout, ImageView backButton,
      ImageView closeButton, ScrollingTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutFlutterPageActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlutterPageActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is unattached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutFlutterPageActionBarBinding>inflateInternal(inflater, R.layout.layout_flutter_page_action_bar, null, false, component);
  }

  @NonNull
  public static LayoutFlutterPageActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlutterPageActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlutterPageActionBarBinding>inflateInternal(inflater, R.layout.layout_flutter_page_action_bar, root, attachToRoot, component);
  }

  public static LayoutFlutterPageActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlutterPageActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up a binding for this layout ID, and the result is cast to this type.
    return (LayoutFlutterPageActionBarBinding)bind(component, view, R.layout.layout_flutter_page_action_bar);
  }
}
