/*
 * Base bridge object whose @JavascriptInterface methods page scripts can call once a WebView
 * registers it with addJavascriptInterface. Both run methods return ResponseJsModel(-1) serialized
 * by GsonUtil.toExposedJson by default, and androidMenu does nothing, so subclasses override them
 * to handle actions.
 */
package com.pelnotor.nicaifu.framework.ui.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;

import unnamed.GsonUtil;

public abstract class NcfRunJavaScript {

    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_LOGIN_EXTENSION = "extension";
    public static final String EXTRA_LOGIN_CALLBACK = "callback";
    public static final String EXTRA_LOGIN_NEED_REFRESH = "need_refresh";

    public static final String ACTION_LOGIN = "login";
    public static final String ACTION_SHARE = "share";

    protected Context mContext;

    public NcfRunJavaScript(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @JavascriptInterface
    public String runOnAndroidJS(String data) {
        // The input is ignored, and every call gets the same reply until a subclass overrides
        // this.
        ResponseJsModel in = new ResponseJsModel(-1);
        return GsonUtil.toExposedJson(in);
    }

    @JavascriptInterface
    public String runOnAndroidJavaScript(int actionCode, String jsonParams) {
        ResponseJsModel in = new ResponseJsModel(-1);
        return GsonUtil.toExposedJson(in);
    }

    @JavascriptInterface
    public void androidMenu(String params) {
    }

}
