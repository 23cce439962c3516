package unnamed;

import com.blankj.utilcode.util.GsonUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 通信使用的消息体构造工具
 */
public final class BridgeMessageKt {
    @NotNull
    public static final String buildAuthLoginMessage(@NotNull String code) {
        // Yields
        // {"messageType":"authLogin","data":{"code":code,"authSubject":"APPSITE","returnUrl":""}}.
        // returnUrl is always the empty string.
        return GsonUtils.toJson(MapFactory.ofPairs(
                PairFactory.of("messageType", "authLogin"),
                PairFactory.of("data", MapFactory.ofPairs(
                        PairFactory.of("code", code),
                        PairFactory.of("authSubject", "APPSITE"),
                        PairFactory.of("returnUrl", "")
                ))
        ));
    }

    @NotNull
    public static final String buildAuthLogoutMessage() {
        // The logout message carries only authSubject in data, no code.
        return GsonUtils.toJson(MapFactory.ofPairs(
                PairFactory.of("messageType", "authLogout"),
                PairFactory.of("data", SingletonMapFactory.of(PairFactory.of("authSubject", "APPSITE")))
        ));
    }

    @NotNull
    public static final String buildRouterMessage(@NotNull String url) {
        // Routes to path "/webView", with the target URL nested under data.query.url.
        return GsonUtils.toJson(MapFactory.ofPairs(
                PairFactory.of("messageType", "router"),
                PairFactory.of("data", MapFactory.ofPairs(
                        PairFactory.of("path", "/webView"),
                        PairFactory.of("query", SingletonMapFactory.of(PairFactory.of("url", url)))
                ))
        ));
    }

    @NotNull
    public static final String buildWebViewBackMessage() {
        // The back and refresh messages carry only messageType, with no data object.
        return GsonUtils.toJson(SingletonMapFactory.of(
                PairFactory.of("messageType", "webViewBack")
        ));
    }

    @NotNull
    public static final String buildWebViewRefreshMessage() {
        return GsonUtils.toJson(SingletonMapFactory.of(
                PairFactory.of("messageType", "webViewRefresh")
        ));
    }
}
