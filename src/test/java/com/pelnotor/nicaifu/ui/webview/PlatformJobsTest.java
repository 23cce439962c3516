/*
 * Drives the app through the inherited AppDriver helpers, then reaches into the web view's
 * Robolectric shadows to get its chrome client and its NCFBridge interface. Outcomes are read from
 * the shared log, the queue of started activities, the latest alert dialog or the latest toast.
 * The file-chooser test reuses one callback slot across two chooser calls, so its second check
 * depends on the first call's result being overwritten.
 */
package com.pelnotor.nicaifu.ui.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebChromeClient;

import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.modules.login.AppDriver;
import com.pelnotor.nicaifu.ui.webview.model.BankRunJavaScript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AnalyticsTracker;

/** Platform jobs from the program's start: analytics upload, a page's file input and face check in the web view. */
@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest extends AppDriver {

    @Test
    public void homeTabUploadsItsPageViewWhenShownAgain() {
        // lastPageViewTimes is static and outlives a single test, so it is emptied before the tab
        // switch whose upload the log check below waits for.
        AnalyticsTracker.lastPageViewTimes.clear();
        MainActivity main = mineTab().get();
        clickText(main, "首页");
        // fromLog takes a regex; the escaped braces, quotes and dots match the logged JSON
        // literally, and the module_id must be empty.
        fromLog("data point PageView (\\{.*\"module_id\":\"\"\\}) from WAPP com\\.example\\.wealthapp");
    }

    @Test
    public void pageFileInputOpensChooserAndCameraDenialShowsDialog() {
        MainActivity main = startApp().get();
        WebViewActivity.launch(main, WebViewActivityTest.PAGE);
        WebViewActivity web = next(WebViewActivity.class);
        WebChromeClient chrome = shadowOf(web.getWebView()).getWebChromeClient();
        // A one-slot array lets the callback lambda store the chosen URIs while staying
        // effectively final.
        Uri[][] chosen = new Uri[1][];
        // An image accept type goes straight to a started chooser wrapping ACTION_GET_CONTENT,
        // with no permission request first.
        chrome.onShowFileChooser(web.getWebView(), uris -> chosen[0] = uris, params("image/*"));
        ShadowActivity.IntentForResult chooser = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri file = Uri.parse("content://media/external/file/7");
        // Replying with the chooser's own request code is what routes the picked URI back to the
        // callback above.
        web.onActivityResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, chosen[0]);

        // A video accept type asks for the camera permission before any chooser, which the next
        // assertion checks.
        chrome.onShowFileChooser(web.getWebView(), uris -> chosen[0] = uris, params("video/*"));
        String[] asked = shadowOf(web).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked);
        web.onRequestPermissionsResult(shadowOf(web).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请在系统设置中开启相机权限", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // chosen[0] held the earlier single-URI result, so null here shows the denial answered the
        // callback with null.
        assertNull(chosen[0]);
    }

    @Test
    public void faceCheckFromAPageOpensACertifyIdAndTellsOfTheDevicesRefusal() {
        MainActivity main = mineTab().get();
        logIn(main, "13800000001");
        WebViewActivity.launch(main, WebViewActivityTest.PAGE);
        WebViewActivity web = next(WebViewActivity.class);
        // CAMERA is granted on the application shadow so lf_liveness goes on to the face-verify
        // request instead of stopping at a permission request.
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((BankRunJavaScript) shadowOf(web.getWebView()).getJavascriptInterface("NCFBridge")).lf_liveness("{}");
        // The log line must carry the logged-in number and an order id of FV followed by digits;
        // (\w+) accepts any single word before it.
        fromLog("face verify (\\w+) order FV\\d+ for 13800000001 on \\{");
        await(() -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Minimal chooser parameters: open mode, one accept type, no capture, and null title, hint and
     * createIntent, so the chooser the activity starts is built from the accept type alone.
     */
    private static WebChromeClient.FileChooserParams params(String type) {
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{type}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }
}
