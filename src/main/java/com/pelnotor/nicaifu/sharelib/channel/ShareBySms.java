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

public class ShareBySms extends ShareBase {
    public ShareBySms(Context context) {
        super(context);
    }

    @Override
    public void share(ShareEntity shareEntity, ShareCallback shareCallback) {
        // Only a null entity is rejected. Unlike email, empty content is still sent.
        if (shareEntity == null) {
            ToastUtils3.showTextToast(this.context, this.context.getString(R.string.share_content_empty_tip), true);
            return;
        }
        // The body is content followed by url, or title followed by url when content is empty,
        // with no separator. For example, content "Hi" and url "u" give "Hiu"; a null url is left
        // out.
        String url = TextUtils.isEmpty(shareEntity.getUrl()) ? "" : shareEntity.getUrl();
        String title = TextUtils.isEmpty(shareEntity.getContent()) ? shareEntity.getTitle() + url : shareEntity.getContent() + url;
        Uri parse = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
        intent.putExtra("sms_body", title);
        intent.setType("vnd.android-dir/mms-sms");
        // Reports code 32 with 1 when started or 2 when not.
        if (ShareHelper.startIntentSafely(this.context, intent)) {
            if (shareCallback != null) {
                shareCallback.onShareResult(32, 1);
            }
        } else if (shareCallback != null) {
            shareCallback.onShareResult(32, 2);
        }
    }
}
