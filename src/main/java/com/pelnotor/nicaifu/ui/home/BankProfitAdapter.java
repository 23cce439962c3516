/*
 * Binds HomeModel.DataBaseEntity items to homepage bank product rows. The rows look like those in
 * BankFinancialAdapter but add a manager header with a title and an image loaded through Glide,
 * and use another tag layout. A tap opens the item's clickTo link, then sends a click event to
 * AnalyticsTracker2 that includes pageName. BankRecommendItem creates this adapter for every
 * layout type except 16, passing its label as pageName.
 */
package com.pelnotor.nicaifu.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsTracker2;
import unnamed.AppLinkRouter;
import unnamed.DisplayUtil;
import unnamed.UiUtils;

/**
 * 首页_银行产品Adapter
 */

public class BankProfitAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {

    public Context context;

    /**
     * When false, the last row hides its bottom divider.
     */
    public boolean showBottomDivider;
    /**
     * The label of the group this list belongs to. It goes into the tracking name and the tracking
     * call.
     */
    public String pageName;

    /**
     * Cleared and refilled for each row, so it only holds the tags of the row bound last.
     */
    public List<String> tagList = new ArrayList<>();
    public Map<String, Long> tagTimestamps = new HashMap<>();

    public BankProfitAdapter(Context context, boolean showBottomDivider, String pageName) {
        super(R.layout.main_home_bank_asset_item);
        this.context = context;
        this.showBottomDivider = showBottomDivider;
        this.pageName = pageName;
    }

    @Override
    public void convert(BaseViewHolder helper, final HomeModel.DataBaseEntity item) {
        boolean visible = true;
        // For example, with 3 items the row at position 2 is last, and its divider is hidden
        // unless showBottomDivider is true.
        if (helper.getAdapterPosition() == getData().size() - 1 && !showBottomDivider) {
            visible = false;
        }
        helper.getView(R.id.main_home_item_divider_bottom).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        View layoutCompany = helper.getView(R.id.layout_company);
        View layContent = helper.getView(R.id.layout_content);
        LinearLayout.LayoutParams lb = (LinearLayout.LayoutParams) layContent.getLayoutParams();
        // With a manager title, the company row shows and the content's top margin is 5dp. Without
        // one, the row is GONE and the margin grows to 10dp.
        if (!TextUtils.isEmpty(item.getManagerTitle())) {
            layoutCompany.setVisibility(View.VISIBLE);
            lb.topMargin = DisplayUtil.dpToPx(context, 5.0F);
            helper.setText(R.id.tv_company, item.getManagerTitle());
            ImageView img = helper.getView(R.id.img_company);
            // Glide loads the manager image URL into the logo, tied to the lifetime of the
            // adapter's context.
            Glide.with(context).load(item.getManagerImage()).into(img);
        } else {
            layoutCompany.setVisibility(View.GONE);
            lb.topMargin = DisplayUtil.dpToPx(context, 10.0F);
        }

        // The params object is set back on the view so the new margin triggers a fresh layout;
        // changing the field alone would not request one.
        layContent.setLayoutParams(lb);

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
        helper.setText(R.id.main_home_item_name, item.getTitle());
        helper.setText(R.id.main_home_item_profit_desc, item.getIncreaseTip());
        helper.setText(R.id.main_home_item_sub_title, item.getContent());

        // Tags with empty text are skipped. The tag row still shows if every tag is empty.
        if (item.getTags() != null && item.getTags().size() != 0) {

            tagList.clear();

            for (HomeModel.TagEntity tagModel : item.getTags()) {
                if (!TextUtils.isEmpty(tagModel.getTag())) {
                    tagList.add(tagModel.getTag());
                }
            }
            helper.setVisible(R.id.main_home_item_ll_tags, true);
            UiUtils.fillTags(mContext, tagList, ((LinearLayout) helper.getView(R.id.main_home_item_ll_tags)), R.layout.item_label_tags);
        } else {
            helper.setVisible(R.id.main_home_item_ll_tags, false);
        }

        // The sale marker shows only when saleStatus is exactly "0".
        helper.setVisible(R.id.main_home_item_sale, "0".equals(item.getSaleStatus()));

        helper.getConvertView().setOnClickListener(v -> onItemClick(item, v));
    }

    private void onItemClick(HomeModel.DataBaseEntity t, View v) {

        // The link opens first, and the click is tracked after that.
        AppLinkRouter.openLink(context, t.getClickTo());

        // For example, id 12 and product code A01 give "homepage_threemoney_12_A01". A null part
        // is joined in as the text "null".
        String positionId = "homepage_threemoney_" + t.getId() + "_" + t.getProductCode();
        String positionName = "首页_" + pageName + "_" + t.getModuleName() + "_" + t.getProductName();
        // Passes the whole item and its nOrder along with the ids and names, so the event can
        // record the item's position.
        AnalyticsTracker2.trackClick(positionId, positionName, t.getContentName(), t, pageName, t.getnOrder());
    }
}
