/*
 * Gives typed access to the views of layout ncf_welcome_layout: a RelativeLayout root holding an
 * ImageView, two LinearLayouts and a TextView. Both inflate overloads load the layout and pass its
 * root to bind. bind looks up each child by id and builds the binding only when all four exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The fields are
 * final, so a binding keeps pointing at the view tree it was built from.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

/**
 * File: NcfWelcomeLayoutBinding.java
 * 此类通过XML布局通过ViewBinding自动生成，代替findViewById
 */
public final class NcfWelcomeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot also returns it with its RelativeLayout type, so callers
   * need no cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView advImg;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final LinearLayout layoutSkip;

  @NonNull
  public final TextView tvSkip;

  public NcfWelcomeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView advImg,
      @NonNull LinearLayout layoutClick, @NonNull LinearLayout layoutSkip,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.advImg = advImg;
    this.layoutClick = layoutClick;
    this.layoutSkip = layoutSkip;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static NcfWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand, because inflating attached would return the
   * parent rather than the layout root that bind needs. attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static NcfWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ncf_welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfWelcomeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.adv_img;
      ImageView advImg = ViewBindings.findChildViewById(rootView, id);
      if (advImg == null) {
        break missingId;
      }

      id = R.id.layout_click;
      LinearLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.layout_skip;
      LinearLayout layoutSkip = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkip == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new NcfWelcomeLayoutBinding((RelativeLayout) rootView, advImg, layoutClick, layoutSkip,
          tvSkip);
    }
    // Turns the int id into its resource name for the message. For example, if adv_img is found
    // but layout_click is not, the name of layout_click is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
