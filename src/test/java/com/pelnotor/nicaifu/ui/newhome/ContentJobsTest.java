/*
 * Runs the app's content screens against the server replacement through AppDriver and checks what
 * they show and do. The screens covered are the home tab's CMS list, the update, agreement and
 * popup-ad dialogs, the floating pendant, and the logged-in briefing cards with their tour and
 * card menu. The tests also cover the home header, pull to refresh, the star tab's banner, columns
 * and live pages, search and its history, the message centre's counts and paging, and the Mine
 * tab's rows. Small helpers find fragments, walk view trees for shown text, banners or ids, and
 * tap a text's nearest clickable parent. Most waits go through await, which runs the main looper
 * where the server's answers arrive.
 */
package com.pelnotor.nicaifu.ui.newhome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.home.FloatView;
import com.pelnotor.nicaifu.ui.message.view.MessageCenterActivity;
import com.pelnotor.nicaifu.ui.modules.login.AppDriver;
import com.pelnotor.nicaifu.ui.modules.mine.control.MineFragment;
import com.pelnotor.nicaifu.ui.modules.search.control.SearchActivity;
import com.pelnotor.nicaifu.ui.modules.star.view.StarFragment;
import com.pelnotor.nicaifu.ui.modules.star.view.info.StarInfoFragment;
import com.pelnotor.nicaifu.ui.modules.star.view.live.StarLiveFragment;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.ui.NewHomeFragment;
import com.pelnotor.nicaifu.ui.webview.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;
import unnamed.ApiClient;
import unnamed.DialogTracker;
import unnamed.HomePresenter;
import unnamed.PreferenceStore;
import unnamed.SettingsCache;

/** The content jobs from the program's start (or the screen that opens them) against the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ContentJobsTest extends AppDriver {

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Only the activity's top-level fragments are searched; child fragments, such as the star
        // tab's pages, are reached through their parent's child manager.
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The CMS module names the home list shows, in order. */
    private static List<String> modules(NewHomeFragment home) throws Exception {
        List<String> names = new ArrayList<>();
        for (Object e : ((BaseQuickAdapter<?, ?>) home.getDataBinding().recyclerView.getAdapter()).getData()) {
            // Each item's config JSON gives its module name; a config without a name adds an empty
            // string.
            names.add(new JSONObject(((NewHomeCommonDataEntity) e).getConfig()).optString("name"));
        }
        return names;
    }

    private static boolean shows(View view, String text) {
        // Unlike find, only shown views count, and the text may be part of a longer one; for
        // example, a count tab matches the text up to its opening bracket.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void awaitText(Activity activity, String text) {
        await(() -> shows(activity.getWindow().getDecorView(), text));
    }

    /** Waits for a dialog that shows the text, then taps the view that shows the button text. */
    private static void tapInDialog(String text, String button) {
        // The dialog must be the latest one, be showing and contain the text, because the dialogs
        // come one after another as server answers arrive.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), button);
        // The button text may sit in a child view, so the loop climbs to the first ancestor that
        // has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Waiting for the close lets the next call see the following dialog as the latest one.
        await(() -> !dialog.isShowing());
    }

    /** Taps the bottom tab of the title. */
    private static void tab(MainActivity main, String title) {
        // Searching only inside bottom_tab keeps a title that also appears in page content from
        // being tapped.
        View view = find(main.findViewById(R.id.bottom_tab), title);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void homeShowsTheServersCmsPageThenTheAgreementNoticeAndThePopupAd() throws Exception {
        MainActivity main = startApp().get();
        NewHomeFragment home = fragment(main, NewHomeFragment.class);
        // Waits until the list holds more than one item, which means the server's CMS page has
        // been loaded into it.
        await(() -> home.getDataBinding().recyclerView.getAdapter().getItemCount() > 1);
        assertEquals(Arrays.asList("通栏banner", "ICON卡片大图标-有背景", "新手福利卡片", "品牌历程", "logo"), modules(home));
        awaitText(main, "基金超市");
        // The update dialog comes first and must be dismissed before the agreement notice appears.
        // Confirming that notice stores the agreement key as 2.
        tapInDialog("1.2.0", "以后再说");
        tapInDialog("新增了个人信息共享清单", "我已知悉");
        assertEquals("2", PreferenceStore.getString("agreementUpdateKey"));
        // The popup ad, recognised by its notice_image view, follows as the latest dialog.
        await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.notice_image) != null);
    }

    @Test
    public void updatingDownloadsThePackageAndOpensTheInstaller() throws Exception {
        // With external storage mounted, getExternalFilesDir gives a downloads directory that the
        // package can be written to.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        startApp();
        tapInDialog("1.2.0", "立即升级");
        Intent install = null;
        // Drains every queued start and keeps the last one whose type is the APK package type,
        // which is the installer intent; the other starts are skipped.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            install = "application/vnd.android.package-archive".equals(i.getType()) ? i : install;
        }
        assertEquals("com.pelnotor.nicaifu.fileprovider.authorities", install.getData().getAuthority());
        // The file is found by the content URI's last segment in the app's downloads directory,
        // and it must equal the server's package byte for byte.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.getData().getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/download/ncf_120.apk")), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void theServersFloatingAdShowsOnTheHomeTabOnlyAndItsTapOpensTheStarTab() {
        ActivityController<MainActivity> controller = startApp();
        fragment(controller.get(), NewHomeFragment.class);
        tapInDialog("1.2.0", "以后再说");
        tapInDialog("新增了个人信息共享清单", "我已知悉");
        await(() -> SettingsCache.getMainWidgetAdInfo() != null);
        // A pause and resume after the widget ad has been cached lets the activity act on that ad,
        // so the pendant is present for the lookup below.
        controller.pause().resume();
        // The pendant is its own window, not part of the activity's view tree, so it is taken from
        // WindowManagerGlobal's private mViews list by reflection.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        FloatView pendant = (FloatView) windows.stream().filter(FloatView.class::isInstance).findFirst().get();
        assertEquals(View.VISIBLE, pendant.getVisibility());
        tab(controller.get(), "星球");
        assertEquals(View.GONE, pendant.getVisibility());
        tab(controller.get(), "首页");
        assertEquals(View.VISIBLE, pendant.getVisibility());
        pendant.getChildAt(0).performClick();
        // The tap restarts MainActivity. The test reads its tab_jump extra, which defaults to -1
        // when it is missing, and expects 14.
        assertEquals(14, AppDriver.start(MainActivity.class).get().getIntent().getIntExtra("tab_jump", -1));
    }

    @Test
    public void loggedInHomeAddsTheLetterAndTheBriefingCardsInTheUsersOrder() throws Exception {
        MainActivity main = mineTab().get();
        logIn(main, "13800000001");
        tab(main, "首页");
        NewHomeFragment home = fragment(main, NewHomeFragment.class);
        await(() -> briefing(home) != null);
        // Compared with the logged-out order in the first test, the top banner is gone, and the
        // letter and briefing cards are inserted after the icon card.
        assertEquals(Arrays.asList("ICON卡片大图标-有背景", "改版信卡片", "简报卡片", "新手福利卡片", "品牌历程", "logo"), modules(home));
        // The briefing's message card comes first, then the fund cards in the user's stored order.
        assertEquals(Arrays.asList("申购确认", "000001", "000003"), cards(briefing(home)));
        boolean[] moved = new boolean[1];
        Map<String, String> toTop = new HashMap<>();
        toTop.put("type", "FUND_TRACE");
        toTop.put("param", "000003");
        toTop.put("opsFlag", "3");
        // Posts a FUND_TRACE action with opsFlag 3 for the second fund straight through a new
        // HomePresenter. The callback sets moved only when the result is Success; moved is an
        // array so the lambda can write to it.
        new HomePresenter(main, home).postFormAction(toTop, result -> {
            moved[0] |= "Success".equals(result);
            return Unit.INSTANCE;
        });
        await(() -> moved[0]);
        // initEvents reloads the home data. The moved fund must then come before the other one,
        // while the message card keeps first place.
        home.initEvents();
        await(() -> Arrays.asList("申购确认", "000003", "000001").equals(cards(briefing(home))));
    }

    private static NewHomeCommonDataEntity briefing(NewHomeFragment home) {
        try {
            List<String> names = modules(home);
            // Returns the briefing node by its module name, or null while the list has none. The
            // checked exceptions of modules are rethrown unchecked so this helper can run inside
            // await.
            return names.contains("简报卡片") ? (NewHomeCommonDataEntity) ((BaseQuickAdapter<?, ?>) home.getDataBinding().recyclerView
                    .getAdapter()).getData().get(names.indexOf("简报卡片")) : null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each briefing card by its first message's title or its fund code. */
    private static List<String> cards(NewHomeCommonDataEntity briefing) {
        List<String> out = new ArrayList<>();
        for (NewHomeCommonDataEntity card : briefing.getComponentInfos()) {
            try {
                JSONObject config = new JSONObject(card.getConfig());
                // A card with a fundCode gives that code. Any other card must have a
                // messageCenterModelList, and its first entry's contentTitle is used.
                out.add(config.has("fundCode") ? config.optString("fundCode")
                        : config.optJSONArray("messageCenterModelList").optJSONObject(0).optString("contentTitle"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    private static Banner<?, ?> banner(View view) {
        // A depth-first search that returns the first Banner found, or null when the tree has
        // none.
        if (view instanceof Banner) {
            return (Banner<?, ?>) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Banner<?, ?> found = banner(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void briefingTourLeadsIntoTheCardMenuThatMovesAndDeletesTheCard() {
        DialogTracker.dialogs.clear(); // those of earlier tests' screens
        MainActivity main = startApp().get();
        tapInDialog("1.2.0", "以后再说");
        tapInDialog("新增了个人信息共享清单", "我已知悉");
        await(DialogTracker.INSTANCE::isAnyShowing);
        // DialogTracker lists the app's dialogs. The last one, the popup ad, is closed through its
        // notice_close view so that later taps reach the main screen.
        click(DialogTracker.dialogs.get(DialogTracker.dialogs.size() - 1).getWindow().getDecorView(), R.id.notice_close);
        clickText(main, "我的");
        logIn(main, "13800000001");
        tab(main, "首页");
        // The briefing banner must hold all three cards before its position is used.
        await(() -> banner(main.getWindow().getDecorView()) != null && banner(main.getWindow().getDecorView()).getRealCount() == 3);
        Banner<?, ?> banner = banner(main.getWindow().getDecorView());
        awaitText(main, "查看全部"); // the message card in its own layout
        // Scrolls the list so that the banner's parent sits 100 px below the top; for example, a
        // parent whose top is at 900 is scrolled by 800.
        fragment(main, NewHomeFragment.class).getDataBinding().recyclerView.scrollBy(0, ((View) banner.getParent()).getTop() - 100);
        tab(main, "我的");
        tab(main, "首页"); // the home shown again, with the cards near its top, starts the tour
        clickText(main, "跳过");
        // The first skip moves the tour on, and the banner moves to its second card, index 1.
        assertEquals(1, banner.getCurrentItem());
        clickText(main, "跳过");
        clickText(main, "管理卡片");
        clickText(main, "排序");
        // The sort view shows the second of three cards, and moving it up makes it the first of
        // three.
        awaitText(main, "当前位置：第2张/共3张");
        clickText(main, "上移");
        awaitText(main, "当前位置：第1张/共3张");
        ArrayList<View> delete = new ArrayList<>();
        // The delete icon is found by its content description; the text button with the same word
        // then confirms the deletion, leaving two cards.
        main.getWindow().getDecorView().findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        delete.get(0).performClick();
        clickText(main, "删除");
        await(() -> banner.getRealCount() == 2);
    }

    @Test
    public void headerShowsEachIconsNameAndLinkAndTheUserAfterLogin() {
        MainActivity main = startApp().get();
        NewHomeFragment home = fragment(main, NewHomeFragment.class);
        awaitText(main, "签到");
        awaitText(main, "你好，欢迎光临");
        home.getDataBinding().header.binding.signInIcon.performClick();
        // The page's URL is read from the started intent without bringing the page up.
        assertEquals("https://m2.app.example/mncf/#/signin", started(WebViewActivity.class).getStringExtra("mUrl"));
        clickText(main, "我的");
        logIn(main, "13800000001");
        tab(main, "首页");
        // After login, the header shows the user's phone number in place of the greeting.
        awaitText(main, "13800000001");
    }

    @Test
    public void pullingTheHomeDownShowsASloganAndReloadsThePage() {
        MainActivity main = startApp().get();
        NewHomeFragment home = fragment(main, NewHomeFragment.class);
        await(() -> home.getDataBinding().recyclerView.getAdapter().getItemCount() > 1);
        SmartRefreshLayout refresh = home.getDataBinding().refreshLayout;
        TextView tip = refresh.findViewById(com.pelnotor.nicaifu.refreshlib.R.id.ptr_classic_header_rotate_text);
        long t = SystemClock.uptimeMillis();
        // A drag from y 10 to y 90, 80 px in all, must already show the header's hint text before
        // the drag is released.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 60, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 100, 90, 0));
        assertFalse(tip.getText().toString().isEmpty());
        // Dragging on to y 500 and letting go starts the refresh.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, 500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 500, 0));
        await(() -> refresh.getState() == RefreshState.Refreshing);
        // only the reloaded CMS page's completion finishes the refresh
        await(() -> refresh.getState() == RefreshState.RefreshFinish);
    }

    @Test
    public void starTabShowsItsBannerColumnsAndLive() {
        ActivityController<MainActivity> app = startApp();
        MainActivity main = app.get();
        tab(main, "星球");
        StarFragment star = fragment(main, StarFragment.class);
        awaitText(main, "星球头条");
        awaitText(main, "星球精选");
        awaitText(main, "三季度基金配置观察");
        StarInfoFragment info = (StarInfoFragment) star.getChildFragmentManager().getFragments().stream()
                .filter(StarInfoFragment.class::isInstance).findFirst().get();
        RecyclerView rows = info.getDataBinding().starInfoRecyclerView;
        // Copies the rows so that the check below can tell new row objects from old ones.
        List<?> before = new ArrayList<>(info.getAdapter().getData());
        // a pull to refresh reloads the columns and replaces the rows: as many as before, laid out again
        info.initEvents();
        // The reload gives as many rows as before, and its first row is a new object, so the rows
        // were replaced rather than appended.
        await(() -> info.getAdapter().getData().size() == before.size() && !before.contains(info.getAdapter().getData().get(0)));
        // Measures and lays out the list at 360 by 455 px, so the count is read after the list has
        // been laid out again.
        rows.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(455, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 360, 455);
        assertEquals(before.size(), rows.getLayoutManager().getItemCount());
        // The second tab holds the live pages; the tab layout has three tabs in all.
        star.getDataBinding().tabLayout.getTabAt(1).view.performClick();
        awaitText(main, "大咖来了：科技主题基金");
        assertEquals(3, star.getDataBinding().tabLayout.getTabCount());
        // the system rebuilds the screen (a rotation): the live pages come back
        app.recreate();
        awaitText(app.get(), "大咖来了：科技主题基金");
        // and a pull to refresh reloads the shown page (straight to the layout's handler: the
        // fragment's root listener takes the touches that reach the view itself)
        SmartRefreshLayout refresh = ((StarLiveFragment) fragment(app.get(), StarFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(StarLiveFragment.class::isInstance).findFirst().get()).getDataBinding().starLiveRefreshLayout;
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
            // t += 20 gives each event a time 20 ms after the one before, and the move to y 500
            // carries the drag well past its start at y 10.
            refresh.onTouchEvent(MotionEvent.obtain(t, t += 20, e[0], 100, e[1], 0));
        }
        await(() -> refresh.getState() == RefreshState.RefreshFinish);
    }

    @Test
    public void searchFindsProductsByKeywordAndTheFundsHoldingAStock() {
        // Search is started on its own here, not from the home screen, and its hot words must load
        // first.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        awaitText(search, "短债");
        type(search, R.id.edit_content, "科技");
        awaitText(search, "000003 示例科技成长股票");
        awaitText(search, "LRH002 科技成长组合");
        // Tapping a stock result lists the funds that hold it, and the first of them is the fund
        // the keyword search found above.
        clickText(search, "600001 示例科技");
        awaitText(search, "示例科技占比最高的基金");
        assertEquals("示例科技成长股票", ((TextView) ((ViewGroup) search.findViewById(R.id.fund_list_view)).getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aStarBannerTapOpensItsTargetAndTheExpertsTabShowsTheirFirmOffer() {
        MainActivity main = startApp().get();
        tab(main, "星球");
        StarFragment star = fragment(main, StarFragment.class);
        awaitText(main, "星球头条");
        ViewPager pages = star.getDataBinding().banner.viewPager;
        // The page being shown is the child whose left edge equals the pager's scroll offset, so
        // only that page is clicked.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                pages.getChildAt(i).performClick();
            }
        }
        assertEquals("https://m2.app.example/mncf/#/planet/live", started(WebViewActivity.class).getStringExtra("mUrl"));
        // The third tab is the experts' tab, which shows each counselor's firm offer.
        star.getDataBinding().tabLayout.getTabAt(2).view.performClick();
        awaitText(main, "稳健实盘");
        // each counselor's page shows the nickname as its name and the introduction below it
        await(() -> texts(main.getWindow().getDecorView(), R.id.tv_star_shot_name).contains("稳健李"));
        assertTrue(texts(main.getWindow().getDecorView(), R.id.tv_star_shot_des).contains("十年固收投资经验"));
    }

    /** The texts of the views with the id. */
    private static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        // Collects the text of every TextView with the id, in tree order, including views that are
        // not shown.
        if (view instanceof TextView && view.getId() == id) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return texts;
    }

    @Test
    public void searchHistoryTagFindsItsProduct() {
        MainActivity main = startApp().get();
        NewHomeFragment home = fragment(main, NewHomeFragment.class);
        awaitText(main, "签到");
        home.getDataBinding().header.binding.searchIcon.performClick();
        SearchActivity search = next(SearchActivity.class);
        type(search, R.id.edit_content, "科技");
        // Tapping a result records it. A new search screen shows the result as a history tag, and
        // tapping the tag runs the search and lists the product in rv_search.
        clickText(search, "000003 示例科技成长股票");
        home.getDataBinding().header.binding.searchIcon.performClick();
        SearchActivity again = next(SearchActivity.class);
        clickText(again, "000003 示例科技成长股票");
        await(() -> find(again.findViewById(R.id.rv_search), "000003 示例科技成长股票") != null);
    }

    @Test
    public void messageCentreListsTheUsersMessagesAndMarksThemRead() {
        MainActivity main = mineTab().get();
        logIn(main, "13800000001");
        click(main, R.id.img_message);
        MessageCenterActivity centre = next(MessageCenterActivity.class);
        awaitText(centre, "新人礼包已到账");
        awaitText(centre, "通知(2)");
        awaitText(centre, "交易(1)");
        clickText(centre, "新人礼包已到账");
        // Reading one notice lowers that tab's count by one. After marking all as read, no notice
        // count is left, and the list still holds its two entries.
        awaitText(centre, "通知(1)");
        clickText(centre, "全部已读");
        await(() -> !shows(centre.getWindow().getDecorView(), "通知("));
        RecyclerView list = centre.findViewById(R.id.rv_message_center_list);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void mineRowsOpenTheirLinksAndThePendantShows() {
        MainActivity main = mineTab().get();
        logIn(main, "13800000001");
        MineFragment mine = fragment(main, MineFragment.class);
        // The pendant lives in the fragment's userInfoCache and becomes visible once the logged-in
        // data has loaded.
        await(() -> mine.userInfoCache.floatView != null && mine.userInfoCache.floatView.getVisibility() == View.VISIBLE);
        // the server's one notice runs once through the marquee
        await(() -> mine.marqueeView.container.getChildCount() > 0);
        assertEquals(1, mine.marqueeView.container.getChildCount());
        clickText(main, "卡券");
        assertEquals("https://m2.app.example/mncf/#/coupon", started(WebViewActivity.class).getStringExtra("mUrl"));
    }

    /** Pulls the layout's content up past its footer and lets go. */
    private static void pullUp(SmartRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        // Moves from y 400 to y 0, a 400 px pull up, and then lets go.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 370, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, 0, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 0, 0));
    }

    @Test
    public void messageListPagesOnCountingEachUnreadOnceAndEndsItsLoadWhenTheSessionIsLost() throws Exception {
        MainActivity main = mineTab().get();
        logIn(main, "13800000002");
        click(main, R.id.img_message);
        MessageCenterActivity centre = next(MessageCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.rv_message_center_list);
        SmartRefreshLayout refresh = centre.findViewById(R.id.srl_msg_center);
        // The first page holds 10 messages.
        await(() -> list.getAdapter().getItemCount() == 10);
        // Advances the looper's clock by one second so that pending timed work runs before the
        // pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pullUp(refresh);
        // The pull loads the next page, 12 rows in all, and the notice count then reads 12, each
        // unread message counted once.
        await(() -> list.getAdapter().getItemCount() == 12 && refresh.getState() != RefreshState.Loading);
        awaitText(centre, "通知(12)");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The new server has no session for this login, so the next page request fails. The load
        // must still end, and the 12 rows stay.
        server.stop();
        server = ApiServer.start(); // a server that knows no session
        ApiClient.setServerUrl(server.url());
        pullUp(refresh);
        await(() -> refresh.getState() == RefreshState.LoadFinish);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
