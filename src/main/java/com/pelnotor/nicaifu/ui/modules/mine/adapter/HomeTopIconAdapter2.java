/*
 * Binds the personal-centre navigation icons in a list. Each bind reports an exposure and picks
 * between a red dot and a text label. It also loads the icon image and sets the name. A click
 * reports the click, opens the item's link and stores the item's update time under a key built
 * from its adapter position. The next bind at that position compares against that stored time, so
 * the red dot clears after a click until the item's updateTime grows again.
 */
package com.pelnotor.nicaifu.ui.modules.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountPrefs;
import unnamed.AnalyticsTracker2;
import unnamed.GlideRequestWrapper;
import unnamed.PreferenceStore;
import unnamed.AppLinkRouter;

public class HomeTopIconAdapter2 extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {

    public Context context;

    /**
     * Passed to every reportExposure call and never read here, so one map is shared across all
     * binds of this adapter.
     */
    public Map<String, Long> statTimes = new HashMap<>();

    /**
     * Set through setReportDisabled; while true, binding reports no exposures, but clicks are
     * still reported.
     */
    public boolean reportDisabled = false;

    public HomeTopIconAdapter2(Context context, @Nullable List<HomeModel.DataBaseEntity> data) {
        super(R.layout.ncf_item_home_top_icon3, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeModel.DataBaseEntity item) {

        if (!reportDisabled) {
            // Runs on every bind, including rebinds while scrolling, not only on the first
            // display.
            AnalyticsTracker2.reportExposure("mypage_myservice_" + item.getId(), "个人中心_导航icon_" + item.getContentName(), "导航icon", statTimes);
        }

        // show the red dot only for items updated since the last click on this position
        if (item.getUpdateTime() > PreferenceStore.getLong("updateTime" + helper.getAdapterPosition(), 0l)) {
            // Even when the item is newer than the stored time, the dot needs a redDot of "1" and
            // a live session; otherwise the label branch runs, the same as for an older item.
            if ("1".equals(item.getRedDot()) && AccountPrefs.hasSession()) {
                helper.setVisible(R.id.item_home_dot, true);
                helper.setVisible(R.id.itme_home_top_lable, false);
            } else {
                helper.setVisible(R.id.item_home_dot, false);
                helper.setVisible(R.id.itme_home_top_lable, !TextUtils.isEmpty(item.getRedDotTip()));
                helper.setText(R.id.itme_home_top_lable, item.getRedDotTip());
            }
        } else {
            helper.setVisible(R.id.item_home_dot, false);
            helper.setVisible(R.id.itme_home_top_lable, !TextUtils.isEmpty(item.getRedDotTip()));
            helper.setText(R.id.itme_home_top_lable, item.getRedDotTip());
        }

        GlideRequestWrapper.with(context).loadString(item.getImgSrc())
                .placeholder(R.drawable.icon_default_32)
                .intoImageView((ImageView) helper.getView(R.id.itme_home_top_image));

        helper.setText(R.id.itme_home_top_text, item.getContentName());

        helper.getConvertView().setOnClickListener(v -> onItemClick(item, helper, v));
    }

    private void onItemClick(HomeModel.DataBaseEntity item, BaseViewHolder helper, View v) {

        AnalyticsTracker2.reportClick("mypage_myservice_" + item.getId(), "个人中心_导航icon_" + item.getContentName(), "导航icon");

        AnalyticsTracker2.trackEvent(String.format("ncf_sh_wd_icon_%s", item.getId()), NcfApplication.getApplication().getString(R.string.event_center_title), NcfApplication.getApplication().getString(R.string.event_center_page), item.getClickTo(), item.getClickTo());

        AppLinkRouter.openLink(context, item.getClickTo());

        // Example: stored 100 and item updateTime 200 shows the dot; after this click 200 is
        // stored, so the next bind takes the no-dot branch. The key uses position, not item id, so
        // reordered items inherit each other's stored times.
        PreferenceStore.putLong("updateTime" + helper.getAdapterPosition(), item.getUpdateTime());

        // The literal 0 comes before the number: position 0 gives "ncf_sh_sy_icon_01", and
        // position 9 gives "ncf_sh_sy_icon_010".
        AnalyticsTracker2.logClick(String.format("ncf_sh_sy_icon_0%d", helper.getAdapterPosition() + 1), item.getClickTo());
    }

    public void setReportDisabled(boolean reportDisabled) {
        this.reportDisabled = reportDisabled;
    }

    /**
     * Copies the given elements into the adapter's own list and then redraws every row; the
     * caller's list object is not kept.
     */
    public void refreshItems(List<HomeModel.DataBaseEntity> dataBase) {
        mData.clear();
        mData.addAll(dataBase);
        notifyDataSetChanged();
    }
}
