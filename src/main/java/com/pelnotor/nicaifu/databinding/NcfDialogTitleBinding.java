/*
 * Binds the ncf_dialog_title layout to typed fields: a LinearLayout root with one button and two
 * text views. Each inflate overload creates the tree and passes its root to bind. bind looks up
 * the three ids in order and either returns the binding or throws, naming the first one absent.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfDialogTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button customDialogOkBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView titleDialogTitle;

  public NcfDialogTitleBinding(@NonNull LinearLayout rootView, @NonNull Button customDialogOkBtn,
      @NonNull TextView dialogTitle, @NonNull TextView titleDialogTitle) {
    this.rootView = rootView;
    this.customDialogOkBtn = customDialogOkBtn;
    this.dialogTitle = dialogTitle;
    this.titleDialogTitle = titleDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. With attachToParent
    // true, addView is called on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.ncf_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfDialogTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With both text views missing, dialog_title is named because it is checked before
    // title_dialog_title. id still holds it when the block is left.
    missingId: {
      id = R.id.custom_dialog_ok_btn;
      Button customDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (customDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.title_dialog_title;
      TextView titleDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NcfDialogTitleBinding((LinearLayout) rootView, customDialogOkBtn, dialogTitle,
          titleDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
