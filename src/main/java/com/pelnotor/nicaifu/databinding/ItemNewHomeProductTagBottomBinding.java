/*
 * Declares the binding for the bottom tag layout, which carries one bindable string,
 * mBottomTagText. The subclass implements setBottomTagText to store the string and show it in the
 * root text view. getBottomTagText just reads the stored field back. Each inflate and bind
 * overload hands the item_new_home_product_tag_bottom layout id to a ViewDataBinding helper, and
 * supplies DataBindingUtil's default component when the caller passes none.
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

public abstract class ItemNewHomeProductTagBottomBinding extends ViewDataBinding {
    @Bindable
    public String mBottomTagText;

    public ItemNewHomeProductTagBottomBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // The binding keeps no view fields of its own; the subclass holds the root text view.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBottomTagText(@Nullable String bottomTagText);

    @Nullable
    public String getBottomTagText() {
        return mBottomTagText;
    }

    @NonNull
    public static ItemNewHomeProductTagBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewHomeProductTagBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHomeProductTagBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root must be non-null so the inflated view can be added to it.
        // Otherwise root only supplies layout params.
        return ViewDataBinding.<ItemNewHomeProductTagBottomBinding>inflateInternal(inflater, R.layout.item_new_home_product_tag_bottom, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemNewHomeProductTagBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and detached.
        return ViewDataBinding.<ItemNewHomeProductTagBottomBinding>inflateInternal(inflater, R.layout.item_new_home_product_tag_bottom, null, false, component);
    }

    public static ItemNewHomeProductTagBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewHomeProductTagBottomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding class to build for view, and the result is
        // cast to this type.
        return (ItemNewHomeProductTagBottomBinding)bind(component, view, R.layout.item_new_home_product_tag_bottom);
    }
}
