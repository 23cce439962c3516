/*
 * Wraps the inflated item_wealth_layout view tree so callers reach each of its 23 named child
 * views through a final field instead of repeated lookups. Both inflate overloads build the tree
 * from R.layout.item_wealth_layout and pass it to bind. bind resolves every child id under the
 * root and builds the instance through the constructor. The binding holds only view references and
 * keeps no other state, so code that changes text, visibility or listeners works on these fields
 * directly. bind throws a NullPointerException naming the first id it cannot find, so every id
 * bound here must exist in the layout.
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
 * Implements ViewBinding so generic code can get the root through getRoot without knowing the
 * concrete layout type.
 */
public final class ItemWealthLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the app's SpannableTextView rather than TextView; if the layout put a different class
   * at this id, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final SpannableTextView itemWealthAddProfit;

  @NonNull
  public final TextView itemWealthBtnClick;

  @NonNull
  public final TextView itemWealthBtnClickNo;

  @NonNull
  public final TextView itemWealthBtnClickOk;

  @NonNull
  public final ImageView itemWealthImg;

  @NonNull
  public final LinearLayout itemWealthLl;

  @NonNull
  public final LinearLayout itemWealthLlImg;

  @NonNull
  public final LinearLayout itemWealthLlProfit;

  @NonNull
  public final RelativeLayout itemWealthLlSale;

  @NonNull
  public final LinearLayout itemWealthLlTags;

  @NonNull
  public final SpannableTextView itemWealthProfit;

  @NonNull
  public final LinearLayout itemWealthProgressLlProgress;

  @NonNull
  public final LinearLayout itemWealthProgressLlText;

  /**
   * Declared as a plain View, so only View methods are available on it, and the layout may use any
   * view class for this id.
   */
  @NonNull
  public final View itemWealthProgressNo;

  @NonNull
  public final View itemWealthProgressOk;

  @NonNull
  public final TextView itemWealthProgressTextNo;

  @NonNull
  public final TextView itemWealthProgressTextOk;

  @NonNull
  public final RelativeLayout itemWealthRlDiscuss;

  @NonNull
  public final TextView itemWealthTvBenefit;

  @NonNull
  public final TextView itemWealthTvDesc;

  @NonNull
  public final TextView itemWealthTvTitle;

  @NonNull
  public final TextView itemWealthTvTitleJingxuan;

  @NonNull
  public final TextView tvAdd;

  /**
   * Stores each view in the matching field, in parameter order; callers other than bind must pass
   * views from the same inflated tree, since nothing here checks that.
   */
  public ItemWealthLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SpannableTextView itemWealthAddProfit, @NonNull TextView itemWealthBtnClick,
      @NonNull TextView itemWealthBtnClickNo, @NonNull TextView itemWealthBtnClickOk,
      @NonNull ImageView itemWealthImg, @NonNull LinearLayout itemWealthLl,
      @NonNull LinearLayout itemWealthLlImg, @NonNull LinearLayout itemWealthLlProfit,
      @NonNull RelativeLayout itemWealthLlSale, @NonNull LinearLayout itemWealthLlTags,
      @NonNull SpannableTextView itemWealthProfit,
      @NonNull LinearLayout itemWealthProgressLlProgress,
      @NonNull LinearLayout itemWealthProgressLlText, @NonNull View itemWealthProgressNo,
      @NonNull View itemWealthProgressOk, @NonNull TextView itemWealthProgressTextNo,
      @NonNull TextView itemWealthProgressTextOk, @NonNull RelativeLayout itemWealthRlDiscuss,
      @NonNull TextView itemWealthTvBenefit, @NonNull TextView itemWealthTvDesc,
      @NonNull TextView itemWealthTvTitle, @NonNull TextView itemWealthTvTitleJingxuan,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.itemWealthAddProfit = itemWealthAddProfit;
    this.itemWealthBtnClick = itemWealthBtnClick;
    this.itemWealthBtnClickNo = itemWealthBtnClickNo;
    this.itemWealthBtnClickOk = itemWealthBtnClickOk;
    this.itemWealthImg = itemWealthImg;
    this.itemWealthLl = itemWealthLl;
    this.itemWealthLlImg = itemWealthLlImg;
    this.itemWealthLlProfit = itemWealthLlProfit;
    this.itemWealthLlSale = itemWealthLlSale;
    this.itemWealthLlTags = itemWealthLlTags;
    this.itemWealthProfit = itemWealthProfit;
    this.itemWealthProgressLlProgress = itemWealthProgressLlProgress;
    this.itemWealthProgressLlText = itemWealthProgressLlText;
    this.itemWealthProgressNo = itemWealthProgressNo;
    this.itemWealthProgressOk = itemWealthProgressOk;
    this.itemWealthProgressTextNo = itemWealthProgressTextNo;
    this.itemWealthProgressTextOk = itemWealthProgressTextOk;
    this.itemWealthRlDiscuss = itemWealthRlDiscuss;
    this.itemWealthTvBenefit = itemWealthTvBenefit;
    this.itemWealthTvDesc = itemWealthTvDesc;
    this.itemWealthTvTitle = itemWealthTvTitle;
    this.itemWealthTvTitleJingxuan = itemWealthTvTitleJingxuan;
    this.tvAdd = tvAdd;
  }

  /**
   * Returns the same RelativeLayout that was given to the constructor; this is the view a caller
   * adds to a window, list cell or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to produce layout
   * params; suited to callers that attach the view themselves later.
   */
  @NonNull
  public static ItemWealthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attach, so the inflater can build layout params from the
    // parent's type while the check below decides whether to insert the view.
    View root = inflater.inflate(R.layout.item_wealth_layout, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added through
    // parent.addView; with a null parent this step throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required id fails here rather than
    // on first use of a field.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, for example by a list adapter, and checks ids one by one in
   * a fixed order, so the first absent id decides the error. For example, if both tv_add and
   * item_wealth_img were missing, item_wealth_img is reported because it is looked up earlier.
   */
  @NonNull
  public static ItemWealthLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Each step sets id before its lookup, so after a break the variable holds the id that failed;
    // the return inside the block is reached only when all 23 lookups succeed.
    missingId: {
      id = R.id.item_wealth_add_profit;
      SpannableTextView itemWealthAddProfit = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthAddProfit == null) {
        break missingId;
      }

      id = R.id.item_wealth_btn_click;
      TextView itemWealthBtnClick = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthBtnClick == null) {
        break missingId;
      }

      id = R.id.item_wealth_btn_click_no;
      TextView itemWealthBtnClickNo = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthBtnClickNo == null) {
        break missingId;
      }

      id = R.id.item_wealth_btn_click_ok;
      TextView itemWealthBtnClickOk = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthBtnClickOk == null) {
        break missingId;
      }

      id = R.id.item_wealth_img;
      ImageView itemWealthImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthImg == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll;
      LinearLayout itemWealthLl = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthLl == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll_img;
      LinearLayout itemWealthLlImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthLlImg == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll_profit;
      LinearLayout itemWealthLlProfit = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthLlProfit == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll_sale;
      RelativeLayout itemWealthLlSale = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthLlSale == null) {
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

      id = R.id.item_wealth_progress_ll_progress;
      LinearLayout itemWealthProgressLlProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthProgressLlProgress == null) {
        break missingId;
      }

      id = R.id.item_wealth_progress_ll_text;
      LinearLayout itemWealthProgressLlText = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthProgressLlText == null) {
        break missingId;
      }

      id = R.id.item_wealth_progress_no;
      View itemWealthProgressNo = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthProgressNo == null) {
        break missingId;
      }

      id = R.id.item_wealth_progress_ok;
      View itemWealthProgressOk = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthProgressOk == null) {
        break missingId;
      }

      id = R.id.item_wealth_progress_text_no;
      TextView itemWealthProgressTextNo = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthProgressTextNo == null) {
        break missingId;
      }

      id = R.id.item_wealth_progress_text_ok;
      TextView itemWealthProgressTextOk = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthProgressTextOk == null) {
        break missingId;
      }

      id = R.id.item_wealth_rl_discuss;
      RelativeLayout itemWealthRlDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthRlDiscuss == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all child ids were found.
      return new ItemWealthLayoutBinding((RelativeLayout) rootView, itemWealthAddProfit,
          itemWealthBtnClick, itemWealthBtnClickNo, itemWealthBtnClickOk, itemWealthImg,
          itemWealthLl, itemWealthLlImg, itemWealthLlProfit, itemWealthLlSale, itemWealthLlTags,
          itemWealthProfit, itemWealthProgressLlProgress, itemWealthProgressLlText,
          itemWealthProgressNo, itemWealthProgressOk, itemWealthProgressTextNo,
          itemWealthProgressTextOk, itemWealthRlDiscuss, itemWealthTvBenefit, itemWealthTvDesc,
          itemWealthTvTitle, itemWealthTvTitleJingxuan, tvAdd);
    }
    // The name has the package:type/entry form, e.g. "com.pelnotor.nicaifu:id/tv_add", so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on the return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
