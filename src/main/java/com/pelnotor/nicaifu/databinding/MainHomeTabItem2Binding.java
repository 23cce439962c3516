/*
 * Binds the main_home_tab_item2 layout, a LinearLayout root with one title TextView, to typed
 * fields. inflate builds the tree and hands it to bind, which throws if the title is absent.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class MainHomeTabItem2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  public MainHomeTabItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeTabItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeTabItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply the root's layout params without attaching it. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.main_home_tab_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeTabItem2Binding bind(@NonNull View rootView) {
    // MainHomeTabItemBinding looks up the same main_tab_title ID in its own layout.
    int id = R.id.main_tab_title;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    // A missing title fails at once with the resource name, e.g.
    // "com.pelnotor.nicaifu:id/main_tab_title".
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new MainHomeTabItem2Binding((LinearLayout) rootView, titleText);
  }
}
