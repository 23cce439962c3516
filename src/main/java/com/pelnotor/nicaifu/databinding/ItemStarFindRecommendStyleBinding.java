/*
 * Base binding for the recommend row in item_star_find_recommend_style. It holds the tile
 * RecyclerView and the updateView TextView, declares no bindable variables, and offers static
 * inflate and bind factories for that layout. Factories without a component use
 * DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or bind with the same
 * layout id.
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
 * The recommend row of the star find list: its tiles and the "change" button.
 */
public abstract class ItemStarFindRecommendStyleBinding extends ViewDataBinding {
  /**
   * Both fields are final and set once in the constructor. Nothing here gives them content, so
   * callers fill the list and the text themselves.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendList;

  @NonNull
  public final android.widget.TextView updateView;

  public ItemStarFindRecommendStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recommendList,
      android.widget.TextView updateView) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendList = recommendList;
    this.updateView = updateView;
  }

  @NonNull
  public static ItemStarFindRecommendStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarFindRecommendStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the new view is not added to
    // it.
    return ViewDataBinding.<ItemStarFindRecommendStyleBinding>inflateInternal(inflater, R.layout.item_star_find_recommend_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarFindRecommendStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarFindRecommendStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemStarFindRecommendStyleBinding>inflateInternal(inflater, R.layout.item_star_find_recommend_style, null, false, component);
  }

  public static ItemStarFindRecommendStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarFindRecommendStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (ItemStarFindRecommendStyleBinding)bind(component, view, R.layout.item_star_find_recommend_style);
  }
}
