/*
 * Declares the header item binding, with six view fields for icons and texts and a bindable
 * ObservableBoolean for the signed-in state. The subclass implements setSignedIn: it observes the
 * boolean and switches which of guestText and userText is visible. getSignedIn only returns the
 * last value passed in. The inflate and bind overloads reach the ViewDataBinding helpers with the
 * item_new_home_page_header layout id, and add DataBindingUtil's default component when the caller
 * gives none.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

public abstract class ItemNewHomePageHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView signInIcon;

    @NonNull
    public final TextView guestText;

    @NonNull
    public final TextView signInText;

    @NonNull
    public final TextView userText;

    /**
     * Null until setSignedIn is called. The subclass treats null the same as signed out.
     */
    @Bindable
    public ObservableBoolean mSignedIn;

    public ItemNewHomePageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, ImageView searchIcon, ImageView signInIcon, TextView guestText,
            TextView signInText, TextView userText) {
        // _localFieldCount is the number of observables the binding can register. The subclass
        // passes 1, for the signed-in boolean.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.searchIcon = searchIcon;
        this.signInIcon = signInIcon;
        this.guestText = guestText;
        this.signInText = signInText;
        this.userText = userText;
    }

    /**
     * The subclass registers on the passed boolean, so later changes to its value refresh the
     * views without calling this again.
     */
    public abstract void setSignedIn(@Nullable ObservableBoolean signedIn);

    @Nullable
    public ObservableBoolean getSignedIn() {
        return mSignedIn;
    }

    @NonNull
    public static ItemNewHomePageHeaderBinding inflate(@NonNull
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root must be non-null so the inflated view can be added to it.
        return ViewDataBinding.<ItemNewHomePageHeaderBinding>inflateInternal(inflater, R.layout.item_new_home_page_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemNewHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and detached, so the caller decides where the view goes.
        return ViewDataBinding.<ItemNewHomePageHeaderBinding>inflateInternal(inflater, R.layout.item_new_home_page_header, null, false, component);
    }

    public static ItemNewHomePageHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewHomePageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for view, and the result is
        // cast to this type.
        return (ItemNewHomePageHeaderBinding)bind(component, view, R.layout.item_new_home_page_header);
    }
}
