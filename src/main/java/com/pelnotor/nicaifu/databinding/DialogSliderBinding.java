/*
 * Binds the dialog_slider layout, whose LinearLayout root contains a FrameLayout, several
 * LinearLayouts, one ImageView and three TextViews. inflate inflates the layout detached, adds it
 * to the parent only on request, and hands the root to bind. bind resolves eight children by id in
 * a fixed order and stores them in final fields. If any child is missing, no binding is returned
 * and an exception names the first absent id.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class DialogSliderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout bgContent;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final ImageView layoutSlide;

  @NonNull
  public final LinearLayout layoutSlideContent;

  @NonNull
  public final LinearLayout layoutXy;

  @NonNull
  public final TextView tvLoginPrivate;

  @NonNull
  public final TextView tvLoginProtocol;

  @NonNull
  public final TextView tvTitle;

  public DialogSliderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bgContent,
      @NonNull LinearLayout layoutClose, @NonNull ImageView layoutSlide,
      @NonNull LinearLayout layoutSlideContent, @NonNull LinearLayout layoutXy,
      @NonNull TextView tvLoginPrivate, @NonNull TextView tvLoginProtocol,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.layoutClose = layoutClose;
    this.layoutSlide = layoutSlide;
    this.layoutSlideContent = layoutSlideContent;
    this.layoutXy = layoutXy;
    this.tvLoginPrivate = tvLoginPrivate;
    this.tvLoginProtocol = tvLoginProtocol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the layout root in both branches, which bind
    // needs for its child lookups and the root cast.
    View root = inflater.inflate(R.layout.dialog_slider, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSliderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups stop at the first failure. If bg_content is present but layout_close is not, id
    // holds R.id.layout_close at the break and the other six views are never searched. The field
    // layoutSlide is an ImageView even though its name starts with layout, so the layout must
    // declare that id on an ImageView.
    missingId: {
      id = R.id.bg_content;
      FrameLayout bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.layout_close;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layout_slide;
      ImageView layoutSlide = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlide == null) {
        break missingId;
      }

      id = R.id.layout_slide_content;
      LinearLayout layoutSlideContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlideContent == null) {
        break missingId;
      }

      id = R.id.layout_xy;
      LinearLayout layoutXy = ViewBindings.findChildViewById(rootView, id);
      if (layoutXy == null) {
        break missingId;
      }

      id = R.id.tv_login_private;
      TextView tvLoginPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivate == null) {
        break missingId;
      }

      id = R.id.tv_login_protocol;
      TextView tvLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The argument order must match the constructor's
      // parameter order, since several parameters share a type and a swap would still compile.
      return new DialogSliderBinding((LinearLayout) rootView, bgContent, layoutClose, layoutSlide,
          layoutSlideContent, layoutXy, tvLoginPrivate, tvLoginProtocol, tvTitle);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
