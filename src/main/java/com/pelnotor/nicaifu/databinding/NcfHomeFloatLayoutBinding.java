/*
 * Provides typed access to the ncf_home_float_layout layout, a FrameLayout root with one required
 * ImageView, float_image. Either inflate overload produces the root and passes it to bind. bind
 * finds that single image and builds the holder, or throws if the image is absent.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfHomeFloatLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView floatImage;

  public NcfHomeFloatLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView floatImage) {
    this.rootView = rootView;
    this.floatImage = floatImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfHomeFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfHomeFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the FrameLayout itself is returned and bound. A true
    // attachToParent then adds it explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ncf_home_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfHomeFloatLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // With only one lookup, a break can only mean float_image is missing, so the exception always
    // names that id.
    missingId: {
      id = R.id.float_image;
      ImageView floatImage = ViewBindings.findChildViewById(rootView, id);
      if (floatImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new NcfHomeFloatLayoutBinding((FrameLayout) rootView, floatImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
