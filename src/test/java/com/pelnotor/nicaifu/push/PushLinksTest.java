/*
 * Exercises the push and deep-link entry points with Robolectric on top of AppDriver's helpers.
 * The first test checks that the manifest routes JPush's broadcast and service actions to the
 * app's classes, and that the tokens they receive are logged. The other tests trace where a tapped
 * notification or a link lands. IntentActivity reads the notification payload and finishes, and
 * the target opens once the welcome and main screens run. UrlSchemeActivity turns app-scheme links
 * into a tab, a web page or the message centre. A cold start with a message link passes through
 * the transfer screen first.
 */
package com.pelnotor.nicaifu.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.FragmentStarBinding;
import com.pelnotor.nicaifu.deeplink.UrlSchemeActivity;
import com.pelnotor.nicaifu.push.jiguang.IntentActivity;
import com.pelnotor.nicaifu.push.jiguang.JCommonServiceImp;
import com.pelnotor.nicaifu.push.jiguang.JPushMessageServiceImp;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.message.view.MessageCenterActivity;
import com.pelnotor.nicaifu.ui.modules.login.AppDriver;
import com.pelnotor.nicaifu.ui.modules.login.control.SHMobileLoginActivity;
import com.pelnotor.nicaifu.ui.modules.star.view.StarFragment;
import com.pelnotor.nicaifu.ui.transfer.TransferLoginActivity;
import com.pelnotor.nicaifu.ui.webview.WebViewActivity;
import com.pelnotor.nicaifu.ui.welcome.WelcomeActivity;

import cn.jpush.android.api.CmdMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import unnamed.AccountPrefs;
import unnamed.MessageJumpHelper;

/** Jobs: JPush's callbacks, a tapped notification's target, deep links into the app's tabs. */
@RunWith(RobolectricTestRunner.class)
public class PushLinksTest extends AppDriver {
    /**
     * The target placed in payloads and links; assertions compare the URL extra handed to
     * WebViewActivity against it.
     */
    static final String PAGE = "https://m.appsite.example/activity";

    /** Android creates the utilcode library's provider with the process, which starts its activity stack; Robolectric creates none. */
    @Before
    public void startProcess() {
        Robolectric.buildContentProvider(UtilsFileProvider.class).create();
    }

    @After
    public void forgetJumps() {
        // The jump flags are static, so they are reset after each test. Otherwise a pending
        // message jump from one test would steer the next.
        MessageJumpHelper.setJumpToMessage(false);
        MessageJumpHelper.setMessageTab(-1);
    }

    static Intent link(String url) {
        // Encodes the target and puts it in the url query parameter of the app's open link. This
        // is the form resolved to UrlSchemeActivity below.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("nicaifu://open?url=" + Uri.encode(url)));
    }

    @Test
    public void jpushCallbacksReportTheRegistrationAndVendorTokens() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent message = new Intent("cn.jpush.android.intent.RECEIVER_MESSAGE").addCategory(app.getPackageName()).setPackage(app.getPackageName());
        // Resolving through the package manager tests the manifest declaration. The message action
        // with the package as category must reach JPushMessageServiceImp.
        assertEquals(JPushMessageServiceImp.class.getName(), pm.queryBroadcastReceivers(message, 0).get(0).activityInfo.name);
        Intent service = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        assertEquals(JCommonServiceImp.class.getName(), pm.queryIntentServices(service, 0).get(0).serviceInfo.name);

        JPushMessageServiceImp receiver = new JPushMessageServiceImp();
        // The receiver is called directly. fromLog then pulls the registration id back out of the
        // log line tagged JIGUANG.
        receiver.onRegister(app, "1a0018970a2b3c4d");
        assertEquals("1a0018970a2b3c4d", fromLog("push token (\\w+) \\(JIGUANG\\)"));
        CmdMessage vendor = new CmdMessage();
        // Command 10000, with a platform number and a token in extra, is the shape of a
        // vendor-token report. The pattern below expects platform 2 to be logged under its vendor
        // label.
        vendor.cmd = 10000;
        vendor.extra.putInt("platform", 2);
        vendor.extra.putString("token", "hw0086");
        receiver.onCommandResult(app, vendor);
        assertEquals("hw0086", fromLog("push token (\\w+) \\(huawei\\)"));
    }

    @Test
    public void tappedNotificationsOpenTheirTargets() {
        Application app = RuntimeEnvironment.getApplication();
        // The payload is JSON text in the JMessageExtra extra, and its n_extras.WebUrl names the
        // page.
        Intent web = new Intent(app, IntentActivity.class).putExtra("JMessageExtra", "{\"n_extras\":{\"WebUrl\":\"" + PAGE + "\"}}");
        // IntentActivity hands the target on and is already finishing after its first lifecycle
        // pass.
        assertTrue(Robolectric.buildActivity(IntentActivity.class, web).setup().get().isFinishing());
        // The page opens through the start-up chain. Only after the welcome and main screens start
        // is WebViewActivity started, with the URL and the from_push flag.
        returningUser();
        start(WelcomeActivity.class);
        ActivityController<MainActivity> main = start(MainActivity.class);
        Intent page = started(WebViewActivity.class);
        assertEquals(PAGE, page.getStringExtra("mUrl"));
        assertTrue(page.getBooleanExtra("from_push", false));

        // This payload arrives as the intent's data rather than an extra, and it names a native
        // URL instead of a web page.
        Intent fund = new Intent(app, IntentActivity.class).setData(Uri.parse("{\"n_extras\":{\"nativeUrl\":\"https://m2.app.example/s/A4oxJ\"}}"));
        Robolectric.buildActivity(IntentActivity.class, fund).setup();
        start(UrlSchemeActivity.class);
        // The resulting intent reaches the running MainActivity as a new intent, which must switch
        // its current tab to 13.
        main.newIntent(started(MainActivity.class));
        assertEquals(13, main.get().currentTab);

        // DeeplinkActivity is in this test's own package; its pushUrl extra carries the page to
        // open.
        Robolectric.buildActivity(DeeplinkActivity.class, new Intent(app, DeeplinkActivity.class).putExtra("pushUrl", PAGE)).setup();
        assertFalse("the running app opens it in place", started(WebViewActivity.class).getBooleanExtra("from_push", false));
        // These three cases must each leave IntentActivity finishing: no intent at all, an extra
        // unrelated to the payload, and data that is not JSON.
        assertTrue("nothing to open", Robolectric.buildActivity(IntentActivity.class).setup().get().isFinishing());
        assertTrue("no payload", Robolectric.buildActivity(IntentActivity.class, new Intent(app, IntentActivity.class).putExtra("from", "push")).setup().get().isFinishing());
        assertTrue("not JSON", Robolectric.buildActivity(IntentActivity.class, new Intent(app, IntentActivity.class).setData(Uri.parse("nicaifu://open"))).setup().get().isFinishing());
    }

    @Test
    public void deepLinksOpenTheirTabsOrTheMessageCentre() {
        Application app = RuntimeEnvironment.getApplication();
        Intent messages = link("https://m2.app.example/mncf/#/ucenter/message_index?actIndex=TRADE");
        // Checks that the manifest's intent filter sends such links to UrlSchemeActivity.
        assertEquals(UrlSchemeActivity.class.getName(), app.getPackageManager().resolveActivity(messages, 0).activityInfo.name);
        ActivityController<MainActivity> main = startApp();
        // With no session, the message-centre link goes to TransferLoginActivity. Driving that
        // screen through its whole lifecycle then leads to the mobile login screen.
        Robolectric.buildActivity(UrlSchemeActivity.class, messages).setup();
        start(TransferLoginActivity.class).pause().stop().destroy();
        started(SHMobileLoginActivity.class);

        // The planet link with page=live reaches MainActivity as a new intent. The star fragment's
        // pager is then expected to settle on page 1.
        Robolectric.buildActivity(UrlSchemeActivity.class, link("https://m2.app.example/mncf/#/planet?page=live&sub=conference")).setup();
        main.newIntent(started(MainActivity.class));
        StarFragment star = (StarFragment) main.get().getCurrentFragment();
        await(() -> ((FragmentStarBinding) star.getDataBinding()).viewPager.getCurrentItem() == 1);

        // A link to an ordinary page opens WebViewActivity with that same URL.
        Robolectric.buildActivity(UrlSchemeActivity.class, link(PAGE)).setup();
        assertEquals(PAGE, started(WebViewActivity.class).getStringExtra("mUrl"));
    }

    @Test
    public void aMessageLinkOnAColdStartGoesThroughTheTransferScreen() {
        // Logs in from the mine tab first, so the later starts run with a session.
        ActivityController<MainActivity> main = mineTab();
        logIn(main.get(), "13800000001");
        AccountPrefs.setStealthMode(true); // show track off
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> again = startApp();
        // Drains every activity started by the warm restart; with a session, none of them may be
        // the transfer screen.
        for (Intent i; (i = app.getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(i.getComponent()).contains(TransferLoginActivity.class.getName()));
        }

        // Destroying both main screens means the next link has to start the app from the welcome
        // screen.
        main.pause().stop().destroy();
        again.pause().stop().destroy();
        Robolectric.buildActivity(UrlSchemeActivity.class, link("https://m2.app.example/mncf/#/ucenter/message_index")).setup();
        WelcomeActivity welcome = next(WelcomeActivity.class);
        // The welcome screen only moves on once an ad left over from an earlier start, shown when
        // its click layer is visible, has been skipped.
        if (welcome.findViewById(R.id.layout_click).getVisibility() == View.VISIBLE) {
            click(welcome, R.id.layout_skip); // the splash ad of an earlier start
        }
        // The chain then runs main, then the transfer screen, and ends by starting the message
        // centre.
        start(MainActivity.class);
        start(TransferLoginActivity.class);
        started(MessageCenterActivity.class);
    }
}
