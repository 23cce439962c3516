/*
 * Gives typed access to the layout_star_live_broadcast layout, whose only referenced view is a
 * recycler view. It declares no bindable variable, so callers only inflate or bind it and then
 * fill the recycler view themselves. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing view,
 * and the short forms just supply the default binding component.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;

public abstract class LayoutStarLiveBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the recycler view found by the subclass. No adapter or layout manager is set here.
   */
  public LayoutStarLiveBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutStarLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload, so the view is inflated without a parent
    // and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStarLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new tree to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStarLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStarLiveBroadcastBinding>inflateInternal(inflater, R.layout.layout_star_live_broadcast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutStarLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStarLiveBroadcastBinding>inflateInternal(inflater, R.layout.layout_star_live_broadcast, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated instead of creating one.
   */
  public static LayoutStarLiveBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStarLiveBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library returning the binding registered for layout_star_live_broadcast, which
    // the cast requires.
    return (LayoutStarLiveBroadcastBinding)bind(component, view, R.layout.layout_star_live_broadcast);
  }
}
