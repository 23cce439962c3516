/*
 * Wraps the ncf_activity_base_fragment layout, whose root is itself the FrameLayout exposed as
 * frame, so bind needs no child lookup.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnotor.nicaifu.R;

public final class NcfActivityBaseFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  public NcfActivityBaseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcfActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ncf_activity_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfActivityBaseFragmentBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and yield a binding with null fields, so null is
    // rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frame = (FrameLayout) rootView;

    // rootView and frame are the same object; a root that is not a FrameLayout throws
    // ClassCastException at the cast above.
    return new NcfActivityBaseFragmentBinding((FrameLayout) rootView, frame);
  }
}
