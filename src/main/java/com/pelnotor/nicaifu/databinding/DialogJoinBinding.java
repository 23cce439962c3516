/*
 * Binds the dialog_join layout: a RelativeLayout root with two ImageViews and four TextViews
 * exposed as final fields. inflate builds the tree with the given parent for layout params,
 * optionally attaches it once, then calls bind. bind looks up six ids in order and fails on the
 * first absent one. A failure throws NullPointerException carrying that id's resource name instead
 * of returning a partial binding.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

/**
 * Each field is fixed at construction, so a binding stays tied to the one view tree it was built
 * from.
 */
public final class DialogJoinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wechatText;

  public DialogJoinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView qrCodeImage, @NonNull TextView copyText, @NonNull TextView saveText,
      @NonNull TextView titleText, @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.qrCodeImage = qrCodeImage;
    this.copyText = copyText;
    this.saveText = saveText;
    this.titleText = titleText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so attachment happens only through the addView below.
    // Passing attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.dialog_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing child's id. If tv_save is absent,
    // for example, img_close, img_qrcode and tv_copy have already been found, tv_title and
    // tv_wechat are never checked, and the message names tv_save.
    missingId: {
      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogJoinBinding((RelativeLayout) rootView, closeImage, qrCodeImage, copyText,
          saveText, titleText, wechatText);
    }
    // The numeric id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
