/*
 * Binds an image module laid out as a two-column grid. The first component gives the title config,
 * parsed through AsyncHelper and bound in its callback with a root click to its more link, and the
 * components of that component's first card become the grid cells. items records the list handed
 * to the grid so reportExposure can send one page view per cell.
 */
package com.pelnotor.nicaifu.ui.newhome.item;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.pelnotor.nicaifu.databinding.ItemNewHomeImageModuleBinding;
import com.pelnotor.nicaifu.ui.newhome.adapter.NewHomeImageModuleAdapter;
import com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker;
import unnamed.AppLinkRouter;
import unnamed.AsyncHelper;

/**
 * 首页图片模块 Item。
 */
public final class ImageModuleItem {

    /**
     * Column count passed to the GridLayoutManager in bindGrid.
     */
    public static final int GRID_SPAN_COUNT = 2;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final Context context;

    /**
     * Read by reportExposure; holds the same list given to the grid adapter.
     */
    @NotNull
    public List<? extends NewHomeCommonDataEntity> items;

    public ImageModuleItem(@NotNull Context context) {
        this.context = context;
        this.items = CollectionsKt.emptyList();
    }

    /**
     * The title load starts before the card checks, so a module without cards still gets its
     * title. items is then empty.
     */
    public final void bindData(@NotNull ItemNewHomeImageModuleBinding binding, @NotNull NewHomeCommonDataEntity data) {
        // With no components neither the title nor items change, so a previous bind's items are
        // still reported.
        if (data.getComponentInfos().isEmpty()) {
            return;
        }

        NewHomeCommonDataEntity titleEntity = data.getComponentInfos().get(0);
        AsyncHelper.INSTANCE.<CommonTitleConfigDataEntity>execute(
                () -> parseTitleConfig(titleEntity.getConfig()),
                config -> {
                    if (config == null) {
                        return Unit.INSTANCE;
                    }

                    binding.setTitleConfig(config);
                    binding.getRoot().setOnClickListener(view -> AppLinkRouter.openLink(context, config.getMoreJumpUrl()));
                    return Unit.INSTANCE;
                }
        );

        // Cleared before the checks so each early return below leaves nothing stale for
        // reportExposure.
        items = CollectionsKt.emptyList();
        List<NewHomeCommonDataEntity> cardInfos = titleEntity.getCardInfos();
        if (cardInfos.isEmpty()) {
            return;
        }

        NewHomeCommonDataEntity productCardEntity = cardInfos.get(0);
        // A card with no components returns with items empty and the grid's adapter unchanged.
        if (productCardEntity.getComponentInfos().isEmpty()) {
            return;
        }

        // items and the grid get the same list, so exposure reports match the cells shown.
        items = productCardEntity.getComponentInfos();
        bindGrid(binding, productCardEntity.getComponentInfos());
    }

    public final void reportExposure() {
        for (NewHomeCommonDataEntity item : items) {
            // Mask 4 leaves the third argument at its default value.
            AnalyticsTracker.trackPageView$default(
                    AnalyticsTracker.INSTANCE,
                    item.getParentId(),
                    item.getId(),
                    null,
                    4,
                    null
            );
        }
    }

    @Nullable
    public final CommonTitleConfigDataEntity parseTitleConfig(@NotNull String configText) {
        try {
            // Empty text returns null without calling Gson; any exception during parsing also
            // gives null, which the bind callback ignores.
            if (configText.length() > 0) {
                Class<CommonTitleConfigDataEntity> clazz = CommonTitleConfigDataEntity.class;
                return (CommonTitleConfigDataEntity) GsonUtils.fromJson(configText, clazz);
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    public final void bindGrid(@NotNull ItemNewHomeImageModuleBinding binding, @NotNull List<? extends NewHomeCommonDataEntity> productItems) {
        // A new layout manager and adapter are created on every bind, replacing the earlier ones.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, GRID_SPAN_COUNT));
        binding.recyclerView.setAdapter(new NewHomeImageModuleAdapter(productItems));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() { }
    }
}
