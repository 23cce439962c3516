/*
 * Gives typed access to the seventeen required children of the activity_password layout, whose
 * root is a RelativeLayout. They are two EditTexts, five ImageViews, four container layouts, four
 * TextViews and two plain views. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an existing root to bind. Both paths end in bind, which resolves every child by
 * id and throws on the first one missing, so a returned instance has no null fields.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText passwordNewEdit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView editDeleteImage;

  @NonNull
  public final ImageView editDeleteNewImage;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final ImageView eyeNewImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout passwordNewLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View passwordLineView;

  @NonNull
  public final View passwordNewLineView;

  /**
   * The constructor checks nothing and just stores each reference; only going through bind ensures
   * that all the arguments come from one tree.
   */
  public ActivityPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText passwordEdit, @NonNull EditText passwordNewEdit,
      @NonNull ImageView imgBack, @NonNull ImageView editDeleteImage,
      @NonNull ImageView editDeleteNewImage, @NonNull ImageView eyeImage,
      @NonNull ImageView eyeNewImage, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout passwordNewLayout, @NonNull LinearLayout tipLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView confirmText,
      @NonNull TextView errorText, @NonNull TextView tipText, @NonNull TextView titleText,
      @NonNull View passwordLineView, @NonNull View passwordNewLineView) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
    this.passwordNewEdit = passwordNewEdit;
    this.imgBack = imgBack;
    this.editDeleteImage = editDeleteImage;
    this.editDeleteNewImage = editDeleteNewImage;
    this.eyeImage = eyeImage;
    this.eyeNewImage = eyeNewImage;
    this.bottomLayout = bottomLayout;
    this.passwordNewLayout = passwordNewLayout;
    this.tipLayout = tipLayout;
    this.titleLayout = titleLayout;
    this.confirmText = confirmText;
    this.errorText = errorText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.passwordLineView = passwordLineView;
    this.passwordNewLineView = passwordNewLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no
    // container-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means inflate returns the
    // layout's own root, which bind needs. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seventeen lookups, so when a lookup fails and breaks
    // out, the code after the block still knows which id failed.
    missingId: {
      id = R.id.edit_password;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      // edit_password and edit_password_new are looked up separately. A layout that contains only
      // the first stops here and reports edit_password_new.
      id = R.id.edit_password_new;
      EditText passwordNewEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewEdit == null) {
        break missingId;
      }

      // img_back, layout_bottom and layout_title also appear in other bindings in this package.
      // The search is confined to rootView's subtree, so only this tree's views match.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_edit_delete;
      ImageView editDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteImage == null) {
        break missingId;
      }

      id = R.id.img_edit_delete_new;
      ImageView editDeleteNewImage = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteNewImage == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.img_eye_new;
      ImageView eyeNewImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeNewImage == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_password_new;
      RelativeLayout passwordNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewLayout == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_password_line;
      View passwordLineView = ViewBindings.findChildViewById(rootView, id);
      if (passwordLineView == null) {
        break missingId;
      }

      id = R.id.view_password_line_new;
      View passwordNewLineView = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewLineView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbors share a
      // type, so swapping two ImageViews or TextViews would still compile and bind the wrong
      // fields.
      return new ActivityPasswordBinding((RelativeLayout) rootView, passwordEdit,
          passwordNewEdit, imgBack, editDeleteImage, editDeleteNewImage, eyeImage, eyeNewImage,
          bottomLayout, passwordNewLayout, tipLayout, titleLayout, confirmText, errorText,
          tipText, titleText, passwordLineView, passwordNewLineView);
    }
    // Turns the failing numeric id into its resource name for the message, for example a name
    // ending in id/tv_error when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
