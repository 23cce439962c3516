/*
 * Binds the dialog_open_push_permission layout, a ConstraintLayout root with two ImageButtons held
 * as final fields. Both inflate overloads funnel into bind, which finds the two buttons by id in a
 * fixed order. If either button is missing, bind throws a NullPointerException naming it.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class DialogOpenPushPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton gotoNotificationButton;

  @NonNull
  public final ImageButton closeButton;

  public DialogOpenPushPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton gotoNotificationButton, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.gotoNotificationButton = gotoNotificationButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is left to the addView
    // below so it happens once.
    View root = inflater.inflate(R.layout.dialog_open_push_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenPushPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing button jumps past the return to the throw, and id then holds the
    // id that was not found.
    missingId: {
      id = R.id.btn_goto_notification_set;
      ImageButton gotoNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoNotificationButton == null) {
        break missingId;
      }

      id = R.id.iv_close_start_push_dialog;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogOpenPushPermissionBinding((ConstraintLayout) rootView, gotoNotificationButton,
          closeButton);
    }
    // getResourceName converts the int id into a readable package:id/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
