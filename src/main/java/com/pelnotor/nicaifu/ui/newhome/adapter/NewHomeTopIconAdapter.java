/*
 * Shows the home page's top icon entries. convert takes the data binding from the holder and
 * passes it to bindTopIconItem. That method parses the entry's JSON config through AsyncHelper. In
 * the callback it loads the normal image, sets the parsed config as the binding's item, and sets a
 * click that opens the config's url and records a click. Entries with an empty or unparseable
 * config, a null holder or binding, or a binding of another type are left untouched.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemNewHomeTopIconChildrenBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.TopIconConfigDataEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AsyncHelper;
import unnamed.AnalyticsTracker;
import unnamed.ImageBindings;
import unnamed.AppLinkRouter;

/**
 * 首页顶部图标适配器
 */
public final class NewHomeTopIconAdapter extends BaseQuickAdapter<NewHomeCommonDataEntity, DataBindBaseViewHolder> {

    /**
     * Every row inflates the same layout. The cast only changes the list's generic view, so the
     * caller's list becomes the adapter's data.
     */
    public NewHomeTopIconAdapter(@NotNull List<? extends NewHomeCommonDataEntity> dataList) {
        super(R.layout.item_new_home_top_icon_children, (List<NewHomeCommonDataEntity>) dataList);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
    }

    @Override
    public void convert(@Nullable DataBindBaseViewHolder helper, @Nullable NewHomeCommonDataEntity item) {
        // A null holder leaves the binding null, and the early return below covers that case.
        ViewDataBinding viewDataBinding = null;

        if (helper != null) {
            viewDataBinding = helper.getBinding();
        }
        if (item == null || viewDataBinding == null) {
            return;
        }
        // Only this layout's binding has the fields that bindTopIconItem writes.
        if (viewDataBinding instanceof ItemNewHomeTopIconChildrenBinding) {
            bindTopIconItem((ItemNewHomeTopIconChildrenBinding) viewDataBinding, item);
        }
    }


    /**
     * 绑定顶部图标的item
     */
    public void bindTopIconItem(ItemNewHomeTopIconChildrenBinding topIconItemBinding, NewHomeCommonDataEntity item) {
        // An empty config has nothing to parse, so the row's views are not changed.
        if (item.getConfig().length() == 0){
            return;
        }
        // The first lambda's result is the callback's argument. A null means the JSON could not be
        // parsed.
        AsyncHelper.INSTANCE.runAsync(() -> parseTopIconConfig(item.getConfig()), (topIconConfig) -> {
            if (topIconConfig == null) {
                return Unit.INSTANCE;
            }
            ImageView imageView = topIconItemBinding.ivNewHomeTopIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivNewHomeTopIcon");
            ImageBindings.loadIcon(imageView, topIconConfig.getNormalImgUrl());
            topIconItemBinding.setItem(topIconConfig);

            // The listener captures both the entry, for its ids, and the parsed config, for its
            // url.
            topIconItemBinding.getRoot().setOnClickListener(view -> this.openTopIcon(item, topIconConfig));
            return Unit.INSTANCE;
        });
    }

    /**
     * 顶部图标点击跳转
     */
    private void openTopIcon(NewHomeCommonDataEntity item, TopIconConfigDataEntity topIconConfig) {
        // Opens the icon's url, then records the click with the entry's parent id and id. Null is
        // passed where the product rows pass product params.
        AppLinkRouter.openLink(this.mContext,topIconConfig.getUrl());
        AnalyticsTracker.trackAppClick$default(AnalyticsTracker.INSTANCE,item.getParentId(),item.getId(),null,4, null);
    }

    /**
     * 解析顶部图标配置
     */
    private TopIconConfigDataEntity parseTopIconConfig(String config) {
        try {
            // Any parse exception gives null, which the callback treats as nothing to show.
            return GsonUtils.fromJson(config, TopIconConfigDataEntity.class);
        } catch (Exception e) {
            return null;
        }
    }
}
