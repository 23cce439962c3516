/*
 * Binds the ncf_home_item_fund_type_2 layout to typed final fields: a LinearLayout root that holds
 * a tab row, a title TextView and a CustomViewpager. Both inflate overloads end in bind. bind
 * throws an exception that names the first absent child, so any binding it returns has every field
 * non-null.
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
import com.pelnotor.nicaifu.ui.home.CustomViewpager;

public final class NcfHomeItemFundType2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutTab;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final CustomViewpager viewPager;

    public NcfHomeItemFundType2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTab,
                                       @NonNull TextView tvTitle, @NonNull CustomViewpager viewPager) {
        this.rootView = rootView;
        this.layoutTab = layoutTab;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcfHomeItemFundType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcfHomeItemFundType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Parent is passed only so the inflater can build the root's layout params from it.
        // Attaching is done by hand because asking the inflater to attach would make it return the
        // parent, not the layout root that bind needs. With attachToParent true, parent must not
        // be null, or addView throws.
        View root = inflater.inflate(R.layout.ncf_home_item_fund_type_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcfHomeItemFundType2Binding bind(@NonNull View rootView) {
        // id lives outside the labeled block so that after a break it still holds the id of the
        // lookup that failed. If tv_title is absent, id equals R.id.tv_title when the message is
        // built.
        int id;
        missingId: {
            id = R.id.layout_tab;
            LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            CustomViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new NcfHomeItemFundType2Binding((LinearLayout) rootView, layoutTab, tvTitle, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
