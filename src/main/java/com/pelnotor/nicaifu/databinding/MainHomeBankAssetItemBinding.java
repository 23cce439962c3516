/*
 * Binds a main_home_bank_asset_item view tree, rooted in a RelativeLayout, to thirteen typed child
 * fields: image views, linear layouts, TextViews, SpannableTextViews and a plain divider View. The
 * inflate overloads build the tree from the layout resource and hand it to bind. bind checks each
 * child ID in a fixed order and builds the binding only after every lookup succeeds. The first
 * lookup that returns null stops the search, so no later children are searched, and it produces a
 * NullPointerException naming that ID. Each field is final and keeps the view found for it for as
 * long as the binding exists.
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

public final class MainHomeBankAssetItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView companyImage;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Field names do not match the layout IDs; bind pairs them, for example addProfit with
   * main_home_item_add_profit.
   */
  @NonNull
  public final SpannableTextView addProfit;

  /**
   * Declared as a plain View, so whatever view class main_home_item_divider_bottom has in the
   * layout is accepted.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final SpannableTextView profit;

  @NonNull
  public final TextView profitDesc;

  @NonNull
  public final ImageView saleImage;

  @NonNull
  public final TextView subTitle;

  /**
   * Filled from the tv_add ID, just as companyName comes from tv_company and companyImage from
   * img_company.
   */
  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView companyName;

  /**
   * Stores the views exactly as given and checks none of them. Going through bind is what
   * guarantees that each one was found in the tree.
   */
  public MainHomeBankAssetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView companyImage, @NonNull LinearLayout companyLayout,
      @NonNull LinearLayout contentLayout, @NonNull SpannableTextView addProfit,
      @NonNull View dividerBottom, @NonNull LinearLayout tagsLayout, @NonNull TextView itemName,
      @NonNull SpannableTextView profit, @NonNull TextView profitDesc,
      @NonNull ImageView saleImage, @NonNull TextView subTitle, @NonNull TextView addText,
      @NonNull TextView companyName) {
    this.rootView = rootView;
    this.companyImage = companyImage;
    this.companyLayout = companyLayout;
    this.contentLayout = contentLayout;
    this.addProfit = addProfit;
    this.dividerBottom = dividerBottom;
    this.tagsLayout = tagsLayout;
    this.itemName = itemName;
    this.profit = profit;
    this.profitDesc = profitDesc;
    this.saleImage = saleImage;
    this.subTitle = subTitle;
    this.addText = addText;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeBankAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBankAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // for that parent without adding it. parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.main_home_bank_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBankAssetItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If both main_home_item_name and tv_add are absent, the
    // break fires while id is still main_home_item_name, so only that one is reported.
    missingId: {
      id = R.id.img_company;
      ImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.layout_company;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.main_home_item_add_profit;
      SpannableTextView addProfit = ViewBindings.findChildViewById(rootView, id);
      if (addProfit == null) {
        break missingId;
      }

      id = R.id.main_home_item_divider_bottom;
      // findChildViewById is generic, so this lookup needs no narrower type, unlike the ImageView
      // and TextView lookups around it.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.main_home_item_ll_tags;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.main_home_item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.main_home_item_profit;
      SpannableTextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.main_home_item_profit_desc;
      TextView profitDesc = ViewBindings.findChildViewById(rootView, id);
      if (profitDesc == null) {
        break missingId;
      }

      id = R.id.main_home_item_sale;
      ImageView saleImage = ViewBindings.findChildViewById(rootView, id);
      if (saleImage == null) {
        break missingId;
      }

      id = R.id.main_home_item_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new MainHomeBankAssetItemBinding((RelativeLayout) rootView, companyImage,
          companyLayout, contentLayout, addProfit, dividerBottom, tagsLayout, itemName, profit,
          profitDesc, saleImage, subTitle, addText, companyName);
    }
    // getResourceName returns "package:type/entry". If tv_company is the first missing view, the
    // message ends with "com.pelnotor.nicaifu:id/tv_company".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
