/*
 * Resolves the views of the activity_register layout, rooted at a RelativeLayout, into twelve
 * final fields: an EditText, a FrameLayout, three ImageViews, two inner layouts, four TextViews
 * and a plain view. Creation runs inflate and then bind. bind searches the root's descendants in a
 * fixed order and throws, naming the id, as soon as one is absent, so no partly filled instance is
 * returned. Most ids also occur in the activity_mobile_login binding, but each binding searches
 * only its own tree.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText numberEdit;

  /**
   * The only FrameLayout-typed field here; bind fails with ClassCastException if the view with id
   * fl_check is of another kind.
   */
  @NonNull
  public final FrameLayout checkLayout;

  /**
   * Bound from the same img_back id that the other bindings store as imgBack; only the field name
   * differs.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView numberDeleteImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView loginPrivateText;

  @NonNull
  public final TextView loginProtocolText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final View numberLineView;

  public ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText numberEdit,
      @NonNull FrameLayout checkLayout, @NonNull ImageView backImage,
      @NonNull ImageView checkImage, @NonNull ImageView numberDeleteImage,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView checkText, @NonNull TextView loginPrivateText,
      @NonNull TextView loginProtocolText, @NonNull TextView registerText,
      @NonNull View numberLineView) {
    this.rootView = rootView;
    this.numberEdit = numberEdit;
    this.checkLayout = checkLayout;
    this.backImage = backImage;
    this.checkImage = checkImage;
    this.numberDeleteImage = numberDeleteImage;
    this.bottomLayout = bottomLayout;
    this.titleLayout = titleLayout;
    this.checkText = checkText;
    this.loginPrivateText = loginPrivateText;
    this.loginProtocolText = loginProtocolText;
    this.registerText = registerText;
    this.numberLineView = numberLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the root is neither attached nor given layout
   * parameters derived from a parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to inflate. Keeping attachToRoot false makes inflate return the
    // layout root itself, which bind requires, and the attach happens explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in alphabetical order, and the first null ends the block with id holding
    // that lookup's id. For example, with both tv_check and view_number_line absent, the message
    // names tv_check.
    missingId: {
      id = R.id.edit_number;
      EditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.fl_check;
      FrameLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.img_number_delete;
      ImageView numberDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (numberDeleteImage == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.tv_login_private;
      TextView loginPrivateText = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivateText == null) {
        break missingId;
      }

      id = R.id.tv_login_protocol;
      TextView loginProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (loginProtocolText == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.view_number_line;
      View numberLineView = ViewBindings.findChildViewById(rootView, id);
      if (numberLineView == null) {
        break missingId;
      }

      // The cast relies on the layout root being a RelativeLayout, matching the rootView field
      // type.
      return new ActivityRegisterBinding((RelativeLayout) rootView, numberEdit, checkLayout,
          backImage, checkImage, numberDeleteImage, bottomLayout, titleLayout, checkText,
          loginPrivateText, loginProtocolText, registerText, numberLineView);
    }
    // getResourceName maps the id to its full name; it throws Resources.NotFoundException itself
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
