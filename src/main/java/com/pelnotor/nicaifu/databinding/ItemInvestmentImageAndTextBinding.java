/*
 * Declares the data-binding side of the image-and-text item: the illustration and title views plus
 * the bound data entity. setData is left to the implementing class, which pushes the entity into
 * the views. All the inflate and bind overloads load the same layout. The overloads without a
 * binding component fill in DataBindingUtil's default and delegate to the deprecated ones.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.BriefingCardInvestmentModuleDataEntity;

/**
 * 图文展位
 *
 */
public abstract class ItemInvestmentImageAndTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView illustration;

  /**
   * 标题
   */
  @NonNull
  public final TextView title;

  /**
   * getData returns this field as it is, so it stays null until setData assigns it.
   */
  @Bindable
  public BriefingCardInvestmentModuleDataEntity.InvestmentImageTextDataEntity mData;

  /**
   * The views arrive already located by the implementing class. That class passes 0 for
   * _localFieldCount, and its onFieldChange ignores every field.
   */
  public ItemInvestmentImageAndTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView illustration, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustration = illustration;
    this.title = title;
  }

  public abstract void setData(
      @Nullable BriefingCardInvestmentModuleDataEntity.InvestmentImageTextDataEntity data);

  @Nullable
  public BriefingCardInvestmentModuleDataEntity.InvestmentImageTextDataEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemInvestmentImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvestmentImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the view comes back detached and the caller must add it.
    return ViewDataBinding.<ItemInvestmentImageAndTextBinding>inflateInternal(inflater, R.layout.item_investment_image_and_text, null, false, bindingComponent);
  }

  @NonNull
  public static ItemInvestmentImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvestmentImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout and creates its binding in one step through ViewDataBinding.
    return ViewDataBinding.<ItemInvestmentImageAndTextBinding>inflateInternal(inflater, R.layout.item_investment_image_and_text, root, attachToRoot, bindingComponent);
  }

  public static ItemInvestmentImageAndTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvestmentImageAndTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view by this layout id and casts the result to this type.
    return (ItemInvestmentImageAndTextBinding)bind(bindingComponent, view, R.layout.item_investment_image_and_text);
  }
}
