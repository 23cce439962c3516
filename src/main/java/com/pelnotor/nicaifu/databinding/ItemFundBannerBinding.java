/*
 * Wraps the item_fund_banner layout, whose root element is itself the CustomerBanner, so no child
 * lookup is needed. bind casts the root and stores it in both rootView and banner, and the inflate
 * overloads build the tree and delegate to bind.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.banner.CustomerBanner;

public final class ItemFundBannerBinding implements ViewBinding {
  @NonNull
  public final CustomerBanner rootView;

  @NonNull
  public final CustomerBanner banner;

  public ItemFundBannerBinding(@NonNull CustomerBanner rootView, @NonNull CustomerBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public CustomerBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fund_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundBannerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and
    // produce a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomerBanner banner = (CustomerBanner) rootView;

    return new ItemFundBannerBinding((CustomerBanner) rootView, banner);
  }
}
