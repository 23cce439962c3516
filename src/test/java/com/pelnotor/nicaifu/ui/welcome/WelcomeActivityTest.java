/*
 * Drives WelcomeActivity through its consent dialog, the guide, the splash ad and a channel
 * notice, reading dialogs through ShadowDialog and following navigation by class name from the
 * started-activity queue. The stored isDialogShow and version values decide which path a launch
 * takes, so tests past consent set them before launching. ApiClient is pointed at a class-wide
 * ApiServer before each test, and the statically imported click, texts and settle act on dialog
 * views and wait on conditions.
 */
package com.pelnotor.nicaifu.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StartApp.click;
import static server.StartApp.settle;
import static server.StartApp.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.webview.WebViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;
import unnamed.ApiClient;
import unnamed.AppInfoUtil;
import unnamed.ChannelUtil;
import unnamed.PreferenceStore;
import unnamed.SettingsCache;

/** Jobs: first-launch consent and its documents, the splash ad of an earlier launch, the guide after a version rise. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * ApiClient's server URL is static and one test points it at a stopped server, so each test
     * sets it again.
     */
    @Before
    public void pointAtServer() {
        ApiClient.setServerUrl(server.url());
    }

    static WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    static String next(Activity activity) {
        // Throws if nothing was started; otherwise gives the started component's class name.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void agreeingStoresConsentAndLaterLaunchesSkipTheDialog() {
        WelcomeActivity first = launch();
        assertTrue(texts(dialog()).contains("温馨提示"));
        click(dialog(), "同意");
        // Agreeing stores isDialogShow as false; the default of true means consent was never
        // given.
        assertFalse(PreferenceStore.getBoolean("isDialogShow", true));
        assertEquals(GuideAct.class.getName(), next(first));
        assertTrue(first.isFinishing());

        // Keeps the consent dialog so the next launch can be shown to open no new one: the latest
        // dialog stays the same object.
        Dialog consent = ShadowDialog.getLatestDialog();
        launch();
        assertSame(consent, ShadowDialog.getLatestDialog());
    }

    @Test
    public void consentDocumentsOpenBeforeConsent() {
        WelcomeActivity first = launch();
        // Each of the three document links opens a WebViewActivity while consent is still pending.
        for (int id : new int[]{R.id.dialog_text1, R.id.dialog_text2, R.id.dialog_text3}) {
            dialog().findViewById(id).performClick();
            assertEquals(WebViewActivity.class.getName(), next(first));
        }
    }

    @Test
    public void disagreeingTwiceLeavesTheApp() {
        WelcomeActivity welcome = launch();
        // The first refusal opens a second dialog; 重新阅读 returns to the consent text, and a second
        // refusal with the exit button finishes the activity.
        click(dialog(), "不同意");
        assertTrue(texts(dialog()).contains("不同意用户协议"));
        click(dialog(), "重新阅读");
        assertTrue(texts(dialog()).contains("温馨提示"));
        click(dialog(), "不同意");
        click(dialog(), "不同意并退出");
        assertTrue(welcome.isFinishing());
        // Leaving stores nothing, so consent is still asked next time.
        assertTrue(PreferenceStore.getBoolean("isDialogShow", true));
    }

    @Test
    public void guideShowsOnceAfterAVersionRise() throws Exception {
        // A server started then stopped gives a URL nothing answers, so start-up network calls
        // fail in this test.
        ApiServer gone = ApiServer.start();
        gone.stop();
        ApiClient.setServerUrl(gone.url());
        PreferenceStore.putBoolean("isDialogShow", false);
        // A stored version one below the current one makes the launch open the guide and store the
        // current version.
        PreferenceStore.putInt("version", AppInfoUtil.getVersionCode() - 1);
        assertEquals(GuideAct.class.getName(), next(launch()));
        assertEquals(AppInfoUtil.getVersionCode(), PreferenceStore.getInt("version", 0));

        GuideAct guide = Robolectric.buildActivity(GuideAct.class).setup().get();
        assertEquals(5, guide.viewPager.getAdapter().getCount());
        guide.skipButton.performClick();
        assertEquals(MainActivity.class.getName(), next(guide));
        // Clearing the cached ad makes the next launch, with the version now current, go straight
        // to the main screen.
        SettingsCache.saveOpenAdInfo(null);
        assertEquals(MainActivity.class.getName(), next(launch()));
    }

    @Test
    public void adOfAnEarlierLaunchCountsDownAndSkips() {
        PreferenceStore.putBoolean("isDialogShow", false);
        PreferenceStore.putInt("version", AppInfoUtil.getVersionCode());
        // With no ad cached the first launch goes to the main screen; settle then waits up to five
        // seconds for the ad it fetched to be cached.
        assertEquals(MainActivity.class.getName(), next(launch()));
        assertTrue("the ad is cached", settle(() -> SettingsCache.getOpenAdInfo() != null, 5000));

        WelcomeActivity welcome = launch();
        TextView skip = welcome.findViewById(R.id.tv_skip);
        // The next launch shows the cached ad with a skip countdown reading 跳过3 within two
        // seconds.
        assertTrue(settle(() -> "跳过3".contentEquals(skip.getText()), 2000));
        assertTrue(welcome.findViewById(R.id.layout_click).isShown());
        welcome.findViewById(R.id.layout_skip).performClick();
        assertEquals(MainActivity.class.getName(), next(welcome));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void networkNoticeOfItsChannelsLeavesOnCancelAndStaysAwayOnceDeclined() {
        PreferenceStore.putBoolean("isDialogShow", false);
        PreferenceStore.putInt("version", AppInfoUtil.getVersionCode());
        Context app = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        // Sets the channel in the app's metadata; channelCode is cleared before and after so the
        // value is read from here and does not carry into other tests.
        meta.putString(AppInfoUtil.CHANNEL_KEY, "ncf_10045");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        ChannelUtil.channelCode = null;
        try {
            WelcomeActivity welcome = launch();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // The negative button cancels the notice, and the activity finishes once the main
            // looper runs.
            ShadowLooper.idleMainLooper();
            assertTrue(welcome.isFinishing());

            welcome = launch();
            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            // Ticking 下次不再提醒 before confirming means the third launch opens no new notice.
            click(notice.getWindow().getDecorView(), "下次不再提醒");
            notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue("start-up goes on, to the main screen or to an ad an earlier test's launch cached",
                    welcome.isFinishing() || welcome.findViewById(R.id.layout_click).isShown());
            launch();
            assertSame(notice, ShadowDialog.getLatestDialog());
        } finally {
            ChannelUtil.channelCode = null;
        }
    }
}
