/*
 * Shares a ShareEntity to QZone through the Tencent SDK instance inherited from ShareByQQ,
 * replacing the QQ routing entirely. It sends title, summary, target url and an image list.
 * Results are reported under code 16: 3 on cancel, 1 on completion and 2 on error, each with a
 * toast.
 */
package com.pelnotor.nicaifu.sharelib.channel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelnotor.nicaifu.sharelib.R;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

import unnamed.ShareCallback;
import unnamed.ToastUtils3;

public class ShareByQZone extends ShareByQQ {
    public ShareByQZone(Context context) {
        super(context);
    }

    @Override
    public void share(ShareEntity shareEntity, final ShareCallback shareCallback) {
        Context context;
        // With no entity, or with a context that is not an Activity, nothing is shared and the
        // callback is not called.
        if (shareEntity != null && (context = this.context) != null && (context instanceof Activity)) {
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 1);
            bundle.putString("title", shareEntity.getTitle());
            bundle.putString("summary", shareEntity.getContent());
            bundle.putString("targetUrl", shareEntity.getUrl());
            // The image goes in as a list, which is empty when imgUrl is null or empty.
            ArrayList<String> arrayList = new ArrayList<>();
            if (!TextUtils.isEmpty(shareEntity.getImgUrl())) {
                arrayList.add(shareEntity.getImgUrl());
            }
            bundle.putStringArrayList("imageUrl", arrayList);
            this.tencent.shareToQzone((Activity) this.context, bundle, new IUiListener() {
                @Override
                public void onCancel() {
                    if (shareCallback != null) {
                        shareCallback.onShareResult(16, 3);
                    }
                    // Unlike the QQ listener, cancelling here also shows a toast.
                    ToastUtils3.showResToast(ShareByQZone.this.context, R.string.share_cancel, true);
                }

                @Override
                public void onComplete(Object obj) {
                    if (shareCallback != null) {
                        shareCallback.onShareResult(16, 1);
                    }
                    ToastUtils3.showResToast(ShareByQZone.this.context, R.string.share_success, true);
                }

                @Override
                public void onError(UiError uiError) {
                    if (shareCallback != null) {
                        shareCallback.onShareResult(16, 2);
                    }
                    // The error message toast is shown only when the SDK supplies a UiError.
                    if (uiError != null) {
                        ToastUtils3.showTextToast(ShareByQZone.this.context, uiError.errorMessage, true);
                    }
                }
            });
        }
    }
}
