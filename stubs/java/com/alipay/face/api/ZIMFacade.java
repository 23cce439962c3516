// Stand-in for the Alipay face-verification SDK (not served): it gives the device's meta info,
// but no face can be verified here, so every verify reports that it could not run.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ZIMFacade {
    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        Map<String, String> meta = new HashMap<>();
        meta.put("deviceType", "android");
        meta.put("deviceModel", Build.MODEL);
        meta.put("osVersion", Build.VERSION.RELEASE);
        meta.put("appName", context.getPackageName());
        return new JSONObject(meta).toString();
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = -1;
        response.reason = "unsupported";
        response.msg = "face verification is not available on this device";
        callback.response(response);
    }
}
