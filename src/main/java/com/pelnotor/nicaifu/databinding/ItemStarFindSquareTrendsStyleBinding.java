/*
 * Declares the typed view holder for the square-trends list item layout. It has twenty public
 * final view references, each set once through the constructor, and three bindable variables: an
 * expanded flag, a record and a handler. Static factories inflate or bind that one layout. Callers
 * get an instance through inflate or bind, then call the abstract setters, which the concrete
 * subclass implements to refresh views; the getters only return the stored fields. Factories
 * called without a component pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindSquareTrendsListEntity;

import unnamed.StarFindPresenter;

public abstract class ItemStarFindSquareTrendsStyleBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor from the argument of the same
   * name, so the on-screen view it holds depends entirely on what the subclass passes in that
   * position.
   */
  @NonNull
  public final ConstraintLayout atomRoot;

  @NonNull
  public final ImageView btnContentMore;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final LinearLayout llStarFindSquareTrendsBigShots;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvForwardCount;

  @NonNull
  public final TextView tvFragment;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealShowContent;

  @NonNull
  public final TextView tvRealShowTime;

  @NonNull
  public final TextView tvRealShowTopping;

  @NonNull
  public final TextView tvStarFindSquareTrendsBigShotsName;

  @NonNull
  public final TextView tvStarFindSquareTrendsBigShotsTip;

  @NonNull
  public final TextView tvStarFindSquareTrendsFundTip;

  @NonNull
  public final TextView tvRealShowTitle;

  @NonNull
  public final View viewBigShotsClick;

  /**
   * Written by the subclass's setExpanded; null is accepted and getExpanded returns it unchanged.
   */
  @Bindable
  public Boolean mExpanded;

  /**
   * The list entry whose values the subclass copies into the views; replace it through setRecord
   * so that the change is scheduled for rebinding.
   */
  @Bindable
  public StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records mRecord;

  /**
   * Written by the subclass's setHandler and read back by getHandler.
   */
  @Bindable
  public StarFindPresenter mHandler;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields; every
   * view argument is stored without checks, so arguments must arrive in exactly this parameter
   * order.
   */
  public ItemStarFindSquareTrendsStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout atomRoot, ImageView btnContentMore, ImageView imgHead,
      LinearLayout llContent, LinearLayout llQuote, LinearLayout llStarFindSquareTrendsBigShots,
      RecyclerView rv, TextView tvContentLabel, TextView tvForwardCount, TextView tvFragment,
      TextView tvLabel, TextView tvName, TextView tvRealShowContent, TextView tvRealShowTime,
      TextView tvRealShowTopping, TextView tvStarFindSquareTrendsBigShotsName,
      TextView tvStarFindSquareTrendsBigShotsTip, TextView tvStarFindSquareTrendsFundTip,
      TextView tvRealShowTitle, View viewBigShotsClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atomRoot = atomRoot;
    this.btnContentMore = btnContentMore;
    this.imgHead = imgHead;
    this.llContent = llContent;
    this.llQuote = llQuote;
    this.llStarFindSquareTrendsBigShots = llStarFindSquareTrendsBigShots;
    this.rv = rv;
    this.tvContentLabel = tvContentLabel;
    this.tvForwardCount = tvForwardCount;
    this.tvFragment = tvFragment;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvRealShowContent = tvRealShowContent;
    this.tvRealShowTime = tvRealShowTime;
    this.tvRealShowTopping = tvRealShowTopping;
    this.tvStarFindSquareTrendsBigShotsName = tvStarFindSquareTrendsBigShotsName;
    this.tvStarFindSquareTrendsBigShotsTip = tvStarFindSquareTrendsBigShotsTip;
    this.tvStarFindSquareTrendsFundTip = tvStarFindSquareTrendsFundTip;
    this.tvRealShowTitle = tvRealShowTitle;
    this.viewBigShotsClick = viewBigShotsClick;
  }

  /**
   * Implementations store the value and schedule a rebind; the getter below returns the field, not
   * a recomputed value.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  /**
   * Implementations accept null, which the views then render as absent data.
   */
  public abstract void setRecord(@Nullable StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records record);

  @Nullable
  public StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records getRecord() {
    return mRecord;
  }

  public abstract void setHandler(@Nullable StarFindPresenter handler);

  @Nullable
  public StarFindPresenter getHandler() {
    return mHandler;
  }

  /**
   * Delegates to the four-argument form with the default component; with attachToRoot false, root
   * only supplies layout parameters to the inflated item.
   */
  @NonNull
  public static ItemStarFindSquareTrendsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarFindSquareTrendsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed square-trends item layout and returns its binding, typed
    // to this class.
    return ViewDataBinding.<ItemStarFindSquareTrendsStyleBinding>inflateInternal(inflater, R.layout.item_star_find_square_trends_style, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemStarFindSquareTrendsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarFindSquareTrendsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStarFindSquareTrendsStyleBinding>inflateInternal(inflater, R.layout.item_star_find_square_trends_style, null, false, component);
  }

  /**
   * Binds a view that was already inflated instead of inflating a new one.
   */
  public static ItemStarFindSquareTrendsStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarFindSquareTrendsStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this item layout, since the lookup is keyed by
    // that layout id.
    return (ItemStarFindSquareTrendsStyleBinding)bind(component, view, R.layout.item_star_find_square_trends_style);
  }
}
