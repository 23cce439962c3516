/*
 * Wraps the keyboard_view layout, whose root is itself an android KeyboardView with no bound
 * children, so bind only checks and casts the root; both inflate overloads route through bind.
 */
package com.pelnotor.nicaifu.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnotor.nicaifu.R;

public final class KeyboardViewBinding implements ViewBinding {
  @NonNull
  public final KeyboardView rootView;

  public KeyboardViewBinding(@NonNull KeyboardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public KeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_view, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardViewBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup would otherwise touch rootView; a root that is
    // not a KeyboardView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KeyboardViewBinding((KeyboardView) rootView);
  }
}
