/*
 * Binds briefing-card investment rows of four content kinds, each described by a JSON config
 * string carried on the entity. convert picks a bind path by item type and checks the holder's
 * binding class. Each path records the entity as current for its binding, parses the config
 * through AsyncHelper, and applies the parsed value only if that binding still maps to the same
 * entity. The apply step fills the views and sets a root click listener. That listener first
 * reports the click to AnalyticsTracker with the entity's parent id and id, then opens the
 * config's link with the adapter's context.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import kotlin.Unit;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemInvestmentImageAndTextBinding;
import com.pelnotor.nicaifu.databinding.ItemInvestmentInformationBinding;
import com.pelnotor.nicaifu.databinding.ItemInvestmentProductBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupImageBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.newhome.data.BriefingCardInvestmentModuleDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.ImageConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.ProductContentConfigDataEntity;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AsyncHelper;
import unnamed.AnalyticsTracker;
import unnamed.ImageBindings;
import unnamed.AppLinkRouter;

/**
 * description: 简报卡片-投资模块 Adapter
 */
public final class BriefingCardInvestmentAdapter
        extends BaseMultiItemQuickAdapter<BriefingCardInvestmentModuleDataEntity, DataBindBaseViewHolder> {

    // Last entity bound to each binding; a parse result for an older entity is not applied.
    private final Map<ViewDataBinding, BriefingCardInvestmentModuleDataEntity> mBoundEntities = new WeakHashMap<>();

    /**
     * Item types 0 to 4 map to layouts here; type 0 uses the empty-data layout, and convert does
     * no binding for it, nor for any type outside 1 to 4.
     */
    public BriefingCardInvestmentAdapter(@NotNull List<BriefingCardInvestmentModuleDataEntity> list) {
        super(list);
        addItemType(0, R.layout.item_new_home_empty_data);
        addItemType(1, R.layout.item_new_home_recommend_group_image);
        addItemType(2, R.layout.item_investment_information);
        addItemType(3, R.layout.item_investment_product);
        addItemType(4, R.layout.item_investment_image_and_text);
    }

    @Override
    public void convert(@Nullable final DataBindBaseViewHolder holder, @Nullable final BriefingCardInvestmentModuleDataEntity e) {

        // A null holder or entity ends the bind without touching the row.
        if (holder == null || e == null) {
            return;
        }
        final ViewDataBinding viewDataBinding = holder.getBinding();
        switch (e.getItemType()) {
            case 1:
                // The instanceof check covers a holder whose binding class does not match the
                // type's layout; such a row is left unbound instead of being cast.
                if (viewDataBinding instanceof ItemNewHomeRecommendGroupImageBinding) {
                    bindRecommendGroupImageAsync((ItemNewHomeRecommendGroupImageBinding) viewDataBinding, e);
                }
                break;
            case 2:
                if (viewDataBinding instanceof ItemInvestmentInformationBinding) {
                    bindInformationAsync((ItemInvestmentInformationBinding) viewDataBinding, e);
                }
                break;
            case 3:
                if (viewDataBinding instanceof ItemInvestmentProductBinding) {
                    bindProductAsync((ItemInvestmentProductBinding) viewDataBinding, e);
                }
                break;
            case 4:
                if (viewDataBinding instanceof ItemInvestmentImageAndTextBinding) {
                    bindImageAndTextAsync((ItemInvestmentImageAndTextBinding) viewDataBinding, e);
                }
                break;
            default:
                break;
        }
    }

    public final void bindRecommendGroupImageAsync(final ItemNewHomeRecommendGroupImageBinding binding,
                                                   final BriefingCardInvestmentModuleDataEntity e) {
        // The entity is registered before the parse starts. If a recycled binding is rebound to
        // another entity before the first parse ends, the map then holds the newer entity. The
        // identity test in the callback fails for the older result, so only the newer result
        // reaches the views. Keys are held weakly, so a discarded binding drops out of the map.
        mBoundEntities.put(binding, e);
        // The first lambda parses; the second receives its result and returns Unit.INSTANCE
        // whether or not it binds, matching the Unit-returning bind helpers.
        AsyncHelper.INSTANCE.runAsync(
                () -> parseImageConfig(e.getConfig()),
                it -> mBoundEntities.get(binding) == e ? bindRecommendGroupImage(binding, e, this, it) : Unit.INSTANCE
        );
    }

    public final void bindImageAndTextAsync(final ItemInvestmentImageAndTextBinding binding,
                                            final BriefingCardInvestmentModuleDataEntity e) {
        mBoundEntities.put(binding, e);
        AsyncHelper.INSTANCE.runAsync(
                () -> parseImageTextConfig(e.getConfig()),
                it -> mBoundEntities.get(binding) == e ? bindImageAndText(binding, e, this, it) : Unit.INSTANCE
        );
    }

    public final void bindInformationAsync(final ItemInvestmentInformationBinding binding,
                                           final BriefingCardInvestmentModuleDataEntity e) {
        mBoundEntities.put(binding, e);
        AsyncHelper.INSTANCE.runAsync(
                () -> parseInformationConfig(e.getConfig()),
                it -> mBoundEntities.get(binding) == e ? bindInformation(binding, e, this, it) : Unit.INSTANCE
        );
    }

    public final void bindProductAsync(final ItemInvestmentProductBinding binding,
                                       final BriefingCardInvestmentModuleDataEntity e) {
        mBoundEntities.put(binding, e);
        AsyncHelper.INSTANCE.runAsync(
                () -> parseProductConfig(e.getConfig()),
                it -> mBoundEntities.get(binding) == e ? bindProduct(binding, e, this, it) : Unit.INSTANCE
        );
    }

    /**
     * Returns null for an empty string, for a null string (length() throws and the catch absorbs
     * it) and for JSON that Gson cannot map. The three sibling parsers below follow the same rule,
     * so every bind helper must accept a null config.
     */
    public final ImageConfigDataEntity parseImageConfig(String configJson) {
        try {
            if (configJson.length() > 0) {
                return GsonUtils.fromJson(configJson, ImageConfigDataEntity.class);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public final BriefingCardInvestmentModuleDataEntity.InvestmentImageTextDataEntity parseImageTextConfig(String configJson) {
        try {
            if (configJson.length() > 0) {
                return GsonUtils.fromJson(configJson, BriefingCardInvestmentModuleDataEntity.InvestmentImageTextDataEntity.class);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public final BriefingCardInvestmentModuleDataEntity.InvestmentInformationDataEntity parseInformationConfig(String configJson) {
        try {
            if (configJson.length() > 0) {
                return GsonUtils.fromJson(configJson, BriefingCardInvestmentModuleDataEntity.InvestmentInformationDataEntity.class);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public final ProductContentConfigDataEntity parseProductConfig(String configJson) {
        try {
            if (configJson.length() > 0) {
                return GsonUtils.fromJson(configJson, ProductContentConfigDataEntity.class);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * With no config, the image, listener and data are not touched. Every path returns Unit.INSTANCE.
     */
    private static Unit bindRecommendGroupImage(final ItemNewHomeRecommendGroupImageBinding binding,
                                               final BriefingCardInvestmentModuleDataEntity e,
                                               final BriefingCardInvestmentAdapter adapter,
                                               final ImageConfigDataEntity configData) {
        if (configData == null) {
            return Unit.INSTANCE;
        }
        ImageBindings.loadImage(binding.groupImage, configData.getImgUrl());
        binding.getRoot().setOnClickListener(v -> {
            AnalyticsTracker.trackAppClick$default(AnalyticsTracker.INSTANCE, e.getParentId(), e.getId(), null, 4, null);
            AppLinkRouter.openLink(adapter.mContext, configData.getUrl());
        });
        return Unit.INSTANCE;
    }

    /**
     * As with the group image, a null config leaves the previous image, data and click listener in
     * place.
     */
    private static Unit bindImageAndText(final ItemInvestmentImageAndTextBinding binding,
                                        final BriefingCardInvestmentModuleDataEntity e,
                                        final BriefingCardInvestmentAdapter adapter,
                                        final BriefingCardInvestmentModuleDataEntity.InvestmentImageTextDataEntity configData) {
        if (configData == null) {
            return Unit.INSTANCE;
        }
        // This row uses the placeholder image loader, unlike the group image, and also hands the
        // same config object to the binding as its data variable.
        ImageBindings.loadImageWithPlaceholder(binding.illustration, configData.getImgUrl());
        binding.setData(configData);
        binding.getRoot().setOnClickListener(v -> {
            AnalyticsTracker.trackAppClick$default(AnalyticsTracker.INSTANCE, e.getParentId(), e.getId(), null, 4, null);
            AppLinkRouter.openLink(adapter.mContext, configData.getUrl());
        });
        return Unit.INSTANCE;
    }

    /**
     * The only bind helper that resets the row on a null config: data and click listener are
     * cleared, so a reused binding keeps no data or link from its previous entity.
     */
    private static Unit bindInformation(final ItemInvestmentInformationBinding binding,
                                       final BriefingCardInvestmentModuleDataEntity e,
                                       final BriefingCardInvestmentAdapter adapter,
                                       final BriefingCardInvestmentModuleDataEntity.InvestmentInformationDataEntity configData) {
        if (configData == null) {
            binding.setData(null);
            binding.getRoot().setOnClickListener(null);
            return Unit.INSTANCE;
        }

        binding.setData(configData);
        binding.getRoot().setOnClickListener(v -> {
            // Click analytics here carry message params built from the content and its title,
            // while the product row builds product params from code and title. The two image rows
            // call the variant without extra params.
            AnalyticsTracker.INSTANCE.trackAppClick(
                    e.getParentId(),
                    e.getId(),
                    AnalyticsTracker.INSTANCE.buildMsgParams(configData.getContent(), configData.getContentTitle())
            );
            // The jump target comes from getJumpUrl here and in the product row, but from getUrl
            // in the two image rows.
            AppLinkRouter.openLink(adapter.mContext, configData.getJumpUrl());
        });
        return Unit.INSTANCE;
    }

    private static Unit bindProduct(final ItemInvestmentProductBinding binding,
                                   final BriefingCardInvestmentModuleDataEntity e,
                                   final BriefingCardInvestmentAdapter adapter,
                                   final ProductContentConfigDataEntity configData) {
        if (configData == null) {
            return Unit.INSTANCE;
        }
        // Product content goes to the productView's own setData instead of a binding variable, so
        // that view decides how the fields appear.
        binding.productView.setData(configData);
        binding.getRoot().setOnClickListener(v -> {
            AnalyticsTracker.INSTANCE.trackAppClick(
                    e.getParentId(),
                    e.getId(),
                    AnalyticsTracker.INSTANCE.buildProductParams(configData.getProductCode(), configData.getTitle())
            );
            AppLinkRouter.openLink(adapter.mContext, configData.getJumpUrl());
        });
        return Unit.INSTANCE;
    }
}
