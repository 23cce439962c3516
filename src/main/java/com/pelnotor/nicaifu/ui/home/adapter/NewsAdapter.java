/*
 * Lists news entries on the home page. Each row shows the entry's title, an image that is visible
 * only when an image address exists, a row of tags and a divider. A tap reports an analytics event
 * for the entry, opens its link, and then reports a second event keyed by the row's position. The
 * adapter holds the data both in dataList and in the base adapter's data.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLinkRouter;
import unnamed.AnalyticsTracker2;
import unnamed.UiUtils;

public class NewsAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {

    public Context context;
    /**
     * This field keeps the list given to the constructor or to replaceEntities.
     */
    public List<HomeModel.DataBaseEntity> dataList;
    /**
     * This single list is shared by all rows. It is cleared and refilled for each bound entry just
     * before it is handed to UiUtils.fillTags.
     */
    public List<String> tagTexts = new ArrayList<>();

    public NewsAdapter(Context context, @Nullable List<HomeModel.DataBaseEntity> data) {
        super(R.layout.ncf_item_news, data);
        this.context = context;
        this.dataList = data;
    }


    @Override
    public void convert(BaseViewHolder helper, HomeModel.DataBaseEntity item) {
        helper.setVisible(R.id.news_iv_img, !TextUtils.isEmpty(item.getImgSrc()));
        // Glide runs whether or not an image address is present. The visibility set on the line
        // above decides whether the image shows.
        Glide.with(context).load(item.getImgSrc()).into((ImageView) helper.getView(R.id.news_iv_img));
        helper.setText(R.id.tv_news_title, item.getTitle());
        if (item.getTags() != null && item.getTags().size() != 0) {
            tagTexts.clear();
            for (HomeModel.TagEntity tag : item.getTags()) {
                // Blank tag strings are dropped. If every tag is blank, the tag container is still
                // shown but gets an empty list.
                if (!TextUtils.isEmpty(tag.getTag())) {
                    tagTexts.add(tag.getTag());
                }
            }
            helper.setVisible(R.id.news_ll_tags, true);
            UiUtils.fillTags(context, tagTexts, (LinearLayout) helper.getView(R.id.news_ll_tags), R.layout.ncf_news_item_tags);
        } else {
            helper.setVisible(R.id.news_ll_tags, false);
        }
        // The divider is hidden only for the last row of the current data. In a three-item list,
        // rows 0 and 1 show it and row 2 does not.
        helper.setVisible(R.id.news_line, helper.getAdapterPosition() != getData().size() - 1);



        helper.itemView.setOnClickListener(v -> onItemClick(item, helper, v));
    }

    private void onItemClick(HomeModel.DataBaseEntity item, BaseViewHolder helper, View v) {
        //事件(埋点) - 首页资讯点击事件
        AnalyticsTracker2.report(
                String.format("ncf_sh_sy_zx_%s", item.getId()),
                NcfApplication.getApplication().getString(R.string.event_home_title),
                NcfApplication.getApplication().getString(R.string.event_home_page),
                item.getClickTo(), item.getClickTo());
        AppLinkRouter.openLink(context, item.getClickTo());
        // The second key appends the 1-based position after a zero. Position 0 gives
        // "ncf_sh_sy_zx_01" and position 4 gives "ncf_sh_sy_zx_05".
        AnalyticsTracker2.report(String.format("ncf_sh_sy_zx_0%d", helper.getAdapterPosition() + 1), item.getClickTo());
    }


    /**
     * Stores the list in dataList, makes it the adapter's rows and requests a full redraw.
     */
    public void replaceEntities(List<HomeModel.DataBaseEntity> data) {
        dataList = data;
        setNewData(data);
    }
}
