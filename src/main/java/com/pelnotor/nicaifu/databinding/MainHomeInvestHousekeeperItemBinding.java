/*
 * Binds the main_home_invest_housekeeper_item layout, a FrameLayout root, to two ImageViews and
 * two TextViews. The inflate overloads build the tree and pass it to bind. bind looks up
 * img_company, img_right, tv_content and tv_title in that order. It returns a binding only if all
 * four are present, and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class MainHomeInvestHousekeeperItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView companyImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the views as given without checking them; bind is what guarantees that all four exist.
   */
  public MainHomeInvestHousekeeperItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView companyImage, @NonNull ImageView rightImage,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.companyImage = companyImage;
    this.rightImage = rightImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeInvestHousekeeperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeInvestHousekeeperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params while attachToRoot stays false. Attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_home_invest_housekeeper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeInvestHousekeeperItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw, and id keeps the ID that failed.
    // The order of the lookups therefore decides which absent view is named.
    missingId: {
      id = R.id.img_company;
      ImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new MainHomeInvestHousekeeperItemBinding((FrameLayout) rootView, companyImage,
          rightImage, contentText, titleText);
    }
    // Reports, for example, "com.pelnotor.nicaifu:id/img_right" when that image is the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
