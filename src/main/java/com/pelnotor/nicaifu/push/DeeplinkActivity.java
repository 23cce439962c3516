/*
 * Handles a launch from an external link by scanning the launching intent's extras for a web or
 * native URL and passing the first one found to the link helpers. The activity finishes on every
 * path, whether or not a link was opened.
 */
package com.pelnotor.nicaifu.push;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.pelnotor.nicaifu.ui.base.BaseActivity;

import unnamed.AppLogger;
import unnamed.PushLinkUtilsKt;

/**
 *
 * 外链打开的Activity
 *
 */

public class DeeplinkActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        BaseBundle bundle = intent.getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        // If both keys are present, whichever one the key set yields first wins. A matched key
        // with a null value opens nothing but still ends the loop.
        for (String key : bundle.keySet()) {
            AppLogger.debugWithTag("PushTAG", key);
            if ("pushUrl".equals(key) || "nativeUrl".equals(key)) {
                String url = bundle.getString(key);
                if (url != null) {
                    if ("pushUrl".equals(key)) {
                        PushLinkUtilsKt.openWebUrl(this, url);
                    } else {
                        PushLinkUtilsKt.openNativeUrl(this, url);
                    }
                }
                break;
            }
        }
        finish();
    }
}
