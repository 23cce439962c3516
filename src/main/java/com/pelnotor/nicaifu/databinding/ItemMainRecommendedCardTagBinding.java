/*
 * Gives typed access to the item_main_recommended_card_tag layout and its one bindable String,
 * mTag. Each static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, and casts the result to this type. The helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Writes go through the abstract setTag, so the subclass
 * decides how the view is refreshed, while getTag reads the field directly.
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

public abstract class ItemMainRecommendedCardTagBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setTag and stays null until one is set; getTag returns it
   * without taking any lock.
   */
  @Bindable
  public String mTag;

  public ItemMainRecommendedCardTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemMainRecommendedCardTagBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemMainRecommendedCardTagBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedCardTagBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The cast assumes inflateInternal built a binding for this layout, which the layout id passed
    // here ensures.
    return (ItemMainRecommendedCardTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_recommended_card_tag, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedCardTagBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemMainRecommendedCardTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_recommended_card_tag, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMainRecommendedCardTagBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainRecommendedCardTagBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMainRecommendedCardTagBinding)bind(bindingComponent, view, R.layout.item_main_recommended_card_tag);
  }
}
