/*
 * Opens the settings screen from the Mine tab's img_setting and checks where its rows lead. Rows
 * that open web pages are checked through page(), which brings up the next WebViewActivity and
 * reads its mUrl extra. The other rows open native screens, which are brought up with next().
 * Logged-out runs hide the quit row and send the personal-info row to login. Logged-in runs build
 * the push and device URLs on ApiClient's base URL. Further tests cover the about page's
 * server-filled rows and dial dialog, the agreement pages, the personalised-push switch whose
 * value the server log records, and the debug screen's server address, which outlives a fresh
 * start.
 */
package com.pelnotor.nicaifu.ui.modules.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.modules.login.AppDriver;
import com.pelnotor.nicaifu.ui.modules.login.control.SHMobileLoginActivity;
import com.pelnotor.nicaifu.ui.modules.setting.control.AgreementActivity;
import com.pelnotor.nicaifu.ui.modules.setting.control.ConcealManageActivity;
import com.pelnotor.nicaifu.ui.modules.setting.control.NcfAgreementActivity;
import com.pelnotor.nicaifu.ui.modules.setting.control.NewSettingActivity;
import com.pelnotor.nicaifu.ui.setting.AboutActivity;
import com.pelnotor.nicaifu.ui.setting.DebugConfigActivity;
import com.pelnotor.nicaifu.ui.webview.WebViewActivity;
import com.pelnotor.nicaifu.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiClient;
import unnamed.AppLinkRouter;
import unnamed.DebugConfig;
import unnamed.PreferenceStore;
import unnamed.SettingsCache;
import unnamed.WebViewUtils;

/** The settings screen from the Mine tab: its rows and where they lead, the about and agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends AppDriver {

    /** The URL of the next web page the app opened. */
    static String page() {
        // Each call consumes one WebViewActivity start; intents queued for other activity types
        // before it are passed over.
        return next(WebViewActivity.class).getIntent().getStringExtra("mUrl");
    }

    static NewSettingActivity settings(MainActivity main) {
        // The gear icon on the Mine tab opens the settings screen.
        click(main, R.id.img_setting);
        return next(NewSettingActivity.class);
    }

    @Test
    public void settingsRowsLeadToTheirPagesAndLoginClosesThem() {
        MainActivity main = mineTab().get();
        NewSettingActivity settings = settings(main);
        // When logged out, the quit row is gone.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_quit).getVisibility());
        clickText(settings, "个人信息收集清单");
        assertEquals("https://m2.app.example/mncf/#/helper", page());
        clickText(settings, "共享个人信息清单");
        assertEquals("https://m2.app.example/mncf/#/helper/faq", page());
        clickText(settings, "我的客户经理");
        assertEquals("https://m2.app.example/#/about/wechat", page());
        clickText(settings, "我的协议");
        next(AgreementActivity.class);
        clickText(settings, "关于我们");
        next(AboutActivity.class);

        // This row needs a login, so it opens the login screen. After a successful login the
        // settings screen finishes, which the await at the end checks.
        clickText(settings, "个人信息");
        SHMobileLoginActivity login = next(SHMobileLoginActivity.class);
        logIn(login, "13800000001");
        await(settings::isFinishing);
    }

    @Test
    public void pushAndDeviceRowsOpenTheirPagesOnTheServersAddress() {
        MainActivity main = mineTab().get();
        logIn(main, "13800000001");
        // Waits for the white list that the app stores after login to be non-empty before any
        // logged-in web row is opened.
        await(() -> !PreferenceStore.getString(WebViewUtils.remoteWhiteListKey).isEmpty());
        NewSettingActivity settings = settings(main);
        clickText(settings, "推送管理");
        // These URLs are built on ApiClient's base URL, which AppDriver pointed at the server
        // replacement, so they change with the server's port.
        assertEquals(ApiClient.getBaseUrl() + "/mncf/#/personal/push-manager", page());
        clickText(settings, "设备管理");
        assertEquals(ApiClient.getBaseUrl() + "/mncf/#/device/list?need_refresh=false", page());
    }

    @Test
    public void aboutShowsServerInfoAndDialsServicePhone() {
        MainActivity main = mineTab().get();
        await(() -> SettingsCache.getUpdateVersion() != null); // the Mine tab's update check, which the about page reads
        clickText(settings(main), "关于我们");
        AboutActivity about = next(AboutActivity.class);
        // Rows 5 and 6 of the about container are filled from the server's answer, hence the wait
        // before they are read.
        await(() -> "示例财富".equals(value(about, 5)));
        assertEquals("示例财富服务号", value(about, 6));
        await(() -> "立即升级".contentEquals(((TextView) about.findViewById(R.id.tv_version_update_hint)).getText()));

        // Makes the shadow package manager resolve this exact dial intent to a made-up activity,
        // so that a lookup for a dialer finds one.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = dialer.activityInfo.name = "dialer";
        dialer.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")), dialer);
        ((LinearLayout) about.findViewById(R.id.container)).getChildAt(0).findViewById(R.id.value).performClick();
        // The tap on row 0's value opens a confirm dialog that shows the number with dashes and
        // the working hours.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-000-0000\n工作日 9:00-18:00", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("拨打电话", ((TextView) dialog.findViewById(R.id.title_dialog_ok)).getText().toString());
        // Confirming starts the dial intent from the about activity itself, with the number as a
        // tel: URI without dashes.
        click(dialog.getWindow().getDecorView(), R.id.title_dialog_ok);
        Intent called = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, called.getAction());
        assertEquals("tel:4000000000", called.getDataString());
    }

    @Test
    public void agreementsOpenTheirDocuments() {
        // The agreement list leads to one web page directly and to a second native screen that has
        // two web pages of its own.
        clickText(settings(mineTab().get()), "我的协议");
        AgreementActivity agreements = next(AgreementActivity.class);
        clickText(agreements, "隐私协议");
        assertEquals("https://m2.wealthapp.example/mncf/#/personal/privacy-agreement", page());
        clickText(agreements, "平台协议");
        NcfAgreementActivity ncf = next(NcfAgreementActivity.class);
        clickText(ncf, "隐私政策");
        assertEquals("https://m2.app.example/mncf/#/personal/privacy", page());
        clickText(ncf, "服务协议");
        assertEquals("https://m2.app.example/mncf/#/personal/service", page());
    }

    @Test
    public void personalisedPushSwitchIsKeptOnTheServer() {
        MainActivity main = mineTab().get();
        logIn(main, "13800000002");
        // An intent: link that names the component. AppLinkRouter starts the activity from it, and
        // next() brings that activity up.
        String link = "intent:#Intent;component=com.pelnotor.nicaifu/.ui.modules.setting.control.ConcealManageActivity;end";
        AppLinkRouter.openLink(main, link);
        ConcealManageActivity conceal = next(ConcealManageActivity.class);
        Switch push = conceal.findViewById(R.id.switch_conceal_manage_push);
        TextView hint = conceal.findViewById(R.id.tv_conceal_manage_hint);
        // The switch is checked and the hint filled only once the stored value has loaded from the
        // server.
        await(() -> push.isChecked() && hint.length() > 0);
        // Loading sends the value back to the server. fromLog empties the log, so the next read
        // sees only what the click sends.
        assertEquals("the loaded value is sent back", "on", fromLog("personalised push (\\w+)"));
        push.performClick();
        assertEquals("关闭后将无法看到个性化推送内容，可能会影响你的使用体验", hint.getText().toString());
        assertEquals("off", fromLog("personalised push (\\w+)"));

        // A fresh screen reloads the value from the server and shows the off hint, so the change
        // was kept on the server and not only in the first screen's view.
        AppLinkRouter.openLink(main, link);
        TextView again = next(ConcealManageActivity.class).findViewById(R.id.tv_conceal_manage_hint);
        await(() -> again.length() > 0);
        assertEquals("关闭后将无法看到个性化推送内容，可能会影响你的使用体验", again.getText().toString());
    }

    @Test
    public void debugBuildSwitchesServerToTypedAddress() {
        ActivityController<MainActivity> main = mineTab();
        // Debug mode is switched on before the menu item is clicked.
        DebugConfig.setDebug(true);
        shadowOf(main.get()).clickMenuItem(MainActivity.MENU_DEBUG_CONFIG);
        DebugConfigActivity config = next(DebugConfigActivity.class);
        type(config, R.id.edt_ip, server.url());
        click(config, R.id.radio_ip);
        assertEquals("Server:" + server.url().replaceAll("/$", ""), ((TextView) config.findViewById(R.id.server_url)).getText().toString());

        // Sets an unreachable address, then creates a new WelcomeActivity. Its creation restores
        // the address typed on the debug screen, so that choice was stored and not only held in
        // ApiClient.
        ApiClient.setServerUrl("http://127.0.0.1:9/");
        Robolectric.buildActivity(WelcomeActivity.class).create();
        assertEquals(server.url().replaceAll("/$", ""), ApiClient.getServerUrl());
    }

    static String value(AboutActivity about, int row) {
        // Reads the value view of the given child row of the about page's container.
        return ((TextView) ((LinearLayout) about.findViewById(R.id.container)).getChildAt(row).findViewById(R.id.value)).getText().toString();
    }
}
