/*
 * Keeps the signed-in account's state. Session ids, the member id, verification flags and card
 * counts go into PreferenceStore under fixed keys. Per-user settings (lock pattern, retry count,
 * stealth mode, red-dot award) live on a UserInfo that UserList finds by the decrypted stored
 * phone number; their setters fetch it with getCurrentUser, change it and write it back with
 * saveUser. The static loggingOut flag links logout and login: logout sets it after clearing the
 * session, and from then on session-id writes do nothing until saveLoginModel or saveLoginResponse
 * clears it. Keys built from the phone number follow whichever account is current.
 */
package unnamed;

import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.system.UserInfo;
import com.pelnotor.nicaifu.system.UserList;
import com.pelnotor.nicaifu.ui.flutter.GlobalFlutterMessenger;
import com.pelnotor.nicaifu.ui.login.LoginModel;
import com.pelnotor.nicaifu.ui.login.model.VerifyModel;
import com.pelnotor.nicaifu.ui.modules.login.model.LoginResponse;

public class AccountPrefs {
    /**
     * Read by hasSession. Writes through setSessionId are dropped while loggingOut is true.
     */
    public static final String KEY_SESSION_ID = "nicaifu_session_id";
    public static final String KEY_SESSION_ID_NEW = "nicaifu_session_id_new";
    public static final String KEY_MEMBER_ID = "nicaifu_member_id";
    public static final String KEY_PHONE_NUMBER = "nicaifu_phone_number";
    public static final String KEY_USER_NAME = "nicaifu_user_name";
    public static final String KEY_CERTIFICATION = "nicaifu_certification";
    public static final String KEY_IS_PAY_PASSWORD = "nicaifu_is_payPassword";
    /**
     * Holds an int copied from hasPwd or getHasPwd at login or verification, not a password
     * string.
     */
    public static final String KEY_LOGIN_PASSWORD = "nicaifu_login_password";

    public static final String KEY_IS_BIND_CARD = "nicaifu_is_bind_card"; //是否绑定银行卡
    public static final String KEY_IS_FIRST_BIND_CARD = "nicaifu_is_first_bind_card";//是否首次绑定银行卡
    public static final String KEY_USER_IS_RISK = "user_is_risk"; //是否属于风控用户
    public static final String KEY_APPLET_VIP = "nicaifu_applet_vip";  //是否是小程序指定的vip用户
    public static final String KEY_BIND_CARD_NUMBER = "nicaifu_bind_card_number";//绑定银行卡数量
    public static final String KEY_HAS_WITHDRAW_CARD = "nicaifu_has_withdraw_card";//有无提现银行卡
    /**
     * Reads fall back to 1 when the key is unset, but clearSession writes 0, so after a clear this
     * reads 0, not 1.
     */
    public static final String KEY_IS_WITHDRAW = "nicaifu_is_withdraw";

    public static String HQ_BAO_URL = "https://m.app.example/hq/lsb";
    public static String WITHDRAW_URL = "https://m.app.example/user/huoqibao/withdraw";

    //设置点击红点清空后，要存放的 Key 值
    public static final String REWARD_KEY_FORMAT = "ucenter.show.xutou.reward.%s";
    /**
     * These five timestamp keys are all set back to 0 by clearCodeTimes, which clearSession calls.
     */
    public static final String KEY_REGISTER_CODE_TIME = "register_code_time"; //获取注册验证码的CODE时间
    public static final String KEY_BIND_CARD_CODE_TIME = "bind_card_code_time";//获取绑定银行卡的CODE时间
    public static final String KEY_PAY_PWD_CODE_TIME = "pay_pwd_code_time";//获取设置支付密码的CODE时间
    public static final String KEY_SMS_PAY_CODE_TIME = "sms_pay_code_time";//获取短信支付的CODE时间
    public static final String KEY_SMS_LOGIN_CODE_TIME = "sms_login_code_time";//获取短信登录的CODE时间

    public static String defaultFundName = "存货基";
    public static String withdrawLabel = "提现";
    /**
     * The %s is filled with the decrypted phone number, so each account has its own flag; for
     * phone "123" the key is "user.guide.asset.shown.123".
     */
    public static String GUIDE_ASSET_SHOWN_KEY_FORMAT = "user.guide.asset.shown.%s";
    public static String GUIDE_QQ_SHOWN_KEY_FORMAT = "user.guide.qq.shown.%s";
    /**
     * Held only in memory and never written to PreferenceStore, so it starts false in every new
     * process.
     */
    public static boolean cachedFlag;
    public static boolean guideEnabled = true;

    //是否注销
    public static boolean loggingOut;

    public static boolean pendingLogout;

    /**
     * Writes 0 rather than removing the keys, so each code timer reads as never started.
     */
    public static void clearCodeTimes() {
        AppUtil.saveTime(KEY_REGISTER_CODE_TIME, 0L);
        AppUtil.saveTime(KEY_BIND_CARD_CODE_TIME, 0L);
        AppUtil.saveTime(KEY_PAY_PWD_CODE_TIME, 0L);
        AppUtil.saveTime(KEY_SMS_PAY_CODE_TIME, 0L);
        AppUtil.saveTime(KEY_SMS_LOGIN_CODE_TIME, 0L);
    }

    /**
     * If UserList has no match for the phone number, this returns a new UserInfo that carries only
     * that number. It is not stored until a setter passes it to saveUser, so reads from it give
     * UserInfo's defaults.
     */
    public static UserInfo getCurrentUser() {
        String phoneNumber = getPhoneNumber();
        UserInfo info = UserList.getInstance().getUserByPhoneNum(phoneNumber);

        if (info == null) {
            info = new UserInfo();
            info.setPhoneNum(phoneNumber);
        }

        return info;
    }

    public static void saveUser(UserInfo info) {
        // Every per-user setter in this class ends here after changing the object it got from
        // getCurrentUser; storage is left entirely to UserList.addUser.
        UserList.getInstance().addUser(info);
    }

    public static boolean isAppletVip() {
        return PreferenceStore.getBoolean(KEY_APPLET_VIP, false);
    }

    public static void setAppletVip(boolean appletVip) {
        PreferenceStore.putBoolean(KEY_APPLET_VIP, appletVip);
    }

    public static int getCertification() {
        return PreferenceStore.getInt(KEY_CERTIFICATION, 0);
    }

    public static int getLoginPassword() {
        return PreferenceStore.getInt(KEY_LOGIN_PASSWORD, 0);
    }

    public static String getMemberId() {
        return PreferenceStore.getString(KEY_MEMBER_ID);
    }

    /**
     * True only for a stored pattern of at least one character. A null pattern and an empty one
     * both count as none.
     */
    public static boolean verifyLockPattern() {
        char[] lockPassword = getLockPattern();
        return lockPassword != null && lockPassword.length > 0;
    }

    public static boolean isStealthMode() {
        UserInfo currentUser = getCurrentUser();

        return currentUser.isStealthMode();
    }

    public static int getMaxRetryCount() {
        UserInfo currentUser = getCurrentUser();

        return currentUser.getMaxRetryCount();
    }

    /**
     * Read-modify-write on the current UserInfo. If the user was not yet in UserList, this call is
     * what first stores it.
     */
    public static void setMaxRetryCount(int count) {
        UserInfo currentUser = getCurrentUser();

        currentUser.setMaxRetryCount(count);

        saveUser(currentUser);
    }

    /**
     * Returns null when the user has no pattern, otherwise a new char array built from the stored
     * string.
     */
    public static char[] getLockPattern() {
        UserInfo currentUser = getCurrentUser();

        String lockPattern = null;
        if (currentUser != null) {
            lockPattern = currentUser.getLockPattern();
        }

        char[] chars = null;
        if (lockPattern != null) {
            chars = lockPattern.toCharArray();
        }

        return chars;
    }

    /**
     * Passing null clears the pattern, the same as resetLock does, but this leaves the retry count
     * as it is.
     */
    public static void setLockPattern(char[] lockPattern) {
        UserInfo currentUser = getCurrentUser();

        if (lockPattern != null) {
            currentUser.setLockPattern(new String(lockPattern));
        } else {
            currentUser.setLockPattern(null);
        }
        saveUser(currentUser);
    }

    /**
     * Clears the pattern and restores the retry count to PATTERN_MAX_ATTEMPTS, both saved in a
     * single saveUser call.
     */
    public static void resetLock() {
        UserInfo currentUser = getCurrentUser();
        currentUser.setLockPattern(null);
        currentUser.setMaxRetryCount(LockPatternHelper.PATTERN_MAX_ATTEMPTS);
        saveUser(currentUser);
    }

    public static int getBindCardNumber() {
        return PreferenceStore.getInt(KEY_BIND_CARD_NUMBER, 0);
    }

    public static String getRedDotAward() {
        UserInfo currentUser = getCurrentUser();

        return currentUser.getRedDotAward();
    }

    public static void setRedDotAward(String redDotAward) {
        UserInfo currentUser = getCurrentUser();

        currentUser.setRedDotAward(redDotAward);

        saveUser(currentUser);
    }

    public static int getHasWithdrawCard() {
        return PreferenceStore.getInt(KEY_HAS_WITHDRAW_CARD, 0);
    }

    /**
     * Writes the marker value 7 under this phone's reward key. isRedDotRewardPending compares
     * against the same 7.
     */
    public static void markRedDotRewardShown() {
        PreferenceStore.putInt(String.format(REWARD_KEY_FORMAT, getPhoneNumber()), 7);
    }

    /**
     * Skipped while loggingOut is true, so clearSession's empty id only lands if clearSession runs
     * before the flag is set.
     */
    public static void setSessionId(String sessionId) {
        if (loggingOut) {
            return;
        }
        PreferenceStore.putString(KEY_SESSION_ID, sessionId);
    }

    /**
     * The current user's reward key (see markRedDotRewardShown).
     */
    public static String getCurrentKey() {
        return String.format(REWARD_KEY_FORMAT, getPhoneNumber());
    }

    /**
     * An unset key reads -1, so this stays true until markRedDotRewardShown writes 7 for the
     * current phone. Any other stored value also counts as pending. After a phone change the key
     * changes, and the new number starts as pending.
     */
    public static boolean isRedDotRewardPending() {
        return 7 != PreferenceStore.getInt(String.format(REWARD_KEY_FORMAT, getPhoneNumber()), -1);
    }

    public static int getIsWithdraw() {
        return PreferenceStore.getInt(KEY_IS_WITHDRAW, 1);
    }

    public static void setIsWithdraw(int isWithdraw) {
        PreferenceStore.putInt(KEY_IS_WITHDRAW, isWithdraw);
    }

    /**
     * Only the in-memory field is read. Nothing here reads or writes storage.
     */
    public static boolean getCachedFlag() {
        return cachedFlag;
    }

    public static void setCachedFlag(boolean cachedFlag) {
        AccountPrefs.cachedFlag = cachedFlag;
    }

    public static void setCertification(int Certification) {
        PreferenceStore.putInt(KEY_CERTIFICATION, Certification);
    }

    public static void setLoginPassword(int loginPassword) {
        PreferenceStore.putInt(KEY_LOGIN_PASSWORD, loginPassword);
    }

    public static void setIsFirstBindCard(int isFirstBindCard) {
        PreferenceStore.putInt(KEY_IS_FIRST_BIND_CARD, isFirstBindCard);
    }

    public static int getIsFirstBindCard() {
        return PreferenceStore.getInt(KEY_IS_FIRST_BIND_CARD, 0);
    }

    public static int getIsBindCard() {
        return PreferenceStore.getInt(KEY_IS_BIND_CARD, 0);
    }

    public static void setIsBindCard(int isBindCard) {
        PreferenceStore.putInt(KEY_IS_BIND_CARD, isBindCard);
    }

    public static int getIsPayPassword() {
        return PreferenceStore.getInt(KEY_IS_PAY_PASSWORD, 0);
    }

    public static void setIsPayPassword(int isPayPassword) {
        PreferenceStore.putInt(KEY_IS_PAY_PASSWORD, isPayPassword);
    }

    public static void setHasWithdrawCard(int number) {
        PreferenceStore.putInt(KEY_HAS_WITHDRAW_CARD, number);
    }

    public static void setBindCardNumber(int bindCardNumber) {
        PreferenceStore.putInt(KEY_BIND_CARD_NUMBER, bindCardNumber);
    }

    /**
     * Any positive stored int counts as risk; 0 and negative values read false.
     */
    public static boolean getUserIsRisk() {
        return PreferenceStore.getInt(KEY_USER_IS_RISK, 0) > 0;
    }

    public static void setUserIsRisk(int isRisk) {
        PreferenceStore.putInt(KEY_USER_IS_RISK, isRisk);
    }

    /**
     * If the current user has a lock pattern, this first records the create-pattern guide as
     * shown, then returns whatever LockPatternHelper reports for that guide.
     */
    public static boolean checkLockPatternEnabled() {
        if (AccountPrefs.getCurrentUser().getLockPattern() != null) {
            LockPatternHelper.saveGuideCreatePattern(true);
        }
        return LockPatternHelper.isGuideCreatePatternShown();
    }

    /**
     * Overwrites keys with empty strings or zeros instead of removing them. It does not touch the
     * phone number or the UserInfo settings. The two session-id writes are skipped if loggingOut
     * is already true.
     */
    public static void clearSession() {
        setSessionId("");
        setSessionIdNew("");
        setMemberId("");
        setUserName("");
        setUserIsRisk(0);
        setIsBindCard(0);
        setBindCardNumber(0);
        setCertification(0);
        setIsPayPassword(0);
        setHasWithdrawCard(0);
        setIsWithdraw(0);
        clearCodeTimes();
        SettingsCache.saveUcenterBrief(null);
    }

    public static void setMemberId(String memberId) {
        PreferenceStore.putString(KEY_MEMBER_ID, memberId);
    }

    /**
     * The encrypted number has to be stored before getCurrentUser runs, because that lookup
     * decrypts the stored value. The UserInfo found or created then belongs to the new number.
     */
    public static void setPhoneNumber(String phoneNumber) {
        PreferenceStore.putString(KEY_PHONE_NUMBER, PhoneCipher.encrypt(phoneNumber));

        UserInfo currentUser = getCurrentUser();
        currentUser.setPhoneNum(phoneNumber);

        saveUser(currentUser);
    }

    /**
     * True for any non-empty id. After clearSession writes "", this returns false.
     */
    public static boolean hasSession() {
        String sessionId = getSessionId();
        return !(sessionId == null || sessionId.length() <= 0);
    }

    public static boolean isAssetGuideShown() {
        return PreferenceStore.getBoolean(String.format(GUIDE_ASSET_SHOWN_KEY_FORMAT, getPhoneNumber()), false);
    }

    public static void setAssetGuideShown(boolean shown) {
        PreferenceStore.putBoolean(String.format(GUIDE_ASSET_SHOWN_KEY_FORMAT, getPhoneNumber()), shown);
    }

    public static boolean isQqGuideShown() {
        return PreferenceStore.getBoolean(String.format(GUIDE_QQ_SHOWN_KEY_FORMAT, getPhoneNumber()), false);
    }

    public static void setQqGuideShown(boolean shown) {
        PreferenceStore.putBoolean(String.format(GUIDE_QQ_SHOWN_KEY_FORMAT, getPhoneNumber()), shown);
    }

    /**
     * loggingOut must be cleared first, or setSessionId would drop the new id. setPhoneNumber runs
     * before setMaxRetryCount, so the retry count lands on the new account's UserInfo.
     */
    public static void saveLoginModel(LoginModel loginModel) {
        loggingOut = false;

        setSessionId(loginModel.getData().getNCFTCK());
        setMemberId(loginModel.getData().getMemberid());
        setPhoneNumber(loginModel.getData().getMobile());
        setIsPayPassword(loginModel.getData().getPaypwd_verify());
        setCertification(loginModel.getData().getIdcard_verify());
        setIsBindCard(loginModel.getData().getBankcard_verify());
        setIsFirstBindCard(loginModel.getData().getFirst_bind_card());
        setUserIsRisk(loginModel.getData().getIs_risk());
        setMaxRetryCount(LockPatternHelper.PATTERN_MAX_ATTEMPTS);
    }

    public static void setStealthMode(boolean enabled) {
        UserInfo currentUser = getCurrentUser();
        currentUser.setStealthMode(enabled);
        saveUser(currentUser);
    }

    /**
     * clearSession must run before loggingOut is set, or its empty session ids would be dropped
     * and hasSession would stay true.
     */
    public static void logout() {
        clearSession();
        WebViewHelper.clearWebCache();
        WebViewHelper.clearAllCookies();
        // From here on setSessionId and setSessionIdNew do nothing until a login save clears the
        // flag.
        loggingOut = true;
        SettingsCache.saveQqNumber(null);
        SettingsCache.saveMainNumber(null);
        SettingsCache.setQqNumberYd(false);
        // The logout notice is sent last, after all local state and caches have been cleared.
        GlobalFlutterMessenger.INSTANCE.sendAuthLogout();
    }

    /**
     * The stored value is encrypted. Every phone-based key and the UserList lookup use this
     * decrypted form.
     */
    public static String getPhoneNumber() {
        return PhoneCipher.decrypt(PreferenceStore.getString(KEY_PHONE_NUMBER));
    }

    public static void setUserName(String userName) {
        PreferenceStore.putString(KEY_USER_NAME, userName);
    }

    public static String getUserName() {
        return PreferenceStore.getString(KEY_USER_NAME);
    }

    public static String getSessionId() {
        return PreferenceStore.getString(KEY_SESSION_ID);
    }

    public static String getSessionIdNew() {
        return PreferenceStore.getString(KEY_SESSION_ID_NEW);
    }

    /**
     * Guarded by loggingOut in the same way as setSessionId.
     */
    public static void setSessionIdNew(String sessionId) {
        if (loggingOut) {
            return;
        }
        PreferenceStore.putString(KEY_SESSION_ID_NEW, sessionId);
    }

    public static void saveLoginResponse(LoginResponse loginResponse) {
        // Cleared first for the same reason as in saveLoginModel; otherwise both session-id writes
        // below would be dropped.
        loggingOut = false;
        setSessionId(loginResponse.apiResult.ncftck);
        setSessionIdNew(loginResponse.apiResult.sessionToken);
        setMemberId(loginResponse.apiResult.memberId);
        // Has to come before the retry-count reset so that the count lands on this account's
        // UserInfo.
        setPhoneNumber(loginResponse.apiResult.mobile);
        setIsBindCard(loginResponse.apiResult.bankCard);
        setLoginPassword(loginResponse.apiResult.hasPwd);
        setIsPayPassword(loginResponse.apiResult.hasPayPwd);

        // The mapping is inverted: hasIdCard 1 stores 0, and any other value, for example 0,
        // stores 1.
        setIsFirstBindCard(loginResponse.apiResult.hasIdCard == 1 ? 0 : 1);

        //登录成功后将最大重试次数重设为5
        setMaxRetryCount(LockPatternHelper.PATTERN_MAX_ATTEMPTS);

        // Sent only after every field above has been written.
        GlobalFlutterMessenger.INSTANCE.sendAuthLogin(NcfApplication.getApplication().getApplicationContext());
    }

    /**
     * Updates profile flags only. It neither touches the session ids nor clears loggingOut, so it
     * does not start a session.
     */
    public static void saveVerifyModel(VerifyModel verifyModel) {
        setUserName(verifyModel.getApiResult().getUserName());
        setLoginPassword(verifyModel.getApiResult().getHasPwd());
        setBindCardNumber(verifyModel.getApiResult().getAllCards());
        // The boolean real-name result is stored as certification 1 or 0.
        setCertification(verifyModel.getApiResult().isRealNameAuth() ? 1 : 0);
        setIsPayPassword(verifyModel.getApiResult().getHasPayPwd());
        setIsFirstBindCard(verifyModel.getApiResult().getFirstBindCard());
    }
}
