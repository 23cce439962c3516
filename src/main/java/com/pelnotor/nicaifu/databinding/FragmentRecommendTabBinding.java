/*
 * Declares the typed handle for the recommend tab fragment layout, exposing a single
 * CustomRecyclerView as the recyclerView field. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_recommend_tab, substituting
 * DataBindingUtil's default component when none is passed. bind attaches a binding to a tree
 * already inflated from that layout. The constructor stores whatever recycler the subclass passes.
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
import com.pelnotor.nicaifu.common.widget.CustomRecyclerView;

public abstract class FragmentRecommendTabBinding extends ViewDataBinding {
    @NonNull
    public final CustomRecyclerView recyclerView;

    public FragmentRecommendTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomRecyclerView recyclerView) {
        // _localFieldCount counts observed fields; FragmentRecommendTabBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads differ from the deprecated ones only by supplying
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRecommendTabBinding>inflateInternal(inflater, R.layout.fragment_recommend_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, so the root's layout_ attributes wait until the
        // caller adds the view to a container.
        return ViewDataBinding.<FragmentRecommendTabBinding>inflateInternal(inflater, R.layout.fragment_recommend_tab, null, false, bindingComponent);
    }

    public static FragmentRecommendTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendTabBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class for this view; the cast narrows
        // the ViewDataBinding it returns.
        return (FragmentRecommendTabBinding)bind(bindingComponent, view, R.layout.fragment_recommend_tab);
    }
}
