/*
 * Sends a ShareEntity to an email app. It builds a mailto intent with the title as subject and the
 * content plus url as body, then reports to the callback, under code 64, whether the intent could
 * be started.
 */
package com.pelnotor.nicaifu.sharelib.channel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelnotor.nicaifu.sharelib.R;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;

import unnamed.ShareCallback;
import unnamed.ShareHelper;
import unnamed.ToastUtils3;

public class ShareByEmail extends ShareBase {
    public ShareByEmail(Context context) {
        super(context);
    }

    @Override
    public void share(ShareEntity shareEntity, ShareCallback shareCallback) {
        // With no entity or empty content, only a toast is shown and the callback is not called.
        if (shareEntity == null || TextUtils.isEmpty(shareEntity.getContent())) {
            ToastUtils3.showTextToast(this.context, this.context.getString(R.string.share_content_empty_tip), true);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The mailto: data limits the SENDTO intent to apps that handle email.
        intent.setData(Uri.parse("mailto:"));
        if (!TextUtils.isEmpty(shareEntity.getTitle())) {
            intent.putExtra(Intent.EXTRA_SUBJECT, shareEntity.getTitle());
        }
        // A null or empty url is left out of the text.
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(shareEntity.getUrl()) ? shareEntity.getContent() : shareEntity.getContent() + " " + shareEntity.getUrl());
        // Result 1 is reported when startIntentSafely returns true and 2 otherwise; nothing is
        // reported when there is no callback.
        if (ShareHelper.startIntentSafely(this.context, intent)) {
            if (shareCallback != null) {
                shareCallback.onShareResult(64, 1);
            }
        } else if (shareCallback != null) {
            shareCallback.onShareResult(64, 2);
        }
    }
}
