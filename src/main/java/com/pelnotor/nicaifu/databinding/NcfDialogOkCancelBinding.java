/*
 * Binds the ncf_dialog_ok_cancel layout to typed fields: a LinearLayout root holding two text
 * views and two buttons. Either inflate overload creates the tree and passes its root to bind.
 * bind checks the four ids in order and either returns the binding or throws, naming the first one
 * it could not find. Callers reach the ok and cancel buttons through the final fields.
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

public final class NcfDialogOkCancelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTopTips;

  @NonNull
  public final Button titleDialogCancel;

  @NonNull
  public final Button titleDialogOk;

  public NcfDialogOkCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull TextView dialogTopTips, @NonNull Button titleDialogCancel,
      @NonNull Button titleDialogOk) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dialogTopTips = dialogTopTips;
    this.titleDialogCancel = titleDialogCancel;
    this.titleDialogOk = titleDialogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static NcfDialogOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfDialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ncf_dialog_ok_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfDialogOkCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id keeps the value of the failed lookup. With both buttons missing, title_dialog_cancel is
    // named because it is checked before title_dialog_ok.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_top_tips;
      TextView dialogTopTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopTips == null) {
        break missingId;
      }

      id = R.id.title_dialog_cancel;
      Button titleDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogCancel == null) {
        break missingId;
      }

      id = R.id.title_dialog_ok;
      Button titleDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new NcfDialogOkCancelBinding((LinearLayout) rootView, dialogTitle, dialogTopTips,
          titleDialogCancel, titleDialogOk);
    }
    // Produces package:type/entry, for example com.pelnotor.nicaifu:id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
