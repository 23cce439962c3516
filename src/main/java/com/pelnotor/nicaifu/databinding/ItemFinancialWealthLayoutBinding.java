/*
 * Binds the views of the item_financial_wealth_layout layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from that resource and hand
 * its root to bind. bind finds each required child by id in a fixed order and throws on the first
 * one absent. The root, a RelativeLayout, is stored twice, as rootView and as wealthLayout, and
 * getRoot returns it.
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

/**
 * Holds one final reference per required view, each set once in the constructor, so a binding
 * stays tied to the tree it was built from.
 */
public final class ItemFinancialWealthLayoutBinding implements ViewBinding {
  /**
   * Same object as wealthLayout, because bind passes the root cast to RelativeLayout for both
   * parameters.
   */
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
  public final ImageView wealthLayoutImg;

  @NonNull
  public final LinearLayout wealthLayoutLl;

  @NonNull
  public final LinearLayout wealthLayoutLlImg;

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

  @NonNull
  public final View progressNo;

  @NonNull
  public final View progressOk;

  @NonNull
  public final TextView progressTextNo;

  @NonNull
  public final TextView progressTextOk;

  @NonNull
  public final RelativeLayout discussLayout;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleJingxuan;

  /**
   * Refers to the root view itself rather than a child, so it is never searched for with
   * findChildViewById.
   */
  @NonNull
  public final RelativeLayout wealthLayout;

  @NonNull
  public final TextView tvAdd;

  /**
   * Assigns its arguments without checks; only bind makes sure each one came from a successful
   * lookup, so a direct caller must supply non-null views.
   */
  public ItemFinancialWealthLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SpannableTextView addProfit, @NonNull TextView btnClick,
      @NonNull TextView btnClickNo, @NonNull TextView btnClickOk,
      @NonNull ImageView wealthLayoutImg, @NonNull LinearLayout wealthLayoutLl,
      @NonNull LinearLayout wealthLayoutLlImg, @NonNull LinearLayout llProfit,
      @NonNull RelativeLayout llSale, @NonNull LinearLayout llTags,
      @NonNull SpannableTextView profit, @NonNull LinearLayout progressLlProgress,
      @NonNull LinearLayout progressLlText, @NonNull View progressNo, @NonNull View progressOk,
      @NonNull TextView progressTextNo, @NonNull TextView progressTextOk,
      @NonNull RelativeLayout discussLayout, @NonNull TextView tvBenefit,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView tvTitleJingxuan,
      @NonNull RelativeLayout wealthLayout, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.addProfit = addProfit;
    this.btnClick = btnClick;
    this.btnClickNo = btnClickNo;
    this.btnClickOk = btnClickOk;
    this.wealthLayoutImg = wealthLayoutImg;
    this.wealthLayoutLl = wealthLayoutLl;
    this.wealthLayoutLlImg = wealthLayoutLlImg;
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
    this.discussLayout = discussLayout;
    this.tvBenefit = tvBenefit;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitleJingxuan = tvTitleJingxuan;
    this.wealthLayout = wealthLayout;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialWealthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the layout_width and
    // layout_height on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialWealthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still create layout params
    // for that parent, while the adding itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_financial_wealth_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialWealthLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block used as a jump target: a failed lookup breaks out to the error lines below,
    // while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.item_wealth_add_profit;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result type is inferred from the assignment, so a view of another class under this
      // id raises ClassCastException here instead of the missing-view error.
      SpannableTextView addProfit = ViewBindings.findChildViewById(rootView, id);
      if (addProfit == null) {
        // Breaking leaves id holding item_wealth_add_profit, which the error path turns into the
        // message.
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

      id = R.id.item_wealth_btn_click_ok;
      TextView btnClickOk = ViewBindings.findChildViewById(rootView, id);
      if (btnClickOk == null) {
        break missingId;
      }

      id = R.id.item_wealth_img;
      ImageView wealthLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (wealthLayoutImg == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll;
      LinearLayout wealthLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (wealthLayoutLl == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll_img;
      LinearLayout wealthLayoutLlImg = ViewBindings.findChildViewById(rootView, id);
      if (wealthLayoutLlImg == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll_profit;
      LinearLayout llProfit = ViewBindings.findChildViewById(rootView, id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll_sale;
      RelativeLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      // If this view were absent while the ten earlier ones were present, id equals
      // item_wealth_profit at the break and only that name is reported, because no later view is
      // checked.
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
      // Typed as plain View, so a widget of any class carrying this id passes the lookup.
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
      RelativeLayout discussLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussLayout == null) {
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

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      // It runs only after all earlier lookups succeed.
      RelativeLayout wealthLayout = (RelativeLayout) rootView;

      // Last lookup, made after the root cast, so a wrongly typed root is reported as
      // ClassCastException even when tv_add is also missing.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ItemFinancialWealthLayoutBinding(wealthLayout, addProfit, btnClick,
          btnClickNo, btnClickOk, wealthLayoutImg, wealthLayoutLl, wealthLayoutLlImg, llProfit,
          llSale, llTags, profit, progressLlProgress, progressLlText, progressNo, progressOk,
          progressTextNo, progressTextOk, discussLayout, tvBenefit, tvDesc, tvTitle,
          tvTitleJingxuan, wealthLayout, tvAdd);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view, for example "com.pelnotor.nicaifu:id/tv_add".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the exception always names the first required view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
