/*
 * Wraps the inflated item_fund_recommend_tab_style_two layout, a LinearLayout root with one
 * required child ImageView. Both inflate overloads lead into bind, which throws a
 * NullPointerException naming the ID when that image is missing.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class ItemFundRecommendTabStyleTwoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivFundRecommendTabStyleTwo;

    public ItemFundRecommendTabStyleTwoBinding(@NonNull LinearLayout rootView,
                                                @NonNull ImageView ivFundRecommendTabStyleTwo) {
        this.rootView = rootView;
        this.ivFundRecommendTabStyleTwo = ivFundRecommendTabStyleTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFundRecommendTabStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params, always without attaching, so bind gets the
     * layout root. The view is added to parent by hand when attachToParent is true, which requires
     * a non-null parent.
     */
    @NonNull
    public static ItemFundRecommendTabStyleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fund_recommend_tab_style_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFundRecommendTabStyleTwoBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only ID this error path can report is
        // iv_fund_recommend_tab_style_two.
        missingId:
        {
            id = R.id.iv_fund_recommend_tab_style_two;
            ImageView ivFundRecommendTabStyleTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivFundRecommendTabStyleTwo == null) {
                break missingId;
            }

            // Throws a ClassCastException if the bound view's root is not a LinearLayout, even
            // when the image was found.
            return new ItemFundRecommendTabStyleTwoBinding((LinearLayout) rootView,
                    ivFundRecommendTabStyleTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
