/*
 * Binds the icon cells of the second top-icon row, all with a single layout and sized so spanCount
 * cells fill the screen width. For each entity with a non-empty config, bindConfig parses the JSON
 * through AsyncHelper.runAsync; the callback then sets the cell width, loads the icon, passes the
 * whole config to the binding and sets a click that opens the config's link and records an
 * analytics click.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import kotlin.Unit;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemNewHomeTopIcon2ChildrenBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.TopIconConfigDataEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker;
import unnamed.AsyncHelper;
import unnamed.ImageBindings;
import unnamed.AppLinkRouter;
import unnamed.AppLogger;

public final class NewHomeTopIcon2Adapter
    extends BaseQuickAdapter<NewHomeCommonDataEntity, DataBindBaseViewHolder> {

    public static final String TAG = "NewHomeTopIcon2Adapter";

    public static final class Companion { }
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Number of cells that share the screen width; it must not be zero, since adjustItemWidth
     * divides by it.
     */
    public final int spanCount;

    public NewHomeTopIcon2Adapter(@NotNull List<? extends NewHomeCommonDataEntity> list, int i) {
        super(R.layout.item_new_home_top_icon_2_children, (List<NewHomeCommonDataEntity>) list);
        this.spanCount = i;
    }

    @Override
    public void convert(@Nullable DataBindBaseViewHolder dataBindBaseViewHolder, @Nullable NewHomeCommonDataEntity entity) {
        if (dataBindBaseViewHolder == null || entity == null) return;
        final ViewDataBinding binding = dataBindBaseViewHolder.getBinding();
        if (!(binding instanceof ItemNewHomeTopIcon2ChildrenBinding)) return;
        bindConfig((ItemNewHomeTopIcon2ChildrenBinding) binding, entity);
    }

    public final void bindConfig(ItemNewHomeTopIcon2ChildrenBinding b, NewHomeCommonDataEntity entity) {
        // An empty config returns before any async work, so the cell keeps whatever it already
        // showed.
        if (entity.getConfig().length() == 0) return;

        AsyncHelper.INSTANCE.runAsync(
            // 解析 config
            () -> parseConfig(entity.getConfig()),
            // 绑定 UI 与点击
            configData -> {
                if (configData != null) {
                    AppLogger.debugWithTag(TAG, "iconData: " + configData);
                    // The width is set before the icon loads so the cell is sized for the row
                    // whatever the image is.
                    adjustItemWidth(b);
                    ImageView image = b.icon;
                    ImageBindings.loadIcon(image, configData.getNormalImgUrl());
                    // Hands the whole parsed config to the layout, whose bindings can read the
                    // rest of its fields.
                    b.setIconConfig(configData);
                    b.getRoot().setOnClickListener(v -> handleItemClick(entity, configData));
                }
                return Unit.INSTANCE;
            }
        );
    }

    public final void adjustItemWidth(ItemNewHomeTopIcon2ChildrenBinding binding) {
        ViewGroup.LayoutParams lp = binding.container.getLayoutParams();
        if (lp != null) {
            // Uses the system display width, not the width of the parent list. Example: 1080
            // pixels with spanCount 4 gives 270 per cell; with 7 integer division gives 154,
            // dropping the remainder.
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            lp.width = screenWidth / this.spanCount;
            binding.container.setLayoutParams(lp);
        }
    }

    @Nullable
    public final TopIconConfigDataEntity parseConfig(@Nullable String str) {
        try {
            return (TopIconConfigDataEntity) GsonUtils.fromJson(str, TopIconConfigDataEntity.class);
        } catch (Exception ignored) {
            return null;
        }
    }

    public final void handleItemClick(NewHomeCommonDataEntity entityData, TopIconConfigDataEntity configData) {
        // The link opens first, then the click is tracked with the entity's parent id and id.
        AppLinkRouter.openLink(mContext, configData.getUrl());
        AnalyticsTracker.trackAppClick$default(AnalyticsTracker.INSTANCE, entityData.getParentId(), entityData.getId(), null, 4, null);
    }
}
