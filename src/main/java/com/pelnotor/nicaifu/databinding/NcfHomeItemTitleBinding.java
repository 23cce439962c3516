/*
 * Binds the ncf_home_item_title layout to typed final fields: a LinearLayout root with home_title,
 * home_sub_title and more TextViews plus the tag_view, tag_image and tag_text views. Instances
 * come from inflate or bind. bind looks up six children and returns only when all of them are
 * present; otherwise it throws a NullPointerException naming the first one missing.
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

public final class NcfHomeItemTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView homeSubTitle;

    /**
     * home_title is also an id in the slide content layout, but each binding searches only beneath
     * its own root, so the two do not clash.
     */
    @NonNull
    public final TextView homeTitle;

    @NonNull
    public final TextView more;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final TextView tagText;

    /**
     * bind does not check how tag_view, tag_image and tag_text are nested, only that each one
     * exists somewhere under the root.
     */
    @NonNull
    public final LinearLayout tagView;

    public NcfHomeItemTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView homeSubTitle,
                                   @NonNull TextView homeTitle, @NonNull TextView more, @NonNull ImageView tagImage,
                                   @NonNull TextView tagText, @NonNull LinearLayout tagView) {
        this.rootView = rootView;
        this.homeSubTitle = homeSubTitle;
        this.homeTitle = homeTitle;
        this.more = more;
        this.tagImage = tagImage;
        this.tagText = tagText;
        this.tagView = tagView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcfHomeItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcfHomeItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // bind receives the layout root, not parent, because the inflater is never asked to
        // attach. addView does that afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.ncf_home_item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcfHomeItemTitleBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup and kept outside the block, so on a break it names the
        // failing view. With home_sub_title and home_title present but more absent, id is
        // R.id.more.
        int id;
        missingId: {
            id = R.id.home_sub_title;
            TextView homeSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeSubTitle == null) {
                break missingId;
            }

            id = R.id.home_title;
            TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeTitle == null) {
                break missingId;
            }

            id = R.id.more;
            TextView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.tag_image;
            ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = R.id.tag_text;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.tag_view;
            LinearLayout tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups succeed, so a wrong root
            // type is reported as a ClassCastException, not as a missing view.
            return new NcfHomeItemTitleBinding((LinearLayout) rootView, homeSubTitle, homeTitle, more,
                    tagImage, tagText, tagView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
