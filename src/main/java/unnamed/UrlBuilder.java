package unnamed;

/**
 * Addresses of the app's web (H5) pages. Those that appear as literals elsewhere in the code are
 * taken from there; the help, FAQ, notice, deactivation-agreement, fund-detail and portfolio
 * pages follow the same site layout. fundUrl is replaced by the tab configuration.
 */
public class UrlBuilder {

    public static final String WEB = "https://m2.app.example";
    public static final String PROTOCOL_URL = WEB + "/mncf/#/personal/service";
    public static final String PRIVACY_URL = WEB + "/mncf/#/personal/privacy";
    public static final String NOTICE_URL = WEB + "/mncf/#/personal/privacy-agreement";
    public static final String ABOUT_PROTOCOL_URL = PROTOCOL_URL;
    public static final String URL_HELP = WEB + "/mncf/#/helper";
    public static final String URL_FAQ = WEB + "/mncf/#/helper/faq";
    public static String protocolUrl = PROTOCOL_URL;
    public static String privacyUrl = PRIVACY_URL;
    public static String logoutAgreementUrl = WEB + "/mncf/#/personal/logout-agreement";
    public static String fundUrl = WEB + "/#/new/fundindex";

    public static String getHelpUrl() {
        return URL_HELP;
    }

    /**
     * The customer-service (help) page.
     */
    public static String build() {
        return URL_HELP;
    }

    public static String buildDefaultUrl() {
        return URL_HELP;
    }

    public static String fundDetailUrl(String fundCode) {
        return WEB + "/#/fund/detail?fundCode=" + fundCode;
    }

    public static String portfolioUrl(String investCode, String productCode) {
        return WEB + "/#/fund/portfolio?investCode=" + investCode + "&productCode=" + productCode;
    }
}
