/*
 * Handles a tap on a push notification by pulling out a JSON payload and opening the native or web
 * link it names. The payload comes from the intent's data URI, or from the JMessageExtra string
 * extra when that URI is absent or empty. Both onCreate and onNewIntent call handleIntent, which
 * parses the payload, reads its nested n_extras object and then finishes the activity.
 */
package com.pelnotor.nicaifu.push.jiguang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelnotor.nicaifu.ui.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.PushLinkUtilsKt;

/**
 *
 * 点击通知打开的Activity
 *
 */

public final class IntentActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.debugWithTag("PushTAG", "IntentActivity : onCreate");
        handleIntent();
    }

    @Override
    public void onNewIntent(@NotNull Intent intent) {
        super.onNewIntent(intent);
        AppLogger.debugWithTag("PushTAG", "IntentActivity : onNewIntent");
        handleIntent();
    }

    public final void handleIntent() {
        try {
            AppLogger.debugWithTag("PushTAG", "IntentActivity : intent.data = " + getIntent().getData());
            AppLogger.debugWithTag("PushTAG", "IntentActivity : intent.extras = " + getIntent().getExtras());

            // A null data URI becomes an empty string, so the extras fallback below is tried.
            String data = getIntent().getData() != null ? String.valueOf(getIntent().getData()) : "";
            if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
                data = getIntent().getExtras().getString("JMessageExtra");
            }
            AppLogger.debugWithTag("PushTAG", "IntentActivity : data = " + data);
            if (TextUtils.isEmpty(data)) {
                finish();
                return;
            }

            // A payload that is not a JSON object throws JSONException here, and the first catch
            // turns that into a plain finish.
            JSONObject jsonObject = new JSONObject(data);
            JSONObject n_extras = jsonObject.optJSONObject("n_extras");
            if (n_extras != null) {
                // nativeUrl takes priority. Without it, WebUrl is opened even when that key is
                // missing, because optString then returns an empty string. A payload with no
                // n_extras object opens nothing.
                if (n_extras.has("nativeUrl")) {
                    String nativeUrl = n_extras.optString("nativeUrl");
                    PushLinkUtilsKt.openNativeUrl(this, nativeUrl);
                } else {
                    String webUrl = n_extras.optString("WebUrl");
                    PushLinkUtilsKt.openWebUrl(this, webUrl);
                }
            }
            finish();
        } catch (JSONException e) {
            // A payload that is not JSON opens nothing.
            finish();
        } catch (Throwable throwable) {
            // Anything other than a JSONException propagates unchanged, without finishing the
            // activity.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) unwrapped
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is. The return
        // type only lets callers write throw.
        throw (T) thrown;
    }

}
