/*
 * Binds the ncf_dialog_notice_dq layout to typed fields: a LinearLayout root with a container, two
 * text views and a close image. The inflate overloads build the tree and delegate to bind. bind
 * looks up the four ids in order and either returns the binding or throws, naming the first one
 * absent. The container field exposes the inner LinearLayout, so callers can add views to it
 * through this binding.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfDialogNoticeDqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final TextView title;

  /**
   * Stores the references without checking them; only bind ensures that each one came from
   * rootView's tree.
   */
  public NcfDialogNoticeDqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView mainTitle, @NonNull ImageView noticeClose,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.mainTitle = mainTitle;
    this.noticeClose = noticeClose;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfDialogNoticeDqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfDialogNoticeDqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ncf_dialog_notice_dq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfDialogNoticeDqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run container, main_title, notice_close, title. If only title is missing, the first
    // three pass, id ends as R.id.title, and that name appears in the message.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.notice_close;
      ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NcfDialogNoticeDqBinding((LinearLayout) rootView, container, mainTitle,
          noticeClose, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
