/*
 * Holds typed references to the views of the item_label_tags_2 layout: a LinearLayout root, a line
 * View and the tvTags TextView. inflate builds the hierarchy detached, adds it to the parent
 * itself when asked, and passes it to bind. bind looks up each child by ID and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ItemLabelTags2Binding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTags;

  public ItemLabelTags2Binding(@NonNull final LinearLayout rootView, @NonNull final View line,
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
  public static ItemLabelTags2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent;
    // when attachToParent is true, parent must be non-null or addView throws.
    final View root = inflater.inflate(R.layout.item_label_tags_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTags2Binding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent and no attach, the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTags2Binding bind(@NonNull final View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves the ID of the missing
    // view for the message; e.g. if line is found but tv_tags is not, id holds R.id.tv_tags.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemLabelTags2Binding((LinearLayout) rootView, line, tvTags);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
