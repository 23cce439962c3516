/*
 * Checks MainActivity's bottom tab bar against two sources: the tab config fetched from a local
 * ApiServer, or the built-in tabs when that fetch fails. It also covers switching tabs and the
 * double back press that closes the screen. TabBarConfig keeps its validity flag and tab list as
 * static state shared by all tests, so forgetTabs clears both around each test. fetchTabsAndStart
 * points ApiClient at a server, starts the fetch and waits for SettingsCache to hold a control
 * menu before it builds the activity, so the tab bar reflects what the fetch left in TabBarConfig.
 */
package com.pelnotor.nicaifu.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.StartApp.settle;
import static server.StartApp.texts;

import com.pelnotor.nicaifu.ui.base.bottomtab.TabBarConfig;
import com.pelnotor.nicaifu.ui.fund.FundWebViewFragment;
import com.pelnotor.nicaifu.ui.modules.mine.control.MineFragment;
import com.pelnotor.nicaifu.ui.modules.star.view.StarFragment;
import com.pelnotor.nicaifu.ui.newhome.ui.NewHomeFragment;
import com.pelnotor.nicaifu.ui.webview.WebViewFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;
import unnamed.ApiClient;
import unnamed.SettingsCache;
import unnamed.UrlBuilder;

/** Jobs: the main screen's tabs from the server's config or the fixed ones, tab switching, back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    @After
    public void forgetTabs() {
        // Runs before and after every test, so no test inherits tabs from another and a failed
        // fetch starts from an invalid, empty config.
        TabBarConfig.setValid(false);
        TabBarConfig.tabItems.clear();
    }

    static MainActivity fetchTabsAndStart(String serverUrl) {
        ApiClient.setServerUrl(serverUrl);
        TabBarConfig.fetchTabs(RuntimeEnvironment.getApplication());
        // The activity is built only after this wait, with 2000 as the limit given to settle.
        settle(() -> SettingsCache.getControlMenu() != null, 2000);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String fundPage(MainActivity main) {
        // Child 1 is the second tab, which is the fund tab in both the server's layout and the
        // fixed layout.
        main.bottomTab.getChildAt(1).performClick();
        return main.getCurrentFragment().getArguments().getString("mUrl");
    }

    @Test
    public void tabsComeFromTheServerAndEachOpens() throws Exception {
        ApiServer server = ApiServer.start();
        MainActivity main = fetchTabsAndStart(server.url());
        assertTrue(TabBarConfig.checkValid());
        // Five tabs, including the activity tab at index 2 that the fixed layout lacks.
        assertEquals(Arrays.asList("首页", "基金", "活动", "星球", "我的"), texts(main.bottomTab));
        assertTrue(main.getCurrentFragment() instanceof NewHomeFragment);
        // The fund path from the config is appended to the server URL, which already ends in a
        // slash.
        assertEquals(server.url() + "mncf/#/new/fundindex", fundPage(main));
        assertTrue(main.getCurrentFragment() instanceof FundWebViewFragment);
        main.bottomTab.getChildAt(2).performClick();
        // Compares the exact class, unlike the instanceof checks, so the activity tab must open a
        // plain WebViewFragment and not a subclass.
        assertEquals(WebViewFragment.class, main.getCurrentFragment().getClass());
        assertEquals(server.url() + "mncf/#/activity", main.getCurrentFragment().getArguments().getString("mUrl"));
        main.bottomTab.getChildAt(3).performClick();
        assertTrue(main.getCurrentFragment() instanceof StarFragment);
        main.bottomTab.getChildAt(4).performClick();
        assertTrue(main.getCurrentFragment() instanceof MineFragment);
        main.bottomTab.getChildAt(0).performClick();
        assertTrue(main.getCurrentFragment() instanceof NewHomeFragment);
        // The fund tab's fragment is still held under tag "main_tab_1" after leaving it; a missing
        // one would throw here. It is only hidden.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("main_tab_1").isVisible());
        server.stop();
    }

    @Test
    public void fixedTabsWhenTheServerFails() throws Exception {
        ApiServer server = ApiServer.start();
        // Stopping the server before the fetch leaves a URL nothing answers, so the config stays
        // invalid.
        server.stop();
        MainActivity main = fetchTabsAndStart(server.url());
        assertFalse(TabBarConfig.checkValid());
        assertEquals(Arrays.asList("首页", "基金", "星球", "我的"), texts(main.bottomTab));
        assertEquals(UrlBuilder.fundUrl, fundPage(main));
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // The first press sets exitPending and keeps the screen open; the second press, with no
        // delay between them, finishes it.
        assertTrue("the first press only warns", main.exitPending);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
