/*
 * Declares the binding for one message-center tab, exposing the indicator view and the title text
 * view of R.layout.item_message_center_tab and one MessageCenterTab variable. The static bind and
 * inflate overloads fill in DataBindingUtil.getDefaultComponent() where no component is given,
 * then cast the result of ViewDataBinding's lookup or inflateInternal to this type. Subclasses
 * supply setTab, which stores mTab and starts the rebind.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

import unnamed.MessageCenterTab;

public abstract class ItemMessageCenterTabBinding extends ViewDataBinding {
    /**
     * Stores the two views found in the inflated layout; _localFieldCount is the number of
     * observable slots the subclass needs.
     */
    public ItemMessageCenterTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View viewMessageCenterTabIndicator
        , TextView tvMessageCenterTabTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewMessageCenterTabIndicator = viewMessageCenterTabIndicator;
        this.tvMessageCenterTabTitle = tvMessageCenterTabTitle;
    }
    @NonNull
    public final View viewMessageCenterTabIndicator;
    @NonNull
    public final TextView tvMessageCenterTabTitle;

    public static ItemMessageCenterTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageCenterTabBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Works only on a view inflated from item_message_center_tab; any other layout makes the
        // cast fail.
        return (ItemMessageCenterTabBinding)bind(bindingComponent, view, R.layout.item_message_center_tab);
    }
    @NonNull
    public static ItemMessageCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageCenterTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Here root only provides layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageCenterTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMessageCenterTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_center_tab, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMessageCenterTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemMessageCenterTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_center_tab, null, false, bindingComponent);
    }
    @Nullable
    public MessageCenterTab getTab() {
        return mTab;
    }
    /**
     * Implementations must store the tab into mTab and request a rebind so that the title and
     * indicator follow it.
     */
    public abstract void setTab(@Nullable MessageCenterTab Tab);
    // variables
    @Bindable
    public MessageCenterTab mTab;
}
