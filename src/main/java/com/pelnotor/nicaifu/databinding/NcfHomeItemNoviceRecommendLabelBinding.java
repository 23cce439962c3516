/*
 * Binds the ncf_home_item_novice_recommend_label layout, whose root is a single TextView, so the
 * binding's two fields refer to that same view.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnotor.nicaifu.R;

public final class NcfHomeItemNoviceRecommendLabelBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * Same object as rootView, so setting text through either field changes the one view.
     */
    @NonNull
    public final TextView tvLabel;

    public NcfHomeItemNoviceRecommendLabelBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NcfHomeItemNoviceRecommendLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcfHomeItemNoviceRecommendLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ncf_home_item_novice_recommend_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcfHomeItemNoviceRecommendLabelBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time. Without this check, casting null
        // would succeed and produce a binding whose fields are null, instead of this
        // NullPointerException named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the label
        TextView textView = (TextView) rootView;
        // The cast above throws a ClassCastException if the layout root is not a TextView; no
        // child lookup is needed.
        return new NcfHomeItemNoviceRecommendLabelBinding(textView, textView);
    }
}
