/*
 * Binds the main_home_invest_housekeeper layout, a LinearLayout root holding one RecyclerView, to
 * typed fields. The inflate overloads build the tree and pass it to bind. bind needs only that one
 * child and throws a NullPointerException with its resource name when the child is absent.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class MainHomeInvestHousekeeperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView housekeeperList;

  public MainHomeInvestHousekeeperBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView housekeeperList) {
    this.rootView = rootView;
    this.housekeeperList = housekeeperList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeInvestHousekeeperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeInvestHousekeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root can get layout params from parent without being attached.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.main_home_invest_housekeeper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeInvestHousekeeperBinding bind(@NonNull View rootView) {
    // This is an ID resource, separate from the R.layout entry of the same name used in inflate.
    // With one lookup there is no labeled block; the check throws inline.
    int id = R.id.main_home_invest_housekeeper;
    RecyclerView housekeeperList = ViewBindings.findChildViewById(rootView, id);
    if (housekeeperList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new MainHomeInvestHousekeeperBinding((LinearLayout) rootView, housekeeperList);
  }
}
