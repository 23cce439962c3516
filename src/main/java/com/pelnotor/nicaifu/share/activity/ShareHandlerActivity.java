/*
 * Activity that performs one share for the channel code held by the base class, using the
 * ShareData parcelable from the intent, and reports results through ShareCallback. On a fresh
 * create it dispatches on the code: WeixinShare for 1, 2 and 6, ShareBySms for 32 and ShareByWeibo
 * for 4. Any other code finishes at once with status 4. firstResume makes any resume after the
 * first finish with status 4, and a restored instance finishes on its first resume.
 */
package com.pelnotor.nicaifu.share.activity;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.pelnotor.nicaifu.share.entity.ShareData;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;
import com.pelnotor.nicaifu.sharelib.channel.ShareBySms;
import com.pelnotor.nicaifu.sharelib.channel.ShareByWeibo;
import com.tencent.tauth.Tencent;

import org.jetbrains.annotations.Nullable;

import unnamed.ShareCallback;
import unnamed.WeixinShare;

public class ShareHandlerActivity extends ShareBaseActivity implements ShareCallback {

    /**
     * Stays true only from a fresh onCreate until the first onResume; restoring from saved state
     * sets it false.
     */
    public boolean firstResume = true;

    @Nullable
    public ShareData shareData;

    /**
     * Held so that onDestroy can unregister its callback receiver.
     */
    @Nullable
    public WeixinShare shareExecutor;


    @Override
    public void onShareResult(int channel, int resultCode) {
        finishWithResult(channel,resultCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode,resultCode,data);

        // Only request codes 10103 and 10104 are forwarded to Tencent.onActivityResultData with a
        // null listener; any other code is ignored here.
        if(requestCode == 10103 ||
                requestCode == 10104){

            Tencent.onActivityResultData(requestCode, resultCode, data, null);
            return;
        }
    }

    @Nullable
    public final ShareData getShareData()
    {
        return shareData;
    }

    public final boolean isFirstResume()
    {
        return firstResume;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable parcelableExtra = null;
        if (getIntent() != null)
            try {
                // A failure while reading the extra is swallowed and leaves it null, which leads
                // to the early finish below.
                parcelableExtra = getIntent().getParcelableExtra("extra_share_data");
            } catch (Exception e) {
            }

        // A missing extra, or one of another type, finishes without setting a result.
        if ((parcelableExtra == null) || (!(parcelableExtra instanceof ShareData))) {
            finish();
            return;
        }

        this.shareData = (ShareData) parcelableExtra;
        // After a restore this is false, so the next onResume finishes the activity instead of
        // starting a second share.
        this.firstResume = savedInstanceState == null;

        // The share starts only on a fresh creation.
        if (savedInstanceState == null) {
            switch (this.getShowChannel()) {
                case 1:
                    this.shareExecutor = new WeixinShare(this, 1);
                    shareExecutor.onShareData(shareData, this);
                    return;
                case 6:
                    shareExecutor = new WeixinShare(this, 6);
                    Intrinsics.checkNotNull(this.shareData);
                    // Channel 6 uses shareWith, while channels 1 and 2 use onShareData.
                    shareExecutor.shareWith(this.shareData, (ShareCallback) this);
                    return;
                case 32:
                    ShareBySms shareBySms = new ShareBySms(this);
                    // SMS and Weibo each receive a ShareEntity built from the title, content, URL
                    // and image URL texts of shareData.
                    shareBySms.share(new ShareEntity(shareData != null ? shareData.getTitleText() : null,
                            shareData != null ? shareData.getContentText() : null,
                            shareData != null ? shareData.getUrlText() : null,
                            shareData != null ? shareData.getImgUrlText() : null), (ShareCallback) this);
                    return;
                case 4:
                    ShareByWeibo shareByWeibo = new ShareByWeibo(this);
                    shareByWeibo.share(new ShareEntity(shareData != null ? shareData.getTitleText() : null,
                            shareData != null ? shareData.getContentText() : null,
                            shareData != null ? shareData.getUrlText() : null,
                            shareData != null ? shareData.getImgUrlText() : null), (ShareCallback) this);
                    return;
                case 2:
                    this.shareExecutor = new WeixinShare(this, 2);
                    shareExecutor.onShareData(shareData, this);
                    return;
            }

            // Codes with no case, such as 8 or 16, reach this line and finish with status 4.
            this.finishWithResult(getShowChannel(), 4);
        }
    }

    public void onDestroy()
    {
        super.onDestroy();
        WeixinShare executor = this.shareExecutor;
        // The field is copied to a local before the check and the call, so both use the same
        // reference.
        if(this.shareExecutor != null && executor != null)
        {
            executor.unregisterCallbackReceiver();
        }

    }

    public void onResume() {
        super.onResume();
        if (!this.firstResume) {
            // Any resume after the first ends the activity with status 4 if no callback has
            // finished it before then.
            this.finishWithResult(getShowChannel(), 4);
            return;
        }

        this.firstResume = false;
    }

    public final void setShareData( @Nullable ShareData shareData)
    {
        this.shareData = shareData;
    }

    public final void setFirstResume(boolean firstResume)
    {
        this.firstResume = firstResume;
    }
}
