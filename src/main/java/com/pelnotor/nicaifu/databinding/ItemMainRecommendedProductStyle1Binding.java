/*
 * Gives typed access to the item_main_recommended_product_style_1 layout. It exposes a
 * ConstraintLayout root and two TextViews as final fields, plus one bindable
 * HomeModel.DataBaseEntity item. A subclass constructor passes the three views up and implements
 * setItem, so the subclass decides how the item is shown. Each static helper inflates or binds
 * through ViewDataBinding with this layout id and casts the result; those without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

public abstract class ItemMainRecommendedProductStyle1Binding extends ViewDataBinding {
  @NonNull
  public final TextView buttonTipText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Last item given to setItem; getItem returns it unchanged, and it stays null until a value is
   * set.
   */
  @Bindable
  public HomeModel.DataBaseEntity mItem;

  public ItemMainRecommendedProductStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView buttonTipText,
      TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.buttonTipText = buttonTipText;
    this.extraText = extraText;
  }

  public abstract void setItem(@Nullable HomeModel.DataBaseEntity item);

  @Nullable
  public HomeModel.DataBaseEntity getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemMainRecommendedProductStyle1Binding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the view is
   * added to it at once.
   */
  @NonNull
  public static ItemMainRecommendedProductStyle1Binding inflateViewInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedProductStyle1Binding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal receives this layout's id.
    return (ItemMainRecommendedProductStyle1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_recommended_product_style_1, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedProductStyle1Binding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemMainRecommendedProductStyle1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_recommended_product_style_1, root, attachToRoot, bindingComponent);
  }

  /**
   * Works on a view already inflated from this layout and does not inflate again.
   */
  public static ItemMainRecommendedProductStyle1Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variant takes an explicit component; bind looks up the binding for this layout
   * id and the result is cast to this type.
   */
  @Deprecated
  public static ItemMainRecommendedProductStyle1Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMainRecommendedProductStyle1Binding)bind(bindingComponent, view, R.layout.item_main_recommended_product_style_1);
  }
}
