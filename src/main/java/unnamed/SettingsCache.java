/*
 * Static cache over PreferenceStore for app data that rarely changes. Strings, booleans and an int
 * go in under named keys, while model objects are written with putObject and read back by class
 * with getObject. Save/set and get/is methods mostly come in pairs that share one key constant.
 * Some keys are built per call by appending a code, tab index, date string or the account phone
 * number, giving a separate entry for each suffix. Search history is kept as one comma-joined
 * string, the star find list is rebuilt from a JSON array by hand, and stored phone numbers pass
 * through PhoneCipher on the way in and out.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.pelnotor.nicaifu.models.MenuJsModel;
import com.pelnotor.nicaifu.system.ConfigModel;
import com.pelnotor.nicaifu.system.UserList;
import com.pelnotor.nicaifu.ui.base.AppSwitchInfo;
import com.pelnotor.nicaifu.ui.base.bottomtab.ControlMenuModel;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.login.model.VerifyModel;
import com.pelnotor.nicaifu.ui.mine.model.MineBriefModel;
import com.pelnotor.nicaifu.ui.modules.mine.model.UserCenterInfo;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindListMultiItemEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeResponseDataEntity;
import com.pelnotor.nicaifu.ui.view.fragment_dialog.QQTokenModels;
import com.pelnotor.nicaifu.ui.welcome.ScreenAdModel;
import com.pelnotor.nicaifu.update.model.UpdateResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主要记录平常不大改变的缓存数据，例如用户数据，版本等信息
 */
public class SettingsCache extends PreferenceStore {

    /**
     * Each constant is the name its value is stored under, so changing a string leaves data saved
     * under the old name unread.
     */
    public static final String WEALTH_TAB_DATA_KEY = "key_wealth_tab_data";
    public static final String MINE_USER_INFO_KEY = "KEY_MINE_USER_INFO";
    public static final String OPEN_AD_INFO_KEY = "KEY_OPEN_AD_INFO";
    public static final String MAIN_WIDGET_AD_INFO_KEY = "KEY_MAIN_WIDGET_AD_INFO";
    /**
     * 保存分享数据
     */
    public static final String SHARE_INFO_KEY = "KEY_SHARE_INFO";

    public static final String CODE_REQUEST_ID_KEY = "KEY_CODE_REQUEST_ID";

    /**
     * STAR_DATA_KEY, HOME_DATA_KEY and FINANCIAL_DATA_KEY all hold HomeModel objects, kept apart
     * only by their key.
     */
    public static final String STAR_DATA_KEY = "star_data_key";
    public static final String STAR_SHI_PAN_DATA_KEY = "star_shi_pan_data";
    public static final String STAR_COUNSELOR_DATA_KEY = "star_counselor_data";
    public static final String UPDATE_VERSION_KEY = "key_update_version";
    public static final String STAR_FIND_CACHE_KEY = "starFindCacheKey";
    public static final String NOTIFICATION_ENABLE_KEY = "key_notification_enable";
    public static final String CALENDAR_ENABLE_KEY = "key_calendar_enable";
    public static final String CALENDAR_EVENT_ID_KEY = "key_calendar_event_id";
    public static final String CALENDAR_EVENT_CODE_KEY = "key_calendar_event_code";
    public static final String CALENDAR_EVENT_CODE_DETAIL_KEY = "key_calendar_event_code_detail";
    public static final String SETTING_EID_SWITCH_KEY = "key_setting_eid_switch";
    public static final String MINE_ASSET_OPERATION_KEY = "key_mine_asset_operation";
    public static final String RED_DOT_DQ_KEY = "red_dot_dq";

    public static final String SETTING_DATA_KEY = "setting_data";

    public static final String CONFIG_DATA_KEY = "config_data";

    public static final String NOTICE_KEY = "key_notice";
    public static final String MINE_NOTICE_KEY = "key_mine_notice";
    public static final String CONTROL_MENU_MODEL_KEY = "control_menu_model";
    public static final String USER_LIST_KEY = "user_list";
    public static final String GUIDE_HQ2DQ_KEY = "guide_hq2dq"; // 行情页引导字段

    /**
     * 体验金
     */
    public static final String TIYANJIN_FLAG_KEY = "tiyanjin_flag";
    /**
     * 这里保存首页的各项缓存标题
     */
    public static final String HOME_TOP_TITLE_KEY = "home_top_title";
    public static final String HOME_DATA_KEY = "home_data";
    public static final String HOME_CMS_CACHE_DATA_KEY = "home_cms_cache_data_key";
    public static final String FINANCIAL_DATA_KEY = "financial_data";
    public static final String CURRENT_NET_MODE_KEY = "current_net_mode";
    /**
     * 缓存搜索记录，多条以逗号分隔
     */
    public static final String SEARCH_HISTORY_KEY = "key_search_history";
    public static final String IS_NEED_UPDATE_KEY = "is_need_update";

    public static final String WEALTH_DATA_KEY = "key_wealth_data";

    public static final String PRODUCT_DATA_KEY = "key_product_data";
    /**
     * 自己的个人中心的缓存数据
     */
    public static final String UCENTER_BRIEF_DATA_KEY = "key_ucenter_brief_data";
    /**
     * Tab上的小红点，以后缀区分
     */
    public static final String WEALTH_TAB_DOT_PREFIX = "wealth_tab_dot_";
    /**
     * The prefixes get a suffix appended at call time; for example getMainTabDot(2) reads
     * main_tab_dot_2, so each tab index or date string has its own entry.
     */
    public static final String MAIN_TAB_DOT_PREFIX = "main_tab_dot_";

    public static final String HOME_TIP_MD5_KEY = "key_home_tip_md5";

    /**
     * Both red-dot keys are extended with an underscore and a code, so code A1 gives
     * key_mine_red_dot_1_A1 and key_mine_red_dot_2_A1.
     */
    public static final String MINE_RED_DOT_1_KEY = "key_mine_red_dot_1";
    public static final String MINE_RED_DOT_2_KEY = "key_mine_red_dot_2";
    public static final String NOTIFICATION_FLAG_KEY = "key_notification_flag";

    /**
     * Filled by String.format with AccountPrefs.getPhoneNumber(), giving one tips entry per phone
     * number; a null number yields key_mine_tips.null.
     */
    public static final String MINE_TIPS_FORMAT = "key_mine_tips.%s";


    public static final String QQ_NUMBER_KEY = "qq_number";
    public static final String MAIN_NUMBER_KEY = "main_number";
    public static final String QQ_NUMBER_YD_KEY = "qq_number_yd";


    /**
     * Holds a Set<String> of notice hashes as one stored object, read back through a TypeToken so
     * the generic element type is kept.
     */
    public static final String HOME_NOTICE_HASH_KEY = "key_home_notice_hash";
    public static final String APP_SWITCH_KEY = "key_app_switch";

    public static void saveTiyanjinFlag(int flag) {
        PreferenceStore.putInt(TIYANJIN_FLAG_KEY, flag);
    }

    /**
     * Passes 0 as the default value for a flag that was never saved.
     */
    public static int getTiyanjinFlag() {
        return PreferenceStore.getInt(SettingsCache.TIYANJIN_FLAG_KEY, 0);
    }

    public static void saveConfig(ConfigModel model) {
        PreferenceStore.putObject(CONFIG_DATA_KEY, model);
    }

    public static ConfigModel getConfig() {
        return PreferenceStore.getObject(CONFIG_DATA_KEY, ConfigModel.class);
    }

    /**
     * Overwrites the key with an empty string rather than removing it; getConfig is left to handle
     * that value through getObject.
     */
    public static void clearConfig() {
        PreferenceStore.putString(CONFIG_DATA_KEY, "");
    }

    public static void saveHomeData(HomeModel model) {
        PreferenceStore.putObject(HOME_DATA_KEY, model);
    }

    /**
     * Unqualified calls like getObject resolve to the static methods inherited from
     * PreferenceStore, the same ones called with the class prefix elsewhere in this class.
     */
    public static HomeModel getHomeData() {
        return getObject(HOME_DATA_KEY, HomeModel.class);
    }

    public static void saveUcenterBrief(MineBriefModel m) {
        putObject(UCENTER_BRIEF_DATA_KEY, m);
    }

    public static MineBriefModel getUcenterBriefData() {
        return getObject(UCENTER_BRIEF_DATA_KEY, MineBriefModel.class);
    }

    public static void setCurrentNetMode(boolean open) {
        putBoolean(CURRENT_NET_MODE_KEY, open);
    }

    /**
     * Defaults to false; only setCurrentNetMode changes it.
     */
    public static boolean isCurrentNetMode() {
        return getBoolean(CURRENT_NET_MODE_KEY, false);
    }

    /**
     * Defaults to true, so until setNeedUpdate(false) is stored the check reports that an update
     * is needed.
     */
    public static boolean isNeedUpdate() {
        return getBoolean(IS_NEED_UPDATE_KEY, true);
    }

    public static void setNeedUpdate(boolean isNeed) {
        putBoolean(IS_NEED_UPDATE_KEY, isNeed);
    }

    /**
     * Same HomeModel type as saveHomeData but a separate key, so the two caches do not overwrite
     * each other.
     */
    public static void saveFinancialData(HomeModel model) {
        PreferenceStore.putObject(FINANCIAL_DATA_KEY, model);
    }

    public static HomeModel getFinancialData() {
        return getObject(FINANCIAL_DATA_KEY, HomeModel.class);
    }

    public static void saveHomeCmsCache(NewHomeResponseDataEntity.NewHomeResponseApiResult m) {
        putObject(HOME_CMS_CACHE_DATA_KEY, m);
    }

    public static NewHomeResponseDataEntity.NewHomeResponseApiResult getHomeCmsCache() {
        return getObject(HOME_CMS_CACHE_DATA_KEY, NewHomeResponseDataEntity.NewHomeResponseApiResult.class);
    }

    public static void setHomeTopTitle(String title) {
        putString(HOME_TOP_TITLE_KEY, title);
    }
   public static void setGuideHq2dq(boolean isGuide) {
        putBoolean(GUIDE_HQ2DQ_KEY, isGuide);
    }
    public static boolean isGuideHq2dq() {
        return getBoolean(GUIDE_HQ2DQ_KEY, false);
    }

    /**
     * No default is passed here, unlike the boolean getters; an unset title comes back as whatever
     * getString returns for a missing key.
     */
    public static String getHomeTopTitle() {
        return getString(HOME_TOP_TITLE_KEY);
    }

    public static void saveControlMenu(ControlMenuModel model) {
        PreferenceStore.putObject(CONTROL_MENU_MODEL_KEY, model);
    }

    public static ControlMenuModel getControlMenu() {
        return PreferenceStore.getObject(CONTROL_MENU_MODEL_KEY, ControlMenuModel.class);
    }

    /**
     * 保存搜索历史
     */
    public static void saveSearchHistory(String search) {
        // A null or empty term wipes the whole history instead of adding an entry.
        if (search == null || search.equals("")) {
            putString(SEARCH_HISTORY_KEY, "");
            return;
        }
        // Trims and strips every space, so " ab c " is stored as "abc" and matched against earlier
        // entries in that form.
        search = search.trim().replace(" ", "");

        String searchHistory = "";

        // getSearchHistoryList returns a fresh mutable list without empty segments, which this
        // method edits and joins back.
        List<String> searchlist = getSearchHistoryList();
        if (searchlist != null && searchlist.size() > 0) {
            //遍历查找是否含与当前要插入的历史相同的,有即移除
            for (int i = 0; i < searchlist.size(); i++) {
                // Drops an earlier copy of the same term so that it moves to the end as the newest
                // entry.
                if (searchlist.get(i).equals(search)) {
                    searchlist.remove(i);
                }
            }
            searchlist.add(search);
            //超过10条时移除最早的一条
            if (searchlist.size() > 10) {
                searchlist.remove(0);
            }

            // Joins with commas and no trailing comma, e.g. [a, b, c] becomes "a,b,c".
            for (int i = 0; i < searchlist.size(); i++) {
                if (i == searchlist.size() - 1) {
                    searchHistory = searchHistory + searchlist.get(i);
                } else {
                    searchHistory = searchHistory + searchlist.get(i) + ",";
                }
            }
        } else {
            // With no earlier history, the term alone becomes the stored string.
            searchHistory = search;
        }
        // Terms are not escaped, so a term such as "x,y" comes back later as two entries; this
        // line only collapses a doubled comma into one.
        searchHistory = searchHistory.replace(",,", ",");
        AppLogger.debugWithTag("fund_search_history_save", searchHistory);
        putString(SEARCH_HISTORY_KEY, searchHistory);
    }

    /**
     * 获取搜索历史
     */
    public static List<String> getSearchHistoryList() {
        // Splits the stored string on commas and skips empty pieces, so "a,,b" gives [a, b],
        // ordered oldest first.
        String searchHistory = getString(SEARCH_HISTORY_KEY);
        AppLogger.debugWithTag("fund_search_history_get", searchHistory);
        String[] listStrings = searchHistory.split(",");
        List<String> list = new ArrayList<>();
        for (String s : listStrings) {
            if (!s.equals("")) {
                list.add(s);
            }
        }
        return list;
    }




    public static void saveUserList(UserList list) {
        putObject(USER_LIST_KEY, list);
    }

    public static UserList getUserList() {
        return getObject(USER_LIST_KEY, UserList.class);
    }

    public static void saveStarData(HomeModel model) {
        PreferenceStore.putObject(SettingsCache.STAR_DATA_KEY, model);
    }

    public static HomeModel getStarData() {
        return PreferenceStore.getObject(SettingsCache.STAR_DATA_KEY, HomeModel.class);
    }














    public static void saveUpdateVersion(UpdateResponse version) {
        PreferenceStore.putObject(SettingsCache.UPDATE_VERSION_KEY, version);
    }

    public static UpdateResponse getUpdateVersion() {
        return PreferenceStore.getObject(SettingsCache.UPDATE_VERSION_KEY, UpdateResponse.class);
    }

    /**
     * The list must be non-null, since it is iterated for logging before being stored whole under
     * STAR_FIND_CACHE_KEY.
     */
    public static void saveStarFindData(List<StarFindListMultiItemEntity> findListMultiItemEntities) {
        for (StarFindListMultiItemEntity data : findListMultiItemEntities) {
            AppLogger.debugWithTag("FindListMultiItemEntityCache", "saveStarFindData  = " + data);
        }
        PreferenceStore.putObject(SettingsCache.STAR_FIND_CACHE_KEY, findListMultiItemEntities);
    }

    /**
     * Rebuilds the list element by element from the stored JSON array text; a JSONException is
     * logged and returns the items parsed so far, none when the text itself is not an array.
     */
    public static List<StarFindListMultiItemEntity> getStarFindData() {
        String cache = PreferenceStore.getString(SettingsCache.STAR_FIND_CACHE_KEY);
        AppLogger.debugWithTag("FindListMultiItemEntityCache", "getStarFindData = " + cache);
        List<StarFindListMultiItemEntity> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(cache);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each array element is cast to JSONObject and turned back into text so GsonUtils
                // can map it to StarFindListMultiItemEntity.
                list.add(GsonUtils.fromJson(((JSONObject) jsonArray.get(i)).toString(), StarFindListMultiItemEntity.class));
            }
        } catch (JSONException e) {
            AppLogger.error("JSONException", e.getMessage());
            return list;
        }
        return list;
    }

    public static void setNotificationEnabled(boolean enable) {
        putBoolean(NOTIFICATION_ENABLE_KEY, enable);
    }

    /**
     * This getter, like the calendar, setting eid switch and mine asset getters below, defaults to
     * false until its setter stores true.
     */
    public static boolean isNotificationEnabled() {
        return getBoolean(NOTIFICATION_ENABLE_KEY, false);
    }

    public static void setCalendarEnabled(boolean enable) {
        putBoolean(CALENDAR_ENABLE_KEY, enable);
    }

    public static boolean isCalendarEnabled() {
        return getBoolean(CALENDAR_ENABLE_KEY, false);
    }

    /**
     * The calendar event id, code and code detail are three independent strings; setting one does
     * not touch the others.
     */
    public static void setCalendarEventId(String id) {
        putString(CALENDAR_EVENT_ID_KEY, id);
    }

    public static String getCalendarEventId() {
        return getString(CALENDAR_EVENT_ID_KEY);
    }

    public static void setCalendarEventCode(String code) {
        putString(CALENDAR_EVENT_CODE_KEY, code);
    }

    public static String getCalendarEventCode() {
        return getString(CALENDAR_EVENT_CODE_KEY);
    }

    public static void setCalendarEventCodeDetail(String code) {
        putString(CALENDAR_EVENT_CODE_DETAIL_KEY, code);
    }

    public static String getCalendarEventCodeDetail() {
        return getString(CALENDAR_EVENT_CODE_DETAIL_KEY);
    }

    public static void setSettingEidSwitch(boolean isOpen) {
        putBoolean(SETTING_EID_SWITCH_KEY, isOpen);
    }

    public static boolean isSettingEidSwitch() {
        return getBoolean(SETTING_EID_SWITCH_KEY, false);
    }

    public static void setMineAssetOperation(boolean yes) {
        putBoolean(MINE_ASSET_OPERATION_KEY, yes);
    }

    public static boolean isMineAssetOperation() {
        return getBoolean(MINE_ASSET_OPERATION_KEY, false);
    }

    public static void saveSettingData(VerifyModel.ApiResult data) {
        PreferenceStore.putObject(SettingsCache.SETTING_DATA_KEY, data);
    }

    public static VerifyModel.ApiResult getSettingData() {
        return PreferenceStore.getObject(SettingsCache.SETTING_DATA_KEY, VerifyModel.ApiResult.class);
    }

    public static String getNotice() {
        return getString(NOTICE_KEY);
    }

    public static void setNotice(String notice) {
        putString(NOTICE_KEY, notice);
    }

    public static String getMineNotice() {
        return getString(MINE_NOTICE_KEY);
    }

    public static void setMineNotice(String notice) {
        putString(MINE_NOTICE_KEY, notice);
    }

    public static String getMineRedDot1(String code) {
        return getString(MINE_RED_DOT_1_KEY + "_" + code);
    }

    public static void setMineRedDot1(String code, String note) {
        putString(MINE_RED_DOT_1_KEY + "_" + code, note);
    }

    /**
     * Defaults to true, so a code never passed to setMineRedDot2 reports the dot as shown.
     */
    public static boolean isMineRedDot2Shown(String code) {
        return getBoolean(MINE_RED_DOT_2_KEY + "_" + code, true);
    }

    public static void setMineRedDot2(String code, boolean isShown) {
        putBoolean(MINE_RED_DOT_2_KEY + "_" + code, isShown);
    }

    public static void setHomeTipMd5(String md5) {
        putString(HOME_TIP_MD5_KEY, md5);
    }

    public static String getHomeTipMd5() {
        return getString(HOME_TIP_MD5_KEY);
    }

    public static String getMainTabDot(int tabIndex) {
        return getString(MAIN_TAB_DOT_PREFIX + tabIndex);
    }

    public static void setMainTabDot(int tabIndex, String number) {
        putString(MAIN_TAB_DOT_PREFIX + tabIndex, number);
    }

    /**
     * The date string is appended unchanged, so two differently formatted forms of one day map to
     * two separate entries.
     */
    public static String getWealthTabDot(String date) {
        return getString(WEALTH_TAB_DOT_PREFIX + date);
    }

    public static void setWealthTabDot(String date, String number) {
        putString(WEALTH_TAB_DOT_PREFIX + date, number);
    }

    public static boolean isNotificationFlag() {
        return getBoolean(NOTIFICATION_FLAG_KEY, false);
    }

    public static void setNotificationFlag(boolean isOpen) {
        putBoolean(NOTIFICATION_FLAG_KEY, isOpen);
    }

    public static void saveMineUserInfo(UserCenterInfo data) {
        PreferenceStore.putObject(SettingsCache.MINE_USER_INFO_KEY, data);
    }

    public static UserCenterInfo getMineUserInfo() {
        return PreferenceStore.getObject(SettingsCache.MINE_USER_INFO_KEY, UserCenterInfo.class);
    }

    public static void saveAppSwitch(AppSwitchInfo.SwitchData data) {
        PreferenceStore.putObject(SettingsCache.APP_SWITCH_KEY, data);
    }

    public static AppSwitchInfo.SwitchData getAppSwitch() {
        return PreferenceStore.getObject(SettingsCache.APP_SWITCH_KEY, AppSwitchInfo.SwitchData.class);
    }

    /**
     * 请求验证码的接口ID
     */
    public static void setCodeRequestId(String id) {
        putString(CODE_REQUEST_ID_KEY, id);
    }

    public static String getCodeRequestId() {
        return getString(CODE_REQUEST_ID_KEY);
    }




    /**
     * Reads mine_user_info.json through AppUtil.parseJsonFile, not from preferences, so it is
     * independent of saveMineUserInfo.
     */
    public static UserCenterInfo loadMineUserInfoFromFile(Context context) {
        return AppUtil.parseJsonFile(context, UserCenterInfo.class, "mine_user_info.json");
    }

    /**
     * Uses the literal key dialogUuid, not a constant, and passes back the boolean that putString
     * returns.
     */
    public static boolean saveDialogUuid(String dialogUuid) {
        return putString("dialogUuid", dialogUuid);
    }

    public static String getDialogUuid() {
        return getString("dialogUuid");
    }

    public static void saveOpenAdInfo(ScreenAdModel.Response info) {
        putObject(OPEN_AD_INFO_KEY, info);
    }

    public static ScreenAdModel.Response getOpenAdInfo() {
        return getObject(OPEN_AD_INFO_KEY, ScreenAdModel.Response.class);
    }

    /**
     * Same ScreenAdModel.Response type as the open-ad entry, under its own key.
     */
    public static void saveMainWidgetAdInfo(ScreenAdModel.Response info) {
        putObject(MAIN_WIDGET_AD_INFO_KEY, info);
    }

    public static ScreenAdModel.Response getMainWidgetAdInfo() {
        return getObject(MAIN_WIDGET_AD_INFO_KEY, ScreenAdModel.Response.class);
    }

    /**
     * Stores the raw string unparsed; getShareInfo turns it into a MenuJsModel on each read.
     */
    public static void setShareInfo(String data) {
        putString(SHARE_INFO_KEY, data);
    }

    public static MenuJsModel getShareInfo() {
        String shareInfo = getString(SHARE_INFO_KEY);
        AppLogger.debugWithTag("menu", shareInfo);
        // Empty or null text returns null; otherwise a new Gson parses the string, so malformed
        // JSON throws from fromJson here.
        if (!TextUtils.isEmpty(shareInfo)) {
            Gson gson = new Gson();
            MenuJsModel menuJsModel = gson.fromJson(shareInfo, MenuJsModel.class);
            return menuJsModel;
        } else {
            return null;
        }
    }

    public static QQTokenModels getQqNumber() {
        // The stored object holds the first phone encrypted; applyPhoneEncryption with false
        // decrypts it in place before returning.
        QQTokenModels qqTokenModels = getObject(QQ_NUMBER_KEY, QQTokenModels.class);
        applyPhoneEncryption(qqTokenModels, false);
        return qqTokenModels;
    }

    public static void saveQqNumber(QQTokenModels m) {
        // Encrypts the caller's object in place before storing it, so after this call m holds
        // ciphertext in its first phone field.
        applyPhoneEncryption(m, true);
        putObject(SettingsCache.QQ_NUMBER_KEY, m);
    }

    /**
     * Only the first entry of getQqTokenModels() is transformed, and the list is expected to be
     * non-empty because index 0 is read directly.
     */
    public static void applyPhoneEncryption(QQTokenModels m, boolean encrypt) {
        // A null model or a null first entry leaves everything unchanged.
        if (m == null || m.getQqTokenModels().get(0) == null)
            return;
        QQTokenModels.QQTokenModel qqTokenModel = m.getQqTokenModels().get(0);
        qqTokenModel.setPhone(encrypt ? PhoneCipher.encrypt(qqTokenModel.getPhone()) : PhoneCipher.decrypt(qqTokenModel.getPhone()));
    }

    public static QQTokenModels.QQTokenModel getMainNumber() {
        QQTokenModels.QQTokenModel qqTokenModels = getObject(MAIN_NUMBER_KEY, QQTokenModels.QQTokenModel.class);
        // Decrypts only a non-empty phone; a null result or blank phone is returned as stored.
        if (qqTokenModels != null && !TextUtils.isEmpty(qqTokenModels.getPhone())) {
            qqTokenModels.setPhone(PhoneCipher.decrypt(qqTokenModels.getPhone()));
        }
        return qqTokenModels;
    }

    public static void saveMainNumber(QQTokenModels.QQTokenModel m) {
        // Encrypts m's phone in place before storing; a null m or blank phone is stored unchanged.
        if (m != null && !TextUtils.isEmpty(m.getPhone())) {
            m.setPhone(PhoneCipher.encrypt(m.getPhone()));
        }
        putObject(SettingsCache.MAIN_NUMBER_KEY, m);
    }

    public static void setQqNumberYd(boolean yd) {
        putBoolean(QQ_NUMBER_YD_KEY, yd);
    }

    public static boolean isQqNumberYd() {
        return getBoolean(QQ_NUMBER_YD_KEY, false);
    }

    /**
     * Both tips methods read the phone number on each call, so the entry used changes when the
     * account changes.
     */
    public static String getMineTips() {
        return getString(String.format(MINE_TIPS_FORMAT, AccountPrefs.getPhoneNumber()));
    }

    public static void setMineTips(String tips) {
        putString(String.format(MINE_TIPS_FORMAT, AccountPrefs.getPhoneNumber()), tips);
    }

    /**
     * A missing entry gives a new mutable HashSet, but any exception gives the immutable
     * Collections.emptySet(), so callers should add through addHomeNoticeHash rather than to this
     * result.
     */
    public static Set<String> getHomeNoticeHashes() {
        try {
            Set<String> hashes = (Set<String>) getTypedObject(HOME_NOTICE_HASH_KEY, new TypeToken<Set<String>>() {
            }.getType());
            return hashes == null ? new HashSet<>() : hashes;
        } catch (Exception e) {
            return Collections.emptySet();
        }
    }

    /**
     * Reads the stored set, adds the hash and writes the whole set back; a null or empty hash is
     * ignored and any exception is swallowed silently.
     */
    public static void addHomeNoticeHash(String noticeHash) {
        try {
            if (!TextUtils.isEmpty(noticeHash)) {
                Set<String> hashes = (Set<String>) getTypedObject(HOME_NOTICE_HASH_KEY, new TypeToken<Set<String>>() {
                }.getType());
                // A set never stored starts empty, so the first hash creates the entry.
                if (hashes == null) hashes = new HashSet<>();
                hashes.add(noticeHash);
                putObject(HOME_NOTICE_HASH_KEY, hashes);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads or writes any key directly, including keys owned by the typed helpers above, with no
     * conversion.
     */
    public static String getRawValue(String key) {
        return getString(key);
    }

    public static void saveRawValue(String key, String value) {
        putString(key, value);
    }

}
