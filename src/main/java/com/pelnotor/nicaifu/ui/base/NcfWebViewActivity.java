/*
 * Hosts an NcfWebView inside a pull-to-refresh frame and loads a page given by intent extras, but
 * only when isTrustedUrl accepts it (an http or https prefix plus the WebViewUtils check).
 * onCreate inflates the layout, initViews finds views, builds the helpers and installs the
 * clients, and init then reads the extras, optionally signs the URL, applies query-driven UI
 * options and loads it. The web view client sends phone, external-app and app-link URLs elsewhere,
 * and after each page finishes it re-decides the native JS bridge and the toolbar layout from the
 * URL. The chrome client handles titles, fullscreen video and file choosing, and holds web
 * permission requests in pendingPermissionRequest until runtime camera and audio permissions
 * resolve under CAMERA_REQUEST_CODE. Subclasses supply injectNativeBridge and loadInternalUrl.
 */
package com.pelnotor.nicaifu.ui.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.ui.webview.view.NcfDownloadListener;
import com.pelnotor.nicaifu.framework.ui.webview.view.NcfWebView;
import com.pelnotor.nicaifu.framework.ui.widgets.NcfActionBar;
import com.pelnotor.nicaifu.refreshlib.PtrClassicFrameLayout;
import com.pelnotor.nicaifu.refreshlib.PtrFrameLayout;
import com.pelnotor.nicaifu.ui.modules.search.control.SearchActivity;
import com.pelnotor.nicaifu.ui.webview.model.BankRunJavaScript;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.WebViewHelper;
import unnamed.BaseWebChromeClient;
import unnamed.WebActionHelper;
import unnamed.BaseWebViewClient;
import unnamed.NetworkUtils;
import unnamed.PtrDefaultHandler;
import unnamed.PtrHandler;
import unnamed.WebViewUtils;
import unnamed.FileChooserHelper;
import unnamed.WebViewHost;
import unnamed.ApiClient;
import unnamed.AppUtil;
import unnamed.PermissionDialog;
import unnamed.StorageTask;
import unnamed.AppLinkRouter;
import unnamed.WebViewStateManager;
import unnamed.PreferenceStore;
import unnamed.AppLogger;
import unnamed.PhoneDialer;
import unnamed.StatusBarHelper;

public abstract class NcfWebViewActivity extends BaseActivity implements WebViewHost {
    /**
     * Both bridge names are removed together by removeJsInterfaces whenever the loaded page is not
     * trusted.
     */
    public static final String NCF_BRIDGE_NAME = "NCFBridge";
    public static final String JS_BRIDGE_NAME = "nicaifuJs";
    /**
     * Intent extra keys read by readIntentExtras; onCreate's fallback also reads EXTRA_URL to open
     * the page outside the app.
     */
    public static final String EXTRA_URL = "mUrl";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_ADD_SIGN = "addsign";
    public WebActionHelper actionHelper;
    public BankRunJavaScript bankRunJs;
    public WebChromeClient chromeClient;
    /**
     * URL from the intent, possibly with a sign parameter appended; the refresh handler and
     * reloadData use it, not the page currently shown.
     */
    public String currentUrl = "";
    public FileChooserHelper mediaHelper;
    public String intentTitle;
    public boolean addSign;
    public FrameLayout fullscreenContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public View customView;
    public NcfWebView webView;
    public BaseWebViewClient webViewClient;
    /**
     * Match-parent params shared by the fullscreen container and the custom view placed inside it.
     */
    public static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    public boolean refreshEnabled = true;
    public PtrClassicFrameLayout refreshLayout;
    public View noDataView2;
    public RelativeLayout topToolbar;
    public RelativeLayout topTextToolbar;
    public TextView topTextTitle;
    public ImageView topReturnButton;
    public ImageView topShareButton;
    /**
     * Request code for the camera plus audio request made for web permission requests; 0xca is 202
     * in decimal.
     */
    public final int CAMERA_REQUEST_CODE = 0xca;
    /**
     * Static, so it is shared by every instance: onResume re-requests permissions when it is 1 and
     * moves it to 2, and the denial dialog is only shown while it is 0.
     */
    public static int permissionStage = 0;
    /**
     * Run when permission request 116 is granted.
     */
    public StorageTask pendingCallback;
    /**
     * Last app link handed to AppLinkRouter; a repeat of the same link is ignored until
     * onPageFinished resets this to an empty string.
     */
    public String lastRedirectUrl;
    /**
     * Set by onReceivedError and cleared by onPageStarted, so onPageFinished knows not to bring
     * the web view back over the error page.
     */
    public boolean hasError;

    /**
     * Item 503 on the action bar shows the close text; hideCloseButton passes null to clear it.
     * Both do nothing when there is no action bar.
     */
    public final void showCloseButton() {
        if (hasActionBar()) getNcfActionBar().setLeftText(503, "关闭");
    }

    public final void hideCloseButton() {
        if (hasActionBar()) getNcfActionBar().setLeftText(503, null);
    }

    /**
     * The order matters: extras are read first, the sign parameter is added before the trust check
     * and load because it changes currentUrl, and an untrusted URL shows the error page and loads
     * nothing. loadInternalUrl runs before the web view load, and the bridge is injected only
     * after the load has been started.
     */
    private void init() {
        readIntentExtras();
        if (addSign) appendSignToUrl();

        if (webView == null) return;
        if (!isTrustedUrl(currentUrl)) {
            AppLogger.error(tag, "Blocked loading untrusted URL: " + currentUrl);
            showErrorPage();
            return;
        }
        applyUrlOptions(currentUrl);
        WebViewStateManager.attach(webView);
        loadInternalUrl(this, currentUrl);
        WebViewHelper.loadUrlSafely(webView, currentUrl);
        injectBridgeIfTrusted(currentUrl);

        AppLogger.debugWithTag(tag, "mUrl = " + currentUrl);
    }

    /**
     * A missing extra leaves currentUrl or the title null and addSign false; on a new intent these
     * fields are overwritten with the new values.
     */
    public final void readIntentExtras() {
        Intent data = getIntent();
        if (data != null) {
            currentUrl = data.getStringExtra(EXTRA_URL);
            intentTitle = data.getStringExtra(EXTRA_TITLE);
            addSign = data.getBooleanExtra(EXTRA_ADD_SIGN, false);
            setTitle(intentTitle);
        }
    }

    public void appendSignToUrl() {
        HashMap<String, String> params = WebViewHelper.parseQueryParams(currentUrl);
        if (currentUrl == null) return;
        Uri.Builder uriBuilder = Uri.parse(currentUrl).buildUpon();
        uriBuilder.appendQueryParameter("sign", AppUtil.signParams(params));
        currentUrl = uriBuilder.toString();
    }

    /**
     * The refresh handler is installed before webView is found, but it only reads the web view
     * when a pull starts. setupWebClients must stay last because it needs webView and the helpers
     * created above.
     */
    public final void initViews() {
        View mSearchHeard = findViewById(R.id.fund_search_heard);
        mSearchHeard.setVisibility(View.GONE);
        noDataView2 = findViewById(R.id.no_data);
        refreshLayout = findViewById(R.id.rotate_header_web_view_frame);
        topToolbar = findViewById(R.id.rl_top_toolbar);
        topTextToolbar = findViewById(R.id.rl_top_text_style_toolbar);
        topTextTitle = findViewById(R.id.tv_top_text_style_toolbar_title);
        View button = findViewById(R.id.iv_top_text_style_toolbar_return);
        button.setOnClickListener(v -> onToolbarReturnClick(v));
        View desc = findViewById(R.id.tv_top_text_style_toolbar_des);
        desc.setOnClickListener(v -> onTextStyleDescClick(v));
        topReturnButton = findViewById(R.id.iv_top_toolbar_return);
        topReturnButton.setOnClickListener(v -> onTopReturnClick(v));
        topShareButton = findViewById(R.id.iv_top_toolbar_share);
        topShareButton.setOnClickListener(v -> onTopShareClick(v));
        refreshLayout.setKeepHeaderWhenRefresh(true);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull refreshes only when refreshing is enabled, the intent URL lacks
                // need_refresh=false, that URL is trusted, and the web view is scrolled to its
                // top.
                if (!refreshEnabled) return false;

                if (getCurrentUrlOf(NcfWebViewActivity.this) != null
                        && getCurrentUrlOf(NcfWebViewActivity.this).contains("need_refresh=false"))
                    return false;

                if (!isTrustedUrl(getCurrentUrlOf(NcfWebViewActivity.this))) return false;

                return PtrDefaultHandler.checkContentCanBePulledDown(frame, getWebViewOf(NcfWebViewActivity.this), header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                reloadData();
            }
        });
        refreshLayout.setDefaultSetings(this);

        webView = findViewById(R.id.rotate_header_web_view);
        actionHelper = new WebActionHelper(this);
        mediaHelper = new FileChooserHelper(this);
        bankRunJs = new BankRunJavaScript(this);

        onBeforeExit();

        showWebViewHideNoData();

        setupWebClients();
    }

    /**
     * Adds a JS interface through WebViewHelper; subclasses can use it from injectNativeBridge.
     */
    public final void addJsInterface(String name, Object obj) {
        WebViewHelper.addJsInterface(webView, name, obj);
    }

    public final void removeJsInterfaces() {
        if (webView != null) {
            webView.removeJavascriptInterface(JS_BRIDGE_NAME);
            webView.removeJavascriptInterface(NCF_BRIDGE_NAME);
        }
    }

    /**
     * Keeps the native bridge only on trusted pages. A null or untrusted URL removes both
     * interfaces, so navigating from a trusted page to another site drops the bridge.
     */
    public final void injectBridgeIfTrusted(String targetUrl) {
        if (targetUrl != null && isTrustedUrl(targetUrl)) {
            injectNativeBridge();
        } else {
            removeJsInterfaces();
        }
    }

    public static boolean isTrustedUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        if (!url.startsWith("http://") && !url.startsWith("https://")) return false;
        return WebViewUtils.isTrustedUrl(url);
    }

    /**
     * Applies the shared web view settings first, then the two clients and the download listener;
     * does nothing without a web view.
     */
    public final void setupWebClients() {
        if (webView == null) return;
        WebViewHelper.configureWebView(this, webView);
        setWebViewClient();
        setChromeClient();
        setDownloadListener();
    }

    public final void setDownloadListener() {
        if (webView != null) {
            webView.setDownloadListener(new NcfDownloadListener(this));
        }
    }

    /**
     * Creates the chrome client once and reuses it on later calls, so init running again on a new
     * intent keeps the same instance. setWebViewClient does the same for the page client.
     */
    public final void setChromeClient() {
        synchronized (this) {
            if (chromeClient == null) {
                chromeClient = createChromeClient();
            }
            webView.setWebChromeClient(chromeClient);
        }
    }

    public final void setWebViewClient() {
        synchronized (this) {
            if (webViewClient == null) webViewClient = createWebViewClient();
            webView.setWebViewClient(webViewClient);
        }
    }

    public final void onToolbarReturnClick(View v) {
        onBackPressed();
    }

    /**
     * Calls the page's tradeMessageClearAll function and ignores the value it returns.
     */
    public final void clearTradeMessages() {
        getWebView().evaluateJavascript("tradeMessageClearAll()", value -> {
        });
    }

    /**
     * Hands a saved callback id and its extension data (empty when absent) back to the action
     * helper so the page can be answered after the activity is recreated.
     */
    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String callbackId = savedInstanceState.getString("callback");
            String extData = savedInstanceState.getString("extension", "");
            actionHelper.invokeCallback(callbackId, extData);
        }
    }

    /**
     * Posting onto the web view's queue runs the script after the current UI work instead of
     * inside the click handler.
     */
    public final void onTextStyleDescClick(View v) {
        getWebView().post(this::clearTradeMessages);
    }

    public final void onTopReturnClick(View v) {
        onBackPressed();
    }

    public final void onTopShareClick(View v) {
        onShare();
    }

    /**
     * Hook for the share button on the top toolbar; empty here.
     */
    public void onShare() {
    }

    /**
     * Changes the colour only when titlebar_bgcolor= appears; the value is parsed by
     * WebViewHelper.
     */
    public final void applyTitleBarColor(String url) {
        if (url.contains("titlebar_bgcolor=")) {
            setActionBarColor(WebViewHelper.parseTitleBarColor(url));
        }
    }

    /**
     * Either "yes" or "true" shows the divider; any other value leaves it as it is and never hides
     * it.
     */
    public final void applyTitleBarLine(String url) {
        if (url.contains("titlebarline_visible=yes")) {
            showDivider();
        } else if (url.contains("titlebarline_visible=true")) {
            showDivider();
        }
    }

    /**
     * "false" hides and "true" shows the action bar; a URL with neither keeps the current state.
     */
    public final void applyTitleBarDisplay(String url) {
        if (url.contains("titlebar_display=false")) {
            hideActionBar();
        } else if (url.contains("titlebar_display=true")) {
            showActionBar();
        }
    }

    /**
     * With refreshEnabled false, pulling is always disabled. Otherwise only need_refresh=false
     * disables it, while need_refresh=true or no flag both enable it.
     */
    public final void applyRefreshFlag(String url) {
        if (TextUtils.isEmpty(url)) return;
        if (refreshEnabled) {
            if (url.contains("need_refresh=false")) {
                refreshLayout.setCanScroll(false);
            } else if (url.contains("need_refresh=true")) {
                refreshLayout.setCanScroll(true);
            } else {
                refreshLayout.setCanScroll(true);
            }
        } else {
            refreshLayout.setCanScroll(false);
        }
    }

    /**
     * Each request code starts the action the permission was asked for. Code 111 checks the camera
     * again before taking a photo, and CAMERA_REQUEST_CODE grants the held web request only once
     * both camera and audio are granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        String[] mPerms;
        switch (requestCode) {
            case 101:
                bankRunJs.goToTakePhoto();
                break;
            case 111:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    mediaHelper.takePhoto();
                }
                break;
            case 113:
                mediaHelper.recordVideo();
                break;
            case 114:
                bankRunJs.goToAliOCR();
                break;
            case 117:
                String downloadUrl = PreferenceStore.getString("saveImageUrl");
                bankRunJs.saveImg(downloadUrl);
                break;
            case 116:
                if (pendingCallback != null) {
                    pendingCallback.run();
                }
                break;
            case CAMERA_REQUEST_CODE:
                mPerms = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
                if (ContextCompat.checkSelfPermission(this, mPerms[1]) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, mPerms[0]) == PackageManager.PERMISSION_GRANTED) {
                    grantPendingPermission();
                }
                break;
        }

    }

    /**
     * Static entry used by the chrome client to start the runtime permission check for the
     * activity.
     */
    public static void triggerMediaPermission(NcfWebViewActivity activity) {
        activity.requestCameraPermissions();
    }

    /**
     * Grants every resource the page asked for; the request stays in the field afterwards.
     */
    public final void grantPendingPermission() {
        if (pendingPermissionRequest != null) {
            pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
            pendingPermissionRequest.getOrigin();
        }
    }

    /**
     * Each request code reports a denial its own way: a settings dialog, a toast, a cancelled
     * media chooser, or a result code sent to the page through BankRunJavaScript.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        switch (requestCode) {
            case 117:
                new PermissionDialog(this, "存储").show();
                Toast.makeText(NcfWebViewActivity.this, "请开启存储权限", Toast.LENGTH_LONG).show();
                break;
            case 102:
                bankRunJs.dealLocation("4", "", "");
                break;
            case 111:
                mediaHelper.cancel();
                // The dialog names the camera only when the camera alone was denied; otherwise it
                // is opened with an empty item name.
                String mRequestItem = "";
                if (perms.size() == 1 && Manifest.permission.CAMERA.equals(perms.get(0))) {
                    mRequestItem = "相机";

                }
                // 用户拒绝了相机权限
                new PermissionDialog(this, mRequestItem).show();
                AppLogger.debugWithTag("PermissionsTAG", "用户拒绝了相机权限");
                break;
            case 101:
                bankRunJs.dealTakePhotoCode("1", "");
                break;
            case 113:
                new PermissionDialog(this, "相机").show();
                mediaHelper.cancel();
                // 用户拒绝了相机权限
                AppLogger.debugWithTag("PermissionsTAG", "用户拒绝了相机权限");
                break;
            case 114:
                new PermissionDialog(this, "相机").show();
                break;
            case 116:
                new PermissionDialog(this, "存储").show();
                Toast.makeText(NcfWebViewActivity.this, "请开启存储权限", Toast.LENGTH_LONG).show();
                break;
            case CAMERA_REQUEST_CODE:
                // The page's request is denied and cleared first, so it cannot be granted later by
                // a stale grant.
                if (pendingPermissionRequest != null) {
                    pendingPermissionRequest.deny();
                    pendingPermissionRequest = null;
                }
                // The label depends on what was denied: both permissions keep the combined name,
                // and a single denial of camera or audio names just that one.
                if (permissionStage == 0) {
                    String permissionName = "相机和录音";
                    if (perms.size() == 1) {
                        if (Manifest.permission.CAMERA.equals(perms.get(0))) {
                            permissionName = "相机";
                        } else if (Manifest.permission.RECORD_AUDIO.equals(perms.get(0))) {
                            permissionName = "录音";
                        }
                    }
                    new PermissionDialog(this, permissionName, true).show();
                }
                break;
        }
    }

    /**
     * Menu item 600 reloads the page and 603 opens search; other ids are left to the base class.
     */
    @Override
    public void onMenuItemClick(View v, NcfActionBar.Item item) {
        super.onMenuItemClick(v, item);
        switch (item.getId()) {
            case 600:
                reloadData();
                break;
            case 603:
                SearchActivity.launch(this);
                break;
        }
    }

    public NcfWebView getWebView() {
        return webView;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * If the web view already has a page, that page is reloaded; otherwise currentUrl is loaded
     * from scratch. Either way the URL must be trusted and cookies are synced before loading, and
     * an untrusted URL is only logged.
     */
    public void reloadData() {
        AppLogger.debug("reloadData");
        NcfWebView webView = getWebView();
        if (webView == null) return;

        if (webView.hasUrl()) {
            String currentUrl = webView.getUrl();
            if (!isTrustedUrl(currentUrl)) {
                AppLogger.error(tag, "Blocked loading untrusted URL: " + currentUrl);
                return;
            }
            WebViewHelper.syncWebCookies(this, currentUrl);
            WebViewHelper.reloadView(webView);
            return;
        }

        String currentUrl = getCurrentUrl();
        if (!isTrustedUrl(currentUrl)) {
            AppLogger.error(tag, "Blocked loading untrusted URL: " + currentUrl);
            return;
        }
        WebViewHelper.syncWebCookies(this, currentUrl);
        WebViewHelper.loadUrlSafely(webView, currentUrl);
    }

    /**
     * Flips to landscape from portrait and to portrait from anything else, so the single calls in
     * showCustomView and hideCustomView turn the screen for fullscreen video and back.
     */
    public final void toggleOrientation() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏,设置为横屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            AppLogger.info("ToVmp", "横屏");
        } else {
            //否则设置为竖屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            AppLogger.info("ToVmp", "竖屏");
        }
    }

    /**
     * Web permission request waiting for the runtime camera and audio result; set by the chrome
     * client, granted by grantPendingPermission and cleared on denial.
     */
    public PermissionRequest pendingPermissionRequest;


    /**
     * Undoes showCustomView: flips orientation back, clears the fullscreen flag, removes the
     * container, then tells the page the view is gone. Nothing happens when no custom view is
     * shown.
     */
    public final void hideCustomView() {
        if (customView == null) return;
        toggleOrientation();
        setFullscreenFlag(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * true clears FLAG_FULLSCREEN (value 0 under that mask) and false sets it, so showCustomView
     * passes false to enter fullscreen.
     */
    public final void setFullscreenFlag(boolean enabled) {
        int visibility = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(visibility, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * A second request while one view is already shown is answered at once with onCustomViewHidden
     * and ignored. Otherwise the view is placed in a black, touch-swallowing holder on the decor
     * view above the page.
     */
    public final void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        toggleOrientation();
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(NcfWebViewActivity.this);
        fullscreenContainer.addView(view, FULL_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, FULL_SCREEN_PARAMS);
        customView = view;
        setFullscreenFlag(false);
        customViewCallback = callback;
    }

    public final WebChromeClient createChromeClient() {
        return new BaseWebChromeClient() {
            @Override
            public void onProgressChanged(int newProgress) {
                super.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedTitle(String title) {
                super.onReceivedTitle(title);
                NcfWebViewActivity.this.setTitle(title);
            }

            // Stores the request before asking for runtime permissions, because the answer may
            // arrive later through the permission callbacks or, when already granted, at once.
            public final void grantRequest(PermissionRequest request) {
                setPendingPermissionRequest(NcfWebViewActivity.this, request);
                triggerMediaPermission(NcfWebViewActivity.this);
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Requests from a missing or untrusted origin are denied at once; accepted ones
                // are handled on the UI thread, where the permission prompt and activity state are
                // used.
                Uri origin = request.getOrigin();
                if (origin == null || !isTrustedUrl(origin.toString())) {
                    AppLogger.error(tag, "Denied permission request from origin: " + origin);
                    request.deny();
                    return;
                }
                runOnUiThread(() -> grantRequest(request));
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                triggerHideCustomView(NcfWebViewActivity.this);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                AppLogger.debugWithTag("promptDialog", "onShowFileChooser");
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                String defaultMimeType = "video/*";
                if (defaultMimeType.equals(acceptTypes[0])) {
                    NcfWebViewActivity.getMediaHelperOf(NcfWebViewActivity.this).recordVideo();
                } else {
                    NcfWebViewActivity.getMediaHelperOf(NcfWebViewActivity.this).chooseFile();
                }
                // The callback is kept in a static field so the result from onActivityResult codes
                // 274 or 275 can be passed back to the page; returning true tells WebView the app
                // will answer it.
                FileChooserHelper.filePathCallback = filePathCallback;
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // New window requests are handled by WebViewHelper, and true reports that they
                // were taken.
                WebViewHelper.handleNewWindow(view, resultMsg);
                return true;
            }

            // An empty full-size frame is shown while video loads.
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(NcfWebViewActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        };
    }


    /**
     * Static accessors let the anonymous clients read the activity's tag and fields.
     */
    public static String getShouldOverrideTag(NcfWebViewActivity activity) {
        return activity.tag;
    }

    /**
     * Value taken from a returnUrl item in the URL fragment by parseReturnUrl.
     */
    public String returnUrlParam = "";


    public final boolean parseReturnUrl(String result) {
        if (result.contains("returnUrl")) {
            int index = result.indexOf("=");
            if (index > -1) {
                returnUrlParam = result.substring(index + 1);
                AppLogger.debug("returnUrlParam = " + returnUrlParam);
                return true;
            }
        }
        return false;
    }

    public void onExtraSetup() {
        // do nothing
    }

    public String lastFinishedUrl = "";

    public final void handleFragmentQuery(String url) {
        Uri webUri = Uri.parse(url);
        String fragment = webUri.getFragment();
        AppLogger.debug("fragment = " + fragment);
        if (fragment != null) {
            if (fragment.contains("?")) {
                String query = fragment.substring(fragment.indexOf("?") + 1);
                AppLogger.debug("query = " + query);
                if (query.contains("returnUrl") && query.contains("articleDetail")) {
                    if (query.contains("&")) {
                        String[] items = query.split("&");
                        for (String item : items) {
                            AppLogger.debug("item = " + item);
                            if (parseReturnUrl(item)) break;
                        }
                    } else {
                        parseReturnUrl(query);
                    }
                }
            }
        }
    }

    /**
     * Black container for fullscreen video; it consumes every touch so nothing reaches the views
     * underneath.
     */
    public static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    public final String defaultMimeType = "video/*";

    /**
     * 272 and 274/275 finish photo capture and file choosing, 666 passes data to the action helper
     * only on RESULT_OK, and 100 reports a taken photo through BankRunJavaScript.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 272:
                mediaHelper.onCaptureResult(resultCode);
                break;
            case 274:
                mediaHelper.onChooserResult(requestCode, resultCode, data);
                break;
            case 275:
                mediaHelper.onChooserResult(requestCode, resultCode, data);
                break;

            case 666:
                if (resultCode == RESULT_OK) {
                    if (actionHelper != null)
                        actionHelper.handleResult(data, webView);
                }
                break;
            case 100:
                bankRunJs.dealTakePhoto(resultCode);
                break;
        }
    }


    /**
     * Back order: close fullscreen video first, then step back through the web history, and only
     * when there is no history leave the activity. An UnsatisfiedLinkError raised on the way is
     * ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            if (customView != null) {
                hideCustomView();
            } else if (webView.canGoBack()) {
                WebBackForwardList backForwardList = webView.copyBackForwardList();
                int currentIndex = backForwardList.getCurrentIndex();
                String curUrl = backForwardList.getItemAtIndex(currentIndex).getUrl();
                // Walks back past entries on the payment host, copies of the current URL and blank
                // pages. With history [A, pay, B, B] at index 3, index goes 2 to 1 to 0 and stops
                // on A, so goBackOrForward(-3) is called; if every entry is skipped, index is set
                // to 0.
                int index = currentIndex - 1;
                while (index >= 0) {
                    String preUrl = backForwardList.getItemAtIndex(index).getUrl();
                    // 跳过微信支付页面
                    if (preUrl.contains("https://wx.tenpay.com/")) {
                        index--;
                        continue;
                    }
                    // 跳过与当前页面相同的页面和空白页
                    if (preUrl.equals(curUrl) || "about:blank".equals(preUrl))
                        index--;
                    else break;
                }
                if (index < 0) {
                    index = 0;
                }

                // Cookies are synced for the entry just before the current one, even when the walk
                // lands further back.
                if (currentIndex > 0) {
                    String preUrl = backForwardList.getItemAtIndex(currentIndex - 1).getUrl();

                    // 当前页面为文章详情页且上一页为登录页时,直接退出当前页面
                    if (currentIndex == 1) {
                        if (curUrl.contains("articleDetail") && preUrl.contains("wx/login")) {
                            super.onBackPressed();
                            return;
                        }
                    }
                    WebViewHelper.syncWebCookies(webView.getContext(), preUrl);
                }
                AppLogger.debug("index = " + index + ", currentIndex = " + currentIndex + ", index - currentIndex = " + (index - currentIndex));
                webView.goBackOrForward(index - currentIndex);
            } else {
                super.onBackPressed();

                // After leaving the page, an activity opened from a push notification restarts the
                // app.
                if (isFromPush()) {
                    restartApp();
                }

            }
        } catch (UnsatisfiedLinkError e) {
            // ignore
        }
    }

    /**
     * Any failure while building the page opens the intent URL in an outside ACTION_VIEW handler
     * in a new task and finishes; a failure of that as well is ignored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.ncf_web_view_layout);
            initViews();
            init();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Uri content_url = Uri.parse(getIntent().getStringExtra(EXTRA_URL));
                Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The state manager is detached before the web view is destroyed, and super runs last.
     */
    @Override
    public void onDestroy() {
        WebViewStateManager.detach(webView);
        WebViewHelper.destroyWebView(webView);
        super.onDestroy();
    }

    /**
     * setIntent must come before init so readIntentExtras sees the new extras; the existing web
     * view and clients are reused for the new load.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Setting the stage to 2 after one retry keeps later resumes from asking again.
        if (permissionStage == 1) {
            requestCameraPermissions();
            permissionStage = 2;
        }
    }

    /**
     * If camera and audio are both already granted, the held web request is granted at once;
     * otherwise both are requested under CAMERA_REQUEST_CODE and handled in the permission
     * callbacks.
     */
    public final void requestCameraPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            grantPendingPermission();
        } else {
            String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            ActivityCompat.requestPermissions(this, perms, CAMERA_REQUEST_CODE);
        }
    }

    /**
     * Called only for URLs that pass isTrustedUrl, from init and after each finished page.
     */
    public abstract void injectNativeBridge();

    /**
     * Called before the web view loads in init and before each in-view navigation in
     * shouldOverrideUrlLoading.
     */
    public abstract void loadInternalUrl(Context ctx, String url);


    /**
     * Applied to the intent URL in init and again to each finished page's URL, so a later page can
     * change the refresh and title bar settings.
     */
    public void applyUrlOptions(String url) {
        if (TextUtils.isEmpty(url)) return;
        applyRefreshFlag(url);
        applyTitleBarDisplay(url);
        applyTitleBarLine(url);
        applyTitleBarColor(url);
    }

    public static void triggerShowError(NcfWebViewActivity activity) {
        activity.showErrorPage();
    }

    /**
     * Hides the web view and shows the no-data view when the layout has one; showWebViewHideNoData
     * does the reverse.
     */
    public final void showErrorPage() {
        onLockCleared();
        webView.setVisibility(View.GONE);
        if (noDataView2 != null) {
            noDataView2.setVisibility(View.VISIBLE);
        }
    }

    public final void showWebViewHideNoData() {
        webView.setVisibility(View.VISIBLE);
        if (noDataView2 != null) {
            noDataView2.setVisibility(View.GONE);
        }
    }

    public static void triggerShowWebView(NcfWebViewActivity activity) {
        activity.showWebViewHideNoData();
    }

    public static void triggerHideCustomView(NcfWebViewActivity activity) {
        activity.hideCustomView();
    }

    public static void triggerShowCustomView(NcfWebViewActivity activity, View v, WebChromeClient.CustomViewCallback cb) {
        activity.showCustomView(v, cb);
    }

    public static String getOverrideUrlTag(NcfWebViewActivity activity) {
        return activity.tag;
    }

    public static String getPageStartedTag(NcfWebViewActivity activity) {
        return activity.tag;
    }

    public static String getPageFinishedTag(NcfWebViewActivity activity) {
        return activity.tag;
    }

    public static void triggerParseFragment(NcfWebViewActivity activity, String url) {
        activity.handleFragmentQuery(url);
    }

    public static void triggerRemoveJsBridge(NcfWebViewActivity activity) {
        activity.removeJsInterfaces();
    }

    public static void triggerInjectBridge(NcfWebViewActivity activity, String url) {
        activity.injectBridgeIfTrusted(url);
    }

    public static FileChooserHelper getMediaHelperOf(NcfWebViewActivity activity) {
        return activity.mediaHelper;
    }

    public static String getLastRedirectUrlOf(NcfWebViewActivity activity) {
        return activity.lastRedirectUrl;
    }

    public static void setLastRedirectUrl(NcfWebViewActivity activity, String value) {
        activity.lastRedirectUrl = value;
    }

    public static TextView getTopTextTitleOf(NcfWebViewActivity activity) {
        return activity.topTextTitle;
    }

    public static void setPendingPermissionRequest(NcfWebViewActivity activity, PermissionRequest p) {
        activity.pendingPermissionRequest = p;
    }

    public static String getCurrentUrlOf(NcfWebViewActivity activity) {
        return activity.currentUrl;
    }

    public static NcfWebView getWebViewOf(NcfWebViewActivity activity) {
        return activity.webView;
    }

    @NonNull
    public final BaseWebViewClient createWebViewClient() {
        return new BaseWebViewClient() {
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                return super.shouldInterceptRequest(webView, request);
            }

            // The checks run in order: phone links dial, payment-app schemes and jump=browser open
            // outside, the payment host loads with a Referer header, and any other URL is resolved
            // as an app link first.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppLogger.info(getShouldOverrideTag(NcfWebViewActivity.this), "shouldOverrideUrlLoading loadUrl = " + url);
                if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
                    PhoneDialer.dial(NcfWebViewActivity.this, url);
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    WebViewHelper.openUrlExternally(NcfWebViewActivity.this, url);
                    return true;
                } else if (url.startsWith("weixin")) {
                    WebViewHelper.openUrlExternally(NcfWebViewActivity.this, url);
                    return true;
                } else if (url.startsWith("https://wx.tenpay.com")) {
                    String systemVersion = Build.VERSION.RELEASE;
                    // On Android 4.4.3 and 4.4.4 the payment page is left to WebView's own
                    // loading, without the extra header.
                    if ("4.4.3".equals(systemVersion) || "4.4.4".equals(systemVersion)) {
                        return false;
                    }
                    Map<String, String> extraHeaders = new HashMap<>(1);
                    // The Referer header value is taken from the URL's redirect_url query
                    // parameter.
                    String refererUrl = WebViewHelper.getQueryParam(url, "redirect_url");
                    extraHeaders.put("Referer", refererUrl);
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else if (url.contains("jump=browser")) {
                    WebViewHelper.openUrlExternally(NcfWebViewActivity.this, url);
                    return true;
                } else {
                    String targetUrl = WebViewHelper.resolveAppLink(NcfWebViewActivity.this, url);
                    // With no app link, the URL stays in the web view: an untrusted network URL
                    // loses the bridge before loading, below Oreo the page is loaded here and true
                    // is returned, and on later versions false lets WebView navigate itself.
                    if (TextUtils.isEmpty(targetUrl) || "about:blank".equals(targetUrl)) {
                        if (URLUtil.isNetworkUrl(url) && !isTrustedUrl(url)) {
                            triggerRemoveJsBridge(NcfWebViewActivity.this);
                        }
                        loadInternalUrl(view.getContext(), url);
                        if (WebViewHelper.isBelowOreo())
                            WebViewHelper.loadUrlSafely(view, url);
                        else return false;
                    } else {
                        AppLogger.info(getOverrideUrlTag(NcfWebViewActivity.this), "shouldOverrideUrlLoading=" + targetUrl);
                        // The same app link is routed only once until the next page finish clears
                        // lastRedirectUrl.
                        if (!targetUrl.equals(getLastRedirectUrlOf(NcfWebViewActivity.this))) {
                            setLastRedirectUrl(NcfWebViewActivity.this, targetUrl);
                            AppLinkRouter.openLink(NcfWebViewActivity.this, targetUrl);
                        }
                    }
                }

                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                AppLogger.info(getPageStartedTag(NcfWebViewActivity.this), "onPageStarted loadUrl = " + url);
                // Clears the error flag for the new load; the base URL gets onLockCleared and any
                // other page gets onAfterExit.
                hasError = false;
                if (ApiClient.getBaseUrl().equals(url)) {
                    onLockCleared();
                } else {
                    onAfterExit();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                AppLogger.info(getPageFinishedTag(NcfWebViewActivity.this), "onPageFinished url = " + url);
                // The bridge is decided from view.getUrl(), the page actually shown, rather than
                // the url argument.
                lastFinishedUrl = url;
                setLastRedirectUrl(NcfWebViewActivity.this, "");
                triggerInjectBridge(NcfWebViewActivity.this, view.getUrl());

                onLockCleared();
                refreshLayout.refreshComplete();

                // The close button shows only while the web view has history to go back through.
                if (getWebViewOf(NcfWebViewActivity.this).canGoBack()) {
                    showCloseButton();
                } else {
                    hideCloseButton();
                }

                // The web view is shown again only when no error was received and the network is
                // up, so the error page from onReceivedError stays visible.
                if (!hasError && NetworkUtils.isNetworkAvailable(getApplicationContext()))
                    triggerShowWebView(NcfWebViewActivity.this);
                String title = view.getTitle();
                if (WebViewHelper.isValidTitle(view, title)) {
                    setTitle(title);
                }

                triggerParseFragment(NcfWebViewActivity.this, url);

                applyUrlOptions(url);
                WebViewHelper.logCookie(getClass().getSimpleName(), url);
                StatusBarHelper.setStatusBarColor(NcfWebViewActivity.this, getStatusBarColor(), getStatusBarMode());

                if (TextUtils.isEmpty(url)) return;

                int index = Math.max(url.indexOf("?"), 0);
                String result = url.substring(index);
                // The custom toolbars are used only when the query has nav_type=clear and no
                // backUrl; otherwise the normal action bar returns and both toolbars are hidden.
                if (index <= 0 || TextUtils.isEmpty(result) || !result.contains("nav_type=clear") || result.contains("backUrl")) {
                    showActionBar();
                    topTextToolbar.setVisibility(View.GONE);
                    topToolbar.setVisibility(View.GONE);
                    return;
                }

                hideActionBar();

                if (result.contains("style=text")) {
                    topTextToolbar.setVisibility(View.VISIBLE);
                    topToolbar.setVisibility(View.GONE);
                    getTopTextTitleOf(NcfWebViewActivity.this).setText(title);
                } else {
                    topTextToolbar.setVisibility(View.GONE);
                    topToolbar.setVisibility(View.VISIBLE);

                    // shareButton=GONE hides share, and theme=dark switches the return icon to its
                    // white version.
                    if (result.contains("shareButton=GONE")) {
                        topShareButton.setVisibility(View.GONE);
                    } else {
                        topShareButton.setVisibility(View.VISIBLE);
                    }

                    if (result.contains("theme=dark")) {
                        topReturnButton.setImageResource(R.mipmap.back_white);
                    } else {
                        topReturnButton.setImageResource(R.mipmap.ic_top_return);
                    }
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                // HTTP errors are only logged and never show the error page.
                AppLogger.info("onReceivedHttpError", "" + request);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // hasError is set before the error page is shown so the following onPageFinished
                // leaves the web view hidden.
                hasError = true;
                onLockCleared();
                triggerShowError(NcfWebViewActivity.this);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL errors are left entirely to the base client.
                super.onReceivedSslError(view, handler, error);
            }

        };
    }
}
