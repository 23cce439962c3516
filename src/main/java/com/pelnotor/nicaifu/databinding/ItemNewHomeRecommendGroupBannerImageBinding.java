/*
 * Declares the typed binding for the item_new_home_recommend_group_banner_image layout. It holds
 * that layout's ImageView and an ImageConfigDataEntity variable whose setter a subclass supplies.
 * Instances come either from inflating the layout through the inflate helpers or from binding an
 * already inflated view through bindView. Each path ends in ViewDataBinding's bind or
 * inflateInternal with this layout id, and the result is cast back to this type. Helpers without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity;

public abstract class ItemNewHomeRecommendGroupBannerImageBinding extends ViewDataBinding {
    /**
     * Root ImageView of the layout, supplied by the subclass constructor and fixed for the life of
     * the binding.
     */
    @NonNull
    public final ImageView bannerImage;

    /**
     * Holds whatever setImageConfig last stored. It is null until the first setter call, and
     * getImageConfig returns it unchanged.
     */
    @Bindable
    public ImageConfigDataEntity imageConfig;

    /**
     * Passes the component, root and observed-field count up to ViewDataBinding, then keeps the
     * view the subclass already resolved.
     */
    public ItemNewHomeRecommendGroupBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    public abstract void setImageConfig(@Nullable ImageConfigDataEntity imageConfig);

    @Nullable
    public ImageConfigDataEntity getImageConfig() {
        return imageConfig;
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ItemNewHomeRecommendGroupBannerImageBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewHomeRecommendGroupBannerImageBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // bind looks up the binding registered for this layout id, and the cast narrows the
        // returned ViewDataBinding to this type.
        return (ItemNewHomeRecommendGroupBannerImageBinding)bind(bindingComponent, view, R.layout.item_new_home_recommend_group_banner_image);
    }

    @NonNull
    public static ItemNewHomeRecommendGroupBannerImageBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewHomeRecommendGroupBannerImageBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                                                    @Nullable ViewGroup parent,
                                                                                    boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout params for the inflated root.
        // When it is true, the root is also added to parent.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewHomeRecommendGroupBannerImageBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemNewHomeRecommendGroupBannerImageBinding)inflateInternal(inflater,
                R.layout.item_new_home_recommend_group_banner_image, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemNewHomeRecommendGroupBannerImageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                                       @Nullable Object bindingComponent) {
        // With a null parent, the layout params declared on the layout's root are not resolved
        // against any container.
        return (ItemNewHomeRecommendGroupBannerImageBinding)inflateInternal(inflater, R.layout.item_new_home_recommend_group_banner_image,
           null, false, bindingComponent);
    }
}
