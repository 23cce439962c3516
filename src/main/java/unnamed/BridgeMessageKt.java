/*
 * Builds the JSON strings sent over the bridge. Each method serializes a Kotlin map with GsonUtils
 * into an object whose messageType names the action, with an optional data map for its fields. The
 * methods keep no state of their own and may be called in any order.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import com.blankj.utilcode.util.GsonUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 通信使用的消息体构造工具
 */
public final class BridgeMessageKt {
    @NotNull
    public static final String buildAuthLoginMessage(@NotNull String code) {
        // For code "abc" the result is
        // {"messageType":"authLogin","data":{"code":"abc","authSubject":"APPSITE","returnUrl":""}},
        // because mapOf with several pairs keeps insertion order.
        return GsonUtils.toJson(MapsKt.mapOf(
                TuplesKt.to("messageType", "authLogin"),
                TuplesKt.to("data", MapsKt.mapOf(
                        TuplesKt.to("code", code),
                        TuplesKt.to("authSubject", "APPSITE"),
                        TuplesKt.to("returnUrl", "")
                ))
        ));
    }

    @NotNull
    public static final String buildAuthLogoutMessage() {
        return GsonUtils.toJson(MapsKt.mapOf(
                TuplesKt.to("messageType", "authLogout"),
                TuplesKt.to("data", MapsKt.mapOf(TuplesKt.to("authSubject", "APPSITE")))
        ));
    }

    @NotNull
    public static final String buildRouterMessage(@NotNull String url) {
        // The url goes under data.query.url, while data.path is always "/webView".
        return GsonUtils.toJson(MapsKt.mapOf(
                TuplesKt.to("messageType", "router"),
                TuplesKt.to("data", MapsKt.mapOf(
                        TuplesKt.to("path", "/webView"),
                        TuplesKt.to("query", MapsKt.mapOf(TuplesKt.to("url", url)))
                ))
        ));
    }

    /**
     * The back and refresh messages carry only messageType and have no data key.
     */
    @NotNull
    public static final String buildWebViewBackMessage() {
        return GsonUtils.toJson(MapsKt.mapOf(
                TuplesKt.to("messageType", "webViewBack")
        ));
    }

    @NotNull
    public static final String buildWebViewRefreshMessage() {
        return GsonUtils.toJson(MapsKt.mapOf(
                TuplesKt.to("messageType", "webViewRefresh")
        ));
    }
}
