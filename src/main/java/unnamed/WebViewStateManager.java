/*
 * Keeps one State per WebView in a static weak map, with every access synchronized. attach creates
 * a fresh entry, refresh copies the view's current URL into it, and detach drops it. refresh and
 * getState do nothing useful for a view that was never attached.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * What each attached web view last showed: its URL and whether that page may be pulled to refresh.
 */
public class WebViewStateManager {

    /**
     * Weak keys let the entry of a web view that is no longer referenced disappear even if detach
     * is never called.
     */
    private static final Map<WebView, State> STATES = new WeakHashMap<>();

    public static class State {
        public String url;

        public boolean canRefresh() {
            // A page with no URL yet counts as refreshable. Only a URL containing
            // need_refresh=false anywhere turns refreshing off.
            return url == null || !url.contains("need_refresh=false");
        }
    }

    public static synchronized void attach(WebView webView) {
        if (webView != null) {
            // Attaching again replaces any earlier state, which clears the stored URL.
            STATES.put(webView, new State());
        }
    }

    public static synchronized void refresh(WebView webView) {
        State state = webView == null ? null : STATES.get(webView);
        if (state != null) {
            state.url = webView.getUrl();
        }
    }

    public static synchronized boolean hasState(WebView webView) {
        return webView != null && STATES.containsKey(webView);
    }

    public static synchronized State getState(WebView webView) {
        return webView == null ? null : STATES.get(webView);
    }

    public static synchronized void detach(WebView webView) {
        if (webView != null) {
            STATES.remove(webView);
        }
    }
}
