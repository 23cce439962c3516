/*
 * Builds analytics event payloads and uploads them through a Retrofit service. trackEvent
 * assembles three nested maps: module properties, then an event holding them with a type and
 * timestamp, then a device and app envelope around a one-event list. That envelope becomes a
 * RequestBody and goes to uploadDataLog on the lazily created request handler. All state is static
 * and shared: pageId is stamped into every event, the Retrofit service is cached per base URL, and
 * trackPageView keeps per-module timestamps to throttle repeats. The $default helpers read a
 * bitmask to replace chosen arguments with defaults before delegating.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import android.os.Build;

import com.pelnotor.nicaifu.http.shapi.DataModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import kotlin.Pair;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// ================================================================
// 数据采集上报客户端
// ================================================================
public final class AnalyticsTracker {

    /**
     * Single shared instance; the static $default helpers receive it as their tracker argument and
     * call through it.
     */
    @NotNull public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    /**
     * Each request number has this many characters, each drawn from the 62-character alphabet
     * below.
     */
    public static final int REQUEST_NO_LENGTH = 32;
    @NotNull public static final String ALPHANUMERIC_CHARS = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
    /**
     * One generator shared by every generateRequestNo call.
     */
    @NotNull public static final Random random = new Random();

    /* ==================== 基础参数 ==================== */

    @NotNull public static final String BIZ_GROUP = "WAPP";
    /**
     * Sent as "source", while OS_ANDROID, with the same text, is sent as "os".
     */
    @NotNull public static final String SOURCE_ANDROID = "ANDROID";
    @NotNull public static final String OS_ANDROID = "ANDROID";

    @NotNull public static final String APP_ID = "com.example.wealthapp";

    /* ==================== 网络层 ==================== */

    @Nullable public static OkHttpClient httpClient;
    /**
     * Cached together with cachedBaseUrl; the service is reused only while the requested base URL
     * equals the cached one.
     */
    @Nullable public static ApiService apiService;
    @Nullable public static String cachedBaseUrl;
    /**
     * Runs createRequestHandler once, on the first getRequestHandler call, and returns that same
     * handler afterwards.
     */
    @NotNull public static final Lazy requestHandlerLazy = LazyKt.lazy(() -> createRequestHandler());

    public static final RequestHandler createRequestHandler() {
        return new RequestHandler<>();
    }

    /**
     * Returns the cached service when the URL matches and a service exists. Otherwise it builds
     * one with the RxJava call adapter, the Gson converter and the shared client, then replaces
     * both cache fields, so alternating between two URLs rebuilds every time.
     */
    public final ApiService getApiService(String baseUrl) {
        if (Objects.equals(baseUrl, cachedBaseUrl) && apiService != null) {
            return apiService;
        }
        ApiService service = new Retrofit.Builder().baseUrl(baseUrl).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(HttpClientProvider.getClient()).build().create(ApiService.class);
        INSTANCE.apiService = service;
        INSTANCE.cachedBaseUrl = baseUrl;
        return service;
    }

    public final RequestHandler<DataModel> getRequestHandler() {
        return (RequestHandler) requestHandlerLazy.getValue();
    }

    /* ==================== 生成请求号（每次上报随机生成） ==================== */

    public final String generateRequestNo() {
        // Each character is picked independently, so the result is always exactly
        // REQUEST_NO_LENGTH characters with possible repeats.
        StringBuilder sb = new StringBuilder(REQUEST_NO_LENGTH);
        for (int i = 0; i < REQUEST_NO_LENGTH; i++) {
            sb.append(ALPHANUMERIC_CHARS.charAt(random.nextInt(ALPHANUMERIC_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * Starts empty; whatever was last set is copied into the page_id of every later event until
     * changed.
     */
    @NotNull public static String pageId = "";

    @NotNull
    public final String getPageId() {
        return pageId;
    }

    public final void setPageId(@NotNull String value) {
        pageId = value;
    }

    public static final int PAGE_VIEW_INTERVAL_MS = 60000;

    /**
     * Keyed by "parentId_moduleId" and holding the time of the last accepted PageView;
     * insertion-ordered and shared by all callers.
     */
    @NotNull public static final Map<String, Long> lastPageViewTimes = new LinkedHashMap<>();

    /**
     * 通用事件上报
     */
    public final void trackEvent(String type, String parentModuleId, String moduleId, Map<String, String> extraProperties) {
        // course_id, open_id and study_id are always sent empty unless extraProperties supplies
        // them.
        Pair[] pairsEntries = new Pair[]{TuplesKt.to("course_id", ""), TuplesKt.to("open_id", ""), TuplesKt.to("study_id", ""), TuplesKt.to("page_id", pageId), TuplesKt.to("parent_module_id", parentModuleId), TuplesKt.to("module_id", moduleId)};
        // Mutable so extras can be merged in; putAll overwrites same-named keys, so an extra
        // "page_id" replaces the current pageId.
        Map<String, String> properties = MapsKt.mutableMapOf(pairsEntries);
        if (extraProperties != null && !extraProperties.isEmpty()) {
            properties.putAll(extraProperties);
        }
        // The timestamp is taken here in milliseconds, when the event is built, not when the
        // upload runs.
        Pair[] pairsEvents = new Pair[]{TuplesKt.to("properties", properties), TuplesKt.to("type", type), TuplesKt.to("time", Long.valueOf(System.currentTimeMillis()))};
        Map<String, Object> eventMap = MapsKt.mapOf(pairsEvents);
        // A fresh request number is generated per call; "events" is a list holding only this one
        // event.
        Pair[] pairsParams = new Pair[]{TuplesKt.to("request_no", generateRequestNo()), TuplesKt.to("biz_group", BIZ_GROUP), TuplesKt.to("device_id", DeviceUtils.getDeviceId()), TuplesKt.to("source", SOURCE_ANDROID), TuplesKt.to("app_version", AppInfoUtil.getVersionName()), TuplesKt.to("app_store", AppInfoUtil.getChannel()), TuplesKt.to("manufacturer", Build.MANUFACTURER), TuplesKt.to("model", Build.MODEL), TuplesKt.to("os", OS_ANDROID), TuplesKt.to("os_version", Build.VERSION.RELEASE), TuplesKt.to("app_id", APP_ID), TuplesKt.to("events", CollectionsKt.listOf(eventMap))};
        RequestBody body = RequestParamsSource.toRequestBody(MapsKt.mapOf(pairsParams));
        RequestHandler<DataModel> api = getRequestHandler();
        String baseUrl = ApiClient.getSHApiRoot();
        // The session id goes alongside the body; the request handler executes the returned call.
        api.execute(getApiService(baseUrl).uploadDataLog(AccountPrefs.getSessionId(), body));
    }

    /**
     * Bit 1 replaces msg and bit 2 replaces contentName with empty strings; mask 3 resets both,
     * mask 0 passes both through.
     */
    public static Map buildMsgParams$default(AnalyticsTracker tracker, String msg, String contentName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            msg = "";
        }

        if ((mask & 2) != 0) {
            contentName = "";
        }

        return tracker.buildMsgParams(msg, contentName);
    }

    /**
     * 构建消息参数
     */
    @NotNull
    public final Map<String, String> buildMsgParams(@NotNull String msg, @NotNull String contentName) {
        // The message is stored under the key "mgs" exactly as spelled, so the receiving side must
        // use that key.
        Pair[] pairsEntries = new Pair[]{TuplesKt.to("mgs", msg), TuplesKt.to("content_name", contentName)};
        return MapsKt.mapOf(pairsEntries);
    }

    /**
     * Same bit layout as buildMsgParams$default: bit 1 empties fundCode and bit 2 empties
     * fundName.
     */
    public static Map buildProductParams$default(AnalyticsTracker tracker, String fundCode, String fundName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fundCode = "";
        }

        if ((mask & 2) != 0) {
            fundName = "";
        }

        return tracker.buildProductParams(fundCode, fundName);
    }

    /**
     * 构建产品参数
     */
    @NotNull
    public final Map<String, String> buildProductParams(@NotNull String fundCode, @NotNull String fundName) {
        Pair[] pairsEntries = new Pair[]{TuplesKt.to("product_code", fundCode), TuplesKt.to("product_name", fundName)};
        return MapsKt.mapOf(pairsEntries);
    }

    /**
     * Only bit 8, the fourth parameter, is checked; type and the two module ids are always passed
     * through as given.
     */
    public static void trackEvent$default(AnalyticsTracker tracker, String type, String parentModuleId, String moduleId, Map extraProperties, int mask, Object marker) {
        if ((mask & 8) != 0) {
            extraProperties = null;
        }

        tracker.trackEvent(type, parentModuleId, moduleId, extraProperties);
    }

    // 同一模块在间隔时间内只上报一次 PageView
    public final void trackPageView(@NotNull String parentId, @NotNull String moduleId, @Nullable Map<String, String> extraProperties) {
        // For example, parentId "home" and moduleId "banner" give the key "home_banner".
        String key = parentId + "_" + moduleId;
        Long lastTime = lastPageViewTimes.get(key);
        // Trace: last report at 1000 ms and now 61000 gives a difference of 60000, which is not
        // over the interval, so it is dropped; at 61001 it is sent.
        if (lastTime != null && System.currentTimeMillis() - lastTime <= PAGE_VIEW_INTERVAL_MS) {
            return;
        }
        // The time is recorded before the upload starts, so the window restarts even if sending
        // later fails.
        lastPageViewTimes.put(key, System.currentTimeMillis());
        trackEvent("PageView", parentId, moduleId, extraProperties);
    }

    /**
     * Bit 4 clears extraProperties to null; the two id arguments are always passed through.
     */
    public static void trackPageView$default(AnalyticsTracker tracker, String parentId, String moduleId, Map extraProperties, int mask, Object marker) {
        if ((mask & 4) != 0) {
            extraProperties = null;
        }

        tracker.trackPageView(parentId, moduleId, extraProperties);
    }

    /**
     * Sends an "AppClick" event directly, with no throttling, unlike trackPageView.
     */
    public final void trackAppClick(@NotNull String parentId, @NotNull String moduleId, @Nullable Map<String, String> extraProperties) {
        trackEvent("AppClick", parentId, moduleId, extraProperties);
    }

    public static void trackAppClick$default(AnalyticsTracker tracker, String parentId, String moduleId, Map extraProperties, int mask, Object marker) {
        if ((mask & 4) != 0) {
            extraProperties = null;
        }

        tracker.trackAppClick(parentId, moduleId, extraProperties);
    }
}
