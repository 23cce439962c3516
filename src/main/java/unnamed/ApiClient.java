package unnamed;

/**
 * The server the app talks to. The API server URL and the web (H5) URL are settings: the debug
 * screen (DebugConfigActivity) and the start command set them; every API call reads them when it
 * is made. URLs are kept without a trailing '/'.
 */
public class ApiClient {

    public static final int DEFAULT_SERVER_TYPE = 1;
    public static final String RELEASE_EXTRA_ENV = "release";
    public static final String TEST_EXTRA_ENV = "test";
    /**
     * 1 is the release environment.
     */
    public static int ENVIRONMENT = 1;
    public static String customServerUrl = "";

    private static String serverUrl = "https://api.wealthapp.example";
    private static String webUrl = "https://m2.wealthapp.example";
    private static String partnerUrl = "https://m.partnersite.example";
    private static String extraEnv = RELEASE_EXTRA_ENV;

    private static String trim(String url) {
        return url != null && url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static void setServerUrl(String url) {
        serverUrl = trim(url);
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    public static void setWebUrl(String url) {
        webUrl = trim(url);
    }

    public static String getWebBaseUrl() {
        return webUrl;
    }

    public static void setPartnerUrl(String url) {
        partnerUrl = trim(url);
    }

    public static String getPartnerUrl() {
        return partnerUrl;
    }

    public static void setExtraEnv(String env) {
        extraEnv = env;
    }

    public static String getExtraEnv() {
        return extraEnv;
    }

    public static String getBaseUrl() {
        return serverUrl;
    }

    public static String getApiBaseUrl() {
        return serverUrl;
    }

    public static String getGatewayBaseUrl() {
        return serverUrl;
    }

    public static String getAccountBaseUrl() {
        return serverUrl;
    }

    public static String getCaptchaBaseUrl() {
        return serverUrl;
    }

    /**
     * With the trailing '/' that a Retrofit base URL needs.
     */
    public static String getSHApiRoot() {
        return serverUrl + "/";
    }

    public static String getMessageCenterUrl() {
        return webUrl + "/web/#/ucenter/message_index";
    }

    public static boolean isDebug() {
        return DebugConfig.isDebug();
    }

    public static boolean isDebugMode() {
        return DebugConfig.isDebug();
    }

    public static boolean isDevMode() {
        return DebugConfig.isDebug();
    }
}
