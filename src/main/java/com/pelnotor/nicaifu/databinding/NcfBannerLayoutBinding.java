/*
 * Binds the ncf_banner_layout views, an AutoPagerIndicator and an AutoPlayViewPager, directly into
 * a caller-supplied parent rather than under a root of their own. inflate requires the parent,
 * inflates the layout into it, and then binds against that parent, so getRoot returns the parent
 * view.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.banner.AutoPagerIndicator;
import com.pelnotor.nicaifu.ui.view.banner.AutoPlayViewPager;

public final class NcfBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AutoPagerIndicator indicator;

  @NonNull
  public final AutoPlayViewPager viewPager;

  public NcfBannerLayoutBinding(@NonNull View rootView, @NonNull AutoPagerIndicator indicator,
      @NonNull AutoPlayViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout has no standalone root here; a null parent fails
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind must search parent
    // for indicator and viewpager.
    inflater.inflate(R.layout.ncf_banner_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NcfBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      AutoPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AutoPlayViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // There is no cast: rootView is stored as a plain View, so any view containing both ids can
      // be bound.
      return new NcfBannerLayoutBinding(rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
