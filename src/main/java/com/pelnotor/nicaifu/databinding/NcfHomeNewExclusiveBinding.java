/*
 * Binds the ncf_home_new_exclusive layout to typed final fields: a LinearLayout root with a
 * LinearLayout at linear_indicator and an AutoPlayViewPager. bind checks linear_indicator, then
 * pager, and throws naming whichever is absent first.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.banner.AutoPlayViewPager;

public final class NcfHomeNewExclusiveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearIndicator;

    /**
     * Only the view reference is stored; this binding starts no auto play and attaches no adapter.
     */
    @NonNull
    public final AutoPlayViewPager pager;

    public NcfHomeNewExclusiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearIndicator,
                                      @NonNull AutoPlayViewPager pager) {
        this.rootView = rootView;
        this.linearIndicator = linearIndicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcfHomeNewExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcfHomeNewExclusiveBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ncf_home_new_exclusive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcfHomeNewExclusiveBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, so if both children are absent the message names
        // linear_indicator, the first one checked.
        missingId: {
            id = R.id.linear_indicator;
            LinearLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
            if (linearIndicator == null) {
                break missingId;
            }

            id = R.id.pager;
            AutoPlayViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new NcfHomeNewExclusiveBinding((LinearLayout) rootView, linearIndicator, pager);
        }
        // Reached only by a break, with id still holding the id of the failed lookup;
        // getResourceName turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
