/*
 * Runs the launch screen. On a first launch, startup waits behind a privacy-agreement dialog;
 * otherwise initApp runs at once. initApp reads push extras, starts fetches for app switches and
 * the splash ad, whose results go to SettingsCache, and sets up SDKs. It then shows a
 * network-usage alert for certain channels or goes straight to showSplashOrNavigate. A cached ad
 * image is shown with a skip countdown driven by ActivityHandler. When the countdown ends, or on
 * skip, on an ad tap or when no ad shows, navigateNext opens the guide after a version change, or
 * else MainActivity. The fields pushContent, nativePath, countdown and adClicked carry state
 * between these paths.
 */
package com.pelnotor.nicaifu.ui.welcome;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.jiguang.api.utils.JCollectionAuth;

import com.alipay.face.api.ZIMFacade;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.base.AppSwitchInfo;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.base.bottomtab.TabBarConfig;
import com.pelnotor.nicaifu.ui.setting.DebugConfigActivity;
import com.pelnotor.nicaifu.ui.view.dialog.HorizontalDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.AppInfoUtil;
import unnamed.DeviceUtils;
import unnamed.ApiService2;
import unnamed.NetworkUtils;
import unnamed.RequestHandler;
import unnamed.DisplayUtil;
import unnamed.AnalyticsTracker2;
import unnamed.SdkInitializer;
import unnamed.WebViewUtils;
import unnamed.CommonRequestParams;
import unnamed.SentryReporter;
import unnamed.ApiClient;
import unnamed.GlideRequestWrapper;
import unnamed.ChannelUtil;
import unnamed.AppLinkRouter;
import unnamed.RequestParamsSource;
import unnamed.SettingsCache;
import unnamed.LockPatternHelper;
import unnamed.PreferenceStore;
import unnamed.AppLogger;

/**
 * 开机页
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * Request code checked by the three permission callbacks and by onActivityResult; each resumes
     * startup when it sees this value.
     */
    public static final int REQUEST_CODE_PERMISSION = 122;

    /**
     * Ticks left in the skip countdown. Starting from 4, the label shows 跳过3, 跳过2, then 跳过1, one
     * tick per 1.5 s, and the fourth tick reaches 0 and sends message 2, about 4.5 s after the
     * start.
     */
    private int countdown = 4;
    /**
     * Set once the user taps skip or the ad; message 2 checks it so the end of the countdown does
     * not call navigateNext a second time.
     */
    private boolean adClicked = false;
    private ImageView adImageView;
    private TextView skipTextView;
    private View skipLayout;
    private View clickLayout;

    /**
     * Filled by parsePushExtras before navigation. A non-empty pushContent takes priority in
     * navigateNext, and a nativePath of -1 means no tab was requested.
     */
    private String pushContent = "";
    private int nativePath = -1;

    /**
     * Granted, denied and retried permissions all lead to the same call, so the outcome of the
     * request does not change the startup path.
     */
    @Override
    public void onPermissionsGranted(int requestCode,
            List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        if (REQUEST_CODE_PERMISSION == requestCode) {
            showSplashOrNavigate();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode,
            List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        if (REQUEST_CODE_PERMISSION == requestCode) {
            showSplashOrNavigate();
        }
    }

    @Override
    public void onPermissionsRetry(int requestCode) {
        if (REQUEST_CODE_PERMISSION == requestCode) {
            showSplashOrNavigate();
        }
    }

    /**
     * Carries message 1 (refresh the skip label) and message 2 (countdown finished) back to this
     * activity.
     */
    private ActivityHandler handler = new ActivityHandler(this);

    private Runnable countdownRunnable = new Runnable() {

        @Override
        public void run() {
            // Decrements first, so the label never shows the starting value of 4.
            countdown--;
            if (countdown <= 0) {
                handler.sendEmptyMessage(2);
            } else {
                // 倒计时
                handler.sendEmptyMessage(1);
                // 倒计时间隔1.5秒
                handler.postDelayed(this, 1500);
            }
        }
    };

    /**
     * Static and holding only a WeakReference, so queued messages do not keep a destroyed activity
     * reachable.
     */
    public static class ActivityHandler extends Handler {
        private final WeakReference<WelcomeActivity> activityRef;

        public ActivityHandler(WelcomeActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WelcomeActivity activity = this.activityRef.get();
            // The activity has been collected, so the message is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // 倒计时
                    if (activity.skipTextView != null) {
                        activity.skipTextView.setText("跳过" + activity.countdown);
                    }
                    break;
                case 2:// 跳转页面
                    if (!activity.adClicked) {
                        activity.navigateNext();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ncf_welcome_layout);
        adImageView = findViewById(R.id.adv_img);
        skipTextView = findViewById(R.id.tv_skip);
        skipLayout = findViewById(R.id.layout_skip);
        clickLayout = findViewById(R.id.layout_click);

        // When an existing task is only brought to the front, this instance finishes at once and
        // none of the startup steps run.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        } 
        adClicked = false;

        if (ApiClient.isDebug()) {
            DebugConfigActivity.applyServerConfig();
            AppInfoUtil.printDebugInfo(this);
        }

        // The flag defaults to true, so a fresh install sees the dialogs, and initApp waits until
        // the agreement is accepted. Only the agreement listener's onCancel sets the flag to
        // false.
        if (PreferenceStore.getBoolean("isDialogShow", true)) {//首次启动先展示用户协议，同意后再初始化
            JCollectionAuth.setAuth(NcfApplication.getApplication(), false);//停止使用极光
            showPrivacyDialogs();
        } else {
            initApp("0");
        }

    }

    /**
     * flag is passed to trackStartup: "0" when the agreement was accepted earlier, "1" right after
     * accepting it. parsePushExtras must come before checkQikuNetwork, because continueStartup can
     * navigate synchronously and navigateNext reads pushContent and nativePath. The fetch calls
     * return before their responses arrive.
     */
    private void initApp(String flag ) {
        AnalyticsTracker2.trackStartup(flag);
        parsePushExtras(getIntent());
        LockPatternHelper.resetPatternInterval();
        checkQikuNetwork();
        fetchAppSwitch();
        fetchScreenAd();
        WebViewUtils.fetchRemoteWhiteList();
        SdkInitializer.INSTANCE.init();
        ZIMFacade.install(NcfApplication.getApplication());
        SentryReporter.INSTANCE.init(getApplicationContext());
    }

    /**
     * Only the two known keys are read; if either is absent, its field keeps the default "" or -1.
     */
    private void parsePushExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Set<String> keys = extras.keySet();
        for (String key : keys) {
            if ("hmsPushContent".equals(key)) {
                pushContent = extras.getString(key);
            }
            if ("nativePath".equals(key)) {
                nativePath = extras.getInt(key);
            }
        }
    }


    /**
     * The two dialogs open each other. Declining the agreement shows disagreeDialog, and its
     * second action reopens agreementDialog, so the user loops until they accept or quit.
     */
    private HorizontalDialog disagreeDialog;
    private HorizontalDialog agreementDialog;
    /**
     * 用户协议提示
     */
    private void showPrivacyDialogs() {
        // 不同意
        disagreeDialog = new HorizontalDialog(this);
        disagreeDialog.setButtonTexts("不同意并退出", "重新阅读");
        disagreeDialog.setContentText("如果您不同意相关协议，您将无法继续使用我们的服务或与我们业务的任何其他方面进行互动");
        disagreeDialog.setTitleText("不同意用户协议");
        disagreeDialog.setListener(new HorizontalDialog.ActionListener() {

            @Override
            public void onOk() {
                // Quits without initApp, so the flag stays true and the dialogs show again on the
                // next launch.
                finish();
            }

            @Override
            public void onCancel() {
                if (agreementDialog != null) {
                    agreementDialog.show();
                }
            }
        });

        // 同意阅读协议
        agreementDialog = new HorizontalDialog(this);
        agreementDialog.setButtonTexts("不同意", "同意");
        agreementDialog.setContentText("尊敬的用户，感谢使用星河金服APP。我们非常重视您的个人信息和隐私保护，为了更好的为您服务，请务必审慎阅读以下协议条款。充分了解个人信息收集细节和您享有的相关权利，如您同意请点击下方“同意“开始接受我们的服务。");
        agreementDialog.setTitleText("温馨提示");
        agreementDialog.setText1("《星河金服隐私政策》");
        agreementDialog.setText2("《星河金服服务协议》");
        agreementDialog.setText3("《共享个人信息清单》");
        agreementDialog.setListener(new HorizontalDialog.ActionListener() {
            @Override
            public void onOk() {
                if (disagreeDialog != null) {
                    disagreeDialog.show();
                }
            }

            @Override
            public void onCancel() {
                // Stored before initApp so that later launches skip the dialogs even if this run
                // is cut short.
                PreferenceStore.putBoolean("isDialogShow", false);
                initApp("1");
            }
        });
        agreementDialog.show();
    }

    /**
     * 奇酷手机入网检测
     */
    private void checkQikuNetwork() {
        // The alert appears only when all three hold: the channel matches, the user has not ticked
        // "下次不再提醒" before (the checkbox sets SettingsCache.setCurrentNetMode), and a network is
        // available. Any other case continues straight on.
        if (ChannelUtil.isChannel10045Or10055() && !SettingsCache.isCurrentNetMode() && NetworkUtils.isNetworkAvailable(this)) {
            AppLogger.debugWithTag("qiku", "奇酷手机开始进行入网检测");
            showNetworkAlert();
        } else {
            continueStartup();
        }
    }

    /**
     * Shared by the direct path and the alert's confirm button, so both reach showSplashOrNavigate
     * the same way.
     */
    private void continueStartup() {
        showSplashOrNavigate();
    }

    /**
     * 获取首页广告
     */
    private void fetchScreenAd() {
        // Body fields: app, page code, platform and device id. The response is only cached;
        // showSplashAd reads SettingsCache rather than this callback, so a fetch that finishes
        // after that read is seen on a later launch.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appNameEnum", "NCF");
        paramsMap.put("pageCode", "NCFHOME");
        paramsMap.put("platForm", "ANDROID");
        paramsMap.put("uuid", DeviceUtils.getDeviceId());
        String json = new JSONObject(paramsMap).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RequestHandler<ScreenAdModel> subscriberOnNext = new RequestHandler<>();
        subscriberOnNext.request(
                ApiService2.create(ApiClient.getServerUrl()).getScreenAd(body),
                new SHNCFResponse<ScreenAdModel>(this, false) {
                    @Override
                    public void onSuccessData(ScreenAdModel data) {
                        super.onSuccessData(data);
                        if (data != null && data.apiResult != null) {
                            SettingsCache.saveOpenAdInfo(data.apiResult);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * 显示开屏广告或跳转下一页
     */
    private void showSplashOrNavigate() {
        // Tab fetch is started before the ad-or-navigate decision, on both branches.
        TabBarConfig.fetchTabs(this);
        if (showSplashAd()) {
            showSkipAndCountdown();
        } else {
            navigateNext();
        }
    }

    /**
     * Skip text and click area are made visible only on the ad path; their click listeners were
     * set in showSplashAd.
     */
    private void showSkipAndCountdown() {
        skipTextView.setVisibility(View.VISIBLE);
        clickLayout.setVisibility(View.VISIBLE);
        startCountdown();
    }

    private void startCountdown() {
        // The first tick runs on a new thread; later ticks come from the handler repost in
        // countdownRunnable.
        new Thread(countdownRunnable).start();
    }


    private void navigateNext() {
        // Default 0 means a fresh install always counts as an upgrade. Example: stored 0, current
        // 120 → 120 is saved and the guide opens; stored 120, current 120 → MainActivity.
        int oldVersion = PreferenceStore.getInt("version", 0);
        int currentVersion = AppInfoUtil.getVersionCode();
        if (currentVersion > oldVersion) {
            PreferenceStore.putInt("version", AppInfoUtil.getVersionCode());
            GuideAct.start(this);
            finish();
        } else {
            // Push content wins over nativePath; with neither, MainActivity starts plainly. The
            // activity finishes on every branch.
            if (TextUtils.isEmpty(pushContent)) {
                if (nativePath == -1) {
                    MainActivity.startMain(this);
                } else {
                    MainActivity.startWithTab(this, nativePath);
                }
            } else {
                MainActivity.startWithPushContent(this, 10, pushContent);
            }
            finish();
        }
    }

    private void showNetworkAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_launcher_2018)
                .setTitle("欢迎使用星河金服")
                .setMessage("本应用在使用时会产生数据流量，具体资费标准请咨询相关运营商，同时星河金服承诺不会泄露用户任何个人信息。")
                .setPositiveButton("确定", (dialog, which) -> onNetworkAlertConfirm(dialog, which))
                .setNegativeButton("取消", (dialog, which) -> onNetworkAlertCancel(dialog, which)).create();
        // The checkbox writes its state on every toggle, before either button is pressed.
        CheckBox checkBox = new CheckBox(this);
        checkBox.setText("下次不再提醒");
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppLogger.debugWithTag("currentNetModeTask", isChecked ? "选中了" : "取消了选中");
            SettingsCache.setCurrentNetMode(isChecked);
        });
        // Places the checkbox with 20 dp left and 10 dp top padding inside the dialog.
        alertDialog.setView(checkBox, DisplayUtil.dpToPx(this, 20.0F), DisplayUtil.dpToPx(this, 10.0F), 0, 0);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        alertDialog.show();
    }

    private void onNetworkAlertConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        continueStartup();
    }

    private void onNetworkAlertCancel(DialogInterface dialog, int which) {
        // Cancelling clears the "don't remind" setting and closes the app, so the alert returns on
        // the next qualifying launch.
        SettingsCache.setCurrentNetMode(false);
        dialog.dismiss();
        finish();
    }

    /**
     * 获取系统开关
     */
    private void fetchAppSwitch() {
        RequestParamsSource  paramsStrSource = new CommonRequestParams();
        RequestHandler<AppSwitchInfo> subscriberOnNext = new  RequestHandler<>();
        String json = new JSONObject(paramsStrSource.getParams()).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscriberOnNext.request(ApiService2.create(ApiClient.getServerUrl()).getAppSwitch(body), new SHNCFResponse<AppSwitchInfo>(NcfApplication.getApplication()) {
            @Override
            public void onSuccessData(AppSwitchInfo data) {
                // Only a non-null apiResult replaces the cached switches; otherwise the earlier
                // value stays.
                if (data.apiResult != null) {
                    SettingsCache.saveAppSwitch(data.apiResult);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * navigateNext runs first, starting the next screen and finishing this one, and the ad link
     * then opens on top. Setting adClicked stops the countdown from navigating again. The click is
     * tracked only when clickTo is non-empty.
     */
    private void onAdClicked(ScreenAdModel.AdInfo screenAdResultBean,String eventId,String eventName,Map<String, Object> properties,View v) {
        navigateNext();
        adClicked = true;
        // 处理跳转
        if (!TextUtils.isEmpty(screenAdResultBean.clickTo)) {
            AppLinkRouter.openLink(WelcomeActivity.this, screenAdResultBean.clickTo);
            //埋点
            AnalyticsTracker2.trackClick(eventId,eventName,properties);
        }
    }

    private void onSkipClicked(View v) {
        navigateNext();
        adClicked = true;
    }

    /**
     * 显示开屏广告
     */
    private boolean showSplashAd() {
        // Uses only the first OPENSCREEN entry. Returns true only when an image URL exists and the
        // stored version equals the current one, so no ad shows on the first launch after an
        // upgrade, which goes to the guide instead.
        try {
            ScreenAdModel.Response info = SettingsCache.getOpenAdInfo();
            if (info != null && info.OPENSCREEN != null && info.OPENSCREEN.size() > 0 && info.OPENSCREEN.get(0) != null) {
                ScreenAdModel.AdInfo screenAdResultBean = info.OPENSCREEN.get(0);
                if (screenAdResultBean == null) {
                    return false;
                }
                String adImg = screenAdResultBean.imgSrc;
                if (!TextUtils.isEmpty(adImg) && AppInfoUtil.getVersionCode() == PreferenceStore.getInt("version", 0)) {
                    GlideRequestWrapper.with(this).loadString(adImg).intoImageView(adImageView);

                    //事件上报
                    Map<String, Object> properties = new HashMap<>(3);
                    properties.put("page_name", "首页");
                    properties.put("page_id", "ncf_home");
                    properties.put("resource", "开屏页");

                    // With an ad id of 7, the id becomes "homepage_Startpage_7"; the same id, name
                    // and properties are reused for the click event.
                    String eventId = "homepage_Startpage_"+screenAdResultBean.id;
                    String eventName = "首页_开屏页_"+ screenAdResultBean.contentName;
                    AnalyticsTracker2.trackExposure(eventId,eventName,properties);
                    //被点击
                    clickLayout.setOnClickListener(v -> {
                        onAdClicked( screenAdResultBean,eventId,eventName,properties,v);
                    });

                    //跳过被点击
                    skipLayout.setOnClickListener(v -> {
                        onSkipClicked(v);
                    });


                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception clears the cached ad, so the same cached value is not tried again on
            // the next launch.
            SettingsCache.saveOpenAdInfo(null);
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This request code goes straight to navigateNext, bypassing the ad. The log line below is
        // written for every request code.
        if (REQUEST_CODE_PERMISSION == requestCode) {
            navigateNext();
        }
        AppLogger.info(tag,"onActivityResult---requestCode=122");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean shouldCheckLock() {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending reposts of countdownRunnable so no tick runs after destruction.
        if (this.handler != null && countdownRunnable != null) {
            this.handler.removeCallbacks(countdownRunnable);
        }
    }

}
