/*
 * Declares the typed handle for the new home page fragment layout, exposing four views as public
 * final fields: the header, the main recycler list, a second recycler for the reach-top tab row,
 * and the SmartRefreshLayout. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_new_home_page, with DataBindingUtil's default component supplied when none is
 * given. bind wraps an already inflated tree of that layout. The constructor only stores the views
 * it is handed.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.common.widget.CustomRecyclerView;
import com.pelnotor.nicaifu.ui.newhome.view.NewHomeHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNewHomePageBinding extends ViewDataBinding {
    /**
     * The view with id header_new_home, slot 1 in FragmentNewHomePageBindingImpl.
     */
    @NonNull
    public final NewHomeHeaderView header;

    /**
     * The view with id recycler_view, slot 3.
     */
    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * The view with id rv_reach_top_tab, slot 4. It is typed as a plain RecyclerView, unlike
     * recyclerView.
     */
    @NonNull
    public final RecyclerView rvReachTopTab;

    /**
     * The view with id srl_new_home, slot 2, even though it is the last constructor argument.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Argument order is not slot order: FragmentNewHomePageBindingImpl passes slots 1, 3, 4, 2.
     * Reordering these parameters needs the matching change there.
     */
    public FragmentNewHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NewHomeHeaderView header, CustomRecyclerView recyclerView, RecyclerView rvReachTopTab,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.rvReachTopTab = rvReachTopTab;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentNewHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the tree stays
        // detached.
        return ViewDataBinding.<FragmentNewHomePageBinding>inflateInternal(inflater, R.layout.fragment_new_home_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Without a parent, the root element's layout_ attributes are not applied at inflation
        // time.
        return ViewDataBinding.<FragmentNewHomePageBinding>inflateInternal(inflater, R.layout.fragment_new_home_page, null, false, bindingComponent);
    }

    public static FragmentNewHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewHomePageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast is needed because the base bind returns ViewDataBinding.
        return (FragmentNewHomePageBinding)bind(bindingComponent, view, R.layout.fragment_new_home_page);
    }
}
