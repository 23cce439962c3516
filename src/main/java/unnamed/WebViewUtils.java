/*
 * Decides whether a WebView URL's host is trusted and reports untrusted ones. isTrustedUrl checks
 * the lowercased host against a dot-prefixed suffix set. That set combines built-in entries,
 * preference-cached entries merged once by getHostWhiteList, and entries added by
 * fetchRemoteWhiteList; every added entry has first passed normalizeHost. Entries are only ever
 * added. Rejected URLs go to reportBlockedUrl, which throttles per URL before sending a Sentry
 * warning. The whiteList set serves as the lock for merges and snapshots.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.protocol.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * WebView 工具类
 */
public class WebViewUtils {
    public static final String TAG = "NcfWebviewUtils";

    /**
     * 远程配置白名单地址
     */
    public static final String remoteWhiteListUrl = "https://download.appsite.example/flutter/host_white_list.json";

    /**
     * Preference key holding the last fetched entries as one comma-joined string, which
     * getHostWhiteList reads back.
     */
    public static final String remoteWhiteListKey = "key_remote_host_white_list";

    /**
     * 同一 URL 防刷间隔（10 分钟）
     */
    public static final long blockIntervalMillis = 10 * 60 * 1000L;

    /**
     * 拦截 URL 缓存上限
     */
    public static final int maxBlockCacheSize = 100;

    /**
     * 过于宽泛的域名后缀，禁止上传远程白名单
     */
    public static final Set<String> defaultSuffixes = new HashSet<>(Arrays.asList(
            ".com", ".cn", ".net", ".org", ".gov", ".edu", ".io", ".co",
            ".com.cn", ".net.cn", ".org.cn", ".gov.cn"
    ));

    /**
     * 可信域名后缀白名单
     */
    public static final Set<String> whiteList = new LinkedHashSet<>(Arrays.asList(
            ".appsite.example",
            ".app.example",
            ".portal.example",
            ".appsite-cn.example",
            ".appsite-comcn.example",
            ".appsite-net.example",
            ".appimages.example",
            ".loanportal.example",
            ".groupsite-cn.example",
            ".groupsite.example",
            ".partnerloan.example",
            ".miit.gov.cn",// 工信部
            ".cup.com.cn", // 银联
            ".yljz.com",
            ".bestsign.info", // CA
            ".bestsign.cn", // CA
            ".xwbank.com",
            ".sobot.com"// 智齿客服
    ));

    /**
     * Set once cached entries are merged or a fetch succeeds; volatile so the unlocked first check
     * in getHostWhiteList sees writes from the network thread.
     */
    public static volatile boolean remoteLoaded = false;

    /**
     * URL 防刷缓存：key=规范化URL，value=上次拦截时间
     */
    public static final ConcurrentHashMap<String, Long> blockedUrlTimes = new ConcurrentHashMap<>();

    public static Set getWhiteList() {
        return whiteList;
    }

    public static void setRemoteLoaded(boolean loaded) {
        remoteLoaded = loaded;
    }

    /**
     * 规范化远程配置条目，非法或过于宽泛的返回 null
     */
    public static String normalizeEntry(String host) {
        return normalizeHost(host);
    }


    /**
     * Returns false without reporting for an empty URL or a URL with no host; any other unmatched
     * or failing URL is reported before returning false.
     */
    public static boolean isTrustedUrl(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(urlString);
            String host = uri.getHost();
            if (TextUtils.isEmpty(host)) {
                return false;
            }
            host = host.toLowerCase();
            List<String> currentList = getHostWhiteList();
            for (String whiteHost : currentList) {
                // For entry ".foo.com", the host "foo.com" matches by equality after the dot is
                // stripped and "a.foo.com" matches by suffix, but "badfoo.com" does not.
                if (host.equals(whiteHost.substring(1)) || host.endsWith(whiteHost)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        reportBlockedUrl(urlString);
        return false;
    }


    public static void fetchRemoteWhiteList() {
        OkHttpClient client = HttpClientProvider.getClient();
        if (client == null) {
            return;
        }
        // Only the path of remoteWhiteListUrl is used, appended to the server URL from ApiClient,
        // so its host has no effect.
        Request request = new Request.Builder()
                .url(ApiClient.getServerUrl() + Uri.parse(remoteWhiteListUrl).getPath())
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                AppLogger.error(TAG, "fetch remote white list failed: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!response.isSuccessful() || response.body() == null) {
                    if (response.body() != null) {
                        response.body().close();
                    }
                    return;
                }
                try {
                    // string() reads and closes the body; malformed JSON is caught and logged
                    // below and changes nothing.
                    String body = response.body().string();
                    JSONObject jsonObject = new JSONObject(body);
                    JSONArray hostArray = jsonObject.optJSONArray("host_white_list");
                    if (hostArray != null) {
                        Set<String> newHosts = new LinkedHashSet<>();
                        StringBuilder cacheBuilder = new StringBuilder();
                        for (int i = 0; i < hostArray.length(); i++) {
                            String raw = hostArray.optString(i);
                            // Each entry is normalized; a null result, e.g. for "com" or a string
                            // with a path, is logged and skipped.
                            String normalized = normalizeEntry(raw);
                            if (normalized == null) {
                                AppLogger.error(TAG, "Invalid remote white list entry dropped: " + raw);
                                continue;
                            }
                            newHosts.add(normalized);
                            if (cacheBuilder.length() > 0) {
                                cacheBuilder.append(",");
                            }
                            cacheBuilder.append(normalized);
                        }
                        // New hosts are merged under the same lock getHostWhiteList copies under,
                        // so those snapshots never see a half-merged set.
                        synchronized (getWhiteList()) {
                            getWhiteList().addAll(newHosts);
                        }
                        // The cache is overwritten with only this response's valid entries joined
                        // by commas; if none are valid, an empty string is stored.
                        PreferenceStore.putString(remoteWhiteListKey, cacheBuilder.toString());
                        setRemoteLoaded(true);
                        AppLogger.debugWithTag(TAG, "fetch remote white list success, total: " + getWhiteList().size());
                    }
                } catch (Exception e) {
                    AppLogger.error(TAG, "parse remote white list failed: " + e.getMessage());
                }
            }
        });
    }


    /**
     * Double-checked on the volatile flag: the first call merges cached preference entries into
     * whiteList, and every call returns a copy taken under the lock, so callers may iterate while
     * the set changes.
     */
    public static List<String> getHostWhiteList() {
        if (!remoteLoaded) {
            synchronized (whiteList) {
                if (!remoteLoaded) {
                    String cached = PreferenceStore.getString(remoteWhiteListKey);
                    if (!TextUtils.isEmpty(cached)) {
                        // 远程数据的补充
                        for (String entry : cached.split(",")) {
                            String normalized = normalizeHost(entry);
                            if (normalized != null) {
                                whiteList.add(normalized);
                            }
                        }
                    }
                    // Set even when the cache is empty, so the preference is read at most once
                    // unless setRemoteLoaded(false) is called.
                    remoteLoaded = true;
                }
            }
        }
        synchronized (whiteList) {
            return new ArrayList<>(whiteList);
        }
    }

    /**
     * Trims, lowercases and adds a leading dot, then requires two or more labels of letters,
     * digits or hyphens and rejects exact defaultSuffixes matches; " Foo.COM " becomes ".foo.com",
     * while "gov.cn" gives null.
     */
    public static String normalizeHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        host = host.trim().toLowerCase();
        if (!host.startsWith(".")) {
            host = "." + host;
        }
        if (!host.matches("^\\.[a-z0-9-]+(\\.[a-z0-9-]+)+$")) {
            return null;
        }
        // 禁止过于宽泛的域名后缀
        if (defaultSuffixes.contains(host)) {
            return null;
        }
        return host;
    }

    public static void reportBlockedUrl(String url) {
        // CASE1 同一 URL（忽略 query 后）10 分钟内只上报一次，防刷
        String normalized = url;
        try {
            Uri u = Uri.parse(url);
            normalized = u.getScheme() + "://" + u.getHost() + (u.getPath() == null ? "" : u.getPath());
        } catch (Exception ignored) {
        }
        long now = System.currentTimeMillis();
        Long lastTime = blockedUrlTimes.get(normalized);
        // A URL reported less than 600000 ms ago is skipped; a time is stored only when an event
        // is sent.
        if (lastTime != null && now - lastTime < blockIntervalMillis) {
            return;
        }
        // CASE2 缓存上限，超过则清空
        if (blockedUrlTimes.size() > maxBlockCacheSize) {
            // Size is checked before the put, so the map grows to 101 keys and the next report
            // clears it, losing all throttle times.
            blockedUrlTimes.clear();
        }
        blockedUrlTimes.put(normalized, now);

        SentryEvent event = new SentryEvent();
        event.setLevel(SentryLevel.WARNING);
        event.setLogger(TAG);
        Message message = new Message();
        message.setMessage("Untrusted URL blocked: " + normalized);
        event.setMessage(message);
        SentryReporter.INSTANCE.captureEvent(event);
    }
}
