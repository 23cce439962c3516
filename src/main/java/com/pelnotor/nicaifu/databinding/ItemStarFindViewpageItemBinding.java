/*
 * Holds the views of the item_star_find_viewpage_item layout as final fields, and three bindable
 * values: an offer item, a regard flag and a StarFindPresenter listener. Callers get an instance
 * from the static inflate or bind factories. Each factory passes this layout's resource id to
 * ViewDataBinding.inflateInternal or bind, and uses DataBindingUtil.getDefaultComponent() when no
 * component is given. Data then goes in through the abstract setters, which a concrete subclass
 * implements to store the value and schedule a view update. The getters only read back the fields
 * those setters store.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindFirmOfferListEntity;

import unnamed.StarFindPresenter;

public abstract class ItemStarFindViewpageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView holdAmountText;

  @NonNull
  public final TextView accountAmountTitle;

  @NonNull
  public final TextView fundPoolNameText;

  @NonNull
  public final Button followButton;

  @NonNull
  public final TextView tradeTipText;

  @NonNull
  public final TextView transactionTagText;

  @NonNull
  public final TextView wholeIncomeText;

  @NonNull
  public final TextView wholeIncomeTitleText;

  @NonNull
  public final View clickView;

  /**
   * Last value passed to setOfferItem, or null until one is set. The subclass reads it when it
   * rebinds.
   */
  @Bindable
  public StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity mOfferItem;

  /**
   * Boxed, so it can hold null. The subclass unboxes it with safeUnbox when rebinding, so null
   * acts as false.
   */
  @Bindable
  public Boolean mRegard;

  /**
   * Presenter passed to setListener; the getter returns it as stored.
   */
  @Bindable
  public StarFindPresenter mListener;

  /**
   * Views arrive already resolved from the subclass's bindings array. The int is handed to
   * ViewDataBinding unchanged as the count of locally observed fields.
   */
  public ItemStarFindViewpageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView holdAmountText, TextView accountAmountTitle,
      TextView fundPoolNameText, Button followButton, TextView tradeTipText,
      TextView transactionTagText, TextView wholeIncomeText, TextView wholeIncomeTitleText,
      View clickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.holdAmountText = holdAmountText;
    this.accountAmountTitle = accountAmountTitle;
    this.fundPoolNameText = fundPoolNameText;
    this.followButton = followButton;
    this.tradeTipText = tradeTipText;
    this.transactionTagText = transactionTagText;
    this.wholeIncomeText = wholeIncomeText;
    this.wholeIncomeTitleText = wholeIncomeTitleText;
    this.clickView = clickView;
  }

  /**
   * Implemented by the subclass, which stores the item and marks it for rebinding.
   */
  public abstract void setOfferItem(
      @Nullable StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity offerItem);

  @Nullable
  public StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity getOfferItem(
      ) {
    return mOfferItem;
  }

  public abstract void setRegard(@Nullable Boolean regard);

  @Nullable
  public Boolean getRegard() {
    return mRegard;
  }

  /**
   * Implemented by the subclass; the value is kept in mListener.
   */
  public abstract void setListener(@Nullable StarFindPresenter listener);

  @Nullable
  public StarFindPresenter getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent and the default component, so the result equals inflate(inflater,
   * null, false).
   */
  @NonNull
  public static ItemStarFindViewpageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater rules apply: with attachToRoot true the view is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemStarFindViewpageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStarFindViewpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_star_find_viewpage_item and returns its binding, typed to this class.
    return ViewDataBinding.<ItemStarFindViewpageItemBinding>inflateInternal(inflater, R.layout.item_star_find_viewpage_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStarFindViewpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStarFindViewpageItemBinding>inflateInternal(inflater, R.layout.item_star_find_viewpage_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast in the
   * two-argument overload expects a view from item_star_find_viewpage_item.
   */
  public static ItemStarFindViewpageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarFindViewpageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStarFindViewpageItemBinding)bind(component, view, R.layout.item_star_find_viewpage_item);
  }
}
