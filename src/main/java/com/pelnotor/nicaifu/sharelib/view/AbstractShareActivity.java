/*
 * Base of the share picker. In onCreate it reads the payload from the launching intent, either one
 * ShareEntity used for every channel or a SparseArray of entities keyed by channel code.
 * dispatchChannel maps a channel code to a ShareHelper.startShareHandlerForResult call with
 * request code 20112. onActivityResult relays that result's channel and status through
 * finishWithResult.
 */
package com.pelnotor.nicaifu.sharelib.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.pelnotor.nicaifu.sharelib.R;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;

import unnamed.ShareHelper;
import unnamed.ToastUtils3;

public abstract class AbstractShareActivity extends ShareBaseActivity {
    public ShareEntity shareEntity;
    public SparseArray<ShareEntity> shareEntities;


    /**
     * A single entity always wins. Otherwise the entity is looked up by channel code and may be
     * null; for example, a SparseArray without key 16 gives null for QZone.
     */
    public ShareEntity getEntityForChannel(int channel) {
        ShareEntity entity = shareEntity;

        if (entity != null) return entity;

        if (shareEntities != null) entity = shareEntities.get(channel);
        return entity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a null result, just finishes without setting a result. For
        // 20112, the channel and status extras are copied, each defaulting to -1.
        if (requestCode != 20112 || null == data) {
            finish();
        } else {
            finishWithResult(data.getIntExtra("extra_show_channel", -1),
                    data.getIntExtra("extra_share_status", -1));
        }
    }

    @Override public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        Object shareData;
        // Lookup order is: a Bundle extra holding the same key, then a parcelable extra, then a
        // serializable extra. When the extra is not a Bundle, getBundleExtra yields null and the
        // other two reads are tried. Without the extra, the intent's data Uri is used, which is
        // neither accepted type, so it ends at the empty-content toast below.
        if(this.getIntent().hasExtra("extra_share_data")) {
            Bundle bundle = this.getIntent().getBundleExtra("extra_share_data");
            if(bundle != null) {
                shareData = bundle.get("extra_share_data");
            } else {
                shareData = this.getIntent().getParcelableExtra("extra_share_data");
                if(shareData == null) {
                    shareData = this.getIntent().getSerializableExtra("extra_share_data");
                }
            }
        } else {
            shareData = this.getIntent().getData();
        }

        if(shareData == null) {
            ToastUtils3.showToast(this, this.getString(R.string.share_content_empty_tip), true);
            this.finish();
        } else {
            if(shareData instanceof ShareEntity) {
                this.shareEntity = (ShareEntity)shareData;
            } else if(shareData instanceof SparseArray) {
                this.shareEntities = (SparseArray)shareData;
            }

            // Catches a payload that is present but neither a ShareEntity nor a SparseArray.
            if(this.shareEntity == null && this.shareEntities == null) {
                ToastUtils3.showToast(this, this.getString(R.string.share_content_empty_tip), true);
                this.finish();
            }

        }
    }

    /**
     * Channel codes are the same bit values that ShareActivity tests against showChannel, and
     * unknown codes do nothing. For 1024 this activity finishes right after starting the handler,
     * so no result from that channel is relayed back.
     */
    public void dispatchChannel(int channel) {
        switch (channel) {
            case 64:
                shareByEmail();
                break;
            case 8:
                shareByQQ();
                break;
            case 16:
                shareByQZone();
                break;
            case 4:
                shareByWeibo();
                break;
            case 32:
                shareBySms();
                break;
            case 1024:// more
                shareBySystem();
                finish();
                break;
            case 1:
                shareToWeixinFriend();
                break;
            case 2:
                shareToWeixinCircle();
                break;
        }
    }


    /**
     * Every channel method passes its own code together with request code 20112, which is the only
     * code onActivityResult relays.
     */
    public void shareToWeixinFriend() {
        ShareHelper.startShareHandlerForResult(this, 1, getEntityForChannel(1), 20112);
    }

    public void shareToWeixinCircle() {
        ShareHelper.startShareHandlerForResult(this, 2, getEntityForChannel(2), 20112);
    }

    public void shareByQQ() {
        ShareHelper.startShareHandlerForResult(this, 8, getEntityForChannel(8), 20112);
    }

    // qzone
    public void shareByQZone() {
        ShareHelper.startShareHandlerForResult(this, 16, getEntityForChannel(16), 20112);
    }

    // sms
    public void shareBySms() {
        ShareHelper.startShareHandlerForResult(this, 32, getEntityForChannel(32), 20112);
    }

    public void shareByEmail() {
        ShareHelper.startShareHandlerForResult(this, 64, getEntityForChannel(64), 20112);
    }

    public void shareByWeibo() {
        ShareHelper.startShareHandlerForResult(this, 4, getEntityForChannel(4), 20112);
    }

    // system
    public void shareBySystem() {
        ShareHelper.startShareHandlerForResult(this, 1024, getEntityForChannel(1024), 20112);
    }
}
