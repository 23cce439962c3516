/*
 * Binds the ncf_home_financial_common_recommend_item layout. Its ConstraintLayout root holds a
 * nested ConstraintLayout, an image, an included product block, a tag RecyclerView, comment and
 * title texts, and two plain Views. The included block is not stored as a raw View: bind passes
 * that subtree to InculdeHomeRecommendProductBinding.bind and keeps the resulting nested binding
 * in includedProduct. As in the other layouts, inflate delegates to bind, which resolves ids in
 * declaration order and throws on the first absent one.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfHomeFinancialCommonRecommendItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView image;

  /**
   * Holds a nested binding rather than a view, so the included product's own children are reached
   * through the fields of includedProduct.
   */
  @NonNull
  public final InculdeHomeRecommendProductBinding includedProduct;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentHint;

  @NonNull
  public final TextView recommendTitle;

  /**
   * topDivider is bound to view2 and bottomView to view_home_financial_common_recommend_bottom;
   * both are typed as plain View.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomView;

  public NcfHomeFinancialCommonRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView image,
      @NonNull InculdeHomeRecommendProductBinding includedProduct, @NonNull RecyclerView tagList,
      @NonNull TextView commentContent, @NonNull TextView commentHint,
      @NonNull TextView recommendTitle, @NonNull View topDivider, @NonNull View bottomView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.image = image;
    this.includedProduct = includedProduct;
    this.tagList = tagList;
    this.commentContent = commentContent;
    this.commentHint = commentHint;
    this.recommendTitle = recommendTitle;
    this.topDivider = topDivider;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfHomeFinancialCommonRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfHomeFinancialCommonRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; adding the root is left to the attachToParent branch,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ncf_home_financial_common_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfHomeFinancialCommonRecommendItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Nine ids are tried in order. A null result breaks out with id holding the id just looked up,
    // so the error reports the first missing view and no later view is searched.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_home_recommend_product;
      // The include is first found as a plain View, so if it is absent the error names
      // include_home_recommend_product like any other required view.
      View includedProduct = ViewBindings.findChildViewById(rootView, id);
      if (includedProduct == null) {
        break missingId;
      }
      // The nested bind runs before the tag list, text and divider lookups, so anything it throws
      // for the included subtree surfaces before those later views are checked.
      InculdeHomeRecommendProductBinding binding_includedProduct = InculdeHomeRecommendProductBinding.bind(includedProduct);

      id = R.id.rv_home_financial_common_recommend_tag;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tv_home_financial_common_recommend_comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.tv_home_financial_common_recommend_comment_hint;
      TextView commentHint = ViewBindings.findChildViewById(rootView, id);
      if (commentHint == null) {
        break missingId;
      }

      id = R.id.tv_home_financial_common_recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view_home_financial_common_recommend_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The holder keeps the nested binding, not the
      // included View.
      return new NcfHomeFinancialCommonRecommendItemBinding((ConstraintLayout) rootView,
          contentLayout, image, binding_includedProduct, tagList, commentContent, commentHint,
          recommendTitle, topDivider, bottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
