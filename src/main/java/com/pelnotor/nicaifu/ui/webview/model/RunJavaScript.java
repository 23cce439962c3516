/*
 * Bridge whose @JavascriptInterface methods a WebView page calls with JSON strings. Each call
 * either acts directly (share menu, mini program, link routing, encryption) or, in
 * runOnAndroidJavaScript, maps an action code to a typed request model stored in a Bundle under
 * KEY_JSMODEL and passes that Bundle to AppLinkRouter.handleActionCode. Methods that return a
 * String answer the script with the exposed-field JSON of a response model carrying a result code.
 */
package com.pelnotor.nicaifu.ui.webview.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.pelnotor.nicaifu.framework.ui.webview.NcfRunJavaScript;
import com.pelnotor.nicaifu.framework.ui.webview.RequestJSModel;
import com.pelnotor.nicaifu.framework.ui.webview.ResponseJsModel;
import com.pelnotor.nicaifu.models.MenuJsModel;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLinkRouter;
import unnamed.AppUtil;
import unnamed.GsonUtil;
import unnamed.MiniProgramLauncher;
import unnamed.AppLogger;
import unnamed.ShareLauncher;
import unnamed.ThreadUtil;
import unnamed.ToastUtils3;

public class RunJavaScript extends NcfRunJavaScript {
    private static final String TAG = NcfRunJavaScript.class.getSimpleName();
    /** JS跳转返回码 参数 */
    public static final String KEY_ACTION_CODE = "js_action_code";
    /** 请求的参数实体 参数 */
    public static final String KEY_JSMODEL = "js_model";

    public RunJavaScript(Context context) {
        super(context);
    }

    @JavascriptInterface
    @Override
    public void androidMenu(String data) {
        AppLogger.debugWithTag("test", "---menu-->>" + data);
        // The cast in the queued task requires the constructor's context to be an Activity; the
        // menu JSON is bound to MenuJsModel.MenuEntity.
        ThreadUtil.execute(() -> ShareLauncher.INSTANCE.shareMenu((Activity) mContext, GsonUtil.fromString(data, MenuJsModel.MenuEntity.class)));
    }

    /**
     * 打开小程序
     */
    @JavascriptInterface
    public void openApplet(String data) {
        try {
            JSONObject json = new JSONObject(data);
            AppLogger.debug("openApplet=" + data);
            // getString throws JSONException when data is not a JSON object or has no path; the
            // catch below only prints it, so nothing opens.
            String path = json.getString("path");
            AppLogger.debug("path=" + path);
            MiniProgramLauncher.openUrl(mContext, path,"",false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 跳转应用内部页面
     *
     * @param data JS参数
     * @return JS返回参数
     */
    @JavascriptInterface
    @Override
    public String runOnAndroidJS(String data) {
        try {
            // The success JSON is built before the routing task is queued, so code 0 tells the
            // page only that the link was handed off, not that it opened; the -1 branch covers
            // only exceptions thrown in this method.
            String json = GsonUtil.toExposedJson(new ResponseJsModel(0));
            //直接调用原生界面
            ThreadUtil.execute(() -> AppLinkRouter.openLink(mContext, data));
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            return GsonUtil.toExposedJson(new ResponseJsModel(-1));
        }
    }

    /**
     * 跳转原生app内部页面
     *
     * @param actionCode 具体action 的标识码
     * @param data       JS请求数据
     * @return JS返回参数
     */
    @JavascriptInterface
    @Override
    public String runOnAndroidJavaScript(int actionCode, String data) {
        Bundle bundle = new Bundle();
        RequestJSModel jsModel;
        // If parsing leaves jsModel null, this stays -1, so neither routing nor the toast runs and
        // the script receives -1.
        int resultCode = -1;
        String resultMsg = null;
        // 跳转结果，解析失败时为 -1
        int jumpResult = -1;
        switch (actionCode) {
            // 根据不同的页面 解析不同的 data 并执行具体跳转
            case 203:
                //跳转登录页
                jsModel = GsonUtil.fromString(data, ReqLoginJsModel.class);
                bundle.putSerializable(KEY_JSMODEL,  jsModel);
                // Login and web-page requests also carry the action code in the Bundle; upgrade,
                // share and unknown codes carry only the model.
                bundle.putInt(KEY_ACTION_CODE, actionCode);
                break;

            case 300:
                //native显示升级弹框
                jsModel = GsonUtil.fromString(data, ReqUpgradeJsModel.class);
                bundle.putSerializable(KEY_JSMODEL,  jsModel);
                break;

            case 301:
                //js分享
                jsModel = GsonUtil.fromString(data, ReqShareJsModel.class);
                bundle.putSerializable(KEY_JSMODEL,  jsModel);
                break;

            case 205:
                //web页面
                jsModel = GsonUtil.fromString(data, ReqWebUrlJsModel.class);
                bundle.putSerializable(KEY_JSMODEL,  jsModel);
                bundle.putInt(KEY_ACTION_CODE, actionCode);
                break;

            case 305:
                //加密
                String encryptData = AppUtil.encryptData(GsonUtil.toStringMap(GsonUtil.fromString(data, Object.class), false));
                // Encryption answers at once without routing: data is parsed to a generic object,
                // flattened to a string map, encrypted, and wrapped with code 0.
                RepEncryptData rep = new RepEncryptData(0);
                rep.setEncryptData(encryptData);
                String json = GsonUtil.toExposedJson(rep);
                AppLogger.debugWithTag(TAG, json);
                return json;

            case 304:
                //禁止直接获取token，防泄露
                AppLogger.warn(TAG, "ACTION_CODE_GET_TOKEN is disabled for security");
                return GsonUtil.toExposedJson(new ResponseJsModel(-1));

            default:
                // Unknown codes still reach routing, parsed only into the base model.
                jsModel = GsonUtil.fromString(data, RequestJSModel.class);
                bundle.putSerializable(KEY_JSMODEL,  jsModel);
                break;
        }

        if (jsModel != null) {
            // The result code read from the page's own JSON gates the next step: only 0 routes,
            // otherwise a non-empty message is toasted and the script gets -1. For example, code
            // 205 with a parsed result code of 0 routes and returns whatever handleActionCode
            // yields.
            resultCode = jsModel.mResultCode;
            resultMsg = jsModel.mResultMsg;
        }
        if (resultCode == 0) {
            //跳转并返回跳转结果
            jumpResult = AppLinkRouter.handleActionCode(mContext, actionCode, bundle);
        } else if (!TextUtils.isEmpty(resultMsg)) {
            //显示错误消息
            ToastUtils3.show(mContext, resultMsg);
        }
        // 返回结果给 JS
        String json = GsonUtil.toExposedJson(new ResponseJsModel(jumpResult));
        AppLogger.debugWithTag(TAG, json);
        return json;
    }
}
