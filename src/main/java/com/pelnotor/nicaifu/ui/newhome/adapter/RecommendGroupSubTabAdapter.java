/*
 * Shows the recommendation group's sub-tab items. Each row inflates item_recommend_group_sub_tab,
 * and convert hands the TabItem to the binding's item variable, leaving the layout to render it. A
 * null holder, item, or binding, or a binding of another type, skips the row.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemRecommendGroupSubTabBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.newhome.item.NewHomeTabBarItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * 产品推荐的子Tab栏适配器
 */
public final class RecommendGroupSubTabAdapter extends BaseQuickAdapter<NewHomeTabBarItem.TabItem, DataBindBaseViewHolder> {
    /**
     * The given list is the adapter's data, and every row uses the same sub-tab layout.
     */
    public RecommendGroupSubTabAdapter(@NotNull List<NewHomeTabBarItem.TabItem> dataList) {
        super(R.layout.item_recommend_group_sub_tab, dataList);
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
        // Only the item variable is set, so any change in how a tab looks has to come through the
        // TabItem's own fields.
        if (viewDataBinding instanceof ItemRecommendGroupSubTabBinding) {
             ((ItemRecommendGroupSubTabBinding) viewDataBinding).setItem(item);
        }

    }
}
