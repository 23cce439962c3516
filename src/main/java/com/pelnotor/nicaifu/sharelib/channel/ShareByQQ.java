/*
 * Shares a ShareEntity to QQ and picks the route from imgUrl. An http image with both title and
 * url goes through the Tencent SDK as a link share when the context is an Activity. An http image
 * missing the title or url is sent as plain text straight to a QQ activity. Any other non-empty
 * imgUrl is shared as a local image through the SDK. SDK results come back through one listener
 * that reports code 8 to the callback, while the plain-text route reports from the intent start
 * instead.
 */
package com.pelnotor.nicaifu.sharelib.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelnotor.nicaifu.sharelib.R;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Iterator;

import unnamed.ShareCallback;
import unnamed.ShareHelper;
import unnamed.ToastUtils3;
import unnamed.WeixinConfig;

public class ShareByQQ extends ShareBase {
    /**
     * Field initializers run after super(context), so context is already set here; a null context
     * throws when the object is built.
     */
    public Tencent tencent = Tencent.createInstance(WeixinConfig.getQqAppId(this.context.getApplicationContext()), this.context.getApplicationContext());

    public ShareByQQ(Context context) {
        super(context);
    }

    @Override
    public void share(ShareEntity shareEntity, final ShareCallback shareCallback) {
        String qqActivityName;
        // Returns without calling the callback.
        if (shareEntity == null || this.context == null) {
            return;
        }
        // Shared by both SDK routes: cancel reports 3 with no toast, completion reports 1 and
        // shows the success toast, and error reports 2 and shows the SDK message when one is
        // given.
        IUiListener iUiListener = new IUiListener() {
            @Override
            public void onCancel() {
                if (shareCallback != null) {
                    shareCallback.onShareResult(8, 3);
                }
            }

            @Override
            public void onComplete(Object obj) {
                if (shareCallback != null) {
                    shareCallback.onShareResult(8, 1);
                }
                ToastUtils3.showResToast(ShareByQQ.this.context, R.string.share_success, true);
            }

            @Override
            public void onError(UiError uiError) {
                if (shareCallback != null) {
                    shareCallback.onShareResult(8, 2);
                }
                if (uiError != null) {
                    ToastUtils3.showTextToast(ShareByQQ.this.context, uiError.errorMessage, true);
                }
            }
        };
        // An empty imgUrl matches neither branch, so nothing is shared and the callback is not
        // called.
        if (!TextUtils.isEmpty(shareEntity.getImgUrl()) && shareEntity.getImgUrl().startsWith("http")) {
            if (TextUtils.isEmpty(shareEntity.getUrl()) || TextUtils.isEmpty(shareEntity.getTitle())) {
                // Find the QQ activity that handles plain-text shares and send the text to it directly
                Intent queryIntent = new Intent(Intent.ACTION_SEND);
                queryIntent.setType("text/plain");
                Iterator<ResolveInfo> handlers = this.context.getPackageManager().queryIntentActivities(queryIntent, 0).iterator();
                // Takes the first activity from the QQ package that accepts text/plain; if none is
                // found, the class name stays "".
                while (true) {
                    if (!handlers.hasNext()) {
                        qqActivityName = "";
                        break;
                    }
                    ResolveInfo info = handlers.next();
                    if (TextUtils.equals("com.tencent.mobileqq", info.activityInfo.packageName)) {
                        qqActivityName = info.activityInfo.name;
                        break;
                    }
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareEntity.getTitle());
                shareIntent.setClassName("com.tencent.mobileqq", qqActivityName);
                // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareEntity.getContent());
                // This route does not use the listener; it reports 1 if the intent started and 2
                // if not.
                if (ShareHelper.startIntentSafely(this.context, shareIntent)) {
                    if (shareCallback != null) {
                        shareCallback.onShareResult(8, 1);
                        return;
                    }
                    return;
                } else if (shareCallback != null) {
                    shareCallback.onShareResult(8, 2);
                    return;
                } else {
                    return;
                }
            } else if (this.context instanceof Activity) {
                Bundle bundle = new Bundle();
                bundle.putInt("req_type", 1);
                bundle.putString("title", shareEntity.getTitle());
                bundle.putString("summary", shareEntity.getContent());
                bundle.putString("targetUrl", shareEntity.getUrl());
                if (!TextUtils.isEmpty(shareEntity.getImgUrl())) {
                    bundle.putString("imageUrl", shareEntity.getImgUrl());
                }
                this.tencent.shareToQQ((Activity) this.context, bundle, iUiListener);
                return;
            } else {
                return;
            }
        } else if (!TextUtils.isEmpty(shareEntity.getImgUrl())) {
            // An imgUrl that does not start with "http" is passed as a local image path.
            Bundle imageBundle = new Bundle();
            imageBundle.putString("imageLocalUrl", shareEntity.getImgUrl());
            imageBundle.putInt("req_type", 5);
            imageBundle.putInt("cflag", 2);
            this.tencent.shareToQQ((Activity) this.context, imageBundle, iUiListener);
        }
    }
}
