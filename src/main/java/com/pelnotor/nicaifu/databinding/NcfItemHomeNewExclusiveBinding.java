/*
 * Holds typed references to the views of the ncf_item_home_new_exclusive layout, whose root is a
 * RelativeLayout. Either inflate overload creates the layout and hands its root to bind, which
 * looks up eleven required children by id and builds the instance. bind can also be called
 * directly on a root that was inflated elsewhere. Every field is final and set once in the
 * constructor, so a binding never changes which views it points to.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.SpannableTextView;

public final class NcfItemHomeNewExclusiveBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it receives to RelativeLayout, so
   * this is the same object that was passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Typed as SpannableTextView rather than TextView, and bound from id item_wealth_add_profit; a
   * view of another class under that id makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final SpannableTextView itemWealthAddProfit;

  @NonNull
  public final LinearLayout itemWealthInfo;

  @NonNull
  public final LinearLayout itemWealthLlTags;

  @NonNull
  public final SpannableTextView itemWealthProfit;

  @NonNull
  public final TextView itemWealthTvBenefit;

  @NonNull
  public final TextView itemWealthTvDesc;

  @NonNull
  public final TextView itemWealthTvTitle;

  @NonNull
  public final TextView itemWealthTvTitleJingxuan;

  @NonNull
  public final ImageView mainHomeItemSale;

  @NonNull
  public final TextView tvAdd;

  /**
   * Stores views that were already found; the constructor does no lookup or checking, so a direct
   * caller must supply matching non-null views.
   */
  public NcfItemHomeNewExclusiveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTitle, @NonNull SpannableTextView itemWealthAddProfit,
      @NonNull LinearLayout itemWealthInfo, @NonNull LinearLayout itemWealthLlTags,
      @NonNull SpannableTextView itemWealthProfit, @NonNull TextView itemWealthTvBenefit,
      @NonNull TextView itemWealthTvDesc, @NonNull TextView itemWealthTvTitle,
      @NonNull TextView itemWealthTvTitleJingxuan, @NonNull ImageView mainHomeItemSale,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.itemWealthAddProfit = itemWealthAddProfit;
    this.itemWealthInfo = itemWealthInfo;
    this.itemWealthLlTags = itemWealthLlTags;
    this.itemWealthProfit = itemWealthProfit;
    this.itemWealthTvBenefit = itemWealthTvBenefit;
    this.itemWealthTvDesc = itemWealthTvDesc;
    this.itemWealthTvTitle = itemWealthTvTitle;
    this.itemWealthTvTitleJingxuan = itemWealthTvTitleJingxuan;
    this.mainHomeItemSale = mainHomeItemSale;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static NcfItemHomeNewExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent but with attachToRoot false, so the parent only supplies the root's
   * layout params. Attaching happens here through addView, and only when attachToParent is true;
   * in that case parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static NcfItemHomeNewExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ncf_item_home_new_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every listed id resolves to a descendant of rootView. Lookups run
   * in the order shown, so for a root that lacks both item_title and tv_add, the exception names
   * item_title.
   */
  @NonNull
  public static NcfItemHomeNewExclusiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_wealth_add_profit;
      SpannableTextView itemWealthAddProfit = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthAddProfit == null) {
        break missingId;
      }

      id = R.id.item_wealth_info;
      LinearLayout itemWealthInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthInfo == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll_tags;
      LinearLayout itemWealthLlTags = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthLlTags == null) {
        break missingId;
      }

      id = R.id.item_wealth_profit;
      SpannableTextView itemWealthProfit = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthProfit == null) {
        break missingId;
      }

      id = R.id.item_wealth_tv_benefit;
      TextView itemWealthTvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthTvBenefit == null) {
        break missingId;
      }

      id = R.id.item_wealth_tv_desc;
      TextView itemWealthTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthTvDesc == null) {
        break missingId;
      }

      id = R.id.item_wealth_tv_title;
      TextView itemWealthTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthTvTitle == null) {
        break missingId;
      }

      id = R.id.item_wealth_tv_title_jingxuan;
      TextView itemWealthTvTitleJingxuan = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthTvTitleJingxuan == null) {
        break missingId;
      }

      id = R.id.main_home_item_sale;
      ImageView mainHomeItemSale = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeItemSale == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new NcfItemHomeNewExclusiveBinding((RelativeLayout) rootView, itemTitle,
          itemWealthAddProfit, itemWealthInfo, itemWealthLlTags, itemWealthProfit,
          itemWealthTvBenefit, itemWealthTvDesc, itemWealthTvTitle, itemWealthTvTitleJingxuan,
          mainHomeItemSale, tvAdd);
    }
    // Turns the failed numeric id into its resource name, so the exception message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
