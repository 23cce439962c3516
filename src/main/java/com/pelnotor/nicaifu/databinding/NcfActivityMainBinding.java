/*
 * Binds the ncf_activity_main layout to typed fields: the root RelativeLayout and seven children,
 * including a FragmentContainerView and the custom NCFBottomTabLayout. inflate creates the tree
 * from the resource and passes its root to bind. bind resolves each child by id in declaration
 * order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The binding holds references only and does not
 * modify the views it finds.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.bottom_navigation.NCFBottomTabLayout;

public final class NcfActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * A custom view type from the app's bottom_navigation package; the bottom_tab lookup below is
   * assigned to this type directly.
   */
  @NonNull
  public final NCFBottomTabLayout bottomTab;

  @NonNull
  public final TextView cardTip;

  @NonNull
  public final ImageView cardTipArrow;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final RelativeLayout couponTipPanel;

  @NonNull
  public final ImageView ivNewVersionGuide;

  public NcfActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull NCFBottomTabLayout bottomTab, @NonNull TextView cardTip,
      @NonNull ImageView cardTipArrow, @NonNull FragmentContainerView container,
      @NonNull RelativeLayout couponTipPanel, @NonNull ImageView ivNewVersionGuide) {
    this.rootView = rootView;
    this.background = background;
    this.bottomTab = bottomTab;
    this.cardTip = cardTip;
    this.cardTipArrow = cardTipArrow;
    this.container = container;
    this.couponTipPanel = couponTipPanel;
    this.ivNewVersionGuide = ivNewVersionGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ncf_activity_main, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    // Adding after inflation lets the parent supply layout parameters while bind still receives
    // the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_tab;
      // findChildViewById's result is generic and is cast on assignment, so if the view with id
      // bottom_tab has a different class, a ClassCastException is thrown instead of taking the
      // missing-id path.
      NCFBottomTabLayout bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.card_tip;
      TextView cardTip = ViewBindings.findChildViewById(rootView, id);
      if (cardTip == null) {
        break missingId;
      }

      id = R.id.card_tip_arrow;
      ImageView cardTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardTipArrow == null) {
        break missingId;
      }

      // The container id also appears in NcfAboutLayoutBinding, where it is a LinearLayout; each
      // lookup is scoped to its own rootView, so the two do not clash.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coupon_tip_panel;
      RelativeLayout couponTipPanel = ViewBindings.findChildViewById(rootView, id);
      if (couponTipPanel == null) {
        break missingId;
      }

      id = R.id.iv_new_version_guide;
      ImageView ivNewVersionGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersionGuide == null) {
        break missingId;
      }

      return new NcfActivityMainBinding((RelativeLayout) rootView, background, bottomTab, cardTip,
          cardTipArrow, container, couponTipPanel, ivNewVersionGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
