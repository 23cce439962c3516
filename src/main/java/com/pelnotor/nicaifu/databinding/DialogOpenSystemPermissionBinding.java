/*
 * Binds the dialog_open_system_permission layout: a ConstraintLayout root holding two Buttons, a
 * Guideline and two TextViews as final fields. inflate builds the tree, optionally adds it to the
 * parent, then passes it to bind. bind resolves five ids in order and returns only when all are
 * present. On the first absent id it throws a NullPointerException with that id's resource name.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class DialogOpenSystemPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * The Guideline is kept as a field like the other views, so callers can read or adjust the
   * position it defines.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public DialogOpenSystemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull Guideline guideline,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.guideline = guideline;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenSystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenSystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation never attaches; the explicit addView below adds the view
    // exactly once when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenSystemPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the first missing view. If
    // the cancel button is absent, for example, none of the other four ids is checked.
    missingId: {
      id = R.id.btn_system_permission_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_system_permission_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The Guideline is looked up and required like any visible child; a layout without it fails
      // here even if both buttons were found.
      id = R.id.guide_line_system_permission;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_system_permission_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_system_permission_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogOpenSystemPermissionBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, guideline, contentText, titleText);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
