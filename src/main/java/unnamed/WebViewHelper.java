/*
 * Helpers for the app's Android WebViews: they configure settings and the user agent, and route
 * new windows and app links. They also decide which URLs count as page navigations and get
 * cookies, and clear cookies and caches. Cookie writes all go through setCookieWithDomain, which
 * only writes for URLs whose host matches an entry of the whitelist from
 * WebViewUtils.getHostWhiteList. syncWebCookies is the entry that filters untrusted pages before
 * the session, version and referrer cookies are written and flushed. hasLoginChanged compares the
 * stored token cookie with the current session so a caller can tell whether a page needs the
 * cookies synced again.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.framework.ui.webview.view.NcfWebView;
import com.pelnotor.nicaifu.ui.webview.WebViewActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewHelper extends WebViewUtils {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Pipe-separated suffixes; isNotStaticResource splits them on "|" and tests each against the
     * URL path with endsWith.
     */
    public static final String STATIC_EXTENSIONS = ".json|.txt|.js|.css|.png|.jpeg|.jpg|.gif|.svg|.eot|.woff|.ttf|.ico";

    /**
     * Name of the session cookie: syncCookies writes it and hasLoginChanged looks for it in the
     * stored cookie string.
     */
    public static final String TOKEN_COOKIE_NAME = "NCFTCK";

    public static final String APP_VERSION_COOKIE_NAME = "APPVERSION";

    /**
     * Token cookie value written when there is no session, so a page still gets the cookie rather
     * than none.
     */
    public static final String NOLOGIN_VALUE = "nologin";

    public static final String SESSION_TOKEN_COOKIE = "SessTCK";

    public static final String WEB_CACHE_DIR = "/webcache";

    public static final String TAG = "b63";

    /**
     * Methods accepted by isNavigableRequest; a request using any other method, such as PUT, is
     * not treated as navigable.
     */
    public static final String[] HTTP_METHODS = {
        "GET", "HEAD", "OPTIONS", "DELETE",
        "TRACE", "POST"
    };

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the viewer; any failure, such as no
     * app handling the URL, is only printed.
     */
    public static void openUrlExternally(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a child WebView with the same settings as configureWebView gives, and hands it back
     * through the WebViewTransport carried in resultMsg.obj. resultMsg must hold a
     * WebViewTransport or the cast throws. With a null tab the message is never sent.
     */
    public static void handleNewWindow(WebView tab, Message resultMsg) {
        if (tab == null) {
            return;
        }

        Context offscreenTabHostWindow = tab.getContext();

        WebView child = new WebView(offscreenTabHostWindow);
        configureWebView(offscreenTabHostWindow, child);

        // links opened in the new window are shown in a separate activity
        child.setWebViewClient(new BaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView inlineTab, String url) {
                try {
                    Intent intent = new Intent();
                    intent.setClass(offscreenTabHostWindow, WebViewActivity.class);
                    intent.putExtra("mUrl", url);
                    offscreenTabHostWindow.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true keeps the child from loading the link itself, so each link opens
                // in a new activity.
                return true;
            }
        });

        final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(child);
        // The child must be set on the transport before the message is sent, or the receiver gets
        // no view.
        resultMsg.sendToTarget();
    }

    /**
     * Returns the first whitelist entry whose domain covers the URL's host, so the order of the
     * whitelist decides which domain is returned when several match. A malformed URL or a URL with
     * no host gives null.
     */
    public static String matchTrustedDomain(String url) {
        List<String> allHosts = WebViewUtils.getHostWhiteList();
        try {
            final URL uri = new URL(url);
            if (null == uri.getHost()) {
                return null;
            }
            String targetHost = uri.getHost();
            for (String host : allHosts) {
                if (isHostInDomain(targetHost, host)) {
                    return host;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A leading dot in domain matches subdomains and the bare domain. ".x.com" matches "a.x.com"
     * and "x.com". A domain without a dot matches itself or a host ending in "." plus the domain,
     * so "x.com" matches "a.x.com" but not "bx.com".
     */
    private static boolean isHostInDomain(String host, String domain) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(domain)) {
            return false;
        }
        if (domain.startsWith(".")) {
            return host.endsWith(domain) || host.equals(domain.substring(1));
        }
        return host.equals(domain) || host.endsWith("." + domain);
    }


    public static String stripQueryAndFragment(String url) {
        if (url.indexOf("#") > 0) {
            url = url.substring(0, url.indexOf("#"));
        }
        if (url.indexOf("?") > 0) {
            url = url.substring(0, url.indexOf("?"));
        }

        return url;
    }

    /**
     * The URL must contain "titlebar_bgcolor=", since indexOf returning -1 makes substring throw.
     * Example: "...?titlebar_bgcolor=ff0000&x=1" gives "ff0000", which is not a named color, so
     * "#ff0000" is parsed. An empty value becomes "transparent" before the named-color test.
     */
    public static int parseTitleBarColor(String url) {
        String colorCode = "titlebar_bgcolor=";
        String colorParam = url.substring(url.indexOf(colorCode));
        if (colorParam.indexOf("&") > 0) {
            colorParam = colorParam.substring(0, colorParam.indexOf("&"));
        }
        colorParam = colorParam.replace(colorCode, "");
        if (TextUtils.isEmpty(colorParam)) {
            colorParam = "transparent";
        }

        if (!UiUtils.isNamedColor(colorParam)) {
            colorParam = "#" + colorParam;
        }
        return UiUtils.parseColor(colorParam);

    }

    /**
     * Reads the stored cookies for targetUrl only when the logger level is below 3.
     */
    public static void logCookie(String tag, String targetUrl) {

        if (AppLogger.getLevel() < 3) {
            AppLogger.debugWithTag(tag, "cookie:" + CookieManager.getInstance().getCookie(targetUrl));
        }
    }

    public static void reloadView(NcfWebView currentAttachedView) {
        currentAttachedView.reload();
    }

    /**
     * Cookie acceptance is global to CookieManager, but the third-party setting applies only to
     * the given view.
     */
    public static final void enableCookies(WebView webView) {
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    /**
     * Synchronized on the class, so it is serialized with hasLoginChanged. The cookie is stored
     * under the URL with query and fragment removed. Example: key "NCFTCK", value "abc", matched
     * domain ".x.com" gives "NCFTCK=abc;domain=.x.com;path=/;expires=0". An empty URL or a host
     * outside the whitelist writes nothing.
     */
    public static synchronized void setCookieWithDomain(final Context c, final CookieManager cs, final String targetUrl, String key, String value) {
        if (TextUtils.isEmpty(targetUrl)) {
            return;
        }

        String filteredUrl = stripQueryAndFragment(targetUrl);
        String domain = matchTrustedDomain(filteredUrl);
        if (TextUtils.isEmpty(domain)) {
            return; // no cookies for domains outside the whitelist
        }

        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%s=%s", key, value))
            .append(String.format(";domain=%s", domain))
            .append(String.format(";path=%s", "/"))
            .append(String.format(";expires=%s", "0"));

        cs.setCookie(filteredUrl, builder.toString());
    }

    public static void setCacheMode(WebView webView, int cacheMode) {
        webView.getSettings().setCacheMode(cacheMode);
    }

    /**
     * Uses the cache first only when the network is unavailable; otherwise the normal cache rules
     * apply.
     */
    public static void applyCacheMode(WebView currentAttachedView) {
        if (currentAttachedView == null) {
            return;
        }
        if (NetworkUtils.isNetworkAvailable(currentAttachedView.getContext())) {
            setCacheMode(currentAttachedView, WebSettings.LOAD_DEFAULT);
        } else {
            setCacheMode(currentAttachedView, WebSettings.LOAD_CACHE_ELSE_NETWORK); // 没网读取缓存
        }
    }

    /**
     * Each call appends the app tokens to whatever user agent the settings currently hold.
     */
    public static void setUserAgent(WebSettings webSettings) {
        if (webSettings == null) {
            return;
        }

        String ua = buildUserAgent(webSettings);
        webSettings.setUserAgentString(ua);
        AppLogger.debugWithTag(TAG, "User Agent:" + ua);
    }

    /**
     * A non-network URL is returned unchanged only for the app or intent scheme, and is null
     * otherwise. A network URL yields the login route only for path "/login" on the landing host
     * with a query starting "returnUrl=". The rest of the query is passed undecoded, so
     * "returnUrl=/a&b=1" gives "/a&b=1". Any exception, such as an unparsable URL, returns
     * "about:blank".
     */
    public static String resolveAppLink(Activity activity, String url) {
        try {
            if (!URLUtil.isNetworkUrl(url)) {
                return url.startsWith(AppLinkRouter.SCHEME_NICAIFU + ":") || url.startsWith(AppLinkRouter.SCHEME_INTENT + ":") ? url : null;
            }

            URI uri = URI.create(url);

            if (!"/login".equals(uri.getPath())) {
                return null;
            }
            final int LENGTH_OF_RETURN_URL = "returnUrl=".length();
            final String landingHost = "m.acmefin.example";
            if (!TextUtils.isEmpty(uri.getHost()) && isHostInDomain(uri.getHost(), landingHost)) {
                String query = uri.getQuery();
                if (!TextUtils.isEmpty(query)
                    && query.startsWith("returnUrl=")
                    && query.length() > LENGTH_OF_RETURN_URL) {
                    String redirectUrl = query.substring(LENGTH_OF_RETURN_URL);
                    if (TextUtils.isEmpty(redirectUrl)) {
                        return null;
                    }
                    return String.format(AppLinkRouter.NICAIFU_LOGIN_URL_FORMAT, redirectUrl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "about:blank";
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static final boolean isNavigableRequest(WebResourceRequest request) {
        return null != request
            && null != request.getUrl()
            && !request.isRedirect()
            && URLUtil.isNetworkUrl(request.getUrl().toString())
            && Arrays.asList(HTTP_METHODS).contains(request.getMethod());
    }

    public static final boolean isNotStaticResource(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = stripQueryAndFragment(url);
        String[] extensions = STATIC_EXTENSIONS.split("\\|");
        for (int i = 0; i < extensions.length; i++) {
            if (path.endsWith(extensions[i])) {
                return false;
            }
        }

        return true;
    }

    public static boolean isBelowOreo() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    /**
     * Without a session only the "nologin" token is written. With one, the session id and the app
     * version are written. The JSON cookie of the four referrer fields is added only when fromPage
     * is set, and each write is skipped for hosts outside the whitelist.
     */
    public static void syncCookies(final Context c, final String targetUrl, final CookieManager cs) {
        if (!AccountPrefs.hasSession()) {
            setCookieWithDomain(c, cs, targetUrl, TOKEN_COOKIE_NAME, NOLOGIN_VALUE);
        } else {
            setCookieWithDomain(c, cs, targetUrl, TOKEN_COOKIE_NAME, AccountPrefs.getSessionId());
            setCookieWithDomain(c, cs, targetUrl, APP_VERSION_COOKIE_NAME, AppInfo.VersionInfo.getAppVersion());
        }
        if (TextUtils.isEmpty(AnalyticsTracker2.fromPage)) {
            return;
        }

        JsonObject fromObj = new JsonObject();
        fromObj.addProperty("_fr_p_", AnalyticsTracker2.fromPage);
        fromObj.addProperty("_fr_p1_", AnalyticsTracker2.fromPage1);
        fromObj.addProperty("_fr_p2_", AnalyticsTracker2.fromPage2);
        fromObj.addProperty("_fr_re_", AnalyticsTracker2.fromReferrer);
        setCookieWithDomain(c, cs, targetUrl, "fromObj", fromObj.toString());
    }

    /**
     * Skips null URLs, hostless URLs, hosts containing the excluded third-party name, and URLs
     * isTrustedUrl rejects. flush then writes the new cookies to persistent storage.
     */
    public static void syncWebCookies(Context context, String url) {
        if (url == null) {
            return;
        }

        Uri uri = Uri.parse(url);
        if (uri.getHost() == null || uri.getHost().contains("thirdparty.example")) {
            return;
        }

        if (!WebViewUtils.isTrustedUrl(url)) {
            AppLogger.info(TAG, "Skip synCookies for untrusted domain: " + uri.getHost());
            return;
        }

        try {
            CookieManager cookieManager = CookieManager.getInstance();
            syncCookies(context, url, cookieManager);
            cookieManager.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The runnable runs at once on the caller's thread; nothing is posted.
     */
    public static void addJsInterface(NcfWebView view, String sign, Object object) {
        if (!TextUtils.isEmpty(sign) && object != null && view != null) {
            Runnable runnable = () -> view.addJavascriptInterface(object, sign);
            runnable.run();
        }
    }

    @NonNull
    public static String buildUserAgent(WebSettings webSettings) {
        StringBuilder userAgent = new StringBuilder();
        userAgent.append(webSettings.getUserAgentString()).append(" AcmeFin uuid/")
            .append(DeviceUtils.getUuid()).append(" udevice/android uversion/")
            .append(AppInfoUtil.getVersionName()).append(" channel/").append(AppInfoUtil.getChannel());
        return userAgent.toString();
    }

    /**
     * Overwrites the "fromObj" cookie with an empty value for the view's current URL; an empty or
     * non-whitelisted URL leaves it as it was.
     */
    public static void clearViewCookies(NcfWebView view) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            String url = view.getUrl();
            setCookieWithDomain(view.getContext(), cookieManager, url, "fromObj", "");
            cookieManager.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * removeAllCookies with a null callback returns before the removal is known to have finished.
     */
    public static void clearAllCookies() {
        try {
            NcfApplication.getApplication();
            CookieManager.getInstance().removeAllCookies(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the two WebView databases, then the cache directory and the app's web cache
     * directory under files.
     */
    public static void clearWebCache() {
        Context context = NcfApplication.getApplication();
        try {
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        File root = new File(context.getFilesDir().getAbsolutePath() + WEB_CACHE_DIR);
        File webCache = new File(context.getCacheDir().getAbsolutePath() + "/webviewCache");
        if (webCache.exists()) {
            deleteRecursively(webCache);
        }
        if (root.exists()) {
            deleteRecursively(root);
        }
    }

    /**
     * Children are deleted before their directory because File.delete does not remove a non-empty
     * directory.
     */
    public static void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
                return;
            }
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    deleteRecursively(f);
                }
            }
            file.delete();
        }
    }

    /**
     * The page cookie is cleared while the view still has its URL, before destroy; any Throwable
     * is swallowed.
     */
    public static void destroyWebView(NcfWebView webView) {
        if (webView != null) {
            try {
                clearViewCookies(webView);
                webView.destroy();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Posting queues the call on the view's thread, so this may be called from any thread. "foo()"
     * runs as "javascript:foo();".
     */
    public static void evaluateJsPosted(NcfWebView webView, String script) {
        webView.post(() -> webView.evaluateJavascript(String.format("javascript:%s;", script), null));
    }

    /**
     * Runs immediately, so the caller must already be on the view's thread.
     */
    public static void evaluateJs(NcfWebView webView, String script) {
        webView.evaluateJavascript(String.format("javascript:%s;", script), null);
    }

    /**
     * The returned map is immutable; put on it throws UnsupportedOperationException.
     */
    public static Map<String, String> emptyHeaders() {
        return Collections.EMPTY_MAP;
    }

    /**
     * Reads only the text between the first and second "?", and values stay undecoded. Each pass
     * takes one "&" segment and splits it at its first "=", and a segment without "=" maps to "".
     * Example: "h?a=1&b&c=" gives a=1, b="" and c="". A repeated key keeps its last value.
     */
    public static HashMap<String, String> parseQueryParams(String url) {
        HashMap<String, String> queryParams = new HashMap<>(3);
        if (!url.contains("?")) {
            return queryParams;
        }

        String str = url.split("\\?")[1];
        if (null != str) {
            int i = 0;
            do {
                int j = str.indexOf('&', i);
                if (j == -1) {
                    j = str.length();
                }
                int k = str.indexOf('=', i);
                if (k > j || k == -1) {
                    k = j;
                }
                queryParams.put(str.substring(i, k), k < j ? str.substring(k + 1, j) : "");
                i = j + 1;
            } while (i < str.length());
        }
        return queryParams;
    }

    /**
     * The first "key=" match wins and its value is UTF-8 decoded, so "h?a=x%20y" with key "a"
     * gives "x y". A missing key gives "" and a decoding error gives null. Without "?", indexOf
     * gives -1 and the whole URL is scanned.
     */
    public static String getQueryParam(String url, String key) {
        String value = "";
        try {
            String[] queryParams = url.substring(url.indexOf("?") + 1).split("&");
            for (String param : queryParams) {
                if (param.startsWith(key + "=")) {
                    value = param.substring(key.length() + 1);
                    break;
                }
            }
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Non-network URLs never count as changed. With no stored cookies, a change is reported
     * exactly when a session id exists. Otherwise the expected "NCFTCK=<session id or nologin>"
     * must appear in the cookie string. Session "abc" with "NCFTCK=abc; APPVERSION=1" means
     * unchanged.
     */
    public static synchronized boolean hasLoginChanged(String url) {
        if (!URLUtil.isNetworkUrl(url)) {
            return false;
        }
        String targetUrl = stripQueryAndFragment(url);
        CookieManager.getInstance().setAcceptCookie(true);
        String cookies = CookieManager.getInstance().getCookie(targetUrl);
        if (TextUtils.isEmpty(cookies)) {
            return !TextUtils.isEmpty(AccountPrefs.getSessionId());
        } else {
            StringBuilder cookie = new StringBuilder();
            cookie.append(TOKEN_COOKIE_NAME).append("=");
            if (AccountPrefs.hasSession()) {
                cookie.append(AccountPrefs.getSessionId());
            } else {
                cookie.append(NOLOGIN_VALUE);
            }
            boolean changed = cookies.indexOf(cookie.toString()) == -1;
            if (changed) {
                AppLogger.info(TOKEN_COOKIE_NAME, TOKEN_COOKIE_NAME + " has changed !");
            }
            return changed;
        }
    }

    /**
     * All settings share one try, so an exception stops every later setting in the list.
     */
    public static void configureWebView(Context context, WebView webView) {
        try {
            webView.setHorizontalScrollBarEnabled(false);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            WebSettings settings = webView.getSettings();
            setUserAgent(settings);
            settings.setDatabaseEnabled(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setUseWideViewPort(true);
            // With multiple windows supported, a new-window request reaches the chrome client with
            // a transport Message, which handleNewWindow answers.
            settings.setSupportMultipleWindows(true);
            settings.setBuiltInZoomControls(false);
            settings.setDefaultTextEncodingName("utf-8");
            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            if (Build.VERSION.SDK_INT >= 26) {
                settings.setSafeBrowsingEnabled(false);
            }
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setNeedInitialFocus(false);
            settings.setSaveFormData(true);
            settings.setSavePassword(true);

            // DEFAULT_FLAG is 0, which is Context.MODE_PRIVATE for getDir.
            settings.setDatabasePath(context.getDir("databases", DEFAULT_FLAG).getPath());
            settings.setAllowFileAccess(true);
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setDisplayZoomControls(false); // remove zoom view
            settings.setSupportZoom(false);
            settings.setGeolocationEnabled(true);
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            enableCookies(webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isSameHostAddress(WebView view, String url) {
        try {
            if (TextUtils.isEmpty(url)
                || view.getUrl().startsWith(url)
                || URLUtil.isAboutUrl(url)) {
                return false;
            } else if (URLUtil.isNetworkUrl(url)) {
                return false;
            }
            URI uri = URI.create("http://" + url);
            if (!TextUtils.isEmpty(uri.getRawQuery())) {
                return false;
            }
            Uri page = Uri.parse(view.getUrl());
            return url.equalsIgnoreCase(page.getHost()) || url.equalsIgnoreCase(page.getAuthority());
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * A page title worth showing: not empty and not just the page's host address.
     */
    public static boolean isValidTitle(WebView view, String title) {
        return !TextUtils.isEmpty(title) && !isSameHostAddress(view, title);
    }

    /**
     * A null view or empty URL loads nothing.
     */
    public static void loadUrlSafely(WebView view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }

        view.loadUrl(url);
    }
}
