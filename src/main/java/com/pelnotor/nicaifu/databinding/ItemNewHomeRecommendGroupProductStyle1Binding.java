/*
 * Declares the typed binding for the item_new_home_recommend_group_product_style_1 layout. It
 * holds six of its views (an icon, a NewHomeCommonProductView, two TextViews and two plain divider
 * views) and a ProductContentConfigDataEntity variable whose setter the subclass implements. In
 * the subclass only the product comment text and its enclosing container react to that variable,
 * and the other exposed views are left for callers. The static helpers either bind an already
 * inflated view or inflate the layout. Each ends in ViewDataBinding's bind or inflateInternal with
 * this layout id and casts the result back, using DataBindingUtil's default component when none is
 * passed.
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

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.view.NewHomeCommonProductView;

public abstract class ItemNewHomeRecommendGroupProductStyle1Binding extends ViewDataBinding {
    /**
     * Found by the id imageView as slot 5 in the subclass. Nothing in this binding sets its image.
     */
    @NonNull
    public final ImageView iconImage;
    /**
     * Product view at slot 4. The binding passes it nothing from the config.
     */
    @NonNull
    public final NewHomeCommonProductView productView;
    /**
     * The only child TextView the binding writes to: it receives getProductComment() from the
     * config, null included.
     */
    @NonNull
    public final TextView productCommentText;
    /**
     * Looked up by id as slot 6 and left untouched by the binding.
     */
    @NonNull
    public final TextView commentHintText;
    /**
     * bottomDivider is the view with id view2 (slot 7) and topDivider the one with the style-1
     * divider id (slot 3). Neither is written by the binding.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View topDivider;

    /**
     * Last config stored by the subclass setter. The getter returns it unchanged and it is null
     * until set.
     */
    @Bindable
    public ProductContentConfigDataEntity productContentConfig;

    /**
     * The subclass passes slots 5, 4, 2, 6, 7 and 3 in this parameter order. Reordering parameters
     * here requires the same change there, or the casts bind the wrong views.
     */
    public ItemNewHomeRecommendGroupProductStyle1Binding(Object _bindingComponent, View _root,
                                                            int _localFieldCount,
                                                            ImageView iconImage,
                                                            NewHomeCommonProductView productView,
                                                            TextView productCommentText,
                                                            TextView commentHintText, View bottomDivider,
                                                            View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.productView = productView;
        this.productCommentText = productCommentText;
        this.commentHintText = commentHintText;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }

    /**
     * The subclass implementation also sets dirty bit 0x1, notifies property 3 and requests a
     * rebind.
     */
    public abstract void setProductContentConfig(@Nullable ProductContentConfigDataEntity productContentConfig);

    @Nullable
    public ProductContentConfigDataEntity getProductContentConfig() {
        return productContentConfig;
    }

    public static ItemNewHomeRecommendGroupProductStyle1Binding bindView(@NonNull View view) {
        // Binds a view already inflated from this layout with the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewHomeRecommendGroupProductStyle1Binding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // bind returns the binding registered for this layout id, and the cast narrows it to this
        // type.
        return (ItemNewHomeRecommendGroupProductStyle1Binding)bind(bindingComponent, view, R.layout.item_new_home_recommend_group_product_style_1);
    }

    @NonNull
    public static ItemNewHomeRecommendGroupProductStyle1Binding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewHomeRecommendGroupProductStyle1Binding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                                                      @Nullable ViewGroup parent,
                                                                                      boolean attachToParent) {
        // parent supplies layout params for the root; when attachToParent is true the root is also
        // added to parent.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewHomeRecommendGroupProductStyle1Binding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemNewHomeRecommendGroupProductStyle1Binding)inflateInternal(inflater,
                R.layout.item_new_home_recommend_group_product_style_1, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemNewHomeRecommendGroupProductStyle1Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                                        @Nullable Object bindingComponent) {
        // Inflates without a parent, so layout params on the layout's root are not resolved
        // against a container.
        return (ItemNewHomeRecommendGroupProductStyle1Binding)inflateInternal(inflater, R.layout.item_new_home_recommend_group_product_style_1,
           null, false, bindingComponent);
    }
}
