/*
 * Binds the share screen layout, whose LinearLayout root holds one required RecyclerView. bind
 * casts the root, looks up the list by id, and either builds the binding or throws naming the
 * missing id. Both inflate overloads route through bind.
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

public final class ActivityShareMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind fills it with the root view itself, not with a child
   * found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvShareList;

  public ActivityShareMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView rvShareList) {
    this.rootView = rootView;
    this.container = container;
    this.rvShareList = rvShareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityShareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMainBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when the list exists.
    LinearLayout container = (LinearLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_share_list;
      RecyclerView rvShareList = ViewBindings.findChildViewById(rootView, id);
      if (rvShareList == null) {
        break missingId;
      }

      return new ActivityShareMainBinding((LinearLayout) rootView, container, rvShareList);
    }
    // With only one lookup, this message can only name rv_share_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
