package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.ui.newhome.item.NewHomeTabBarItem;

/**
 * Binding for the layout layout_new_home_tab_item.
 */
public abstract class LayoutNewHomeTabItemBinding extends ViewDataBinding {

    /**
     * The variable holder.
     * The set of nullable variables this binding uses.
     */
    @Bindable
    public NewHomeTabBarItem.TabItem mItem;

    /**
     * The view holder.
     * The set of views this binding uses.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNewHomeTabItemRoot;
    /**
     * VISIBLE only when the item is selected, otherwise INVISIBLE, so the icon keeps its space.
     */
    @NonNull
    public final android.widget.ImageView ivNewHomeTabItemIcon;
    /**
     * Text, color and size follow the item's title and selected state.
     */
    @NonNull
    public final android.widget.TextView tvNewHomeTabItemTitle;
    /**
     * VISIBLE or GONE, following the item's divider observable.
     */
    @NonNull
    public final android.view.View vNewHomeTabItemIndicator;

    /**
     * Inflates the layout layout_new_home_tab_item with the default binding component.
     *
     * @param inflater The LayoutInflater.
     * @return A {@link LayoutNewHomeTabItemBinding} Binding backed by the layout layout_new_home_tab_item
     */
    @NonNull
    public static LayoutNewHomeTabItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the component registered with DataBindingUtil, which may be null.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout layout_new_home_tab_item with the given binding component,
     * without a parent and without attaching it.
     *
     * @param inflater The LayoutInflater.
     * @param bindingComponent The binding component to use.
     * @return A {@link LayoutNewHomeTabItemBinding} Binding backed by the layout layout_new_home_tab_item
     */
    @NonNull
    @Deprecated
    public static LayoutNewHomeTabItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view's layout_* attributes are ignored by LayoutInflater.
        return (LayoutNewHomeTabItemBinding) ViewDataBinding.inflateInternal(inflater,
            com.pelnotor.nicaifu.R.layout.layout_new_home_tab_item, null, false, bindingComponent);
    }
    /**
     * Inflates the layout layout_new_home_tab_item with the default binding component.
     *
     * @param inflater The LayoutInflater.
     * @param root     The parent view to inflate into.
     * @param attachToRoot True to attach the binding as a child of the root, or false.
     * @return A {@link LayoutNewHomeTabItemBinding} Binding backed by the layout layout_new_home_tab_item
     */
    @NonNull
    public static LayoutNewHomeTabItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout layout_new_home_tab_item with the given binding component.
     *
     * @param inflater The LayoutInflater.
     * @param root     The parent view to inflate into.
     * @param attachToRoot True to attach the binding as a child of the root, or false.
     * @param bindingComponent The binding component to use.
     * @return A {@link LayoutNewHomeTabItemBinding} Binding backed by the layout layout_new_home_tab_item
     */
    @NonNull
    @Deprecated
    public static LayoutNewHomeTabItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true requires a non-null root.
        return (LayoutNewHomeTabItemBinding) ViewDataBinding.inflateInternal(inflater, com.pelnotor.nicaifu.R.layout.layout_new_home_tab_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an existing view of this layout with the default binding component.
     */
    public static LayoutNewHomeTabItemBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout with the given binding component.
     */
    @Deprecated
    public static LayoutNewHomeTabItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the tagged root of layout_new_home_tab_item.
        return (LayoutNewHomeTabItemBinding) ViewDataBinding.bind(bindingComponent, view, com.pelnotor.nicaifu.R.layout.layout_new_home_tab_item);
    }
    /**
    * The Item for this binding.
    */
    @Nullable
    public NewHomeTabBarItem.TabItem getItem() {
      // Null until setItem is called with an item.
      return mItem;
    }

    /**
     * Bind the value.
     */
    public abstract void setItem(@Nullable NewHomeTabBarItem.TabItem Item);
    /** Constructor. */
    public LayoutNewHomeTabItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clNewHomeTabItemRoot
        , @NonNull android.widget.ImageView ivNewHomeTabItemIcon
        , @NonNull android.widget.TextView tvNewHomeTabItemTitle
        , @NonNull android.view.View vNewHomeTabItemIndicator
    ) {
        // The implementation passes 2 here, one for each observable boolean it watches.
        super(bindingComponent, root, localFieldCount);
        this.clNewHomeTabItemRoot = clNewHomeTabItemRoot;
        this.ivNewHomeTabItemIcon = ivNewHomeTabItemIcon;
        this.tvNewHomeTabItemTitle = tvNewHomeTabItemTitle;
        this.vNewHomeTabItemIndicator = vNewHomeTabItemIndicator;
    }
}
