/*
 * Declares the typed handle for the star find fragment layout, exposing an ImageView, a
 * RecyclerView and a SmartRefreshLayout as public final fields set once by the constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_star_find. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). bind wraps a
 * view tree already inflated from that layout and casts the library's result to this type.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentStarFindBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView rvStarFind;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The subclass decides which views fill these three parameters and passes its observed field
     * count as _localFieldCount.
     */
    public FragmentStarFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, RecyclerView rvStarFind, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rvStarFind = rvStarFind;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentStarFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStarFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with a null root and false it
        // stays detached.
        return ViewDataBinding.<FragmentStarFindBinding>inflateInternal(inflater, R.layout.fragment_star_find, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStarFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStarFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Having no parent, the root element's layout_ attributes are not resolved during
        // inflation.
        return ViewDataBinding.<FragmentStarFindBinding>inflateInternal(inflater, R.layout.fragment_star_find, null, false, bindingComponent);
    }

    public static FragmentStarFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStarFindBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind returns ViewDataBinding, hence the cast; the layout id selects which
        // binding the library builds.
        return (FragmentStarFindBinding)bind(bindingComponent, view, R.layout.fragment_star_find);
    }
}
