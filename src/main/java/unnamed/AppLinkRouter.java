/*
 * Routes in-app link strings to screens and actions. routeUrl reads the scheme of the trimmed
 * link: intent: URIs aimed at this app start an explicit activity, other intent: URIs go to the
 * platform, http(s) opens a web view, and SCHEME_NICAIFU links go to handleNicaifuUrl.
 * handleNicaifuUrl parses the link into a Bundle and dispatches on its "action" prefix to the
 * handle* methods, and handleActionCode does the same for numeric codes. Several paths clear the
 * session and start UserActionManager with request code 1104 when login is needed. The share
 * callback fields are static state that handleShare sets and clearShareCallbacks resets, and the
 * remaining methods drive the gesture-lock and retry-count checks through AccountPrefs and
 * LockPatternHelper.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.share.entity.ShareData;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;
import com.pelnotor.nicaifu.system.UserInfo;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.fund.FundWebviewActivity;
import com.pelnotor.nicaifu.ui.message.view.MessageCenterActivity;
import com.pelnotor.nicaifu.ui.webview.WebViewActivity;
import com.pelnotor.nicaifu.ui.webview.model.ReqShareJsModel;
import com.pelnotor.nicaifu.ui.webview.model.ReqWebUrlJsModel;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * App 内部链接 (AppLink) 路由系统。
 */
public class AppLinkRouter {

    /**
     * Action names for the SCHEME_NICAIFU dispatcher. ACTION_RESET_MENU is the only one compared
     * with equals; the rest match as prefixes.
     */
    public static final String ACTION_GOTO_MARKET = "gotomarket";
    public static final String ACTION_LOGOUT_ACCOUNT = "logoutAccount";
    public static final String ACTION_RESET_MENU = "resetMenu";

    /**
     * Callback names from the most recent share link, shared across the whole process. Each
     * handleShare call overwrites both, with null when the link lacks them, and
     * clearShareCallbacks empties them.
     */
    public static String shareSuccessCallback;
    public static String shareFailedCallback;

    /**
     * Intent URIs in the platform's Intent.toUri form. The component names the target activity,
     * "i." entries become int extras and "B." entries become boolean extras, so routeUrl reads
     * tab_jump=0 and tab_sub_pos=1 here.
     */
    public static final String INTENT_MAIN_TAB0_SUB1 = "intent:#Intent;component=com.pelnotor.nicaifu/.ui.base.MainActivity;i.tab_jump=0;i.tab_sub_pos=1;end";
    public static final String INTENT_MAIN_TAB1 = "intent:#Intent;component=com.pelnotor.nicaifu/.ui.base.MainActivity;i.tab_jump=1;end";
    /**
     * Carries needlogin=true, so routeUrl sends it through the login flow when there is no
     * session, or returns -1 when it arrives from a push.
     */
    public static final String INTENT_BUY_HQ = "intent:#Intent;component=com.pelnotor.nicaifu/.ui.hq.BuyHqActivity;B.needlogin=true;end";
    /**
     * Same string as INTENT_MAIN_TAB1.
     */
    public static final String INTENT_MAIN_TAB_ALIAS = "intent:#Intent;component=com.pelnotor.nicaifu/.ui.base.MainActivity;i.tab_jump=1;end";
    /**
     * tab_jump=10 matches the tab value that logout and checkPasswordThenRedirect pass to
     * MainActivity.startWithTab.
     */
    public static final String INTENT_MAIN_TAB10 = "intent:#Intent;component=com.pelnotor.nicaifu/.ui.base.MainActivity;i.tab_jump=10;end";
    /**
     * Login link in the SCHEME_NICAIFU form; %s is filled with the value for the mUrl parameter.
     */
    public static final String NICAIFU_LOGIN_URL_FORMAT = "nicaifu://login?B.need_refresh=true&S.mUrl=%s";
    /**
     * Boolean extra that routeUrl reads to decide whether an in-app intent needs a signed-in
     * session.
     */
    public static final String EXTRA_NEED_LOGIN = "needlogin";

    /**
     * Scheme prefixes tested with startsWith in routeUrl. Because "https" starts with "http", the
     * SCHEME_HTTP test alone already matches both.
     */
    public static final String SCHEME_INTENT = "intent";
    public static final String SCHEME_HTTP = "http";
    public static final String SCHEME_HTTPS = "https";
    public static final String SCHEME_NICAIFU = "nicaifu";
    public static final String ACTION_SHARE = "share";
    public static final String ACTION_LOGIN = "login";
    public static final String ACTION_BUY = "buy";
    public static final String ACTION_MENU = "menu";
    public static final String ACTION_IMAGE_SELECTOR = "image_selector";
    public static final String ACTION_FINISH = "finish";
    public static final String ACTION_SERVICE = "service";
    public static final String ACTION_CALL = "call";
    public static final String ACTION_QQ_NUMBER = "qq_number";
    public static final String ACTION_SYSTEM_BROWSER = "systemBrowser";
    public static final String ACTION_MINE_SYSTEM_MESSAGE = "mine_new_system_message";
    public static final String ACTION_GOTO_BANK = "gotobank";
    public static final String ACTION_GOTO_WEBVIEW = "gotowebview";
    public static final String ACTION_OPEN_WEBVIEW = "openwebview";
    public static final String ACTION_GOTO_INTERVIEW = "gotointerview";

    /**
     * Parses the link with IntentUriParser.parseBundleUri and dispatches on its "action" value.
     * Branches are tested in order and the first prefix match wins, so "share_wx" goes to
     * handleShare. Returns -1 only when there is no action; every other link returns 0, even when
     * no branch matches or the matching branch does nothing.
     */
    public static int handleNicaifuUrl(Context context, String data) {
        AppLogger.debugWithTag("doNicaifu", data);
        Bundle bundle = IntentUriParser.parseBundleUri(data);
        String action = bundle.getString("action");
        if (action == null) return -1;

        if (action.startsWith(ACTION_SHARE)) {
            handleShare(context, bundle);
        } else if (action.startsWith(ACTION_LOGIN)) {
            handleLogin(context, bundle);
        } else if (action.startsWith(ACTION_MENU)) {
            handleMenu(context, bundle);
        } else if (action.startsWith(ACTION_IMAGE_SELECTOR)) {
            dispatchBundleToPage(context, bundle);
        } else if (action.startsWith(ACTION_FINISH)) {
            finishActivity(context);
        } else if (action.startsWith(ACTION_SERVICE)) {
            // Only an Activity context opens the service link; with any other context this branch
            // does nothing.
            if (context instanceof Activity) {
                openLink(context, UrlBuilder.build());
            }
        } else if (action.startsWith(ACTION_CALL)) {
            handleCall(context, bundle);
        } else if (action.startsWith(ACTION_QQ_NUMBER)) {
            handleQqNumber(context);
        } else if (action.startsWith(ACTION_MINE_SYSTEM_MESSAGE)) {
            handleMessageCenter(context, bundle);
        } else if (action.startsWith(ACTION_SYSTEM_BROWSER)) {
            openInBrowser(context, bundle);
        } else if (action.startsWith(ACTION_GOTO_BANK)) {
            handleGotoBank(context, bundle);
        } else if (action.startsWith(ACTION_GOTO_WEBVIEW)) {
            // Receives the raw link rather than the bundle, because the target URL is cut out of
            // the decoded text after the first '='.
            handleGotoWebview(context, data);
        } else if (action.startsWith(ACTION_GOTO_INTERVIEW)) {
            // no-op
        } else if (action.startsWith(ACTION_GOTO_MARKET)) {
            openMarket(context);
        } else if (action.startsWith(ACTION_LOGOUT_ACCOUNT)) {
            logout(context);
        } else if (action.startsWith(ACTION_OPEN_WEBVIEW)) {
            handleOpenWebview(context, data);
        } else if (action.equals(ACTION_RESET_MENU)) {
            handleResetMenu(context);
        }
        return 0;
    }

    /**
     * Sends the share fields either to the named platform or, when platform is null or empty, to
     * the share sheet. The "channel" value travels as the extra argument.
     */
    public static void handleShare(Context context, Bundle bundle) {
        String platform = bundle.getString("platform");
        String title = bundle.getString("title");
        String content = bundle.getString("content");
        String url = bundle.getString("targeturl");
        String imgUrl = bundle.getString("imgurl");
        String extra = bundle.getString("channel");

        // 保存分享回调
        shareSuccessCallback = bundle.getString("successcallback");
        shareFailedCallback = bundle.getString("failedcallback");

        ShareData data = new ShareData(title, content, url, imgUrl);

        if (platform != null && platform.length() > 0) {
            shareToPlatform(context, platform, data, extra);
        } else {
            showShareSheet(context, data, extra);
        }
    }

    /**
     * Clears the stored session before starting UserActionManager with request code 1104, so the
     * user signs in again. The bundle is passed through, and the context receives the result only
     * if it implements ActivityResultListener.
     */
    public static void handleLogin(final Context context, final Bundle bundle) {
        AccountPrefs.logout();
        ActivityResultListener listener = context instanceof ActivityResultListener
                ? (ActivityResultListener) context : null;
        UserActionManager.getInstance().start(context, 1104, 0, bundle, listener);
    }

    public static void handleMenu(Context context, Bundle bundle) {
        String menuData = bundle.getString("data");
        AppLogger.debugWithTag(ACTION_MENU, menuData);
        SettingsCache.setShareInfo(menuData);
        MenuHelper.handleMenuData(context, menuData);
    }

    /**
     * Only a WebViewHost context receives the bundle, through onRestoreState; any other context
     * ignores the image_selector action.
     */
    public static void dispatchBundleToPage(Context context, Bundle bundle) {
        if (context instanceof WebViewHost) {
            ((WebViewHost) context).onRestoreState(bundle);
        }
    }

    /**
     * Contexts that are not an AppCompatActivity are left open.
     */
    public static void finishActivity(Context context) {
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).finish();
        }
    }

    public static void openMarket(Context context) {
        if (context == null) return;
        // Builds a store details link from the application's own package name, so the store opens
        // this app's page.
        Uri uri = Uri.parse("market://details?id=" + NcfApplication.getApplication().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The current activity is finished first, then the session is cleared, the guide flag is
     * turned off and the main screen opens on tab 10. Starting from a finishing activity still
     * works because finish only schedules the close.
     */
    public static void logout(Context context) {
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).finish();
        }
        AccountPrefs.logout();
        AccountPrefs.guideEnabled = false;
        MainActivity.startWithTab(context, 10);
    }

    public static void handleResetMenu(Context context) {
        MenuHelper.resetMenu(context);
    }

    /**
     * Opens the dialer with the number filled in through ACTION_DIAL rather than placing the call.
     * Null input or an empty "phonenum" returns early, and any failure to start is swallowed.
     */
    public static void handleCall(Context context, Bundle bundle) {
        if (context == null || bundle == null) return;
        String phone = bundle.getString("phonenum");
        if (TextUtils.isEmpty(phone)) return;
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            context.startActivity(intent);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * With a session this does nothing; without one, the login flow starts with a null bundle.
     */
    public static void handleQqNumber(Context context) {
        if (AccountPrefs.hasSession()) return;
        handleLogin(context, null);
    }

    /**
     * Requires a non-empty "from" value, which is passed on unchanged as an extra to
     * MessageCenterActivity.
     */
    public static void handleMessageCenter(Context context, Bundle bundle) {
        if (context == null || bundle == null) return;
        String from = bundle.getString("from");
        if (TextUtils.isEmpty(from)) return;
        Intent intent = new Intent(context, MessageCenterActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Opens the "url" value outside the app, preferring a browser from a fixed package list.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    public static void openInBrowser(Context context, Bundle bundle) {
        String url = bundle.getString("url", "");
        if (TextUtils.isEmpty(url)) return;

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);

        List<ResolveInfo> list = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        // Replaces a null result with an empty list so the loop below runs unchanged.
        if (list == null) list = new ArrayList<>();

        List<String> browsers = new ArrayList<>();
        browsers.add("com.uc.browser");
        browsers.add("com.tencent.mtt");
        browsers.add("com.android.chrome");
        browsers.add("com.opera.mini.android");
        browsers.add("com.baidu.browser.apps");

        // Walks the resolver's list in its own order and pins the first entry whose package is on
        // the preferred list. When two listed browsers are installed, the resolver's order
        // decides, not the order of the list.
        for (ResolveInfo info : list) {
            if (info.activityInfo == null) continue;
            String pkg = info.activityInfo.packageName;
            if (!TextUtils.isEmpty(pkg) && browsers.contains(pkg)) {
                intent.setClassName(pkg, info.activityInfo.name);
                break;
            }
        }

        // Fallback used only when nothing was pinned: the stock browser component, if installed.
        // Otherwise the intent stays implicit and the system picks a handler or asks the user.
        if (intent.getComponent() == null && AppInstallChecker.isAppInstalled(context, "com.android.browser")) {
            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
        }
        context.startActivity(intent);
    }

    /**
     * Only shows a message for the given package name through TransferNotifier; it does not launch
     * that package.
     */
    public static void handleGotoBank(Context context, Bundle bundle) {
        if (context == null || bundle == null) return;
        String pkg = bundle.getString("packageName");
        if (TextUtils.isEmpty(pkg)) return;
        TransferNotifier.getInstance().showMessage(pkg, "请下载手机银行前去转账");
    }

    public static void handleGotoWebview(Context context, String data) {
        if (context == null || data == null) return;
        String decoded = Uri.decode(data);
        String url = extractQueryValue(decoded);
        if (TextUtils.isEmpty(url)) return;
        WebViewActivity.launch(context, url);
    }

    /**
     * Same extraction as handleGotoWebview, but opens the result through
     * WebViewActivity.openWebView instead of launch.
     */
    public static void handleOpenWebview(Context context, String data) {
        if (context == null || data == null) return;
        String decoded = Uri.decode(data);
        String url = extractQueryValue(decoded);
        if (TextUtils.isEmpty(url)) return;
        WebViewActivity.openWebView(context, url);
    }

    /**
     * Returns everything after the first '='. With no '=', indexOf gives -1 and substring(0)
     * returns the whole string; a null input throws inside the try and yields "".
     */
    public static String extractQueryValue(String data) {
        try {
            int idx = data.indexOf("=");
            return data.substring(idx + 1);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isHttpUrl(String text) {
        Uri uri = Uri.parse(text.trim());
        String scheme = uri.getScheme();
        return scheme != null && (scheme.equals("http") || scheme.equals("https"));
    }

    /**
     * Dispatches numeric action codes. Returns -1 only for unknown codes and 0 for every listed
     * code, including 202, 204 and 300, which do nothing.
     */
    public static int handleActionCode(Context context, int actionCode, Bundle bundle) {
        AppLogger.debugWithTag(AppLinkRouter.class.getSimpleName(), "actioncode:" + actionCode);

        switch (actionCode) {
            case 201:
                MainActivity.startWithTab(context, 1);
                break;

            case 202:
                break;

            case 203:
                AccountPrefs.logout();
                // Same logout-then-login path as handleLogin, with this bundle passed through.
                ActivityResultListener listener = context instanceof ActivityResultListener
                        ? (ActivityResultListener) context : null;
                UserActionManager.getInstance().start(context, 1104, 0, bundle, listener);
                break;

            case 204:
                break;

            case 205: {
                // Precondition for codes 205 and 301: the bundle must hold a "js_model" of the
                // matching model type. Nothing in this method catches the exception thrown when it
                // does not.
                ReqWebUrlJsModel jsModel = (ReqWebUrlJsModel) bundle.getSerializable("js_model");
                // Login starts only when the model asks for it and no session exists; otherwise
                // the model's URL opens in the web view.
                if (jsModel.getNcfdata().getNeed_login() && !AccountPrefs.hasSession()) {
                    ActivityResultListener loginListener = context instanceof ActivityResultListener
                            ? (ActivityResultListener) context : null;
                    UserActionManager.getInstance().start(context, 1104, 0, bundle, loginListener);
                } else {
                    WebViewActivity.launch(context, jsModel.getNcfdata().getUrl());
                }
                break;
            }

            case 301: {
                ReqShareJsModel shareModel = (ReqShareJsModel) bundle.getSerializable("js_model");
                // Sharing needs an Activity context and a non-null data entry; without them the
                // method still returns 0 with nothing shown.
                if (context instanceof Activity) {
                    ReqShareJsModel.DataEntity data = shareModel.getData();
                    if (data != null) {
                        // Uses an empty channel extra here, unlike handleShare, which passes its
                        // "channel" value.
                        SparseArray<ShareEntity> shareList = ShareEntityFactory.buildEntities(
                                data.getTitle(), data.getDesc(), data.getUrl(), data.getImg_url(), "");
                        ShareHelper.startShareList((Activity) context, shareList, 20112);
                    }
                }
                break;
            }

            case 303:
                PhoneDialer.callStoredNumber(context);
                break;

            case 302:
                if (context != null && context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;

            // Accepted with no action, returning 0 directly.
            case 300:
                return 0;

            default:
                return -1;
        }
        return 0;
    }

    /**
     * Both wrappers route the link through routeUrl as a non-push link.
     */
    public static int openLink(Context context, String url) {
        return routeUrl(context, null, url, false);
    }

    public static int openLinkWithSource(Context context, String source, String url) {
        return routeUrl(context, source, url, false);
    }

    /**
     * Returns 0 when the link was handled. Returns -1 when it is blank, has no scheme, has an
     * unrecognised scheme, needs login while coming from a push without a session, or throws
     * anywhere, since every exception is caught and printed.
     */
    public static int routeUrl(final Context context, String source, String url, boolean fromPush) {
        try {
            if (url == null || url.trim().length() <= 0) return -1;

            final String trimmedUrl = url.trim();
            final String scheme = Uri.parse(trimmedUrl).getScheme();
            // A missing scheme becomes an exception so the catch block reports it and returns -1.
            if (scheme == null) throw new URISyntaxException(trimmedUrl, "scheme is null");

            if (scheme.startsWith(SCHEME_INTENT)) {
                // This first parse only serves to read the component and decide whether the target
                // lives in this app.
                Intent intent = Intent.parseUri(trimmedUrl, Intent.URI_INTENT_SCHEME);
                String pkgName = NcfApplication.getApplication().getPackageName();
                ComponentName cn = intent.getComponent();

                // Treated as internal when the application's package name contains the component's
                // package. For INTENT_MAIN_TAB1 the component is MainActivity in this app, so this
                // branch runs.
                if (cn != null && pkgName.contains(cn.getPackageName())) {
                    // Re-parsed with IntentUriParser; from here on, the component and extras of
                    // this second intent are used.
                    Intent routedIntent = IntentUriParser.parseIntentUri(trimmedUrl, Intent.URI_INTENT_SCHEME);
                    cn = routedIntent.getComponent();
                    boolean needLogin = routedIntent.getBooleanExtra(EXTRA_NEED_LOGIN, false);

                    // A push cannot start the login flow, so it gives up with -1. An ordinary link
                    // instead starts login below with the intent's extras and reports 0.
                    if (needLogin && fromPush && !AccountPrefs.hasSession()) {
                        return -1;
                    }

                    if (needLogin && !AccountPrefs.hasSession()) {
                        ActivityResultListener listener = context instanceof ActivityResultListener
                                ? (ActivityResultListener) context : null;
                        Bundle extras = routedIntent.getExtras();
                        UserActionManager.getInstance().start(context, 1104, 0, extras, listener);
                        return 0;
                    }

                    // The intent is rebuilt as explicit to the loaded class, with action and
                    // component reset. A class name that does not load throws
                    // ClassNotFoundException and ends in the catch with -1.
                    String className = cn.getClassName();
                    Class<?> targetClass = Class.forName(className);
                    routedIntent.setAction(null);
                    routedIntent.setComponent(null);
                    routedIntent.setClass(context, targetClass);

                    // Push links get FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs,
                    // plus a from_push marker. Other links use SINGLE_TOP, so an instance already
                    // on top of the task is reused.
                    if (fromPush) {
                        routedIntent.putExtra("from_push", true);
                        routedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        routedIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }

                    AppLogger.debugWithTag(AppLinkRouter.class.getSimpleName(), "" + routedIntent.toString());

                    // The main screen with tab_jump 4 is redirected to FundWebviewActivity.start,
                    // which receives only the context and none of the intent's extras.
                    if (routedIntent.getIntExtra("tab_jump", 0) == 4 &&
                            TextUtils.equals(cn.getClassName(), "com.pelnotor.nicaifu.ui.base.MainActivity")) {
                        FundWebviewActivity.start(context);
                    } else {
                        context.startActivity(routedIntent);
                    }
                } else {
                    // Intent URI 指向外部 App
                    intent.setSelector(null);
                    // Clears the selector and every URI permission grant flag parsed from the link
                    // before handing it to another app, so this call grants the started activity
                    // no URI access.
                    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                    // Only push links are marked and given NEW_TASK; ordinary external links keep
                    // the parsed flags, minus the grant flags.
                    if (fromPush) {
                        intent.putExtra("from_push", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            } else if (scheme.startsWith(SCHEME_HTTP) || scheme.startsWith(SCHEME_HTTPS)) {
                if (fromPush) {
                    WebViewActivity.launchFromPush(context, trimmedUrl);
                } else {
                    WebViewActivity.launch(context, trimmedUrl);
                }
            } else if (scheme.startsWith(SCHEME_NICAIFU)) {
                // Receives the untrimmed url. handleNicaifuUrl's -1 for a missing action is not
                // passed on, so this branch reports 0.
                handleNicaifuUrl(context, url);
            } else {
                return -1;
            }

            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Resets the stored retry limit to LockPatternHelper.PATTERN_MAX_ATTEMPTS.
     */
    public static void setLockRetryLimit() {
        AccountPrefs.setMaxRetryCount(LockPatternHelper.PATTERN_MAX_ATTEMPTS);
    }

    /**
     * Resets the lock, clears the session, then starts the switch-login flow. The callback ignores
     * other request codes, only logs on RESULT_OK, and on result code 0 (the value of
     * RESULT_CANCELED) opens the main screen on tab 10; any other result does nothing.
     */
    public static void checkPasswordThenRedirect(final Context context) {
        AccountPrefs.resetLock();
        AccountPrefs.logout();
        UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGOUT, UserActionManager.ACTION_SWITCH_LOGIN, (requestCode, resultCode, extras) -> {
            if (requestCode != UserActionManager.REQUEST_LOGOUT) return;
            switch (resultCode) {
                case Activity.RESULT_OK:
                    AppLogger.debugWithTag("onLockPatternFailedToEnter", "Input password conditions is success");
                    break;
                case 0:
                    MainActivity.startWithTab(context, 10);
                    AppLogger.debugWithTag("onLockPatternFailedToEnter", "Input password conditions is failed");
                    break;
            }
        });
    }

    /**
     * Terminates the whole process at once, so activity lifecycle callbacks such as onDestroy do
     * not run.
     */
    public static void exitApp(Activity activity) {
        System.exit(0);
    }

    /**
     * An unknown platform name, for which findPlatformIndex returns -1, falls back to the share
     * sheet. A known platform needs an Activity context, otherwise nothing is shared; 20112 is the
     * same request code the share sheet uses.
     */
    public static void shareToPlatform(final Context context, String platform, final ShareData data, String extra) {
        int idx = ShareEntityFactory.findPlatformIndex(platform);
        if (idx != -1) {
            if (context instanceof Activity) {
                ShareLauncher.INSTANCE.startShareHandler((Activity) context, idx, data, 20112);
            }
        } else {
            showShareSheet(context, data, extra);
        }
    }

    /**
     * Null data or a non-Activity context shows nothing.
     */
    public static void showShareSheet(final Context context, final ShareData data, String extra) {
        if (data != null) {
            SparseArray<ShareEntity> shareList = ShareEntityFactory.buildEntities(
                    data.getTitleText(), data.getContentText(), data.getUrlText(), data.getImgUrlText(), extra);
            if (context instanceof Activity) {
                ShareHelper.startShareList((Activity) context, shareList, 20112);
            }
        }
    }

    /**
     * Needs a session. Visibility comes from the user's stealth flag and the theme from the
     * remaining retry count; the final false argument separates this launch from
     * startGestureReset's, which passes true.
     */
    public static void startGestureVerify(Activity activity) {
        if (!AccountPrefs.hasSession()) return;
        UserInfo user = AccountPrefs.getCurrentUser();
        LockPatternHelper.setPatternVisible(user.isStealthMode());
        LockPatternHelper.setPatternTheme(user.getMaxRetryCount());
        LockPatternHelper.startVerifyPattern(activity, LockPatternHelper.REQUEST_VERIFY_PATTERN, user.getPhoneNum(), user.getLockPattern(), false);
    }

    /**
     * With a session, a retry count of zero or below signs the user out instead of showing the
     * pattern screen. Otherwise the verify screen opens only once LockPatternHelper reports the
     * interval exceeded.
     */
    public static void checkGestureLock(final Activity activity) {
        if (!AccountPrefs.hasSession()) return;
        if (AccountPrefs.getMaxRetryCount() <= 0) {
            AccountPrefs.logout();
        } else if (LockPatternHelper.isPatternIntervalExceeded()) {
            if (LockPatternHelper.debugEnabled) {
                AppLogger.debugWithTag(AppLinkRouter.class.getSimpleName(), "pattern 进入手势密码页面");
            }
            startGestureVerify(activity);
        }
    }

    /**
     * Resets the lock before the switch-login flow. Unlike checkPasswordThenRedirect, it keeps the
     * session and registers no result callback.
     */
    public static void startPasswordVerification(Activity activity) {
        AccountPrefs.resetLock();
        UserActionManager.getInstance().start(activity, UserActionManager.REQUEST_LOGOUT, UserActionManager.ACTION_SWITCH_LOGIN);
    }

    /**
     * Starts the ACTION_LOGOUT flow under the same REQUEST_LOGOUT code, without resetting the
     * lock.
     */
    public static void startPasswordPrompt(Activity activity) {
        UserActionManager.getInstance().start(activity, UserActionManager.REQUEST_LOGOUT, UserActionManager.ACTION_LOGOUT);
    }

    /**
     * Lowers the stored retry count, clamped at zero: with 5 left, a deduction of 2 leaves 3, and
     * a deduction of 5 or 7 leaves 0. The user is saved back to AccountPrefs either way.
     */
    public static void deductRetryCount(Activity activity, int deduction) {
        UserInfo userInfo = AccountPrefs.getCurrentUser();
        int retryCount = userInfo.getMaxRetryCount();
        if (deduction < retryCount) {
            userInfo.setMaxRetryCount(retryCount - deduction);
        } else {
            userInfo.setMaxRetryCount(0);
        }
        AccountPrefs.saveUser(userInfo);
    }

    /**
     * Starts pattern creation, then sets the pattern hidden; forceCreate is passed straight to
     * LockPatternHelper.
     */
    public static void applyGestureLock(Activity activity, boolean forceCreate) {
        LockPatternHelper.startCreatePattern(activity, forceCreate);
        LockPatternHelper.setPatternVisible(false);
    }

    /**
     * Forces pattern creation only for a signed-in user whose lock pattern is not enabled.
     */
    public static void lockIfNeeded(Activity activity) {
        if (!AccountPrefs.hasSession()) return;
        boolean enabled = AccountPrefs.checkLockPatternEnabled();
        if (!enabled) {
            applyGestureLock(activity, true);
        }
    }

    /**
     * Empties both callback fields that handleShare sets.
     */
    public static void clearShareCallbacks() {
        shareFailedCallback = null;
        shareSuccessCallback = null;
    }

    /**
     * Like startGestureVerify, but always hides the pattern, uses REQUEST_MODIFY_PATTERN and
     * passes true as the final argument.
     */
    public static void startGestureReset(Activity activity) {
        if (!AccountPrefs.hasSession()) return;
        UserInfo user = AccountPrefs.getCurrentUser();
        LockPatternHelper.setPatternVisible(false);
        LockPatternHelper.setPatternTheme(user.getMaxRetryCount());
        LockPatternHelper.startVerifyPattern(activity, LockPatternHelper.REQUEST_MODIFY_PATTERN, user.getPhoneNum(), user.getLockPattern(), true);
    }

}
