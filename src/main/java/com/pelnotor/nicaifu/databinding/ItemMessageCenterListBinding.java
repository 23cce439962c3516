/*
 * Declares the row binding for a message-center list item, exposing six views from
 * R.layout.item_message_center_list and one MessageCenterItem variable. The static bind and
 * inflate overloads all end in DataBindingUtil or ViewDataBinding.inflateInternal with this layout
 * ID and cast the result to this type. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). Subclasses must supply setItem, which stores the item
 * into mItem and triggers a rebind.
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

import unnamed.MessageCenterItem;

public abstract class ItemMessageCenterListBinding extends ViewDataBinding {
    /**
     * Receives the views already found in the inflated layout and stores them in final fields;
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
     * subclass.
     */
    public ItemMessageCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMessageCenterListTitle
        , TextView tvMessageCenterListDetail
        , TextView tvMessageCenterListTime
        , TextView tvMessageCenterListContent
        , View viewMessageCenterListBottom
        , View viewMessageCenterListReddot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessageCenterListTitle = tvMessageCenterListTitle;
        this.tvMessageCenterListDetail = tvMessageCenterListDetail;
        this.tvMessageCenterListTime = tvMessageCenterListTime;
        this.tvMessageCenterListContent = tvMessageCenterListContent;
        this.viewMessageCenterListBottom = viewMessageCenterListBottom;
        this.viewMessageCenterListReddot = viewMessageCenterListReddot;
    }
    @NonNull
    public final TextView tvMessageCenterListTitle;
    @NonNull
    public final TextView tvMessageCenterListDetail;
    @NonNull
    public final TextView tvMessageCenterListTime;
    @NonNull
    public final TextView tvMessageCenterListContent;
    @NonNull
    public final View viewMessageCenterListBottom;
    @NonNull
    public final View viewMessageCenterListReddot;

    /**
     * Wraps a view that is already inflated; the view must come from item_message_center_list, or
     * the cast in the next overload fails.
     */
    public static ItemMessageCenterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageCenterListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The inherited three-argument bind looks up the binding class for the layout ID and
        // returns it, so the cast depends on that layout mapping to this type.
        return (ItemMessageCenterListBinding)bind(bindingComponent, view, R.layout.item_message_center_list);
    }
    @NonNull
    public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root is used only to compute layout parameters, and the new view is
     * returned unattached, as a list adapter needs.
     */
    @NonNull
    public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMessageCenterListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_center_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes no parent and no attach, so the inflated view gets no layout parameters from a
        // parent.
        return (ItemMessageCenterListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_center_list, null, false, bindingComponent);
    }
    /**
     * Returns the last value given to setItem, or null before any call.
     */
    @Nullable
    public MessageCenterItem getItem() {
        return mItem;
    }
    /**
     * Implementations must store the item into mItem, flag it dirty and request a rebind, so the
     * views follow the new item.
     */
    public abstract void setItem(@Nullable MessageCenterItem Item);
    // variables
    @Bindable
    public MessageCenterItem mItem;
}
