/*
 * Gives typed access to the views of the verification code screen under a RelativeLayout root: the
 * code input, a back image, layout groups and several text views. inflate loads the layout and
 * passes its root to bind. bind looks up all twelve children by id and either throws naming the
 * first absent one or builds the binding. Several field names drop the id's tv_ prefix, so mobile
 * is the view with id tv_mobile and second is the view with id tv_second.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.login.widget.CodeEditView;

public final class ActivityVCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view under id codeEditView must be this class. If it is another class, the assignment in
   * bind fails with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  public final CodeEditView codeEditView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutVoice;

  /**
   * Filled from the id tv_mobile. Missing-id messages use the id name, not the field name.
   */
  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView mobileLeft;

  @NonNull
  public final TextView mobileRight;

  /**
   * Filled from the id tv_second; likewise, tip comes from tv_tip and voice from tv_voice.
   */
  @NonNull
  public final TextView second;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView voice;

  /**
   * Takes views that have already been found and does no checks of its own; only bind guarantees
   * non-null arguments.
   */
  public ActivityVCodeBinding(@NonNull RelativeLayout rootView, @NonNull CodeEditView codeEditView,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutTitle,
      @NonNull LinearLayout layoutVoice, @NonNull TextView mobile, @NonNull TextView mobileLeft,
      @NonNull TextView mobileRight, @NonNull TextView second, @NonNull TextView tip,
      @NonNull TextView voice) {
    this.rootView = rootView;
    this.codeEditView = codeEditView;
    this.imgBack = imgBack;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.layoutVoice = layoutVoice;
    this.mobile = mobile;
    this.mobileLeft = mobileLeft;
    this.mobileRight = mobileRight;
    this.second = second;
    this.tip = tip;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, so bind receives the layout root, and is added to parent
   * afterwards when requested. attachToParent set to true requires a non-null parent, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityVCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_v_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below. For example, if tv_tip and layout_voice are both missing, the
   * message ends in id/layout_voice, because layout_voice is checked first.
   */
  @NonNull
  public static ActivityVCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.codeEditView;
      CodeEditView codeEditView = ViewBindings.findChildViewById(rootView, id);
      if (codeEditView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      // From here on, the ids carry a tv_ prefix that the local and field names drop.
      id = R.id.tv_mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_left;
      TextView mobileLeft = ViewBindings.findChildViewById(rootView, id);
      if (mobileLeft == null) {
        break missingId;
      }

      id = R.id.tv_mobile_right;
      TextView mobileRight = ViewBindings.findChildViewById(rootView, id);
      if (mobileRight == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a root that is not a
      // RelativeLayout gives ClassCastException here.
      return new ActivityVCodeBinding((RelativeLayout) rootView, codeEditView, imgBack,
          layoutBottom, layoutContent, layoutTitle, layoutVoice, mobile, mobileLeft, mobileRight,
          second, tip, voice);
    }
    // id holds the last value assigned, which is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
