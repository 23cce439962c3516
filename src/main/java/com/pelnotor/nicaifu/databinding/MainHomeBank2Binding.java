/*
 * View binding for a LinearLayout holding a MagicIndicator and a CustomViewpager. inflate creates
 * the view detached, adds it to the parent if asked, and calls bind. bind resolves both children
 * by id and throws a NullPointerException with the resource name of the first one missing.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.CustomViewpager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainHomeBank2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomViewpager viewPager;

  public MainHomeBank2Binding(@NonNull LinearLayout root, @NonNull MagicIndicator magicIndicator,
      @NonNull CustomViewpager viewPager) {
    this.root = root;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainHomeBank2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBank2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the LinearLayout root itself is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.main_home_bank2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBank2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first; if it is missing, the pager is never searched for.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids elsewhere in these layouts.
      id = R.id.viewPager;
      CustomViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new MainHomeBank2Binding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
