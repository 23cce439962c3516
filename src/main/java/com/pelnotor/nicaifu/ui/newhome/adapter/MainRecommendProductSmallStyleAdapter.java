/*
 * Renders small product cards for the home recommendation section in one of two named styles.
 * convert records the entity against its holder, parses the entity's JSON config through
 * AsyncHelper, and binds only if that holder still maps to the same entity. bindProduct then fills
 * the rate and the config variable. It also sets a click listener that logs analytics before
 * opening the jump link, applies the style-specific tag and button look, and sets the divider. The
 * style string is fixed per adapter at construction and read on every bind.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemNewHomeMainRecommendProductSmallStyleBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AsyncHelper;
import unnamed.AnalyticsTracker;
import unnamed.GsonUtil;
import unnamed.TextViewHelper;
import unnamed.AppLinkRouter;
import kotlin.text.StringsKt;

/**
 * description: 首页-精选推荐-产品小样式 Adapter
 */
public final class MainRecommendProductSmallStyleAdapter
        extends BaseQuickAdapter<NewHomeCommonDataEntity, DataBindBaseViewHolder> {

    @NotNull
    public final String style;

    /**
     * Keyed by holder identity and held weakly; the value is the entity most recently bound to
     * that holder. It is used to discard parse results that arrive after the holder was rebound.
     */
    private final Map<DataBindBaseViewHolder, NewHomeCommonDataEntity> boundEntities = new WeakHashMap<>();

    @SuppressWarnings("unchecked")
    public MainRecommendProductSmallStyleAdapter(@NotNull String style, @NotNull List<? extends NewHomeCommonDataEntity> list) {
        // The unchecked cast lets a list of any entity subtype be passed while the base adapter is
        // typed on the base entity.
        super(R.layout.item_new_home_main_recommend_product_small_style, (List<NewHomeCommonDataEntity>) list);
        this.style = style;
    }

    @Override
    public void convert(@Nullable DataBindBaseViewHolder holder, @Nullable NewHomeCommonDataEntity e) {
        if (holder == null
                || e == null) {
            return;
        }
        final ViewDataBinding viewDataBinding = holder.getBinding();
        if (viewDataBinding instanceof ItemNewHomeMainRecommendProductSmallStyleBinding) {
            // The config is parsed on every bind. The result goes to bindProduct together with the
            // same binding and holder, only while the holder still shows this item.
            boundEntities.put(holder, e);
            AsyncHelper.INSTANCE.runAsync(
                    () -> parseProductConfig(e.getConfig()),
                    it -> boundEntities.get(holder) == e
                            ? bindProduct(viewDataBinding, this, holder, e, it)
                            : Unit.INSTANCE
            );
        }
    }

    @NotNull
    public final String getStyle() {
        return style;
    }

    /**
     * Never returns null. A null Gson result makes requireNonNull throw, and that or any parse
     * exception yields a fresh default entity, so bindProduct needs no null check and binds even
     * when the config is missing or malformed.
     */
    private ProductContentConfigDataEntity parseProductConfig(String configJson) {
        try {
            return Objects.requireNonNull(GsonUtil.fromString(configJson, ProductContentConfigDataEntity.class));
        } catch (Exception e) {
            // 解析失败时返回全部字段为默认值的对象
            return new ProductContentConfigDataEntity();
        }
    }

    /**
     * Casts to the small-style binding on every use; convert's instanceof check guarantees the
     * class. The divider is hidden only when the holder's position is the last index (e.g.
     * position 3 of four items) and is shown otherwise, so a reused binding regains it.
     */
    private static Unit bindProduct(final ViewDataBinding viewDataBinding,
                                   final MainRecommendProductSmallStyleAdapter adapter,
                                   final DataBindBaseViewHolder holder,
                                   final NewHomeCommonDataEntity e,
                                   final ProductContentConfigDataEntity configData) {
        TextViewHelper.INSTANCE.setRateText(((ItemNewHomeMainRecommendProductSmallStyleBinding) viewDataBinding).increaseText,
                configData.getRateByType()
        );
        ((ItemNewHomeMainRecommendProductSmallStyleBinding) viewDataBinding).setProductConfig(configData);
        viewDataBinding.getRoot().setOnClickListener(v -> {
            AnalyticsTracker.INSTANCE.trackAppClick(
                    e.getParentId(),
                    e.getId(),
                    AnalyticsTracker.INSTANCE.buildProductParams(configData.getProductCode(), configData.getProductName())
            );
            AppLinkRouter.openLink(adapter.mContext, configData.getJumpUrl());
        });

        // Style "one" shows the tag and gives the go button the light card background with red
        // text; "three" hides the tag and uses a red background with white text. Any other style
        // string leaves tag visibility and the button's background and colour as the layout or a
        // previous bind set them.
        if (Intrinsics.areEqual(adapter.style, "one")) {
            ((ItemNewHomeMainRecommendProductSmallStyleBinding) viewDataBinding).tagText.setVisibility(View.VISIBLE);
            final String originTag = configData.getTagDesc();
            final String resultTag;
            // 多个标签时只显示第一个
            if (StringsKt.contains(originTag, ",", false)) {
                final List<String> splitTags = StringsKt.split(originTag, new String[]{","}, false, 0);
                resultTag = splitTags.get(0);
            } else {
                resultTag = originTag;
            }
            ((ItemNewHomeMainRecommendProductSmallStyleBinding) viewDataBinding).tagText.setText(resultTag);
            ((ItemNewHomeMainRecommendProductSmallStyleBinding) viewDataBinding).goText.setBackgroundResource(R.drawable.bg_card_feeeef_r14);
            ((ItemNewHomeMainRecommendProductSmallStyleBinding) viewDataBinding).goText.setTextColor(
                    ContextCompat.getColor(adapter.mContext, R.color.color_ed4e39)
            );
        } else if (Intrinsics.areEqual(adapter.style, "three")) {
            ((ItemNewHomeMainRecommendProductSmallStyleBinding) viewDataBinding).tagText.setVisibility(View.GONE);
            ((ItemNewHomeMainRecommendProductSmallStyleBinding) viewDataBinding).goText.setBackgroundResource(R.drawable.bg_card_red_r14);
            ((ItemNewHomeMainRecommendProductSmallStyleBinding) viewDataBinding).goText.setTextColor(
                    ContextCompat.getColor(adapter.mContext, R.color.white)
            );
        }

        // 隐藏最后一个Item的分割线
        if (holder.getAdapterPosition() == adapter.getData().size() - 1) {
            ((ItemNewHomeMainRecommendProductSmallStyleBinding) viewDataBinding).dividerView.setVisibility(View.GONE);
        } else {
            ((ItemNewHomeMainRecommendProductSmallStyleBinding) viewDataBinding).dividerView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
