/*
 * Wraps the ncf_home_item_banner layout, a FrameLayout root around a CustomerBanner with id
 * slider_banner. inflate creates the view tree, optionally attaching it to a parent, and bind
 * looks up the banner and returns a holder whose final fields keep those two views.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.banner.CustomerBanner;

public final class NcfHomeItemBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomerBanner sliderBanner;

  public NcfHomeItemBannerBinding(@NonNull FrameLayout rootView,
      @NonNull CustomerBanner sliderBanner) {
    this.rootView = rootView;
    this.sliderBanner = sliderBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfHomeItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfHomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attachment, when requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ncf_home_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfHomeItemBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Only slider_banner is checked, so a break always reports that id.
    missingId: {
      id = R.id.slider_banner;
      // findChildViewById returns its match cast to CustomerBanner, so a view of another class
      // under slider_banner would throw ClassCastException at this assignment.
      CustomerBanner sliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (sliderBanner == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new NcfHomeItemBannerBinding((FrameLayout) rootView, sliderBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
