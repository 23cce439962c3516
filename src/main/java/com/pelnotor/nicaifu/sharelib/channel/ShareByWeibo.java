/*
 * Shares a ShareEntity to an installed Weibo or Weibo Lite client by sending an ACTION_SEND intent
 * aimed straight at that client's activity. share checks that a client is present, stores the
 * entity and callback in fields, then picks an image source: a remote URL goes through
 * ImageDownloadTask, a local path through resolveLocalImage, and a drawable resource or no image
 * through saveBitmapAndShare. Each of these routes ends in launchWeiboIntent, called from a
 * BackgroundTask's doInBackground, which reports status 1 or 2 on channel 4 to the stored
 * callback.
 */
package com.pelnotor.nicaifu.sharelib.channel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.pelnotor.nicaifu.sharelib.R;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;

import java.util.List;

import unnamed.AppInstallChecker;
import unnamed.BackgroundTask;
import unnamed.ImageDownloadTask;
import unnamed.ShareCallback;
import unnamed.ShareHelper;
import unnamed.ToastUtils3;

// Uses Intent.ACTION_SEND short-circuit for Weibo/WeiboLite packages
public class ShareByWeibo extends ShareBase {

    public ShareEntity shareEntity;
    public ShareCallback callback;


    /**
     * Replaces the inherited context with the application context, and every later call in this
     * class uses that context.
     */
    public ShareByWeibo(Context context) {
        super(context);
        this.context = context.getApplicationContext();
    }


    /**
     * Returns the host app's icon when the package manager supplies it as a BitmapDrawable. A
     * failed lookup or any other Drawable type falls back to decoding R.mipmap.ic_launcher.
     */
    private Bitmap loadAppIcon(Context context) {
        Drawable rawIcon = null;
        try {
            String packageName = context.getPackageName();
            rawIcon = context.getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            // ignore
        }
        if (rawIcon != null && (rawIcon instanceof BitmapDrawable)) {
            return ((BitmapDrawable) rawIcon).getBitmap();
        }
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }


    @Override
    public void share(ShareEntity shareEntity, ShareCallback listener) {
        // Weibo Lite is checked only when full Weibo is missing, and either client is enough to
        // continue.
        boolean weiboInstalled = AppInstallChecker.isWeiboInstalled(context);
        boolean weiboLiteInstalled = false;
        if (!weiboInstalled) {
            weiboLiteInstalled = AppInstallChecker.isWeiboLiteInstalled(context);
        }
        // With no client the toast is shown and status 2 is reported before any field is set.
        // Because this check runs before the null-entity check, a missing client takes priority
        // even when the entity is null.
        if (!weiboInstalled && !weiboLiteInstalled) {
            ToastUtils3.showResToast(context, R.string.share_no_weibo_client, true);
            listener.onShareResult(4, 2);
            return;
        }
        if (shareEntity == null) {
            listener.onShareResult(4, 2);
            return;
        }

        // Both fields must be set before any async work starts, because launchWeiboIntent later
        // reads shareEntity and reports through callback.
        this.callback = listener;
        this.shareEntity = shareEntity;
        if (!TextUtils.isEmpty(shareEntity.getImgUrl())) {
            // download a remote image asynchronously, otherwise use the local path
            if (shareEntity.getImgUrl().startsWith("http")) {
                // The "http" prefix matches both http and https URLs. A failed download passes
                // null on, so the app icon is shared in its place.
                new ImageDownloadTask(shareEntity.getImgUrl(), new ImageDownloadTask.ImageLoadCallback() {
                    @Override
                    public void onLoadFailed(Exception error) {
                        ShareByWeibo.this.saveBitmapAndShare(null);
                    }

                    @Override
                    public void onLoaded(Bitmap bitmap) {
                        ShareByWeibo.this.saveBitmapAndShare(bitmap);
                    }
                }).execute();
            } else {
                resolveLocalImage();
            }
        } else if (shareEntity.getIconRes() != 0) {
            // A resource that is not a BitmapDrawable throws ClassCastException here. The
            // exception is caught and leaves bd null, so the app icon is used.
            BitmapDrawable bd = null;
            try {
                bd = (BitmapDrawable) ContextCompat.getDrawable(context, shareEntity.getIconRes());
            } catch (Exception e) {
                // ignore
            }
            if (bd != null) {
                saveBitmapAndShare(bd.getBitmap());
            } else {
                saveBitmapAndShare(null);
            }
        } else {
            saveBitmapAndShare(null);
        }
    }

    // share a local image path directly, otherwise fall back to the app icon
    public final void resolveLocalImage() {
        // Re-checks the URL because the method is public. An empty or http URL falls back to the
        // app icon, while any other value is passed to launchWeiboIntent unchanged as the stream
        // path, without being copied.
        if (TextUtils.isEmpty(shareEntity.getImgUrl())
                || shareEntity.getImgUrl().startsWith("http")) {
            saveBitmapAndShare(null);
        } else {
            new BackgroundTask<String>() {
                @Override
                public String doInBackground() throws Exception {
                    ShareByWeibo.this.launchWeiboIntent(ShareByWeibo.this.shareEntity.getImgUrl());
                    return null;
                }
            }.execute();
        }
    }

    /**
     * Writes the bitmap, or the app icon when bitmap is null, through
     * ShareHelper.saveSharePicture. The returned path is then handed to launchWeiboIntent, and all
     * of this runs inside the task.
     */
    public final void saveBitmapAndShare(final Bitmap bitmap) {
        new BackgroundTask<String>() {
            @Override
            public String doInBackground() throws Exception {
                String filePath;
                if (bitmap != null) {
                    filePath = ShareHelper.saveSharePicture(ShareByWeibo.this.context, bitmap);
                } else {
                    filePath = ShareHelper.saveSharePicture(ShareByWeibo.this.context,
                            loadAppIcon(ShareByWeibo.this.context));
                }
                ShareByWeibo.this.launchWeiboIntent(filePath);
                return null;
            }
        }.execute();
    }

    /**
     * Queries every activity that accepts ACTION_SEND of type text/plain and keeps the first one
     * from either Weibo package. Setting its class name makes the intent go straight to that
     * activity. No matching activity, or any exception, reports status 2.
     */
    public final void launchWeiboIntent(String filePath) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The context is the application context, not an activity, so starting an activity from it
        // requires FLAG_ACTIVITY_NEW_TASK.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("text/plain");

        try {
            ResolveInfo resolveInfo = null;
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resolveInfos = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo candidate : resolveInfos) {
                String pkgName = candidate.activityInfo.applicationInfo.packageName;
                if ("com.sina.weibo".equals(pkgName) || "com.sina.weibolite".equals(pkgName)) {
                    resolveInfo = candidate;
                    break;
                }
            }

            if (resolveInfo != null) {
                shareIntent.setClassName(resolveInfo.activityInfo.applicationInfo.packageName,
                        resolveInfo.activityInfo.name);

                // Text is the content, then a space and the URL. For example, content "Hi" and URL
                // "u" give "Hi u", and a missing content gives " u". When both are empty,
                // EXTRA_TEXT is left out.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(shareEntity.getContent())) {
                    sb.append(shareEntity.getContent());
                }
                if (!TextUtils.isEmpty(shareEntity.getUrl())) {
                    sb.append(" ");
                    sb.append(shareEntity.getUrl());
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, sb.toString());
                }
                if (!TextUtils.isEmpty(filePath)) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(filePath));
                }
                context.startActivity(shareIntent);
                // Status 1 means only that the Weibo activity was started, not that a post was
                // made.
                callback.onShareResult(4, 1);
            } else {
                callback.onShareResult(4, 2);
            }
        } catch (Exception e) {
            callback.onShareResult(4, 2);
        }
    }
}
