/*
 * Gives typed access to the views of the ncf_dq_item_product_item layout, a RelativeLayout root
 * holding ten required child views. Callers either inflate the layout through an inflate overload
 * or pass an already inflated root to bind. Both routes end in bind, which resolves each id in a
 * fixed order and builds the holder. After that, the final fields and getRoot return the same view
 * instances, so no view is looked up again.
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

public final class NcfDqItemProductItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView productBtn;

  @NonNull
  public final ImageView productLogo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final SpannableTextView productProfit;

  @NonNull
  public final TextView productProfitDesc;

  @NonNull
  public final ImageView productRecommTag;

  @NonNull
  public final TextView productTime;

  @NonNull
  public final TextView productTimeDesc;

  /**
   * Bound to the descendant with id root, a LinearLayout that is distinct from rootView, the
   * inflated RelativeLayout itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout tagContainer;

  public NcfDqItemProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView productBtn, @NonNull ImageView productLogo,
      @NonNull TextView productName, @NonNull SpannableTextView productProfit,
      @NonNull TextView productProfitDesc, @NonNull ImageView productRecommTag,
      @NonNull TextView productTime, @NonNull TextView productTimeDesc,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.productBtn = productBtn;
    this.productLogo = productLogo;
    this.productName = productName;
    this.productProfit = productProfit;
    this.productProfitDesc = productProfitDesc;
    this.productRecommTag = productRecommTag;
    this.productTime = productTime;
    this.productTimeDesc = productTimeDesc;
    this.rootLayout = rootLayout;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are dropped until it is added to a parent.
   */
  @NonNull
  public static NcfDqItemProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfDqItemProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become its LayoutParams.
    // Attachment is false here and done by addView below, so bind receives the inflated root
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.ncf_dq_item_product_item, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfDqItemProductItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup stores its id in id first, so when a lookup returns null the break leaves id
    // holding that view's id. For example, if product_btn is found but product_logo is not,
    // checking stops there, the error names product_logo, and the eight later ids are never
    // searched.
    missingId: {
      id = R.id.product_btn;
      TextView productBtn = ViewBindings.findChildViewById(rootView, id);
      if (productBtn == null) {
        break missingId;
      }

      id = R.id.product_logo;
      ImageView productLogo = ViewBindings.findChildViewById(rootView, id);
      if (productLogo == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_profit;
      // findChildViewById returns its match cast to the requested type, so a view of another class
      // under product_profit would throw ClassCastException at this assignment.
      SpannableTextView productProfit = ViewBindings.findChildViewById(rootView, id);
      if (productProfit == null) {
        break missingId;
      }

      id = R.id.product_profit_desc;
      TextView productProfitDesc = ViewBindings.findChildViewById(rootView, id);
      if (productProfitDesc == null) {
        break missingId;
      }

      id = R.id.product_recomm_tag;
      ImageView productRecommTag = ViewBindings.findChildViewById(rootView, id);
      if (productRecommTag == null) {
        break missingId;
      }

      id = R.id.product_time;
      TextView productTime = ViewBindings.findChildViewById(rootView, id);
      if (productTime == null) {
        break missingId;
      }

      id = R.id.product_time_desc;
      TextView productTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (productTimeDesc == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NcfDqItemProductItemBinding((RelativeLayout) rootView, productBtn, productLogo,
          productName, productProfit, productProfitDesc, productRecommTag, productTime,
          productTimeDesc, rootLayout, tagContainer);
    }
    // Reached only after a break. getResourceName turns the id into package:type/entry text ending
    // in, for example, id/product_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
