/*
 * Builds the settings screen. onCreate calls onBeforeExit, fills the grouped menu, wires the
 * views, starts an update check and styles the ICP text. The adapter renders the shared menuGroups
 * list, which applyUpdateStatus later changes in place to toggle a dot on the About item. Two
 * paths reach doLogout: the quit button when no QQ token is cached, and a matching UiEvent from
 * the event bus. The delete-account button opens a dialog whose OK is handled by
 * LogoutDialogListener.
 */
package com.pelnotor.nicaifu.ui.modules.setting.control;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.ui.base.NcfActivity;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.refreshlib.PtrClassicFrameLayout;
import com.pelnotor.nicaifu.refreshlib.PtrFrameLayout;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.modules.mine.model.UserCenterInfo;
import com.pelnotor.nicaifu.ui.modules.setting.adapter.SettingContainerAdapter;
import com.pelnotor.nicaifu.ui.setting.model.LogoutModel;
import com.pelnotor.nicaifu.ui.view.dialog.HorizontalDialog;
import com.pelnotor.nicaifu.update.UpdateManagerNew;
import com.pelnotor.nicaifu.update.model.UpdateResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Subscription;
import rx.observables.ConnectableObservable;

import unnamed.AccountPrefs;
import unnamed.AnalyticsTracker2;
import unnamed.ApiClient;
import unnamed.ApiService2;
import unnamed.ActivityResultListener;
import unnamed.ViewClicks;
import unnamed.CommonRequestParams;
import unnamed.EventBus;
import unnamed.MenuItem;
import unnamed.PtrHandler;
import unnamed.RequestHandler;
import unnamed.AppLinkRouter;
import unnamed.SettingsCache;
import unnamed.AppLogger;
import unnamed.UiEvent;

/**
 * 描述：   设置主界面
 */
public class NewSettingActivity extends BaseActivity implements ActivityResultListener {

    public TextView quitView;
    public TextView logoutView;

    /**
     * applyUpdateStatus changes items in place and uses the outer index as the adapter position it
     * refreshes.
     */
    public List<List<MenuItem>> menuGroups;

    public RecyclerView recyclerView;
    public SettingContainerAdapter adapter;
    public PtrClassicFrameLayout refreshLayout;
    public Subscription subscription;

    public static void start(Context context) {
        Intent intent = NcfActivity.buildIntent(context, NewSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fills five groups in display order: personal, protocols, push, about, service. The string
     * codes are what applyUpdateStatus matches on. The initial capacities are only hints, so the
     * personal group can grow to three entries.
     */
    private void initMenuData() {
        menuGroups = new ArrayList<>();

        List<MenuItem> personalGroup = new ArrayList<>(2);
        personalGroup.add(new MenuItem("0", "个人信息"));
        personalGroup.add(new MenuItem("1", "密码管理"));
        // Device management is listed only while a session exists, so the first group has two or
        // three items.
        if (AccountPrefs.hasSession()){
            personalGroup.add(new MenuItem("11", "设备管理"));
        }
        menuGroups.add(personalGroup);

        List<MenuItem> protocolGroup = new ArrayList<>(3);
        protocolGroup.add(new MenuItem("2", "我的协议"));
        protocolGroup.add(new MenuItem("6", "个人信息收集清单"));
        protocolGroup.add(new MenuItem("7", "共享个人信息清单"));
        menuGroups.add(protocolGroup);

        List<MenuItem> pushGroup = new ArrayList<>(1);
        pushGroup.add(new MenuItem("10", "推送管理"));
        menuGroups.add(pushGroup);

        List<MenuItem> aboutGroup = new ArrayList<>(1);
        aboutGroup.add(new MenuItem("4", "关于我们"));
        menuGroups.add(aboutGroup);

        List<MenuItem> serviceGroup = new ArrayList<>(5);
        serviceGroup.add(new MenuItem("9", "我的客户经理"));
        serviceGroup.add(new MenuItem("3", "客服与帮助"));
        menuGroups.add(serviceGroup);

        buildHomeRequest();
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.mine_refresh_header_view);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Returning false refuses every pull, so the frame gets its default settings but
                // no refresh starts from a drag.
                return false;
            }
        });
        refreshLayout.setDefaultSetings(this);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        UserCenterInfo mineUserInfo = SettingsCache.getMineUserInfo();
        // Falls back to the empty string if the cached info, its apiResult or its header is
        // missing. When a header is present, its url is passed as is.
        String imgUrl = "";
        if (mineUserInfo != null && mineUserInfo.apiResult != null && mineUserInfo.apiResult.header != null) {
            imgUrl = mineUserInfo.apiResult.header.url;
        }
        adapter = new SettingContainerAdapter(menuGroups, this, imgUrl);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        quitView = findViewById(R.id.tv_quit);
        logoutView = findViewById(R.id.tv_logout_account);
        if (!AccountPrefs.hasSession()){
            quitView.setVisibility(View.GONE);
            logoutView.setVisibility(View.GONE);
        }

        //响应关于退出的消息
        //需要监听用户退出逻辑
        ConnectableObservable tObservable = EventBus.getDefault().toObservable().publish();
        // Subscribing before connect attaches onUserEvent before the published stream starts
        // delivering.
        tObservable.subscribe(this::onUserEvent);
        // connect returns the Subscription for the shared upstream. It is kept in the field and
        // also handed to addSubscription.
        subscription = tObservable.connect();
        addSubscription(subscription);

        subscriptions.add(ViewClicks.clicks(quitView)
                .subscribe(this::onQuitClick));

        subscriptions.add(ViewClicks.clicks(logoutView)
                .subscribe(this::onLogoutClick));
    }

    public final void onUserEvent(Object event) {
        if (event instanceof UiEvent) {
            handleLogoutEvent((UiEvent) event);
        }
    }

    /**
     * Logs out only when no QQ token models are cached. A null number, a null list or an empty
     * list all lead to doLogout. One or more tokens make the click do nothing.
     */
    public final void onQuitClick(Object click) {
        if (SettingsCache.getQqNumber() != null && SettingsCache.getQqNumber().getQqTokenModels() != null && SettingsCache.getQqNumber().getQqTokenModels().size() > 0) {
            // 存在QQ授权信息时不执行退出
        } else {
            doLogout();
        }
    }

    /**
     * Shows the account-deletion confirmation. OK goes to LogoutDialogListener.onOk and Cancel
     * does nothing.
     */
    public final void onLogoutClick(Object click) {
        HorizontalDialog horizontalDialog = new HorizontalDialog(this);
        horizontalDialog.setButtonTexts("确认", "取消");
        horizontalDialog.setContentText("注销后，您的账户不可使用且账户信息将被删除，此手机号永久无法注册且该账户绑定的身份证号无法进行实名认证。");
        horizontalDialog.setTitleText("是否确认注销你财富账户?");
        horizontalDialog.setListener(new LogoutDialogListener(this));
        horizontalDialog.show();
    }

    /**
     * onAfterExit runs before the request is sent. Clearing the session and
     * going home happen only in onCompleted.
     */
    public final void doLogout() {
        onAfterExit();
        CommonRequestParams params = new CommonRequestParams();
        params.put("authSubject", "NICAIFU");

        // Only onCompleted is overridden, so other outcomes keep SHNCFResponse's own handling. The
        // request carries authSubject plus the common params.
        new RequestHandler<LogoutModel>().execute(ApiService2.create(ApiClient.getServerUrl()).logout(params.build()), new SHNCFResponse<LogoutModel>(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // onLockCleared is called before logoutAndGoHome, so it runs while the session
                // still exists.
                NewSettingActivity.this.onLockCleared();
                logoutAndGoHome(NewSettingActivity.this);
                AppLogger.debugWithTag("SettingsActivity", "用户退出！");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        setupActionBar(com.pelnotor.nicaifu.framework.R.drawable.ncf_img_back, getString(R.string.setting_setting));

        onBeforeExit();

        // initMenuData must come before initViews, because the adapter is built from menuGroups.
        initMenuData();
        initViews();

        // Runs after initViews, because the callback reaches applyUpdateStatus, which calls
        // adapter.notifyItemChanged.
        checkUpdate();

        setupIcpNumber(this, (TextView) findViewById(R.id.tv_icp_number));
    }

    /**
     * Writes a grey label, then the filing number in blue with no underline. Tapping the number
     * opens the filing lookup site through AppLinkRouter.
     */
    public static void setupIcpNumber(final Context mContext, TextView tvIntro) {
        SpanUtils.with(tvIntro)
                .append("APP备案编号：")
                .setForegroundColor(Color.parseColor("#A1ADBB"))
                .append("京ICP备17002376号-8A")
                .setClickSpan(Color.parseColor("#66b3ff"), false, v -> AppLinkRouter.openLink(mContext, "https://beian.miit.gov.cn/"))
                .create();
    }

    public final void checkUpdate() {
        UpdateManagerNew updateManager = new UpdateManagerNew(this);
        // The response goes straight to applyUpdateStatus. A null response hides the About dot.
        updateManager.checkUpdate(resp -> applyUpdateStatus(resp), false);
    }

    public static void logoutAndGoHome(NewSettingActivity activity) {
        activity.clearSessionAndGoHome();
    }

    /**
     * Records the event, clears the login, lets responses through again, opens MainActivity on tab 1,
     * then finishes this screen.
     */
    public final void clearSessionAndGoHome() {
        AnalyticsTracker2.onEvent(2066);
        AccountPrefs.logout();
        AccountPrefs.guideEnabled = true;
        MainActivity.startWithTab(NewSettingActivity.this, 1);
        finishActivity();
    }


    /**
     * Serializes appNameEnum, pageCode and platForm into a JSON string and wraps it as a UTF-8
     * application/json RequestBody. Key order follows HashMap iteration, so it is not fixed.
     */
    public void buildHomeRequest() {
        Map<String, Object> putBody = new HashMap<>(3);
        putBody.put("appNameEnum", "NCF");
        putBody.put("pageCode", "NCFHOME");
        putBody.put("platForm", "ANDROID");

        JSONObject jsonObject = new JSONObject(putBody);
        String jsonStr = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
    }

    /**
     * Both the payload "event_tag_user_logout" and the source "EXIT" must match. Putting the
     * literals first means a null payload or source just fails the match.
     */
    public final void handleLogoutEvent(UiEvent uiEvent) {
        if (uiEvent != null && "event_tag_user_logout".equals(uiEvent.getPayload())
                && "EXIT".equals(uiEvent.getSource())) {
            doLogout();
        }
    }

    /**
     * After the base handling, any returned result closes this screen if a session now exists;
     * without one it stays open.
     */
    @Override
    public void onUserActionResult(int requestCode, int resultCode, Bundle extras) {
        super.onUserActionResult(requestCode, resultCode, extras);
        if (AccountPrefs.hasSession()) {
            finish();
        }
    }

    /**
     * Finds the item with code "4" named 关于我们 in each group. It shows the dot for a non-null
     * response, hides it for null, then refreshes that group's row. With initMenuData's order that
     * item is in group 3, so notifyItemChanged(3) is called.
     */
    public final void applyUpdateStatus(UpdateResponse.UpdateResp updateData) {
        for (int i = 0; i < menuGroups.size(); i++) {
            List<MenuItem> group = menuGroups.get(i);
            for (int k = 0; k < group.size(); k++) {
                MenuItem item = group.get(k);
                if ("4".equals(item.getCode()) && "关于我们".equals(item.getName())) {
                    if (updateData == null) {
                        item.setShowDot(false);
                    } else {
                        item.setShowDot(true);
                    }
                    adapter.notifyItemChanged(i);
                    // break leaves only the inner loop, so later groups are still scanned.
                    break;
                }
            }
        }
    }
}
