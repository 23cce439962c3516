/*
 * View holder for the home message box item, a plain view binding with no data variables. It finds
 * eleven child views by id under a ShadowLayout root and keeps them as final fields. inflate
 * builds the item_home_message_box tree and then hands it to bind, so both paths end in the same
 * lookup. bind checks each id in turn and fails on the first one that is absent, reporting that
 * id's resource name.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.HomeMessageBoxListExpandView;
import com.pelnotor.nicaifu.ui.view.ShadowLayout;

public final class ItemHomeMessageBoxBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ConstraintLayout messageBox;

  @NonNull
  public final HomeMessageBoxListExpandView listView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView listTypeImage;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View loginBottomView;

  @NonNull
  public final View unloginBottomView;

  /**
   * All eleven views and the root are required to be non-null, and bind is what guarantees this
   * before calling the constructor.
   */
  public ItemHomeMessageBoxBinding(@NonNull ShadowLayout rootView, @NonNull Button loginButton,
      @NonNull ConstraintLayout messageBox, @NonNull HomeMessageBoxListExpandView listView,
      @NonNull ImageView bottomImage, @NonNull ImageView iconImage,
      @NonNull ImageView listTypeImage, @NonNull TextView expandText, @NonNull TextView hintText,
      @NonNull TextView titleText, @NonNull View loginBottomView, @NonNull View unloginBottomView) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.messageBox = messageBox;
    this.listView = listView;
    this.bottomImage = bottomImage;
    this.iconImage = iconImage;
    this.listTypeImage = listTypeImage;
    this.expandText = expandText;
    this.hintText = hintText;
    this.titleText = titleText;
    this.loginBottomView = loginBottomView;
    this.unloginBottomView = unloginBottomView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added explicitly, so parent can still supply
    // layout params during inflation. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the same root that was just added to parent, if there is one.
    return bind(root);
  }

  @NonNull
  public static ItemHomeMessageBoxBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was missing. The lookups run in a fixed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.btn_home_message_box_login;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.cl_home_message_box;
      ConstraintLayout messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.ev_home_message_box_list;
      HomeMessageBoxListExpandView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.iv_home_message_box_bottom;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.iv_home_message_box_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_home_message_box_list_type_change;
      ImageView listTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (listTypeImage == null) {
        break missingId;
      }

      id = R.id.tv_home_message_box_expand;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.tv_home_message_box_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_home_message_box_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_home_message_box_login_bottom;
      View loginBottomView = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomView == null) {
        break missingId;
      }

      id = R.id.view_home_message_box_unlogin_bottom;
      View unloginBottomView = ViewBindings.findChildViewById(rootView, id);
      if (unloginBottomView == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout, so a view of another type throws ClassCastException once
      // all the ids have been found.
      return new ItemHomeMessageBoxBinding((ShadowLayout) rootView, loginButton, messageBox,
          listView, bottomImage, iconImage, listTypeImage, expandText, hintText, titleText,
          loginBottomView, unloginBottomView);
    }
    // This is reached only through break missingId. getResourceName turns the numeric id into its
    // resource name for the message, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
