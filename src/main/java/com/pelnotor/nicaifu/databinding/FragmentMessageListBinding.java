/*
 * Declares the typed handle for the message list fragment layout, exposing its RecyclerView as the
 * public final messageList field. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_message_list; the shorter ones fill in DataBindingUtil's default
 * component. bind wraps a view tree that was already inflated from that layout. A subclass
 * supplies the RecyclerView through the constructor.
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

public abstract class FragmentMessageListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView messageList;

    public FragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView messageList) {
        // _localFieldCount is the number of observed fields the subclass tracks;
        // FragmentMessageListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageList = messageList;
    }

    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. A null root with false gives
        // a detached tree.
        return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root element's layout_ attributes
        // have no parent to resolve against until the caller adds the view somewhere.
        return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, null, false, bindingComponent);
    }

    public static FragmentMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind returns ViewDataBinding, so the result is cast; the layout id tells the
        // library which binding type to build for this view.
        return (FragmentMessageListBinding)bind(bindingComponent, view, R.layout.fragment_message_list);
    }
}
