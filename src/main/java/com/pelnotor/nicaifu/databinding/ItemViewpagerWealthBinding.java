/*
 * Binds the item_viewpager_wealth layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind finds card_iv and then layout_content under that root, and builds the
 * binding only when both exist; otherwise it throws with the missing ID's resource name.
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

public final class ItemViewpagerWealthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final FrameLayout layoutContent;

  public ItemViewpagerWealthBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardIv,
      @NonNull FrameLayout layoutContent) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the inflated root, not parent. parent
   * only shapes its layout params, and the explicit addView handles attaching.
   */
  @NonNull
  public static ItemViewpagerWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewpager_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerWealthBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup returns null and the block is left, id
    // already names the missing view.
    int id;
    missingId: {
      id = R.id.card_iv;
      ImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a FrameLayout.
      return new ItemViewpagerWealthBinding((FrameLayout) rootView, cardIv, layoutContent);
    }
    // id holds the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
