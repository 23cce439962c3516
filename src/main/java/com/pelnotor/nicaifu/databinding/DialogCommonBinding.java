/*
 * Binds the dialog_common layout: a LinearLayout root holding two LinearLayout groups, a TextView
 * message and three further TextViews, exposed as final fields. inflate builds the view tree and
 * hands it to bind. bind resolves six child ids in a fixed order and either returns a fully
 * populated binding or throws naming the first id it could not find. The fields are set once in
 * the constructor and never reassigned, so a binding always reflects the tree it was created from.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

/**
 * Holds only view references and no other state; getRoot returns the same LinearLayout that bind
 * cast from the given root view.
 */
public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final TextView dialogBtn;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView normalBtnCancel;

  @NonNull
  public final TextView normalBtnOk;

  @NonNull
  public final LinearLayout okLayout;

  public DialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout confirmLayout, @NonNull TextView dialogBtn,
      @NonNull TextView dialogMessage, @NonNull TextView normalBtnCancel,
      @NonNull TextView normalBtnOk, @NonNull LinearLayout okLayout) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.dialogBtn = dialogBtn;
    this.dialogMessage = dialogMessage;
    this.normalBtnCancel = normalBtnCancel;
    this.normalBtnOk = normalBtnOk;
    this.okLayout = okLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is left detached for the
    // caller to place, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is done by addView below so the view is
    // added exactly once.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing the result, so on failure id names the first child that
    // is absent. For example, if dialog_message is missing, the message reports dialog_message
    // even though confirm_layout and dialog_btn were found, and later ids are never checked.
    missingId: {
      id = R.id.confirm_layout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.dialog_btn;
      TextView dialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.normal_btn_cancel;
      TextView normalBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (normalBtnCancel == null) {
        break missingId;
      }

      id = R.id.normal_btn_ok;
      TextView normalBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (normalBtnOk == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      LinearLayout okLayout = ViewBindings.findChildViewById(rootView, id);
      if (okLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogCommonBinding((LinearLayout) rootView, confirmLayout, dialogBtn,
          dialogMessage, normalBtnCancel, normalBtnOk, okLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message reads like "Missing required view with ID: <package>:id/ok_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
