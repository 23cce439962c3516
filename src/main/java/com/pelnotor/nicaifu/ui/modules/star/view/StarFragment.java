/*
 * Shows a three-tab page of columns, live and experts over a ViewPager, with a banner header
 * filled from page-config data. initData builds the tabs and pager and sets pull-to-refresh to
 * call initEvents. onBindingReady draws the first section from the cached HomeModel; initEvents
 * records a page view and requests fresh config. The response rebuilds the section list in
 * SectionCache, redraws the banner, saves the model and ends the refresh. Tabs and pager stay in
 * step both ways: TabSelectedListener moves the pager, and the page-change listener selects the
 * tab.
 */
package com.pelnotor.nicaifu.ui.modules.star.view;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.FragmentStarBinding;
import com.pelnotor.nicaifu.databinding.TabStarShotBinding;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.base.BaseDbFragment;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.modules.star.view.info.StarInfoFragment;
import com.pelnotor.nicaifu.ui.modules.star.view.live.StarLiveFragment;
import com.pelnotor.nicaifu.ui.modules.star.view.shot.StarCounselorFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmStatic;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import rx.Observable;

import unnamed.ApiClient;
import unnamed.ApiService2;
import unnamed.AnalyticsTracker2;
import unnamed.BannerHelper;
import unnamed.FeedItem;
import unnamed.HomeItemFactory;
import unnamed.MessageCenterTab;
import unnamed.MessageJumpHelper;
import unnamed.MiniProgramLauncher;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.RequestHandler;
import unnamed.SectionCache;
import unnamed.SettingsCache;

public final class StarFragment extends BaseDbFragment<FragmentStarBinding> implements Runnable {
    public volatile int lastTab;

    @NotNull
    public final Lazy headerInit = LazyKt.lazy(() -> createHeaderInit());

    @NotNull
    public final Lazy tabInit = LazyKt.lazy(() -> createTabInit());

    /**
     * Building the adapter inside a Lazy means it is installed only on the first runPageInit call;
     * later calls return the cached Unit without creating new page fragments.
     */
    @NotNull
    public final Lazy pageInit = LazyKt.lazy(() -> createPageInit(this));
    @NotNull
    public final Lazy trackingParams = LazyKt.lazy(() -> createTrackingParams());

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Reading the Lazy value runs its initializer the first time only; the Unit result is
     * discarded.
     */
    public final Unit runTabInit() {
        Object ignored = this.tabInit.getValue();
        return Unit.INSTANCE;
    }

    public final Unit runHeaderInit() {
        Object ignored = this.headerInit.getValue();
        return Unit.INSTANCE;
    }

    public final Unit runPageInit() {
        Object ignored = this.pageInit.getValue();
        return Unit.INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_star;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.showLoading();
        this.setupRefresh();
        this.setupViews();
    }

    private final void setupRefresh() {
        this.getDataBinding().refreshLayout.setOnRefreshListener(event -> onRefresh(this, event));
    }

    private final void setupViews() {
        this.setupTabs();
        this.runHeaderInit();
        // The list exists only for its size, 3, which matches the three tabs and three page
        // fragments.
        List pages = CollectionsKt.listOf(new Unit[]{Unit.INSTANCE, Unit.INSTANCE, Unit.INSTANCE});
        this.runTabInit();
        this.runPageInit();
        // With 3 pages and a limit of 3, no page is ever farther than the limit from the current
        // one, so none is torn down when swiping.
        this.getDataBinding().viewPager.setOffscreenPageLimit(pages.size());
        // 设置ViewPager滑动监听
        this.getDataBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Swipes select the matching tab so its styling and tracking follow.
            // TabSelectedListener then sets the pager to the position it already shows.
            public void onPageSelected(int position) {
                TabLayout.Tab tab = StarFragment.this.getDataBinding().tabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private final void setupTabs() {
        // Tab order must match the page order in createPageInit, because both the pager and
        // TabSelectedListener use the tab position as an index.
        List tabs = CollectionsKt.listOf(new MessageCenterTab[]{new MessageCenterTab(new ObservableField("专栏"), new ObservableBoolean(true), new ObservableBoolean(false)), new MessageCenterTab(new ObservableField("直播"), new ObservableBoolean(false), new ObservableBoolean(false)), new MessageCenterTab(new ObservableField("大咖"), new ObservableBoolean(false), new ObservableBoolean(true))});
        Iterator iterator = tabs.iterator();

        while(iterator.hasNext()) {
            MessageCenterTab tab = (MessageCenterTab)iterator.next();
            TabStarShotBinding binding = (TabStarShotBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.tab_star_shot, null, false);
            // TabLayout auto-selects the first tab added, before any listener exists, so that
            // tab's highlight colour has to be set here by hand.
            if(Intrinsics.areEqual("专栏",tab.getTitle().get())){
                binding.tvStarTabTitle.setTextColor(this.getResources().getColor(R.color.color_ED4E39));
            }else {
                binding.tvStarTabTitle.setTextColor(this.getResources().getColor(R.color.color_282C3C));
            }
            binding.setTab(tab);
            TabLayout.Tab item = this.getDataBinding().tabLayout.newTab();
            Intrinsics.checkNotNullExpressionValue(item, "newTab(...)");
            item.setCustomView(binding.getRoot());
            this.getDataBinding().tabLayout.addTab(item);
        }

        // Registering after the tabs are added keeps the automatic first-tab selection from firing
        // a tracking click or a pager move.
        this.getDataBinding().tabLayout.addOnTabSelectedListener(new TabSelectedListener(tabs, this));
    }

    public static final void updateBannerIndicator(StarFragment fragment, int position) {
        // Position is zero-based, so the second banner shows "2" next to the "/ N" total set in
        // bindSection.
        fragment.getDataBinding().tvStarTopBannerCurrent.setText(String.valueOf(position + 1));
    }

    /**
     * Reads the clicked entry from item.getDataList() at the clicked position and records a click.
     * For example, id 42 with remark "R" and order 3 gives "planetpage_banner_42" and "R-3". It
     * then opens the entry's clickTo target.
     */
    public static final void onBannerClick(FeedItem item, StarFragment fragment, View view, int position) {
        List list = item.getDataList();
        HomeModel.DataBaseEntity entity = (HomeModel.DataBaseEntity) list.get(position);

        // 执行跳转逻辑
        String targetUrl = entity.getClickTo();

        String moduleId = "planetpage_banner_" + entity.getId();
        String moduleName = "星球页_banner_" + entity.getContentName();
        String orderTag = item.getRemark() + "-" + entity.getnOrder();

        AnalyticsTracker2.trackClick(moduleId, moduleName, orderTag, "中通banner");

        FragmentActivity context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
        MiniProgramLauncher.openUrlDefault(context, targetUrl,null,false,12,null);
    }

    public static final Unit createHeaderInit() {
        return Unit.INSTANCE;
    }

    public static final Unit createTabInit() {
        return Unit.INSTANCE;
    }

    /** The pages behind the tabs, in the tabs' order: columns, live, experts. */
    public static final Unit createPageInit(StarFragment fragment) {
        // Each page fragment is created once and kept in this list, so getItem returns the same
        // instance every time. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible
        // page.
        final List<Fragment> pages = CollectionsKt.listOf(new Fragment[]{StarInfoFragment.newInstance(), StarLiveFragment.newInstance(), StarCounselorFragment.newInstance()});
        fragment.getDataBinding().viewPager.setAdapter(new FragmentPagerAdapter(fragment.getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        return Unit.INSTANCE;
    }

    private static final Map createTrackingParams() {
        return new LinkedHashMap<>();
    }

    public static final void onRefresh(StarFragment fragment, RefreshLayout layout) {
        // A pull reruns the whole of initEvents: another page view and another request. The
        // spinner is stopped in the request's onCompleted.
        fragment.initEvents();
    }

    private final void trackPageView() {
        AnalyticsTracker2.trackView("planetpage_view", "星球页_访问","0","星球页",this.getTrackingParams(), null, null);
    }

    private final void requestHomeData() {
        RequestHandler requestHandler = new RequestHandler<>();
        // The three fields are serialised as one JSON object and posted as the request body.
        Map map = new HashMap<>(3);
        map.put("appNameEnum","NCF");
        map.put("pageCode","NCF_ANDROID_STAR_4");
        map.put("platForm","ANDROID");

        Observable observable = ApiService2.create(ApiClient.getServerUrl()).queryPageConfig(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new JSONObject(map).toString()));
        // onCompleted runs after the response has been handled, so the refresh spinner stops once
        // the banner is drawn.
        requestHandler.execute(observable, new SHNCFResponse<HomeModel>(this.getContext()) {
            @Override
            public void onSuccessData(HomeModel t) {
                handleHomeModel(t);
                // The saved model is what onBindingReady reads next time, letting the banner
                // appear before the network replies.
                SettingsCache.saveStarData(t);
            }
            @Override
            public void onCompleted() {
                stopRefreshing();
                run();
            }
        });
    }

    private final Map<String, Long> getTrackingParams() {
        return (Map)this.trackingParams.getValue();
    }

    @Override
    public void onBindingReady() {
        // With no cached model, nothing is drawn until requestHomeData's response arrives.
        HomeModel model = SettingsCache.getStarData();
        if (model != null) {
            List<FeedItem> sections = HomeItemFactory.buildTemplateItems(model.getApiResult().getTemplate(), "star");
            // bindSection runs here before the new list is stored, so its view tracking reads
            // whatever SectionCache held beforehand.
            if (sections != null && !sections.isEmpty()) {
                Object first = sections.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                this.bindSection((FeedItem) first);
            } else {
                // An empty build is stored as null, which both handleHomeModel and bindSection
                // treat as nothing to show.
                sections = null;
            }
            SectionCache.setSections(sections);
        }
    }

    @Override
    public void initEvents() {
        this.trackPageView();
        this.requestHomeData();
    }

    public final void handleHomeModel(HomeModel model) {
        // A null model leaves the cached sections and the current banner untouched.
        if (model == null) {
            return;
        }
        Object sections = HomeItemFactory.buildTemplateItems(model.getApiResult().getTemplate(),"star");
        // The cache is replaced even when the new list is null or empty; in that case the early
        // return leaves the old banner on screen.
        SectionCache.setSections((List<FeedItem>) sections);

        List<FeedItem> topModules = SectionCache.getSections();
        if (topModules == null || topModules.isEmpty()) {
            return;
        }

        // 加载初始页
        this.bindSection(topModules.get(0));
    }
    public void bindSection(final FeedItem item) {
        getDataBinding().tvStarModuleTitle.setText(item.getImageUrl());
        // A section with 5 items shows "/ 5".
        getDataBinding().tvStarTopBannerTotal.setText("/ "+item.getItems().size());
        BannerHelper bannerHelper = new BannerHelper(13);
        bannerHelper.setup(
                getDataBinding().banner,
                item.getItems(),
                true,
                item.getItems().size() > 1,
                8,
                position -> updateBannerIndicator(this, position),
                (view, position) -> onBannerClick(item, this, view, position)

        );

        // View tracking walks the first cached section's items, not necessarily item's. From
        // handleHomeModel they are the same section.
        List<FeedItem> topModules = SectionCache.getSections();
        if (topModules == null) {
            return;
        }
        FeedItem firstSection = topModules.get(0);
        if (firstSection == null) {
            return;
        }
        List list = firstSection.getItems();
            if (list == null) {
                return;
            }
        // One trackView per banner item, with its zero-based index as the position string. Three
        // items give positions "0", "1" and "2".
        for(int index = 0; index < list.size(); ++index) {
            String moduleId = "planetpage_banner_" + ((BannerHelper.BannerItem)list.get(index)).getId();
            String moduleName = "星球页_banner_" + ((BannerHelper.BannerItem)list.get(index)).getTitle();
            String position = String.valueOf(index);
            String title = ((BannerHelper.BannerItem)list.get(index)).getTitle();
            Map map = getTrackingParams();
            String bannerArea = "中通banner";
            String orderTag = item.getRemark() + "-" + ((BannerHelper.BannerItem)list.get(index)).getOrder();
            AnalyticsTracker2.trackView(moduleId,moduleName,position,title,map,bannerArea,orderTag);
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returning to the page from hidden counts as another page view; hiding records nothing.
        if (!hidden) {
            this.trackPageView();
        }
    }

    @Override
    public void run() {
    }

    @JvmStatic
    @NotNull
    public static final StarFragment newInstance() {
        return StarFragment.Companion.create();
    }

    // 停止刷新的工具方法
    private void stopRefreshing() {
        // Only finishes an active pull, since requestHomeData also runs from initEvents without
        // one.
        if (getDataBinding().refreshLayout.isRefreshing()) {
            getDataBinding().refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // -1 means no tab is pending. The value is cleared once handled, whether or not the pager
        // had to switch.
        if(MessageJumpHelper.getTargetTab() != -1){
            // Checked in onStart so a jump requested while this page was away applies on return.
            // setCurrentItem fires onPageSelected, which selects the matching tab.
            if (this.getDataBinding().viewPager.getCurrentItem() != MessageJumpHelper.getTargetTab()) {
                this.getDataBinding().viewPager.setCurrentItem(MessageJumpHelper.getTargetTab());
            }
            MessageJumpHelper.setTargetTab(-1);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        @NotNull
        public final StarFragment create() {
            // The instance gets no arguments bundle; all its data comes from the cache and the
            // request.
            return new StarFragment();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
