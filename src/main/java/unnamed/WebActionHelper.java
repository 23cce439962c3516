/*
 * Bridges a page's request for an image. invokeCallback stores the JavaScript callback name and
 * extension text in the shared fields, then starts a picker for any image type. When the activity
 * receives the result, it passes the intent to handleResult. That method reads the chosen content
 * in full, wraps it as a base64 data URL, and calls the stored callback in the web view with two
 * quoted string arguments. handleResult does nothing until invokeCallback has stored a callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The page's image selector (nicaifu://image_selector?callback=...&extension=...): picks a picture
 * (request 666) and hands it to the page's callback as a data URL, with the extension text.
 */
public class WebActionHelper {

    public final Activity activity;
    public String callback;
    public String extension;

    public WebActionHelper(Activity activity) {
        this.activity = activity;
    }

    public void invokeCallback(String callback, String extension) {
        // With an empty callback name no picker opens, and the fields keep their earlier values.
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        this.callback = callback;
        this.extension = extension;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 666);
    }

    public void handleResult(Intent data, WebView webView) {
        Uri uri = data == null ? null : data.getData();
        // A cancelled pick (null intent or no URI), a missing web view, or no stored callback all
        // end here without any call into the page.
        if (uri == null || webView == null || TextUtils.isEmpty(callback)) {
            return;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the stream in 8 KB chunks until read reports no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            String type = activity.getContentResolver().getType(uri);
            // When the resolver reports no MIME type, JPEG is assumed. A resolver answer of
            // image/png gives a URL beginning data:image/png;base64.
            String image = "data:" + (type != null ? type : "image/jpeg") + ";base64,"
                    + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            // JSONObject.quote makes both arguments JavaScript string literals. A null extension
            // reaches the page as the text null through String.valueOf.
            webView.evaluateJavascript(callback + "(" + JSONObject.quote(image) + ","
                    + JSONObject.quote(String.valueOf(extension)) + ")", null);
        } catch (Exception e) {
            // Any read or encoding failure is only logged, and the page's callback is never
            // called.
            AppLogger.error("WebActionHelper", "image not read: " + e.getMessage());
        }
    }
}
