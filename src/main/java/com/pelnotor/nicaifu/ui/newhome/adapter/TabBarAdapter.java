/*
 * Shows the new home page's tab bar. Each TabItem is bound to a row inflated from
 * layout_new_home_tab_item, and convert sets it as the binding's item variable for the layout to
 * render. A null holder, item, or binding, or a binding of another type, leaves the row unchanged.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.LayoutNewHomeTabItemBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.newhome.item.NewHomeTabBarItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * 新首页 菜单栏 适配器
 */
public final class TabBarAdapter extends BaseQuickAdapter<NewHomeTabBarItem.TabItem, DataBindBaseViewHolder> {
    /**
     * Every tab uses the same layout, and the given list is the adapter's data.
     */
    public TabBarAdapter(@NotNull List<NewHomeTabBarItem.TabItem> dataList) {
        super(R.layout.layout_new_home_tab_item, dataList);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
    }

    @Override
    public void convert(@Nullable DataBindBaseViewHolder helper, @Nullable NewHomeTabBarItem.TabItem item) {
        ViewDataBinding viewDataBinding = null;
        if (helper != null) {
            viewDataBinding = helper.getBinding();
        }
        if (item == null || viewDataBinding == null) {
            return;
        }
        // Nothing but the item is set here, so the tab's display depends on the TabItem's fields.
        if (viewDataBinding instanceof LayoutNewHomeTabItemBinding) {
            ((LayoutNewHomeTabItemBinding) viewDataBinding).setItem(item);
        }
    }
}
