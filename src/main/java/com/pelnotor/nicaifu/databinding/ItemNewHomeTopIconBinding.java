/*
 * Gives typed access to the RecyclerView of the item_new_home_top_icon layout, either by inflating
 * that layout or by attaching to a view already inflated from it. The helpers without a component
 * argument fetch DataBindingUtil's default component and pass it to the component-taking variants,
 * which hand the layout id to ViewDataBinding.inflateInternal or bind.
 * ItemNewHomeTopIconBindingImpl supplies the rebinding logic.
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

public abstract class ItemNewHomeTopIconBinding extends ViewDataBinding {

  /**
   * Set once by the constructor from the view the subclass takes out of its bindings array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ItemNewHomeTopIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemNewHomeTopIconBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewHomeTopIconBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeTopIconBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeTopIconBinding>inflateInternal(inflater, R.layout.item_new_home_top_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewHomeTopIconBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeTopIconBinding>inflateInternal(inflater, R.layout.item_new_home_top_icon, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the layout id tells bind which binding class to
   * build.
   */
  public static ItemNewHomeTopIconBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeTopIconBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewHomeTopIconBinding)bind(component, view, R.layout.item_new_home_top_icon);
  }
}
