/*
 * Binds the ncf_about_layout view tree to typed fields: the root plus ten children read by id.
 * inflate turns the layout resource into views and passes the root to bind. bind fetches the
 * children in a fixed order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find. Nothing is cached between calls: each inflate yields new views,
 * and each bind yields a new object over whatever tree it is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfAboutLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final TextView aboutProtocolBtn;

  @NonNull
  public final ConstraintLayout clVersionUpdateHint;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivVersionUpdateImgRight;

  /**
   * Typed only as View, so toolbar-specific methods need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvIcpNumber;

  @NonNull
  public final TextView tvVersionUpdateHint;

  @NonNull
  public final TextView tvVersionUpdateTitle;

  @NonNull
  public final TextView versionName;

  public NcfAboutLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutIcon,
      @NonNull TextView aboutProtocolBtn, @NonNull ConstraintLayout clVersionUpdateHint,
      @NonNull LinearLayout container, @NonNull ImageView ivVersionUpdateImgRight,
      @NonNull View toolbar, @NonNull TextView tvIcpNumber, @NonNull TextView tvVersionUpdateHint,
      @NonNull TextView tvVersionUpdateTitle, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.aboutIcon = aboutIcon;
    this.aboutProtocolBtn = aboutProtocolBtn;
    this.clVersionUpdateHint = clVersionUpdateHint;
    this.container = container;
    this.ivVersionUpdateImgRight = ivVersionUpdateImgRight;
    this.toolbar = toolbar;
    this.tvIcpNumber = tvIcpNumber;
    this.tvVersionUpdateHint = tvVersionUpdateHint;
    this.tvVersionUpdateTitle = tvVersionUpdateTitle;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout parameters from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that LayoutInflater returns the inflated root itself rather
    // than the parent, which is what bind needs; attaching is done by addView below.
    View root = inflater.inflate(R.layout.ncf_about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfAboutLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the exception names: if both about_icon and version_name are
      // absent, only about_icon is reported.
      id = R.id.about_icon;
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.about_protocol_btn;
      TextView aboutProtocolBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutProtocolBtn == null) {
        break missingId;
      }

      id = R.id.cl_version_update_hint;
      ConstraintLayout clVersionUpdateHint = ViewBindings.findChildViewById(rootView, id);
      if (clVersionUpdateHint == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_version_update_img_right;
      ImageView ivVersionUpdateImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionUpdateImgRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_icp_number;
      TextView tvIcpNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpNumber == null) {
        break missingId;
      }

      id = R.id.tv_version_update_hint;
      TextView tvVersionUpdateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdateHint == null) {
        break missingId;
      }

      id = R.id.tv_version_update_title;
      TextView tvVersionUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdateTitle == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new NcfAboutLayoutBinding((RelativeLayout) rootView, aboutIcon, aboutProtocolBtn,
          clVersionUpdateHint, container, ivVersionUpdateImgRight, toolbar, tvIcpNumber,
          tvVersionUpdateHint, tvVersionUpdateTitle, versionName);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
