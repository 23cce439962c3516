/*
 * Abstract binding for the item_main_recommended_card_style_1 layout. It exposes an included
 * content binding, a productCommentsView TextView and a bindable HomeModel.DataBaseEntity kept in
 * mData. Subclasses implement setData, and getData returns whatever was last stored. Every inflate
 * and bind overload delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID. When no component is given, DataBindingUtil.getDefaultComponent() is filled in.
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

public abstract class ItemMainRecommendedCardStyle1Binding extends ViewDataBinding {
  /**
   * Binding of the included content layout; its own views and data are reached through it.
   */
  @NonNull
  public final IncludeMainRecommendedCardContentBinding includeContent;

  @NonNull
  public final TextView productCommentsView;

  @Bindable
  public HomeModel.DataBaseEntity mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the Impl
   * passes 1, for includeContent.
   */
  public ItemMainRecommendedCardStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeMainRecommendedCardContentBinding includeContent,
      TextView productCommentsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    this.productCommentsView = productCommentsView;
  }

  /**
   * The Impl stores the entity, marks it dirty and requests a rebind, so views update on the next
   * executeBindings rather than immediately.
   */
  public abstract void setData(@Nullable HomeModel.DataBaseEntity data);

  @Nullable
  public HomeModel.DataBaseEntity getData() {
    // Returns null until setData has been called, or after setData(null).
    return mData;
  }

  @NonNull
  public static ItemMainRecommendedCardStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainRecommendedCardStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with DataBindingUtil.getDefaultComponent() supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedCardStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches only if attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<ItemMainRecommendedCardStyle1Binding>inflateInternal(inflater, R.layout.item_main_recommended_card_style_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedCardStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent.
    return ViewDataBinding.<ItemMainRecommendedCardStyle1Binding>inflateInternal(inflater, R.layout.item_main_recommended_card_style_1, null, false, component);
  }

  public static ItemMainRecommendedCardStyle1Binding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainRecommendedCardStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout ID on the view, then it is cast to
    // this type.
    return (ItemMainRecommendedCardStyle1Binding)bind(component, view, R.layout.item_main_recommended_card_style_1);
  }
}
