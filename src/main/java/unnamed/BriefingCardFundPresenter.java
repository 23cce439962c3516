/*
 * Fills a fund product card from a home-page entry. bind hands the parsing of the entry's JSON
 * config to AsyncHelper. When a module entity comes back, bindView sets the binding model, the
 * click targets, the tag list, the period-return grid and two arc progress bars. Tags and return
 * items come from the Y-flagged fields of the parsed entity, and the exchange link joins in every
 * fund code held by the shared banner adapter. reportExposure works on its own, reading the fund
 * code and name straight from the raw config to log a page view.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.LayoutBriefingCardFundBinding;
import com.pelnotor.nicaifu.layoutmanagerimp.FlexboxLayoutManagerImp;
import com.pelnotor.nicaifu.ui.newhome.adapter.BriefingCardBannerAdapter;
import com.pelnotor.nicaifu.ui.newhome.adapter.BriefingFundIncreaseAdapter;
import com.pelnotor.nicaifu.ui.newhome.adapter.ProductTagsAdapter;
import com.pelnotor.nicaifu.ui.newhome.data.BriefingCardFundModuleDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 产品速递-标品
 */
public final class BriefingCardFundPresenter {

    @NotNull
    public static final Companion companion = new Companion(null);
    @NotNull
    public static final String FLAG_YES = "Y";
    @NotNull
    public final Context context;
    /**
     * Source of the fund codes listed in the exchange link; it is read each time a link is built.
     */
    @NotNull
    public final BriefingCardBannerAdapter bannerAdapter;
    /**
     * Asked to show the operation menu when the card's menu icon is tapped.
     */
    @NotNull
    public final BriefingCardPresenterView briefingCardItem;

    public BriefingCardFundPresenter(@NotNull Context mContext, @NotNull BriefingCardBannerAdapter bannerAdapter, @NotNull BriefingCardPresenterView briefingCardItem) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(bannerAdapter, "bannerAdapter");
        Intrinsics.checkNotNullParameter(briefingCardItem, "briefingCardItem");
        this.context = mContext;
        this.bannerAdapter = bannerAdapter;
        this.briefingCardItem = briefingCardItem;
    }

    /**
     * 绑定卡片
     */
    public final void bind(@NotNull LayoutBriefingCardFundBinding binding, @NotNull NewHomeCommonDataEntity data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");

        // A null result, from an empty or unparsable config, leaves the card unbound.
        AsyncHelper.INSTANCE.execute(() -> parseModuleData(data.getConfig()), tFundModuleDataEntity -> {
            if (null != tFundModuleDataEntity) {
                bindView(binding, data, tFundModuleDataEntity);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * 把json解析为实体类
     */
    public final BriefingCardFundModuleDataEntity parseModuleData(String config) {
        try {
            // An empty config gives null without parsing. A null config throws inside the try and
            // also yields null.
            if (config.length() > 0) {
                return (BriefingCardFundModuleDataEntity) GsonUtils.fromJson(config, BriefingCardFundModuleDataEntity.class);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 设置数据(各期收益)(加载)
     */
    public final void bindIncreaseList(LayoutBriefingCardFundBinding binding, BriefingCardFundModuleDataEntity moduleData) {
        List<BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity> list = buildIncreaseItems(moduleData);
        // The list holds 2 to 4 items. An even count lays them out two per row, and an odd count
        // puts all three in one row. For example, with only the clear flag on, 3 items give a span
        // of 3.
        int spanCount = 2;
        if (list.size() % 2 != 0) {
            spanCount = 3;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        binding.recyclerViewTwo.setLayoutManager(layoutManager);
        binding.recyclerViewTwo.setAdapter(new BriefingFundIncreaseAdapter(list));
    }

    /**
     * 设置数据(标签)(加载)
     */
    public final void bindTags(LayoutBriefingCardFundBinding binding, BriefingCardFundModuleDataEntity moduleData) {
        FlexboxLayoutManagerImp layoutManager = new FlexboxLayoutManagerImp(context, 0, 0);
        binding.recyclerViewOne.setLayoutManager(layoutManager);
        binding.recyclerViewOne.setAdapter(new ProductTagsAdapter(R.layout.item_new_home_product_tag, buildTags(moduleData)));
    }

    /**
     * 设置数据(进度条)(加载)
     */
    public final void bindProgress(LayoutBriefingCardFundBinding binding, BriefingCardFundModuleDataEntity moduleData) {
        binding.arcSeekBarPrimary.setProgress(moduleData.getFormatSixMonthPositiveIncomeRatio());
        binding.arcSeekBarSecondary.setProgress(moduleData.getFormatYearIncomeMaxProbability());
    }

    /**
     * 匹配字符串和Y是否相等
     */
    public final boolean isFlagOn(String flag) {
        // Only the exact string Y counts as on; an empty string is off.
        return flag.length() > 0 && Intrinsics.areEqual(flag, FLAG_YES);
    }

    /**
     * 绑定视图 跳转链接 (点击的相关设置)
     */
    public final void bindView(LayoutBriefingCardFundBinding binding, NewHomeCommonDataEntity data, BriefingCardFundModuleDataEntity moduleData) {
        binding.setModuleData(moduleData);
        TextView tvFundSinceInception = binding.textViewSix;
        Intrinsics.checkNotNullExpressionValue(tvFundSinceInception, "tvFundSinceInception");
        TextViewHelper.INSTANCE.bindRate(tvFundSinceInception, moduleData.getEstablishRate());
        // Each listener captures this call's data and moduleData. The next bind replaces them with
        // listeners for the new entity.
        binding.getRoot().setOnClickListener(it -> {
            AppLinkRouter.openLink(context, moduleData.getProductUrl());
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            // The click is tracked after the link opens, with the entry's parent id and id plus
            // the fund's code and name.
            tracker.trackAppClick(data.getParentId(), data.getId(), tracker.buildProductParams(
                    moduleData.getFundCode(), moduleData.getFundName()));
        });
        binding.layoutFund.setOnClickListener(it -> AppLinkRouter.openLink(context, moduleData.getHoldUrl()));
        // The URL is built at tap time, so it lists the banner adapter's fund codes as they are at
        // that moment.
        binding.imageViewTwo.setOnClickListener(it -> AppLinkRouter.openLink(context, buildExchangeUrl(moduleData.getFundCode())));
        binding.imageViewOne.setOnClickListener(it -> briefingCardItem.showOperationMenu());
        // Tags, the return grid and the progress bars get fresh adapters and layout managers on
        // every bind.
        bindTags(binding, moduleData);
        bindIncreaseList(binding, moduleData);
        bindProgress(binding, moduleData);
    }

    /**
     * 产品速递-标品
     * 处理显示的标签
     */
    public final List<String> buildTags(BriefingCardFundModuleDataEntity moduleData) {
        // The risk tag always comes first. The hold, cleared and optional tags follow in that
        // order when their flags are Y, and the optional tag carries the day count.
        List<String> tags = new ArrayList<>();
        tags.add(moduleData.getRiskTag());
        if (this.isFlagOn(moduleData.getHoldTag())) {
            tags.add("有持仓");
        }
        if (this.isFlagOn(moduleData.getClearTag())) {
            tags.add("已清仓");
        }
        if (this.isFlagOn(moduleData.getOptionalTag())) {
            tags.add("在自选" + moduleData.getOptionalDay() + "天");
        }
        return tags;
    }

    /**
     * 产品速递-标品
     * 处理各期收益率的相关显示
     */
    public final List<BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity> buildIncreaseItems(
            BriefingCardFundModuleDataEntity moduleData) {
        // One-year and yesterday returns are always present. The cleared-since and since-optional
        // returns follow only when their flags are on, which gives the 2 to 4 count that
        // bindIncreaseList sizes its grid by.
        List<BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity> increaseItems = new ArrayList<>();
        increaseItems.add(new BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity("近一年", moduleData.getOneYearRate()));
        increaseItems.add(new BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity("昨日", moduleData.getYesterdayRate()));
        if (this.isFlagOn(moduleData.getClearTag())) {
            increaseItems.add(new BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity("清仓后", moduleData.getClearRate()));
        }
        if (this.isFlagOn(moduleData.getOptionalTag())) {
            increaseItems.add(new BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity("自选以来", moduleData.getOptionalRate()));
        }
        return increaseItems;
    }

    @NotNull
    public final String buildExchangeUrl(@NotNull String fundCode) {
        Intrinsics.checkNotNullParameter(fundCode, "fundCode");
        // Codes are joined with commas, with no prefix, suffix or limit. For example, fund 000001
        // with banner codes 000001 and 110022 gives
        // choose?originCode=000001&formType=attention&codes=000001,110022 after the web base URL.
        return new StringBuilder().append(ApiClient.getWebBaseUrl()).append("/#/fund/exchange/choose?originCode=")
                .append(fundCode).append("&formType=attention&codes=")
                .append(CollectionsKt.joinToString((Iterable) bannerAdapter.getFundCodes(), ",", "", "", -1, "...", null)).toString();
    }

    /**
     * 上报卡片曝光
     *
     * @param dataEntity 卡片数据
     */
    public final void reportExposure(@NotNull NewHomeCommonDataEntity dataEntity) {
        try {
            Intrinsics.checkNotNullParameter(dataEntity, "dataEntity");
            // Invalid JSON throws JSONException here, and sneakyThrow passes it on unchanged even
            // though this method declares no checked exceptions.
            JSONObject jsonData = new JSONObject(dataEntity.getConfig());
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            String parentId = dataEntity.getParentId();
            String id = dataEntity.getId();
            // optString gives an empty string for a missing key, so the view is still reported,
            // with an empty code or name.
            String fundCode = jsonData.optString("fundCode");
            Intrinsics.checkNotNullExpressionValue(fundCode, "optString(...)");
            String fundName = jsonData.optString("fundName");
            Intrinsics.checkNotNullExpressionValue(fundName, "optString(...)");
            tracker.trackPageView(parentId, id, tracker.buildProductParams(fundCode, fundName));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves here as it is. The declared
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Holds no members; its one instance is kept in companion.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
