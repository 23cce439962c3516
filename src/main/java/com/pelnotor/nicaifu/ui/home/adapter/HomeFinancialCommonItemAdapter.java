/*
 * Binds one recommended product row: its name, an optional performance chart, the formatted
 * increase, risk text, comment, tags and a bottom divider. The chart is drawn with
 * HomeLineChartUtils.showFundChart only when the product's fund series has values. The tags go to
 * a nested HomeFinancialCommonRecommendTagAdapter. A row click opens the product link and sends
 * module and product analytics events.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeLineChartUtils;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.AppLinkRouter;
import unnamed.ProductIncreaseFormatter;

/**
 * HomeFinancialCommonItemAdapter
 *
 */
public class HomeFinancialCommonItemAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {

    /**
     * Prefix from the parent module. It leads the goods-source string built on click.
     */
    public final String sourcePrefix;

    public HomeFinancialCommonItemAdapter(@Nullable List<HomeModel.DataBaseEntity> data, String sourcePrefix) {
        super(R.layout.ncf_home_financial_common_recommend_item, data);
        this.sourcePrefix = sourcePrefix;
    }

    /**
     * The goods source joins the prefix, order and 1-based row position. For example, prefix "P",
     * nOrder "2" and the third row give "P-2-3". The position is read at click time, so it
     * reflects any moves since the bind.
     */
    private void onItemClick(HomeModel.DataBaseEntity entity, BaseViewHolder baseViewHolder, View view) {
        AppLinkRouter.openLink(mContext, entity.getClickTo());
        AnalyticsTracker2.trackModule(entity.getModuleId());
        AnalyticsTracker2.track("homepage_product_" + entity.getId() + "_" + entity.getProductCode(),
                "首页_产品推荐_" + entity.getModuleName() + "_" + entity.getProductName(),
                entity.getModuleName(), entity, "产品推荐", sourcePrefix + "-" + entity.getnOrder() + "-" + (baseViewHolder.getAdapterPosition() + 1));
    }

    @Override
    public void convert(BaseViewHolder helper, HomeModel.DataBaseEntity item) {
        helper.setText(R.id.tv_home_financial_common_recommend_title, item.getContentName());

        HomeModel.PerformanceSummaryVo vo = item.getPerformanceSummaryVo();
        // A null summary or an empty series hides the chart, because a false flag to setGone means
        // gone. This keeps showFundChart from running with no points.
        if (vo == null || item.getPerformanceSummaryVo().getFundSelfIncrease().isEmpty()) {
            helper.setGone(R.id.lc_home_recommend_item_line_chart, false);
        } else {
            helper.setGone(R.id.lc_home_recommend_item_line_chart, true);
            HomeLineChartUtils.showFundChart(mContext, (LineChart) helper.getView(R.id.lc_home_recommend_item_line_chart), item.getPerformanceSummaryVo());
        }

        TextView tvIncrease = helper.getView(R.id.tv_home_recommend_item_increase);
        // The increase text and its styling are left to ProductIncreaseFormatter, which gets the
        // whole item.
        ProductIncreaseFormatter.INSTANCE.bindIncrease(tvIncrease, item);
        helper.setText(R.id.tv_home_recommend_item_increase_hint, item.getIncreaseTip());

        helper.setText(R.id.tv_home_recommend_item_product_name, item.getTitle());
        helper.setText(R.id.tv_home_novice_recommend_item_risk_level, item.getContent());
        helper.setText(R.id.tv_home_financial_common_recommend_comment_content, item.getProductComments());

        // The bottom view is shown on every row except the one at position mData.size() - 1.
        helper.setVisible(R.id.view_home_financial_common_recommend_bottom, helper.getAdapterPosition() != mData.size() - 1);
        RecyclerView rv = helper.getView(R.id.rv_home_financial_common_recommend_tag);
        // A fresh tag adapter on every bind keeps a recycled row from showing the previous
        // product's tags.
        HomeFinancialCommonRecommendTagAdapter tagAdapter = new HomeFinancialCommonRecommendTagAdapter(item.getTags());
        rv.setAdapter(tagAdapter);

        // The holder itself is captured so onItemClick can read the row's current adapter position
        // when the click happens.
        helper.itemView.setOnClickListener(v -> HomeFinancialCommonItemAdapter.this.onItemClick(item, helper, v));
    }
}
