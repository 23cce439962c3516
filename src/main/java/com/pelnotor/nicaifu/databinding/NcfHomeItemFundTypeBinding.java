/*
 * Binds the ncf_home_item_fund_type layout to typed fields: a LinearLayout root holding a
 * CustomHorizontalScrollView and a LinearLayout. Inflation goes through the same bind path as a
 * view inflated elsewhere, and bind either returns a fully populated binding or throws.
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
import com.pelnotor.nicaifu.ui.view.CustomHorizontalScrollView;

public final class NcfHomeItemFundTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomHorizontalScrollView hsHorizontal;

    @NonNull
    public final LinearLayout hsLayout;

    public NcfHomeItemFundTypeBinding(@NonNull LinearLayout rootView,
                                      @NonNull CustomHorizontalScrollView hsHorizontal, @NonNull LinearLayout hsLayout) {
        this.rootView = rootView;
        this.hsHorizontal = hsHorizontal;
        this.hsLayout = hsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcfHomeItemFundTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcfHomeItemFundTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ncf_home_item_fund_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcfHomeItemFundTypeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first and breaks out of this block on null. A successful path
        // returns from inside the block, so the code after it runs only after such a break.
        missingId: {
            id = R.id.hs_horizontal;
            CustomHorizontalScrollView hsHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (hsHorizontal == null) {
                break missingId;
            }

            id = R.id.hs_layout;
            LinearLayout hsLayout = ViewBindings.findChildViewById(rootView, id);
            if (hsLayout == null) {
                break missingId;
            }

            // The root itself is cast, not searched for, so a layout whose root is not a
            // LinearLayout fails here with a ClassCastException.
            return new NcfHomeItemFundTypeBinding((LinearLayout) rootView, hsHorizontal, hsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
