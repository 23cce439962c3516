/*
 * Data-binding base for the item_home_logo layout. It declares no variables or view fields. Every
 * inflate and bind overload routes to ViewDataBinding, which creates the concrete binding for
 * R.layout.item_home_logo, and the shorter overloads fill in DataBindingUtil's default component.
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

/**
 * Abstract, so callers never construct it directly. Instances come from inflateInternal or from
 * ViewDataBinding's static bind.
 */
public abstract class ItemHomeLogoBinding extends ViewDataBinding {

    /**
     * All three arguments go straight to ViewDataBinding. _localFieldCount tells it how many
     * observed fields the binding tracks.
     */
    public ItemHomeLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomeLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemHomeLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeLogoBinding>inflateInternal(inflater, R.layout.item_home_logo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the caller must add
        // the root view itself.
        return ViewDataBinding.<ItemHomeLogoBinding>inflateInternal(inflater, R.layout.item_home_logo, null, false, component);
    }

    public static ItemHomeLogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeLogoBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout ID to ViewDataBinding's static bind so the binding created matches
        // item_home_logo, then casts the result to this type.
        return (ItemHomeLogoBinding)bind(component, view, R.layout.item_home_logo);
    }
}
