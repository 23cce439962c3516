/*
 * Binds a recommendation module from a nested tree. The first component supplies the title config,
 * and the components of that component's first card become the product list shown by
 * BeginnerRecommendAdapter. The title is parsed through AsyncHelper and bound in its callback,
 * while the cards are bound at once. items keeps the last bound product list so reportProducts can
 * send one page view per product, with its code and name read from the product's own JSON config.
 */
package com.pelnotor.nicaifu.ui.newhome.item;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBeginnerRecommendBinding;
import com.pelnotor.nicaifu.ui.newhome.adapter.BeginnerRecommendAdapter;
import com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.AppLinkRouter;
import unnamed.AsyncHelper;

/**
 * 新手推荐模块 Item。
 */
public final class BeginnerRecommendItem {

    @NotNull
    public final Context context;

    /**
     * Starts empty and is set only by bindCards, so reportProducts before any card bind reports
     * nothing.
     */
    @NotNull
    public List<? extends NewHomeCommonDataEntity> items;

    public BeginnerRecommendItem(@NotNull Context context) {
        this.context = context;
        this.items = CollectionsKt.emptyList();
    }

    public final void bindData(@NotNull ItemNewHomeBeginnerRecommendBinding binding, @NotNull NewHomeCommonDataEntity data) {
        if (data.getComponentInfos().isEmpty()) {
            return;
        }

        // Path: data.componentInfos[0] holds the title config, and its cardInfos[0].componentInfos
        // holds the products.
        NewHomeCommonDataEntity titleEntity = data.getComponentInfos().get(0);
        loadTitle(binding, titleEntity.getConfig());
        // The title load is already started here, so a module without cards still gets its title
        // while items and the list keep their previous values.
        if (titleEntity.getCardInfos().isEmpty()) {
            return;
        }

        List<? extends NewHomeCommonDataEntity> recommendItems = titleEntity.getCardInfos().get(0).getComponentInfos();
        bindCards(binding, recommendItems);
    }

    public final void reportProducts() {
        try {
            for (NewHomeCommonDataEntity item : items) {
                // A product whose config is not a JSON object throws JSONException out of the
                // loop, so products after it are not reported.
                JSONObject config = new JSONObject(item.getConfig());
                // productCode and productName go into the extra params; a missing key gives an
                // empty string through optString.
                AnalyticsTracker.INSTANCE.trackPageView(
                        item.getParentId(),
                        item.getId(),
                        AnalyticsTracker.INSTANCE.buildProductParams(
                                config.optString("productCode"),
                                config.optString("productName")
                        )
                );
            }
        } catch (JSONException e) {
            throw throwUnchecked(e);
        }
    }

    public final void loadTitle(@NotNull ItemNewHomeBeginnerRecommendBinding binding, @NotNull String configText) {
        // Parsing runs in the first lambda; the second binds only a non-null result, so an empty
        // or unparsable config leaves the title and click listener as they were.
        AsyncHelper.INSTANCE.<CommonTitleConfigDataEntity>execute(
                () -> parseTitleConfig(configText),
                config -> {
                    if (config == null) {
                        return Unit.INSTANCE;
                    }

                    binding.setTitleConfig(config);
                    // A click anywhere on the module root opens the title config's more link.
                    binding.getRoot().setOnClickListener(view -> AppLinkRouter.openLink(context, config.getMoreJumpUrl()));
                    return Unit.INSTANCE;
                }
        );
    }

    @Nullable
    public final CommonTitleConfigDataEntity parseTitleConfig(@NotNull String configText) {
        try {
            // Empty text returns null before Gson is tried, and any exception during parsing also
            // gives null.
            if (configText.length() > 0) {
                return GsonUtils.fromJson(configText, CommonTitleConfigDataEntity.class);
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    public final void bindCards(@NotNull ItemNewHomeBeginnerRecommendBinding binding, @NotNull List<? extends NewHomeCommonDataEntity> recommendItems) {
        // Set together with the adapter, so reportProducts covers the same list the RecyclerView
        // shows.
        items = recommendItems;
        binding.recyclerView.setAdapter(new BeginnerRecommendAdapter(recommendItems));
    }

    /**
     * Rethrows a checked exception without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
