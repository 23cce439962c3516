/*
 * Gives typed, non-null handles to the eight child views of the ncf_custom_login_editview layout,
 * rooted in a RelativeLayout. The inflate overloads create the view tree and delegate to bind,
 * which looks up each id in a fixed order. bind either builds the binding or throws, naming the
 * first view it could not find. The fields are final and filled once, so a holder that keeps this
 * binding keeps direct references into that one view tree.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfCustomLoginEditviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView countTime;

  @NonNull
  public final LinearLayout countTimeView;

  @NonNull
  public final View customEditViewDownLine;

  @NonNull
  public final View customEditViewUpLine;

  @NonNull
  public final ImageView customLoginEditIcon;

  @NonNull
  public final EditText customLoginEditIconInput;

  @NonNull
  public final TextView customLoginEditTitle;

  @NonNull
  public final ImageButton passwordEyeBtn;

  /**
   * Assigns the nine references without checking them; bind is the path that guarantees each one
   * was actually found under rootView.
   */
  public NcfCustomLoginEditviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countTime, @NonNull LinearLayout countTimeView,
      @NonNull View customEditViewDownLine, @NonNull View customEditViewUpLine,
      @NonNull ImageView customLoginEditIcon, @NonNull EditText customLoginEditIconInput,
      @NonNull TextView customLoginEditTitle, @NonNull ImageButton passwordEyeBtn) {
    this.rootView = rootView;
    this.countTime = countTime;
    this.countTimeView = countTimeView;
    this.customEditViewDownLine = customEditViewDownLine;
    this.customEditViewUpLine = customEditViewUpLine;
    this.customLoginEditIcon = customLoginEditIcon;
    this.customLoginEditIconInput = customLoginEditIconInput;
    this.customLoginEditTitle = customLoginEditTitle;
    this.passwordEyeBtn = passwordEyeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfCustomLoginEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfCustomLoginEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent, when present, only supplies layout parameters.
    // Attaching is a separate addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ncf_custom_login_editview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfCustomLoginEditviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order: count_time, count_time_view, the two lines, icon,
    // input, title, then the eye button. id keeps the value of the lookup that failed, so with
    // only password_eye_btn absent, all seven earlier lookups pass and the message names
    // password_eye_btn.
    missingId: {
      id = R.id.count_time;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type at this assignment, so a count_time view that is not a TextView fails with
      // ClassCastException instead of the missing-view message.
      TextView countTime = ViewBindings.findChildViewById(rootView, id);
      if (countTime == null) {
        break missingId;
      }

      id = R.id.count_time_view;
      LinearLayout countTimeView = ViewBindings.findChildViewById(rootView, id);
      if (countTimeView == null) {
        break missingId;
      }

      id = R.id.custom_edit_view_down_line;
      View customEditViewDownLine = ViewBindings.findChildViewById(rootView, id);
      if (customEditViewDownLine == null) {
        break missingId;
      }

      id = R.id.custom_edit_view_up_line;
      View customEditViewUpLine = ViewBindings.findChildViewById(rootView, id);
      if (customEditViewUpLine == null) {
        break missingId;
      }

      id = R.id.custom_login_edit_icon;
      ImageView customLoginEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (customLoginEditIcon == null) {
        break missingId;
      }

      id = R.id.custom_login_edit_icon_input;
      EditText customLoginEditIconInput = ViewBindings.findChildViewById(rootView, id);
      if (customLoginEditIconInput == null) {
        break missingId;
      }

      id = R.id.custom_login_edit_title;
      TextView customLoginEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (customLoginEditTitle == null) {
        break missingId;
      }

      id = R.id.password_eye_btn;
      ImageButton passwordEyeBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordEyeBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NcfCustomLoginEditviewBinding((RelativeLayout) rootView, countTime, countTimeView,
          customEditViewDownLine, customEditViewUpLine, customLoginEditIcon,
          customLoginEditIconInput, customLoginEditTitle, passwordEyeBtn);
    }
    // The name takes the form package:type/entry, for example
    // com.pelnotor.nicaifu:id/count_time, so the message names the absent view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is a NullPointerException, a caller that catches NullPointerException around
    // inflate or bind also catches a layout that lacks one of the eight views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
