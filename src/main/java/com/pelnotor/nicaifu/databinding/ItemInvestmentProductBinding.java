/*
 * Declares the data-binding side of the product item: one NewHomeCommonProductView and the
 * ProductContentConfigDataEntity bound to it. setData is left to an implementing class. The
 * inflate and bind overloads all target the item_investment_product layout. The ones without a
 * binding component pass DataBindingUtil's default and delegate to the deprecated overloads.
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
import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.view.NewHomeCommonProductView;

/**
 * 理财产品内容
 *
 */
public abstract class ItemInvestmentProductBinding extends ViewDataBinding {
  @NonNull
  public final NewHomeCommonProductView productView;

  /**
   * Returned unchanged by getData; it stays null until an implementation's setData assigns it.
   */
  @Bindable
  public ProductContentConfigDataEntity mData;

  /**
   * productView arrives already located by the implementing class, which also passes the count of
   * observable fields it tracks.
   */
  public ItemInvestmentProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewHomeCommonProductView productView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView = productView;
  }

  public abstract void setData(@Nullable ProductContentConfigDataEntity data);

  @Nullable
  public ProductContentConfigDataEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemInvestmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvestmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the view itself.
    return ViewDataBinding.<ItemInvestmentProductBinding>inflateInternal(inflater, R.layout.item_investment_product, null, false, bindingComponent);
  }

  @NonNull
  public static ItemInvestmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvestmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ItemInvestmentProductBinding>inflateInternal(inflater, R.layout.item_investment_product, root, attachToRoot, bindingComponent);
  }

  public static ItemInvestmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvestmentProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from this product layout.
    return (ItemInvestmentProductBinding)bind(bindingComponent, view, R.layout.item_investment_product);
  }
}
