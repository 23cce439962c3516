/*
 * Gives typed access to the layout_star_info_selected_star layout: a recycler view, a "more" text
 * view and a title text view. It also holds the FeedItem shown in them. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an already
 * inflated view. Each short overload adds only the default binding component before delegating.
 * setInfo is left to the subclass, and getInfo reads the stored item back.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;

import unnamed.FeedItem;

public abstract class LayoutStarInfoSelectedStarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until setInfo is called and is returned as is by getInfo.
   */
  @Bindable
  public FeedItem mInfo;

  /**
   * Only assigns the views found by the subclass. It sets no text or listeners, so callers wire
   * the recycler view and the "more" view themselves.
   */
  public LayoutStarInfoSelectedStarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView moreText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  /**
   * Implementations record the item and request a rebind. The title changes on the next binding
   * pass, not during this call.
   */
  public abstract void setInfo(@Nullable FeedItem info);

  @Nullable
  public FeedItem getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutStarInfoSelectedStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated component overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStarInfoSelectedStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies the layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStarInfoSelectedStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStarInfoSelectedStarBinding>inflateInternal(inflater, R.layout.layout_star_info_selected_star, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutStarInfoSelectedStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStarInfoSelectedStarBinding>inflateInternal(inflater, R.layout.layout_star_info_selected_star, null, false, component);
  }

  /**
   * Wraps views that already exist, so no new tree is inflated.
   */
  public static LayoutStarInfoSelectedStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStarInfoSelectedStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps layout_star_info_selected_star to this binding class.
    return (LayoutStarInfoSelectedStarBinding)bind(component, view, R.layout.layout_star_info_selected_star);
  }
}
