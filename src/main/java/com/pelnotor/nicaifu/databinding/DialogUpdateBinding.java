/*
 * Binds the dialog_update layout, whose LinearLayout root contains twelve required children:
 * TextViews, LinearLayouts and one ProgressBar. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and pass the root to bind. bind resolves every child by id in a
 * fixed order, stopping at the first one that is absent, and only then builds the binding. Every
 * field is final and is set once from the constructor.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final TextView forceBtnOk;

  @NonNull
  public final LinearLayout forceLayout;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView normalBtnCancel;

  @NonNull
  public final TextView normalBtnOk;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  /**
   * Takes the root plus twelve views. Many share a type, so callers must pass them in exactly this
   * order, because a swap compiles but binds the wrong view.
   */
  public DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar contentProgress,
      @NonNull TextView forceBtnOk, @NonNull LinearLayout forceLayout,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout layoutBottom,
      @NonNull TextView normalBtnCancel, @NonNull TextView normalBtnOk,
      @NonNull LinearLayout normalLayout, @NonNull TextView title, @NonNull TextView version) {
    this.rootView = rootView;
    this.content = content;
    this.contentLayout = contentLayout;
    this.contentProgress = contentProgress;
    this.forceBtnOk = forceBtnOk;
    this.forceLayout = forceLayout;
    this.layoutBg = layoutBg;
    this.layoutBottom = layoutBottom;
    this.normalBtnCancel = normalBtnCancel;
    this.normalBtnOk = normalBtnOk;
    this.normalLayout = normalLayout;
    this.title = title;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes bind always receive this layout's own root.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The child lookup does not match the root view itself, so each id must belong to a
    // descendant. The order runs from content to version, so if both force_layout and title are
    // missing, the break happens at force_layout and the error names it.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.force_btn_ok;
      TextView forceBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (forceBtnOk == null) {
        break missingId;
      }

      id = R.id.force_layout;
      LinearLayout forceLayout = ViewBindings.findChildViewById(rootView, id);
      if (forceLayout == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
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

      id = R.id.normal_layout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null. The cast then requires a
      // LinearLayout root.
      return new DialogUpdateBinding((LinearLayout) rootView, content, contentLayout,
          contentProgress, forceBtnOk, forceLayout, layoutBg, layoutBottom, normalBtnCancel,
          normalBtnOk, normalLayout, title, version);
    }
    // id is still the id of the failed lookup, and its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
