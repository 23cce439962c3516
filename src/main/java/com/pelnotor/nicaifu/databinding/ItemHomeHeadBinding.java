/*
 * Wraps the inflated item_home_head layout, a LinearLayout root, and exposes six children: two
 * ImageViews, a RelativeLayout and three TextViews. Both inflate overloads end in bind. bind finds
 * the children in the order img_ai, img_arrow, layout_ai, tv_ai_msg, tv_ai_title, tv_login. It
 * stops at the first one absent and throws a NullPointerException carrying that view's resource
 * name.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class ItemHomeHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgAi;

    @NonNull
    public final ImageView imgArrow;

    /**
     * The view under layout_ai must be a RelativeLayout or a subclass. Otherwise the assignment in
     * bind throws a ClassCastException.
     */
    @NonNull
    public final RelativeLayout layoutAi;

    @NonNull
    public final TextView tvAiMsg;

    @NonNull
    public final TextView tvAiTitle;

    @NonNull
    public final TextView tvLogin;

    public ItemHomeHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAi,
            @NonNull ImageView imgArrow, @NonNull RelativeLayout layoutAi,
            @NonNull TextView tvAiMsg, @NonNull TextView tvAiTitle, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.imgAi = imgAi;
        this.imgArrow = imgArrow;
        this.layoutAi = layoutAi;
        this.tvAiMsg = tvAiMsg;
        this.tvAiTitle = tvAiTitle;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only to get matching layout params, never attaching through the
     * inflater, so bind receives the layout root. Manual attachment with attachToParent true needs
     * a non-null parent.
     */
    @NonNull
    public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHeadBinding bind(@NonNull View rootView) {
        // Because lookups run in a fixed order, the message names the earliest missing view. For
        // example, if both tv_ai_title and tv_login are absent, only tv_ai_title is reported.
        int id;
        missingId:
        {
            id = R.id.img_ai;
            ImageView imgAi = ViewBindings.findChildViewById(rootView, id);
            if (imgAi == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.layout_ai;
            RelativeLayout layoutAi = ViewBindings.findChildViewById(rootView, id);
            if (layoutAi == null) {
                break missingId;
            }

            id = R.id.tv_ai_msg;
            TextView tvAiMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvAiMsg == null) {
                break missingId;
            }

            id = R.id.tv_ai_title;
            TextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAiTitle == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // A successful return needs all six children present and a LinearLayout root.
            return new ItemHomeHeadBinding((LinearLayout) rootView, imgAi, imgArrow, layoutAi,
                    tvAiMsg, tvAiTitle, tvLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
