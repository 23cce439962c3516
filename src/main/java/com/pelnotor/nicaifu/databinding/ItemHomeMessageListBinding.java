/*
 * Holds direct references to the views of one row in the home message list: title, content, date,
 * type text inside a type area, a right icon and a red dot. Callers either inflate the row layout,
 * which then hands the new view to bind, or pass an existing row view straight to bind. bind looks
 * up each child by id in a fixed order and stops at the first id it cannot find; the fields are
 * set once in the constructor and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

/**
 * 首页消息列表列表 item
 */
public final class ItemHomeMessageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * 消息内容
   */
  @NonNull
  public final TextView contentText;

  /**
   * 消息日期
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final View redDot;

  /**
   * Only assigns fields, so calling it directly skips the missing-view check that bind performs.
   */
  public ItemHomeMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightIcon, @NonNull LinearLayout typeLayout,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView titleText,
      @NonNull TextView typeText, @NonNull View redDot) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.typeLayout = typeLayout;
    this.contentText = contentText;
    this.dateText = dateText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. A break therefore leaves this block with id holding the
    // first missing view, and the later ids are never searched.
    missingId: {
      id = R.id.iv_home_message_box_list_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ll_home_message_box_list_type;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_message_box_list_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_home_message_box_list_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_home_message_box_list_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_home_message_box_list_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.view_home_message_box_list_red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws a ClassCastException if the given view is not a
      // ConstraintLayout.
      return new ItemHomeMessageListBinding((ConstraintLayout) rootView, rightIcon, typeLayout,
          contentText, dateText, titleText, typeText, redDot);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
