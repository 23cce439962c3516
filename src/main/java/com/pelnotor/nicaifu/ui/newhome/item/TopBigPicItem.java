/*
 * Binds a large top picture from the module's first child component. Its config is parsed into an
 * ImageConfigDataEntity through AsyncHelper, and the callback sets the picture URL on the binding
 * and a click on the picture view. currentData records that child, and reportExposure and
 * handleClick use its parent id and id for tracking.
 */
package com.pelnotor.nicaifu.ui.newhome.item;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBigPicBinding;
import com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker;
import unnamed.AppLinkRouter;
import unnamed.AsyncHelper;

/**
 * 首页顶部大图模块 Item。
 */
public final class TopBigPicItem {

    @NotNull
    public final Context context;

    /**
     * Holds the first child component, not the module itself; left unchanged when a bind finds no
     * children.
     */
    @Nullable
    public NewHomeCommonDataEntity currentData;

    public TopBigPicItem(@NotNull Context context) {
        this.context = context;
    }

    public final void bindData(@NotNull ItemNewHomeBigPicBinding binding, @NotNull NewHomeCommonDataEntity data) {
        // firstOrNull gives null for an empty list, which ends the bind without touching the view.
        NewHomeCommonDataEntity itemData = CollectionsKt.firstOrNull(data.getComponentInfos());
        if (itemData == null) {
            return;
        }

        currentData = itemData;
        AsyncHelper.INSTANCE.<ImageConfigDataEntity>execute(
                () -> parseImage(itemData),
                config -> {
                    // A null result leaves the picture and its listener as they were.
                    if (config == null) {
                        return Unit.INSTANCE;
                    }

                    binding.setPicUrl(config.getImgUrl());
                    // The listener is on picView, not the root, so only the picture area responds
                    // to clicks.
                    binding.picView.setOnClickListener(view -> handleClick(config));
                    return Unit.INSTANCE;
                }
        );
    }

    public final void reportExposure() {
        NewHomeCommonDataEntity itemData = currentData;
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

    private ImageConfigDataEntity parseImage(@NotNull NewHomeCommonDataEntity entity) {
        Class<ImageConfigDataEntity> clazz = ImageConfigDataEntity.class;
        // Maps the child's config JSON onto ImageConfigDataEntity, whose image URL and link URL
        // the callback uses.
        Object fromJson = GsonUtils.fromJson(entity.getConfig(), clazz);
        return (ImageConfigDataEntity) fromJson;
    }

    public final void handleClick(@NotNull ImageConfigDataEntity config) {
        // Navigation happens before the currentData check, so the link opens even when no child is
        // recorded and only the tracking is skipped.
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
}
