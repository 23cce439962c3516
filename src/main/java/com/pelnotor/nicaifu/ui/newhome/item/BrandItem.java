/*
 * Binds a brand history module: a title read from the first component's config, and an image with
 * a link taken from the first component of that component's first card. The image config is parsed
 * through AsyncHelper, and its callback loads the image and sets a root click that opens the link.
 * Each missing level of the tree ends binding at that point, leaving the later parts untouched.
 */
package com.pelnotor.nicaifu.ui.newhome.item;

import kotlin.Unit;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBrandIntroductionBinding;
import com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import org.jetbrains.annotations.NotNull;

import unnamed.AppLinkRouter;
import unnamed.AsyncHelper;
import unnamed.ImageBindings;

/**
 * 品牌介绍模块 Item。
 */
public final class BrandItem {

    @NotNull
    public final Context context;

    public BrandItem(@NotNull Context context) {
        this.context = context;
    }

    public final void bindData(@NotNull ItemNewHomeBrandIntroductionBinding binding, @NotNull NewHomeCommonDataEntity data) {
        // An empty config on the module itself skips all binding, even when components are
        // present.
        if (data.getConfig().length() == 0) {
            return;
        }

        if (!data.getComponentInfos().isEmpty()) {
            NewHomeCommonDataEntity componentEntity = data.getComponentInfos().get(0);
            // JsonUtils.getString reads the title key from the component's JSON config text.
            String title = JsonUtils.getString(componentEntity.getConfig(), "title");
            binding.brandTitle.setText(title);

            // The title is already set, so it shows even when the card or its components are
            // absent.
            if (!componentEntity.getCardInfos().isEmpty()) {
                NewHomeCommonDataEntity cardEntity = componentEntity.getCardInfos().get(0);
                if (!cardEntity.getComponentInfos().isEmpty()) {
                    NewHomeCommonDataEntity brandEntity = cardEntity.getComponentInfos().get(0);
                    AsyncHelper.INSTANCE.<ImageConfigDataEntity>execute(
                            () -> parseImage(brandEntity),
                            imageEntity -> {
                                // A null parse result leaves the image and the click listener as
                                // they were.
                                if (imageEntity == null) {
                                    return Unit.INSTANCE;
                                }
                                ImageBindings.loadImage(binding.brandImage, imageEntity.getImgUrl());
                                binding.getRoot().setOnClickListener(view -> AppLinkRouter.openLink(context, imageEntity.getUrl()));
                                return Unit.INSTANCE;
                            }
                    );
                }
            }
        }
    }

    private ImageConfigDataEntity parseImage(@NotNull NewHomeCommonDataEntity entity) {
        Class<ImageConfigDataEntity> clazz = ImageConfigDataEntity.class;
        // Maps the entity's config JSON onto ImageConfigDataEntity, whose image URL and link URL
        // the callback uses.
        Object fromJson = GsonUtils.fromJson(entity.getConfig(), clazz);
        return (ImageConfigDataEntity) fromJson;
    }
}
