/*
 * Binds an ImageView and a TextView from the item_fund_header_icon layout, whose root is a
 * LinearLayout. Either inflate overload delegates to bind. bind looks up the icon first, then the
 * title, and stops at the first one missing, throwing NullPointerException with that view's
 * resource name.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class ItemFundHeaderIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFundHeaderIcon;

  /**
   * Holds a TextView, so the view with id iv_fund_header_title must be a TextView or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivFundHeaderTitle;

  public ItemFundHeaderIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFundHeaderIcon, @NonNull TextView ivFundHeaderTitle) {
    this.rootView = rootView;
    this.ivFundHeaderIcon = ivFundHeaderIcon;
    this.ivFundHeaderTitle = ivFundHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundHeaderIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundHeaderIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fund_header_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundHeaderIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_fund_header_icon;
      ImageView ivFundHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFundHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_fund_header_title;
      TextView ivFundHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      // If the icon was found but this view is not, id has already been overwritten with
      // iv_fund_header_title, so the message names the title.
      if (ivFundHeaderTitle == null) {
        break missingId;
      }

      return new ItemFundHeaderIconBinding((LinearLayout) rootView, ivFundHeaderIcon,
          ivFundHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
