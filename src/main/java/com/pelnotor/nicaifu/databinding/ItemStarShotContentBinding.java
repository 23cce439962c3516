/*
 * Base binding for a list row that shows one selectable option's label. It holds a title TextView,
 * a split-line View and a bindable Select value, which a subclass applies in setSelect. The static
 * inflate and bind methods all pass the item_star_shot_content layout to ViewDataBinding's
 * helpers, using the default component when none is given.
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
import com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity;

public abstract class ItemStarShotContentBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setSelect; getSelect returns it unchanged.
     */
    @Bindable
    public CounselorListEntity.ApiResultEntity.Record.Select mSelect;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View splitLine;

    /**
     * Stores the two views once; they are final and are looked up by the subclass from the
     * bindings array.
     */
    public ItemStarShotContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, View splitLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.splitLine = splitLine;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; the view updates later,
     * not within the call.
     */
    public abstract void setSelect(@Nullable CounselorListEntity.ApiResultEntity.Record.Select select);

    @Nullable
    public CounselorListEntity.ApiResultEntity.Record.Select getSelect() {
        return mSelect;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root, and root also supplies the
     * layout parameters.
     */
    @NonNull
    public static ItemStarShotContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarShotContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStarShotContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStarShotContentBinding>inflateInternal(inflater, R.layout.item_star_shot_content, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * container.
     */
    @NonNull
    @Deprecated
    public static ItemStarShotContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemStarShotContentBinding>inflateInternal(inflater, R.layout.item_star_shot_content, null, false, component);
    }

    public static ItemStarShotContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view that was already inflated from item_star_shot_content; the result is
     * cast to this type.
     */
    @Deprecated
    public static ItemStarShotContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStarShotContentBinding)bind(component, view, R.layout.item_star_shot_content);
    }
}
