/*
 * Binds a single banner image from the module's own config. The config is parsed into an
 * ImageConfigDataEntity through AsyncHelper, and the callback loads the image and sets a root
 * click. currentData records the bound entity at the start of each bind, and reportExposure and
 * handleClick use its parent id and id for page-view and click tracking. An empty config clears
 * the image and the click listener instead of parsing.
 */
package com.pelnotor.nicaifu.ui.newhome.item;

import kotlin.Unit;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupBannerImageBinding;
import com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker;
import unnamed.AppLinkRouter;
import unnamed.AsyncHelper;
import unnamed.ImageBindings;

/**
 * 推荐组合 Banner 图片模块 Item。
 */
public final class RecommendGroupBannerItem {

    @NotNull
    public final Context context;

    /**
     * Set on every bindData call before any early return, so tracking refers to the latest bound
     * entity even when its config is empty.
     */
    @Nullable
    public NewHomeCommonDataEntity currentData;

    public RecommendGroupBannerItem(@NotNull Context context) {
        this.context = context;
    }

    public final void bindData(@NotNull ItemNewHomeRecommendGroupBannerImageBinding binding, @NotNull NewHomeCommonDataEntity data) {
        currentData = data;
        if (data.getConfig().length() == 0) {
            // Clearing both means a view bound earlier keeps neither its old image nor its old
            // link.
            binding.bannerImage.setImageDrawable(null);
            binding.getRoot().setOnClickListener(null);
            return;
        }

        AsyncHelper.INSTANCE.<ImageConfigDataEntity>execute(
                () -> parseImageConfig(data.getConfig()),
                config -> {
                    // An unparsable config leaves the view as it was, unlike the empty case above,
                    // which clears it.
                    if (config == null) {
                        return Unit.INSTANCE;
                    }

                    bindBanner(binding, config);
                    return Unit.INSTANCE;
                }
        );
    }

    public final void reportExposure() {
        NewHomeCommonDataEntity itemData = currentData;
        // Nothing is reported before the first bind.
        if (itemData == null) {
            return;
        }

        // Mask 4 leaves the third argument at its default value.
        AnalyticsTracker.trackPageView$default(
                AnalyticsTracker.INSTANCE,
                itemData.getParentId(),
                itemData.getId(),
                null,
                4,
                null
        );
    }

    public final void handleClick(@NotNull ImageConfigDataEntity config) {
        // The link opens even when no entity is recorded; only the click tracking depends on
        // currentData.
        AppLinkRouter.openLink(context, config.getUrl());
        NewHomeCommonDataEntity itemData = currentData;
        if (itemData == null) {
            return;
        }

        AnalyticsTracker.trackAppClick$default(
                AnalyticsTracker.INSTANCE,
                itemData.getParentId(),
                itemData.getId(),
                null,
                4,
                null
        );
    }

    public final void bindBanner(@NotNull ItemNewHomeRecommendGroupBannerImageBinding binding, @NotNull ImageConfigDataEntity config) {
        ImageBindings.loadImage(binding.bannerImage, config.getImgUrl());
        // The listener captures this config, so each bind replaces it with a listener for its own
        // config.
        binding.getRoot().setOnClickListener(view -> handleClick(config));
    }

    @Nullable
    public final ImageConfigDataEntity parseImageConfig(@NotNull String imageConfigText) {
        try {
            // Empty text returns null, and any Gson exception also yields null.
            if (imageConfigText.length() > 0) {
                Class<ImageConfigDataEntity> clazz = ImageConfigDataEntity.class;
                return (ImageConfigDataEntity) GsonUtils.fromJson(imageConfigText, clazz);
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }
}
