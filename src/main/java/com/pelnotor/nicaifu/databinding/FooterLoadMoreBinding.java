/*
 * Binds the footer_load_more layout, a LinearLayout root holding a ProgressBar and a TextView. The
 * root is exposed twice, as rootView and as container. The inflate overloads inflate the layout
 * detached, attach it on request, and delegate to bind, which looks up the two children and throws
 * for the first one missing.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class FooterLoadMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvLoad;

  public FooterLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout container, @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.container = container;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the layout root, which the container
    // cast below relies on.
    View root = inflater.inflate(R.layout.footer_load_more, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The progress bar is searched first under the progressbar id, so if both children are missing
    // the error names that id.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // container is the root itself, cast rather than looked up, so this step cannot break out,
      // and container and rootView always refer to the same object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      // Both root casts require the footer layout's root to stay a LinearLayout.
      return new FooterLoadMoreBinding((LinearLayout) rootView, progressBar, container, tvLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
