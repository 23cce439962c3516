/*
 * Binds beginner-recommendation product cards whose settings arrive as a JSON config string.
 * convert passes each item's binding to bindProductAsync, which records the item for that binding,
 * removes any old click handler and parses the config through AsyncHelper. The result callback
 * then fills the product view and sets a click handler. A click opens the config's jump URL and
 * records a click event with the item's parent id, its id, and the product code and name. The weak
 * map is keyed on the binding object, so entries for bindings that are no longer referenced can be
 * dropped.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import kotlin.Unit;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBeginnerRecommendChildrenBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker;
import unnamed.AsyncHelper;
import unnamed.AppLinkRouter;

public final class BeginnerRecommendAdapter
        extends BaseQuickAdapter<NewHomeCommonDataEntity, DataBindBaseViewHolder> {

    // The item each binding was last asked to show.
    private final Map<ItemNewHomeBeginnerRecommendChildrenBinding, NewHomeCommonDataEntity> boundItems =
            new WeakHashMap<>();

    public BeginnerRecommendAdapter(@NotNull List<? extends NewHomeCommonDataEntity> dataList) {
        super(R.layout.item_new_home_beginner_recommend_children, (List<NewHomeCommonDataEntity>) dataList);
    }

    /**
     * Returns null for an empty string and for anything that throws while parsing. A null config
     * throws inside the try on length() and also yields null.
     */
    public final ProductContentConfigDataEntity parseProductConfig(String config) {
        try {
            if (config.length() > 0) {
                return GsonUtils.fromJson(config, ProductContentConfigDataEntity.class);
            }
        } catch (Exception e) {
            // 解析失败，忽略
        }
        return null;
    }

    public final void bindProductAsync(ItemNewHomeBeginnerRecommendChildrenBinding binding,
            NewHomeCommonDataEntity item) {
        // Parsing is handed to AsyncHelper. The view is bound only if a config came back and the
        // binding still shows this item, so an empty or unparsable config leaves the card without
        // a click handler.
        boundItems.put(binding, item);
        // Cleared before parsing starts so a reused view cannot open the link of the item it
        // showed before.
        binding.getRoot().setOnClickListener(null);
        AsyncHelper.INSTANCE.execute(
                () -> parseProductConfig(item.getConfig()),
                config -> {
                    // Compared by identity. If the binding was rebound to item B before item A's
                    // parse finished, the map holds B and A's result is discarded.
                    if (config != null && boundItems.get(binding) == item) {
                        bindProductView(binding, item, config);
                    }
                    return Unit.INSTANCE;
                });
    }

    public final void bindProductView(ItemNewHomeBeginnerRecommendChildrenBinding binding,
            NewHomeCommonDataEntity item, ProductContentConfigDataEntity config) {
        binding.productView.setData(config);
        // The handler captures this item and config, so a click tracks and opens exactly what the
        // view was filled with.
        binding.getRoot().setOnClickListener(view -> trackAndJump(item, config));
    }

    @Override
    public void convert(@Nullable DataBindBaseViewHolder holder, @Nullable NewHomeCommonDataEntity item) {
        // A null holder or item is ignored, and bindings of any other generated type are left
        // untouched.
        if (holder == null || item == null)
            return;

        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof ItemNewHomeBeginnerRecommendChildrenBinding) {
            bindProductAsync((ItemNewHomeBeginnerRecommendChildrenBinding) binding, item);
        }
    }

    public final void trackAndJump(NewHomeCommonDataEntity item, ProductContentConfigDataEntity config) {
        AppLinkRouter.openLink(mContext, config.getJumpUrl());
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        tracker.trackAppClick(
                item.getParentId(),
                item.getId(),
                tracker.buildProductParams(config.getProductCode(), config.getProductName()));
    }
}
