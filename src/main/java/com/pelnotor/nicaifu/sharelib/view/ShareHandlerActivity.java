/*
 * Runs one share for the channel code in showChannel, using the ShareEntity from the intent. It
 * passes itself as the ShareCallback, so a channel's reported result finishes the activity through
 * finishWithResult. Tencent request codes are forwarded to Tencent. firstResume separates the
 * first onResume from later ones: any later resume, or any resume after state restoration,
 * finishes with status 4.
 */
package com.pelnotor.nicaifu.sharelib.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Window;

import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;
import com.pelnotor.nicaifu.sharelib.channel.ShareByEmail;
import com.pelnotor.nicaifu.sharelib.channel.ShareByQQ;
import com.pelnotor.nicaifu.sharelib.channel.ShareByQZone;
import com.pelnotor.nicaifu.sharelib.channel.ShareBySms;
import com.pelnotor.nicaifu.sharelib.channel.ShareBySystem;
import com.pelnotor.nicaifu.sharelib.channel.ShareByWeibo;
import com.tencent.tauth.Tencent;

import unnamed.ShareCallback;
import unnamed.WeixinShareHandler;

public class ShareHandlerActivity extends ShareBaseActivity implements ShareCallback {
    public WeixinShareHandler shareHelper;
    public ShareEntity shareEntity;
    public boolean firstResume = true;
    public ShareByWeibo weiboShare;

    @Override
    public void onShareResult(int channel, int ret) {
        // The channel's own codes pass through unchanged; for example, a started Weibo share
        // finishes with (4, 1).
        finishWithResult(channel, ret);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10103:
            case 10104: {
                // Results for request codes 10103 and 10104 go to Tencent.onActivityResultData
                // with no listener.
                Tencent.onActivityResultData(requestCode, resultCode, data, null);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // requestWindowFeature has to be called before any content is set, so it comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstance);
        Parcelable entity = null;
        if (getIntent() != null) {
            try {
                entity = getIntent().getParcelableExtra("extra_share_data");
            } catch (Exception e) {
                // ignore
            }
        }
        // An unreadable extra, or one that is not a ShareEntity, finishes without setting a
        // result.
        if (entity instanceof ShareEntity) {
            shareEntity = (ShareEntity) entity;
        } else {
            finish();
            return;
        }
        // The share starts only on fresh creation. After recreation, onRestoreInstanceState clears
        // firstResume, so the next onResume finishes with status 4.
        if (savedInstance == null) {
            switch (showChannel) {
                case 1:
                case 2: {
                    // Here channel always equals showChannel, which is 1 or 2.
                    int channel = showChannel == 1 ? 1 : 2;
                    shareHelper = new WeixinShareHandler(this, channel);
                    shareHelper.share(shareEntity, this);

                    break;
                }
                case 8: {
                    new ShareByQQ(this).share(shareEntity, this);

                    break;
                }
                case 16: {
                    new ShareByQZone(this).share(shareEntity, this);

                    break;
                }
                case 64: {
                    new ShareByEmail(this).share(shareEntity, this);

                    break;
                }
                case 32: {
                    new ShareBySms(this).share(shareEntity, this);

                    break;
                }
                case 4: {
                    weiboShare = new ShareByWeibo(this);
                    weiboShare.share(shareEntity, this);

                    break;
                }
                case 1024: {
                    new ShareBySystem(this).share(shareEntity, this);

                    break;
                }
                default: {
                    // An unknown channel code finishes at once with status 4.
                    finishWithResult(showChannel, 4);
                }
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (null != shareHelper) {
            // Only the WeChat path creates shareHelper, so only it has a receiver to release here.
            shareHelper.unregisterReceiver();
        }
    }

    @Override public void onRestoreInstanceState(Bundle savedInstance) {
        super.onRestoreInstanceState(savedInstance);
        firstResume = false;
    }

    @Override public void onResume() {
        super.onResume();
        // The first resume after creation only clears the flag. A later resume, for example on
        // returning from the target app before any callback has finished the activity, reports
        // status 4.
        if (!firstResume) {
            finishWithResult(showChannel, 4);
        } else {
            firstResume = false;
        }
    }

    @Override public void onSaveInstanceState(Bundle saveInstance) {
        super.onSaveInstanceState(saveInstance);
    }
}
