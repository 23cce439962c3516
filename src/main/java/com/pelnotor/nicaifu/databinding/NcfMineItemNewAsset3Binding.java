/*
 * Binds the ncf_mine_item_new_asset3 layout, a ConstraintLayout root with three plain Views and
 * two TextViews, to final fields. Inflating goes through bind, which checks all five children in a
 * fixed order and only then casts the root, so a missing child is reported before any root-type
 * error.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfMineItemNewAsset3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView asset;

  @NonNull
  public final TextView name;

  @NonNull
  public final View spaceHolder;

  public NcfMineItemNewAsset3Binding(@NonNull ConstraintLayout rootView,
      @NonNull View lineHorizontal, @NonNull View lineVertical, @NonNull TextView asset,
      @NonNull TextView name, @NonNull View spaceHolder) {
    this.rootView = rootView;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.asset = asset;
    this.name = name;
    this.spaceHolder = spaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfMineItemNewAsset3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfMineItemNewAsset3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below if asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ncf_mine_item_new_asset3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfMineItemNewAsset3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run line_horizontal, line_vertical, tv_asset, tv_name, view_space_holder; if both
      // tv_asset and tv_name are absent, only tv_asset is reported because the block exits at the
      // first null.
      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView asset = ViewBindings.findChildViewById(rootView, id);
      if (asset == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_space_holder;
      View spaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolder == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child was found.
      return new NcfMineItemNewAsset3Binding((ConstraintLayout) rootView, lineHorizontal,
          lineVertical, asset, name, spaceHolder);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
