/*
 * Drives the personal-center screen: it inflates the layout, shows cached user-center data right
 * away, then refreshes from the network on the first resume, on pull-to-refresh and each time the
 * tab is unhidden. With a session, refreshUserInfo first queries the user session (logging out
 * when the reply carries no result) and loads the page data from that request's onCompleted
 * callback; without a session it loads the page data directly. Every UserCenterInfo, cached or
 * fresh, goes through applyUserInfo, which stores it in userCenterInfoData and hands it to the
 * bind methods for header, VIP cards, assets, templates, service text, insurance, notice and
 * popup. The fromCache flag set there is shared state that mutes exposure tracking and icon
 * reporting, and the notice and popup are bound only for fresh data. Lifecycle callbacks pause and
 * resume the marquee, banner and floating pendant, and the event-bus subscription for unread
 * counts is released in onDestroy.
 */
package com.pelnotor.nicaifu.ui.modules.mine.control;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.common.widget.CustomHorizontalScrollView;
import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.refreshlib.PtrClassicFrameLayout;
import com.pelnotor.nicaifu.refreshlib.PtrFrameLayout;
import com.pelnotor.nicaifu.system.UserSessionModel;
import com.pelnotor.nicaifu.ui.base.BaseFragment;
import com.pelnotor.nicaifu.ui.dq.DqModel;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.home.PendantManager;
import com.pelnotor.nicaifu.ui.home.adapter.WealthCenterAdapter2;
import com.pelnotor.nicaifu.ui.message.view.MessageCenterActivity;
import com.pelnotor.nicaifu.ui.modules.mine.adapter.HomeTopIconAdapter2;
import com.pelnotor.nicaifu.ui.modules.mine.adapter.MineUserInfoAdapter;
import com.pelnotor.nicaifu.ui.modules.mine.model.UserCenterInfo;
import com.pelnotor.nicaifu.ui.modules.mine.view.WelfareCalendarView;
import com.pelnotor.nicaifu.ui.modules.mine.widget.MarqueeView;
import com.pelnotor.nicaifu.ui.modules.mine.widget.NewAssetsView;
import com.pelnotor.nicaifu.ui.modules.setting.control.NewSettingActivity;
import com.pelnotor.nicaifu.ui.view.ShadowLayout;
import com.pelnotor.nicaifu.ui.view.SpannableTextView;
import com.pelnotor.nicaifu.ui.view.banner.CustomerBanner;
import com.pelnotor.nicaifu.ui.view.dialog.TitleOkDialog;
import com.pelnotor.nicaifu.ui.view.dialog.TransDialog;
import com.pelnotor.nicaifu.update.UpdateManagerNew;
import com.pelnotor.nicaifu.update.model.UpdateResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.AccountPrefs;
import unnamed.ActivityResultListener;
import unnamed.ApiClient;
import unnamed.ApiService2;
import unnamed.AnalyticsTracker2;
import unnamed.AppInfo;
import unnamed.AppLinkRouter;
import unnamed.BannerHelper;
import unnamed.CommonRequestParams;
import unnamed.DisplayUtil;
import unnamed.EventBus;
import unnamed.FeedItem;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import unnamed.HomeItemFactory;
import unnamed.GlideRequestWrapper;
import unnamed.UserCenterView;
import unnamed.AppLogger;
import unnamed.ProductNoticeDialog;
import unnamed.PtrDefaultHandler;
import unnamed.PtrHandler;
import unnamed.RequestHandler;
import unnamed.RequestParamsSource;
import unnamed.SettingsCache;
import rx.Subscription;
import unnamed.UiEvent;
import unnamed.UiUtils;
import unnamed.UserActionManager;
import unnamed.UserCenterPresenter;
import unnamed.UserInfoManager;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment implements UserCenterView, View.OnClickListener, ActivityResultListener {

    public View rootView;
    public ImageView versionUpdateHint, messageImage, headImage;
    public View userMarginView;
    public TextView vipTipText, nameText, levelNameText, onlineServiceText, messageCountText,countTotalText,currentText,insuranceText;
    public View vipLayout, menuContentLayout, noticeClickLayout, mineContainer, horizontalLayout, suggestContentLayout, insuranceLayout;
    public ConstraintLayout appVipLayout;
    public ImageView appVipLevelIcon;
    public TextView appVipLevelName, appVipDate, appVipUpgradeScore;
    public ConstraintLayout appletVipLayout;
    public ImageView appletVipBg;
    public ImageView appletVipType;
    public TextView appletVipDate;
    public TextView appletVipHint;
    public TextView appletVipDes;
    public ImageView appletVipState;
    public View vipDividerBar;
    public TextView menuNameText, suggestNameText;
    /**
     * Scratch list reused by every card in bindWealthList; it is cleared before each card's tags
     * are collected, so it only ever holds the tags of the card being built.
     */
    public List<String> tagList = new ArrayList<String>();
    /**
     * The most recently applied page data; click handlers and lambdas read it at click time, so
     * they always act on the latest apply rather than the data seen when the listener was set.
     */
    public UserCenterInfo.UserCenterInfoData userCenterInfoData;
    public LinearLayout hsLayout, vipBackground;
    /**
     * Filled by bindTemplates from the template items and reset to null at the start of each
     * bindTemplates call, so a section missing from a new response ends up hidden.
     */
    public List<HomeModel.DataBaseEntity> topMenuEntities;
    public List<HomeModel.DataBaseEntity> wealthEntities;
    public List<BannerHelper.BannerItem> bannerItems;
    public View userInfoLayout, unLoginLayout;
    public View noticeLayout;
    public ImageView vipImage, logoImage;
    public ViewPager wealthViewPager;
    public CustomerBanner sliderBanner;
    public BannerHelper bannerHelper;
    public ShadowLayout bannerShadow;

    public MarqueeView marqueeView;
    public RecyclerView rvContainer, menuContainer;
    public MineUserInfoAdapter userInfoAdapter;
    public GridLayoutManager gridLayoutManager;
    public UserCenterPresenter userCenterPresenter;
    public HomeTopIconAdapter2 topIconAdapter;
    public NewAssetsView assetsView;
    public WelfareCalendarView welfareCalendarView;

    /**
     * The same list instance is handed to userInfoAdapter in onCreateView, so bindActAssets must
     * change it in place (clear and addAll) instead of assigning a new list.
     */
    public List<UserCenterInfo.Asset> assetList = new ArrayList<UserCenterInfo.Asset>();
    public PtrClassicFrameLayout refreshLayout;
    public ScrollView scrollContainer;
    public CustomHorizontalScrollView vipScrollView;
    /**
     * Floating pendant controller created at the end of initPullRefresh; lifecycle callbacks
     * null-check it because setUserVisibleHint can run before it exists.
     */
    public PendantManager userInfoCache;
    /**
     * One map shared by the page-view and membership-card exposure tracking calls.
     */
    public Map<String, Long> eventParams = new HashMap<>();

    public String lastSessionKey;//记录上次登录uid
    /**
     * Login state recorded at activity creation, on resume and on unhide; onHiddenChanged compares
     * it with the current AccountPrefs state.
     */
    public AtomicBoolean wasLoggedIn = new AtomicBoolean();
    /**
     * Kept so showEventDialog does not open a second notice dialog while this one is still
     * showing.
     */
    public ProductNoticeDialog popupDialog;

    /**
     * Event-bus subscription feeding onMessageEvent; created once a session is seen and
     * unsubscribed in onDestroy.
     */
    public Subscription requestSubscription;

    /** The first resume loads the page even before the tab reports itself shown. */
    public boolean isFirstComming = true;

    /**
     * Set by each applyUserInfo call; read by isExposureEnabled and bindTopMenu to keep cached
     * data from producing tracking or report events.
     */
    public boolean fromCache;

    @Override
    public boolean hasWindowBackgroundImage() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(com.pelnotor.nicaifu.framework.R.color.transparent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.ncf_mine_fragment, container, false);
        rootView = view;

        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_classic_frame_layout);
        scrollContainer = (ScrollView) view.findViewById(R.id.scroll_container);
        vipBackground = (LinearLayout) view.findViewById(R.id.ll_mine_vip_background);
        vipScrollView = (CustomHorizontalScrollView) view.findViewById(R.id.hsv_mine_vip);
        appVipLayout = (ConstraintLayout) view.findViewById(R.id.cl_mine_app_vip);
        appVipLevelIcon = (ImageView) view.findViewById(R.id.iv_mine_app_vip_level_icon);
        appVipLevelName = (TextView) view.findViewById(R.id.tv_mine_app_vip_level_name);
        appVipDate = (TextView) view.findViewById(R.id.tv_mine_app_vip_date);
        appVipUpgradeScore = (TextView) view.findViewById(R.id.tv_mine_app_vip_upgrade_score);

        appletVipLayout = (ConstraintLayout) view.findViewById(R.id.cl_mine_applet_vip);
        appletVipBg = (ImageView) view.findViewById(R.id.iv_mine_applet_vip_bg);
        appletVipType = (ImageView) view.findViewById(R.id.iv_mine_applet_vip_type);
        appletVipDate = (TextView) view.findViewById(R.id.tv_mine_applet_vip_date);
        appletVipHint = (TextView) view.findViewById(R.id.tv_mine_applet_vip_hint);
        appletVipDes = (TextView) view.findViewById(R.id.tv_mine_applet_vip_des);
        appletVipState = (ImageView)view.findViewById(R.id.iv_mine_applet_vip_state);
        rvContainer = (RecyclerView) view.findViewById(R.id.rv_container);
        vipDividerBar = view.findViewById(R.id.view_vip_divider_bar);

        // The adapter holds assetList itself, so refreshList after an in-place change is enough to
        // redraw the asset grid.
        userInfoAdapter = new MineUserInfoAdapter(getContext(), assetList, this);
        // Starts at three columns; bindActAssets switches between three and four depending on how
        // many assets arrive.
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvContainer.setLayoutManager(gridLayoutManager);
        rvContainer.setAdapter(userInfoAdapter);
        rvContainer.setNestedScrollingEnabled(false);

        userMarginView = view.findViewById(R.id.view_user_margin);


        wealthViewPager = (ViewPager) view.findViewById(R.id.tj_view_pager);
        userInfoLayout = view.findViewById(R.id.layout_user_info);
        unLoginLayout = view.findViewById(R.id.layout_un_login);
        suggestContentLayout = view.findViewById(R.id.layout_suggest_content);

        // The unlogged layout, setting, message, service and head views all route to onClick,
        // which dispatches on the view id.
        unLoginLayout.setOnClickListener(this);
        view.findViewById(R.id.img_setting).setOnClickListener(this);
        messageImage = (ImageView) view.findViewById(R.id.img_message);
        messageImage.setOnClickListener(this);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        insuranceLayout = view.findViewById(R.id.layout_insurance);
        insuranceText = (TextView) view.findViewById(R.id.tv_insurance);

        //轮播总数
        countTotalText = (TextView) view.findViewById(R.id.count_total);
        //当前位置
        currentText = (TextView) view.findViewById(R.id.tv_current);

        menuContainer = view.findViewById(R.id.menu_container);
        hsLayout = (LinearLayout) view.findViewById(R.id.hs_layout);
        bannerShadow = (ShadowLayout) view.findViewById(R.id.sl_mine_banner);
        sliderBanner = (CustomerBanner) view.findViewById(R.id.slider_banner);
        headImage = (ImageView) view.findViewById(R.id.img_head);
        headImage.setOnClickListener(this);
        noticeLayout = view.findViewById(R.id.layout_notice);
        vipLayout = view.findViewById(R.id.layout_vip);
        levelNameText = (TextView) vipLayout.findViewById(R.id.tv_vip_level);
        vipTipText = (TextView) vipLayout.findViewById(R.id.tv_vip_tip);
        vipImage = (ImageView) vipLayout.findViewById(R.id.img_vip);
        logoImage = (ImageView) view.findViewById(R.id.img_logo);
        onlineServiceText = (TextView) view.findViewById(R.id.tv_service);
        // findViewById on a view returns that view when its own id matches, so this sets the
        // listener on onlineServiceText itself.
        onlineServiceText.findViewById(R.id.tv_service).setOnClickListener(this);
        marqueeView = (MarqueeView) view.findViewById(R.id.marquee_view);
        versionUpdateHint = (ImageView) view.findViewById(R.id.iv_version_update_hint);
        messageCountText = (TextView) view.findViewById(R.id.tv_message_count);
        menuNameText = (TextView) view.findViewById(R.id.tv_menu_name);
        suggestNameText = (TextView) view.findViewById(R.id.tv_suggest_name);
        noticeClickLayout = view.findViewById(R.id.layout_notice_click);
        mineContainer = view.findViewById(R.id.mine_container);
        horizontalLayout = view.findViewById(R.id.hs_horizontal);
        menuContentLayout = view.findViewById(R.id.layout_menu_content);

        // 新资产
        assetsView = (NewAssetsView) view.findViewById(R.id.assets_view_new);
        welfareCalendarView = (WelfareCalendarView) view.findViewById(R.id.welfare_calendar_view);
        // The same feature flag is checked again in applyUserInfo before setData, so the new
        // assets view is only set up and fed when the flag is on.
        if (AppInfo.versionInfo.isNewAssetsEnabled()) {
            assetsView.setVisibility(View.VISIBLE);
            assetsView.setup(this, true);
        } else {
            assetsView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The callback hands the update response to showUpdateHint, where a null response hides the
     * red-dot hint and any other response shows it.
     */
    private void checkUpdate() {

        new UpdateManagerNew(getContext()).checkUpdate(resp -> {
            showUpdateHint(resp);
        }, true);
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {

        // With a session, the page data request is chained after the session check, so a session
        // found invalid is logged out before the page is loaded; the divider is updated at once
        // from the current state.
        if (AccountPrefs.hasSession()) {
            requestUserSession();
        } else {
            loadUserCenterInfo();
        }
        updateVipDividerVisibility();
    }

    /**
     * Records the login baseline used by onHiddenChanged, then sets up pull-to-refresh (which also
     * applies cached data), checks for updates and tracks the view; onCreateView has already bound
     * every view these steps touch.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        wasLoggedIn.set(AccountPrefs.hasSession());
        lastSessionKey = AccountPrefs.getSessionId();
        initPullRefresh();
        checkUpdate();
        trackPageView();
    }

    /**
     * The message-center view is only tracked with a session, matching refreshUserInfoVisibility,
     * which shows the message icon only then.
     */
    public final void trackPageView() {
        AnalyticsTracker2.trackView("mypage_view", "个人中心_访问", "页面访问", eventParams);
        if (AccountPrefs.hasSession()) {
            AnalyticsTracker2.trackView("mypage_messager", "个人中心_消息中心", "消息中心", eventParams);
        }
    }

    /**
     * 默认刷新功能
     */
    private void initPullRefresh() {
        // The pull check is made against scrollContainer instead of the frame's content view, so a
        // refresh can start only when that scroll view can be pulled down.
        refreshLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollContainer, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshUserInfo(); //下拉刷新 更新个人中心数据
            }
        });
        refreshLayout.setDefaultSetings(this);
        refreshLayout.disableWhenHorizontalMove(true);
        refreshLayout.getHeader().setTextColor(Color.parseColor("#A1ADBB"));

        // Cached data is applied before any network request, so the page has content while the
        // first refresh runs.
        loadCachedUserInfo();//个人中心数据缓存

        userInfoCache = new PendantManager(getActivity(), "KEY_MINE_USER_INFO");
    }

    /**
     * 读取缓存的个人中心数据
     */
    public final void loadCachedUserInfo() {
        // The settings cache wins only when it holds a result; otherwise the file copy is used.
        // Both paths pass fromCache true, so the notice, popup and tracking are skipped for cached
        // data, and a file copy without a result is dropped by applyUserInfo's null check.
        UserCenterInfo cachedInfo = SettingsCache.getMineUserInfo();
        if (cachedInfo != null && cachedInfo.apiResult != null) {
            applyUserInfo(cachedInfo, true);
            return;
        }
        UserCenterInfo localInfo = SettingsCache.loadMineUserInfoFromFile(getContext());
        if (localInfo != null) {
            applyUserInfo(localInfo, true);
        }
    }

    /**
     * 加载个人中心数据
     */
    public final void loadUserCenterInfo() {
        // The presenter is created lazily once and reused; it takes this fragment as its
        // UserCenterView, and its results come back through callbacks such as onUserCenterLoaded.
        if (userCenterPresenter == null) {
            userCenterPresenter = new UserCenterPresenter(this);
        }
        userCenterPresenter.loadAltUserCenter("/mgw/api/v1/ucenter/queryUCenterPageInfo");
    }

    /**
     * Responses without apiResult are dropped before saving, so the cache keeps the last usable
     * data; a usable one is saved before it is applied so the next cold start can show it, and the
     * user info refresh runs only while the page is visible and logged in.
     */
    @Override
    public void onUserCenterLoaded(BaseApiModel result, String jsonString) {

        UserCenterInfo userCenterInfo = (UserCenterInfo) result;
        if (userCenterInfo.apiResult == null) {

            return;
        }
        SettingsCache.saveMineUserInfo((UserCenterInfo) result); //保存个人中心数据
        applyUserInfo(userCenterInfo, false);//设置个人中心页面元素

        if (getUserVisibleHint() && AccountPrefs.hasSession()) {
            UserInfoManager.refreshIfLoggedIn(getContext());
        }
    }

    @Override
    public void onNoData(BaseApiModel result, String jsonString) {

    }


    public final void onNoDialog() {

    }

    /**
     * loadUserCenterInfoData 数据填充到ui
     *
     * @param userCenterInfo 个人中心信息
     * @param fromCache      是否时缓存
     */
    public final void applyUserInfo(UserCenterInfo userCenterInfo, boolean fromCache) {

        // Recorded before the result check, so fromCache always reflects the latest call.
        this.fromCache = fromCache;
        userCenterInfoData = userCenterInfo.apiResult;
        if (userCenterInfoData == null) {

            return;
        }
        // The bind methods below read userCenterInfoData and the session state; they run in this
        // fixed order and each one sets both the shown and hidden state of its own views.
        refreshUserInfoVisibility();

        bindUserHeader();

        bindVipCards();

        bindActAssets();
        if (AppInfo.versionInfo.isNewAssetsEnabled()) {
            assetsView.setData(userCenterInfoData, fromCache);
        }

        bindTemplates();

        bindOnlineService();

        // Runs after all content above is bound so the measured container height includes it; see
        // adjustTopMargin.
        postAdjustTopMargin();

        bindInsurance();

        // Only fresh data shows the notice and popup, so applying cached data at startup does not
        // pop a dialog that the network result would show again.
        if (!fromCache) {
            bindNotice();
            showPopup(userCenterInfoData.popup);
        }
    }

    /**
     * 显示更新提示
     *
     * @param updateResp 版本升级信息
     */
    public final void showUpdateHint(UpdateResponse.UpdateResp updateResp) {
        if (updateResp != null) {
            versionUpdateHint.setVisibility(View.VISIBLE);
        } else {
            versionUpdateHint.setVisibility(View.GONE);
        }
    }

    /**
     * Results that arrive after the fragment is detached are ignored, since getActivity would no
     * longer give a host.
     */
    @Override
    public void onUserActionResult(int requestCode, int resultCode, Bundle data) {
        if (!isAdded()) {
            return;
        }

        // REQUEST_LOGIN is the request code used when starting login from this page.
        if (requestCode == UserActionManager.REQUEST_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                AppLinkRouter.lockIfNeeded(getActivity());
            }
        }
    }

    public final void prefetchLoginInfo() {
        if (!AccountPrefs.hasSession()) {
            return;
        }
        new CommonRequestParams();
    }

    /**
     * A login change re-runs the pendant logic through refreshPendant.
     */
    @Override
    public void onLoginChanged(String phoneNumber) {
        refreshPendant();//用户登录后刷新
    }

    /**
     * Ends the pull-to-refresh indicator, then, only when the pendant manager exists and the
     * fragment is visible, enables it and shows it if the data's pendant.show is 1 or switches it
     * to float mode otherwise; it reads userCenterInfoData, so data must have been applied first.
     */
    public void refreshPendant() {
        refreshLayout.refreshComplete();
        if (userInfoCache != null && isVisible()) {
            userInfoCache.setEnabled(true);

            UserCenterInfo.Pendant pendant = userCenterInfoData.pendant;
            if (pendant != null && pendant.show == 1) {
                userInfoCache.showIfReady(getUserVisibleHint());
            } else {
                userInfoCache.showFloat();
            }
        }
    }

    /**
     * A login started here passes this fragment as the listener, so the result reaches
     * onUserActionResult with REQUEST_LOGIN.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_un_login) {

            UserActionManager.getInstance().start(getActivity(), UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN, this);
        } else if (id == R.id.img_setting) {
            NewSettingActivity.start(getContext());
            AnalyticsTracker2.record(2040);
            AnalyticsTracker2.onEvent("3.0_mine_setup_click");
        } else if (id == R.id.img_message) {
            MessageCenterActivity.start(getContext());
            AnalyticsTracker2.trackClick("mypage_messager", "个人中心_消息中心", "消息中心");
        } else if (id == R.id.tv_service) {
            // The service link opens only when the footer carries a URL; the click is recorded
            // either way, and bindOnlineService shows the text based on the title alone.
            if (userCenterInfoData.footer != null) {
                if (!TextUtils.isEmpty(userCenterInfoData.footer.onlineCustomerUrl)) {
                    AppLinkRouter.openLink(getContext(), userCenterInfoData.footer.onlineCustomerUrl);
                }
            }
            AnalyticsTracker2.record(2051);
            AnalyticsTracker2.onEvent("3.0_mine_service_online_click");
        } else if (id == R.id.img_head) {
            // The head click opens login with the same REQUEST_LOGIN request code when there is no
            // session.
            if (!AccountPrefs.hasSession()) {
                UserActionManager.getInstance().start(getActivity(), UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN, this);
                return;
            }
            // With a session the head image opens header.url when present; nothing happens when it
            // is empty.
            if (userCenterInfoData.header != null) {
                if (!TextUtils.isEmpty(userCenterInfoData.header.url)) {
                    AppLinkRouter.openLink(getContext(), userCenterInfoData.header.url);
                }
            }
        }
    }

    /**
     * Only UiEvents from HOME_FRAGMENT_TAG are handled; code 11 carries an Integer unread count
     * and code 12 hides the badge, and other codes are ignored.
     */
    public final void onMessageEvent(Object obj) {
        if (obj instanceof UiEvent) {
            UiEvent event = (UiEvent) obj;
            Object tag = event.getSource();
            if (UiEvent.HOME_FRAGMENT_TAG.equals(tag)) {
                //首页消息数目改变的消息
                if (event.getCode() == 11) {
                    int count = 0;
                    count = (Integer) event.getPayload();

                    // Counts above 99 are capped, e.g. 150 shows "99" and 5 shows "5"; zero or a
                    // negative count hides the badge.
                    if (count > 0) {
                        messageCountText.setVisibility(View.VISIBLE);
                        messageCountText.setText(count > 99 ? String.valueOf(99) : String.valueOf(event.getPayload()));
                    } else {
                        messageCountText.setVisibility(View.GONE);
                    }
                } else if (event.getCode() == 12) {
                    messageCountText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * On show, the login baseline is brought up to date, data and update hint are refreshed and
     * the view is tracked; on hide, the marquee is paused.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AppLogger.debugWithTag(tag, "---onHiddenChanged----- hidden=" + hidden);

        if (!hidden) {
            // When either the login flag or the session id differs from the stored baseline, both
            // are replaced with the current values; lastSessionKey must not be null here.
            if (wasLoggedIn.get() != AccountPrefs.hasSession() || !lastSessionKey.equals(AccountPrefs.getSessionId())) {
                lastSessionKey = AccountPrefs.getSessionId();
                wasLoggedIn.set(AccountPrefs.hasSession());
            }
            refreshUserInfo();
            checkUpdate();

            trackPageView();

            if (marqueeView != null) {
                marqueeView.resume();
            }
        } else {
            marqueeView.pause();
        }
    }

    /**
     * Unlike onHiddenChanged, a resume only reloads when the page is active to the user or on the
     * very first resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        AppLogger.debugWithTag(tag, "---onResume----- isFragmentShow = " + isActiveToUser() + ",isFirstComming = " + isFirstComming);

        // isFirstComming makes the first resume load data even when isActiveToUser() is still
        // false.
        if (isActiveToUser() || isFirstComming) {
            isFirstComming = false;
            wasLoggedIn.set(AccountPrefs.hasSession());
            refreshUserInfo();
        }

        // The marquee resumes on every resume, even when no reload happens.
        if (marqueeView != null) {
            marqueeView.resume();
        }
    }

    /**
     * Stops moving parts while paused: the pendant drops to float mode, the banner stops and the
     * marquee pauses only if it is running.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (userInfoCache != null) {
            userInfoCache.showFloat();
        }
        if (bannerHelper != null) {
            bannerHelper.stop();
        }
        if (marqueeView != null) {
            if (marqueeView.isRunning()) {
                marqueeView.pause();
            }
        }
    }

    /**
     * The bus subscription is released before super.onDestroy so onMessageEvent is no longer
     * called on views that are going away.
     */
    @Override
    public void onDestroy() {
        if (userInfoCache != null) {
            userInfoCache.hideFloat();
        }
        if (requestSubscription != null) {
            requestSubscription.unsubscribe();
        }

        super.onDestroy();
    }

    /**
     * The pendant is shown only when the page is both visible and resumed; in any other
     * combination it goes to float mode.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (userInfoCache != null) {
            if (isVisibleToUser && isResumed()) {
                userInfoCache.showIfReady(true); //对用户可见才显示
            } else {
                userInfoCache.showFloat();
            }
        }
    }

    /**
     * 登录时显示消息入口并监听消息数目，未登录时隐藏
     */
    public final void refreshUserInfoVisibility() {
        // The event-bus subscription is reused while active, so repeated applies do not stack
        // subscribers; it is only recreated after it has been unsubscribed.
        if (AccountPrefs.hasSession()) {
            messageImage.setVisibility(View.VISIBLE);
            if (requestSubscription == null || requestSubscription.isUnsubscribed()) {
                requestSubscription = EventBus.getDefault().toObservable().subscribe(obj -> onMessageEvent(obj));
            }
            return;
        }
        // Without a session both the icon and any leftover unread badge are hidden.
        messageCountText.setVisibility(View.GONE);
        messageImage.setVisibility(View.GONE);
    }

    //加载设置用户头像，顶部状态栏相关信息
    public final void bindUserHeader() {
        // The logged-in header shows the name and a default head picture; the unlogged layout is
        // shown instead when there is no session.
        if (AccountPrefs.hasSession()) {
            userInfoLayout.setVisibility(View.VISIBLE);
            unLoginLayout.setVisibility(View.GONE);
            if (userCenterInfoData.header != null) {
                nameText.setText(userCenterInfoData.header.name);
                if (!TextUtils.isEmpty(userCenterInfoData.header.namePic)) {
                    String namePic = userCenterInfoData.header.namePic;
                    // Takes the text after the last slash, e.g. "a/b/c.png" gives "c.png"; with no
                    // slash lastIndexOf gives -1 and the whole string is used.
                    String endparam = namePic.substring(namePic.lastIndexOf("/") + 1);//拿到图片名字
                    // The file name only selects one of two bundled default pictures; the remote
                    // image itself is not loaded here.
                    if ("avatar-female.3e896be00b.png".equals(endparam)) {
                        headImage.setImageResource(R.mipmap.ic_default_head_woman);
                    } else {
                        headImage.setImageResource(R.mipmap.ic_default_head);
                    }

                }
            }
        } else {
            userInfoLayout.setVisibility(View.GONE);
            unLoginLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 保险相关信息
     */
    public final void bindInsurance() {
        // The click listener is set only when a URL is present, and it reads the URL at click time
        // from the current userCenterInfoData.
        if (this.userCenterInfoData.baoxianAsset != null) {
            insuranceLayout.setVisibility(View.VISIBLE);
            insuranceText.setText(this.userCenterInfoData.baoxianAsset.title);
            if (!TextUtils.isEmpty(this.userCenterInfoData.baoxianAsset.url)) {
                insuranceLayout.setOnClickListener(v -> {
                    AppLinkRouter.openLink(getContext(), this.userCenterInfoData.baoxianAsset.url);
                });
            }
        } else {
            insuranceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 根据内容高度适当调整top margin，留出适合距离
     */
    public final void postAdjustTopMargin() {
        // Posting defers the measurement until after the pending layout pass, so getHeight sees
        // the content just bound.
        mineContainer.post(this::adjustTopMargin);
    }

    /**
     * First normalises the container height to a 24dp logo margin, then either keeps 24dp or
     * pushes the logo down to fill the screen. At density 1 with an 800px screen, marginValue is
     * 750; a 600px container with a 100px margin normalises to 524, leaving 226, so the margin
     * becomes 216. A normalised height of 750 or more keeps 24.
     */
    public final void adjustTopMargin() {

        int height = mineContainer.getHeight();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
        int topMargin = layoutParams.topMargin;

        if (topMargin != (int) (DisplayUtil.dp2px(NcfApplication.getApplication(), 24))) {
            height += ((int) (DisplayUtil.dp2px(NcfApplication.getApplication(), 24))) - topMargin;
        }

        int marginValue = getResources().getDisplayMetrics().heightPixels - DisplayUtil.dp2px(NcfApplication.getApplication(), 50);

        if (height >= marginValue) {
            layoutParams.topMargin = ((int) (DisplayUtil.dp2px(NcfApplication.getApplication(), 24)));
        } else {
            int remain = marginValue - height;
            layoutParams.topMargin = remain - ((int) (DisplayUtil.dp2px(NcfApplication.getApplication(), 10)));
        }
        logoImage.setLayoutParams(layoutParams);
    }

    /**
     * 拼接公告文字
     */
    public final String joinNoticeText(List<UserCenterInfo.NoticeItem> list) {

        // Joins the notice contents with eight spaces between items, e.g. ["A", "B"] gives "A
        // B"; an empty list gives "" and a null content is appended as "null".
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                stringBuilder.append("        ");
                stringBuilder.append(list.get(i).content);
            } else {
                stringBuilder.append(list.get(i).content);
            }
        }

        return stringBuilder.toString();
    }

    // 查询用户信息
    public void requestUserSession() {
        // The common parameters are sent as a JSON body; the session check and the follow-up page
        // load both run from this request's callbacks.
        RequestParamsSource commonRequestParams = new CommonRequestParams();

        String jsonString = new JSONObject(commonRequestParams.getParams()).toString();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        new RequestHandler<UserSessionModel>().execute(ApiService2.create(ApiClient.getServerUrl()).queryUserSession(body),
                new SHNCFResponse<UserSessionModel>(getContext(), false) {
                    @Override
                    public void onSuccessData(UserSessionModel response) {
                        super.onSuccessData(response);
                        // A reply with no result logs the user out, so the page loaded in
                        // onCompleted is built for the logged-out state.
                        if (response == null || response.apiResult == null) {
                            AccountPrefs.logout();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Chained here so the page data is always requested after the session
                        // check has finished.
                        loadUserCenterInfo(); // 加载个人中心个人信息
                    }
                });
    }

    /**
     * 拼接公告消息
     *
     * @param subItems NoticeItem对象
     * @return 公告消息
     */
    public final List<String> buildNoticeStrings(List<UserCenterInfo.NoticeItem> subItems) {

        // Produces one marquee line per notice item in the same order; both branches add the
        // item's content.
        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < subItems.size(); i++) {

            if (i > 0) {
                stringList.add(subItems.get(i).content);
            } else {
                stringList.add(subItems.get(i).content);
            }
        }

        return stringList;
    }

    /**
     * 绑定公告
     */
    public final void bindNotice() {
        // The notice shows only with at least one sub-item; the marquee gets every item's content,
        // and the click uses the first item's URL for the whole notice, captured when it is bound.
        UserCenterInfo.Header header = userCenterInfoData.header;
        if (header != null) {
            UserCenterInfo.Notice notice = header.notice;
            if (notice != null) {
                List<UserCenterInfo.NoticeItem> subItems = notice.subItems;
                if (subItems != null && subItems.size() > 0) {
                    noticeLayout.setVisibility(View.VISIBLE);
                    marqueeView.setItems(buildNoticeStrings(userCenterInfoData.header.notice.subItems));
                    String url = userCenterInfoData.header.notice.subItems.get(0).url;
                    noticeClickLayout.setOnClickListener(v -> onNoticeClick(url, v));
                    return;
                }
            }
        }
        // Clearing the listener stops a hidden notice from reacting to a click bound for older
        // data.
        noticeClickLayout.setOnClickListener(null);
        noticeLayout.setVisibility(View.GONE);
    }

    /**
     * 添加在线服务
     */
    public final void bindOnlineService() {
        // Visibility depends only on the title; the URL is checked separately in onClick.
        if (this.userCenterInfoData.footer != null && !TextUtils.isEmpty(this.userCenterInfoData.footer.onlineCustomerTitle)) {
            onlineServiceText.setText(this.userCenterInfoData.footer.onlineCustomerTitle);
            onlineServiceText.setVisibility(View.VISIBLE);
        } else {
            onlineServiceText.setVisibility(View.GONE);
        }
    }

    /**
     * 添加等级信息
     */
    public final void bindLevelBar() {
        // With a level bar, rvContainer is moved down by 35dp with 2dp top padding and the user
        // margin is set to 60dp; without one, the margin goes to 0 and the user margin to 61dp.
        // The casts need FrameLayout parents, and Color.parseColor throws on an unknown colour
        // string; such exceptions are caught and printed, which can leave the views partly
        // updated.
        try {
            if (this.userCenterInfoData.header != null && this.userCenterInfoData.header.levelbar != null) {
                vipLayout.setVisibility(View.VISIBLE);
                rvContainer.setBackgroundResource(R.drawable.bg_rectangle_8_2);
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) rvContainer.getLayoutParams();
                layoutParams2.topMargin = DisplayUtil.dp2px(getContext(), 35);
                rvContainer.setLayoutParams(layoutParams2);
                rvContainer.setPadding(0, DisplayUtil.dp2px(getContext(), 2), 0 , 0);

                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) userMarginView.getLayoutParams();
                layoutParams3.topMargin = DisplayUtil.dp2px(getContext(), 60);
                userMarginView.setLayoutParams(layoutParams3);

                if (TextUtils.isEmpty(this.userCenterInfoData.header.levelbar.levelName)) {
                    levelNameText.setVisibility(View.GONE);
                    vipImage.setVisibility(View.GONE);
                } else {
                    levelNameText.setText(this.userCenterInfoData.header.levelbar.levelName);
                    vipImage.setVisibility(View.VISIBLE);
                    levelNameText.setVisibility(View.VISIBLE);
                }

                vipTipText.setText(this.userCenterInfoData.header.levelbar.levelDesc);

                if (!TextUtils.isEmpty(this.userCenterInfoData.header.levelbar.levelNameColor)) {
                    vipTipText.setTextColor(Color.parseColor(this.userCenterInfoData.header.levelbar.levelNameColor));
                    levelNameText.setTextColor(Color.parseColor(this.userCenterInfoData.header.levelbar.levelNameColor));
                }

                if (!TextUtils.isEmpty(this.userCenterInfoData.header.levelbar.url)) {
                    vipLayout.setOnClickListener(v -> {
                        onVipTipClick(v);
                    });
                }

                if (!TextUtils.isEmpty(this.userCenterInfoData.header.levelbar.vipIcon)) {
                    Glide.with(getContext()).load(this.userCenterInfoData.header.levelbar.vipIcon).into(vipImage);
                }

                TextUtils.isEmpty(this.userCenterInfoData.header.levelbar.barBgPic);
            } else {
                vipLayout.setVisibility(View.GONE);
                rvContainer.setBackgroundResource(R.drawable.bg_rectangle_8);
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) rvContainer.getLayoutParams();
                layoutParams2.topMargin = 0;
                rvContainer.setLayoutParams(layoutParams2);
                rvContainer.setPadding(0, 0, 0 , 0);

                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) userMarginView.getLayoutParams();
                layoutParams3.topMargin = DisplayUtil.dp2px(getContext(), 61);
                userMarginView.setLayoutParams(layoutParams3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定会员卡
     */
    public final void bindVipCards() {
        // The card strip is hidden when there is no header or neither a level bar nor a benefit;
        // otherwise each of the two cards is shown or hidden on its own.
        if (userCenterInfoData.header == null || (userCenterInfoData.header.levelbar == null && userCenterInfoData.header.getBenefit() == null)) {
            vipScrollView.setVisibility(View.GONE);
            vipBackground.setBackgroundResource(R.drawable.bg_rectangle_8);
        } else {
            vipScrollView.setVisibility(View.VISIBLE);
            bindScrollListener(); //会员卡曝光埋点监听
            vipBackground.setBackgroundResource(R.mipmap.ic_mine_vip_sign_in_bg);

            // The app VIP card shows the icon, level name, expiry date (hidden when empty) and
            // upgrade tip, and opens the level bar URL only when one is present.
            if (userCenterInfoData.header.levelbar != null) {
                appVipLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userCenterInfoData.header.levelbar.vipIcon)) {
                    GlideRequestWrapper.with(getContext()).loadString(userCenterInfoData.header.levelbar.vipIcon).intoImageView(appVipLevelIcon);
                }
                appVipLevelName.setText(userCenterInfoData.header.levelbar.levelName);

                if (!TextUtils.isEmpty(userCenterInfoData.header.levelbar.getExpDate())) {

                    appVipDate.setVisibility(View.VISIBLE);
                    appVipDate.setText(String.format(getResources().getString(R.string.str_vip_end_date), userCenterInfoData.header.levelbar.getExpDate()));
                } else {
                    appVipDate.setVisibility(View.GONE);
                }
                appVipUpgradeScore.setText(userCenterInfoData.header.levelbar.getAddLevelTip());

                if (!TextUtils.isEmpty(this.userCenterInfoData.header.levelbar.url)) {
                    appVipLayout.setOnClickListener(v -> onVipClick(v));
                }
            } else {
                appVipLayout.setVisibility(View.GONE);
            }

            if (userCenterInfoData.header.getBenefit() != null) {
                appletVipLayout.setVisibility(View.VISIBLE);
                // The intro scroll animation is queued only when the second card exists.
                scrollToVipLayout();
                final UserCenterInfo.Benefit benefit = userCenterInfoData.header.getBenefit();

                String hint = "";
                String vipDes = "";
                int imgVipState = R.mipmap.ic_mine_applet_vip_activate;
                int imgVipType = R.mipmap.ic_mine_applet_vip_expiration_icon;
                int imgVipBg = R.mipmap.ic_mine_applet_vip_expiration_bg;

                // An isValid of 0 and an isValid of 1 each get their own texts and icons, and any
                // other value is handled by the default branch. Only the default branch sets the
                // applet VIP flag to true. In that branch, an OFFICIAL card with 2 overdue days
                // shows "还有2天过期" plus the renewal note, while 5 days shows no hint and the benefit
                // tip as description; any other card type uses the trial icon.
                switch (benefit.getIsValid()) {
                    case 0: //未开通
                        hint = "免费领";
                        vipDes = "·全年0.01元申购基金";
                        AccountPrefs.setAppletVip(false);
                        break;
                    case 1: //过期
                        vipDes = "";
                        hint = benefit.getBenefitTip();
                        imgVipState = R.mipmap.ic_mine_applet_vip_renew;
                        imgVipType = 0;
                        AccountPrefs.setAppletVip(false);
                        break;
                    default: //未过期
                        imgVipBg = R.mipmap.ic_mine_applet_vip_bg;
                        AccountPrefs.setAppletVip(true);
                        if ("OFFICIAL".equals(benefit.getCaredType())) { //正式
                            imgVipState = R.mipmap.ic_mine_applet_vip_official;
                            imgVipType = R.mipmap.ic_mine_applet_vip_official_icon;

                            if (benefit.getOverdueDay() <= 3) {
                                hint = "还有" + benefit.getOverdueDay() + "天过期";
                                vipDes = " 过期前续费不涨价";
                            } else {
                                hint = "";
                                vipDes = benefit.getBenefitTip();
                            }
                        } else { //试用
                            imgVipState = R.mipmap.ic_mine_applet_vip_official;
                            imgVipType = R.mipmap.ic_mine_applet_vip_experience_icon;
                            vipDes = benefit.getBenefitTip();
                        }
                        break;
                }

                appletVipBg.setImageResource(imgVipBg);
                appletVipState.setImageResource(imgVipState);

                // An imgVipType of 0 means the type icon is not shown; INVISIBLE keeps its space
                // so the card layout does not shift.
                if (imgVipType != 0) {
                    appletVipType.setVisibility(View.VISIBLE);
                    appletVipType.setImageResource(imgVipType);
                } else {
                    appletVipType.setVisibility(View.INVISIBLE);
                }

                if (!TextUtils.isEmpty(hint)) {
                    appletVipHint.setVisibility(View.VISIBLE);
                    appletVipHint.setText(hint);
                } else {
                    appletVipHint.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(vipDes)) {
                    appletVipDes.setVisibility(View.VISIBLE);
                    appletVipDes.setText(vipDes);
                } else {
                    appletVipDes.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(benefit.getExpDate())) {
                    appletVipDate.setVisibility(View.VISIBLE);
                    appletVipDate.setText(String.format(getResources().getString(R.string.str_vip_end_date), benefit.getExpDate()));
                } else {
                    // INVISIBLE rather than GONE keeps the card height the same whether or not an
                    // expiry date is present.
                    appletVipDate.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(benefit.getUrl())) {
                    // The benefit is captured in the lambda; onAppletVipClick adds the user's
                    // details to its URL.
                    appletVipLayout.setOnClickListener(v -> onAppletVipClick(benefit, v));
                }
            } else {
                appletVipLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 布局完成后执行一次会员卡滚动视图的处理
     */
    public final void scrollToVipLayout() {
        // The listener removes itself after its first callback, so each call plays the intro
        // animation once, after the next layout pass.
        vipScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                vipScrollView.playIntroAnimation();
                vipScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 非缓存数据时才允许会员卡曝光埋点
     */
    public final boolean isExposureEnabled() {
        // Cached data never produces exposure events; only data applied from a fresh response
        // does.
        return !fromCache;
    }

    /**
     * 添加会员卡曝光监听
     */
    public final void bindScrollListener() {
        // The strip's first child must be a LinearLayout whose children at index 1 and 3 are the
        // two cards; the two Rects are allocated once and reused by every scroll callback.
        Rect appVipRect =  new Rect();
        Rect appAppletVipRect =  new Rect();
        LinearLayout linearLayout = (LinearLayout)vipScrollView.getChildAt(0);
        View appVipFrameLayout = linearLayout.getChildAt(1); //会员卡
        View appAppletVipFrameLayout = linearLayout.getChildAt(3); //星球卡

        if(appVipFrameLayout != null && appAppletVipFrameLayout != null) {
            vipScrollView.setScrollViewListener((view, x, y, oldx, oldy) -> {
                trackMembershipExposure(appVipFrameLayout, appVipRect, appAppletVipFrameLayout, appAppletVipRect,
                        view, x,  y,  oldx, oldy);
            });
        }
    }

    /**
     * Called on each scroll callback; every card that passes the visibility threshold at that
     * moment is tracked.
     */
    public final void trackMembershipExposure(View appVipFrameLayout,Rect appVipRect,View appAppletVipFrameLayout, Rect appAppletVipRect,
                                         CustomHorizontalScrollView vipScrollView,int x, int y, int oldx, int oldy) {
        // 滚动可见区域大于卡片宽度的三分之二即可视为曝光
        if (appVipFrameLayout.getGlobalVisibleRect(appVipRect)) {
            // The threshold uses integer division, e.g. a 300px card needs more than 200px visible
            // and a 100px card more than 66px.
            if (appVipRect.width() > (appVipFrameLayout.getMeasuredWidth() / 3) * 2) {
                if (isExposureEnabled()) {
                    AnalyticsTracker2.trackView("mypage_membership_ncf",
                            "个人中心_会员卡_财富卡",
                            "会员卡", eventParams);
                }
            }
        }
        if (appAppletVipFrameLayout.getGlobalVisibleRect(appAppletVipRect)) {
            if (appAppletVipRect.width() > (appAppletVipFrameLayout.getMeasuredWidth() / 3) * 2) {
                if (isExposureEnabled()) {
                    AnalyticsTracker2.trackView("mypage_membership_planet",
                            "个人中心_会员卡_星球卡",
                            "会员卡", eventParams);
                }
            }
        }
    }

    /**
     * 绑定活动资产
     */
    public final void bindActAssets() {
        // The list is cleared first, so a response without assets leaves the grid empty. More than
        // three assets switch to four columns, e.g. five assets lay out as four plus one; up to
        // three use three columns, and an empty list leaves the span unchanged.
        assetList.clear();
        if (userCenterInfoData.header != null && userCenterInfoData.header.actAssetList != null && userCenterInfoData.header.actAssetList.size() > 0) {
            if (userCenterInfoData.header.actAssetList.size() > 3) {
                gridLayoutManager.setSpanCount(4);
            } else {
                gridLayoutManager.setSpanCount(3);
            }
            assetList.addAll(userCenterInfoData.header.actAssetList);
        }
        userInfoAdapter.refreshList();
    }

    /**
     * 绑定轮播图
     */
    public final void bindBanner() {
        // Only a null list hides the banner; an empty list still shows the shadow and is passed to
        // the helper.
        if (bannerItems == null) {
            bannerShadow.setVisibility(View.GONE);
            return;
        }
        bannerShadow.setVisibility(View.VISIBLE);
        // The helper is created once and reused; each apply re-binds it to the current items.
        if (bannerHelper == null) {
            bannerHelper = new BannerHelper(11);
        }
        bannerHelper.bind(sliderBanner, bannerItems, null);
    }

    /**
     * 显示临时提示信息
     *
     * @param dataEntity 提示信息内容
     */
    public final void showEventDialog(DqModel.DataEntity dataEntity) {
        // Does nothing without a session; an entity that is null or whose show value is not 1 goes
        // to onNoDialog instead, and an already visible dialog is left as it is.
        if (!AccountPrefs.hasSession()) {
            return;
        }
        if (dataEntity != null) {
            if (dataEntity.getShow() != 1) {
                onNoDialog();
                return;
            }
        } else {
            onNoDialog();
            return;
        }
        if (popupDialog == null || !popupDialog.isShowing()) {
            popupDialog = new ProductNoticeDialog(getActivity(), dataEntity);
            popupDialog.show();
        }
    }

    /**
     * 绑定页面模板资源
     */
    public final void bindTemplates() {
        // All section outputs are reset before the loop, so any section type absent from the new
        // template stays hidden. Each item type fills one section, and a later item of the same
        // type overwrites an earlier one.
        String topTitle = "";
        String wealthTitle = "";
        int wealthStyle = 0;
        int topCols = 0;

        this.topMenuEntities = null;
        this.wealthEntities = null;
        bannerItems = null;
        welfareCalendarView.setVisibility(View.GONE);

        if (userCenterInfoData.template != null && userCenterInfoData.template.template != null && userCenterInfoData.template.template.size() > 0) {
            List<FeedItem> itemList = HomeItemFactory.buildTemplateItems(userCenterInfoData.template.template, "mine");

            for (int i = 0; i < itemList.size(); i++) {
                FeedItem item = itemList.get(i);
                int itemType = item.getItemType();
                if (itemType == 4) {
                    topMenuEntities = item.getDataList();
                    topCols = 4;

                    try {
                        // Non-numeric content keeps the default of four columns, e.g. "5" gives 5
                        // and "" gives 4.
                        topCols = Integer.parseInt(item.getContent());
                    } catch (Exception e) {

                    }

                    topTitle = item.getTitle();
                } else if (itemType == 8 || itemType == 13) {
                    wealthEntities = item.getDataList();
                    wealthTitle = item.getTitle();
                    // Type 13 selects the pager style and type 8 the list style.
                    wealthStyle = itemType == 13 ? 1 : 0;
                } else if (itemType == 2) {
                    bannerItems = item.getItems();
                } else if (itemType == 33) {
                    welfareCalendarView.setVisibility(View.VISIBLE);
                    item.setDynamicLabel(userCenterInfoData.getDynamicLabel());
                    welfareCalendarView.setData(item);
                }
            }
        }
        bindTopMenu(topTitle, topCols);
        // The pager is used only for type 13 with more than one entity; e.g. a type 13 section
        // with a single entity falls back to the list.
        if (wealthStyle == 0 || wealthEntities == null || wealthEntities.size() <= 1) {
            bindWealthList(wealthTitle);
        } else {
            bindWealthPager(wealthTitle);
        }
        bindBanner();
    }

    /**
     * 绑定头部图标
     *
     * @param title 头部标题
     * @param cols  头部列数
     */
    public final void bindTopMenu(String title, int cols) {
        // The adapter and its grid are built only on the first call; later calls refresh the items
        // and the report flag but keep the first call's column count.
        if (topMenuEntities != null && topMenuEntities.size() != 0) {
            menuContentLayout.setVisibility(View.VISIBLE);
            menuNameText.setText(title);
            if (topIconAdapter == null) {
                topIconAdapter = new HomeTopIconAdapter2(getActivity(), topMenuEntities);
                // Reporting is disabled for cached data, in line with isExposureEnabled.
                topIconAdapter.setReportDisabled(fromCache);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), cols);
                menuContainer.setLayoutManager(gridLayoutManager);
                menuContainer.setAdapter(topIconAdapter);
                // 解决嵌套滑动问题
                menuContainer.setNestedScrollingEnabled(false);
            } else {
                topIconAdapter.setReportDisabled(fromCache);
                topIconAdapter.refreshItems(topMenuEntities);
            }
        } else {
            menuContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A large starting page index; the counter shows index modulo list size plus one, e.g. with 3
     * entities 100000 % 3 = 1 shows "2/3". It is updated on page selection, so a rebind opens on
     * the last selected page.
     */
    public int pageNumber = 100000;

    /**
     * 绑定Viewpager类型“猜你喜欢”
     *
     * @param wealthTitle 卡列表标题
     */
    public final void bindWealthPager(String wealthTitle) {
        // The pager and the horizontal list share the section; this method shows the pager and
        // hides the list.
        hsLayout.setVisibility(View.GONE);
        wealthViewPager.setVisibility(View.VISIBLE);
        horizontalLayout.setVisibility(View.GONE);
        if (wealthEntities == null || wealthEntities.size() == 0) {
            suggestNameText.setVisibility(View.GONE);
            suggestContentLayout.setVisibility(View.GONE);
        } else {
            currentText.setVisibility(View.VISIBLE);
            countTotalText.setVisibility(View.VISIBLE);
            suggestContentLayout.setVisibility(View.VISIBLE);
            suggestNameText.setVisibility(View.VISIBLE);
            suggestNameText.setText(wealthTitle);
            countTotalText.setText("/" + wealthEntities.size());
            currentText.setText("" + (pageNumber % wealthEntities.size() + 1));
            // A new adapter is built on every call and handed the pager before it is attached.
            WealthCenterAdapter2 pagerAdapter = new WealthCenterAdapter2(getContext());
            pagerAdapter.setPagerData(wealthViewPager, wealthEntities);
            wealthViewPager.setAdapter(pagerAdapter);
            wealthViewPager.setCurrentItem(pageNumber);
            wealthViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {
                    // The same modulo mapping as the initial text, so the counter stays between 1
                    // and the list size for any index.
                    currentText.setText("" + (i % wealthEntities.size() + 1));
                    pageNumber = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    /**
     * 绑定“猜你喜欢”列表
     *
     * @param wealthTitle 卡列表标题
     */
    public final void bindWealthList(String wealthTitle) {
        // Previous cards are removed first, then one card is inflated per entity; the loop stops
        // at the first null entity, so later entities are not shown.
        hsLayout.setVisibility(View.VISIBLE);
        wealthViewPager.setVisibility(View.GONE);
        horizontalLayout.setVisibility(View.VISIBLE);
        currentText.setVisibility(View.GONE);
        countTotalText.setVisibility(View.GONE);
        hsLayout.removeAllViews();
        if (wealthEntities == null || wealthEntities.size() == 0) {
            suggestNameText.setVisibility(View.GONE);
            suggestContentLayout.setVisibility(View.GONE);
        } else {
            suggestContentLayout.setVisibility(View.VISIBLE);
            suggestNameText.setVisibility(View.VISIBLE);
            suggestNameText.setText(wealthTitle);
            for (int i = 0; i < wealthEntities.size(); i++) {

                View view = View.inflate(getContext(), R.layout.item_wealth_layout2, null);
                final HomeModel.DataBaseEntity entity = wealthEntities.get(i);
                TextView item_wealth_profit, item_wealth_tv_desc, item_wealth_tv_title_jingxuan, item_wealth_tv_title;
                LinearLayout item_wealth_ll_tags;
                RelativeLayout card;
                SpannableTextView previousIncomeItem;
                if (entity == null) {
                    break;
                }
                card = (RelativeLayout) view.findViewById(R.id.item_wealth_ll);
                item_wealth_profit = (SpannableTextView) view.findViewById(R.id.item_wealth_profit);
                item_wealth_tv_desc = (TextView) view.findViewById(R.id.item_wealth_tv_desc);
                item_wealth_tv_title_jingxuan = (TextView) view.findViewById(R.id.item_wealth_tv_title_jingxuan);
                item_wealth_tv_title = (TextView) view.findViewById(R.id.item_wealth_tv_title);
                item_wealth_ll_tags = (LinearLayout) view.findViewById(R.id.item_wealth_ll_tags);
                previousIncomeItem = (SpannableTextView) view.findViewById(R.id.item_wealth_add_profit);
                TextView item_wealth_tv_benefit = (TextView) view.findViewById(R.id.item_wealth_tv_benefit);
                TextView item_wealth_tv_add = (TextView) view.findViewById(R.id.tv_add);

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) card.getLayoutParams();
                // The card is narrower than the screen by 70dp with an 18dp right margin, e.g. a
                // 360dp screen gives a 290dp card.
                layoutParams1.width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(NcfApplication.getApplication(), 70);
                layoutParams1.rightMargin = DisplayUtil.dp2px(NcfApplication.getApplication(), 18);
                card.setLayoutParams(layoutParams1);
                // The image is downloaded to a file and decoded into a drawable that becomes the
                // card background once the download is ready.
                Glide.with(getContext()).download(entity.getImgSrc()).into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {

                        Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(MineFragment.this.getResources(), bitmap);
                        card.setBackground(bitmapDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                    }
                });

                if (entity.getTags() == null || entity.getTags().size() == 0) {
                    item_wealth_ll_tags.setVisibility(View.GONE);
                } else {
                    // Blank tags are dropped before the row is filled; a card whose tags are all
                    // blank still shows an empty tag row.
                    tagList.clear();
                    for (HomeModel.TagEntity tagEntity : entity.getTags()) {
                        if (!TextUtils.isEmpty(tagEntity.getTag())) {
                            tagList.add(tagEntity.getTag());
                        }
                    }
                    item_wealth_ll_tags.setVisibility(View.VISIBLE);
                    UiUtils.fillTags(getContext(), tagList, item_wealth_ll_tags, R.layout.item_label_tags);
                }

                item_wealth_tv_title_jingxuan.setText(entity.getTitle());
                item_wealth_tv_desc.setText(entity.getContent());

                // Product name, profit and rate fields are filled only for these four categories;
                // other categories, and a null one, keep the layout defaults.
                if ("FUND".equals(entity.getContentCategory()) || "BANK".equals(entity.getContentCategory()) || "TRUST".equals(entity.getContentCategory()) || "FUND_COMB".equals(entity.getContentCategory())) {
                    item_wealth_tv_title.setText(entity.getProductName());
                    item_wealth_profit.setText(entity.getIncrease());
                    item_wealth_tv_benefit.setText(entity.getIncreaseTip());
                    if (TextUtils.isEmpty(entity.getIncreaseRateTip())) {
                        item_wealth_tv_add.setVisibility(View.GONE);
                        previousIncomeItem.setVisibility(View.GONE);
                    } else {
                        item_wealth_tv_add.setVisibility(View.VISIBLE);
                        previousIncomeItem.setVisibility(View.VISIBLE);
                        previousIncomeItem.setText(entity.getIncreaseRateTip());
                    }
                }
                // The index is copied into a final so the click lambda reports this card's
                // position.
                final int position = i;
                card.setOnClickListener(v -> {
                    onWealthItemClick(entity, position, v);
                });
                hsLayout.addView(view);
            }
        }
    }

    /**
     * 设置消息数量
     *
     * @param unreadCount 消息数量
     */
    public void setMessageCount(int unreadCount) {
        // Uses the same cap as onMessageEvent: above 99 shows "99" and zero or less hides the
        // badge.
        int count = unreadCount;
        if (count > 0) {
            messageCountText.setVisibility(View.VISIBLE);
            messageCountText.setText(unreadCount > 99 ? String.valueOf(99) : String.valueOf(unreadCount));
        } else {
            messageCountText.setVisibility(View.GONE);
        }
    }

    /**
     * 修改TextView的compoundDrawable大小
     *
     * @param textView      需要修改的TextView
     * @param drawRes       需要修改的compoundDrawable资源id
     * @param checked       要修改还是要清空
     */
    public final void setCompoundIcon(TextView textView, int drawRes, boolean checked) {
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size first; passing false clears all four drawables.
        if (checked) {
            Drawable drawable = getContext().getResources().getDrawable(drawRes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setCompoundDrawablePadding(DisplayUtil.dip2px(getContext(),2));
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 设置视图的横向权重
     * @param view      视图
     * @param weight         权重
     */
    public final void setLayoutWeight(View view, float weight){
            // The second call replaces the first, leaving zero width, wrap-content height and the
            // given weight, so a horizontal LinearLayout parent decides the width from the weight.
            view.setLayoutParams(new LinearLayout.LayoutParams(0, RelativeLayout.LayoutParams.WRAP_CONTENT, 1));
            view.setLayoutParams(new LinearLayout.LayoutParams(0, RelativeLayout.LayoutParams.WRAP_CONTENT, weight));
        }

    /**
     * Tracks the click with the entity id, opens its target link, then reports the 1-based padded
     * position.
     */
    public final void onWealthItemClick(HomeModel.DataBaseEntity itemEntity, int position, View v) {
        AnalyticsTracker2.trackEvent(String.format("ncf_sh_wd_tj_card_%s", itemEntity.getId()), NcfApplication.getApplication().getString(R.string.event_center_title), NcfApplication.getApplication().getString(R.string.event_center_page), itemEntity.getClickTo(), itemEntity.getClickTo());
        AppLinkRouter.openLink(getContext(), itemEntity.getClickTo());
        // The position is 1-based and padded to two digits. Position 0 gives "_01", and position 9
        // gives "_10".
        AnalyticsTracker2.report(String.format("ncf_sh_sy_tj_card_%02d", position + 1), itemEntity.getClickTo());
    }

    /**
     * A non-empty URL opens as a link; otherwise all notice contents are joined and shown in a
     * dialog, which needs header.notice from the current data.
     */
    public final void onNoticeClick(String url, View v) {
        if (!TextUtils.isEmpty(url)) {
            AppLinkRouter.openLink(getContext(), url);
            return;
        } else {
            new TitleOkDialog(getContext(), joinNoticeText(userCenterInfoData.header.notice.subItems)).show();
        }
    }

    /**
     * The URL is read at click time from the current level bar.
     */
    public final void onVipTipClick(View v) {
        AppLinkRouter.openLink(getContext(), this.userCenterInfoData.header.levelbar.url);
    }

    /**
     * Tracks the card click under the same id as the exposure event, then opens the level bar URL.
     */
    public final void onVipClick(View v) {
        AnalyticsTracker2.trackClick(
                "mypage_membership_ncf",
                "个人中心_会员卡_财富卡",
                "会员卡");
        AppLinkRouter.openLink(getContext(), this.userCenterInfoData.header.levelbar.url);
    }

    /**
     * Tracks the click, then appends nickName, mobile and avatarUrl to the benefit URL by plain
     * string concatenation in that order.
     */
    public final void onAppletVipClick(UserCenterInfo.Benefit benefit, View v) {
        AnalyticsTracker2.trackClick(
                "mypage_membership_planet",
                "个人中心_会员卡_星球卡",
                "会员卡");
        AppLinkRouter.openLink(getContext(), benefit.getUrl()
                + "?nickName=" + userCenterInfoData.header.name
                + "&mobile=" + AccountPrefs.getPhoneNumber()
                + "&avatarUrl=" + userCenterInfoData.header.namePic);

    }

    /**
     * 是否显示分割线
     */
    public final void updateVipDividerVisibility() {
        // The divider is shown only without a session.
        if (AccountPrefs.hasSession()) {
            vipDividerBar.setVisibility(View.GONE);
            return;
        }
        vipDividerBar.setVisibility(View.VISIBLE);
    }

    /**
     * 展示个人中心弹窗
     *
     * @param popup 弹窗
     */
    public final void showPopup(final UserCenterInfo.Popup popup) {
        // A popup is shown only with a non-empty image. The same params map and ids are reused for
        // the show and click events, and the id is built from moudleId.
        if (popup != null && !TextUtils.isEmpty(popup.img)) {
            final Map params = new HashMap<>(3);
            params.put("page_name", "个人中心");
            params.put("page_id", "mypage");
            params.put("resources", "弹窗");
            final String trackId = "mypage_popup_" + popup.moudleId;
            final String trackTitle = "个人中心_弹窗_" + popup.contentName;
            if (isExposureEnabled()) {
                AnalyticsTracker2.trackShowWithParams(trackId, trackTitle, params);
            }
            // The dialog's listener routes clicks to onPopupClick with everything needed for
            // tracking.
            TransDialog transDialog = new TransDialog(getContext());
            transDialog.showImageUrl(popup.img);
            transDialog.setListener((dialog, v) -> {
                onPopupClick(popup, trackId, trackTitle, params, dialog, v);
            });
        }
    }

    /**
     * The dialog is always dismissed first. Click tracking and navigation happen only with a
     * non-empty link, while the record and report calls run in every case, with a null URL passed
     * as it is.
     */
    public final void onPopupClick(UserCenterInfo.Popup popup, String trackId, String trackTitle, Map params, Dialog dialog, View v) {
        String url = popup.linkurl;
        dialog.dismiss();
        if (url != null && !"".equals(url)) {
            AnalyticsTracker2.trackClickWithParams(trackId, trackTitle, params);
            AppLinkRouter.openLink(getContext(), url);
        }
        AnalyticsTracker2.record(2074);
        AnalyticsTracker2.report("tab_wode_tanchuang", url);
    }
}
