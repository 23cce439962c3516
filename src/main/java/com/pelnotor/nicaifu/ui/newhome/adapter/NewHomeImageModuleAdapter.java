/*
 * Binds the child cells of the image module, all with a single layout. For each entity, convert
 * checks the binding class, then bindConfig runs parseConfig through AsyncHelper.runAsync and
 * hands the parsed object to a callback. That callback loads the image and sets a click that opens
 * the config's link and records an analytics click with the entity's ids.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import kotlin.Unit;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemNewHomeImageModuleChildrenBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker;
import unnamed.AsyncHelper;
import unnamed.ImageBindings;
import unnamed.AppLinkRouter;

public final class NewHomeImageModuleAdapter
    extends BaseQuickAdapter<NewHomeCommonDataEntity, DataBindBaseViewHolder> {

    public NewHomeImageModuleAdapter(@NotNull List<? extends NewHomeCommonDataEntity> list) {
        super(R.layout.item_new_home_image_module_children, (List<NewHomeCommonDataEntity>) list);
    }

    @Override
    public void convert(@Nullable DataBindBaseViewHolder dataBindBaseViewHolder, @Nullable NewHomeCommonDataEntity entity) {
        if (dataBindBaseViewHolder == null || entity == null) return;
        final ViewDataBinding binding = dataBindBaseViewHolder.getBinding();
        // A binding of any other class is skipped without error.
        if (!(binding instanceof ItemNewHomeImageModuleChildrenBinding)) return;
        bindConfig((ItemNewHomeImageModuleChildrenBinding) binding, entity);
    }

    public final void bindConfig(ItemNewHomeImageModuleChildrenBinding b, NewHomeCommonDataEntity entity) {
        // The first lambda produces the parsed config, the second receives it; when parsing yields
        // null the cell is left as it was, with no image load and no new click listener.
        AsyncHelper.INSTANCE.runAsync(
            // 解析 config
            () -> parseConfig(entity.getConfig()),
            // 绑定 UI 与点击
            configData -> {
                if (configData != null) {
                    ImageView imageView = b.imageView;
                    ImageBindings.loadImage(imageView, configData.getImgUrl());
                    // The listener captures both the entity, for its ids, and the parsed config,
                    // for its link.
                    b.getRoot().setOnClickListener(v -> handleItemClick(entity, configData));
                }
                return Unit.INSTANCE;
            }
        );
    }

    @Nullable
    private final ImageConfigDataEntity parseConfig(@Nullable String str) {
        try {
            if (str != null && str.length() > 0) {
                return (ImageConfigDataEntity) GsonUtils.fromJson(str, ImageConfigDataEntity.class);
            }
        } catch (Exception ignored) { }
        return null;
    }

    public final void handleItemClick(NewHomeCommonDataEntity entityData, ImageConfigDataEntity configData) {
        // The link opens first, then the click is tracked with the entity's parent id and id.
        AppLinkRouter.openLink(mContext, configData.getUrl());
        AnalyticsTracker.trackAppClick$default(AnalyticsTracker.INSTANCE, entityData.getParentId(), entityData.getId(), null, 4, null);
    }
}
