/*
 * Holds typed references to the views of the item_label_tags layout: a LinearLayout root, a line
 * View and the tvTags TextView. inflate creates the hierarchy without attaching it, optionally
 * adds it to the parent, then calls bind. bind resolves each child by ID and throws a
 * NullPointerException naming the first ID that is absent.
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

public final class ItemLabelTagsBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTags;

  public ItemLabelTagsBinding(@NonNull final LinearLayout rootView, @NonNull final View line,
      @NonNull final TextView tvTags) {
    this.rootView = rootView;
    this.line = line;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTagsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; attaching is done
    // manually below, which requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_label_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTagsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTagsBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in order, line then tv_tags, and each sets id first; breaking out of the block
    // keeps the ID of the view that was not found, e.g. R.id.line if the first lookup fails.
    missingId: {
      id = R.id.line;
      final View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      final TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLabelTagsBinding((LinearLayout) rootView, line, tvTags);
    }
    // Resolves the ID to its resource name for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
