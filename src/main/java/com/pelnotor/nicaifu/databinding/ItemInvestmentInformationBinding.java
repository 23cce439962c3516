/*
 * Declares the data-binding side of the investment-information item: a type area with type text, a
 * right icon and a red dot, plus content, publish time and title text views, and the bound entity.
 * The implementing class stores the entity in setData and writes it into the views. The static
 * inflate and bind overloads all load one layout, and they supply DataBindingUtil's default
 * component when none is given.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.BriefingCardInvestmentModuleDataEntity;

public abstract class ItemInvestmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * 消息内容
   */
  @NonNull
  public final TextView content;

  /**
   * 发布时间
   */
  @NonNull
  public final TextView pushTime;

  /**
   * 标题
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final View redDot;

  /**
   * getData returns this field directly, so it is null until setData assigns it.
   */
  @Bindable
  public BriefingCardInvestmentModuleDataEntity.InvestmentInformationDataEntity mData;

  /**
   * The implementing class supplies the views from its mapped slots 6, 4, 3, 1, 2, 5 and 7, in
   * parameter order, and passes 0 for _localFieldCount.
   */
  public ItemInvestmentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView rightIcon, LinearLayout typeLayout, TextView content,
      TextView pushTime, TextView title, TextView type, View redDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightIcon = rightIcon;
    this.typeLayout = typeLayout;
    this.content = content;
    this.pushTime = pushTime;
    this.title = title;
    this.type = type;
    this.redDot = redDot;
  }

  public abstract void setData(
      @Nullable BriefingCardInvestmentModuleDataEntity.InvestmentInformationDataEntity data);

  @Nullable
  public BriefingCardInvestmentModuleDataEntity.InvestmentInformationDataEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemInvestmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvestmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the view is returned detached.
    return ViewDataBinding.<ItemInvestmentInformationBinding>inflateInternal(inflater, R.layout.item_investment_information, null, false, bindingComponent);
  }

  @NonNull
  public static ItemInvestmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvestmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout and creates its binding in one step through ViewDataBinding.
    return ViewDataBinding.<ItemInvestmentInformationBinding>inflateInternal(inflater, R.layout.item_investment_information, root, attachToRoot, bindingComponent);
  }

  public static ItemInvestmentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvestmentInformationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view by this layout id and casts the result to this type.
    return (ItemInvestmentInformationBinding)bind(bindingComponent, view, R.layout.item_investment_information);
  }
}
