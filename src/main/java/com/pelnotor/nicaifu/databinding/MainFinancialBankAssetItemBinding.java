/*
 * View binding for a bank asset list item. It holds the RelativeLayout root and fourteen child
 * views, and sets no data; callers fill the views. inflate always inflates without attaching, adds
 * the view to the parent only when asked, and passes the root to bind. bind looks up each required
 * child by id in a fixed order inside a labeled block. The first lookup that fails breaks out, and
 * the id still held in the local variable becomes a resource name in the NullPointerException
 * message.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class MainFinancialBankAssetItemBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout layoutComment;

  @NonNull
  public final LinearLayout layoutCompany;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Typed as the app's SpannableTextView, as is mainHomeItemProfit, so the views found by id at
   * those slots must be of that type.
   */
  @NonNull
  public final SpannableTextView mainHomeItemAddProfit;

  @NonNull
  public final View mainHomeItemDividerBottom;

  @NonNull
  public final LinearLayout mainHomeItemLlTags;

  @NonNull
  public final TextView mainHomeItemName;

  @NonNull
  public final SpannableTextView mainHomeItemProfit;

  @NonNull
  public final TextView mainHomeItemProfitDesc;

  @NonNull
  public final ImageView mainHomeItemSale;

  @NonNull
  public final TextView mainHomeItemSubTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvProductName;

  /**
   * Stores the references only. bind calls it after every lookup has returned a non-null view.
   */
  public MainFinancialBankAssetItemBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout layoutComment, @NonNull LinearLayout layoutCompany,
      @NonNull LinearLayout layoutContent, @NonNull SpannableTextView mainHomeItemAddProfit,
      @NonNull View mainHomeItemDividerBottom, @NonNull LinearLayout mainHomeItemLlTags,
      @NonNull TextView mainHomeItemName, @NonNull SpannableTextView mainHomeItemProfit,
      @NonNull TextView mainHomeItemProfitDesc, @NonNull ImageView mainHomeItemSale,
      @NonNull TextView mainHomeItemSubTitle, @NonNull TextView tvAdd,
      @NonNull TextView tvComment, @NonNull TextView tvProductName) {
    this.root = root;
    this.layoutComment = layoutComment;
    this.layoutCompany = layoutCompany;
    this.layoutContent = layoutContent;
    this.mainHomeItemAddProfit = mainHomeItemAddProfit;
    this.mainHomeItemDividerBottom = mainHomeItemDividerBottom;
    this.mainHomeItemLlTags = mainHomeItemLlTags;
    this.mainHomeItemName = mainHomeItemName;
    this.mainHomeItemProfit = mainHomeItemProfit;
    this.mainHomeItemProfitDesc = mainHomeItemProfitDesc;
    this.mainHomeItemSale = mainHomeItemSale;
    this.mainHomeItemSubTitle = mainHomeItemSubTitle;
    this.tvAdd = tvAdd;
    this.tvComment = tvComment;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainFinancialBankAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFinancialBankAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item view itself rather than the
    // parent, which keeps bind's cast to RelativeLayout valid; attaching is done separately below.
    View root = inflater.inflate(R.layout.main_financial_bank_asset_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFinancialBankAssetItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the view that was not found.
    int id;
    // The break statements jump past the return to the error path at the end of the block.
    missingId: {
      id = R.id.layout_comment;
      // findChildViewById searches the children of rootView for the id and yields null when no
      // child has it.
      FrameLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_company;
      LinearLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.main_home_item_add_profit;
      SpannableTextView mainHomeItemAddProfit = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeItemAddProfit == null) {
        break missingId;
      }

      id = R.id.main_home_item_divider_bottom;
      View mainHomeItemDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeItemDividerBottom == null) {
        break missingId;
      }

      id = R.id.main_home_item_ll_tags;
      LinearLayout mainHomeItemLlTags = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeItemLlTags == null) {
        break missingId;
      }

      id = R.id.main_home_item_name;
      TextView mainHomeItemName = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeItemName == null) {
        break missingId;
      }

      id = R.id.main_home_item_profit;
      SpannableTextView mainHomeItemProfit = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeItemProfit == null) {
        break missingId;
      }

      id = R.id.main_home_item_profit_desc;
      TextView mainHomeItemProfitDesc = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeItemProfitDesc == null) {
        break missingId;
      }

      id = R.id.main_home_item_sale;
      ImageView mainHomeItemSale = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeItemSale == null) {
        break missingId;
      }

      id = R.id.main_home_item_sub_title;
      TextView mainHomeItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeItemSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails with
      // a ClassCastException.
      return new MainFinancialBankAssetItemBinding((RelativeLayout) rootView, layoutComment,
          layoutCompany, layoutContent, mainHomeItemAddProfit, mainHomeItemDividerBottom,
          mainHomeItemLlTags, mainHomeItemName, mainHomeItemProfit, mainHomeItemProfitDesc,
          mainHomeItemSale, mainHomeItemSubTitle, tvAdd, tvComment, tvProductName);
    }
    // Reached only through a break. If, say, layout_company is absent, id still holds
    // R.id.layout_company and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
