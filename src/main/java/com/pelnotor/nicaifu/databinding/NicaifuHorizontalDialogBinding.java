/*
 * Gives typed access to layout nicaifu_horizontal_dialog: a LinearLayout root with seven
 * TextViews, covering two buttons, a title, a content text and three further text lines. inflate
 * loads the layout and passes its root to bind. bind finds each child by id in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first id not found.
 * Callers read and change the views through the public final fields.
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
 * File: NicaifuHorizontalDialogBinding.java
 * 此类通过XML布局通过ViewBinding自动生成，代替findViewById
 */
public final class NicaifuHorizontalDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogText1;

  @NonNull
  public final TextView dialogText2;

  @NonNull
  public final TextView dialogText3;

  @NonNull
  public final TextView dialogTitle;

  /**
   * All seven views are TextViews, so a swapped argument still compiles. bind passes them in the
   * order btnCancel, btnOk, dialogContent, dialogText1 to dialogText3, then dialogTitle.
   */
  public NicaifuHorizontalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView dialogContent,
      @NonNull TextView dialogText1, @NonNull TextView dialogText2, @NonNull TextView dialogText3,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogContent = dialogContent;
    this.dialogText1 = dialogText1;
    this.dialogText2 = dialogText2;
    this.dialogText3 = dialogText3;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicaifuHorizontalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after a detached inflate so that bind
   * gets the layout root; parent must then be non-null.
   */
  @NonNull
  public static NicaifuHorizontalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nicaifu_horizontal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_cancel first to dialog_title last. If btn_ok and dialog_title are both
   * absent, only btn_ok is reported.
   */
  @NonNull
  public static NicaifuHorizontalDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_text1;
      TextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.dialog_text2;
      TextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText2 == null) {
        break missingId;
      }

      id = R.id.dialog_text3;
      TextView dialogText3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText3 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NicaifuHorizontalDialogBinding((LinearLayout) rootView, btnCancel, btnOk,
          dialogContent, dialogText1, dialogText2, dialogText3, dialogTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
