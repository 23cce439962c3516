/*
 * Binds the ncf_mine_userinfo_item layout, a RelativeLayout root with two TextViews and a plain
 * View, to final fields. bind checks the children in a fixed order and builds the binding only
 * when all three exist; otherwise it throws NullPointerException naming the first missing id.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfMineUserinfoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so it and rootView are one object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewMineUserinfoItemSplitLine;

  public NcfMineUserinfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView count, @NonNull TextView title,
      @NonNull View viewMineUserinfoItemSplitLine) {
    this.rootView = rootView;
    this.container = container;
    this.count = count;
    this.title = title;
    this.viewMineUserinfoItemSplitLine = viewMineUserinfoItemSplitLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfMineUserinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfMineUserinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when given, but the inflated root is what is returned;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ncf_mine_userinfo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfMineUserinfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child is present.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_mine_userinfo_item_split_line;
      View viewMineUserinfoItemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMineUserinfoItemSplitLine == null) {
        break missingId;
      }

      return new NcfMineUserinfoItemBinding((RelativeLayout) rootView, container, count, title,
          viewMineUserinfoItemSplitLine);
    }
    // With only view_mine_userinfo_item_split_line absent, both TextViews are found first and the
    // message names that split-line id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
