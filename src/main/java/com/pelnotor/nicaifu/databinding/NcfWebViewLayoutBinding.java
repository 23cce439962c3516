/*
 * Binds the ncf_web_view_layout layout, a FrameLayout root, to fifteen final fields of ImageView,
 * TextView, RelativeLayout, LinearLayout, NcfWebView, PtrClassicFrameLayout and plain View types,
 * one of which is a nested binding for an included header. Both inflate overloads end in bind,
 * which checks the children in a fixed order and stops at the first null, reporting its id in a
 * NullPointerException. The header view is wrapped in its own binding during that pass, so its
 * inner views are reached through fundSearchHeard.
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
import com.pelnotor.nicaifu.framework.ui.webview.view.NcfWebView;
import com.pelnotor.nicaifu.refreshlib.PtrClassicFrameLayout;

public final class NcfWebViewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView emptyText;

  /**
   * Unlike the other fields this is a nested binding, built in bind from the view found under
   * fund_search_heard.
   */
  @NonNull
  public final NcfFundSearchHeardLayoutBinding fundSearchHeard;

  @NonNull
  public final ImageView ivTopTextStyleToolbarReturn;

  @NonNull
  public final ImageView ivTopToolbarReturn;

  @NonNull
  public final ImageView ivTopToolbarShare;

  @NonNull
  public final LinearLayout layoutTipContent;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final RelativeLayout rlTopTextStyleToolbar;

  @NonNull
  public final RelativeLayout rlTopToolbar;

  /**
   * The web view and its frame are looked up separately by id, so either can be missing while the
   * other is found; the web view is checked first.
   */
  @NonNull
  public final NcfWebView rotateHeaderWebView;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTopTextStyleToolbarDes;

  @NonNull
  public final TextView tvTopTextStyleToolbarTitle;

  public NcfWebViewLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyText,
      @NonNull NcfFundSearchHeardLayoutBinding fundSearchHeard,
      @NonNull ImageView ivTopTextStyleToolbarReturn, @NonNull ImageView ivTopToolbarReturn,
      @NonNull ImageView ivTopToolbarShare, @NonNull LinearLayout layoutTipContent,
      @NonNull RelativeLayout noData, @NonNull RelativeLayout rlTopTextStyleToolbar,
      @NonNull RelativeLayout rlTopToolbar, @NonNull NcfWebView rotateHeaderWebView,
      @NonNull PtrClassicFrameLayout rotateHeaderWebViewFrame, @NonNull View toolbar,
      @NonNull TextView tvTip, @NonNull TextView tvTopTextStyleToolbarDes,
      @NonNull TextView tvTopTextStyleToolbarTitle) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.fundSearchHeard = fundSearchHeard;
    this.ivTopTextStyleToolbarReturn = ivTopTextStyleToolbarReturn;
    this.ivTopToolbarReturn = ivTopToolbarReturn;
    this.ivTopToolbarShare = ivTopToolbarShare;
    this.layoutTipContent = layoutTipContent;
    this.noData = noData;
    this.rlTopTextStyleToolbar = rlTopTextStyleToolbar;
    this.rlTopToolbar = rlTopToolbar;
    this.rotateHeaderWebView = rotateHeaderWebView;
    this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
    this.tvTopTextStyleToolbarDes = tvTopTextStyleToolbarDes;
    this.tvTopTextStyleToolbarTitle = tvTopTextStyleToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated detached and its layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static NcfWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root, while parent, if given, still supplies its layout
    // params; the addView below attaches it and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ncf_web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfWebViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order; if empty_text and tv_tip are both absent, only empty_text is
      // reported.
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.fund_search_heard;
      // Looked up as a plain View; its inner views are reached through the nested binding built
      // from it below.
      View fundSearchHeard = ViewBindings.findChildViewById(rootView, id);
      NcfFundSearchHeardLayoutBinding fundSearchHeardBinding;
      if (fundSearchHeard == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method at once, before the lookups
      // below run.
      fundSearchHeardBinding = NcfFundSearchHeardLayoutBinding.bind(fundSearchHeard);

      id = R.id.iv_top_text_style_toolbar_return;
      ImageView ivTopTextStyleToolbarReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTextStyleToolbarReturn == null) {
        break missingId;
      }

      id = R.id.iv_top_toolbar_return;
      ImageView ivTopToolbarReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivTopToolbarReturn == null) {
        break missingId;
      }

      id = R.id.iv_top_toolbar_share;
      ImageView ivTopToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTopToolbarShare == null) {
        break missingId;
      }

      id = R.id.layout_tip_content;
      LinearLayout layoutTipContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipContent == null) {
        break missingId;
      }

      id = R.id.no_data;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rl_top_text_style_toolbar;
      RelativeLayout rlTopTextStyleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTextStyleToolbar == null) {
        break missingId;
      }

      id = R.id.rl_top_toolbar;
      RelativeLayout rlTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopToolbar == null) {
        break missingId;
      }

      // rotate_header_web_view is checked before rotate_header_web_view_frame, so if both are
      // absent the message names the web view id.
      id = R.id.rotate_header_web_view;
      NcfWebView rotateHeaderWebView = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderWebView == null) {
        break missingId;
      }

      id = R.id.rotate_header_web_view_frame;
      PtrClassicFrameLayout rotateHeaderWebViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderWebViewFrame == null) {
        break missingId;
      }

      // toolbar is found independently of rl_top_toolbar and rl_top_text_style_toolbar above; all
      // three ids must exist.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_top_text_style_toolbar_des;
      TextView tvTopTextStyleToolbarDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTextStyleToolbarDes == null) {
        break missingId;
      }

      id = R.id.tv_top_text_style_toolbar_title;
      TextView tvTopTextStyleToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTextStyleToolbarTitle == null) {
        break missingId;
      }

      // The root cast comes after all fifteen lookups; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new NcfWebViewLayoutBinding((FrameLayout) rootView, emptyText, fundSearchHeardBinding,
          ivTopTextStyleToolbarReturn, ivTopToolbarReturn, ivTopToolbarShare, layoutTipContent,
          noData, rlTopTextStyleToolbar, rlTopToolbar, rotateHeaderWebView,
          rotateHeaderWebViewFrame, toolbar, tvTip, tvTopTextStyleToolbarDes,
          tvTopTextStyleToolbarTitle);
    }
    // id holds the id whose lookup just returned null, for example one ending in id/tv_tip when
    // only that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
