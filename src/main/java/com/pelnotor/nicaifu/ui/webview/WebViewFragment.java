/*
 * Hosts a web page with two JavaScript bridges, reloads the page when the account session changes
 * or a refresh flag applies, and handles the result of a login started from the page.
 * configureWebSettings installs the bridges. onActivityCreated records the session state, and
 * onPageVisible compares the current state against it and then saves the new one. On a successful
 * login (request code 1104), cookies are synced for the web view's URLs. The result bundle then
 * goes to the scheme-action handler or the JS-model handler, and each one either reloads the page
 * or calls back into it with escaped values.
 */
package com.pelnotor.nicaifu.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.pelnotor.nicaifu.framework.ui.webview.view.NcfWebView;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.base.NcfWebViewFragment;
import com.pelnotor.nicaifu.ui.fund.FundWebViewFragment;
import com.pelnotor.nicaifu.ui.webview.model.BankRunJavaScript;
import com.pelnotor.nicaifu.ui.webview.model.ReqLoginJsModel;
import com.pelnotor.nicaifu.ui.webview.model.ReqWebUrlJsModel;
import com.pelnotor.nicaifu.ui.webview.model.RunJavaScript;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import unnamed.AccountPrefs;
import unnamed.ActivityResultListener;
import unnamed.AppLogger;
import unnamed.SpotActivityStats;
import unnamed.ToastUtils3;
import unnamed.WebViewHelper;

public class WebViewFragment extends NcfWebViewFragment implements ActivityResultListener {

    /**
     * Only dotted identifier names such as "app.onLogin" match. The callback from the result
     * bundle is spliced into a javascript: URL, so any value with parentheses, quotes or spaces is
     * rejected and no callback runs.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    public RunJavaScript jsBridge;
    public BankRunJavaScript bankBridge;
    /**
     * Session state as of the last check; onPageVisible compares it with AccountPrefs.hasSession()
     * to detect a login or logout while the page was not visible.
     */
    public final AtomicBoolean lastSessionState = new AtomicBoolean(false);

    @Override
    public void configureWebSettings() {
        // jsBridge is created once and reused, but it is re-injected on every call.
        if (null == jsBridge) {
            jsBridge = new RunJavaScript(getActivity());
        }
        super.injectJs("nicaifuJs", jsBridge);

        // NCFBridge is injected only on the call that creates bankBridge, and only when the host
        // activity is a MainActivity.
        if (null == bankBridge && getActivity() != null && getActivity() instanceof MainActivity) {

            bankBridge = new BankRunJavaScript((MainActivity) getActivity());
            super.injectJs("NCFBridge", bankBridge);

        }
    }


    @Override
    public void onPageVisible() {
        super.onPageVisible();
        String currentUrl = getWebView().getUrl();
        boolean changedUrl = WebViewHelper.hasLoginChanged(currentUrl);


        boolean logFlag = lastSessionState.get();
        Uri prasedUrl = currentUrl != null ? Uri.parse(currentUrl) : null;
        String host = prasedUrl != null ? prasedUrl.getHost() : null;

        // All of these must hold: WebViewHelper reports a login change for the URL, this is not a
        // FundWebViewFragment, the "refreshOnShowFlag" argument is true, and a host was parsed
        // that does not contain "hgccpb.com". A null URL gives a null host, so there is no
        // refresh.
        boolean refreshFlag = changedUrl && !(this instanceof FundWebViewFragment) && getBooleanArg("refreshOnShowFlag") && host != null && !host.contains("hgccpb.com");


        // A session change is checked first, and at most one reload happens per call.
        if (logFlag != AccountPrefs.hasSession() &&
                shouldRefreshOnShow()) {
            //如果登录状态变化则需要刷新页面
            reloadPage();
        } else if(refreshFlag){
            reloadPage();
        }
        // Saved only after the comparison, so the next call compares against this state.
        lastSessionState.set(AccountPrefs.hasSession());

        trackActivityVisit();
    }

    @Override
    public void handleUrl(Context activity, String url) {
        WebViewHelper.syncWebCookies(activity, url);
    }


    public final boolean getBooleanArg(String argument) {
        // A null arguments bundle and an absent key both read as false.
        return getArguments() != null ? getArguments().getBoolean(argument) : false;
    }

    /**
     * Returning false suppresses only the session-change reload; the refreshFlag path still
     * applies.
     */
    public boolean shouldRefreshOnShow() {
        return true;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lastSessionState.set(AccountPrefs.hasSession());
        trackActivityVisit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onUserActionResult(final int requestCode, int resultCode, Bundle bundle) {


        AppLogger.debugFormat(this.getClass().getSimpleName(), "activity result:%s,%d", requestCode, resultCode);

        // 1104 is the only request code acted on; other codes are only logged.
        if (1104 == requestCode) {
            final String originalUrl;
            if (resultCode == Activity.RESULT_OK) {

                ToastUtils3.showToast(getContext(), "登录成功");

                final WebView web = getWebView();
                if (null != web) {
                    //登录成功刷新页面
                    originalUrl = bundle.getString("mUrl", web.getUrl());

                    String referencedUrl = getUrl();


                    String currentWebViewUrl = web.getUrl();

                    // Cookies are synced for the current, the fragment's, and the original URL, in
                    // that order; a URL that appears twice is synced twice.
                    handleUrl(getContext(), currentWebViewUrl);
                    handleUrl(getActivity(), referencedUrl);
                    handleUrl(getContext(), originalUrl);
                }

                //如果是从协议跳转而来
                if (bundle.containsKey("shcme_nicaifu_vername")) {
                    handleActionBundle(bundle);
                } else {
                    handleJsModelBundle(bundle);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled login steps the web view back one page.
                getWebView().goBack();
            }
        }
    }

    private void handleActionBundle(Bundle bundle) {
        String action = bundle.getString("action");
        if (action != null) {
            // Matching is case-insensitive. Any other non-null action only reloads, and a null
            // action does nothing.
            if (action.equalsIgnoreCase("login")) {
                reloadPage();
                String callback = bundle.getString("callback");
                if (!TextUtils.isEmpty(callback) && JS_FUNCTION_NAME.matcher(callback).matches()) {
                    //执行刷新回调
                    String url = "javascript:" + callback + "('%s','%s')";
                    String extension = bundle.getString("extension", "");//反馈结果回调
                    String js = String.format(url, toJsStringContent(AccountPrefs.getSessionId()), toJsStringContent(extension));
                    WebViewHelper.loadUrlSafely(getWebView(), js);
                }
            } else {
                //refresh the page.
                reloadPage();
            }
        }
    }

    private void handleJsModelBundle(Bundle bundle) {
        ReqLoginJsModel loginJsModel;
        int actionCode = bundle.getInt("js_action_code", 0);
        // Code 205 loads the URL carried by a ReqWebUrlJsModel, and a null entity leaves the page
        // untouched. Any other code, including the default 0, reads "js_model" as a
        // ReqLoginJsModel.
        if (actionCode == 205) {
            ReqWebUrlJsModel model = (ReqWebUrlJsModel) bundle.getSerializable("js_model");
            ReqWebUrlJsModel.NcfdataEntity entity = model.getNcfdata();
            if (entity != null) {
                WebViewHelper.loadUrlSafely(getWebView(), entity.getUrl());
                return;
            }
        } else {
            loginJsModel = (ReqLoginJsModel) bundle.getSerializable("js_model");
            ReqLoginJsModel.DataEntity dataEntitye = null;
            if (loginJsModel != null) {
                dataEntitye = loginJsModel.getData();
            }

            if (dataEntitye != null) {
                boolean forbityRefresh = dataEntitye.getForbidRefresh();//是否需要禁止刷新
                // When refresh is forbidden, the page is kept and nicaifuJs.callback is called
                // with the escaped session id and the model's escaped callback value.
                if (!forbityRefresh) {
                    reloadPage();
                } else {
                    String refreshUrl = String.format("javascript:nicaifuJs.callback('%s','%s')", toJsStringContent(AccountPrefs.getSessionId()), toJsStringContent(dataEntitye.getCall_back()));
                    WebViewHelper.loadUrlSafely(getWebView(), refreshUrl);
                }

            } else {
                //刷新界面（不需要CallBack）
                reloadPage();
            }
        }
    }

    private static String toJsStringContent(Object value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public void runScript(String menthod) {

        final NcfWebView web = getWebView();
        // A null or empty script is ignored, as is a missing web view.
        if (null != web && null != menthod && menthod.length() > 0) {
            WebViewHelper.loadUrlSafely(web, menthod);
        }

    }

    public final void trackActivityVisit() {
        final String activityUrl = getWebView().getUrl();
        // Counts a page view only when the "activities" argument is set and the URL is non-empty;
        // both onActivityCreated and onPageVisible call this.
        if (getBooleanArg("activities") && !TextUtils.isEmpty(activityUrl)) {
            SpotActivityStats.trackPageView();
        }
    }

    public final void openOriginalUrl() {
        WebView webview = getWebView();
        if (null != webview) {
            // getOriginalUrl returns the URL as first requested, before any redirect; when it is
            // null no cookies are synced.
            String original = webview.getOriginalUrl();
            if (null != original) {
                handleUrl(getContext(), original);
            }
        }
    }
}
