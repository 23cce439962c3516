/*
 * Declares the typed binding for the item_new_home_recommend_group_product_module layout. It holds
 * six of that layout's views (three TextViews, an ImageView and two RecyclerViews) plus a
 * CommonTitleConfigDataEntity variable whose setter the subclass implements. In the subclass only
 * the three TextViews receive values from that variable. The icon and both lists are exposed here
 * but are not written by the binding. The static helpers bind an inflated view or inflate the
 * layout, all ending in ViewDataBinding's bind or inflateInternal with this layout id and casting
 * the result back. Helpers without a component use DataBindingUtil's default.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity;

public abstract class ItemNewHomeRecommendGroupProductModuleBinding extends ViewDataBinding {
    /**
     * Looked up by id as slot 4 in the subclass and not driven by any binding expression.
     */
    @NonNull
    public final ImageView moreIcon;
    /**
     * Slot 6 in the subclass. This binding never configures either list.
     */
    @NonNull
    public final RecyclerView moduleList;
    /**
     * Slot 5 in the subclass, even though it follows moduleList in the constructor.
     */
    @NonNull
    public final RecyclerView productTabList;
    /**
     * moreDescText, subTitleText and titleText take slots 2, 3 and 1 and receive the config's
     * moreDesc, subTitle and title.
     */
    @NonNull
    public final TextView moreDescText;
    /**
     * Set to GONE by the subclass whenever the subtitle is null or empty, and to VISIBLE
     * otherwise.
     */
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Last config stored by the subclass setter. getCommonTitleConfig returns it directly and may
     * return null.
     */
    @Bindable
    public CommonTitleConfigDataEntity commonTitleConfig;

    /**
     * The subclass fills these parameters from the bindings array out of index order (4, 6, 5, 2,
     * 3, 1). Any reordering here must be matched there, or views are cast to the wrong type or
     * swapped.
     */
    public ItemNewHomeRecommendGroupProductModuleBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount,
                                                            ImageView moreIcon,
                                                            RecyclerView moduleList,
                                                            RecyclerView productTabList,
                                                            TextView moreDescText, TextView subTitleText,
                                                            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreIcon = moreIcon;
        this.moduleList = moduleList;
        this.productTabList = productTabList;
        this.moreDescText = moreDescText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    /**
     * The subclass implementation stores the value, marks it dirty, notifies property 3 and
     * schedules a rebind.
     */
    public abstract void setCommonTitleConfig(@Nullable CommonTitleConfigDataEntity commonTitleConfig);

    @Nullable
    public CommonTitleConfigDataEntity getCommonTitleConfig() {
        return commonTitleConfig;
    }

    public static ItemNewHomeRecommendGroupProductModuleBinding bindView(@NonNull View view) {
        // Binds an already inflated view of this layout with the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewHomeRecommendGroupProductModuleBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // bind returns the binding registered for this layout id, and the cast narrows it to this
        // type.
        return (ItemNewHomeRecommendGroupProductModuleBinding)bind(bindingComponent, view, R.layout.item_new_home_recommend_group_product_module);
    }

    @NonNull
    public static ItemNewHomeRecommendGroupProductModuleBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewHomeRecommendGroupProductModuleBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                                                      @Nullable ViewGroup parent,
                                                                                      boolean attachToParent) {
        // parent only lends layout params unless attachToParent is true, in which case the
        // inflated root is also added to it.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewHomeRecommendGroupProductModuleBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemNewHomeRecommendGroupProductModuleBinding)inflateInternal(inflater,
                R.layout.item_new_home_recommend_group_product_module, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemNewHomeRecommendGroupProductModuleBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                                        @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against a
        // container.
        return (ItemNewHomeRecommendGroupProductModuleBinding)inflateInternal(inflater, R.layout.item_new_home_recommend_group_product_module,
           null, false, bindingComponent);
    }
}
