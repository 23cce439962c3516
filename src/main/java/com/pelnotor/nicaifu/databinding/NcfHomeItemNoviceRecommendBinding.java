/*
 * Binds the ncf_home_item_novice_recommend layout to typed final fields: a ConstraintLayout root
 * with two ImageViews, a RecyclerView and two TextViews. Callers get an instance from inflate or
 * bind. The public constructor stores whatever it is given without checks, so the non-null
 * guarantee holds only for instances made by bind. bind looks up the five children in a fixed
 * order, stops at the first absent one and reports its resource name in a NullPointerException.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class NcfHomeItemNoviceRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHomeNoviceRecommendBackground;

    @NonNull
    public final ImageView ivHomeNoviceRecommendIcon;

    /**
     * Only the RecyclerView reference is held here; this binding sets no adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView rvHomeNoviceRecommendList;

    @NonNull
    public final TextView tvHomeNoviceRecommendDes;

    @NonNull
    public final TextView tvHomeNoviceRecommendTitle;

    public NcfHomeItemNoviceRecommendBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView ivHomeNoviceRecommendBackground, @NonNull ImageView ivHomeNoviceRecommendIcon,
                                             @NonNull RecyclerView rvHomeNoviceRecommendList, @NonNull TextView tvHomeNoviceRecommendDes,
                                             @NonNull TextView tvHomeNoviceRecommendTitle) {
        this.rootView = rootView;
        this.ivHomeNoviceRecommendBackground = ivHomeNoviceRecommendBackground;
        this.ivHomeNoviceRecommendIcon = ivHomeNoviceRecommendIcon;
        this.rvHomeNoviceRecommendList = rvHomeNoviceRecommendList;
        this.tvHomeNoviceRecommendDes = tvHomeNoviceRecommendDes;
        this.tvHomeNoviceRecommendTitle = tvHomeNoviceRecommendTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcfHomeItemNoviceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcfHomeItemNoviceRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false keeps the layout params from the XML
        // while still returning the layout root itself. The explicit addView then attaches it if
        // requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.ncf_home_item_novice_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcfHomeItemNoviceRecommendBinding bind(@NonNull View rootView) {
        // id is declared before the block so its last assigned value survives a break. If the
        // background and icon are found but the list is absent, id holds
        // R.id.rv_home_novice_recommend_list, and that name goes into the message.
        int id;
        missingId: {
            id = R.id.iv_home_novice_recommend_background;
            ImageView ivHomeNoviceRecommendBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeNoviceRecommendBackground == null) {
                break missingId;
            }

            id = R.id.iv_home_novice_recommend_icon;
            ImageView ivHomeNoviceRecommendIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeNoviceRecommendIcon == null) {
                break missingId;
            }

            id = R.id.rv_home_novice_recommend_list;
            // findChildViewById searches beneath rootView, not rootView itself, and returns null
            // when no descendant has the id.
            RecyclerView rvHomeNoviceRecommendList = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeNoviceRecommendList == null) {
                break missingId;
            }

            id = R.id.tv_home_novice_recommend_des;
            TextView tvHomeNoviceRecommendDes = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeNoviceRecommendDes == null) {
                break missingId;
            }

            id = R.id.tv_home_novice_recommend_title;
            TextView tvHomeNoviceRecommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeNoviceRecommendTitle == null) {
                break missingId;
            }

            // The cast makes a root of any other type fail with a ClassCastException, and only
            // after all five lookups have succeeded.
            return new NcfHomeItemNoviceRecommendBinding((ConstraintLayout) rootView,
                    ivHomeNoviceRecommendBackground, ivHomeNoviceRecommendIcon, rvHomeNoviceRecommendList,
                    tvHomeNoviceRecommendDes, tvHomeNoviceRecommendTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
