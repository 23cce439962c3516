/*
 * Declares the single hintText view of the item_star_live_inner_top layout, which has no bindable
 * variable, plus the ways to obtain a binding. The inflate methods without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking variants, which inflate
 * R.layout.item_star_live_inner_top through ViewDataBinding.inflateInternal. bindView attaches to
 * an already inflated view.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public abstract class ItemStarLiveInnerTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  /**
   * hintText is the only view argument, and the subclass takes it from slot 1.
   */
  public ItemStarLiveInnerTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
  }

  @NonNull
  public static ItemStarLiveInnerTopBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStarLiveInnerTopBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStarLiveInnerTopBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStarLiveInnerTopBinding>inflateInternal(inflater, R.layout.item_star_live_inner_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStarLiveInnerTopBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemStarLiveInnerTopBinding>inflateInternal(inflater, R.layout.item_star_live_inner_top, null, false, component);
  }

  public static ItemStarLiveInnerTopBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarLiveInnerTopBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_star_live_inner_top, since bind finds the
    // binding by that layout id.
    return (ItemStarLiveInnerTopBinding)bind(component, view, R.layout.item_star_live_inner_top);
  }
}
