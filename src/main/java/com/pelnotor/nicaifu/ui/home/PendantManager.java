/*
 * Loads a floating pendant (a picture plus a link) from one of four cached sources chosen by
 * dataKey, shows it in a FloatView, and reports show and click events. showIfReady is the entry
 * point: it needs enabled set to true, then loadPendant copies the picture and URL into the shared
 * pendantPic and pendantUrl fields, and only on success is the view created or reused. Taps come
 * back through onFloatClick, which opens the stored URL and then sends the click event for the
 * current key.
 */
package com.pelnotor.nicaifu.ui.home;

import android.content.Context;
import android.text.TextUtils;

import com.pelnotor.nicaifu.system.ConfigModel;
import com.pelnotor.nicaifu.ui.mine.model.MineBriefModel;
import com.pelnotor.nicaifu.ui.modules.mine.model.UserCenterInfo;
import com.pelnotor.nicaifu.ui.welcome.ScreenAdModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppLinkRouter;
import unnamed.AppLogger;
import unnamed.SettingsCache;
import unnamed.AnalyticsTracker2;

public class PendantManager implements FloatView.OnFloatViewListener {
    public Context context;
    /**
     * Picks the cached source: "config_data", "key_ucenter_brief_data", "KEY_MINE_USER_INFO" or
     * "KEY_MAIN_WIDGET_AD_INFO"; any other value makes loadPendant return false.
     */
    public String dataKey;
    /**
     * Starts false, so showIfReady does nothing until setEnabled(true) is called.
     */
    public boolean enabled;

    /**
     * Written by loadPendant, and by onFloatClick for the user-info and widget-ad keys; read when
     * the view is shown or tapped.
     */
    public String pendantPic;
    public String pendantUrl;
    /**
     * Created on the first successful showIfReady and reused after that; it stays null until then,
     * which showFloat and hideFloat check for.
     */
    public FloatView floatView;

    public Map<String, Long> trackTimes = new HashMap<>();

    /**
     * Opens the URL already stored, so a link is followed only when an earlier load left
     * pendantUrl non-empty, then records the click for the current key.
     */
    @Override
    public void onFloatClick() {
        if (!TextUtils.isEmpty(pendantUrl)) {
            AppLinkRouter.openLink(context, pendantUrl);
        }

        // 统计
        if (dataKey.equals("config_data")) {
            // The home config key, like the brief-data key below, reports a plain event with the
            // URL as its value and doesn't reread the cache.
            AnalyticsTracker2.onEvent("ncf_sy_gj", pendantUrl);
        } else if (dataKey.equals("key_ucenter_brief_data")) {
            AnalyticsTracker2.onEvent("tab_wode_guajian", pendantUrl);
        } else if (dataKey.equals("KEY_MINE_USER_INFO")) {
            // Rereads the cache after the link has already been opened, so the refreshed URL and
            // picture serve later taps and shows; the click event goes out only when the picture
            // is non-empty, e.g. moudleId 12 gives the id "mypage_pendant_12".
            UserCenterInfo mUserCenterInfo = SettingsCache.getMineUserInfo();
            if (mUserCenterInfo != null
                                  && mUserCenterInfo.apiResult != null
                                  && mUserCenterInfo.apiResult.pendant != null
                                  && mUserCenterInfo.apiResult.pendant.show == 1) {
                UserCenterInfo.Pendant pendant = mUserCenterInfo.apiResult.pendant;

                pendantUrl = pendant.pendantUrl;
                pendantPic = pendant.pendantPic;
                if (!TextUtils.isEmpty(pendantPic)) {
                    String tabEventId = "mypage_pendant_" + pendant.moudleId;
                    String tabEventName = "个人中心" + "_" + "挂件" + "_" + pendant.contentName;
                    AnalyticsTracker2.trackClick(tabEventId, tabEventName,
                            buildTrackParams("个人中心", "mypage"));
                }
            }
        } else if (dataKey.equals("KEY_MAIN_WIDGET_AD_INFO")) {
            // Same refresh for the widget ad, taken from the first WIDGET entry; an empty list or
            // a null first entry sends nothing.
            ScreenAdModel.Response mAdInfo = SettingsCache.getMainWidgetAdInfo();
            if (mAdInfo != null
                        && mAdInfo.WIDGET != null
                        && mAdInfo.WIDGET.size() > 0) {
                if (mAdInfo != null
                            && mAdInfo.WIDGET != null
                            && mAdInfo.WIDGET.get(0) != null) {
                    ScreenAdModel.AdInfo adInfo = mAdInfo.WIDGET.get(0);
                    pendantUrl = adInfo.clickTo;
                    pendantPic = adInfo.imgSrc;

                    if (!TextUtils.isEmpty(pendantPic)) {
                        String tabEventId = "homepage_pendant_" + adInfo.id;
                        String tabEventName = "首页" + "_" + "挂件" + "_" + adInfo.contentName;
                        AnalyticsTracker2.trackClick(tabEventId, tabEventName,
                                buildTrackParams("首页", "ncf_home"));
                    }
                }
            }
        }
    }

    /**
     * Only gates later showIfReady calls; a view already on screen is left as it is.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public PendantManager(Context context, String dataKey) {
        this.context = context;
        this.dataKey = dataKey;
    }

    /**
     * Returns true only when isConfigValid is true, the key's source is present with show equal to
     * 1, and its picture is non-empty; user-info and widget-ad loads also send a show event when
     * they succeed.
     */
    public final boolean loadPendant(boolean isConfigValid) {
        if (isConfigValid) {
            if ("config_data".equals(dataKey)) {
                ConfigModel config = SettingsCache.getConfig();
                if (config == null) return false;
                ConfigModel.DataEntity data = config.getData();
                if (data == null) return false;
                ConfigModel.FloatViewEntity floatViewEntity = data.getPendant();
                if (floatViewEntity == null) return false;
                // Any show value other than 1 returns false and leaves the fields untouched.
                if (floatViewEntity.show == 1) {
                    pendantUrl = floatViewEntity.pendant_url;
                    pendantPic = floatViewEntity.pendant_pic;
                    // The fields are set before the picture is checked, so show 1 with an empty
                    // picture still overwrites pendantUrl and pendantPic yet returns false.
                    if (!TextUtils.isEmpty(pendantPic)) {
                        return true;
                    }
                }
            } else if ("key_ucenter_brief_data".equals(dataKey)) {
                MineBriefModel config = SettingsCache.getUcenterBriefData();
                if (config == null) return false;
                MineBriefModel.DataEntity data = config.getData();
                if (data == null) return false;
                MineBriefModel.PendantEntity floatViewEntity = data.getPendant();
                if (floatViewEntity == null) return false;
                if (floatViewEntity.getShow() == 1) {
                    pendantUrl = floatViewEntity.getPendant_url();
                    pendantPic = floatViewEntity.getPendant_pic();
                    if (!TextUtils.isEmpty(pendantPic)) {
                        return true;
                    }
                }

            } else if ("KEY_MINE_USER_INFO".equals(dataKey)) {

                UserCenterInfo mUserCenterInfo = SettingsCache.getMineUserInfo();
                // Logs the whole cached object as JSON; Gson writes a null object as the text
                // null.
                AppLogger.debugWithTag("getUserCenterInfo", new Gson().toJson(mUserCenterInfo));
                if (mUserCenterInfo != null
                                && mUserCenterInfo.apiResult != null
                                && mUserCenterInfo.apiResult.pendant != null
                                && mUserCenterInfo.apiResult.pendant.show == 1) {
                    UserCenterInfo.Pendant pendant = mUserCenterInfo.apiResult.pendant;
                    pendantUrl = pendant.pendantUrl;
                    pendantPic = pendant.pendantPic;
                    if (!TextUtils.isEmpty(pendantPic)) {
                        String tabEventId = "mypage_pendant_" + pendant.moudleId;
                        String tabEventName = "个人中心" + "_" + "挂件" + "_" + pendant.contentName;
                        // Sent on every successful load, so each successful showIfReady on this
                        // key sends another show event.
                        AnalyticsTracker2.trackShow(tabEventId, tabEventName,
                                buildTrackParams("个人中心", "mypage"));
                        return true;
                    }
                }
            } else if ("KEY_MAIN_WIDGET_AD_INFO".equals(dataKey)) {
                ScreenAdModel.Response mAdInfo = SettingsCache.getMainWidgetAdInfo();
                if (mAdInfo != null
                            && mAdInfo.WIDGET != null
                            && mAdInfo.WIDGET.size() > 0) {
                    if (mAdInfo != null
                                && mAdInfo.WIDGET != null
                                && mAdInfo.WIDGET.get(0) != null) {
                        ScreenAdModel.AdInfo adInfo = mAdInfo.WIDGET.get(0);
                        pendantUrl = adInfo.clickTo;
                        pendantPic = adInfo.imgSrc;

                        if (!TextUtils.isEmpty(pendantPic)) {
                            String tabEventId = "homepage_pendant_" + adInfo.id;
                            String tabEventName = "首页" + "_" + "挂件" + "_" + adInfo.contentName;
                            AnalyticsTracker2.trackShow(tabEventId, tabEventName,
                                    buildTrackParams("首页", "ncf_home"));
                            return true;
                        }
                    }
                }
            }
        }

        // Reached when isConfigValid is false, the key is unknown, show isn't 1 or the picture is
        // empty.
        return false;
    }

    public void showIfReady(boolean isConfigValid) {
        // enabled is tested first, so a disabled manager never runs loadPendant, sends no show
        // event and keeps its fields.
        if (!enabled || !loadPendant(isConfigValid)) {
            return;
        } else {
            if (floatView == null) {
                // Registering this as the listener routes taps back to onFloatClick.
                floatView = new FloatView(context);
                floatView.setOnFloatViewListener(this);
            }
            floatView.showImage(pendantPic);
        }
    }

    public void showFloat() {
        // Calls hide on the view; nothing happens before the first successful show.
        if (floatView != null) floatView.hide();
    }

    public void hideFloat() {
        if (floatView!=null) floatView.dismiss();
    }

    /**
     * Builds a three-entry analytics map: buildTrackParams("首页", "ncf_home") gives page_name 首页,
     * page_id ncf_home and resource 挂件.
     */
    public final Map<String,Object> buildTrackParams(String page_name,String page_id){
        Map<String,Object> params = new HashMap<>(3);
        params.put("page_name",page_name);
        params.put("page_id",page_id);
        params.put("resource","挂件");
        return params;
    }

}
