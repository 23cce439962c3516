/*
 * Runs the app's main screen: it inflates the layout, picks a starting tab and builds the bottom
 * tab bar, then keeps currentTab and the bar's highlight in step through updateTabFocus. The
 * starting tab comes from saved state, the launch intent's tab_jump extra, or the default page in
 * the remote tab bar config, in that order. Launch and new intents may also carry a path, a tab id
 * or push content, and these lead to login, tab selection or link routing. The class also
 * registers vendor notification channels, starts push unless it is disabled, shows a one-time
 * guide icon over a tab, and adds a debug menu in debug builds.
 */
package com.pelnotor.nicaifu.ui.base;

import android.animation.ObjectAnimator;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import cn.jpush.android.api.JPushInterface;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.push.PushManager;
import com.pelnotor.nicaifu.ui.base.bottomtab.CouponTipManager;
import com.pelnotor.nicaifu.ui.base.bottomtab.TabBarConfig;
import com.pelnotor.nicaifu.ui.fund.FundWebViewFragment;
import com.pelnotor.nicaifu.ui.newhome.ui.NewHomeFragment;
import com.pelnotor.nicaifu.ui.setting.DebugConfigActivity;
import com.pelnotor.nicaifu.ui.transfer.TransferLoginActivity;
import com.pelnotor.nicaifu.ui.view.bottom_navigation.NCFBottomTabLayout;
import com.pelnotor.nicaifu.ui.webview.WebViewFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.UserInfoManager;
import unnamed.SpotActivityStats;
import unnamed.PushSettings;
import unnamed.ToastUtils3;
import unnamed.DisplayUtil;
import unnamed.UrlBuilder;
import unnamed.MainTabFragmentManager;
import unnamed.MessageJumpHelper;
import unnamed.ChannelFactory;
import unnamed.ApiClient;
import unnamed.LoginLauncher;
import unnamed.AccountPrefs;
import unnamed.AppLinkRouter;
import unnamed.PreferenceStore;
import unnamed.AppLogger;

/**
 * App 主页面
 */
public class MainActivity extends BaseActivity {
    // --------------- Intent 参数 ---------------

    /** 启动 Activity 时携带的 Tab 位置参数 */
    public static final String KEY_TAB_JUMP = "tab_jump";
    /** 启动 Activity 时携带的 Path 参数 */
    public static final String KEY_PATH = "path";
    /** Tab position */
    public static final String KEY_OUT_STATE_INDEX = "out_state_index";
    /** 新版本引导页是否显示标志 */
    public static final String KEY_NEW_VERSION_GUIDE = "new_version_guide";
    /** path 参数值 */
    public static final String VALUE_LOGIN = "login";
    //----------------- 菜单 ---------------
    public static final int MENU_WEBVIEW_TEST = 1;
    public static final int MENU_HELP = 2;
    /**
     * These ids are the item ids that onOptionsItemSelected switches on; they only need to differ
     * from one another.
     */
    public static final int MENU_DEBUG_CONFIG = 4;

    // -----------------------
    /**
     * Fragment 容器
     */
    public FragmentContainerView containerView;
    /**
     * 主 Tab 容器
     */
    public NCFBottomTabLayout bottomTab;
    /**
     * 底部导航栏背景
     */
    public ImageView background;
    /**
     * 新版本使用引导页
     */
    public ImageView newVersionGuide;
    /**
     * 主 Tab 对应的 Fragment
     */
    public MainTabFragmentManager tabPagerAdapter;
    /**
     * 第一次切换到基金Tab
     */
    public boolean firstTabFocus = true;
    /**
     * 动画是否执行
     */
    public boolean indicatorAnimated = false;
    /**
     * 消息推送
     */
    public PushManager pushManager;

    /**
     * Holds a tab id such as 10, 13 or 1, not a list position. A value of -1 means no tab has been
     * chosen yet, and only then does onCreate call selectInitialTab. onSaveInstanceState stores
     * this value so that a recreated activity keeps its tab.
     */
    public int currentTab = -1;

    /**
     * Carries no extras, so selectInitialTab falls back to the tab bar config's default page.
     */
    public static void startMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * selectInitialTab reads this extra. onTabClicked later replaces the intent so the same id is
     * not applied again by onNewIntent.
     */
    public static void startWithTab(Context context, int tab_jump) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_TAB_JUMP, tab_jump);
        context.startActivity(intent);
    }

    /**
     * 华为推送启动
     *
     * @param context context
     * @param tab_jump tag index
     * @param pushContent push content
     */
    public static void startWithPushContent(Context context, int tab_jump, String pushContent) {
        // The push text goes under "hmsPushContent". handlePushContent reads it after the tabs are
        // built and routes it as a link.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_TAB_JUMP, tab_jump);
        intent.putExtra("hmsPushContent", pushContent);
        context.startActivity(intent);
    }

    /**
     * A path is acted on only in onNewIntent. A non-empty path takes the login branch there and
     * skips tab reselection, while onCreate ignores this extra.
     */
    public static void startWithPath(Context context, String path) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_PATH, path);
        context.startActivity(intent);
    }

    /**
     * Refresh home fragment
     */
    private void refreshHomeFragment() {
        // getCurrentFragment returns null when no tab is set, and instanceof is false for null, so
        // nothing runs in that case.
        if (getCurrentFragment() instanceof NewHomeFragment) {
            NewHomeFragment newHomeFragment = (NewHomeFragment) getCurrentFragment();
            newHomeFragment.fetchScreenAd();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Only request 121 is handled here: a grant starts push.
        if (requestCode == 121) {
            pushManager.restartPush();
        }
    }

    public final void scheduleIndicatorAnimation() {
        // Worked example: a width of 1080 with 4 tabs gives itemWidth 270 and offsetWidth 135. A
        // count of 0 is treated as 4 so the division never divides by zero.
        int screenWidth = DisplayUtil.getScreenWidth(this);
        int count = TabBarConfig.getTabCount();
        int itemWidth = screenWidth / (count == 0 ? 4 : count);
        int offsetWidth = itemWidth / 2;
        // The listener fires on every layout pass, but the indicatorAnimated flag in
        // animateGuideIcon lets only the first call move the icon. Waiting for layout means the
        // guide's measured width is known by then.
        newVersionGuide.getViewTreeObserver().addOnGlobalLayoutListener(() -> animateGuideIcon(itemWidth, offsetWidth));
    }

    /**
     * 满足条件时打开转移登录页
     */
    public final void handleLoginRedirect() {
        // Both conditions are needed: a deep link must have left a transfer pending, with its type.
        if (MessageJumpHelper.isTransferPending() && MessageJumpHelper.getTransferType() != -1) {
            TransferLoginActivity.Companion.start(this);
        }
    }

    public final void initPush() {
        // onPermissionsGranted and onPermissionsDenied use the manager created here.
        pushManager = new PushManager(this);
        pushManager.checkPushPermission();
    }

    public final void updateTabFocus() {
        // The bottom bar highlights by tab id, so currentTab must already be one of the ids passed
        // to setTabData.
        bottomTab.setTabFocus(currentTab);
        // 首次聚焦到基金 WebView 页面时不显示 toast，之后再切回来才显示
        if (tabPagerAdapter != null) {
            Fragment fragment = tabPagerAdapter.getFragment(currentTab);
            if (fragment instanceof FundWebViewFragment) {
                // The first fund focus only clears the flag. Every later focus on that tab shows
                // the toast.
                if (firstTabFocus) firstTabFocus = false;
                else ((FundWebViewFragment) fragment).showFundToast();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Only request 121 is handled here: a refusal asks again through the settings dialog.
        if (requestCode == 121) {
            pushManager.showPermissionDialog();
        }
    }

    /**
     * 是否需要显示新版本功能引导页
     */
    public final void updateNewVersionGuide() {
        int visibility;
        // The position animation is scheduled before the view becomes visible, so the layout pass
        // that follows triggers it.
        if (shouldShowNewVersionGuide()) {
            scheduleIndicatorAnimation();
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        newVersionGuide.setVisibility(visibility);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将结果转发给当前 Tab 的 Fragment
        if (tabPagerAdapter != null && tabPagerAdapter.getCurrentFragment() != null) {
            // Only the adapter's current fragment receives the result, and only when the adapter
            // exists.
            tabPagerAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 处理返回键
     */
    @Override
    public void onBackPressed() {
        // Default back handling is replaced entirely by the base class's exitOnDoubleBack.
        exitOnDoubleBack();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 系统切换到深色模式时，仍然使用浅色模式
        if ((newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            return;
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ncf_activity_main);
        containerView = findViewById(R.id.container);
        bottomTab = findViewById(R.id.bottom_tab);
        background = findViewById(R.id.background);
        newVersionGuide = findViewById(R.id.iv_new_version_guide);

        if (savedInstanceState != null) {
            // A missing key yields -1, which makes the selection below run as on a fresh start.
            currentTab = savedInstanceState.getInt(KEY_OUT_STATE_INDEX, -1);
            AppLogger.error("OUT_STATE_INDEX", "\r\n----------->OUT_STATE_INDEX=" +
                    currentTab + "\r\n");
        }
        // 加载底部 Tab 配置
        TabBarConfig.loadTabConfig(this);

        // TabBarConfig.loadTabConfig must run first, because selectInitialTab and setupTabs both
        // read TabBarConfig.
        if (currentTab == -1) {
            selectInitialTab();
        }

        AccountPrefs.setCachedFlag(true);
        UserInfoManager.refreshIfLoggedIn(this);

        // setupTabs ends by calling updateTabFocus, so currentTab has to be chosen before this
        // call.
        setupTabs();

        createNotificationChannels();

        PushSettings s = new PushSettings();
        // When push is disabled, initPush never runs and pushManager stays null.
        if (!s.isPushDisabled()) {
            initPush();
        }

        // Push links are routed only after the tabs exist. clearBadge then resets the launcher
        // badge count to 0.
        handlePushContent(getIntent());
        handleLoginRedirect();
        clearBadge();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Debug builds add three items and always report the menu as shown. Other builds leave the
        // menu to the base class.
        if (ApiClient.isDebug()) {
            super.onCreateOptionsMenu(menu);
            menu.add(Menu.NONE, MENU_DEBUG_CONFIG, Menu.NONE, "测试配置入口");
            menu.add(Menu.NONE, MENU_WEBVIEW_TEST, Menu.NONE, "webView测试");
            menu.add(Menu.NONE, MENU_HELP, Menu.NONE, "帮助页面");
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        String path = intent.getStringExtra(KEY_PATH);
        // With a non-empty path, only "login" leads to an action; any other path is ignored and
        // the current tab stays as it is.
        if (!TextUtils.isEmpty(path)) {
            if (VALUE_LOGIN.equals(path)) {
                LoginLauncher.launch(this, true);
            }
        } else {
            // The new intent is stored first, so selectInitialTab reads its tab_jump. Without that
            // extra, the tab resets to the config default.
            setIntent(intent);
            selectInitialTab();
            updateTabFocus();
            handlePushContent(intent);
            handleLoginRedirect();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (ApiClient.isDebug()) {
            // In debug builds, every item id is reported as handled, including ids that match no
            // case.
            switch (item.getItemId()) {
                case MENU_WEBVIEW_TEST:
                    String origind = "http://h5-test.example/pages/h5_test.html?action=test&rand=2123";
                    AppLinkRouter.openLink(this, origind);
                    break;
                case MENU_HELP:
                    AppLinkRouter.openLink(this, UrlBuilder.getHelpUrl());
                    break;
                case MENU_DEBUG_CONFIG:
                    DebugConfigActivity.start(this);
                    break;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AnalyticsTracker2.onAppRestart();
    }

    @Override
    public void onRestoreInstanceState(
            Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        ToastUtils3.show(this, "-----onRestoreInstanceState-----");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This value is read back as KEY_OUT_STATE_INDEX in onCreate.
        outState.putInt(KEY_OUT_STATE_INDEX, currentTab);
    }

    /**
     * Called at the end of onCreate, so each fresh start of this screen clears the count.
     */
    public final void clearBadge() {
        // 清除推送角标
        JPushInterface.setBadgeNumber(this, 0);
    }

    @Override
    public void exitApp() {
        // The process kill sits in finally, so it still runs if the base exit, analytics or
        // notification cleanup throws.
        try {
            super.exitApp();
            AnalyticsTracker2.onAppExit();
            MobclickAgent.onKillProcess(getApplicationContext());
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // All of the app's notifications are cleared before the process ends.
            notificationManager.cancelAll();
        } finally {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 配置推送
     *
     * @param channelId   Channel Id
     * @param channelName Channel Name
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final NotificationChannel createNotificationChannel(@NonNull String channelId,
                                                               @NonNull String channelName) {
        // 通知优先级
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // Every channel built here gets high importance, with lights and vibration turned on.
        NotificationChannel channel = ChannelFactory.create(channelId, channelName, importance);
        channel.enableLights(true);
        channel.enableVibration(true);
        return channel;
    }

    /**
     * 配置推送
     */
    public final void createNotificationChannels() {

        // The brand is upper-cased so matching ignores case. Only these three brands on API 26 or
        // higher get the four channels; every other brand gets none from this method.
        switch (Build.BRAND.toUpperCase()) {
            case "OPPO":
            case "REALME":
            case "ONEPLUS":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    List<NotificationChannel> channels = new ArrayList<>();
                    channels.add(createNotificationChannel("112804", "内容资讯"));
                    channels.add(createNotificationChannel("112803", "订阅提醒"));
                    channels.add(createNotificationChannel("112801", "账号动态"));
                    channels.add(createNotificationChannel("112799", "交易变化"));
                    NotificationManager manage =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // All four channels are registered in a single call to the system service.
                    manage.createNotificationChannels(channels);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUserActionResult(int requestCode, int resultCode, Bundle extras) {
        AppLogger.debugFormat(getClass().getSimpleName(), "activity result:%s,%d",
                requestCode, resultCode);
        Fragment fragment = getCurrentFragment();
        // Results go to the fragment only while it is added and visible. A visible WebViewFragment
        // handles the result itself; any other case falls back to the base class.
        if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
            /* WebViewFragment 自行处理结果 */
            if (fragment instanceof WebViewFragment) {
                WebViewFragment webViewFragment = (WebViewFragment) fragment;
                webViewFragment.onUserActionResult(requestCode, resultCode, extras);
            } else {
                super.onUserActionResult(requestCode, resultCode, extras);
            }
        } else {
            super.onUserActionResult(requestCode, resultCode, extras);
        }
    }

    public Fragment getCurrentFragment() {
        // Returns null until a tab is chosen and setupTabs has built the adapter. Past that check,
        // the adapter decides which fragment is current, not currentTab.
        if (currentTab < 0 || tabPagerAdapter == null) {
            return null;
        }
        return tabPagerAdapter.getCurrentFragment();
    }

    public final void handlePushContent(Intent intent) {
        String pushContent = "hmsPushContent";
        // The key string variable is reused to hold the extra's value. A missing or empty value
        // routes nothing.
        if (intent != null && intent.hasExtra(pushContent)) {
            pushContent = intent.getStringExtra(pushContent);
            if (!TextUtils.isEmpty(pushContent)) {
                // The push text is passed as the link target with an empty first argument.
                AppLinkRouter.routeUrl(this, "", pushContent, true);
            }
        }
    }

    /**
     * 是否需要显示新版本功能引导页
     */
    public final boolean shouldShowNewVersionGuide() {
        // The default is true, so the guide shows until dismissNewVersionGuide writes false.
        return PreferenceStore.getBoolean(KEY_NEW_VERSION_GUIDE, true);
    }

    /**
     * 收起新版本功能引导页
     */
    public final void dismissNewVersionGuide() {
        // onTabClicked calls this for tab 13. Only the first call writes the preference and hides
        // the guide; later calls do nothing.
        if (shouldShowNewVersionGuide()) {
            PreferenceStore.putBoolean(KEY_NEW_VERSION_GUIDE, false);
            newVersionGuide.setVisibility(View.GONE);
        }
    }

    /**
     * 选择初始页
     */
    public final void selectInitialTab() {
        // An explicit tab_jump extra always wins over the config default.
        if (getIntent() != null && getIntent().hasExtra(KEY_TAB_JUMP)) {
            currentTab = getIntent().getIntExtra(KEY_TAB_JUMP, 10);
        } else {
            // Without a usable config the home id 10 is chosen, which matches the first item of
            // the fixed tab set in setupTabs.
            if (!TabBarConfig.checkValid() || TabBarConfig.getTabCount() <= 0) {
                currentTab = 10;
            } else {
                // Each config page type maps to the same id that setupTabs gives that type; for
                // example "fund" becomes 13. An unknown type falls back to 1.
                String defaultPage = TabBarConfig.getDefaultPage();
                if (TextUtils.equals("home", defaultPage)) {
                    currentTab = 10;
                } else if (TextUtils.equals("fund", defaultPage)) {
                    currentTab = 13;
                } else if (TextUtils.equals("stock", defaultPage)) {
                    currentTab = 3;
                } else if (TextUtils.equals("ucenter", defaultPage)) {
                    currentTab = 1;
                } else if (TextUtils.equals("robust", defaultPage)) {
                    currentTab = 12;
                } else if (TextUtils.equals("star", defaultPage)) {
                    currentTab = 14;
                } else if (TextUtils.equals("web", defaultPage)) {
                    currentTab = 11;
                } else {
                    currentTab = 1;
                }
            }
        }
    }

    /**
     * 初始化 Tab
     */
    public final void setupTabs() {
        // The adapter is created first because the config loop below adds web fragments to it.
        tabPagerAdapter = new MainTabFragmentManager(getSupportFragmentManager(), containerView);

        // 添加Tab view
        List<NCFBottomTabLayout.TabItem> tabData = new ArrayList<>();
        NCFBottomTabLayout.TabItem tabState;

        // 如果APP动态配置文件无效，则直接使用原来固有的模式。
        if (!TabBarConfig.checkValid() || TabBarConfig.getTabCount() <= 0) {

            // This fixed set has four tabs with ids 10, 13, 14 and 1, each using bundled normal
            // and pressed icons.
            NCFBottomTabLayout.TabIcons homeStyle = new NCFBottomTabLayout.TabIcons(
                    R.mipmap.main_home_normal,
                    R.mipmap.main_home_pressed);
            NCFBottomTabLayout.TabIcons fundStyle = new NCFBottomTabLayout.TabIcons(
                    R.mipmap.main_fund_normal,
                    R.mipmap.main_fund_pressed);
            NCFBottomTabLayout.TabIcons starStyle = new NCFBottomTabLayout.TabIcons(
                    R.mipmap.main_star_normal,
                    R.mipmap.main_star_pressed);
            NCFBottomTabLayout.TabIcons mineStyle = new NCFBottomTabLayout.TabIcons(
                    R.mipmap.main_mine_normal,
                    R.mipmap.main_mine_pressed);
            tabState = new NCFBottomTabLayout.TabItem(10, homeStyle, getString(R.string.title_section0));
            tabData.add(tabState);
            tabState = new NCFBottomTabLayout.TabItem(13, fundStyle, "基金");
            tabData.add(tabState);
            tabState = new NCFBottomTabLayout.TabItem(14, starStyle, "星球");
            tabData.add(tabState);
            tabState = new NCFBottomTabLayout.TabItem(1, mineStyle, getString(R.string.title_section3));
            tabData.add(tabState);

        } else {
            String type;
            NCFBottomTabLayout.TabIcons style;
            // Null items are skipped. Each remaining item gets empty icons and an id chosen by its
            // type. Any type outside the six named cases becomes id 11 and also registers a web
            // fragment with its page as "mUrl". Example: the types home, web, ucenter give ids 10,
            // 11 and 1, plus one web fragment.
            for (TabBarConfig.TabItem item : TabBarConfig.getTabItems()) {
                if (item == null) continue;
                style = new NCFBottomTabLayout.TabIcons();
                type = item.getType();
                switch (type) {
                    case "home":
                        tabState = new NCFBottomTabLayout.TabItem(10, style, item.getTitle(), item.getRedDot());
                        tabData.add(tabState);
                        break;
                    case "fund":
                        tabState = new NCFBottomTabLayout.TabItem(13, style, item.getTitle(), item.getRedDot());
                        tabData.add(tabState);
                        break;
                    case "stock":
                        tabState = new NCFBottomTabLayout.TabItem(3, style, item.getTitle(), item.getRedDot());
                        tabData.add(tabState);
                        break;
                    case "ucenter":
                        tabState = new NCFBottomTabLayout.TabItem(1, style, item.getTitle(), item.getRedDot());
                        tabData.add(tabState);
                        break;
                    case "robust":
                        tabState = new NCFBottomTabLayout.TabItem(12, style, item.getTitle(), item.getRedDot());
                        tabData.add(tabState);
                        break;
                    case "star":
                        tabState = new NCFBottomTabLayout.TabItem(14, style, item.getTitle(), item.getRedDot());
                        tabData.add(tabState);
                        break;
                    default:
                        tabState = new NCFBottomTabLayout.TabItem(11, style, item.getTitle(), item.getRedDot());
                        tabData.add(tabState);
                        Bundle h5Arguments = new Bundle();
                        h5Arguments.putString("title", item.getTitle());
                        h5Arguments.putString("mUrl", item.getPage());
                        h5Arguments.putBoolean("activities", true);
                        h5Arguments.putBoolean("refreshOnShowFlag", true);
                        tabPagerAdapter.addWebTab(h5Arguments);
                        break;
                }
            }
        }
        // 初始化底部Tab选项卡
        bottomTab.setBackground(background);
        // The data is set before the click listener and before updateTabFocus, so the focus lands
        // on tabs that already exist.
        bottomTab.setTabData(tabData);
        bottomTab.setOnTabClickListener(this::onTabClicked);
        updateTabFocus();
        // The coupon tip receives the number of tabs built, whichever path produced them.
        CouponTipManager.showAt(this, tabData.size());
    }

    /**
     * Tab 点击回调
     *
     * @param index 点击 Tab index
     */
    public final void onTabClicked(int index) {
        // The cases match tab ids, so each tab logs its own analytics event before the focus
        // changes. Clicking the home tab also triggers refreshHomeFragment.
        switch (index) {
            case 1: // 我的
                AnalyticsTracker2.record(2001);

                AnalyticsTracker2.report("3.0_bottom_click", "我的");
                AnalyticsTracker2.track("tab_wode", "");
                break;
            case 5: // 基金
                AnalyticsTracker2.track("tab_jijin", UrlBuilder.fundUrl);
                break;
            case 10: // 首页
                refreshHomeFragment();
                AnalyticsTracker2.trackHomePage("homepage_navigation_tab", "首页_导航tab", null, null);
                break;

            case 11: // Web
                SpotActivityStats.trackNavigationTab();
                break;

            case 13:
                dismissNewVersionGuide();
                AnalyticsTracker2.trackFundPage("fundpage_navigation_tab", "基金页_导航tab");
                break;
            case 14:
                AnalyticsTracker2.trackPlanetPage("planetpage_navigation_tab", "星球页_导航tab", null, null);
                break;
            default:
                break;
        }
        // The new id is stored before updateTabFocus, which reads currentTab to choose the
        // highlight and the fragment.
        currentTab = index;
        updateTabFocus();

        // Reset the Intent to avoid processing the same 'tab_jump' again.
        setIntent(new Intent());
    }

    /**
     * 刷新底部导航引导页动画
     *
     * @param tabWidth    单个 Tab 宽度
     * @param offsetWidth Tab 横向偏移长度
     */
    public final void animateGuideIcon(int tabWidth, int offsetWidth) {
        // Layout callbacks can repeat, and this flag makes the move happen at most once.
        if (indicatorAnimated) return;
        indicatorAnimated = true;
        // Half the guide's width is added to the tab width. Worked example: a tab width of 270, a
        // guide width of 60 and an offset of 135 give a translation of 270 + 30 + 135 = 435
        // pixels.
        int offsetHeight = newVersionGuide.getWidth() / 2;
        tabWidth = tabWidth + offsetHeight;
        ObjectAnimator animator = ObjectAnimator.ofFloat(newVersionGuide, "translationX", 0, tabWidth + offsetWidth);
        // A zero duration places the icon at its final position right away, with no visible
        // motion.
        animator.setDuration(0);
        animator.start();
    }
}
