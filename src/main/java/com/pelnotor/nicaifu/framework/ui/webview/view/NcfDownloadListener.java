/*
 * Handles WebView downloads by firing an ACTION_VIEW intent for the download URL from the stored
 * context, so whichever app resolves the URI handles the file.
 */
package com.pelnotor.nicaifu.framework.ui.webview.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 描述:下载监听
 */

public class NcfDownloadListener implements DownloadListener {

    public Context context;

    public NcfDownloadListener(Context context) {
        this.context = context;

    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Any failure, such as no activity able to handle the URI, is caught and only printed,
            // so the WebView keeps running.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
