/*
 * Binds the main_home_bank3 layout to typed fields for its root LinearLayout, a MagicIndicator and
 * a CustomViewpager. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up both children by ID and returns a binding only when both are found. Otherwise it throws
 * a NullPointerException that names the first ID it could not find.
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

public final class MainHomeBank3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomViewpager viewPager;

  public MainHomeBank3Binding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull CustomViewpager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeBank3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBank3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root can get layout params
    // for that parent while adding it stays with the next step. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.main_home_bank3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBank3Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. id still holds the ID
    // being looked up at that point, so if both views are absent, magic_indicator is the one
    // reported.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new MainHomeBank3Binding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
