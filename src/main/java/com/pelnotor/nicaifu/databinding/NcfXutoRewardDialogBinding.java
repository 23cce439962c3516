/*
 * Gives typed access to layout ncf_xuto_reward_dialog: a RelativeLayout root with two ImageViews,
 * contentLayout and noticeClose. inflate loads the layout and passes its root to bind. bind builds
 * the binding only if both children are found by id, and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

/**
 * File: NcfXutoRewardDialogBinding.java
 * 此类通过XML布局通过ViewBinding自动生成，代替findViewById
 */
public final class NcfXutoRewardDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView contentLayout;

  @NonNull
  public final ImageView noticeClose;

  public NcfXutoRewardDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentLayout, @NonNull ImageView noticeClose) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.noticeClose = noticeClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfXutoRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached even when a parent is given, then added by hand, so bind
   * receives the layout root rather than the parent. A non-null parent still supplies the layout
   * params, and attachToParent true requires one.
   */
  @NonNull
  public static NcfXutoRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ncf_xuto_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfXutoRewardDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.content_layout;
      ImageView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.notice_close;
      ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeClose == null) {
        break missingId;
      }

      // contentLayout is checked before noticeClose, so when both are absent the error names
      // content_layout. The root must be a RelativeLayout for this cast.
      return new NcfXutoRewardDialogBinding((RelativeLayout) rootView, contentLayout, noticeClose);
    }
    // getResourceName turns the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
