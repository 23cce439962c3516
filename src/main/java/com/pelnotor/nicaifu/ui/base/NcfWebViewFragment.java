/*
 * Hosts a web page inside a pull-to-refresh frame, with a no-data view swapped in when loading
 * fails. onViewCreated binds the views and then runs initWebView, which reads the URL, title and
 * sign flag from the arguments and installs the web clients. It also applies any display flags
 * found in the URL's query string before loading the page. The installed clients then drive the
 * loading state, the title, the refresh animation and the error view. They share state through the
 * url, title and hasError fields. Subclasses supply handleUrl, which sees every URL before it
 * loads, and configureWebSettings, which is re-applied after each page.
 */
package com.pelnotor.nicaifu.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.ui.webview.view.NcfDownloadListener;
import com.pelnotor.nicaifu.framework.ui.webview.view.NcfWebView;
import com.pelnotor.nicaifu.framework.ui.widgets.NcfActionBar;
import com.pelnotor.nicaifu.refreshlib.PtrClassicFrameLayout;
import com.pelnotor.nicaifu.refreshlib.PtrFrameLayout;

import java.util.HashMap;

import unnamed.AppLogger;
import unnamed.AppUtil;
import unnamed.BaseWebChromeClient;
import unnamed.BaseWebViewClient;
import unnamed.NetworkUtils;
import unnamed.AppLinkRouter;
import unnamed.PhoneDialer;
import unnamed.WebViewHelper;
import unnamed.WebViewStateManager;
import unnamed.PtrDefaultHandler;
import unnamed.PtrHandler;

/**
 * Subclasses must implement handleUrl and configureWebSettings; everything else runs from the
 * fragment lifecycle once onViewCreated has bound the views.
 */
public abstract class NcfWebViewFragment extends BaseFragment {

    public static final String JS_BRIDGE_NAME = "nicaifuJs";
    /**
     * Argument keys read by readArguments; URL_KEY is also used when initialisation fails and the
     * page is handed to an external app.
     */
    public static final String URL_KEY = "mUrl";
    public static final String ADD_SIGN_KEY = "addsign";
    public static final String TITLE_KEY = "title";
    public static final String ACTIVITIES_KEY = "activities";
    public static final String REFRESH_ON_SHOW_FLAG_KEY = "refreshOnShowFlag";
    public PtrClassicFrameLayout refreshLayout; //刷新控件
    public NcfWebView webView;
    public View noDataView3;
    /**
     * Holds about:blank only until readArguments replaces it with the argument, which becomes null
     * if the bundle lacks that key.
     */
    public String url = "about:blank";   //地址
    public boolean addSign;              //是否加sign
    public BaseWebChromeClient webChromeClient; // WebChromeClient
    public BaseWebViewClient webViewClient;  // WebViewClient
    /**
     * Returned unchanged as the status bar color, so -1 is what callers get unless a subclass
     * assigns it.
     */
    public int pageId = -1;
    public String title; // 页面标题
    /**
     * Set by onReceivedError, cleared in onPageStarted, and read in onPageFinished to choose the
     * offline fallback page.
     */
    public boolean hasError;

    /**
     * A client assigned to the field before initialisation is installed as is; only when none
     * exists is the default one built.
     */
    private void initWebChromeClient() {
        if (webChromeClient != null) {
            webView.setWebChromeClient(webChromeClient);
            return;
        }
        webChromeClient = new BaseWebChromeClient() {
            @Override
            public void onProgressChanged(int newProgress) {
                // Settings are applied again once loading completes, so the subclass configuration
                // also covers the loaded page.
                if (newProgress == 100) {
                    initSettings();
                }
            }

            @Override
            public void onReceivedTitle(String title) {
                setTitle(title);
                initSettings();
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Returning true tells the WebView that the new-window request is handled; the
                // helper takes care of resultMsg.
                WebViewHelper.handleNewWindow(view, resultMsg);
                return true;
            }
        };
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * Same reuse-or-create pattern as initWebChromeClient, so a subclass can supply its own client
     * by setting the field first.
     */
    private void initWebViewClient() {
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
            return;
        }
        webViewClient = new BaseWebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                configureWebSettings();
                hideLoading();

                WebViewStateManager.refresh(webView);

                // After every page the back button is hidden and the back icon cleared.
                updateNavigation(false);
                if (hasError) {
                    // Only when an error was seen and there is no network is the web view shown
                    // again and the bundled asset page loaded. That load fires onPageStarted,
                    // which clears hasError, so the fallback is not loaded again when it finishes.
                    if (!NetworkUtils.isNetworkAvailable(view.getContext())) {
                        showWebView();
                        setTitle(title);
                        webView.loadUrl("file:///android_asset/zixun.html");
                    }
                }

                // The page's own title replaces the current one only when the helper accepts it;
                // otherwise the title from the arguments or onReceivedTitle remains.
                if (WebViewHelper.isValidTitle(view, view.getTitle())) {
                    setTitle(view.getTitle());
                }
                // Ends the pull animation that onRefreshBegin started through reloadPage.
                refreshLayout.refreshComplete();

                WebViewHelper.logCookie(getClass().getSimpleName(), url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Query flags are re-read on every navigation, so each page can change the action
                // bar and the refresh behaviour.
                handleUrlParams(url); // 获取 url 里面的参数
                showLoading();
                hasError = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For a link such as "tel:123", the dialer opens and true stops the WebView from
                // loading it. Any other URL goes to handleUrl and returns false, so the WebView
                // loads it itself.
                if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
                    PhoneDialer.dial(getActivity(), url);
                } else {
                    handleUrl(view.getContext(), url);
                    AppLogger.debugWithTag(tag, url);
                    return false;
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Swaps the web view for the no-data view; onPageFinished later uses hasError to
                // decide on the offline fallback.
                showNoData();
                hasError = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }
        };
        webView.setWebViewClient(webViewClient);
    }

    /**
     * Hook called by onHiddenChanged and onResume right after the arguments are re-read; it does
     * nothing by default.
     */
    public void onPageVisible() {

    }

    private void showNoData() {
        hideLoading();
        webView.setVisibility(View.GONE);
        noDataView3.setVisibility(View.VISIBLE);
    }

    private void showWebView() {
        webView.setVisibility(View.VISIBLE);
        noDataView3.setVisibility(View.GONE);
    }

    /**
     * The steps run in a set order. readArguments runs first, so url already carries any sign
     * before it is parsed or loaded. Clients, settings and the state attachment are also in place
     * before the first load, so its callbacks are handled.
     */
    private void initWebView() {

        readArguments();

        // bindViews leaves webView null if the layout lacks that view; initialisation then stops
        // without loading anything.
        if (webView == null) {
            return;
        }

        WebViewHelper.configureWebView(getContext(), webView);

        initWebViewClient();
        initWebChromeClient();
        initDownloadListener();
        initSettings();

        handleUrlParams(url);

        WebViewStateManager.attach(webView);

        // Programmatic loads do not pass through shouldOverrideUrlLoading, so the first URL is
        // given to handleUrl here by hand.
        handleUrl(getActivity(), url);

        WebViewHelper.loadUrlSafely(webView, url);
        AppLogger.debugWithTag(tag, "mUrl = " + url);
    }

    /**
     * true shows the back button and back icon, and false hides both; every call in this class
     * passes false.
     */
    public void updateNavigation(boolean onPageStarted) {
        updateBackIcon(onPageStarted);
        if (onPageStarted) {
            if (hasActionBar()) getNcfActionBar().setBackVisible(true);
        } else {
            if (hasActionBar()) getNcfActionBar().setBackVisible(false);
        }
    }

    public abstract void handleUrl(Context context, String url);

    /**
     * 刷新当前webview
     */
    public void reloadPage() {
        NcfWebView webView = getWebView();
        if (webView != null) {
            AppLogger.debugWithTag(tag, webView.getUrl());
            // If the view already holds a page, cookies are synced for that page and it is
            // reloaded after 500 ms. Otherwise the fragment's url is loaded from scratch.
            if (webView.hasUrl()) {
                WebViewHelper.syncWebCookies(getActivity(), webView.getUrl());

                //重新刷新
                new Handler().postDelayed(() -> WebViewHelper.reloadView(webView), 500);
            } else {
                WebViewHelper.syncWebCookies(getActivity(), getUrl());
                WebViewHelper.loadUrlSafely(webView, getUrl());
            }
        }
    }

    /**
     * JavaScript is always switched on before the subclass settings run; final keeps subclasses
     * from skipping that.
     */
    public final void initSettings() {
        webView.getSettings().setJavaScriptEnabled(true);
        configureWebSettings();
    }

    public abstract void configureWebSettings();

    public final void initDownloadListener() {
        webView.setDownloadListener(new NcfDownloadListener(getContext()));
    }

    /**
     * Item 600 is removed first, so repeated calls never add it twice; it is re-added at position
     * 0 only when the flag is true. Clicking it reloads the page.
     */
    public final void updateRefreshAction(boolean radius) {
        if (hasActionBar()) {
            NcfActionBar h = getNcfActionBar();
            h.removeItem(600);
            if (radius) {
                h.addItem(new NcfActionBar.ImageItem(600, R.drawable.nav_icon_refresh_selector), 0);
            }
        }
    }

    public final void updateBackIcon(boolean onPageStarted) {
        if (onPageStarted) {
            setBackIcon(com.pelnotor.nicaifu.framework.R.drawable.ncf_img_back);
        } else {
            // -1 is passed to setBackIcon when the page has not just started.
            setBackIcon(-1);

        }
    }

    /**
     * Walks the history from index 0, the oldest entry, to the newest, passing each non-empty URL
     * to handleUrl.
     */
    public void addHistoryUrls() {
        if (webView != null) {
            WebBackForwardList list = webView.copyBackForwardList();
            if (list != null && list.getSize() != 0) {
                int size = list.getSize();
                for (int i = 0; i < size; i++) {
                    WebHistoryItem item = list.getItemAtIndex(i);
                    if (item != null && !TextUtils.isEmpty(item.getUrl())) {
                        handleUrl(getContext(), item.getUrl());
                    }
                }
            }
        }
    }

    @Override
    public void onMenuItemClick(View view, NcfActionBar.Item item) {
        if (item.getId() == 500) { // 刷新支持不支持
            // Pull-to-refresh follows the state stored for this web view; without a stored state
            // it is left as it was.
            if (WebViewStateManager.hasState(webView)) {
                WebViewStateManager.State state = WebViewStateManager.getState(webView);
                if (state != null) {
                    if (state.canRefresh()) {
                        refreshLayout.setCanScroll(true);
                        return;
                    }
                    refreshLayout.setCanScroll(false);
                }
            }
            return;
        } else if (item.getId() == 503) {
            // Routes to MainActivity with a tab_jump extra through the link router.
            AppLinkRouter.openLink(getContext(), "intent:#Intent;component=com.pelnotor.nicaifu/.ui.base.MainActivity;i.tab_jump=10;end");
            return;
        } else if (item.getId() == 600) {
            reloadPage();
            return;
        }
        // Ids other than 500, 503 and 600 fall through to the base fragment.
        super.onMenuItemClick(view, item);
    }

    @Override
    public int getStatusBarColor() {
        return pageId;
    }

    public final void injectJs(String key, Object object) {
        WebViewHelper.addJsInterface(webView, key, object);
    }


    /**
     * 添加签名
     */
    public void appendSign() {

        // Builds a sign from the existing query parameters and appends it, so "page?a=1" becomes
        // "page?a=1&sign=" followed by buildSign of {a=1}.
        HashMap<String, String> datas = WebViewHelper.parseQueryParams(url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter("sign", AppUtil.buildSign(datas));
        // readArguments resets url from the bundle before calling this, so when arguments exist
        // each read carries one sign.
        url = builder.toString();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A title passed in the arguments is shown before any page reports its own.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout must contain the web view, no-data view and refresh frame that bindViews
        // looks up.
        return inflater.inflate(R.layout.ncf_web_view_layout, container, false);
    }


    @Override
    public void onDestroy() {
        // The state entry is detached before the web view is destroyed, while the view can still
        // serve as its key.
        WebViewStateManager.detach(webView);
        WebViewHelper.destroyWebView(webView);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every hide or show resets the back navigation, whichever way it goes.
        updateNavigation(false);
        if (!hidden) {
            readArguments();
            onPageVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateNavigation(false);
        // isVisible keeps a resumed but hidden fragment from re-reading arguments or firing
        // onPageVisible.
        if (isVisible()) {
            readArguments();
            onPageVisible();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            bindViews(view);
            showWebView();
            // Any exception while binding or initialising leads to the catch block.
            initWebView();
        } catch (Exception e) {
            e.printStackTrace();

            // 页面初始化失败时交给外部浏览器打开
            try {
                Bundle bundle = getArguments();
                if (bundle != null) {
                    // Fallback: the argument URL is opened with ACTION_VIEW in another app; any
                    // failure there is swallowed.
                    Uri uri = Uri.parse(bundle.getString(URL_KEY));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            } catch (Exception e0) {

            }
        }
    }

    /**
     * 获得动态更新的参数，如titlebar和刷新
     *
     * @param url
     */
    public void handleUrlParams(String url) {
        // Each apply method tests plain substrings of the URL. For example,
        // "?need_refresh=false&titlebar_display=false" disables pulling, shows the refresh button
        // and hides the action bar. A flag that is absent leaves the current state unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        applyRefreshFlag(url);
        applyTitleBarDisplay(url);
        applyTitleBarLine(url);
        applyTitleBarColor(url);
    }

    private void applyTitleBarColor(String url) {
        if (url.contains("titlebar_bgcolor=")) {
            setActionBarColor(WebViewHelper.parseTitleBarColor(url));
        }
    }

    private void applyTitleBarLine(String url) {
        // Either yes or true shows the divider; no flag in this class hides it.
        if (url.contains("titlebarline_visible=yes")) {
            showDivider();
        } else {
            if (url.contains("titlebarline_visible=true")) {
                showDivider();
            }
        }
    }

    private void applyTitleBarDisplay(String url) {
        if (url.contains("titlebar_display=false")) {
            hideActionBar();
        } else {
            if (url.contains("titlebar_display=true")) {
                showActionBar();
            }
        }
    }

    private void applyRefreshFlag(String url) {
        if (!TextUtils.isEmpty(url)) {
            // false turns off pulling and offers the refresh button instead; true turns pulling on
            // and removes the button.
            if (url.contains("need_refresh=false")) {
                refreshLayout.setCanScroll(false);
                updateRefreshAction(true);
            } else {
                if (url.contains("need_refresh=true")) {
                    refreshLayout.setCanScroll(true);
                    updateRefreshAction(false);
                }
            }
        }
    }

    public NcfWebView getWebView() {
        return webView;
    }

    public String getUrl() {
        return url;
    }

    public void goBackToFirstPage() {
        WebBackForwardList list = webView.copyBackForwardList();
        if (list != null && list.getSize() > 0) {
            // Moving back by the current index lands on entry 0; at index 3 this is
            // goBackOrForward(-3).
            webView.goBackOrForward(-list.getCurrentIndex());
        }
    }

    /**
     * 获取view
     *
     * @param root
     */
    public void bindViews(View root) {
        webView = (NcfWebView) root.findViewById(R.id.rotate_header_web_view);
        noDataView3 = root.findViewById(R.id.no_data);
        refreshLayout = (PtrClassicFrameLayout) root.findViewById(R.id.rotate_header_web_view_frame);
        // The header stays visible while the refresh runs, until onPageFinished calls
        // refreshComplete.
        refreshLayout.setKeepHeaderWhenRefresh(true);
        refreshLayout.setLastUpdateTimeRelateObject(NcfWebViewFragment.this);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // need_refresh=false in the url forces false. Otherwise the result comes from
                // PtrDefaultHandler with the web view.
                if (getUrlOf(NcfWebViewFragment.this) != null && getUrlOf(NcfWebViewFragment.this).contains("need_refresh=false")) {
                    return false;
                } else {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, getWebViewOf(NcfWebViewFragment.this), header);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads the page; the animation ends when onPageFinished calls
                // refreshComplete.
                reloadPage();
            }
        });
        refreshLayout.setDefaultSetings(NcfWebViewFragment.this);
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString gives null for a missing key, so url and title can become null
            // here.
            url = bundle.getString(URL_KEY);
            title = bundle.getString(TITLE_KEY);
            addSign = bundle.getBoolean(ADD_SIGN_KEY, false);
        }

        // Without a bundle, addSign keeps its earlier value.
        if (addSign) {
            appendSign();
        }
    }

    /**
     * Static accessors to fields and private methods, used by the anonymous PtrHandler and other
     * callers.
     */
    public static String getUrlOf(NcfWebViewFragment webViewFragment) {
        return webViewFragment.url;
    }

    public static NcfWebView getWebViewOf(NcfWebViewFragment webViewFragment) {
        return webViewFragment.webView;
    }

    /**
     * Only restores the web view's visibility; no page is loaded.
     */
    public static void reloadWebView(NcfWebViewFragment webViewFragment) {
        webViewFragment.showWebView();
    }

    public static void reloadSettings(NcfWebViewFragment webViewFragment) {
        webViewFragment.initSettings();
    }

    public static void showError(NcfWebViewFragment webViewFragment) {
        webViewFragment.showNoData();
    }

    public static String getLogTagOf(NcfWebViewFragment webViewFragment) {
        return webViewFragment.tag;
    }

}
