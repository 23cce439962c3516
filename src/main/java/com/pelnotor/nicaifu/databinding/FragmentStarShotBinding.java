/*
 * Holds the list and refresh views of fragment_star_shot and offers inflate and bind factories for
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call inflateInternal or bind with R.layout.fragment_star_shot.
 * FragmentStarShotBindingImpl fills both fields through the constructor.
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
 * Typed access to fragment_star_shot: the pull-to-refresh root and its list.
 */
public abstract class FragmentStarShotBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView starShotRecyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout starShotRefreshLayout;

  public FragmentStarShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView starShotRecyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout starShotRefreshLayout) {
    // _localFieldCount is the number of observed fields; FragmentStarShotBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.starShotRecyclerView = starShotRecyclerView;
    this.starShotRefreshLayout = starShotRefreshLayout;
  }

  @NonNull
  public static FragmentStarShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStarShotBinding>inflateInternal(inflater, R.layout.fragment_star_shot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStarShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<FragmentStarShotBinding>inflateInternal(inflater, R.layout.fragment_star_shot, null, false, component);
  }

  public static FragmentStarShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarShotBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast assumes view was inflated from
    // fragment_star_shot.
    return (FragmentStarShotBinding)bind(component, view, R.layout.fragment_star_shot);
  }
}
