/*
 * Keeps references to the views of the home welcome card under a ShadowLayout root: a container, a
 * background image, a title and a DashTextView body. inflate loads the welcome layout and passes
 * the view to bind. bind resolves the four children in order and throws, naming the id, as soon as
 * one is absent.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.DashTextView;
import com.pelnotor.nicaifu.ui.view.ShadowLayout;

/**
 * 首页欢迎语 item
 *
 */
public final class ItemHomeWelcomeItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView background;

  /**
   * 欢迎语文案
   */
  @NonNull
  public final DashTextView text;

  /**
   * 欢迎语标题
   */
  @NonNull
  public final TextView title;

  public ItemHomeWelcomeItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView background,
      @NonNull DashTextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.background = background;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWelcomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWelcomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_home_welcome_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWelcomeItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. When several views are
    // absent, this order decides which one is reported.
    missingId: {
      id = R.id.cl_home_welcome_layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.iv_home_welcome_background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tv_home_welcome_text;
      DashTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_home_welcome_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root view is not a ShadowLayout.
      return new ItemHomeWelcomeItemBinding((ShadowLayout) rootView, layout, background, text,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
