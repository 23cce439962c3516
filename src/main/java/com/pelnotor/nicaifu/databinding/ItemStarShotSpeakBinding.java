/*
 * Base binding for a feed card. It holds title and subtitle TextViews, a ViewPager banner and a
 * bindable FeedItem, which a subclass applies in setItem. The static inflate and bind methods all
 * pass the item_star_shot_speak layout to ViewDataBinding's helpers, using the default component
 * when none is given.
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
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;

import unnamed.FeedItem;

public abstract class ItemStarShotSpeakBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setItem; getItem returns it unchanged.
     */
    @Bindable
    public FeedItem mItem;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewPager banner;

    /**
     * Views are taken in subtitle, title, banner order, so a subclass must pass its slots in that
     * order.
     */
    public ItemStarShotSpeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView subtitle, TextView title, ViewPager banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
        this.banner = banner;
    }

    /**
     * Implementations store the item and schedule a rebind instead of writing the views right
     * away.
     */
    public abstract void setItem(@Nullable FeedItem item);

    @Nullable
    public FeedItem getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is true the inflated card is added to root.
     */
    @NonNull
    public static ItemStarShotSpeakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarShotSpeakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStarShotSpeakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStarShotSpeakBinding>inflateInternal(inflater, R.layout.item_star_shot_speak, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the result to any container.
     */
    @NonNull
    @Deprecated
    public static ItemStarShotSpeakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemStarShotSpeakBinding>inflateInternal(inflater, R.layout.item_star_shot_speak, null, false, component);
    }

    public static ItemStarShotSpeakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from item_star_shot_speak; the result is cast to this
     * type.
     */
    @Deprecated
    public static ItemStarShotSpeakBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStarShotSpeakBinding)bind(component, view, R.layout.item_star_shot_speak);
    }
}
