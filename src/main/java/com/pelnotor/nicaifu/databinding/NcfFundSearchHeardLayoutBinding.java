/*
 * Wraps the ncf_fund_search_heard_layout root, a LinearLayout, and exposes its back ImageView and
 * search TextView as final fields. Both inflate overloads delegate to bind, which looks up
 * fund_back and then fund_search_input and fails on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfFundSearchHeardLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView searchInput;

  public NcfFundSearchHeardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView searchInput) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfFundSearchHeardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfFundSearchHeardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is left to addView, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.ncf_fund_search_heard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfFundSearchHeardLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fund_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        // A missing fund_back stops the search before fund_search_input is tried, so only the
        // first absent id is ever reported.
        break missingId;
      }

      id = R.id.fund_search_input;
      TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The fields do not share their ids' names: backButton holds fund_back and searchInput holds
      // fund_search_input. The root must be a LinearLayout or the cast throws.
      return new NcfFundSearchHeardLayoutBinding((LinearLayout) rootView, backButton, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
