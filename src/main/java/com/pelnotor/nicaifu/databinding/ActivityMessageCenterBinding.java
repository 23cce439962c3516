/*
 * Holds typed references to the views of the activity_message_center layout: a ConstraintLayout
 * root with a SmartRefreshLayout, a TabLayout, a ViewPager and two plain views. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each required child by id and
 * either builds the holder or throws, naming the first id it could not find. Callers reach the
 * whole tree through getRoot and each child through its final field.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout srlMsgCenter;

  @NonNull
  public final TabLayout tlMsgCenter;

  /**
   * Kept as a plain View, so bind applies no narrower type check when it looks up this child.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final View viewMsgCenterTop;

  @NonNull
  public final ViewPager vpMsgCenter;

  public ActivityMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout srlMsgCenter, @NonNull TabLayout tlMsgCenter,
      @NonNull View toolbar, @NonNull View viewMsgCenterTop, @NonNull ViewPager vpMsgCenter) {
    this.rootView = rootView;
    this.srlMsgCenter = srlMsgCenter;
    this.tlMsgCenter = tlMsgCenter;
    this.toolbar = toolbar;
    this.viewMsgCenterTop = viewMsgCenterTop;
    this.vpMsgCenter = vpMsgCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because attachToRoot is false here.
    // Attaching is left to the next step, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id names the missing child. Ids
    // are checked in alphabetical order, and only the first missing one is reported.
    missingId: {
      id = R.id.srl_msg_center;
      SmartRefreshLayout srlMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (srlMsgCenter == null) {
        break missingId;
      }

      id = R.id.tl_msg_center;
      TabLayout tlMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (tlMsgCenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_msg_center_top;
      View viewMsgCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgCenterTop == null) {
        break missingId;
      }

      id = R.id.vp_msg_center;
      ViewPager vpMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (vpMsgCenter == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMessageCenterBinding((ConstraintLayout) rootView, srlMsgCenter,
          tlMsgCenter, toolbar, viewMsgCenterTop, vpMsgCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
