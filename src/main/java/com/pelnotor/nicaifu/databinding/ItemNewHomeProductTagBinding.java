/*
 * Declares the binding for the product tag layout, whose only data is the bindable string
 * mTagText. setTagText is left to the subclass, which stores the string and writes it into the
 * root text view. getTagText only returns the stored field. The inflate and bind overloads all
 * reach the ViewDataBinding helpers with the item_new_home_product_tag layout id, and fill in
 * DataBindingUtil's default component when none is passed.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public abstract class ItemNewHomeProductTagBinding extends ViewDataBinding {
    @Bindable
    public String mTagText;

    public ItemNewHomeProductTagBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // No view fields are held here; the subclass keeps the root text view itself.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTagText(@Nullable String tagText);

    @Nullable
    public String getTagText() {
        return mTagText;
    }

    @NonNull
    public static ItemNewHomeProductTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewHomeProductTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHomeProductTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root must be non-null so the inflated view can be added to it.
        return ViewDataBinding.<ItemNewHomeProductTagBinding>inflateInternal(inflater, R.layout.item_new_home_product_tag, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemNewHomeProductTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and detached.
        return ViewDataBinding.<ItemNewHomeProductTagBinding>inflateInternal(inflater, R.layout.item_new_home_product_tag, null, false, component);
    }

    public static ItemNewHomeProductTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewHomeProductTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for view, and the result is
        // cast to this type.
        return (ItemNewHomeProductTagBinding)bind(component, view, R.layout.item_new_home_product_tag);
    }
}
