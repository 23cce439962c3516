/*
 * Gives typed access to a marquee layout whose root is a horizontal scroller wrapping a linear
 * layout. inflate creates the view tree without attaching and adds it to the parent only on
 * request, then bind finds the required child by id. A missing child ends in an exception naming
 * the absent resource.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class LayoutMarqueeBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  public LayoutMarqueeBinding(@NonNull HorizontalScrollView rootView, @NonNull LinearLayout ll,
      @NonNull HorizontalScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.ll = ll;
    this.horizontalScrollView = horizontalScrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent add below stays under this method's control.
    View root = inflater.inflate(R.layout.layout_marquee, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the return and falls through to the error with id
    // still set.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a HorizontalScrollView throws
      // ClassCastException.
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView;

      return new LayoutMarqueeBinding((HorizontalScrollView) rootView, ll, horizontalScrollView);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
