/*
 * Binds the ncf_dialog_notice layout, a RelativeLayout root holding a close image and a notice
 * image, to typed fields. Each inflate overload creates the tree and passes its root to bind. bind
 * checks both ids and either returns the binding or throws, naming the absent one.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfDialogNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final ImageView noticeImage;

  public NcfDialogNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView noticeClose, @NonNull ImageView noticeImage) {
    this.rootView = rootView;
    this.noticeClose = noticeClose;
    this.noticeImage = noticeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfDialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfDialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout parameters unless attachToParent
    // triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ncf_dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfDialogNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The close image is checked first, so if both images are missing, the message names
    // notice_close, not notice_image.
    missingId: {
      id = R.id.notice_close;
      ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeClose == null) {
        break missingId;
      }

      id = R.id.notice_image;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new NcfDialogNoticeBinding((RelativeLayout) rootView, noticeClose, noticeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
