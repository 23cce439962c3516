/*
 * Gives typed access to the views of layout item_viewpager_wealth_2. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up card_iv and layout_content beneath that
 * root, then either returns a binding holding all three views or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class ItemViewpagerWealth2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final FrameLayout layoutContent;

  public ItemViewpagerWealth2Binding(@NonNull FrameLayout rootView, @NonNull ImageView cardIv,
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
  public static ItemViewpagerWealth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always asked not to attach, so it returns the layout's own root rather than
   * parent, while parent can still supply layout params. When attaching is requested, addView does
   * it afterwards.
   */
  @NonNull
  public static ItemViewpagerWealth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewpager_wealth_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerWealth2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, with id already set to
    // the view it was looking for.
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

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemViewpagerWealth2Binding((FrameLayout) rootView, cardIv, layoutContent);
    }
    // id holds the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides the message: with both views absent, card_iv's name is reported,
    // because the search stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
