package unnamed;

import android.webkit.WebViewClient;

/**
 * The app's web view client; screens override the callbacks they need.
 */
public class BaseWebViewClient extends WebViewClient {
}
