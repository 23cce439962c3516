/*
 * Gives typed, non-null handles to the five child views of the ncf_custom_input_editview layout,
 * whose root is a RelativeLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child id in a fixed order, then either builds the binding or throws an
 * exception that names the first absent view. An instance only holds the views found at
 * construction and never looks them up again.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfCustomInputEditviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View customEditViewDownLine;

  @NonNull
  public final View customEditViewUpLine;

  @NonNull
  public final EditText customInputEditInput;

  @NonNull
  public final TextView customInputEditTitle;

  @NonNull
  public final TextView customInputOperation;

  /**
   * Stores each reference as given and checks none of them, so only the bind path guarantees that
   * each view is non-null and belongs to rootView's tree.
   */
  public NcfCustomInputEditviewBinding(@NonNull RelativeLayout rootView,
      @NonNull View customEditViewDownLine, @NonNull View customEditViewUpLine,
      @NonNull EditText customInputEditInput, @NonNull TextView customInputEditTitle,
      @NonNull TextView customInputOperation) {
    this.rootView = rootView;
    this.customEditViewDownLine = customEditViewDownLine;
    this.customEditViewUpLine = customEditViewUpLine;
    this.customInputEditInput = customInputEditInput;
    this.customInputEditTitle = customInputEditTitle;
    this.customInputOperation = customInputOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * turn them into layout parameters.
   */
  @NonNull
  public static NcfCustomInputEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcfCustomInputEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and attaching
    // happens in the next step. With attachToParent true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.ncf_custom_input_editview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcfCustomInputEditviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each null check, so after a break it still holds the failed lookup. If both
    // the down line and the title are absent, the message names custom_edit_view_down_line because
    // that view is checked first.
    missingId: {
      id = R.id.custom_edit_view_down_line;
      View customEditViewDownLine = ViewBindings.findChildViewById(rootView, id);
      if (customEditViewDownLine == null) {
        break missingId;
      }

      id = R.id.custom_edit_view_up_line;
      View customEditViewUpLine = ViewBindings.findChildViewById(rootView, id);
      if (customEditViewUpLine == null) {
        break missingId;
      }

      id = R.id.custom_input_edit_input;
      EditText customInputEditInput = ViewBindings.findChildViewById(rootView, id);
      if (customInputEditInput == null) {
        break missingId;
      }

      id = R.id.custom_input_edit_title;
      TextView customInputEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (customInputEditTitle == null) {
        break missingId;
      }

      id = R.id.custom_input_operation;
      TextView customInputOperation = ViewBindings.findChildViewById(rootView, id);
      if (customInputOperation == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown after all five lookups have succeeded.
      return new NcfCustomInputEditviewBinding((RelativeLayout) rootView, customEditViewDownLine,
          customEditViewUpLine, customInputEditInput, customInputEditTitle, customInputOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
