/*
 * Holds the six views of fragment_star_live and offers inflate and bind factories for that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call inflateInternal or bind with R.layout.fragment_star_live.
 * FragmentStarLiveBindingImpl fills the six fields through the constructor, in the order its
 * parameters list them.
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
 * Typed access to fragment_star_live: the refresh root, its nested scroll view, the broadcast list, and the tab strip and pager of the inner pages.
 */
public abstract class FragmentStarLiveBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout starLiveAppBarLayout;

  @NonNull
  public final com.pelnotor.nicaifu.ui.modules.star.view.custom.JudgeNestedScrollView starLiveNestedScrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView starLiveRecyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout starLiveRefreshLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout starLiveTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager starLiveViewPager;

  public FragmentStarLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout starLiveAppBarLayout,
      com.pelnotor.nicaifu.ui.modules.star.view.custom.JudgeNestedScrollView starLiveNestedScrollView,
      androidx.recyclerview.widget.RecyclerView starLiveRecyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout starLiveRefreshLayout,
      com.google.android.material.tabs.TabLayout starLiveTabLayout,
      androidx.viewpager.widget.ViewPager starLiveViewPager) {
    // Passes on the observed-field count; FragmentStarLiveBindingImpl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The six fields are final and set only here, so each view stays fixed for the life of the
    // binding.
    this.starLiveAppBarLayout = starLiveAppBarLayout;
    this.starLiveNestedScrollView = starLiveNestedScrollView;
    this.starLiveRecyclerView = starLiveRecyclerView;
    this.starLiveRefreshLayout = starLiveRefreshLayout;
    this.starLiveTabLayout = starLiveTabLayout;
    this.starLiveViewPager = starLiveViewPager;
  }

  @NonNull
  public static FragmentStarLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_star_live and returns the binding made for it, typed as
    // this class.
    return ViewDataBinding.<FragmentStarLiveBinding>inflateInternal(inflater, R.layout.fragment_star_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStarLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the layout's root gets no layout parameters until the caller
    // adds it to a parent.
    return ViewDataBinding.<FragmentStarLiveBinding>inflateInternal(inflater, R.layout.fragment_star_live, null, false, component);
  }

  public static FragmentStarLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build; the cast assumes view was inflated from
    // fragment_star_live.
    return (FragmentStarLiveBinding)bind(component, view, R.layout.fragment_star_live);
  }
}
