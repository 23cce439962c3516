/*
 * Declares the binding for a home banner item whose layout, R.layout.item_new_home_banner, is a
 * single CustomerBanner and declares no variables. The static bind and inflate overloads use
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result of the
 * layout lookup or of ViewDataBinding.inflateInternal to this type. Callers reach the banner
 * through the banner field and configure it in code.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.banner.CustomerBanner;

public abstract class ItemNewHomeBannerBinding extends ViewDataBinding {
    /**
     * The banner passed here is the layout root itself.
     */
    public ItemNewHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomerBanner banner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
    @NonNull
    public final CustomerBanner banner;

    public static ItemNewHomeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewHomeBannerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast succeeds only for views inflated from item_new_home_banner.
        return (ItemNewHomeBannerBinding)bind(bindingComponent, view, R.layout.item_new_home_banner);
    }
    @NonNull
    public static ItemNewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the banner.
        return (ItemNewHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_home_banner, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemNewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the banner is returned without parent layout parameters.
        return (ItemNewHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_home_banner, null, false, bindingComponent);
    }
}
