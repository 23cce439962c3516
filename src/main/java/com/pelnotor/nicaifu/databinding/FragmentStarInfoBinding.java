/*
 * Holds the list and refresh views of fragment_star_info and offers inflate and bind factories for
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call inflateInternal or bind with R.layout.fragment_star_info.
 * FragmentStarInfoBindingImpl fills both fields through the constructor.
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
 * Typed access to fragment_star_info: the pull-to-refresh root and its list.
 */
public abstract class FragmentStarInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView starInfoRecyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout starInfoRefreshLayout;

  public FragmentStarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView starInfoRecyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout starInfoRefreshLayout) {
    // _localFieldCount is the number of observed fields; FragmentStarInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.starInfoRecyclerView = starInfoRecyclerView;
    this.starInfoRefreshLayout = starInfoRefreshLayout;
  }

  @NonNull
  public static FragmentStarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStarInfoBinding>inflateInternal(inflater, R.layout.fragment_star_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<FragmentStarInfoBinding>inflateInternal(inflater, R.layout.fragment_star_info, null, false, component);
  }

  public static FragmentStarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast assumes view was inflated from
    // fragment_star_info.
    return (FragmentStarInfoBinding)bind(component, view, R.layout.fragment_star_info);
  }
}
