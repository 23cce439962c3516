/*
 * Gives typed access to the views of the layout_star_image layout (a recycler view and two text
 * views) and holds the FeedItem that a subclass pushes into them. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that
 * is already inflated. The shorter overloads of each only fill in the default binding component.
 * Callers hand over the item through setInfo and read it back with getInfo.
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

public abstract class LayoutStarImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  /**
   * Holds the last item passed to setInfo. It is null until then, and getInfo returns it
   * unchanged.
   */
  @Bindable
  public FeedItem mInfo;

  public LayoutStarImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView nameText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.descText = descText;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. The text views change
   * only on the later pass, not inside this call.
   */
  public abstract void setInfo(@Nullable FeedItem info);

  @Nullable
  public FeedItem getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutStarImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStarImageBinding>inflateInternal(inflater, R.layout.layout_star_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutStarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStarImageBinding>inflateInternal(inflater, R.layout.layout_star_image, null, false, component);
  }

  /**
   * Wraps the existing view tree instead of inflating a new one, so the returned fields point at
   * views already on screen.
   */
  public static LayoutStarImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStarImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for layout_star_image.
    return (LayoutStarImageBinding)bind(component, view, R.layout.layout_star_image);
  }
}
