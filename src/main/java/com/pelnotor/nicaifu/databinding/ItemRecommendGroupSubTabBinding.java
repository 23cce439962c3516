/*
 * Declares the data binding for a recommend-group sub-tab, whose only state is a bindable
 * NewHomeTabBarItem.TabItem; it exposes no view fields because the single TextView is held by
 * ItemRecommendGroupSubTabBindingImpl. Inflate helpers resolve to the item_recommend_group_sub_tab
 * layout, and the forms without a component pass DataBindingUtil's default component.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.item.NewHomeTabBarItem;

public abstract class ItemRecommendGroupSubTabBinding extends ViewDataBinding {

  // variables
  @Bindable
  public NewHomeTabBarItem.TabItem mItem;

  /**
   * The local field count is passed through; the subclass supplies 1, the slot used to observe the
   * tab's selected flag.
   */
  public ItemRecommendGroupSubTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the tab and request a rebind of its title, background and text colour.
   */
  public abstract void setItem(@Nullable NewHomeTabBarItem.TabItem item);

  @Nullable
  public NewHomeTabBarItem.TabItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRecommendGroupSubTabBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendGroupSubTabBinding inflateViewWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendGroupSubTabBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendGroupSubTabBinding>inflateInternal(inflater, R.layout.item_recommend_group_sub_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendGroupSubTabBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root: no parent is passed and nothing is attached.
    return ViewDataBinding.<ItemRecommendGroupSubTabBinding>inflateInternal(inflater, R.layout.item_recommend_group_sub_tab, null, false, component);
  }

  public static ItemRecommendGroupSubTabBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendGroupSubTabBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding registered for this layout id, and this cast narrows it.
    return (ItemRecommendGroupSubTabBinding)bind(component, view, R.layout.item_recommend_group_sub_tab);
  }
}
