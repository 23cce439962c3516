/*
 * Gives typed access to the layout_star_live_viewpager layout: an app bar, a tab strip and a view
 * pager. It declares no bindable variable, so callers connect the tabs and the pager themselves
 * after inflating or binding. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads wrap an existing tree, and the short forms fill in the
 * default binding component before delegating.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutStarLiveViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only keeps references to the three views. Nothing links the tab layout to the view pager here.
   */
  public LayoutStarLiveViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutStarLiveViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStarLiveViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStarLiveViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_star_live_viewpager and returns the binding instance the library creates for
    // it.
    return ViewDataBinding.<LayoutStarLiveViewpagerBinding>inflateInternal(inflater, R.layout.layout_star_live_viewpager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutStarLiveViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStarLiveViewpagerBinding>inflateInternal(inflater, R.layout.layout_star_live_viewpager, null, false, component);
  }

  /**
   * Wraps views that already exist, so the returned fields refer to what is on screen.
   */
  public static LayoutStarLiveViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStarLiveViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the library maps this layout id to LayoutStarLiveViewpagerBinding.
    return (LayoutStarLiveViewpagerBinding)bind(component, view, R.layout.layout_star_live_viewpager);
  }
}
