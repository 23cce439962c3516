/*
 * Binds the ncf_home_banner_image layout, whose root is a ShadowLayout, to five named descendant
 * views: a ConstraintLayout Group, an image RecyclerView, a details icon, a details text and a
 * title. inflate builds the view tree and hands the root to bind. bind resolves the children by
 * id, in the order they are declared, before constructing the holder. A caller that already holds
 * the inflated root can call bind directly.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.ShadowLayout;

public final class NcfHomeBannerImageBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  /**
   * A ConstraintLayout Group is not a container. It applies its own visibility to the views it
   * references, so setting it changes those views together.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView titleText;

  public NcfHomeBannerImageBinding(@NonNull ShadowLayout rootView, @NonNull Group detailsGroup,
      @NonNull RecyclerView imageRecycler, @NonNull ImageView detailsIcon,
      @NonNull TextView detailsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.detailsGroup = detailsGroup;
    this.imageRecycler = imageRecycler;
    this.detailsIcon = detailsIcon;
    this.detailsText = detailsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's LayoutParams
    // while keeping the ShadowLayout as the returned view.
    View root = inflater.inflate(R.layout.ncf_home_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfHomeBannerImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Five lookups run in declaration order, and the first null result breaks out with id still
    // set. For example, a missing image_rv leaves id equal to R.id.image_rv, and the details icon,
    // details text and title are never searched.
    missingId: {
      id = R.id.group_home_image_module_details;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = R.id.image_rv;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.iv_home_image_module_details;
      ImageView detailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_image_module_details;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.tv_home_image_module_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout, so bind throws ClassCastException if it is handed a view
      // of another type.
      return new NcfHomeBannerImageBinding((ShadowLayout) rootView, detailsGroup, imageRecycler,
          detailsIcon, detailsText, titleText);
    }
    // getResourceName turns the saved id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
