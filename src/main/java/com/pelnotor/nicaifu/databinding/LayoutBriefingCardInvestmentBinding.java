/*
 * Holds references to the three views of the investment briefing card layout (illustration image,
 * content RecyclerView and title) and offers static factories that produce them. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with layout_briefing_card_investment, either
 * under a parent or standalone. bind wraps a view that already holds that layout. Overloads
 * without a component pass DataBindingUtil's default component, and
 * LayoutBriefingCardInvestmentBindingImpl supplies the views through the constructor.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

/**
 * The investment briefing card: title, illustration and the content list.
 */
public abstract class LayoutBriefingCardInvestmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivInvestmentIllustration;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInvestmentContentList;

  @NonNull
  public final android.widget.TextView tvInvestmentTitle;

  /**
   * Only stores the views a subclass has resolved; _localFieldCount is the number of observable
   * slots the base class tracks and is passed through unchanged.
   */
  public LayoutBriefingCardInvestmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivInvestmentIllustration,
      androidx.recyclerview.widget.RecyclerView rvInvestmentContentList,
      android.widget.TextView tvInvestmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInvestmentIllustration = ivInvestmentIllustration;
    this.rvInvestmentContentList = rvInvestmentContentList;
    this.tvInvestmentTitle = tvInvestmentTitle;
  }

  @NonNull
  public static LayoutBriefingCardInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBriefingCardInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated view, but
    // the view is not added to it.
    return ViewDataBinding.<LayoutBriefingCardInvestmentBinding>inflateInternal(inflater, R.layout.layout_briefing_card_investment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBriefingCardInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBriefingCardInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters until some container
    // adds it.
    return ViewDataBinding.<LayoutBriefingCardInvestmentBinding>inflateInternal(inflater, R.layout.layout_briefing_card_investment, null, false, component);
  }

  public static LayoutBriefingCardInvestmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBriefingCardInvestmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding by layout id; the cast assumes the view was inflated from
    // this same layout.
    return (LayoutBriefingCardInvestmentBinding)bind(component, view, R.layout.layout_briefing_card_investment);
  }
}
