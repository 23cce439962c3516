/*
 * Holds the single ViewPager of the item_star_find_viewpage_style layout, with no bindable
 * variables. The static inflate and bind factories end in ViewDataBinding.inflateInternal or bind
 * with this layout's id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemStarFindViewpageStyleBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * The ViewPager arrives already resolved by the subclass. The int goes to ViewDataBinding
   * unchanged.
   */
  public ItemStarFindViewpageStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Inflates detached, with no parent and the default component.
   */
  @NonNull
  public static ItemStarFindViewpageStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemStarFindViewpageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStarFindViewpageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStarFindViewpageStyleBinding>inflateInternal(inflater, R.layout.item_star_find_viewpage_style, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStarFindViewpageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStarFindViewpageStyleBinding>inflateInternal(inflater, R.layout.item_star_find_viewpage_style, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast in the two-argument overload expects
   * a view from item_star_find_viewpage_style.
   */
  public static ItemStarFindViewpageStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarFindViewpageStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStarFindViewpageStyleBinding)bind(component, view, R.layout.item_star_find_viewpage_style);
  }
}
