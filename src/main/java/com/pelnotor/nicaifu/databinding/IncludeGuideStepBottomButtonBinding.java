/*
 * Plain view binding, with no data variables, for a LinearLayout row that holds a skip text and a
 * got-it text. inflate builds the view tree and hands it to bind. bind finds both children by id
 * and, if either is absent, fails at once with an error naming the missing resource.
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

public final class IncludeGuideStepBottomButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView tvGuideStepGotIt;

  public IncludeGuideStepBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skipButton, @NonNull TextView tvGuideStepGotIt) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.tvGuideStepGotIt = tvGuideStepGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuideStepBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in XML are not applied, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuideStepBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets parent supply layout
    // params while the layout's own root is still returned. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.include_guide_step_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuideStepBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id being searched for.
    // The code after the block turns that id into the error message.
    missingId: {
      id = R.id.tv_skip;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tv_guide_step_got_it;
      TextView tvGuideStepGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStepGotIt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new IncludeGuideStepBottomButtonBinding((LinearLayout) rootView, skipButton, tvGuideStepGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in tv_skip when that
    // child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
