/*
 * Gives typed access to layout popupwindow_view: a LinearLayout root holding one TextView, paste.
 * inflate loads the layout and hands its root to bind. bind returns a binding when paste is found,
 * and otherwise throws a NullPointerException naming that id.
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

/**
 * File: PopupwindowViewBinding.java
 * 此类通过XML布局通过ViewBinding自动生成，代替findViewById
 */
public final class PopupwindowViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView paste;

  public PopupwindowViewBinding(@NonNull LinearLayout rootView, @NonNull TextView paste) {
    this.rootView = rootView;
    this.paste = paste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand, so bind always sees the layout root.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PopupwindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to the error below.
    int id;
    missingId: {
      id = R.id.paste;
      TextView paste = ViewBindings.findChildViewById(rootView, id);
      if (paste == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; getRoot then returns it with that type.
      return new PopupwindowViewBinding((LinearLayout) rootView, paste);
    }
    // Only paste can be reported here, since it is the sole required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
