/*
 * Binds the main_home_tab_item layout, a LinearLayout root, to two TextViews found under the IDs
 * main_tab_indictor and main_tab_title. inflate builds the tree and passes it to bind. bind checks
 * the indicator first and then the title, and throws a NullPointerException naming the first one
 * missing.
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

public final class MainHomeTabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final TextView titleText;

  public MainHomeTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView indicatorText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.indicatorText = indicatorText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params for it, and
    // attaching is done by the check below. That check needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.main_home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeTabItemBinding bind(@NonNull View rootView) {
    int id;
    // If main_tab_indictor is missing, the break fires before main_tab_title is searched, so the
    // error names the indicator.
    missingId: {
      id = R.id.main_tab_indictor;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.main_tab_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MainHomeTabItemBinding((LinearLayout) rootView, indicatorText, titleText);
    }
    // Turns the numeric ID into a readable name, for example
    // "com.pelnotor.nicaifu:id/main_tab_indictor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
