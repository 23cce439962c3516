/*
 * Holds typed references to the views of the ncf_item_home_top_icon2 layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and pass its root to bind. bind resolves
 * five required children by id and builds the instance, or throws for the first one that is
 * missing.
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

public final class NcfItemHomeTopIcon2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under id item_home_dot is accepted.
   */
  @NonNull
  public final View itemHomeDot;

  /**
   * Bound from id itme_home_top_image; homeTopLabel comes from itme_home_top_lable, and the other
   * home_top fields drop the same itme_ prefix.
   */
  @NonNull
  public final ImageView homeTopImage;

  @NonNull
  public final TextView homeTopLabel;

  @NonNull
  public final LinearLayout homeTopLayout;

  @NonNull
  public final TextView homeTopText;

  public NcfItemHomeTopIcon2Binding(@NonNull LinearLayout rootView, @NonNull View itemHomeDot,
      @NonNull ImageView homeTopImage, @NonNull TextView homeTopLabel,
      @NonNull LinearLayout homeTopLayout, @NonNull TextView homeTopText) {
    this.rootView = rootView;
    this.itemHomeDot = itemHomeDot;
    this.homeTopImage = homeTopImage;
    this.homeTopLabel = homeTopLabel;
    this.homeTopLayout = homeTopLayout;
    this.homeTopText = homeTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfItemHomeTopIcon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfItemHomeTopIcon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.ncf_item_home_top_icon2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfItemHomeTopIcon2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_home_dot;
      View itemHomeDot = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDot == null) {
        break missingId;
      }

      id = R.id.itme_home_top_image;
      ImageView homeTopImage = ViewBindings.findChildViewById(rootView, id);
      if (homeTopImage == null) {
        break missingId;
      }

      id = R.id.itme_home_top_lable;
      TextView homeTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLabel == null) {
        break missingId;
      }

      id = R.id.itme_home_top_layout;
      LinearLayout homeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLayout == null) {
        break missingId;
      }

      id = R.id.itme_home_top_text;
      TextView homeTopText = ViewBindings.findChildViewById(rootView, id);
      if (homeTopText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new NcfItemHomeTopIcon2Binding((LinearLayout) rootView, itemHomeDot, homeTopImage,
          homeTopLabel, homeTopLayout, homeTopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
