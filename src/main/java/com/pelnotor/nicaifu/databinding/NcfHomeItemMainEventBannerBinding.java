/*
 * Binds the ncf_home_item_main_event_banner layout, a FrameLayout root holding one CustomerBanner,
 * to typed fields. inflate builds the view, and bind checks that the banner is present before the
 * binding is made.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.banner.CustomerBanner;

public final class NcfHomeItemMainEventBannerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Exposed as banner, though bind finds it under the id slider_banner_home_top_main_event.
     */
    @NonNull
    public final CustomerBanner banner;

    public NcfHomeItemMainEventBannerBinding(@NonNull FrameLayout rootView, @NonNull CustomerBanner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcfHomeItemMainEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcfHomeItemMainEventBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is handed to bind whether or not it was attached, so callers get the
        // same checks either way.
        View root = inflater.inflate(R.layout.ncf_home_item_main_event_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcfHomeItemMainEventBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one required child, the only missing-view message this method can throw names
            // slider_banner_home_top_main_event.
            id = R.id.slider_banner_home_top_main_event;
            CustomerBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            return new NcfHomeItemMainEventBannerBinding((FrameLayout) rootView, banner);
        }
        // Reached only when the banner lookup returned null. getResourceName expands the numeric
        // id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
