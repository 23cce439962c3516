/*
 * Declares the typed handle for the star fragment layout, exposing nine views as public final
 * fields: a CoordinatorLayout with an AppBarLayout, a title TextView, a top CustomerBanner with
 * two counter TextViews, a TabLayout with a ViewPager, and the SmartRefreshLayout. All inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.fragment_star, using
 * DataBindingUtil's default component unless one is passed. bind wraps an existing tree of that
 * layout. The constructor only stores its arguments.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.banner.CustomerBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentStarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CustomerBanner banner;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvStarModuleTitle;

    @NonNull
    public final TextView tvStarTopBannerCurrent;

    @NonNull
    public final TextView tvStarTopBannerTotal;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameter order is not slot order. FragmentStarBindingImpl passes slots 2, 4, 1, 0, 7, 3, 5,
     * 6, 8, so any change to this list needs the same change to its casts.
     */
    public FragmentStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CustomerBanner banner, CoordinatorLayout coordinatorLayout,
        SmartRefreshLayout refreshLayout, TabLayout tabLayout, TextView tvStarModuleTitle,
        TextView tvStarTopBannerCurrent, TextView tvStarTopBannerTotal, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.coordinatorLayout = coordinatorLayout;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvStarModuleTitle = tvStarModuleTitle;
        this.tvStarTopBannerCurrent = tvStarTopBannerCurrent;
        this.tvStarTopBannerTotal = tvStarTopBannerTotal;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the tree stays detached.
        return ViewDataBinding.<FragmentStarBinding>inflateInternal(inflater, R.layout.fragment_star, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root element's layout_ attributes are not applied yet.
        return ViewDataBinding.<FragmentStarBinding>inflateInternal(inflater, R.layout.fragment_star, null, false, bindingComponent);
    }

    public static FragmentStarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding that the base bind returns for R.layout.fragment_star.
        return (FragmentStarBinding)bind(bindingComponent, view, R.layout.fragment_star);
    }
}
