/*
 * Binds the ncf_home_item_slide_content layout to typed final fields: a LinearLayout root with
 * three TextViews and an androidx ViewPager. bind looks up count_total, home_title, tv_current and
 * view_pager in that order and throws on the first one that is absent. Both inflate overloads end
 * in bind.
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
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;

public final class NcfHomeItemSlideContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView countTotal;

    @NonNull
    public final TextView homeTitle;

    @NonNull
    public final TextView tvCurrent;

    /**
     * Typed as androidx ViewPager. bind assigns the found view to this type, so a view of an
     * unrelated class at view_pager throws a ClassCastException there.
     */
    @NonNull
    public final ViewPager viewPager;

    public NcfHomeItemSlideContentBinding(@NonNull LinearLayout rootView, @NonNull TextView countTotal,
                                          @NonNull TextView homeTitle, @NonNull TextView tvCurrent, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.countTotal = countTotal;
        this.homeTitle = homeTitle;
        this.tvCurrent = tvCurrent;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcfHomeItemSlideContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcfHomeItemSlideContentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater apply the root's layout_
        // attributes as params and still return the layout root. addView attaches it only when
        // asked, and it needs parent to be non-null.
        View root = inflater.inflate(R.layout.ncf_home_item_slide_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcfHomeItemSlideContentBinding bind(@NonNull View rootView) {
        int id;
        // A successful path returns inside this block, so falling out of it always means a break,
        // with id set to the lookup that failed.
        missingId: {
            id = R.id.count_total;
            TextView countTotal = ViewBindings.findChildViewById(rootView, id);
            if (countTotal == null) {
                break missingId;
            }

            id = R.id.home_title;
            TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeTitle == null) {
                break missingId;
            }

            id = R.id.tv_current;
            TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new NcfHomeItemSlideContentBinding((LinearLayout) rootView, countTotal, homeTitle,
                    tvCurrent, viewPager);
        }
        // The message names the full resource; for example, a missing tv_current yields the
        // resource name of R.id.tv_current appended to the prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
