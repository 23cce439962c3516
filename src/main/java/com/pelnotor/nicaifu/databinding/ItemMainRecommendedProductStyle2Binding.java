/*
 * Gives typed access to the item_main_recommended_product_style_2 layout. It exposes two TextViews
 * as final fields and one bindable HomeModel.DataBaseEntity item. A subclass constructor supplies
 * the two views and implements setItem, which controls how the item reaches the screen. Each
 * static helper inflates or binds through ViewDataBinding with this layout id and casts the
 * result; those without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMainRecommendedProductStyle2Binding extends ViewDataBinding {
  @NonNull
  public final TextView buttonTipText;

  @NonNull
  public final TextView extraText;

  /**
   * Holds the last item passed to setItem; getItem returns it as is, and it is null until set.
   */
  @Bindable
  public HomeModel.DataBaseEntity mItem;

  /**
   * Unlike style 1, no root view is passed up; the two views are stored as given and are expected
   * to be non-null.
   */
  public ItemMainRecommendedProductStyle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonTipText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTipText = buttonTipText;
    this.extraText = extraText;
  }

  public abstract void setItem(@Nullable HomeModel.DataBaseEntity item);

  @Nullable
  public HomeModel.DataBaseEntity getItem() {
    return mItem;
  }

  /**
   * Inflates without a parent, so the caller must add the returned view to a container.
   */
  @NonNull
  public static ItemMainRecommendedProductStyle2Binding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the view is added to
   * it.
   */
  @NonNull
  public static ItemMainRecommendedProductStyle2Binding inflateViewInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedProductStyle2Binding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemMainRecommendedProductStyle2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_recommended_product_style_2, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedProductStyle2Binding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemMainRecommendedProductStyle2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_recommended_product_style_2, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  public static ItemMainRecommendedProductStyle2Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variant takes an explicit component; bind finds the binding for this layout id
   * and the result is cast to this type.
   */
  @Deprecated
  public static ItemMainRecommendedProductStyle2Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMainRecommendedProductStyle2Binding)bind(bindingComponent, view, R.layout.item_main_recommended_product_style_2);
  }
}
