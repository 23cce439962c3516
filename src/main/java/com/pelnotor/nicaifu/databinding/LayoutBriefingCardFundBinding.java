/*
 * Declares the data-binding type for layout_briefing_card_fund: twenty final view fields plus one
 * bindable BriefingCardFundModuleDataEntity. The constructor stores views that a subclass has
 * found in the inflated tree. setModuleData is left to that subclass, while getModuleData reads
 * mModuleData, so the setter must write that field for the getter to see the value. Static inflate
 * and bind methods route through ViewDataBinding helpers with R.layout.layout_briefing_card_fund,
 * and use DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.BriefingCardFundModuleDataEntity;
import com.pelnotor.nicaifu.ui.newhome.view.ArcSeekBar;

public abstract class LayoutBriefingCardFundBinding extends ViewDataBinding {
  /**
   * Typed as the app's ArcSeekBar, so callers can use that class's own methods without casting.
   */
  @NonNull
  public final ArcSeekBar arcSeekBarPrimary;

  @NonNull
  public final ArcSeekBar arcSeekBarSecondary;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final LinearLayout layoutFund;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final TextView textViewEight;

  @NonNull
  public final TextView textViewNine;

  @NonNull
  public final TextView textViewTen;

  @NonNull
  public final TextView textViewEleven;

  @NonNull
  public final View divider;

  @Bindable
  public BriefingCardFundModuleDataEntity mModuleData;

  /**
   * Arguments map to fields purely by position: 20 views after the three base arguments. Swapping
   * two arguments of the same type, such as textViewOne and textViewTwo, would still compile and
   * would assign the views to the wrong fields.
   */
  public LayoutBriefingCardFundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcSeekBar arcSeekBarPrimary, ArcSeekBar arcSeekBarSecondary,
      ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree,
      LinearLayout layoutFund, RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo,
      TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour,
      TextView textViewFive, TextView textViewSix, TextView textViewSeven, TextView textViewEight,
      TextView textViewNine, TextView textViewTen, TextView textViewEleven, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcSeekBarPrimary = arcSeekBarPrimary;
    this.arcSeekBarSecondary = arcSeekBarSecondary;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.layoutFund = layoutFund;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
    this.textViewTen = textViewTen;
    this.textViewEleven = textViewEleven;
    this.divider = divider;
  }

  /**
   * Implemented by the concrete subclass; because getModuleData returns mModuleData directly, it
   * reflects a value only after the subclass writes that field.
   */
  public abstract void setModuleData(@Nullable BriefingCardFundModuleDataEntity moduleData);

  @Nullable
  public BriefingCardFundModuleDataEntity getModuleData() {
    return mModuleData;
  }

  @NonNull
  public static LayoutBriefingCardFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBriefingCardFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBriefingCardFundBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutBriefingCardFundBinding>inflateInternal(inflater, R.layout.layout_briefing_card_fund, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBriefingCardFundBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBriefingCardFundBinding>inflateInternal(inflater, R.layout.layout_briefing_card_fund, null, false, component);
  }

  public static LayoutBriefingCardFundBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBriefingCardFundBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id, and the cast assumes the
    // view tree came from layout_briefing_card_fund.
    return (LayoutBriefingCardFundBinding)bind(component, view, R.layout.layout_briefing_card_fund);
  }
}
