/*
 * Holds typed references to the ncf_main_fragment layout, a FrameLayout root with six required
 * children, among them a PtrClassicFrameLayout and a CustomRecyclerView. The inflate overloads
 * create the layout and pass its root to bind. bind resolves the children by id in a fixed order,
 * then either builds the instance or throws naming the first missing id.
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
import com.pelnotor.nicaifu.common.widget.CustomRecyclerView;
import com.pelnotor.nicaifu.refreshlib.PtrClassicFrameLayout;

public final class NcfMainFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from id iv_home_sign_in; these fields drop the iv_, ll_ and tv_ prefixes of their ids,
   * so homeSignInFlag comes from tv_home_sign_in_flag.
   */
  @NonNull
  public final ImageView homeSignIn;

  @NonNull
  public final LinearLayout homeNoviceDiscountRemind;

  @NonNull
  public final LinearLayout homeSearch;

  /**
   * Typed as PtrClassicFrameLayout, so a view of another class under ptr_classic_frame_layout
   * makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final PtrClassicFrameLayout ptrClassicFrameLayout;

  /**
   * Bound from id recycler_view with the CustomRecyclerView type; the same class rule applies.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView homeSignInFlag;

  /**
   * Only assigns fields and does no lookups, so a direct caller must pass matching non-null views.
   */
  public NcfMainFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView homeSignIn,
      @NonNull LinearLayout homeNoviceDiscountRemind, @NonNull LinearLayout homeSearch,
      @NonNull PtrClassicFrameLayout ptrClassicFrameLayout,
      @NonNull CustomRecyclerView recyclerView, @NonNull TextView homeSignInFlag) {
    this.rootView = rootView;
    this.homeSignIn = homeSignIn;
    this.homeNoviceDiscountRemind = homeNoviceDiscountRemind;
    this.homeSearch = homeSearch;
    this.ptrClassicFrameLayout = ptrClassicFrameLayout;
    this.recyclerView = recyclerView;
    this.homeSignInFlag = homeSignInFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's layout params; the addView below
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.ncf_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfMainFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_home_sign_in;
      ImageView homeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (homeSignIn == null) {
        break missingId;
      }

      id = R.id.ll_home_novice_discount_remind;
      LinearLayout homeNoviceDiscountRemind = ViewBindings.findChildViewById(rootView, id);
      if (homeNoviceDiscountRemind == null) {
        break missingId;
      }

      id = R.id.ll_home_search;
      LinearLayout homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.ptr_classic_frame_layout;
      PtrClassicFrameLayout ptrClassicFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicFrameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_home_sign_in_flag;
      TextView homeSignInFlag = ViewBindings.findChildViewById(rootView, id);
      if (homeSignInFlag == null) {
        break missingId;
      }

      // Reached only when all six views were found; a rootView that is not a FrameLayout throws
      // ClassCastException here.
      return new NcfMainFragmentBinding((FrameLayout) rootView, homeSignIn,
          homeNoviceDiscountRemind, homeSearch, ptrClassicFrameLayout, recyclerView,
          homeSignInFlag);
    }
    // Turns the failed id into its resource name, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
