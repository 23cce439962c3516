/*
 * Bridges JavaScript in the hosted page to native features: camera capture returned as Base64,
 * location replies, image download, title bar and tip control, key-value storage, push status,
 * network type, sharing, login-gated authorization codes, face liveness checks and mini-program
 * launch. Each @JavascriptInterface method takes a JSON string, which usually names a JavaScript
 * callback. It answers by formatting "callback(json)" and running that on the UI thread against a
 * WebView. Multi-step flows keep their request JSON in PreferenceStore (for example under
 * "camareJson") and the photo path in the static photoPath, so the later permission and
 * activity-result steps can rebuild the reply. When the host is not a WebViewActivity, mWebView
 * stays null, and executeCallBack then falls back to the current NcfWebViewFragment of a
 * MainActivity.
 */
package com.pelnotor.nicaifu.ui.webview.model;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.blankj.utilcode.util.GsonUtils;
import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.framework.ui.webview.view.NcfWebView;
import com.pelnotor.nicaifu.http.net.NetworkType;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.models.MenuJsModel;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.base.NcfWebViewActivity;
import com.pelnotor.nicaifu.ui.base.NcfWebViewFragment;
import com.pelnotor.nicaifu.ui.base.bottomtab.DescribeFaceVerifyEntity;
import com.pelnotor.nicaifu.ui.base.bottomtab.FaceVerifyEntity;
import com.pelnotor.nicaifu.ui.webview.CallbackEntity;
import com.pelnotor.nicaifu.ui.webview.WebViewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import unnamed.ApiService2;
import unnamed.UserActionManager;
import unnamed.WebViewHelper;
import unnamed.LoginState;
import unnamed.ToastUtils3;
import unnamed.RequestHandler;
import unnamed.GsonUtil;
import unnamed.HgAuthorizer;
import unnamed.NetworkUtils;
import unnamed.ActivityResultListener;
import unnamed.StatusBarHelper;
import unnamed.ImageSaver;
import unnamed.ApiClient;
import unnamed.AccountPrefs;
import unnamed.NotificationUtils;
import unnamed.PreferenceStore;
import unnamed.AppLogger;

public class BankRunJavaScript {
    private final String TAG = BankRunJavaScript.class.getSimpleName();
    /**
     * Host activity, used for UI-thread posting, permission checks, starting activities and
     * finishing; fixed at construction.
     */
    private final BaseActivity activity;
    /**
     * Set only when the host is a WebViewActivity; otherwise null, and that null is what gets
     * passed to WebViewHelper.evaluateJs by the methods that call it directly.
     */
    private NcfWebView mWebView;

    /**
     * Static, so the absolute path chosen in goToTakePhoto is still there when changePhotoToBase64
     * reads it after the camera returns; a newer capture overwrites it for every instance.
     */
    public static String photoPath;

    public BankRunJavaScript(BaseActivity activity) {
        this.activity = activity;

        // The page WebView is resolved once here; hosts of other types leave mWebView null.
        if (activity instanceof WebViewActivity) {
            WebViewActivity webActivity = (WebViewActivity) activity;
            mWebView = webActivity.getWebView();
        }
    }

    /**
     * 拍照并获取base64
     */

    @JavascriptInterface
    public void getImageByCamera(String json) {

        // Saved before the permission check because the reply is built later: dealTakePhotoCode
        // and changePhotoToBase64 re-read this key for the callback name and maxSize. A second
        // call before the first finishes replaces it.
        PreferenceStore.put("camareJson", json);
        getCameraPermission();
    }

    /**
     * 将拍照结果返回前端
     */

    public void dealTakePhotoCode(String code, String base64Str) {

        // The callback name comes from the JSON saved by getImageByCamera; for example, callBack
        // "onPhoto" produces the script "onPhoto({...})".
        RepInfoModel infoModel = parseJson(PreferenceStore.get("camareJson"));
        // The code is "0" with an image after a successful capture, and "1" with an empty image
        // when the camera probe fails.
        String jsonStr = convertJson(code, base64Str, "", "");
        String callBack = infoModel.getCallBack() + "(%s)";
        // 返回前端H5
        activity.runOnUiThread(() -> WebViewHelper.evaluateJs(mWebView, String.format(callBack, jsonStr)));
    }


    /**
     * 处理拍照结果
     */
    public void dealTakePhoto(int resultCode) {
        // Any other result, such as the user backing out of the camera, sends nothing back to the
        // page.
        if (resultCode == Activity.RESULT_OK) {
            changePhotoToBase64();
        }
    }

    /**
     * 将图片转化为BASE64，并压缩
     */
    public void changePhotoToBase64() {

        // Re-read for maxSize; if it is null or has no maxSize, the size-limit loop is skipped and
        // the quality-100 output is sent.
        RepInfoModel infoModel = parseJson(PreferenceStore.get("camareJson"));

        Bitmap bitmap = null;

        // Null when no capture has been started in this process. decodeFile also returns null for
        // a missing file, and then nothing is sent to the page.
        if (photoPath != null) {
            bitmap = BitmapFactory.decodeFile(photoPath);
        }

        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The first pass at quality 100 gives the baseline size that is compared against
            // maxSize.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            // The next quality to try; it drops by 10 after each pass: 90, 80, ... down to 0.
            int options = 90;

            if (infoModel != null && !TextUtils.isEmpty(infoModel.getMaxSize())) {

                // maxSize is in kilobytes and uses integer division, so 204,800 to 205,823 bytes
                // count as 200 and pass a limit of "200". Example: quality 100 gives 600 KB
                // against a limit of 200, so the loop retries at 90, 80 and so on until one fits.
                // If even quality 0 is over the limit, the loop stops after that pass and the
                // quality-0 bytes are sent anyway.
                while (options >= 0 && baos.toByteArray().length / 1024 > Integer.parseInt(infoModel.getMaxSize())) {
                    // Cleared so that each pass measures only its own output instead of appending
                    // to the previous bytes.
                    baos.reset();

                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

                    options -= 10;
                }

            }

            // The try is there for close(), which declares IOException; the reply is sent before
            // close runs.
            try {
                // 返回压缩后的Base64串
                String base64Str = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

                // Code "0" means success; convertJson adds the data-URI header in front of the
                // Base64 text.
                dealTakePhotoCode("0", base64Str);

                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Frees the bitmap's pixel memory once the encoded bytes exist.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * 定位获取并获取返回值
     */
    public void dealLocation(String code, String lon, String lat) {
        // Uses the request JSON stored under "locationJson" for the callback name; longitude and
        // latitude go into the reply data, and the image field stays unset.
        RepInfoModel infoModel = parseJson(PreferenceStore.get("locationJson"));
        String jsonStr = convertJson(code, "", lon, lat);
        String callBack = infoModel.getCallBack() + "(%s)";
        activity.runOnUiThread(() -> WebViewHelper.evaluateJs(mWebView, String.format(callBack, jsonStr)));
    }

    /**
     * 解析json
     */
    private RepInfoModel parseJson(String infoModel) {
        // Rebuilds the RepInfoModel saved by a bridge call; its callBack and maxSize fields drive
        // the replies above.
        return GsonUtil.fromStringFresh(infoModel, RepInfoModel.class);
    }

    /**
     * Builds the reply for the photo and location calls. Each empty argument leaves its data field
     * unset; for example, ("0", "", "120.1", "30.2") sets only longitude and latitude.
     */
    private String convertJson(String code, String imageBase64, String imageLon, String imageLat) {
        RepInfoJsModel model = new RepInfoJsModel();
        model.setCode(code);
        RepInfoJsModel.RepData repData = new RepInfoJsModel.RepData();
        if (!TextUtils.isEmpty(imageBase64)) {
            // Turns raw Base64 into a data URI that the page can use directly as an image source.
            repData.setImage("data:image/jpeg;base64," + imageBase64);
        }

        if (!TextUtils.isEmpty(imageLon)) {
            repData.setLongitude(imageLon);
        }

        if (!TextUtils.isEmpty(imageLat)) {
            repData.setLatitude(imageLat);
        }
        model.setData(repData);

        return GsonUtil.toJson(model);
    }

    /**
     * A reply that carries only a result code; it is used when the liveness check does not pass.
     */
    private String convertJson(String code) {
        RepJsModel model = new RepJsModel();
        model.setCode(code);

        return GsonUtil.toJson(model);
    }

    /**
     * 获取相机权限
     * 1、应用没有获取
     * 2、没有摄像头
     */
    public void getCameraPermission() {
        // If permission is not yet granted, the request goes out with code 101 and this call ends
        // without launching the camera.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 101);
        } else {
            // Even with permission granted, a camera that cannot be opened yields code "1" and no
            // image.
            if (isHaveCameraPermission()) {
                goToTakePhoto();
            } else {
                dealTakePhotoCode("1", "");
            }
        }
    }

    /**
     * Tests whether the camera is usable by opening the default camera, reading its parameters,
     * writing them back and releasing it. Any exception gives false. Camera.open returns null on a
     * device with no back-facing camera, so getParameters throws and that case is also false.
     */
    public boolean isHaveCameraPermission() {
        Camera camera;
        try {
            camera = Camera.open();
            Camera.Parameters camPar = camera.getParameters();
            camera.setParameters(camPar);
            camera.release();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 去拍照
     */
    public void goToTakePhoto() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The app-specific external pictures directory. When storage is unavailable it is
            // null, and the method returns without any reply to the page.
            File path = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (path == null) {
                return;
            }

            // The current time in milliseconds keeps file names distinct between captures.
            File photoFile = new File(path, System.currentTimeMillis() + ".jpg");
            // Stored before launching so that changePhotoToBase64 can decode the file once the
            // result comes back.
            photoPath = photoFile.getAbsolutePath();

            // The authority must match a FileProvider declared for the app; otherwise
            // getUriForFile throws, the catch below absorbs it, and no camera starts.
            Uri uri = FileProvider.getUriForFile(activity, "com.pelnotor.nicaifu.fileprovider.authorities", photoFile);

            activity.grantUriPermission(activity.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // With EXTRA_OUTPUT set, the camera app writes the full-size image to the file instead
            // of returning a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Request code 100 tags this capture in the activity result.
            activity.startActivityForResult(intent, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存照片
     */
    @JavascriptInterface
    public void saveImageByUrl(String saveJson) {
        try {
            AppLogger.debugWithTag("saveImage", saveJson);

            JSONObject jsonObject = new JSONObject(saveJson);
            // getString throws when imgUrl is missing, and the catch below absorbs that; an empty
            // URL is still stored but no download starts.
            String imgUrl = jsonObject.getString("imgUrl");
            PreferenceStore.put("saveImageUrl", imgUrl);

            if (!TextUtils.isEmpty(imgUrl)) {
                saveImg(imgUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存照片
     */
    public void saveImg(String imgUrl) {

        // onAfterExit runs before the download, and onLockCleared runs after it ends, whether it
        // completes or fails.
        activity.runOnUiThread(activity::onAfterExit);

        if (!TextUtils.isEmpty(imgUrl)) {
            Subscriber subscriber = new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {
                    activity.runOnUiThread(activity::onLockCleared);
                }

                @Override
                public void onError(Throwable e) {
                    activity.runOnUiThread(activity::onLockCleared);
                    ToastUtils3.show(activity, "保存失败");
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    // ImageSaver.save writes the downloaded body and reports success, which picks
                    // the toast text.
                    boolean isSuccess = ImageSaver.save(activity, responseBody);
                    if (isSuccess) {
                        ToastUtils3.show(activity, "保存成功");
                    } else {
                        ToastUtils3.show(activity, "保存失败");
                    }
                }
            };

            // The download comes from ApiService2.downloadImage and runs through RequestHandler
            // with the subscriber above.
            new RequestHandler<>().execute(ApiService2.getInstance().downloadImage(imgUrl), subscriber);
        }
    }

    /**
     * 控制页面tip view 显示
     *
     * @param controllJson
     */
    @JavascriptInterface
    public void controlTipView(String controllJson) {
        try {

            AppLogger.debugWithTag("controlTipView", controllJson);

            JSONObject jsonObject = new JSONObject(controllJson);
            // Both keys are read with getString, so a missing isShow or tipContent throws, and the
            // tip is left unchanged.
            String isShow = jsonObject.getString("isShow");
            String tipContent = jsonObject.getString("tipContent");

            if (!TextUtils.isEmpty(isShow)) {
                if (activity instanceof WebViewActivity) {
                    WebViewActivity webViewActivity = (WebViewActivity) activity;

                    webViewActivity.runOnUiThread(() -> {
                        // isShow "0" passes true to showTip; any other non-empty value passes
                        // false.
                        webViewActivity.showTip("0".equals(isShow), tipContent);
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 控制刷新开关
     *
     * @param json
     */
    @JavascriptInterface
    public void refreshSwitch(String json) {
        if (activity instanceof WebViewActivity) {
            WebViewActivity webViewActivity = (WebViewActivity) activity;
            webViewActivity.runOnUiThread(() -> {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String needRefresh = jsonObject.getString("needRefresh");
                    // needRefresh "1" turns scrolling off and any other value turns it on; a
                    // missing key throws before either happens, and the error is only printed.
                    if ("1".equals(needRefresh)) {
                        webViewActivity.setScrollEnabled(false);
                    } else {
                        webViewActivity.setScrollEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 控制标题背景颜色
     * backgroundColor 背景颜色
     * titleColor 标题颜色
     * iconColor 图标颜色
     *
     * @param colorJson
     */
    @JavascriptInterface
    public void setTitleBarColors(String colorJson) {
        try {
            AppLogger.debugWithTag("setTitleBarColors", colorJson);
            // The raw JSON is stored before parsing, so input that fails to parse is still kept
            // under this key.
            PreferenceStore.put("titleBarColorJson", colorJson);

            // Gson returns null for empty input, which ends the call; malformed JSON throws and is
            // caught below.
            TitleBarColor titleBarColor = new Gson().fromJson(colorJson, TitleBarColor.class);
            if (titleBarColor == null) {
                return;
            }

            if (activity instanceof WebViewActivity) {
                WebViewActivity webViewActivity = (WebViewActivity) activity;
                webViewActivity.runOnUiThread(() -> {
                    // One try covers all three colors, so a string that Color.parseColor rejects
                    // also skips the colors after it. For example, "#1A1A1A" and "blue" parse, but
                    // "1A1A1A" without the # throws.
                    try {
                        if (!TextUtils.isEmpty(titleBarColor.backgroundColor)) {
                            webViewActivity.getNcfActionBar().setActionBarBackground(Color.parseColor(titleBarColor.backgroundColor));
                            // The status bar gets the same color as the action bar background.
                            StatusBarHelper.setStatusBarColor(webViewActivity, Color.parseColor(titleBarColor.backgroundColor), 1);
                        }

                        if (!TextUtils.isEmpty(titleBarColor.titleColor)) {
                            webViewActivity.getNcfActionBar().setTitleColor(Color.parseColor(titleBarColor.titleColor));
                        }

                        if (!TextUtils.isEmpty(titleBarColor.iconColor)) {
                            webViewActivity.getNcfActionBar().setImageColor(Color.parseColor(titleBarColor.iconColor));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存存储数据
     * @param json
     */
    @JavascriptInterface
    public void NCFSetStorage(String json) {
        AppLogger.debugWithTag(TAG, "NCFSetStorage key = " + json);

        try {
            JSONObject jsonObject = new JSONObject(json);

            // optString returns "" for a missing key, so an absent key is stored and looked up as
            // the empty string.
            String key = jsonObject.optString("key");
            String value = jsonObject.optString("value");
            String callBack = jsonObject.optString("callBack");

            // The boolean result goes back as the string "true" or "false" in the value field,
            // with errCode 1 either way.
            boolean success = PreferenceStore.putString(key, value);

            executeCallBack(callBack, createCallBackValue(String.valueOf(success), 1, success ? "存值成功" : "存值失败"));
        } catch (JSONException e) {
            AppLogger.debugWithTag(TAG, "JSONException = " + e.getMessage());
        }
    }

    /**
     * 读取存储数据
     *
     * @param json
     */
    @JavascriptInterface
    public void NCFGetStorage(String json) {
        AppLogger.debugWithTag(TAG, "NCFGetStorage key = " + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String key = jsonObject.optString("key");
            String callBack = jsonObject.optString("callBack");
            // The callback runs even when the stored value is missing or empty; getValue then
            // reports "null".
            executeCallBack(callBack, getValue(key));
        } catch (JSONException e) {
            AppLogger.debugWithTag(TAG, "JSONException = " + e.getMessage());
        }
    }

    /**
     * Runs callBack(value) by loading a javascript: URL. value is inserted as written, so it must
     * already be a JavaScript expression, such as the JSON from createCallBackValue. With no page
     * WebView, a MainActivity host delivers to its current NcfWebViewFragment; in every other case
     * the callback is dropped.
     */
    private void executeCallBack(String callBack, String value) {
        if (mWebView != null) {
            activity.runOnUiThread(() -> {
                mWebView.loadUrl("javascript:" + callBack + "(" + value + ")");
            });
        } else {
            if (activity != null && activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                Fragment fragment = mainActivity.getCurrentFragment();
                if (fragment instanceof NcfWebViewFragment) {
                    activity.runOnUiThread(() -> {
                        NcfWebViewFragment fundWebViewFragment = (NcfWebViewFragment) fragment;
                        fundWebViewFragment.getWebView().loadUrl("javascript:" + callBack + "(" + value + ")");
                    });
                }
            }
        }
    }

    /**
     * Serializes value, errCode and msg through CallbackEntity; for example, the value Boolean
     * true yields a JSON object holding true, 1 and the message.
     */
    private String createCallBackValue(Object value, int errCode, String msg) {
        Gson gson = new Gson();
        CallbackEntity entity = new CallbackEntity(value, errCode, msg);

        return gson.toJson(entity);
    }

    /**
     * Empty and missing values both report the string "null" rather than JSON null, with errCode 1
     * either way.
     */
    private String getValue(String key) {
        String value = PreferenceStore.get(key);

        if (!TextUtils.isEmpty(value)) {
            return createCallBackValue(value, 1, "取值成功");
        } else {
            return createCallBackValue("null", 1, "取值失败");
        }
    }

    @JavascriptInterface
    public void NCFOpenPushSetting(String json) {
        NotificationUtils.openNotificationSettings(activity);
    }

    @JavascriptInterface
    public void NCFGetPushStatus(String json) {
        AppLogger.debugWithTag(TAG, "NCFGetPushStatus = " + json);

        try {
            JSONObject jsonObject = new JSONObject(json);
            String callBack = jsonObject.optString("callBack");

            // Without a callback name, nothing is computed or sent.
            if (!TextUtils.isEmpty(callBack)) {
                Object value = NotificationUtils.isNotificationEnabled(activity);
                executeCallBack(callBack, createCallBackValue(value, 1, "取值成功"));
            }
        } catch (JSONException e) {
            // Unlike the storage calls, malformed JSON here is rethrown as an unchecked exception
            // instead of being logged.
            throw new RuntimeException(e);
        }
    }

    /**
     * 查询是否wifi
     *
     * @param json
     */
    @JavascriptInterface
    public void isWifi(String json) {
        try {

            AppLogger.debugWithTag("BankRunJavaScript", json);

            JSONObject jsonObject = new JSONObject(json);
            // getString throws when callBack is absent, so nothing is sent.
            String callBack = jsonObject.getString("callBack");

            if (!TextUtils.isEmpty(callBack)) {
                String callBackStr = callBack + "(%s)";
                // 0 表示 wifi 1表示网络
                activity.runOnUiThread(() -> {
                    // The network type is read when the runnable executes on the UI thread. For
                    // example, on Wi-Fi with callBack "f" the script is "f(0)"; any other network
                    // type gives "f(1)".
                    String wifiJsonStr = String.format(callBackStr, NetworkUtils.getNetworkType(activity) == NetworkType.NETWORK_WIFI ? 0 : 1);
                    AppLogger.debugWithTag("BankRunJavaScript", wifiJsonStr);
                    WebViewHelper.evaluateJs(mWebView, wifiJsonStr);
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享
     *
     * @param json
     */
    @JavascriptInterface
    public void share(String json) {
        AppLogger.debug(json);

        if (activity instanceof WebViewActivity) {
            NcfWebViewActivity webViewActivity = (NcfWebViewActivity) activity;
            webViewActivity.onShare();
        }
    }

    /**
     * H5 通知App 菜单按钮点击事件
     *
     * @param menuJson
     */
    @JavascriptInterface
    public void accountButton(String menuJson) {
        AppLogger.debugWithTag("accountButton", menuJson);

        if (activity instanceof NcfWebViewActivity) {
            NcfWebViewActivity webViewActivity = (NcfWebViewActivity) activity;
            // The menu JSON is passed on unparsed.
            webViewActivity.addJsonMenuItemOnUiThread(menuJson);
        }
    }

    /**
     * 分享
     *
     * @param menuJson
     */
    @JavascriptInterface
    public void join(String menuJson) {
        try {
            AppLogger.debugWithTag("BankRunJavaScript", menuJson);

            // Parsing happens on the bridge thread; a null entity or missing data ends the call
            // before anything is posted to the UI.
            MenuJsModel.MenuEntity menuEntity = GsonUtil.fromString(menuJson, MenuJsModel.MenuEntity.class);
            if (menuEntity == null || menuEntity.getData() == null) {
                return;
            }

            activity.runOnUiThread(() -> {
                if (activity instanceof WebViewActivity) {
                    WebViewActivity webViewActivity = (WebViewActivity) activity;
                    webViewActivity.showWechatShareDialog(menuEntity);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭当前web界面
     */
    @JavascriptInterface
    public void close() {
        // Finishes whatever host activity was passed in, which can be a MainActivity as well as a
        // web screen.
        activity.finish();
    }

    @JavascriptInterface
    public void HGRequestAuthorizationCode(String json) {
        AppLogger.debugWithTag(TAG, "HGRequestAuthorizationCode=" + json);
        try {
            String callBack = new JSONObject(json).optString("callBack");

            // With a session, the code is requested at once; otherwise the login flow runs first,
            // and the code is requested only after RESULT_OK.
            if (AccountPrefs.hasSession()) {
                hgAuthorize(callBack);
            } else {
                // The pending flag is cleared before login starts and set back to true only on
                // cancel; other result codes leave it false.
                LoginState.setPending(false);

                UserActionManager.getInstance().start(activity, 1104, 0, new ActivityResultListener() {
                    @Override
                    public void onUserActionResult(int requestCode, int resultCode, Bundle data) {
                        if (resultCode == Activity.RESULT_OK) {                  // 登录成功
                            hgAuthorize(callBack);
                        } else if (resultCode == Activity.RESULT_CANCELED) {     // 退出登录
                            LoginState.setPending(true);
                        }
                    }
                });
            }
        } catch (JSONException e) {
            AppLogger.debugWithTag(TAG, "JSONException = " + e.getMessage());
        }
    }

    /**
     * Runs HgAuthorizer and sends its result with errCode 1. On a MainActivity host, the reply
     * goes out only while the current fragment is an NcfWebViewFragment, which is the only target
     * executeCallBack has there; other hosts go straight to executeCallBack.
     */
    private void hgAuthorize(String callBack) {
        new HgAuthorizer(activity, (result) -> {
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                Fragment fragment = mainActivity.getCurrentFragment();
                if (fragment instanceof NcfWebViewFragment) {
                    executeCallBack(callBack, createCallBackValue(result, 1, "获取code成功"));
                }
            } else {
                executeCallBack(callBack, createCallBackValue(result, 1, "获取code成功"));
            }

            return null;
        }).start(null);
    }

    @JavascriptInterface
    public void lf_liveness(String json) {
        try {
            // The raw request is stored under "lf_liveness_json" before the permission check.
            PreferenceStore.put("lf_liveness_json", json);
            toLFLiveness();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toLFLiveness() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 114 tags this camera permission request; verification starts here only
            // when permission is already granted.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 114);
        } else {
            goToAliOCR();
        }
    }

    public void goToAliOCR() {
        // The face SDK's device meta info is the only field sent to initFaceVerify.
        String metaInfo = ZIMFacade.getMetaInfos(NcfApplication.getApplication());

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("metaInfo", metaInfo);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // A three-step chain. The server returns a certifyId and an orderNo, the SDK verifies that
        // certifyId on the device, and describeFaceVerify asks the server for the final verdict.
        new RequestHandler<>().execute(ApiService2.create(ApiClient.getServerUrl()).initFaceVerify(body), new SHNCFResponse<FaceVerifyEntity>(activity) {
            @Override
            public void onSuccessData(FaceVerifyEntity model) {
                FaceVerifyEntity.DataEntity entity = model.getApiResult();

                ZIMFacadeBuilder.create(NcfApplication.getApplication()).verify(entity.getCertifyId(), true, null, response -> {
                    // Only this exact code and reason pair continues to the server check; every
                    // other outcome shows a failure toast and sends nothing to the page.
                    if (1000 == response.code && "Z5120".equals(response.reason)) {
                        describeFaceVerify(entity.getOrderNo(), entity.getCertifyId(), response);
                    } else {
                        ToastUtils3.show(activity, "认证失败");
                    }

                    return true;
                });
            }
        });
    }

    private void describeFaceVerify(String orderNo, String certifyId, ZIMResponse response) {
        // Capacity 2 matches the two parameters sent as a JSON object.
        Map<String, String> params = new HashMap<>(2);
        params.put("orderNo", orderNo);
        params.put("certifyId", certifyId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(params));

        new RequestHandler<>().execute(ApiService2.create(ApiClient.getServerUrl()).describeFaceVerify(body), new SHNCFResponse<DescribeFaceVerifyEntity>(activity) {
            @Override
            public void onSuccessData(DescribeFaceVerifyEntity model) {
                // Only "T" counts as passed; any other value, including null, replies with code
                // "1" and a failure toast.
                if ("T".equals(model.getApiResult().getPassed())) {
                    RepJsModel reply = new RepJsModel();
                    reply.setCode("0");
                    List<String> images = new ArrayList<>();
                    // response.bitmap holds the image bytes from the SDK verification; they are
                    // sent as the single data-URI entry in the images list.
                    String base64Str = Base64.encodeToString(response.bitmap, Base64.DEFAULT);

                    images.add("data:image/jpeg;base64," + base64Str);

                    reply.setData(images);

                    String json = new Gson().toJson(reply);
                    // The page callback name is fixed as livenessComplete rather than read from
                    // the stored request.
                    lfLivenessResponse("livenessComplete", json);
                } else {
                    lfLivenessResponse("livenessComplete", convertJson("1"));
                    ToastUtils3.show(activity, "认证失败");
                }
            }
        });
    }

    private void lfLivenessResponse(String callBack, String value) {
        // Formats callBack(value) and runs it on mWebView, which is set only when the host is a
        // WebViewActivity.
        String callBackStr = callBack + "(%s)";
        activity.runOnUiThread(()->{
            WebViewHelper.evaluateJs(mWebView, String.format(callBackStr, value));
        });
    }

    @JavascriptInterface
    public void live(String key) {
        AppLogger.debug("live: " + key);

        try {
            // path is the only field read, and it becomes the mini-program page to open.
            LiveModel liveModel = new Gson().fromJson(key, LiveModel.class);

            IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // ApiClient.ENVIRONMENT equal to 1 selects the first id; any other value selects the
            // second.
            req.userName = ApiClient.ENVIRONMENT == 1 ? "YOUR_MINI_PROGRAM_ID" : "YOUR_TEST_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = liveModel.path;         // 拉起小程序的页面路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

            // IWXAPI.sendReq launches the mini program; nothing is returned to the page.
            wxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only logs the request; there is no launch and no page reply.
     */
    @JavascriptInterface
    public void openGXMiniProgram(String json) {
        // 小程序入口已下线，仅记录日志
        AppLogger.debugWithTag("openGXMiniProgram", "mini program entry offline, json=" + json);
    }

}
