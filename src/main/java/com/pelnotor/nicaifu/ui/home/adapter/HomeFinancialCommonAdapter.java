/*
 * Binds each common financial module card and nests its product list. convert loads the background
 * and icon images and fills three text views. It wires the card's click to open the module link
 * and record an event, and places a HomeFinancialCommonItemAdapter over the sub-items, passing
 * item.getTitle() as that adapter's source prefix.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.AppLinkRouter;
import unnamed.GlideRequestWrapper;

/**
 * HomeFinancialCommonAdapter
 *
 */
public class HomeFinancialCommonAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {

    /**
     * Analytics label. It becomes part of the event name and is also passed as the page source
     * argument.
     */
    public final String sourcePrefix;

    public HomeFinancialCommonAdapter(@Nullable List<HomeModel.DataBaseEntity> data, String sourcePrefix) {
        super(R.layout.ncf_home_financial_common_item, data);
        this.sourcePrefix = sourcePrefix;
    }

    /**
     * Opens the module's link, then records an event whose id joins the module id with "_more":
     * module id 7 gives "homepage_threemoney_7_more".
     */
    private void onItemClick(HomeModel.DataBaseEntity entity, View view) {
        AppLinkRouter.openLink(mContext, entity.getModuleClickTo());
        AnalyticsTracker2.track("homepage_threemoney_" + entity.getModuleId() + "_more",
                "首页_" + sourcePrefix + "_" + entity.getModuleName(), entity.getModuleName(), null,
                sourcePrefix, entity.getnOrder());
    }

    @Override
    public void convert(BaseViewHolder helper, HomeModel.DataBaseEntity item) {
        // The listener goes on the inner card view, not on itemView. It is set again on each bind
        // so it captures the item now bound.
        helper.getView(R.id.cl_home_financial_common).setOnClickListener(v -> HomeFinancialCommonAdapter.this.onItemClick(item, v));

        GlideRequestWrapper.with(mContext)
                .loadString(item.getBackgroundSrc())
                .intoImageView((ImageView) helper.getView(R.id.iv_home_financial_common_top_background));

        GlideRequestWrapper.with(mContext)
                .loadString(item.getHeadIconSrc())
                .intoImageView((ImageView) helper.getView(R.id.iv_home_financial_common_icon));

        helper.setText(R.id.tv_home_financial_common_title, item.getModuleName());
        helper.setText(R.id.tv_home_financial_common_recommend_risk_level, item.getRemark2());
        helper.setText(R.id.tv_home_financial_common_des, item.getRemark());

        RecyclerView rv = helper.getView(R.id.rv_home_financial_common_recommend_list);
        // The item's title becomes the child adapter's sourcePrefix, which that adapter puts at
        // the front of its goods-source string.
        HomeFinancialCommonItemAdapter commonItemAdapter = new HomeFinancialCommonItemAdapter(item.getSubItems(), item.getTitle());
        rv.setAdapter(commonItemAdapter);
    }
}
