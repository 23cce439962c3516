/*
 * Drives MainActivity through jobs that begin at app start, using helpers inherited from AppDriver
 * to start the app, read started intents, poll conditions and read the server log. Each re-entry
 * is a static start* call followed by reenter, so the running activity, not a new one, handles the
 * intent. The notification tests read and switch the application's NotificationManager through its
 * shadow. The lock tests share two helpers: lockOnReturn sets a pattern, sends the app to the
 * background and back, and builds the lock screen MainActivity opened; answer feeds that screen's
 * result back to MainActivity.
 */
package com.pelnotor.nicaifu.ui.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StartApp.texts;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.ui.lockpattern.LockPatternActivity;
import com.pelnotor.nicaifu.ui.fund.FundWebViewFragment;
import com.pelnotor.nicaifu.ui.modules.login.AppDriver;
import com.pelnotor.nicaifu.ui.modules.login.control.SHMobileLoginActivity;
import com.pelnotor.nicaifu.ui.setting.DebugConfigActivity;
import com.pelnotor.nicaifu.ui.view.dialog.TitleOkCancelDialog;
import com.pelnotor.nicaifu.ui.webview.WebViewActivity;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StartApp;
import unnamed.AccountPrefs;
import unnamed.ApiClient;
import unnamed.AppLifecycle;
import unnamed.DebugConfig;
import unnamed.PreferenceStore;
import unnamed.UrlBuilder;
import unnamed.WebViewUtils;

/**
 * Jobs of the main screen from the program's start: re-entry with a tab, a path or push content;
 * the debug menu; notification channels and badge; push registration and the notification
 * permission; the gesture lock on return.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest extends AppDriver {
    /**
     * Sent as push content and expected back as the "mUrl" of the web page that the push opens.
     */
    static final String PAGE = "https://m.appsite.example/activity";

    /**
     * The application's own manager, so channels MainActivity creates and the enabled switch set
     * through its shadow are seen in the same place.
     */
    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The intent MainActivity.start* sent, delivered to the running (singleTask) main screen. */
    static void reenter(ActivityController<MainActivity> main) {
        // The start* calls only record an intent; MainActivity's state changes once newIntent
        // hands that intent to the existing controller.
        main.newIntent(started(MainActivity.class));
    }

    @Test
    public void reenteringTheMainScreenWithATabAPathOrPushContent() {
        ActivityController<MainActivity> main = startApp();
        // Tab 13 ends up showing FundWebViewFragment, so the tab number passed in is kept as
        // currentTab as it is.
        MainActivity.startWithTab(main.get(), 13);
        reenter(main);
        assertEquals(13, main.get().currentTab);
        assertTrue(main.get().getCurrentFragment() instanceof FundWebViewFragment);

        // A path opens its screen, here the mobile login, and leaves currentTab unchanged.
        MainActivity.startWithPath(main.get(), MainActivity.VALUE_LOGIN);
        reenter(main);
        started(SHMobileLoginActivity.class);
        assertEquals("a path leaves the tab", 13, main.get().currentTab);

        // Push content both switches the tab and opens a web page flagged as coming from a push.
        MainActivity.startWithPushContent(main.get(), 10, PAGE);
        reenter(main);
        assertEquals(10, main.get().currentTab);
        Intent web = started(WebViewActivity.class);
        assertEquals(PAGE, web.getStringExtra("mUrl"));
        assertTrue(web.getBooleanExtra("from_push", false));
    }

    @Test
    public void debugMenuOnlyWithTheDebugSwitch() {
        // One menu is reused: the first pass adds nothing, so findItem later sees only what the
        // debug pass added.
        Menu menu = new RoboMenu();
        startApp().get().onCreateOptionsMenu(menu);
        assertEquals(0, menu.size());

        DebugConfig.setDebug(true);
        try {
            // With the debug switch on, server type 3 in preferences makes ApiClient use
            // customServerUrl, as the next assertion checks.
            ApiClient.customServerUrl = server.url();
            PreferenceStore.putInt(DebugConfigActivity.CONFIG_SERVER_TYPE_KEY, 3);
            MainActivity main = startApp().get();
            // getServerUrl returns the URL without the trailing slash that server.url() has, hence
            // the appended "/".
            assertEquals("the debug server setting", server.url(), ApiClient.getServerUrl() + "/");
            main.onCreateOptionsMenu(menu);
            assertEquals("测试配置入口", menu.findItem(MainActivity.MENU_DEBUG_CONFIG).getTitle().toString());
            shadowOf(main).clickMenuItem(MainActivity.MENU_DEBUG_CONFIG);
            started(DebugConfigActivity.class);
            // Polls until the host white list includes ".app.example" once the debug config screen
            // has been opened.
            await(() -> WebViewUtils.getHostWhiteList().contains(".app.example"));
            shadowOf(main).clickMenuItem(MainActivity.MENU_HELP);
            assertEquals(UrlBuilder.getHelpUrl(), started(WebViewActivity.class).getStringExtra("mUrl"));
        } finally {
            // DebugConfig is static, so the switch is turned off even when an assertion fails,
            // keeping later tests out of debug mode.
            DebugConfig.setDebug(false);
        }
    }

    @Test
    public void channelsForTheVendorsThatNeedThemAndTheBadgeCleared() {
        // A badge of 3 before start shows that starting the app resets it to 0, read from
        // JPushInterface's static badgeNumber field.
        JPushInterface.setBadgeNumber(RuntimeEnvironment.getApplication(), 3);
        startApp();
        // With the default brand, no channels are created.
        assertTrue(notifications().getNotificationChannels().isEmpty());
        assertEquals(0, (int) ReflectionHelpers.getStaticField(JPushInterface.class, "badgeNumber"));

        // A second start under the OnePlus brand creates the channels; each must have high
        // importance.
        ShadowBuild.setBrand("OnePlus");
        startApp();
        // A TreeMap sorts the channels by id, so the string form compared below does not depend on
        // the order the manager returns them in.
        Map<String, String> channels = new TreeMap<>();
        for (NotificationChannel c : notifications().getNotificationChannels()) {
            assertEquals(NotificationManager.IMPORTANCE_HIGH, c.getImportance());
            channels.put(c.getId(), c.getName().toString());
        }
        assertEquals("{112799=交易变化, 112801=账号动态, 112803=订阅提醒, 112804=内容资讯}", channels.toString());
    }

    @Test
    public void pushStartsForAUserWithNotificationsOnOrOnceTheyAreAllowed() {
        logIn(mineTab().get(), "13800000001");
        startApp();
        // The registration id is compared with the token the server logged as bound to the
        // logged-in phone number.
        String registration = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        assertEquals(registration, fromLog("push token (\\w+) \\(JIGUANG\\) bound to 13800000001"));

        // With notifications off, the start asks for POST_NOTIFICATIONS under request code 121 and
        // does not bind straight away.
        shadowOf(notifications()).setNotificationsEnabled(false);
        MainActivity main = startApp().get();
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(121, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        // Granting the request through the result callback leads to the binding, which the log is
        // checked for again.
        main.onRequestPermissionsResult(121, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(registration, fromLog("push token (\\w+) \\(JIGUANG\\) bound to 13800000001"));
    }

    @Test
    public void refusedNotificationsOfferTheSettingsAtMostOnceAWeek() {
        shadowOf(notifications()).setNotificationsEnabled(false);
        MainActivity main = startApp().get();
        String[] permission = {Manifest.permission.POST_NOTIFICATIONS};
        // A denial brings up a dialog whose "去设置" button opens the system's notification settings
        // for the app.
        main.onRequestPermissionsResult(121, permission, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("请打开推送权限，不然无法及时接收通知消息!"));
        StartApp.click(dialog.getWindow().getDecorView(), "去设置");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // A second denial straight after, with no time advanced, must not add another
        // TitleOkCancelDialog, so the count stays at 1.
        main.onRequestPermissionsResult(121, permission, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TitleOkCancelDialog).count());
    }

    @Test
    public void theCouponTipShowsTheServersNoticeOpensItsLinkAndAcknowledgesIt() {
        logIn(mineTab().get(), "13800000001");
        MainActivity main = startApp().get();
        TextView tip = main.findViewById(R.id.card_tip);
        // Each poll moves the main looper's clock on by 100 ms, so the delayed tip is reached
        // within a few polls without a real wait.
        await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the tip shows 200 ms after its notice
            return tip.hasOnClickListeners();
        });
        assertEquals("您有3张卡券即将到期", tip.getText().toString());
        tip.performClick();
        // Clicking the tip opens the coupon page, the server logs the acknowledgement of that
        // coupon for this user, and the panel is hidden but keeps its space.
        assertEquals("https://m2.app.example/mncf/#/ucenter/coupon", started(WebViewActivity.class).getStringExtra("mUrl"));
        assertEquals("CPN-202409-0001", fromLog("coupon tip (\\S+) acknowledged by 13800000001"));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.coupon_tip_panel).getVisibility());
    }

    /** With a pattern set, the app goes to the background and comes back: the lock screen it opens. */
    static LockPatternActivity lockOnReturn(ActivityController<MainActivity> main) {
        // Pattern "1235" is the one the lock tests enter to unlock.
        AccountPrefs.setLockPattern("1235".toCharArray());
        // The activities are copied first, so changes the lifecycle tracker makes during the stop
        // callbacks do not disturb the loop. Every activity except main is stopped.
        for (Activity a : new ArrayList<>(AppLifecycle.getInstance().activities)) {
            if (a != main.get()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnStop(a); // the app goes to the background
            }
        }
        // Main is stopped last and the clock is moved on 600 ms before it is started again; the
        // 100 ms afterwards lets the lock screen's start run before its intent is read.
        main.pause().stop();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        main.start().resume();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return Robolectric.buildActivity(LockPatternActivity.class, started(LockPatternActivity.class)).setup().get();
    }

    /** The lock screen's result, handed back to the main screen. */
    static void answer(ActivityController<MainActivity> main, LockPatternActivity lock) {
        // Delivers the lock screen's request intent, result code and result data to MainActivity
        // as the result of the request it made.
        shadowOf(main.get()).receiveResult(lock.getIntent(), shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
    }

    @Test
    public void returningFromTheBackgroundAsksForTheGesture() {
        ActivityController<MainActivity> main = mineTab();
        logIn(main.get(), "13800000001");
        LockPatternActivity lock = lockOnReturn(main);
        // The right pattern returns a result that makes MainActivity show the unlock toast.
        lock.onPatternEntered("1235".toCharArray());
        answer(main, lock);
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiveWrongPatternsOrAForgottenOneClearItAndLogOut() {
        ActivityController<MainActivity> main = mineTab();
        logIn(main.get(), "13800000001");
        LockPatternActivity lock = lockOnReturn(main);
        // Five wrong patterns in a row end the lock screen with a result that makes MainActivity
        // log out, clear the pattern and open the login screen.
        for (int i = 0; i < 5; i++) {
            lock.onPatternEntered("9875".toCharArray());
        }
        answer(main, lock);
        SHMobileLoginActivity login = next(SHMobileLoginActivity.class);
        assertFalse("logged out, pattern cleared", AccountPrefs.hasSession() || AccountPrefs.verifyLockPattern());

        // A second user logs in from that login screen, so the forgotten-pattern path is checked
        // with a fresh session and pattern.
        logIn(login, "13800000002");
        lock = lockOnReturn(main);
        // The "忘记手势密码" link on the lock screen has the same outcome as the five failures.
        clickText(lock, "忘记手势密码");
        answer(main, lock);
        next(SHMobileLoginActivity.class);
        assertFalse("logged out, pattern cleared", AccountPrefs.hasSession() || AccountPrefs.verifyLockPattern());
    }
}
