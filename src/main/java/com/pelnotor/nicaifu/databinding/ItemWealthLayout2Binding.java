/*
 * Binds layout item_wealth_layout2, a RelativeLayout root with nine required child views, to typed
 * fields. inflate creates the tree and delegates to bind, which resolves each child ID in a fixed
 * order and builds the binding only if every lookup succeeds. The first lookup that returns null
 * ends the search, and that ID's resource name goes into the thrown NullPointerException. A layout
 * lacking any of these views therefore fails at bind time rather than on first use of a field.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.SpannableTextView;

public final class ItemWealthLayout2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SpannableTextView addProfit;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final SpannableTextView profit;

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
   * Being public, this lets a caller build a binding from views it found itself; nothing here
   * checks that they belong to one tree.
   */
  public ItemWealthLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull SpannableTextView addProfit, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llTags, @NonNull SpannableTextView profit,
      @NonNull TextView tvBenefit, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleJingxuan, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.addProfit = addProfit;
    this.llContent = llContent;
    this.llTags = llTags;
    this.profit = profit;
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
  public static ItemWealthLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, which keeps the layout's root as the return value. parent,
   * if given, only provides layout params, and addView attaches when attachToParent is true.
   */
  @NonNull
  public static ItemWealthLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wealth_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthLayout2Binding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which is what the error path after the
    // block reports.
    int id;
    missingId: {
      id = R.id.item_wealth_add_profit;
      // findChildViewById is generic, so its result is cast to the declared type; a view of
      // another class under this ID throws ClassCastException instead of returning null.
      SpannableTextView addProfit = ViewBindings.findChildViewById(rootView, id);
      if (addProfit == null) {
        break missingId;
      }

      id = R.id.item_wealth_ll;
      // In this layout item_wealth_ll must be a RelativeLayout, whereas ItemWealthLayout3Binding
      // needs a LinearLayout under the same ID.
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new ItemWealthLayout2Binding((RelativeLayout) rootView, addProfit, llContent, llTags,
          profit, tvBenefit, tvDesc, tvTitle, tvTitleJingxuan, tvAdd);
    }
    // id holds the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // If item_wealth_ll_tags and tv_add were both missing, bind stops at item_wealth_ll_tags, the
    // earlier of the two, and only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
