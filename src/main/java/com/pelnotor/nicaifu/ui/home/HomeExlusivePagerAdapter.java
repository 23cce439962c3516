/*
 * Builds banner pages for home product entries. getRealCount reports the list size, and createView
 * maps a banner position onto the list with a modulo, inflates a fresh page and fills its titles,
 * tags, profit text, extra info lines and sale badge from one HomeModel.DataBaseEntity. Tapping a
 * page records two analytics events and opens the entry's clickTo link through AppLinkRouter.
 * setItems swaps the list and calls notifyDataSetChanged.
 */
package com.pelnotor.nicaifu.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.ui.view.SpannableTextView;
import com.pelnotor.nicaifu.ui.view.banner.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.AppLinkRouter;
import unnamed.UiUtils;

public class HomeExlusivePagerAdapter extends BannerAdapter {

    public List<HomeModel.DataBaseEntity> items;
    /**
     * Shared scratch list that is cleared and refilled for each page that has tags before it is
     * passed to UiUtils.fillTags, so it only holds the tags of the page built last.
     */
    public List<String> tags = new ArrayList<>();
    public Context context;

    public HomeExlusivePagerAdapter(Context context, List<HomeModel.DataBaseEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getRealCount() {
        // Null and empty lists both give 0.
        if (items == null || items.size() == 0) return 0;
        return items.size();
    }

    @Override
    public View createView(LayoutInflater layoutInflater, int position) {
        // Positions beyond the list wrap around, e.g. position 7 with 3 items shows item 1.
        int realPosition = position % items.size();
        final View itemView = View.inflate(context, R.layout.ncf_item_home_new_exclusive, null);
        final TextView tvTitle = itemView.findViewById(R.id.item_title);
        final TextView tvWealthTitle = itemView.findViewById(R.id.item_wealth_tv_title);
        final LinearLayout llTags = itemView.findViewById(R.id.item_wealth_ll_tags);
        final SpannableTextView wealthProfit = itemView.findViewById(R.id.item_wealth_profit);
        final SpannableTextView wealthAddProfit = itemView.findViewById(R.id.item_wealth_add_profit);
        final TextView wealthBenefitTime = itemView.findViewById(R.id.item_wealth_tv_benefit);
        final TextView tvJingxuan = itemView.findViewById(R.id.item_wealth_tv_title_jingxuan);
        final TextView tvDesc = itemView.findViewById(R.id.item_wealth_tv_desc);
        final LinearLayout layJingxuanInfo = itemView.findViewById(R.id.item_wealth_info);
        final ImageView imgSale = itemView.findViewById(R.id.main_home_item_sale);
        final TextView tvAdd = itemView.findViewById(R.id.tv_add);
        if (items != null && realPosition < items.size()) {
            final HomeModel.DataBaseEntity item = items.get(realPosition);
            if (item != null) {
                tvTitle.setText(item.getContentName());//标题
                tvWealthTitle.setText(item.getProductName());//名称
                if (null == item.getTags() || item.getTags().size() == 0) {
                    llTags.setVisibility(View.GONE);
                } else {
                    tags.clear();
                    // Blank tag texts are dropped, but the tags row is still made visible whenever
                    // the tag list itself is non-empty.
                    for (HomeModel.TagEntity tag : item.getTags()) {
                        if (!TextUtils.isEmpty(tag.getTag())) {
                            tags.add(tag.getTag());
                        }
                    }
                    llTags.setVisibility(View.VISIBLE);
                    UiUtils.fillTags(context, tags, llTags, R.layout.item_label_tags);
                }

                wealthProfit.setText(item.getIncrease());//利润
                wealthBenefitTime.setText(item.getIncreaseTip());//利润描述
                if (TextUtils.isEmpty(item.getIncreaseRateTip())) {//额外收益
                    wealthAddProfit.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.GONE);
                } else {
                    wealthAddProfit.setVisibility(View.VISIBLE);
                    wealthAddProfit.setText(item.getIncreaseRateTip());
                }
                tvJingxuan.setText(item.getTitle());//精选标题
                tvDesc.setText(item.getContent());//精选描述

                if (!TextUtils.isEmpty(item.getAddition())) {
                    String addition = item.getAddition();
                    // The addition text is split on the | character and each piece becomes its own
                    // line in layJingxuanInfo, e.g. "a|b" adds two lines. Every page is freshly
                    // inflated, so these lines do not pile up across calls.
                    String str[] = addition.split("\\|");
                    for (int i = 0; i < str.length; i++) {
                        View textItemView = View.inflate(context, R.layout.ncf_item_wealth_text, null);
                        TextView tvText = textItemView.findViewById(R.id.item_tv_text);
                        tvText.setText(str[i]);
                        layJingxuanInfo.addView(textItemView);
                    }
                }


                //在售状态 0-在售
                if ("0".equals(item.getSaleStatus())) {
                    imgSale.setVisibility(View.VISIBLE);
                } else {
                    imgSale.setVisibility(View.GONE);
                }
                // The click handler receives the wrapped index, not the raw banner position.
                final int finalPosition = realPosition;
                itemView.setOnClickListener(v -> HomeExlusivePagerAdapter.this.onItemClick(item, finalPosition, v));
            }
        }
        return itemView;
    }

    /**
     * 点击事件
     */
    public final void onItemClick(HomeModel.DataBaseEntity item, int position, View view) {
        // The first event id embeds the item's id. The second puts position + 1 after a literal 0,
        // so position 0 gives ncf_sh_sy_cptj_01 and position 9 gives ncf_sh_sy_cptj_010. The link
        // opens between the two tracking calls.
        String itemId = item.getId();
        String event_id = String.format("ncf_sh_sy_cptj_%s", itemId);
        AnalyticsTracker2.trackEvent(event_id, NcfApplication.getApplication().getString(R.string.event_home_title),
                NcfApplication.getApplication().getString(R.string.event_home_page), item.getClickTo(), item.getClickTo()
        );
        AppLinkRouter.openLink(context, item.getClickTo());
        AnalyticsTracker2.onEvent(String.format("ncf_sh_sy_cptj_0%d", position + 1), item.getClickTo());
    }

    /**
     * Keeps the given list itself, not a copy, then calls notifyDataSetChanged.
     */
    public void setItems(List<HomeModel.DataBaseEntity> result) {
        this.items = result;
        notifyDataSetChanged();
    }
}
