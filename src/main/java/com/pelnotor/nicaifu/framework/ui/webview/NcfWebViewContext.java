/*
 * Gives a WebView a context backed by the application but styled with the given context's theme;
 * base is read only for its theme, and getApplicationContext also returns the application.
 */
package com.pelnotor.nicaifu.framework.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

import com.pelnotor.nicaifu.framework.NcfApplication;

public class NcfWebViewContext extends ContextThemeWrapper {

    @SuppressLint("RestrictedApi")
    public NcfWebViewContext(Context base) {
        super(NcfApplication.getApplication(), base.getTheme());
    }

    public static NcfWebViewContext wrap(Context context) {
        return new NcfWebViewContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return NcfApplication.getApplication();
    }
}
