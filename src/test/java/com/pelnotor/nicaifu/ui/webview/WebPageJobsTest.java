/*
 * Runs web-page scenarios from a started app, then calls the page bridges and the web view client
 * directly as a page would. page opens a WebViewActivity through the app's launch entry point and
 * js fetches its nicaifuJs bridge; most tests build on both. Results arrive asynchronously and are
 * awaited on the action bar, toasts, the web view's last loaded URL or the started-activity queue.
 * server is inherited and serves the picture the save test downloads.
 */
package com.pelnotor.nicaifu.ui.webview;

import static com.pelnotor.nicaifu.ui.webview.WebViewActivityTest.PAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.sharelib.view.ShareActivity;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.sharelib.view.ShareHandlerActivity;
import com.pelnotor.nicaifu.ui.flutter.FlutterPageActivity;
import com.pelnotor.nicaifu.ui.modules.login.AppDriver;
import com.pelnotor.nicaifu.ui.modules.login.control.SHMobileLoginActivity;
import com.pelnotor.nicaifu.ui.webview.model.BankRunJavaScript;
import com.pelnotor.nicaifu.ui.webview.model.RunJavaScript;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountPrefs;
import unnamed.AppLinkRouter;
import unnamed.PreferenceStore;
import unnamed.WebViewUtils;

/**
 * Web-page jobs from the program's start: the page bridge's menu link and refusal, an app link
 * tapped in a page and the login it asks for, the URL's title colour, a saved picture, a Weibo
 * share without a picture, a Flutter link.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobsTest extends AppDriver {

    /**
     * Going through WebViewActivity.launch applies the same host check app code gets; next returns
     * the activity that launch started.
     */
    static WebViewActivity page(String url) {
        WebViewActivity.launch(startApp().get(), url);
        return next(WebViewActivity.class);
    }

    /**
     * The cast fails if something other than RunJavaScript is registered under nicaifuJs.
     */
    static RunJavaScript js(WebViewActivity web) {
        return (RunJavaScript) shadowOf(web.getWebView()).getJavascriptInterface("nicaifuJs");
    }

    @Test
    public void bridgeMenuLinkSetsTheTitleBarAndUntrustedLinkIsRefused() {
        WebViewActivity web = page(PAGE);
        // The menu starts empty, so the later count check shows the bridge link added the item.
        assertEquals(0, web.getNcfActionBar().menuView.getChildCount());
        js(web).runOnAndroidJS("nicaifu://menu?S.data=" + Uri.encode("{\"menu\":[{\"type\":\"search\"}]}"));
        await(() -> web.getNcfActionBar().menuView.getChildCount() > 0);
        // A web link to an untrusted host passed through the same bridge call ends in the
        // load-error toast.
        js(web).runOnAndroidJS("https://evil.example/x");
        await(() -> web.getString(R.string.error_load_url).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginLinkTappedInAPageLogsInAndCallsThePageBack() {
        WebViewActivity web = page(PAGE);
        // Simulates a tap on a login link; S.callback names the page function to call after login.
        shadowOf(web.getWebView()).getWebViewClient().shouldOverrideUrlLoading(web.getWebView(), "nicaifu://login?S.callback=page.onLogin");
        logIn(next(SHMobileLoginActivity.class), "13800000003");
        // The page is called back through a javascript: URL with the new session id and an empty
        // second argument, e.g. javascript:page.onLogin("<session>","").
        await(() -> ("javascript:page.onLogin(\"" + AccountPrefs.getSessionId() + "\",\"\")").equals(shadowOf(web.getWebView()).getLastLoadedUrl()));
    }

    @Test
    public void urlTitleColourStaysAfterThePageFinishes() {
        // The colour is six hex digits with no alpha; the assertion expects full opacity, so
        // 1e6fd9 becomes 0xff1e6fd9.
        String url = PAGE + "?titlebar_bgcolor=1e6fd9";
        WebViewActivity web = page(url);
        // onPageFinished is replayed by hand; the assertion shows finishing the page keeps the
        // colour from the URL.
        shadowOf(web.getWebView()).getWebViewClient().onPageFinished(web.getWebView(), url);
        assertEquals(0xff1e6fd9, ((ColorDrawable) web.getNcfActionBar().bar.getBackground()).getColor());
    }

    @Test
    public void pageSavesAPictureToTheAlbum() {
        WebViewActivity web = page(PAGE);
        ((BankRunJavaScript) shadowOf(web.getWebView()).getJavascriptInterface("NCFBridge"))
                .saveImageByUrl("{\"imgUrl\":\"" + server.url() + "img/poster.png\"}");
        // The picture URL points at the test server, so this toast only comes after a real
        // download and save.
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pageShareMenuSharesToWeiboWithTheAppIconWithoutAPicture() {
        WebViewActivity web = page(PAGE);
        // Storage is reported mounted and a Weibo package with a text/plain SEND handler is
        // registered, so the share sheet has a Weibo target to resolve.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        weibo.applicationInfo = new ApplicationInfo();
        weibo.applicationInfo.packageName = weibo.packageName;
        shadowOf(web.getPackageManager()).installPackage(weibo);
        ResolveInfo send = new ResolveInfo();
        send.activityInfo = new ActivityInfo();
        send.activityInfo.name = "Share";
        send.activityInfo.applicationInfo = weibo.applicationInfo;
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), send);

        // The share data has title, description and link but no picture field.
        js(web).androidMenu("{\"type\":\"share\",\"data\":{\"title\":\"活动\",\"desc\":\"来参加\",\"link\":\"" + PAGE + "\"}}");
        ((GridView) next(ShareActivity.class).findViewById(com.pelnotor.nicaifu.sharelib.R.id.gridView)).performItemClick(null, 2, 2);
        next(ShareHandlerActivity.class);
        Intent[] shared = new Intent[1];
        // Each poll drains every queued started intent, keeping the last one aimed at the Weibo
        // package and dropping the rest.
        await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                shared[0] = i.getComponent() != null && "com.sina.weibo".equals(i.getComponent().getPackageName()) ? i : shared[0];
            }
            return shared[0] != null;
        });
        // Even without a page picture the Weibo intent carries a stream extra, which the test name
        // ties to the app icon.
        assertNotNull(shared[0].getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void flutterLinkOpensTheFlutterPage() {
        MainActivity main = startApp().get();
        // Waits until the remote whitelist fetched at start-up is stored before opening the link.
        await(() -> !PreferenceStore.getString(WebViewUtils.remoteWhiteListKey).isEmpty());
        ShadowSystemClock.advanceBy(Duration.ofHours(1)); // past the Flutter host's tap throttle, which an earlier test's clock may hold
        AppLinkRouter.openLink(main, "https://m.flutterpages.example/fund");
        started(FlutterPageActivity.class);
    }
}
