/*
 * Wraps the inflated item_fund_search layout, a ConstraintLayout root whose only required child is
 * the TextView tvFundTitle. Both inflate overloads feed bind, which finds that view by ID or
 * throws a NullPointerException naming it.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class ItemFundSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFundTitle;

    public ItemFundSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFundTitle) {
        this.rootView = rootView;
        this.tvFundTitle = tvFundTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFundSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. The view is attached by hand when
     * attachToParent is true, so the value passed to bind is always the layout root.
     */
    @NonNull
    public static ItemFundSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fund_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFundSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_fund_title;
            // Searched below rootView. A view with this ID that is not a TextView causes a
            // ClassCastException here rather than the missing-view error.
            TextView tvFundTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFundTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemFundSearchBinding((ConstraintLayout) rootView, tvFundTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
