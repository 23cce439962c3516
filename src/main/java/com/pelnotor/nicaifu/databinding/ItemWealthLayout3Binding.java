/*
 * Binds layout item_wealth_layout3 to typed fields: a RelativeLayout root and 23 required child
 * views, among them text views, layouts, one ImageView and two plain Views. inflate builds the
 * tree and passes its root to bind. bind looks each child ID up in a fixed order, stops at the
 * first null and reports that ID in a NullPointerException. Only when all 23 lookups succeed does
 * bind call the constructor, so every field of a returned binding is non-null and fixed for its
 * lifetime.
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

public final class ItemWealthLayout3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SpannableTextView addProfit;

  @NonNull
  public final TextView btnClick;

  @NonNull
  public final TextView btnClickNo;

  @NonNull
  public final TextView btnClickOk;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final RelativeLayout llSale;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final SpannableTextView profit;

  @NonNull
  public final LinearLayout progressLlProgress;

  @NonNull
  public final LinearLayout progressLlText;

  /**
   * Typed as plain View, so any view class under item_wealth_progress_no is accepted without a
   * cast failure.
   */
  @NonNull
  public final View progressNo;

  /**
   * Also a plain View, so any view class under its ID binds here.
   */
  @NonNull
  public final View progressOk;

  @NonNull
  public final TextView progressTextNo;

  @NonNull
  public final TextView progressTextOk;

  @NonNull
  public final RelativeLayout rlDiscuss;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleJingxuan;

  @NonNull
  public final TextView tvAdd;

  /**
   * Takes the root plus the 23 children in the same order bind passes them. Being public, it can
   * be called with views that never went through bind's checks.
   */
  public ItemWealthLayout3Binding(@NonNull RelativeLayout rootView,
      @NonNull SpannableTextView addProfit, @NonNull TextView btnClick,
      @NonNull TextView btnClickNo, @NonNull TextView btnClickOk, @NonNull ImageView img,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llImg, @NonNull LinearLayout llProfit,
      @NonNull RelativeLayout llSale, @NonNull LinearLayout llTags,
      @NonNull SpannableTextView profit, @NonNull LinearLayout progressLlProgress,
      @NonNull LinearLayout progressLlText, @NonNull View progressNo, @NonNull View progressOk,
      @NonNull TextView progressTextNo, @NonNull TextView progressTextOk,
      @NonNull RelativeLayout rlDiscuss, @NonNull TextView tvBenefit, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleJingxuan, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.addProfit = addProfit;
    this.btnClick = btnClick;
    this.btnClickNo = btnClickNo;
    this.btnClickOk = btnClickOk;
    this.img = img;
    this.llContent = llContent;
    this.llImg = llImg;
    this.llProfit = llProfit;
    this.llSale = llSale;
    this.llTags = llTags;
    this.profit = profit;
    this.progressLlProgress = progressLlProgress;
    this.progressLlText = progressLlText;
    this.progressNo = progressNo;
    this.progressOk = progressOk;
    this.progressTextNo = progressTextNo;
    this.progressTextOk = progressTextOk;
    this.rlDiscuss = rlDiscuss;
    this.tvBenefit = tvBenefit;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitleJingxuan = tvTitleJingxuan;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so root is the inflated layout's own root. parent only lends
   * layout params, and addView does the attaching when asked.
   */
  @NonNull
  public static ItemWealthLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wealth_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthLayout3Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so the error path after the block sees the ID that failed.
    int id;
    // Each failed check leaves this block with break, skipping the return and landing on the
    // shared error path. The block never completes normally.
    missingId: {
      id = R.id.item_wealth_add_profit;
      // The generic lookup result is cast to the declared type, so a view of a different class
      // under this ID throws ClassCastException rather than breaking out.
      SpannableTextView addProfit = ViewBindings.findChildViewById(rootView, id);
      if (addProfit == null) {
        break missingId;
      }

      id = R.id.item_wealth_btn_click;
      TextView btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.item_wealth_btn_click_no;
      TextView btnClickNo = ViewBindings.findChildViewById(rootView, id);
      if (btnClickNo == null) {
        break missingId;
      }

      // If item_wealth_btn_click_ok and item_wealth_rl_discuss are both absent, the search ends
      // here at the fourth lookup, and the later ID is never checked.
      id = R.id.item_wealth_btn_click_ok;
      TextView btnClickOk = ViewBindings.findChildViewById(rootView, id);
      if (btnClickOk == null) {
        break missingId;
      }

      id = R.id.item_wealth_img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll;
      // Here item_wealth_ll must be a LinearLayout, whereas ItemWealthLayout2Binding requires a
      // RelativeLayout under the same ID.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll_profit;
      LinearLayout llProfit = ViewBindings.findChildViewById(rootView, id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll_sale;
      // This ID must resolve to a RelativeLayout, not a LinearLayout.
      RelativeLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.item_wealth_profit;
      SpannableTextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.item_wealth_progress_ll_progress;
      LinearLayout progressLlProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressLlProgress == null) {
        break missingId;
      }

      id = R.id.item_wealth_progress_ll_text;
      LinearLayout progressLlText = ViewBindings.findChildViewById(rootView, id);
      if (progressLlText == null) {
        break missingId;
      }

      id = R.id.item_wealth_progress_no;
      // Declared as View, so the only way this lookup can fail is by returning null.
      View progressNo = ViewBindings.findChildViewById(rootView, id);
      if (progressNo == null) {
        break missingId;
      }

      id = R.id.item_wealth_progress_ok;
      View progressOk = ViewBindings.findChildViewById(rootView, id);
      if (progressOk == null) {
        break missingId;
      }

      id = R.id.item_wealth_progress_text_no;
      TextView progressTextNo = ViewBindings.findChildViewById(rootView, id);
      if (progressTextNo == null) {
        break missingId;
      }

      id = R.id.item_wealth_progress_text_ok;
      TextView progressTextOk = ViewBindings.findChildViewById(rootView, id);
      if (progressTextOk == null) {
        break missingId;
      }

      id = R.id.item_wealth_rl_discuss;
      RelativeLayout rlDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscuss == null) {
        break missingId;
      }

      id = R.id.item_wealth_tv_benefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.item_wealth_tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.item_wealth_tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.item_wealth_tv_title_jingxuan;
      TextView tvTitleJingxuan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJingxuan == null) {
        break missingId;
      }

      // tv_add is checked last, so it is reported only when all 22 IDs before it were found.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. The argument order must match the constructor
      // exactly, since many neighbouring parameters share a type and a swap would still compile.
      return new ItemWealthLayout3Binding((RelativeLayout) rootView, addProfit, btnClick,
          btnClickNo, btnClickOk, img, llContent, llImg, llProfit, llSale, llTags, profit,
          progressLlProgress, progressLlText, progressNo, progressOk, progressTextNo,
          progressTextOk, rlDiscuss, tvBenefit, tvDesc, tvTitle, tvTitleJingxuan, tvAdd);
    }
    // id holds the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name takes the form package:id/entry, so a missing item_wealth_img yields a
    // message ending in :id/item_wealth_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
