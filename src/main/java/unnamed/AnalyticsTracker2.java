/*
 * Adapts many loosely typed tracking calls to one AnalyticsTracker.trackEvent call. Every public
 * helper ends in send with an event type: PageView, AppClick, Exposure, Event, AppStart or AppEnd.
 * The page-view helpers go through view first, which shifts the static page chain. The static
 * fields are process-wide state, and moduleName, once set, is added to every later event of any
 * type.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Screen-level analytics calls. Each event goes to {@link AnalyticsTracker} with its first
 * argument as the module id and the other plain values (and the entries of any map) as
 * properties. Page views also shift the page chain (fromPage, fromPage1, fromPage2) that the web
 * pages receive.
 */
public final class AnalyticsTracker2 {

    public static String fromPage = "";
    public static String fromPage1 = "";
    public static String fromPage2 = "";
    public static String fromReferrer = "";
    /**
     * Sent as the page id of every event; nothing in this class sets it.
     */
    public static String pageId = "";
    public static String moduleName = "";
    public static String elementName = "";
    public static String eventId = "";

    public static void send(String type, Object... args) {
        // With no arguments, or a null first one, nothing is sent.
        if (args.length == 0 || args[0] == null) {
            return;
        }
        Map<String, String> props = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            Object arg = args[i];
            if (arg instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) arg).entrySet()) {
                    // Map entries keep their own keys, and a later duplicate key overwrites an
                    // earlier one.
                    props.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            } else if (arg instanceof CharSequence || arg instanceof Number || arg instanceof Boolean) {
                // Keys follow argument position, and skipped values (null or other types) leave
                // gaps: send("AppClick", "banner", "x", null, 3) yields p1=x and p3=3.
                props.put("p" + i, String.valueOf(arg));
            }
        }
        if (!moduleName.isEmpty()) {
            // Added last, so it overrides any module_name key passed in a map.
            props.put("module_name", moduleName);
        }
        try {
            AnalyticsTracker.INSTANCE.trackEvent(type, pageId, String.valueOf(args[0]), props);
        } catch (RuntimeException e) {
            AppLogger.error("AnalyticsTracker2", "" + e.getMessage());
        }
    }

    public static void view(Object... args) {
        if (args.length > 0 && args[0] != null) {
            // Example: with fromPage B and fromPage1 A, view("C") leaves fromPage C, fromPage1 B,
            // and both fromPage2 and fromReferrer A.
            fromReferrer = fromPage1;
            fromPage2 = fromPage1;
            fromPage1 = fromPage;
            fromPage = String.valueOf(args[0]);
        }
        // Sent even when the first argument is null, but send then drops it.
        send("PageView", args);
    }

    public static void setClickModule(String module) {
        moduleName = module == null ? "" : module;
    }

    public static void trackStartup(String flag) {
        send("AppStart", "app_start", flag);
    }

    public static void onAppRestart() {
        send("AppStart", "app_restart");
    }

    public static void onAppExit() {
        send("AppEnd", "app_exit");
    }

    public static void trackView(Object... args) { view(args); }
    public static void trackPageView(Object... args) { view(args); }
    public static void trackPage(Object... args) { view(args); }
    public static void trackHomePage(Object... args) { view(args); }
    public static void trackFundPage(Object... args) { view(args); }
    public static void trackPlanetPage(Object... args) { view(args); }
    public static void trackClick(Object... args) { send("AppClick", args); }
    public static void trackClickWithParams(Object... args) { send("AppClick", args); }
    public static void trackEntityClick(Object... args) { send("AppClick", args); }
    public static void trackModuleClick(Object... args) { send("AppClick", args); }
    public static void trackPopupClick(Object... args) { send("AppClick", args); }
    public static void reportClick(Object... args) { send("AppClick", args); }
    public static void reportBannerClick(Object... args) { send("AppClick", args); }
    public static void report(Object... args) { send("AppClick", args); }
    public static void logClick(Object... args) { send("AppClick", args); }
    public static void reportExposure(Object... args) { send("Exposure", args); }
    public static void reportBannerExposure(Object... args) { send("Exposure", args); }
    public static void trackExposure(Object... args) { send("Exposure", args); }
    public static void trackShow(Object... args) { send("Exposure", args); }
    public static void trackShowWithParams(Object... args) { send("Exposure", args); }
    public static void trackPopupExpose(Object... args) { send("Exposure", args); }
    public static void trackModule(Object... args) { send("Exposure", args); }
    public static void track(Object... args) { send("Event", args); }
    public static void trackEvent(Object... args) { send("Event", args); }
    public static void onEvent(Object... args) { send("Event", args); }
    public static void logEvent(Object... args) { send("Event", args); }
    public static void record(Object... args) { send("Event", args); }
    /**
     * The id becomes the module id, and name and keyword become p1 and p2.
     */
    public static void trackSearchResult(String name, String id, String keyword) { send("Event", id, name, keyword); }
}
