package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The app's web chrome client: screens override the one-argument progress and title hooks.
 */
public class BaseWebChromeClient extends WebChromeClient {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        onReceivedTitle(title);
    }

    public void onProgressChanged(int newProgress) {
    }

    public void onReceivedTitle(String title) {
    }
}
