/*
 * Declares the data-binding type for the item_briefing_fund_increase layout. It holds the
 * LinearLayout root and a rate text view handed in by the subclass constructor, plus one bindable
 * item whose setter the subclass implements. The static inflate and bind overloads route through
 * ViewDataBinding with this layout id. They use DataBindingUtil's default component unless one is
 * supplied.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.BriefingCardFundModuleDataEntity;

public abstract class ItemBriefingFundIncreaseBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views that the subclass maps out of the inflated tree.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView rateView;

  /**
   * Written by setItem and read by the subclass's executeBindings, which uses only the item's
   * name.
   */
  @Bindable
  public BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the subclass
   * shown passes 0.
   */
  public ItemBriefingFundIncreaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView rateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rateView = rateView;
  }

  public abstract void setItem(@Nullable BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity item);

  @Nullable
  public BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBriefingFundIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBriefingFundIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBriefingFundIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBriefingFundIncreaseBinding>inflateInternal(inflater, R.layout.item_briefing_fund_increase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBriefingFundIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree, which the caller must add to a container
    // itself.
    return ViewDataBinding.<ItemBriefingFundIncreaseBinding>inflateInternal(inflater, R.layout.item_briefing_fund_increase, null, false, component);
  }

  public static ItemBriefingFundIncreaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBriefingFundIncreaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBriefingFundIncreaseBinding)bind(component, view, R.layout.item_briefing_fund_increase);
  }
}
