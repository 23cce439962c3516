/*
 * Shares a ShareEntity as plain text through the system share chooser and reports to the callback,
 * under code 1024, whether the chooser could be started.
 */
package com.pelnotor.nicaifu.sharelib.channel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelnotor.nicaifu.sharelib.R;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;

import unnamed.ShareCallback;
import unnamed.ShareHelper;
import unnamed.ToastUtils3;

public class ShareBySystem extends ShareBase {
    public ShareBySystem(Context context) {
        super(context);
    }

    @Override
    public void share(ShareEntity shareEntity, ShareCallback shareCallback) {
        // A null entity only shows a toast and the callback is not called.
        if (shareEntity == null) {
            ToastUtils3.showTextToast(this.context, this.context.getString(R.string.share_content_empty_tip), true);
            return;
        }
        // Uses the same body rule as SMS: content or title directly followed by url, with a null
        // url left out.
        String url = TextUtils.isEmpty(shareEntity.getUrl()) ? "" : shareEntity.getUrl();
        // When content is empty and title is null, the body starts with the text "null"; for
        // example, with url "u" the body is "nullu".
        String title = TextUtils.isEmpty(shareEntity.getContent()) ? shareEntity.getTitle() + url : shareEntity.getContent() + url;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, title);
        intent.setType("text/plain");
        // The chooser titled with share_to is started rather than the bare intent. The reported
        // result depends only on whether that start succeeded; nothing later from the chosen app
        // is reported.
        if (ShareHelper.startIntentSafely(this.context, Intent.createChooser(intent, this.context.getString(R.string.share_to)))) {
            if (shareCallback != null) {
                shareCallback.onShareResult(1024, 1);
            }
        } else if (shareCallback != null) {
            shareCallback.onShareResult(1024, 2);
        }
    }
}
