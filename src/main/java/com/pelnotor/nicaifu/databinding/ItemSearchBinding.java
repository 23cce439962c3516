/*
 * Binds the item_search row without data binding: bindView looks up the code and type TextViews
 * under the given root and wraps them with the root as a LinearLayout. If a view is missing, it
 * throws a NullPointerException that names the first missing id.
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

public final class ItemSearchBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvType;

  public ItemSearchBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvCode,
      @NonNull TextView tvType) {
    this.rootLayout = rootLayout;
    this.tvCode = tvCode;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSearchBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithGroup(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching and adds the view afterwards when asked, so the binding lookup
    // runs on the same view either way.
    View view = inflater.inflate(R.layout.item_search, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bindView(view);
  }

  @NonNull
  public static ItemSearchBinding bindView(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id that
    // was not found.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type would fail here.
      return new ItemSearchBinding((LinearLayout) rootView, tvCode, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
