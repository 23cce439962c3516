/*
 * Exercises WebViewActivity without the app's start-up: open builds it through Robolectric with
 * title and mUrl extras, and web returns its NcfWebView, whose shadow exposes the loaded URL, the
 * registered bridges and the download listener. One ApiServer serves the whole class, started
 * before the first test and stopped after the last. Static state such as the whitelist, the
 * AccountPrefs session and SettingsCache is set inside the tests that need it. Effects on the
 * server side are checked by polling its log file.
 */
package com.pelnotor.nicaifu.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.ui.webview.view.NcfWebView;
import com.pelnotor.nicaifu.models.MenuJsModel;
import com.pelnotor.nicaifu.sharelib.view.ShareActivity;
import com.pelnotor.nicaifu.ui.webview.model.BankRunJavaScript;
import com.pelnotor.nicaifu.ui.webview.model.ReqLoginJsModel;
import com.pelnotor.nicaifu.ui.webview.model.RunJavaScript;

import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import unnamed.AccountPrefs;
import unnamed.ApiClient;
import unnamed.GsonUtil;
import unnamed.SettingsCache;
import unnamed.WebViewUtils;

/**
 * Jobs: an in-app H5 page opens with its title and JS bridges, untrusted hosts are refused, the
 * whitelist comes from the server setting, the page's share menu reports the share, a login asked
 * for by the page returns to it, and a page's download goes to a viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * PAGE is on a host the whitelist accepts; other tests in this package reuse it.
     */
    static final String PAGE = "https://m.appsite.example/act/index.html";
    static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static WebViewActivity open(String url) {
        // "title" and "mUrl" are the extras the activity reads its title and page address from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "活动").putExtra("mUrl", url);
        // setup runs create, start and resume, so the page load has been issued by the time this
        // returns.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    static NcfWebView web(WebViewActivity activity) {
        return activity.getWebView();
    }

    @Test
    public void trustedPageOpensWithTitleAndBridgeAnswers() {
        WebViewActivity activity = open(PAGE);
        assertEquals("活动", activity.getNcfActionBar().getTitle().toString());
        assertEquals(PAGE, shadowOf(web(activity)).getLastLoadedUrl());

        RunJavaScript js = (RunJavaScript) shadowOf(web(activity)).getJavascriptInterface("nicaifuJs");
        // The bridge answers with the JSON it was given, and action code 302 is what finishes the
        // activity.
        assertEquals("{\"result_code\":0}", js.runOnAndroidJavaScript(302, "{\"result_code\":0}"));
        assertTrue("action 302 closes the page", activity.isFinishing());
    }

    @Test
    public void untrustedHostIsRefused() {
        Activity from = open(PAGE);
        // launch checks the host before starting anything, so nothing is queued and only the
        // load-error toast appears.
        WebViewActivity.launch(from, "https://evil.example/x");
        assertNull(shadowOf(from).getNextStartedActivity());
        assertEquals(from.getString(R.string.error_load_url), ShadowToast.getTextOfLatestToast());

        // Building the activity directly skips launch's check; the activity then loads nothing,
        // shows the no-data view and registers no nicaifuJs bridge.
        WebViewActivity opened = open("https://evil.example/x");
        assertNull(shadowOf(web(opened)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, opened.findViewById(R.id.no_data).getVisibility());
        assertNull(shadowOf(web(opened)).getJavascriptInterface("nicaifuJs"));
    }

    @Test
    public void whitelistIsFetchedFromServerSetting() throws Exception {
        ApiClient.setServerUrl(server.url());
        // Removing the suffix from the static whitelist makes the later true result come only from
        // the remote fetch.
        WebViewUtils.getWhiteList().remove(".wealthapp.example");
        assertFalse(WebViewUtils.isTrustedUrl("https://m.wealthapp.example/"));
        // The fetch answers later, so the loop polls up to 100 times at 50 ms, about five seconds,
        // before the final assertion.
        WebViewUtils.fetchRemoteWhiteList();
        for (int i = 0; i < 100 && !WebViewUtils.isTrustedUrl("https://m.wealthapp.example/"); i++) {
            Thread.sleep(50);
        }
        assertTrue(WebViewUtils.isTrustedUrl("https://m.wealthapp.example/"));
    }

    @Test
    public void bankBridgeStoresAndReadsPageValues() {
        WebViewActivity activity = open(PAGE);
        BankRunJavaScript bridge = (BankRunJavaScript) shadowOf(web(activity)).getJavascriptInterface("NCFBridge");
        // The result comes back as a javascript: URL posted to the main looper, which
        // idleMainLooper runs before the check.
        bridge.NCFSetStorage("{\"key\":\"k1\",\"value\":\"v1\",\"callBack\":\"saved\"}");
        ShadowLooper.idleMainLooper();
        // errCode 1 with value "true" reports the save; the read below returns the stored v1
        // through its own callback.
        assertEquals("javascript:saved({\"value\":\"true\",\"errCode\":1,\"msg\":\"存值成功\"})",
                shadowOf(web(activity)).getLastLoadedUrl());
        bridge.NCFGetStorage("{\"key\":\"k1\",\"callBack\":\"read\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:read({\"value\":\"v1\",\"errCode\":1,\"msg\":\"取值成功\"})",
                shadowOf(web(activity)).getLastLoadedUrl());
    }

    @Test
    public void shareMenuOpensChannelsAndReportsTheShare() throws Exception {
        ApiClient.setServerUrl(server.url());
        // AccountPrefs state is static, so this test sets loggingOut and the session itself.
        AccountPrefs.loggingOut = false;
        AccountPrefs.setSessionId("web-share-session");
        String menu = "{\"menu\":[{\"type\":\"share\",\"data\":{\"title\":\"活动\",\"desc\":\"来参加\",\"link\":\""
                + PAGE + "\",\"shareBizCode\":\"ACT42\",\"shareBizType\":\"ACTIVITY\"}}]}";
        // The same menu JSON is cached as share info and handed to onMenuReceived, making the
        // share item the menu's first child.
        SettingsCache.setShareInfo(menu);
        WebViewActivity activity = open(PAGE);
        activity.onMenuReceived(GsonUtil.fromString(menu, MenuJsModel.class));
        activity.getNcfActionBar().menuView.getChildAt(0).performClick();

        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share data is a bundle holding a sparse array of entities keyed by channel number;
        // only key 32 is checked.
        Bundle entities = share.getBundleExtra("extra_share_data");
        assertNotNull(entities.getSparseParcelableArray("extra_share_data").get(32));

        // Replays the share screen's reply under request code 20112, reporting status 1 on channel
        // 32.
        activity.onActivityResult(20112, Activity.RESULT_OK, new Intent()
                .putExtra("extra_share_status", 1).putExtra("extra_show_channel", 32));
        // The expected log text joins the menu's shareBizType and shareBizCode with the channel
        // name the server logs for channel 32.
        String report = "ACTIVITY/ACT42 to SHORTMESSAGE";
        // Checks the file exists before reading it, since readString throws on a missing file;
        // polls up to 100 times at 50 ms.
        for (int i = 0; i < 100 && !(Files.exists(server.log()) && Files.readString(server.log()).contains(report)); i++) {
            Thread.sleep(50);
        }
        assertTrue(Files.readString(server.log()).contains(report));
    }

    @Test
    public void loginAskedByPageCallsThePageBack() {
        WebViewActivity activity = open(PAGE);
        RunJavaScript js = (RunJavaScript) shadowOf(web(activity)).getJavascriptInterface("nicaifuJs");
        String login = "{\"result_code\":0,\"ncfdata\":{\"call_back\":\"afterLogin\",\"forbid_refresh\":true}}";
        // Action 203 asks for login: the bridge answers result_code 0 and starts the login screen.
        assertEquals("{\"result_code\":0}", js.runOnAndroidJavaScript(203, login));
        assertNotNull("the login screen opens", shadowOf(activity).getNextStartedActivity());

        AccountPrefs.loggingOut = false;
        // Stores a session as if the login had succeeded before its result is replayed.
        AccountPrefs.setSessionId("tok-1");
        Bundle result = new Bundle();
        result.putSerializable("js_model", GsonUtil.fromString(login, ReqLoginJsModel.class));
        // The bundle carries the page's original request under js_model, which names the callback;
        // 1104 is the request code replayed.
        activity.onUserActionResult(1104, Activity.RESULT_OK, result);
        // The callback passes the session id first and the callback name second.
        assertEquals("javascript:nicaifuJs.callback(\"tok-1\",\"afterLogin\")", shadowOf(web(activity)).getLastLoadedUrl());
    }

    @Test
    public void appletLinkOpensMiniProgramOrInAppPage() {
        WebViewActivity activity = open(PAGE);
        RunJavaScript js = (RunJavaScript) shadowOf(web(activity)).getJavascriptInterface("nicaifuJs");
        // A mini-program link must not open a WebViewActivity; the started intent may be null when
        // nothing handles it.
        js.openApplet("{\"path\":\"https://mini.urlscheme.example/go?pages/index/index\"}");
        Intent mini = shadowOf(activity).getNextStartedActivity();
        assertTrue(mini == null || !WebViewActivity.class.getName().equals(mini.getComponent().getClassName()));
        // An ordinary trusted link opens a new page with the full URL; idleMainLooper runs the
        // posted start.
        js.openApplet("{\"path\":\"" + PAGE + "?from=applet\"}");
        ShadowLooper.idleMainLooper();
        assertEquals(PAGE + "?from=applet", shadowOf(activity).getNextStartedActivity().getStringExtra("mUrl"));
    }

    @Test
    public void pageDownloadGoesToViewer() {
        WebViewActivity activity = open(PAGE);
        // Arguments are URL, user agent, empty content disposition, MIME type and a length of 10.
        shadowOf(web(activity)).getDownloadListener()
                .onDownloadStart("https://m.appsite.example/a.pdf", "ua", "", "application/pdf", 10);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://m.appsite.example/a.pdf", view.getDataString());
    }
}
