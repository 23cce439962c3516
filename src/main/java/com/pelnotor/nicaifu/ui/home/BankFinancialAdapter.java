/*
 * Binds HomeModel.DataBaseEntity items to financial product rows. Each row shows the profit, an
 * optional extra rate, names, tags, a sale marker and an optional comment. A tap on a row opens
 * the item's clickTo link through AppLinkRouter. BankRecommendItem creates this adapter for layout
 * type 16 and passes showBottomDivider as whether its "more" link is visible.
 */
package com.pelnotor.nicaifu.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppLinkRouter;
import unnamed.UiUtils;

public class BankFinancialAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {

    public Context context;

    /**
     * When false, the last row hides its bottom divider, so the list ends without a line.
     */
    public boolean showBottomDivider;

    /**
     * One list is shared by all rows and cleared before each fill, so it only ever holds the tags
     * of the row bound last.
     */
    public List<String> tagList = new ArrayList<>();
    public Map<String, Long> tagTimestamps = new HashMap<>();

    public BankFinancialAdapter(Context context, boolean showBottomDivider) {
        super(R.layout.main_financial_bank_asset_item);
        this.context = context;
        this.showBottomDivider = showBottomDivider;
    }

    @Override
    public void convert(BaseViewHolder helper, final HomeModel.DataBaseEntity item) {
        boolean visible = true;
        // For example, with 5 items the row at position 4 equals size - 1, so it counts as last
        // and its divider is hidden unless showBottomDivider is true.
        if (helper.getAdapterPosition() == getData().size() - 1 && !showBottomDivider) {
            visible = false;
        }
        // INVISIBLE keeps the divider's space, so rows stay the same height.
        helper.getView(R.id.main_home_item_divider_bottom).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        helper.setText(R.id.main_home_item_profit, item.getIncrease());

        // The "add" label and the extra rate text always appear or hide together.
        if (TextUtils.isEmpty(item.getIncreaseRateTip())) {
            helper.setVisible(R.id.main_home_item_add_profit, false);
            helper.setVisible(R.id.tv_add, false);
        } else {
            helper.setVisible(R.id.tv_add, true);
            helper.setVisible(R.id.main_home_item_add_profit, true);
            helper.setText(R.id.main_home_item_add_profit, item.getIncreaseRateTip());
        }
        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.main_home_item_name, item.getTitle());
        helper.setText(R.id.main_home_item_profit_desc, item.getIncreaseTip());
        helper.setText(R.id.main_home_item_sub_title, item.getContent());

        // Tags with empty text are skipped. If every tag is empty, the tag row still shows, filled
        // from an empty list.
        if (item.getTags() != null && item.getTags().size() != 0) {

            tagList.clear();

            for (HomeModel.TagEntity tagModel : item.getTags()) {
                if (!TextUtils.isEmpty(tagModel.getTag())) {
                    tagList.add(tagModel.getTag());
                }
            }
            helper.setVisible(R.id.main_home_item_ll_tags, true);
            UiUtils.fillTags(mContext, tagList, ((LinearLayout) helper.getView(R.id.main_home_item_ll_tags)), R.layout.item_label_tags_2);
        } else {
            helper.setVisible(R.id.main_home_item_ll_tags, false);
        }

        // The sale marker shows only when saleStatus is exactly the string "0"; null or any other
        // value hides it.
        helper.setVisible(R.id.main_home_item_sale, "0".equals(item.getSaleStatus()));


        if (TextUtils.isEmpty(item.getProductComments())) {
            helper.setVisible(R.id.layout_comment, false);
        } else {
            helper.setVisible(R.id.layout_comment, true);
            helper.setText(R.id.tv_comment, item.getProductComments());
        }
        // The listener is set again on every bind, so a recycled view always opens the item it now
        // shows.
        helper.getConvertView().setOnClickListener(v -> onItemClick(item, v));

    }


    public final void onItemClick(HomeModel.DataBaseEntity t, View v) {

        AppLinkRouter.openLink(context, t.getClickTo());
    }


}
