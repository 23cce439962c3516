/*
 * Gives typed access to the item_main_recommended_product_style_3 layout. It holds two TextViews
 * as final fields and one bindable HomeModel.DataBaseEntity item. A subclass constructor passes in
 * the two views and implements setItem, which decides how the item is displayed. Each static
 * helper inflates or binds through ViewDataBinding with this layout id and casts the result; those
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

public abstract class ItemMainRecommendedProductStyle3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvHomeItem2ButtonText;

  @NonNull
  public final TextView tvMainRecommendedProductIncrease;

  /**
   * Last item given to setItem; getItem returns it unchanged, and it is null until one is set.
   */
  @Bindable
  public HomeModel.DataBaseEntity mItem;

  public ItemMainRecommendedProductStyle3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHomeItem2ButtonText, TextView tvMainRecommendedProductIncrease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHomeItem2ButtonText = tvHomeItem2ButtonText;
    this.tvMainRecommendedProductIncrease = tvMainRecommendedProductIncrease;
  }

  public abstract void setItem(@Nullable HomeModel.DataBaseEntity item);

  @Nullable
  public HomeModel.DataBaseEntity getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static ItemMainRecommendedProductStyle3Binding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only provides layout parameters unless attachToRoot is true, in which case the view is
   * added to it right away.
   */
  @NonNull
  public static ItemMainRecommendedProductStyle3Binding inflateViewInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedProductStyle3Binding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal is given this layout's id.
    return (ItemMainRecommendedProductStyle3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_recommended_product_style_3, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedProductStyle3Binding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemMainRecommendedProductStyle3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_recommended_product_style_3, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating again.
   */
  public static ItemMainRecommendedProductStyle3Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variant takes an explicit component; bind finds the binding for this layout id
   * and the result is cast to this type.
   */
  @Deprecated
  public static ItemMainRecommendedProductStyle3Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMainRecommendedProductStyle3Binding)bind(bindingComponent, view, R.layout.item_main_recommended_product_style_3);
  }
}
