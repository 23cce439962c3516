/*
 * Binds one group of settings rows and turns a tap into navigation: each SettingItem shows its
 * title and an optional version hint, and its type string selects the action. Most types open a
 * web page through AppLinkRouter, built from ApiClient's base URL or a UrlBuilder constant; others
 * start a native activity. Types that need an account check AccountPrefs.hasSession() first and
 * otherwise start the UserActionManager login flow.
 */
package com.pelnotor.nicaifu.ui.modules.setting.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeAIModel;
import com.pelnotor.nicaifu.ui.modules.setting.control.AgreementActivity;
import com.pelnotor.nicaifu.ui.setting.AboutActivity;
import com.pelnotor.nicaifu.ui.setting.PwdManageActivity;

import java.util.List;

import unnamed.UserActionManager;
import unnamed.SettingItem;
import unnamed.AnalyticsTracker2;
import unnamed.UrlBuilder;
import unnamed.ActivityResultListener;
import unnamed.ApiClient;
import unnamed.AccountPrefs;
import unnamed.AppLinkRouter;

/**
 * 设置二级层次适配器
 */
public class SettingItemAdapter extends BaseQuickAdapter<SettingItem, BaseViewHolder> {

    public Context context;
    public ActivityResultListener callback;

    public String url;

    public SettingItemAdapter(Context context, @Nullable List<SettingItem> data, ActivityResultListener callback, String url) {
        super(R.layout.item_setting, data);
        this.context = context;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void convert(BaseViewHolder helper, final SettingItem item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setVisible(R.id.tv_version_update_hint, item.getVersionHint());

        // Only the last row of the group hides its underline: with three items, positions 0 and 1
        // show it and position 2 hides it. Both branches set visibility because a recycled row
        // keeps whatever state its earlier item left.
        int position = helper.getAdapterPosition();
        if (position == getData().size() - 1) {
            helper.setVisible(R.id.view_setting_item_underline, false);
        } else {
            helper.setVisible(R.id.view_setting_item_underline, true);
        }
        // The listener is replaced on every bind and captures this item, so a recycled view runs
        // the action of the item it currently shows. A type with no matching case, such as "5",
        // does nothing.
        helper.getConvertView().setOnClickListener(v -> {
            switch (item.type) {
                case "10":// 推送设置
                    AppLinkRouter.openLink(context, ApiClient.getBaseUrl() + "/mncf/#/personal/push-manager");
                    break;
                case "8": // 小助手

                    // The assistant page needs both a session and an assistant entity. If either
                    // is missing, the user is sent to the UserActionManager flow with REQUEST_LOGIN
                    // instead.
                    HomeAIModel.ApiResultEntity entity = item.getAssistantEntity();
                    if (AccountPrefs.hasSession() && entity != null) {
                        // Builds the assistant page address from the entity; for example detailId
                        // 12 and category 3 give
                        // .../helper/tip?need_refresh=false&detailId=12&category=3.
                        String assisterUrl = ApiClient.getBaseUrl()
                                + "/mncf/#/helper/tip?need_refresh=false&detailId=" + entity.detailId + "&category=" + entity.category;
                        AppLinkRouter.openLink(context, assisterUrl);
                        AnalyticsTracker2.trackEvent("homepage_assistant", "首页_小助手", "小助手", null, "小助手", "0");
                    } else {
                        UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN);
                    }
                    break;
                case "6":
                    AppLinkRouter.openLink(context, UrlBuilder.URL_HELP);
                    break;
                case "7":
                    AppLinkRouter.openLink(context, UrlBuilder.URL_FAQ);
                    break;
                case "4": // 关于我们
                    SettingItem settingItem = getData().get(helper.getAdapterPosition());
                    AboutActivity.start(context);
                    AnalyticsTracker2.logEvent(2068);
                    break;
                case "1": // 修改密码|设置密码
                    // Without a session the login flow is started with request code 1103 and the
                    // callback handed to this adapter.
                    if (AccountPrefs.hasSession()) {
                        PwdManageActivity.start(context);
                    } else {
                        UserActionManager.getInstance().start(context, 1103, 0, callback);
                    }
                    break;
                case "2": // 我的协议
                    AgreementActivity.Companion.start(context);
                    break;
                case "9": // 关注微信公众号
                    // Debug builds open a page on the configurable base URL; other builds open a
                    // fixed address.
                    if (ApiClient.isDebug()) {
                        AppLinkRouter.openLink(context, ApiClient.getBaseUrl() + "/mncf/#/newIndex");
                    } else {
                        AppLinkRouter.openLink(context, "https://m2.app.example/#/about/wechat");
                    }
                    break;
                case "3":
                    // The item's title is passed to the router along with the default URL.
                    AppLinkRouter.openLinkWithSource(context, item.title, UrlBuilder.buildDefaultUrl());
                    break;
                case "0":
                    // Needs a session. With one, the url from the constructor opens only when
                    // non-empty, and TextUtils.isEmpty treats null as empty too, so a session with
                    // no url does nothing.
                    if (AccountPrefs.hasSession()) {
                        if (!TextUtils.isEmpty(url)) {
                            AppLinkRouter.openLink(context, url);
                        }
                    } else {
                        UserActionManager.getInstance().start(context, 1103, 0, callback);
                    }
                    break;
                case "11":
                    AppLinkRouter.openLink(context, ApiClient.getBaseUrl() + "/mncf/#/device/list?need_refresh=false");
                    break;
                default:
            }
        });
    }
}
