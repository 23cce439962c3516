/*
 * Binds layout_assets_new, a ShadowLayout root that holds one RecyclerView exposed as
 * assetContainer. inflate builds the tree and passes it to bind. bind finds the RecyclerView by id
 * and either returns a binding or throws NullPointerException naming the missing id.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.ShadowLayout;

public final class LayoutAssetsNewBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  /**
   * Found by R.id.asset_container under the root; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView assetContainer;

  public LayoutAssetsNewBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView assetContainer) {
    this.rootView = rootView;
    this.assetContainer = assetContainer;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_assets_new, parent, false);
    // A true attachToParent needs a non-null parent, since the root is then added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.asset_container;
      RecyclerView assetContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetContainer == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top element is a
      // ShadowLayout.
      return new LayoutAssetsNewBinding((ShadowLayout) rootView, assetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
