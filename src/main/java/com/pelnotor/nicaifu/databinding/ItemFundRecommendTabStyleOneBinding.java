/*
 * Wraps the inflated item_fund_recommend_tab_style_one layout, whose root is a ConstraintLayout,
 * and exposes sixteen child views as final fields. Both inflate overloads end in bind. bind looks
 * up each child by ID in the same order as the constructor's parameters and builds the binding
 * only when all sixteen are found. Otherwise it throws a NullPointerException naming the first
 * missing ID. Field declaration order differs from constructor order: the two increaseTwo fields
 * are declared second and third but passed fourteenth and fifteenth.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

/**
 * Several children are typed as plain View, so their lookups accept any widget class. The TextView
 * and ImageView fields throw a ClassCastException in bind if the layout puts an unrelated type
 * under their IDs.
 */
public final class ItemFundRecommendTabStyleOneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested under the root. It has the same type as rootView but is a separate
     * view found by its own ID.
     */
    @NonNull
    public final ConstraintLayout clFundRecommendTabStyleOne;

    /**
     * Bound to the view whose ID is view_fund_recommend_tab_increase_two, so the field name and
     * the ID name differ. Look it up in the layout by the ID.
     */
    @NonNull
    public final TextView increaseTwoText;

    /**
     * Bound to view_fund_recommend_tab_increase_two_bg. Because it is typed View, the layout may
     * use any view class there.
     */
    @NonNull
    public final View increaseTwoBgView;

    @NonNull
    public final ImageView ivFundRecommendTabItemOpen;

    @NonNull
    public final ImageView ivFundRecommendTabStyleOneIcon;

    @NonNull
    public final TextView tvFundRecommendTabItemContent;

    @NonNull
    public final TextView tvFundRecommendTabItemDate;

    @NonNull
    public final TextView tvFundRecommendTabStyleOneBrand;

    @NonNull
    public final TextView tvFundRecommendTabStyleOneBrandDes;

    @NonNull
    public final TextView tvFundRecommendTabStyleOneIncrease;

    @NonNull
    public final TextView tvFundRecommendTabStyleOneIncreaseTime;

    @NonNull
    public final TextView tvFundRecommendTabStyleOneSource;

    @NonNull
    public final TextView tvFundRecommendTabStyleOneTitle;

    @NonNull
    public final TextView tvFundRecommendTabStyleOneTitleTwo;

    @NonNull
    public final View viewFundRecommendTabBottomDecorate;

    @NonNull
    public final View viewFundRecommendTabPlaceholder;

    /**
     * Parameter order is not field declaration order: increaseTwoText and increaseTwoBgView come
     * after viewFundRecommendTabBottomDecorate. When adding or moving a parameter, update the
     * constructor call at the end of bind to match. Many neighbouring arguments share the TextView
     * or View type, so a swapped pair still compiles but binds the wrong views.
     */
    public ItemFundRecommendTabStyleOneBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ConstraintLayout clFundRecommendTabStyleOne,
                                                @NonNull ImageView ivFundRecommendTabItemOpen,
                                                @NonNull ImageView ivFundRecommendTabStyleOneIcon,
                                                @NonNull TextView tvFundRecommendTabItemContent,
                                                @NonNull TextView tvFundRecommendTabItemDate,
                                                @NonNull TextView tvFundRecommendTabStyleOneBrand,
                                                @NonNull TextView tvFundRecommendTabStyleOneBrandDes,
                                                @NonNull TextView tvFundRecommendTabStyleOneIncrease,
                                                @NonNull TextView tvFundRecommendTabStyleOneIncreaseTime,
                                                @NonNull TextView tvFundRecommendTabStyleOneSource,
                                                @NonNull TextView tvFundRecommendTabStyleOneTitle,
                                                @NonNull TextView tvFundRecommendTabStyleOneTitleTwo,
                                                @NonNull View viewFundRecommendTabBottomDecorate,
                                                @NonNull TextView increaseTwoText,
                                                @NonNull View increaseTwoBgView,
                                                @NonNull View viewFundRecommendTabPlaceholder) {
        this.rootView = rootView;
        this.clFundRecommendTabStyleOne = clFundRecommendTabStyleOne;
        this.ivFundRecommendTabItemOpen = ivFundRecommendTabItemOpen;
        this.ivFundRecommendTabStyleOneIcon = ivFundRecommendTabStyleOneIcon;
        this.tvFundRecommendTabItemContent = tvFundRecommendTabItemContent;
        this.tvFundRecommendTabItemDate = tvFundRecommendTabItemDate;
        this.tvFundRecommendTabStyleOneBrand = tvFundRecommendTabStyleOneBrand;
        this.tvFundRecommendTabStyleOneBrandDes = tvFundRecommendTabStyleOneBrandDes;
        this.tvFundRecommendTabStyleOneIncrease = tvFundRecommendTabStyleOneIncrease;
        this.tvFundRecommendTabStyleOneIncreaseTime = tvFundRecommendTabStyleOneIncreaseTime;
        this.tvFundRecommendTabStyleOneSource = tvFundRecommendTabStyleOneSource;
        this.tvFundRecommendTabStyleOneTitle = tvFundRecommendTabStyleOneTitle;
        this.tvFundRecommendTabStyleOneTitleTwo = tvFundRecommendTabStyleOneTitleTwo;
        this.viewFundRecommendTabBottomDecorate = viewFundRecommendTabBottomDecorate;
        this.increaseTwoText = increaseTwoText;
        this.increaseTwoBgView = increaseTwoBgView;
        this.viewFundRecommendTabPlaceholder = viewFundRecommendTabPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's parent-dependent layout attributes are dropped and
     * the caller must add getRoot() to a container.
     */
    @NonNull
    public static ItemFundRecommendTabStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only so matching layout params are built. attachToRoot is always false
     * so the inflater returns the layout root that bind expects. The view is added afterwards only
     * when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemFundRecommendTabStyleOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fund_recommend_tab_style_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFundRecommendTabStyleOneBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup. For example, if the fourteenth lookup fails, id still
        // holds R.id.view_fund_recommend_tab_increase_two at the break, and that name appears in
        // the exception message.
        int id;
        missingId:
        {
            id = R.id.cl_fund_recommend_tab_style_one;
            // The search covers only views below rootView. This nested layout must be a child or
            // deeper descendant, not the root itself.
            ConstraintLayout clFundRecommendTabStyleOne = ViewBindings.findChildViewById(rootView, id);
            if (clFundRecommendTabStyleOne == null) {
                break missingId;
            }

            id = R.id.iv_fund_recommend_tab_item_open;
            ImageView ivFundRecommendTabItemOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivFundRecommendTabItemOpen == null) {
                break missingId;
            }

            id = R.id.iv_fund_recommend_tab_style_one_icon;
            ImageView ivFundRecommendTabStyleOneIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFundRecommendTabStyleOneIcon == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_item_content;
            TextView tvFundRecommendTabItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabItemContent == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_item_date;
            TextView tvFundRecommendTabItemDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabItemDate == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_style_one_brand;
            TextView tvFundRecommendTabStyleOneBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabStyleOneBrand == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_style_one_brand_des;
            TextView tvFundRecommendTabStyleOneBrandDes = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabStyleOneBrandDes == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_style_one_increase;
            TextView tvFundRecommendTabStyleOneIncrease = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabStyleOneIncrease == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_style_one_increase_time;
            TextView tvFundRecommendTabStyleOneIncreaseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabStyleOneIncreaseTime == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_style_one_source;
            TextView tvFundRecommendTabStyleOneSource = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabStyleOneSource == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_style_one_title;
            TextView tvFundRecommendTabStyleOneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabStyleOneTitle == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_style_one_title_two;
            TextView tvFundRecommendTabStyleOneTitleTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabStyleOneTitleTwo == null) {
                break missingId;
            }

            id = R.id.view_fund_recommend_tab_bottom_decorate;
            // Typed View, so any class carrying this ID satisfies the lookup. Only the ID's
            // absence fails.
            View viewFundRecommendTabBottomDecorate = ViewBindings.findChildViewById(rootView, id);
            if (viewFundRecommendTabBottomDecorate == null) {
                break missingId;
            }

            id = R.id.view_fund_recommend_tab_increase_two;
            // The generic result is assigned to TextView, so the view with this ID must be a
            // TextView or a subclass.
            TextView increaseTwoText = ViewBindings.findChildViewById(rootView, id);
            if (increaseTwoText == null) {
                break missingId;
            }

            id = R.id.view_fund_recommend_tab_increase_two_bg;
            View increaseTwoBgView = ViewBindings.findChildViewById(rootView, id);
            if (increaseTwoBgView == null) {
                break missingId;
            }

            id = R.id.view_fund_recommend_tab_placeholder;
            View viewFundRecommendTabPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewFundRecommendTabPlaceholder == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws a ClassCastException after
            // all sixteen lookups have succeeded. The argument order follows the constructor's
            // parameter list, not the field order.
            return new ItemFundRecommendTabStyleOneBinding((ConstraintLayout) rootView,
                    clFundRecommendTabStyleOne, ivFundRecommendTabItemOpen, ivFundRecommendTabStyleOneIcon,
                    tvFundRecommendTabItemContent, tvFundRecommendTabItemDate, tvFundRecommendTabStyleOneBrand,
                    tvFundRecommendTabStyleOneBrandDes, tvFundRecommendTabStyleOneIncrease,
                    tvFundRecommendTabStyleOneIncreaseTime, tvFundRecommendTabStyleOneSource,
                    tvFundRecommendTabStyleOneTitle, tvFundRecommendTabStyleOneTitleTwo,
                    viewFundRecommendTabBottomDecorate, increaseTwoText, increaseTwoBgView,
                    viewFundRecommendTabPlaceholder);
        }
        // Reached only through a break. getResourceName turns the numeric id into
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
