/*
 * Holds typed references to the views of the dialog_player_menu layout: a RelativeLayout root,
 * three LinearLayout menu rows and a cancel TextView. Each inflate overload inflates that layout,
 * adds it to the parent only when asked, and passes the root to bind. bind looks up each child by
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class DialogPlayerMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutMenu1;

  @NonNull
  public final LinearLayout layoutMenu2;

  @NonNull
  public final LinearLayout layoutMenu3;

  @NonNull
  public final TextView tvCancel;

  public DialogPlayerMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutMenu1, @NonNull LinearLayout layoutMenu2,
      @NonNull LinearLayout layoutMenu3, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layoutMenu1 = layoutMenu1;
    this.layoutMenu2 = layoutMenu2;
    this.layoutMenu3 = layoutMenu3;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the parent supply only layout params, so bind
    // always receives the layout's own root rather than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.dialog_player_menu, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so on a break it names the absent view; if layout_menu_2 is
    // missing, id stays R.id.layout_menu_2 and menu 3 and the cancel view are never searched.
    missingId: {
      id = R.id.layout_menu_1;
      LinearLayout layoutMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu1 == null) {
        break missingId;
      }

      id = R.id.layout_menu_2;
      LinearLayout layoutMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu2 == null) {
        break missingId;
      }

      id = R.id.layout_menu_3;
      LinearLayout layoutMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, even after all four lookups succeed.
      return new DialogPlayerMenuBinding((RelativeLayout) rootView, layoutMenu1, layoutMenu2,
          layoutMenu3, tvCancel);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
