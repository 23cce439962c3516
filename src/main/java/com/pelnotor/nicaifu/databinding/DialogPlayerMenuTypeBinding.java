/*
 * Binds the dialog_player_menu_type layout, a RelativeLayout root holding a ListView and a cancel
 * TextView. The inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and delegate to bind. bind resolves the two children by id and throws if either is
 * absent.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class DialogPlayerMenuTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvCancel;

  public DialogPlayerMenuTypeBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerMenuTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerMenuTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below so that the returned
    // view is always this layout's root.
    View root = inflater.inflate(R.layout.dialog_player_menu_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerMenuTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The list is looked up before the cancel view, so when both are absent the error names
    // list_view.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout must keep that root type or this line
      // throws ClassCastException.
      return new DialogPlayerMenuTypeBinding((RelativeLayout) rootView, listView, tvCancel);
    }
    // The id left by the last lookup is the missing one, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
