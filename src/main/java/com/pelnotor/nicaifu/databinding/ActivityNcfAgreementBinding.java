/*
 * Wraps the activity_ncf_agreement layout in an object with one final field per view: a
 * LinearLayout root, two RelativeLayout rows, a toolbar view and an underline view. inflate builds
 * the tree and delegates to bind. bind checks that all four children exist before constructing the
 * holder and throws on the first one it cannot find.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class ActivityNcfAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout concealPolicyLayout;

  @NonNull
  public final RelativeLayout serviceAgreementLayout;

  @NonNull
  public final View toolbar;

  /**
   * A plain View, so its lookup in bind can match a view of any class that carries this id.
   */
  @NonNull
  public final View viewSettingItemUnderline;

  public ActivityNcfAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout concealPolicyLayout, @NonNull RelativeLayout serviceAgreementLayout,
      @NonNull View toolbar, @NonNull View viewSettingItemUnderline) {
    this.rootView = rootView;
    this.concealPolicyLayout = concealPolicyLayout;
    this.serviceAgreementLayout = serviceAgreementLayout;
    this.toolbar = toolbar;
    this.viewSettingItemUnderline = viewSettingItemUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNcfAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNcfAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout parameters only; whether the root is attached is
    // decided by attachToParent just below.
    View root = inflater.inflate(R.layout.activity_ncf_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNcfAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent id; the throw after the block
    // uses whichever id was assigned last.
    missingId: {
      id = R.id.rl_conceal_policy;
      RelativeLayout concealPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (concealPolicyLayout == null) {
        break missingId;
      }

      id = R.id.rl_service_agreement;
      RelativeLayout serviceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_setting_item_underline;
      View viewSettingItemUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingItemUnderline == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityNcfAgreementBinding((LinearLayout) rootView, concealPolicyLayout,
          serviceAgreementLayout, toolbar, viewSettingItemUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
