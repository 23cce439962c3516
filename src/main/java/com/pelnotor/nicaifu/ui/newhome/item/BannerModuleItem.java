/*
 * Binds a home-page carousel. bindData reads the module's style from its JSON config, then passes
 * work to AsyncHelper: the first lambda converts each child component into a
 * BannerHelper.BannerItem, and the second starts the shared BannerHelper on the binding's banner
 * view. The converted list is kept in bannerItems, which handleItemClick and reportExposure read
 * later, so clicks and exposure reports follow the last finished conversion. The BannerHelper is
 * built once per instance on first use and reused across binds, and stopBanner stops that same
 * helper.
 */
package com.pelnotor.nicaifu.ui.newhome.item;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBannerBinding;
import com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.AppLinkRouter;
import unnamed.AppLogger;
import unnamed.AsyncHelper;
import unnamed.BannerHelper;

/**
 * 首页轮播图模块 Item。
 */
public final class BannerModuleItem {

    /**
     * Same value NewHomeCommonDataEntity.getItemType returns for an entity whose type is BANNER.
     */
    public static final int BANNER_TYPE = 8;

    /**
     * Log tag used when a child component's config fails to convert.
     */
    @NotNull
    public static final String TAG = "BannerModuleItem";

    /**
     * bindBanner passes true for isSingleCon only when the config's style is exactly this string.
     */
    @NotNull
    public static final String DEFAULT_STYLE = "0";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Yields the BannerHelper created on the first getAdapter call, so binds and stopBanner all
     * act on one helper.
     */
    @NotNull
    public final Lazy adapterLazy;

    @NotNull
    public final Context context;

    /**
     * convertItems replaces this list as a whole; handleItemClick indexes into it by the carousel
     * position.
     */
    @NotNull
    public List<BannerHelper.BannerItem> bannerItems;

    public BannerModuleItem(@NotNull Context context) {
        this.context = context;
        this.adapterLazy = LazyKt.lazy(() -> new BannerHelper(1));
        this.bannerItems = new ArrayList<>();
    }

    public final void bindData(@NotNull ItemNewHomeBannerBinding binding, @NotNull NewHomeCommonDataEntity data) {
        List<NewHomeCommonDataEntity> componentInfos = data.getComponentInfos();
        // With no components nothing is converted or started, so bannerItems and the carousel keep
        // what an earlier bind left.
        if (componentInfos.isEmpty()) {
            return;
        }

        String style;
        try {
            // optString gives "" for a missing key, so a config without style makes isSingleCon
            // false; a config that is not JSON throws JSONException out of bindData.
            style = new JSONObject(data.getConfig()).optString("style");
        } catch (JSONException e) {
            throw throwUnchecked(e);
        }

        // The second lambda binds from bannerItems, which convertItems assigns in the first.
        AsyncHelper.INSTANCE.execute(
                () -> {
                    convertItems(componentInfos);
                    return Unit.INSTANCE;
                },
                it -> {
                    Intrinsics.checkNotNull(style);
                    bindBanner(binding, style);
                    return Unit.INSTANCE;
                }
        );
    }

    @NotNull
    public final BannerHelper getAdapter() {
        return (BannerHelper) adapterLazy.getValue();
    }

    public final void handleItemClick(int position) {
        // Ignores positions outside the current list; with 3 items, position 3 or -1 returns at
        // once.
        if (position < 0 || position >= bannerItems.size()) {
            return;
        }

        BannerHelper.BannerItem item = bannerItems.get(position);
        String targetUrl = item.getUrl();
        // An item with a null or empty target URL neither navigates nor reports a click.
        if (targetUrl == null || targetUrl.length() == 0) {
            return;
        }

        AppLinkRouter.openLink(context, targetUrl);
        // Mask 4 leaves the third argument at its default value.
        AnalyticsTracker.trackAppClick$default(
                AnalyticsTracker.INSTANCE,
                item.getId(),
                item.getModuleId(),
                null,
                4,
                null
        );
    }

    public final void reportExposure() {
        // Sends one page view per converted item, keyed by its parent id and id.
        for (BannerHelper.BannerItem item : bannerItems) {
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

    public final void stopBanner() {
        getAdapter().stop();
    }

    public final void convertItems(@NotNull List<? extends NewHomeCommonDataEntity> entities) {
        // The field is assigned only after the loop, so bannerItems never holds a partly built
        // list.
        List<BannerHelper.BannerItem> convertedItems = new ArrayList<>();
        for (NewHomeCommonDataEntity entity : entities) {
            try {
                // Image and link URLs come from the child's config JSON; parent id, id, type and
                // order come from the entity itself.
                ImageConfigDataEntity config = GsonUtils.fromJson(entity.getConfig(), ImageConfigDataEntity.class);
                BannerHelper.BannerItem item = new BannerHelper.BannerItem();
                item.setImgUrl(config.getImgUrl());
                item.setUrl(config.getUrl());
                item.setParentId(entity.getParentId());
                item.setId(entity.getId());
                item.setType(entity.getType());
                // order is stored as its decimal text, e.g. 3 becomes "3".
                item.setOrder(String.valueOf(entity.getOrder()));
                convertedItems.add(item);
            } catch (Exception e) {
                AppLogger.error(TAG, e.getMessage());
            }
        }
        bannerItems = convertedItems;
    }

    public final void bindBanner(@NotNull ItemNewHomeBannerBinding binding, @NotNull String style) {
        BannerHelper adapter = getAdapter();
        boolean isSingleCon = Intrinsics.areEqual(style, DEFAULT_STYLE);

        // Page changes go to ignoreIndex; clicks are routed by position to handleItemClick.
        adapter.start(
                binding.banner,
                bannerItems,
                false,
                isSingleCon,
                8,
                this::ignoreIndex,
                (view, position) -> handleItemClick(position)
        );
    }

    /**
     * Discards the index the carousel reports on page change.
     */
    private void ignoreIndex(int index) { }

    /**
     * Rethrows a checked exception without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() { }
    }
}
