/*
 * Binds the ncf_mine_guide_page layout, a FrameLayout root with two ImageViews, to final fields.
 * Both inflate overloads end in bind, which looks the children up in a fixed order and either
 * builds the binding or throws NullPointerException naming the first id not found.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfMineGuidePageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ncfGuideFocus;

  @NonNull
  public final ImageView ncfGuideFocusTip;

  /**
   * Set in bind to the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout frame;

  public NcfMineGuidePageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ncfGuideFocus,
      @NonNull ImageView ncfGuideFocusTip, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.ncfGuideFocus = ncfGuideFocus;
    this.ncfGuideFocusTip = ncfGuideFocusTip;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfMineGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfMineGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater build layout params from parent yet return
    // the inflated root; attaching is done by hand below, and a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.ncf_mine_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfMineGuidePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ncf_guide_focus;
      ImageView ncfGuideFocus = ViewBindings.findChildViewById(rootView, id);
      if (ncfGuideFocus == null) {
        break missingId;
      }

      id = R.id.ncf_guide_focus_tip;
      ImageView ncfGuideFocusTip = ViewBindings.findChildViewById(rootView, id);
      if (ncfGuideFocusTip == null) {
        break missingId;
      }

      FrameLayout frame = (FrameLayout) rootView;

      return new NcfMineGuidePageBinding((FrameLayout) rootView, ncfGuideFocus, ncfGuideFocusTip,
          frame);
    }
    // For example, if only the tip image is absent the message ends in id/ncf_guide_focus_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
