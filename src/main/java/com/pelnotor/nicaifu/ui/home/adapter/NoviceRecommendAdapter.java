/*
 * Lists recommended products for newcomers. Each row can show a fund line chart, the formatted
 * increase with its hint, the product name, the risk text, a wrapping list of label chips and a
 * bottom split line. A tap opens the product link and then sends a tracking event. The event's
 * source string is built from the prefix given at construction, the entity's order and the row's
 * position.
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.AppLinkRouter;
import unnamed.ProductIncreaseFormatter;

public class NoviceRecommendAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {
    /**
     * This prefix becomes the first part of the tracking source string, as in "prefix-nOrder-row".
     */
    public final String sourcePrefix;

    public NoviceRecommendAdapter(@Nullable List<HomeModel.DataBaseEntity> data, String sourcePrefix) {
        super(R.layout.ncf_home_item_novice_recommend_item, data);
        this.sourcePrefix = sourcePrefix;
    }


    @Override
    public void convert(BaseViewHolder helper, HomeModel.DataBaseEntity item) {
        // The chart is shown only when performance data exists and its fund self-increase list has
        // entries. Here setGone's flag means visible: true shows the chart and false removes it.
        if (item.getPerformanceSummaryVo() != null && !item.getPerformanceSummaryVo().getFundSelfIncrease().isEmpty()) {
            helper.setGone(R.id.lc_home_recommend_item_line_chart, true);
            HomeLineChartUtils.showFundChart(mContext, (LineChart) helper.getView(R.id.lc_home_recommend_item_line_chart), item.getPerformanceSummaryVo());
        } else {
            helper.setGone(R.id.lc_home_recommend_item_line_chart, false);
        }
        TextView tvIncrease = helper.getView(R.id.tv_home_recommend_item_increase);

        ProductIncreaseFormatter.INSTANCE.formatIncrease(tvIncrease, item);
        helper.setText(R.id.tv_home_recommend_item_increase_hint, item.getIncreaseTip());
        helper.setText(R.id.tv_home_recommend_item_product_name, item.getContentName());
        helper.setText(R.id.tv_home_novice_recommend_item_risk_level, item.getContent());
        RecyclerView rvLabelList = helper.getView(R.id.rv_home_novice_recommend_item_label_list);
        // Labels flow left to right and wrap onto new lines. Vertical scrolling is turned off, so
        // the chips take their full height inside the row instead of scrolling on their own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvLabelList.setLayoutManager(flexboxLayoutManager);
        // A new layout manager and a new label adapter are created on every bind, so a recycled
        // row never keeps the previous product's labels.
        NoviceRecommendLabelAdapter noviceRecommendAdapter = new NoviceRecommendLabelAdapter(item.getTags());
        rvLabelList.setAdapter(noviceRecommendAdapter);
        View bottomSplitLine = helper.getView(R.id.view_home_novice_recommend_item_bottom_split_line);
        // The split line on the last row is made INVISIBLE, not GONE, so that row keeps the same
        // height as the others.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            bottomSplitLine.setVisibility(View.INVISIBLE);
        } else {
            bottomSplitLine.setVisibility(View.VISIBLE);
        }
        helper.itemView.setOnClickListener(v -> onItemClick(item, helper, v));
    }

    private void onItemClick(HomeModel.DataBaseEntity item, BaseViewHolder helper, View v) {
        AppLinkRouter.openLink(mContext, item.getClickTo());
        // The key joins the id and the product code, for example id 5 and code "A1" give
        // "homepage_product_5_A1". For the source, prefix "home", nOrder 2 and position 0 give
        // "home-2-1".
        AnalyticsTracker2.track(
                "homepage_product_" + item.getId() + "_" + item.getProductCode(),
                "\u9996\u9875_\u4ea7\u54c1\u63a8\u8350_" + item.getModuleName() + "_" + item.getProductName(),
                item.getModuleName(),
                item,
                "\u4ea7\u54c1\u63a8\u8350",
                sourcePrefix + "-" + item.getnOrder() + "-" + (helper.getAdapterPosition() + 1)
        );
    }
}
