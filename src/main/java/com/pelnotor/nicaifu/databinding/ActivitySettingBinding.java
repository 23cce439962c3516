/*
 * Holds typed references to the settings screen's views under a RelativeLayout root: a refreshable
 * container, a list, a toolbar and three text views. inflate loads the layout and passes its root
 * to bind. bind finds each required child by id and builds the binding, or throws an exception
 * naming the first absent id. The fields do not change once built.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.refreshlib.PtrClassicFrameLayout;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PtrClassicFrameLayout mineRefreshHeaderView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind. Callers that need a
   * specific toolbar type have to cast it themselves.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvIcpNumber;

  @NonNull
  public final TextView tvLogoutAccount;

  @NonNull
  public final TextView tvQuit;

  /**
   * Does no checks of its own; bind is the path that ensures every argument was found.
   */
  public ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull PtrClassicFrameLayout mineRefreshHeaderView, @NonNull RecyclerView recyclerView,
      @NonNull View toolbar, @NonNull TextView tvIcpNumber, @NonNull TextView tvLogoutAccount,
      @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.mineRefreshHeaderView = mineRefreshHeaderView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvIcpNumber = tvIcpNumber;
    this.tvLogoutAccount = tvLogoutAccount;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached; the caller attaches getRoot()
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six children in the order below and stops at the first absent one. For example, a
   * layout lacking only tv_quit passes five checks and then throws with a message ending in
   * id/tv_quit.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mine_refresh_header_view;
      PtrClassicFrameLayout mineRefreshHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mineRefreshHeaderView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_logout_account;
      TextView tvLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout fails with
      // ClassCastException only once all six children have been found.
      return new ActivitySettingBinding((RelativeLayout) rootView, mineRefreshHeaderView,
          recyclerView, toolbar, tvIcpNumber, tvLogoutAccount, tvQuit);
    }
    // id holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
