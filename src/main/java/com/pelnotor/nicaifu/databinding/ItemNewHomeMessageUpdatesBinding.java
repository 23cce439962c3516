/*
 * Holds direct references to seven child views of the message-updates item layout, whose root is a
 * ConstraintLayout. inflate always inflates detached and attaches by hand only when asked, and
 * every path ends in bind. bind looks up each child by id in a fixed order. If any lookup fails,
 * it throws a NullPointerException naming the missing resource, so any binding it returns has
 * every field non-null.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class ItemNewHomeMessageUpdatesBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final View redDot;

    public ItemNewHomeMessageUpdatesBinding(@NonNull
            androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ImageView rightArrow,
            @NonNull LinearLayout typeLayout, @NonNull TextView contentText,
            @NonNull TextView dateText, @NonNull TextView titleText, @NonNull TextView typeText,
            @NonNull View redDot) {
        this.rootView = rootView;
        this.rightArrow = rightArrow;
        this.typeLayout = typeLayout;
        this.contentText = contentText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.redDot = redDot;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewHomeMessageUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewHomeMessageUpdatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the returned view is the item root and not
        // the parent. The parent still provides layout params.
        View root = inflater.inflate(R.layout.item_new_home_message_updates, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewHomeMessageUpdatesBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the labeled block knows which
        // view was absent.
        int id;
        // A failed lookup breaks out of this block and skips the constructor call. Reaching the
        // return means all seven views were found.
        missingId: {
            id = R.id.iv_new_home_message_updates_right;
            // findChildViewById searches beneath rootView, and a null result means no descendant
            // has this id.
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.ll_new_home_message_updates_type;
            LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLayout == null) {
                break missingId;
            }

            id = R.id.tv_new_home_message_updates_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_new_home_message_updates_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_new_home_message_updates_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_new_home_message_updates_type;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.view_new_home_message_updates_red_dot;
            // Typed as a plain View, so a view of any class with this id satisfies the lookup.
            View redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout. Any other root type throws a
            // ClassCastException here.
            return new ItemNewHomeMessageUpdatesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rightArrow,
                    typeLayout, contentText, dateText, titleText, typeText, redDot);
        }
        // For example, if the date text is absent, id still holds
        // tv_new_home_message_updates_date, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
