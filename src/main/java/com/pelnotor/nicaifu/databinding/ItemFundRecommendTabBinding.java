/*
 * Wraps the inflated item_fund_recommend_tab layout, whose root is a LinearLayout, and exposes
 * twelve of its child views as final fields so callers don't repeat findViewById calls. Both
 * inflate overloads end in bind. bind looks up each child by its R.id in a fixed order and passes
 * the results to the constructor. If any lookup finds nothing, no binding is built and bind throws
 * a NullPointerException naming the first missing ID. The object holds only view references and
 * keeps no other state.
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
import com.pelnotor.nicaifu.ui.home.CustomViewpager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemFundRecommendTabBinding implements ViewBinding {
    /**
     * This is the layout's top-level view, returned by getRoot. bind casts the view it was given
     * to LinearLayout and stores that same object here.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivFundRecommendTabCommentIcon;

    @NonNull
    public final ImageView ivFundRecommendTabFastBlur;

    @NonNull
    public final ImageView ivFundRecommendTabIcon;

    @NonNull
    public final ImageView ivFundRecommendTabLikeIcon;

    @NonNull
    public final ImageView ivFundRecommendTabTitleIcon;

    @NonNull
    public final MagicIndicator magicIndicatorFundTab;

    @NonNull
    public final TextView tvFundRecommendDate;

    @NonNull
    public final TextView tvFundRecommendTabCommentCount;

    @NonNull
    public final TextView tvFundRecommendTabDes;

    @NonNull
    public final TextView tvFundRecommendTabLikeCount;

    @NonNull
    public final TextView tvFundRecommendTabTitle;

    @NonNull
    public final CustomViewpager viewPagerFundRecommend;

    /**
     * Stores the given views without checking them. bind is the path that ensures each argument
     * was found, so a direct caller must supply non-null views itself.
     */
    public ItemFundRecommendTabBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivFundRecommendTabCommentIcon,
                                        @NonNull ImageView ivFundRecommendTabFastBlur,
                                        @NonNull ImageView ivFundRecommendTabIcon,
                                        @NonNull ImageView ivFundRecommendTabLikeIcon,
                                        @NonNull ImageView ivFundRecommendTabTitleIcon,
                                        @NonNull MagicIndicator magicIndicatorFundTab,
                                        @NonNull TextView tvFundRecommendDate,
                                        @NonNull TextView tvFundRecommendTabCommentCount,
                                        @NonNull TextView tvFundRecommendTabDes,
                                        @NonNull TextView tvFundRecommendTabLikeCount,
                                        @NonNull TextView tvFundRecommendTabTitle,
                                        @NonNull CustomViewpager viewPagerFundRecommend) {
        this.rootView = rootView;
        this.ivFundRecommendTabCommentIcon = ivFundRecommendTabCommentIcon;
        this.ivFundRecommendTabFastBlur = ivFundRecommendTabFastBlur;
        this.ivFundRecommendTabIcon = ivFundRecommendTabIcon;
        this.ivFundRecommendTabLikeIcon = ivFundRecommendTabLikeIcon;
        this.ivFundRecommendTabTitleIcon = ivFundRecommendTabTitleIcon;
        this.magicIndicatorFundTab = magicIndicatorFundTab;
        this.tvFundRecommendDate = tvFundRecommendDate;
        this.tvFundRecommendTabCommentCount = tvFundRecommendTabCommentCount;
        this.tvFundRecommendTabDes = tvFundRecommendTabDes;
        this.tvFundRecommendTabLikeCount = tvFundRecommendTabLikeCount;
        this.tvFundRecommendTabTitle = tvFundRecommendTabTitle;
        this.viewPagerFundRecommend = viewPagerFundRecommend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the XML root's parent-dependent
     * layout attributes are not applied, and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ItemFundRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets layout params for it.
     * attachToRoot is always false, so the inflater returns the layout's own root rather than the
     * parent, which is what bind needs. The view is then added by hand only when attachToParent is
     * true, and a null parent in that case throws a NullPointerException at addView.
     */
    @NonNull
    public static ItemFundRecommendTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fund_recommend_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFundRecommendTabBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still names the view that was
        // not found, and that name goes into the error message.
        int id;
        // A labeled block used as a forward jump. Any failed lookup breaks out to the error path
        // below, and only a run where all twelve views are found reaches the return.
        missingId:
        {
            id = R.id.iv_fund_recommend_tab_comment_icon;
            // findChildViewById searches the views below rootView, not rootView itself. Its
            // generic result is assigned to ImageView, so a view with this ID but an unrelated
            // type throws a ClassCastException instead of returning null.
            ImageView ivFundRecommendTabCommentIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFundRecommendTabCommentIcon == null) {
                break missingId;
            }

            id = R.id.iv_fund_recommend_tab_fast_blur;
            ImageView ivFundRecommendTabFastBlur = ViewBindings.findChildViewById(rootView, id);
            if (ivFundRecommendTabFastBlur == null) {
                break missingId;
            }

            id = R.id.iv_fund_recommend_tab_icon;
            ImageView ivFundRecommendTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFundRecommendTabIcon == null) {
                break missingId;
            }

            id = R.id.iv_fund_recommend_tab_like_icon;
            ImageView ivFundRecommendTabLikeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFundRecommendTabLikeIcon == null) {
                break missingId;
            }

            id = R.id.iv_fund_recommend_tab_title_icon;
            ImageView ivFundRecommendTabTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFundRecommendTabTitleIcon == null) {
                break missingId;
            }

            id = R.id.magic_indicator_fund_tab;
            MagicIndicator magicIndicatorFundTab = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicatorFundTab == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_date;
            TextView tvFundRecommendDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendDate == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_comment_count;
            TextView tvFundRecommendTabCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_des;
            TextView tvFundRecommendTabDes = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabDes == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_like_count;
            TextView tvFundRecommendTabLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_fund_recommend_tab_title;
            TextView tvFundRecommendTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFundRecommendTabTitle == null) {
                break missingId;
            }

            id = R.id.view_pager_fund_recommend;
            CustomViewpager viewPagerFundRecommend = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerFundRecommend == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout. A view from a layout with a
            // different root type fails here even if every child ID matched.
            return new ItemFundRecommendTabBinding((LinearLayout) rootView, ivFundRecommendTabCommentIcon,
                    ivFundRecommendTabFastBlur, ivFundRecommendTabIcon, ivFundRecommendTabLikeIcon,
                    ivFundRecommendTabTitleIcon, magicIndicatorFundTab, tvFundRecommendDate,
                    tvFundRecommendTabCommentCount, tvFundRecommendTabDes, tvFundRecommendTabLikeCount,
                    tvFundRecommendTabTitle, viewPagerFundRecommend);
        }
        // The message carries the full resource name in package:type/entry form, for example
        // com.pelnotor.nicaifu:id/tv_fund_recommend_date.
        String missingId = rootView.getResources().getResourceName(id);
        // Reusing the name missingId for a local variable is legal because Java keeps labels and
        // variables in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
