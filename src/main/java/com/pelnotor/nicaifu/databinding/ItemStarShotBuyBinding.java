/*
 * Base binding for item_star_shot_buy. It keeps final references to the layout's views and two
 * bindable values, mApiResult and mVip, and it supplies static inflate and bind factories. The
 * views come in a plain set and a parallel set whose field names end in Vip, plus a transaction
 * group with a notice image, a notice text and a trade count. setApiResult and setVip are
 * abstract, so the subclass decides which views show which values, while the getters return the
 * stored fields. Every factory ends in inflateInternal or bind with R.layout.item_star_shot_buy,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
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

/**
 * Binding for item_star_shot_buy: the counselor cards (plain and VIP) and the trade notice, filled from apiResult; vip picks the cards shown.
 */
public abstract class ItemStarShotBuyBinding extends ViewDataBinding {
  /**
   * This is the container for the plain recommend card, and the field ending in Vip below is its
   * counterpart.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStarCounselorRecommend;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStarCounselorRecommendVip;

  /**
   * This is the container for the transaction group, whose notice is shown by
   * ivStarShotTransactionNotice and tvStarShotTransactionNotice.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStarCounselorTransaction;

  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLine;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLineVip;

  @NonNull
  public final android.widget.ImageView ivStarShotTransactionNotice;

  /**
   * ShadowLayout is the app's own view type. There is one per card group, named to match the three
   * containers above.
   */
  @NonNull
  public final com.pelnotor.nicaifu.ui.view.ShadowLayout shadowRecommend;

  @NonNull
  public final com.pelnotor.nicaifu.ui.view.ShadowLayout shadowRecommendVip;

  @NonNull
  public final com.pelnotor.nicaifu.ui.view.ShadowLayout shadowTransaction;

  /**
   * The title pair comes first. Below it, the text views come in value and Hint pairs for total
   * assets, total profit and yearly profit, each repeated with a Vip suffix.
   */
  @NonNull
  public final android.widget.TextView tvStarShotTitle;

  @NonNull
  public final android.widget.TextView tvStarShotTitleVip;

  @NonNull
  public final android.widget.TextView tvStarShotTotalAssets;

  @NonNull
  public final android.widget.TextView tvStarShotTotalAssetsHint;

  @NonNull
  public final android.widget.TextView tvStarShotTotalAssetsHintVip;

  @NonNull
  public final android.widget.TextView tvStarShotTotalAssetsVip;

  @NonNull
  public final android.widget.TextView tvStarShotTotalProfit;

  @NonNull
  public final android.widget.TextView tvStarShotTotalProfitHint;

  @NonNull
  public final android.widget.TextView tvStarShotTotalProfitHintVip;

  @NonNull
  public final android.widget.TextView tvStarShotTotalProfitVip;

  /**
   * The trade count and the transaction notice text belong to the transaction group, not to the
   * plain or Vip sets.
   */
  @NonNull
  public final android.widget.TextView tvStarShotTradeCount;

  @NonNull
  public final android.widget.TextView tvStarShotTransactionNotice;

  @NonNull
  public final android.widget.TextView tvStarShotYearProfit;

  @NonNull
  public final android.widget.TextView tvStarShotYearProfitHint;

  @NonNull
  public final android.widget.TextView tvStarShotYearProfitHintVip;

  @NonNull
  public final android.widget.TextView tvStarShotYearProfitVip;

  /**
   * It stays null until setApiResult is called. ApiResultEntity is a type nested in
   * ShipanFrontispieceEntity.
   */
  @Bindable
  public com.pelnotor.nicaifu.ui.modules.star.model.shot.ShipanFrontispieceEntity.ApiResultEntity mApiResult;

  /**
   * Because this is a boxed Boolean, it has three states: null before setVip, true and false.
   * Unboxing null throws a NullPointerException, so code reading it has to check for null first.
   */
  @Bindable
  public java.lang.Boolean mVip;

  /**
   * The views must arrive in this order, which is the order of the field declarations. A caller
   * that swaps two views of the same type compiles but binds them to the wrong fields.
   */
  public ItemStarShotBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clStarCounselorRecommend,
      androidx.constraintlayout.widget.ConstraintLayout clStarCounselorRecommendVip,
      androidx.constraintlayout.widget.ConstraintLayout clStarCounselorTransaction,
      androidx.constraintlayout.widget.Guideline guideLine,
      androidx.constraintlayout.widget.Guideline guideLineVip,
      android.widget.ImageView ivStarShotTransactionNotice,
      com.pelnotor.nicaifu.ui.view.ShadowLayout shadowRecommend,
      com.pelnotor.nicaifu.ui.view.ShadowLayout shadowRecommendVip,
      com.pelnotor.nicaifu.ui.view.ShadowLayout shadowTransaction,
      android.widget.TextView tvStarShotTitle,
      android.widget.TextView tvStarShotTitleVip,
      android.widget.TextView tvStarShotTotalAssets,
      android.widget.TextView tvStarShotTotalAssetsHint,
      android.widget.TextView tvStarShotTotalAssetsHintVip,
      android.widget.TextView tvStarShotTotalAssetsVip,
      android.widget.TextView tvStarShotTotalProfit,
      android.widget.TextView tvStarShotTotalProfitHint,
      android.widget.TextView tvStarShotTotalProfitHintVip,
      android.widget.TextView tvStarShotTotalProfitVip,
      android.widget.TextView tvStarShotTradeCount,
      android.widget.TextView tvStarShotTransactionNotice,
      android.widget.TextView tvStarShotYearProfit,
      android.widget.TextView tvStarShotYearProfitHint,
      android.widget.TextView tvStarShotYearProfitHintVip,
      android.widget.TextView tvStarShotYearProfitVip) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clStarCounselorRecommend = clStarCounselorRecommend;
    this.clStarCounselorRecommendVip = clStarCounselorRecommendVip;
    this.clStarCounselorTransaction = clStarCounselorTransaction;
    this.guideLine = guideLine;
    this.guideLineVip = guideLineVip;
    this.ivStarShotTransactionNotice = ivStarShotTransactionNotice;
    this.shadowRecommend = shadowRecommend;
    this.shadowRecommendVip = shadowRecommendVip;
    this.shadowTransaction = shadowTransaction;
    this.tvStarShotTitle = tvStarShotTitle;
    this.tvStarShotTitleVip = tvStarShotTitleVip;
    this.tvStarShotTotalAssets = tvStarShotTotalAssets;
    this.tvStarShotTotalAssetsHint = tvStarShotTotalAssetsHint;
    this.tvStarShotTotalAssetsHintVip = tvStarShotTotalAssetsHintVip;
    this.tvStarShotTotalAssetsVip = tvStarShotTotalAssetsVip;
    this.tvStarShotTotalProfit = tvStarShotTotalProfit;
    this.tvStarShotTotalProfitHint = tvStarShotTotalProfitHint;
    this.tvStarShotTotalProfitHintVip = tvStarShotTotalProfitHintVip;
    this.tvStarShotTotalProfitVip = tvStarShotTotalProfitVip;
    this.tvStarShotTradeCount = tvStarShotTradeCount;
    this.tvStarShotTransactionNotice = tvStarShotTransactionNotice;
    this.tvStarShotYearProfit = tvStarShotYearProfit;
    this.tvStarShotYearProfitHint = tvStarShotYearProfitHint;
    this.tvStarShotYearProfitHintVip = tvStarShotYearProfitHintVip;
    this.tvStarShotYearProfitVip = tvStarShotYearProfitVip;
  }

  /**
   * It takes null.
   */
  public abstract void setApiResult(@Nullable com.pelnotor.nicaifu.ui.modules.star.model.shot.ShipanFrontispieceEntity.ApiResultEntity apiResult);

  @Nullable
  public com.pelnotor.nicaifu.ui.modules.star.model.shot.ShipanFrontispieceEntity.ApiResultEntity getApiResult() {
    return mApiResult;
  }

  /**
   * Null is accepted as well as true and false.
   */
  public abstract void setVip(@Nullable java.lang.Boolean vip);

  @Nullable
  public java.lang.Boolean getVip() {
    return mVip;
  }

  @NonNull
  public static ItemStarShotBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarShotBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the new view is not added to
    // it.
    return ViewDataBinding.<ItemStarShotBuyBinding>inflateInternal(inflater, R.layout.item_star_shot_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarShotBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarShotBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemStarShotBuyBinding>inflateInternal(inflater, R.layout.item_star_shot_buy, null, false, component);
  }

  public static ItemStarShotBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarShotBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (ItemStarShotBuyBinding)bind(component, view, R.layout.item_star_shot_buy);
  }
}
