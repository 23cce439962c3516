/*
 * Exposes the single NewHomeMainRecommendProductView of the
 * item_new_home_main_recommended_products layout through a ViewDataBinding base type. Every static
 * inflate and bind overload ends in a ViewDataBinding helper that is given that layout id. The
 * one-argument and three-argument forms first supply DataBindingUtil's default component and then
 * delegate to the component-taking forms. The concrete object returned is built by the data
 * binding library from the layout id, so callers hold this abstract type.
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
import com.pelnotor.nicaifu.ui.newhome.view.NewHomeMainRecommendProductView;

public abstract class ItemNewHomeMainRecommendedProductsBinding extends ViewDataBinding {
    @NonNull
    public final NewHomeMainRecommendProductView recommendProductView;

    public ItemNewHomeMainRecommendedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NewHomeMainRecommendProductView recommendProductView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendProductView = recommendProductView;
    }

    @NonNull
    public static ItemNewHomeMainRecommendedProductsBinding inflate(@NonNull
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewHomeMainRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHomeMainRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null so the inflated view can be added to
        // it. When attachToRoot is false, root still supplies the layout params.
        return ViewDataBinding.<ItemNewHomeMainRecommendedProductsBinding>inflateInternal(inflater, R.layout.item_new_home_main_recommended_products, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemNewHomeMainRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the view gets no layout params from a parent and stays
        // detached until the caller adds it.
        return ViewDataBinding.<ItemNewHomeMainRecommendedProductsBinding>inflateInternal(inflater, R.layout.item_new_home_main_recommended_products, null, false, component);
    }

    public static ItemNewHomeMainRecommendedProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewHomeMainRecommendedProductsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding class to build for view, and the result is
        // cast to this type.
        return (ItemNewHomeMainRecommendedProductsBinding)bind(component, view, R.layout.item_new_home_main_recommended_products);
    }
}
