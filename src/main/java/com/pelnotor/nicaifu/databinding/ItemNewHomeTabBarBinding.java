/*
 * Ties the layout item_new_home_tab_bar to a typed object whose only member is the RecyclerView at
 * its root. There are no bindable variables, so callers only inflate or bind it and then fill the
 * list themselves. The inflate overloads differ in whether a parent and a binding component are
 * given. The bind overloads wrap an existing view of this layout.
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

public abstract class ItemNewHomeTabBarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is how many observables may be registered; the subclass passes 0.
   */
  public ItemNewHomeTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemNewHomeTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the app-wide default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewHomeTabBarBinding>inflateInternal(inflater, R.layout.item_new_home_tab_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHomeTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewHomeTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemNewHomeTabBarBinding>inflateInternal(inflater, R.layout.item_new_home_tab_bar, null, false, component);
  }

  public static ItemNewHomeTabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeTabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_new_home_tab_bar; the cast depends on the library resolving
    // this binding for that layout.
    return (ItemNewHomeTabBarBinding)bind(component, view, R.layout.item_new_home_tab_bar);
  }
}
