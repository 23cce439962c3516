/*
 * Abstract binding for the item_main_recommended_card_style_2 layout. It exposes an included
 * content binding, a buttonTipView TextView and a bindable HomeModel.DataBaseEntity stored in
 * mData. Subclasses implement setData, and getData returns the last stored value. The inflate and
 * bind overloads all delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID, using DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class ItemMainRecommendedCardStyle2Binding extends ViewDataBinding {
  /**
   * Binding of the included content layout, through which its views and data are reached.
   */
  @NonNull
  public final IncludeMainRecommendedCardContentBinding includeContent;

  /**
   * Shows the tip text of the entity's first button tag once bindings run.
   */
  @NonNull
  public final TextView buttonTipView;

  @Bindable
  public HomeModel.DataBaseEntity mData;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields; the
   * Impl passes 1 for includeContent.
   */
  public ItemMainRecommendedCardStyle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeMainRecommendedCardContentBinding includeContent,
      TextView buttonTipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    this.buttonTipView = buttonTipView;
  }

  /**
   * The Impl stores the entity, sets a dirty bit and requests a rebind, so the views change on the
   * next executeBindings.
   */
  public abstract void setData(@Nullable HomeModel.DataBaseEntity data);

  @Nullable
  public HomeModel.DataBaseEntity getData() {
    // null until setData is called, or after setData(null).
    return mData;
  }

  @NonNull
  public static ItemMainRecommendedCardStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainRecommendedCardStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedCardStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only if attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<ItemMainRecommendedCardStyle2Binding>inflateInternal(inflater, R.layout.item_main_recommended_card_style_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainRecommendedCardStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the new root is detached.
    return ViewDataBinding.<ItemMainRecommendedCardStyle2Binding>inflateInternal(inflater, R.layout.item_main_recommended_card_style_2, null, false, component);
  }

  public static ItemMainRecommendedCardStyle2Binding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainRecommendedCardStyle2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind retrieves the binding for this layout ID on the view; the result is
    // cast to this type.
    return (ItemMainRecommendedCardStyle2Binding)bind(component, view, R.layout.item_main_recommended_card_style_2);
  }
}
