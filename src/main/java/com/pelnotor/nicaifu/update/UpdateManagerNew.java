/*
 * Fetches update information and either hands it to a listener or shows an UpdateDialogNew.
 * Callers use checkUpdate with a ResponseListener or checkUpdateWithCallback with a Callback2.
 * Both store their argument in a field and call requestUpdateInfo, which either serves a cached
 * response from SettingsCache or posts device and version details to the checkUpdate endpoint.
 * Results flow into handleResponse, which prefers the listener and otherwise shows the dialog. The
 * fallback callback runs in several places: when there is no result, when the APK URL is not a
 * network URL, when the shown dialog is dismissed, and on the showResultMessage path.
 */
package com.pelnotor.nicaifu.update;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.update.model.UpdateResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppInfoUtil;
import unnamed.DeviceUtils;
import unnamed.DialogTracker;
import unnamed.PreferenceStore;
import unnamed.RequestHandler;
import unnamed.SettingsCache;
import unnamed.ApiService2;

/**
 * 版本更新
 */
public class UpdateManagerNew {
    public final Context context;
    public ResponseListener responseListener;
    /**
     * Set from isWelcome in checkUpdate. When true, a listener-backed check makes a fresh network
     * request instead of reading the cache.
     */
    public boolean forceUpdate = false;
    public Callback2 fallbackCallback;

    public UpdateManagerNew(Context context) {
        this.context = context;
    }

    public final void handleResponse(UpdateResponse response) {
        // A response whose apiResult is null counts as no data, the same as a null response.
        if (response != null && response.apiResult != null) {
            if (hasResponseListener()) {
                // With a listener attached, the listener receives the data and no dialog is shown.
                responseListener.onResponse(response.apiResult);
                return;
            }
            showUpdateDialog(response.apiResult);
        } else {
            // With no data, the fallback runs first and then the listener is told with null.
            if (fallbackCallback != null) {
                fallbackCallback.call();
            }
            if (hasResponseListener()) {
                responseListener.onResponse(null);
            }
        }
    }

    public final void requestUpdateInfo() {
        // Cache path: a listener without forceUpdate gets SettingsCache's stored response, and no
        // request is made.
        if (responseListener != null && !forceUpdate) {
            handleResponse(SettingsCache.getUpdateVersion());
            return;
        }

        HashMap<String, Object> params = new HashMap<>(5);
        String version = AppInfoUtil.getVersionName();
        params.put("category", "ANDROID");
        // Dots are stripped, so "2.3.1" becomes "231".
        params.put("versionNo", version.replace(".", ""));
        params.put("app", "NCF");
        params.put("deviceId", DeviceUtils.getDeviceId());
        params.put("isForceUpdate", hasResponseListener());
        JSONObject paramsJson = new JSONObject(params);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                paramsJson.toString()
        );
        RequestHandler<UpdateResponse> requestHandler = new RequestHandler<>();
        requestHandler.request(ApiService2.create(ApiClient.getServerUrl()).checkUpdate(body), new SHNCFResponse<UpdateResponse>(context,false) {
            @Override
            public void showResultMessage(UpdateResponse updateResponse) {
                // When a fallback callback is set, it runs and the response is neither dispatched
                // nor cached. Otherwise, only a listener-backed check dispatches and caches it.
                if (getFallbackCallback(UpdateManagerNew.this) != null) {
                    getFallbackCallback(UpdateManagerNew.this).call();
                } else {
                    if (hasResponseListenerStatic(UpdateManagerNew.this)) {
                        dispatchResponse(UpdateManagerNew.this, updateResponse);
                        SettingsCache.saveUpdateVersion(updateResponse);
                    }
                }
            }

            @Override
            public void onSuccessData(UpdateResponse updateResponse) {
                // Always dispatched, but cached only for listener-backed checks, because those are
                // the only ones requestUpdateInfo serves from the cache.
                dispatchResponse(UpdateManagerNew.this, updateResponse);
                if (hasResponseListenerStatic(UpdateManagerNew.this)) {
                    SettingsCache.saveUpdateVersion(updateResponse);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    public void checkUpdateWithCallback(Callback2 callback) {
        // The callback also serves as the fallback for no data, a non-network URL and dialog
        // dismissal.
        this.fallbackCallback = callback;
        requestUpdateInfo();
    }

    public void checkUpdate(ResponseListener listener, boolean isWelcome) {
        this.responseListener = listener;
        this.forceUpdate = isWelcome;
        requestUpdateInfo();
    }

    public final boolean hasResponseListener() {
        return responseListener != null;
    }

    /**
     * Limits how often a non-forced dialog shows per calendar day. With displayCount 2, the first
     * two calls on a day store counts 1 and 2 and return true; the third sees 2 >= 2 and returns
     * false. A new date resets the count to 0 before incrementing. isForce "1" returns true
     * without touching the stored counts.
     */
    public final boolean shouldShowDialog(UpdateResponse.UpdateResp resp) {
        if ("1".equals(resp.isForce)) {
            return true;
        }

        String savedDate = PreferenceStore.getString("updateDialogShowKey");
        int savedCount = PreferenceStore.getInt("updateDialogShowCountKey", 0);
        Date now = new Date();
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String dateStr = ft.format(now);

        if (savedDate != null && savedDate.equals(dateStr)) {
            if (savedCount >= resp.displayCount) {
                return false;
            }
        }

        savedCount = dateStr.equals(savedDate) ? savedCount : 0;
        // The incremented count is saved whenever true is returned, before any dialog appears.
        PreferenceStore.putInt("updateDialogShowCountKey", ++savedCount);
        PreferenceStore.putString("updateDialogShowKey", dateStr);
        return true;
    }

    public final void onDialogDismissed(UpdateDialogNew dialog, DialogInterface dialogInterface) {
        DialogTracker.INSTANCE.untrack(dialog);
        if (fallbackCallback != null) {
            fallbackCallback.call();
        }
    }

    public void showUpdateDialog(UpdateResponse.UpdateResp resp) {
        // Returns early unless the context is a live Activity, because a dialog needs a running
        // Activity window. This early return does not call the fallback callback.
        if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()
                || ((Activity) context).isDestroyed()) {
            return;
        }
        String apkUrl = resp.apkUrl;
        // Only http or https APK URLs produce a dialog; anything else goes to the fallback.
        if (URLUtil.isNetworkUrl(apkUrl)) {
            UpdateDialogNew.Builder builder = new UpdateDialogNew.Builder(context);
            builder.setUrl(apkUrl);
            // Forced is the default. Only a non-empty versionNo with isForce not "1" makes the
            // update optional, with a cancel label.
            builder.setForceUpdate(true);
            builder.setVersion(resp.name);
            builder.setContent(resp.versionIntro);
            builder.setConfirmText(resp.confirmBtnText);
            if ("1".equals(resp.isForce)) {
                builder.setForceUpdate(true);
            }else if (!TextUtils.isEmpty(resp.versionNo)) {
                builder.setForceUpdate(false);
                builder.setCancelText(resp.cancelBtnText);

            }

            UpdateDialogNew dialog = builder.build();
            // The dismiss listener is set before show, so every dismissal untracks the dialog and
            // runs the fallback.
            dialog.setOnDismissListener(dialogInterface -> UpdateManagerNew.this.onDialogDismissed(dialog, dialogInterface));
            DialogTracker.INSTANCE.track(dialog);
            dialog.show();
        } else {
            if (fallbackCallback != null) {
                fallbackCallback.call();
            }
        }
    }

    public interface Callback2 {
        void call();
    }

    public interface ResponseListener {
        void onResponse(UpdateResponse.UpdateResp updateResp);
    }

    /**
     * Static bridges through which the anonymous response handler in requestUpdateInfo reaches
     * this manager's members.
     */
    public static Callback2 getFallbackCallback(UpdateManagerNew manager) {
        return manager.fallbackCallback;
    }

    public static boolean hasResponseListenerStatic(UpdateManagerNew manager) {
        return manager.hasResponseListener();
    }

    public static void dispatchResponse(UpdateManagerNew manager, UpdateResponse response) {
        manager.handleResponse(response);
    }
}
