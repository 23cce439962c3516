/*
 * View binding for a task row that does not use data binding. It inflates item_task, looks up nine
 * child views by id, and keeps them in final fields next to the RelativeLayout root. bind checks
 * the ids in a fixed order and stops at the first one missing, throwing a NullPointerException
 * that names that resource.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutLeftLine;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskDescNum;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final View viewStatus;

  /**
   * Stores the views without checking them; bind only calls this after every lookup returned
   * non-null.
   */
  public ItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout layoutLeftLine, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView tvStatus, @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskDescNum,
      @NonNull TextView tvTaskName, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutLeftLine = layoutLeftLine;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvStatus = tvStatus;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskDescNum = tvTaskDescNum;
    this.tvTaskName = tvTaskName;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the layout's RelativeLayout root, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching the result.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row itself, not the parent, and is
    // added by hand afterward; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id still holding the missing resource,
    // which the code after the block reports.
    missingId: {
      // findChildViewById searches the views below rootView for the given id.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_left_line;
      FrameLayout layoutLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftLine == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_desc_num;
      TextView tvTaskDescNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDescNum == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; a root view of another type throws ClassCastException
      // here.
      return new ItemTaskBinding((RelativeLayout) rootView, layoutContent, layoutLeftLine,
          lineBottom, lineTop, tvStatus, tvTaskDesc, tvTaskDescNum, tvTaskName, viewStatus);
    }
    // For example, if tv_status is missing, id is R.id.tv_status and the message ends with its
    // full resource name, such as "com.pelnotor.nicaifu:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
