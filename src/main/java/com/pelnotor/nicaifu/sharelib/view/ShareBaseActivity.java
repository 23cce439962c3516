/*
 * Common base that reads the showChannel mask from the intent and returns a channel and status
 * pair as RESULT_OK extras.
 */
package com.pelnotor.nicaifu.sharelib.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import unnamed.ShareConstants;

public class ShareBaseActivity extends FragmentActivity {
    public int showChannel;

    /**
     * The two keys match those read in AbstractShareActivity.onActivityResult.
     */
    public void finishWithResult(int channel, int ret) {
        Intent data = new Intent();
        data.putExtra("extra_show_channel", channel);
        data.putExtra("extra_share_status", ret);
        setResult(Activity.RESULT_OK, data);
        finish();
    }


    public void readShowChannel() {
        try {
            // Falls back to DEFAULT_SHOW_CHANNEL when the extra is absent, and any exception
            // leaves showChannel at 0.
            showChannel = this.getIntent().getIntExtra("extra_show_channel",
                    ShareConstants.DEFAULT_SHOW_CHANNEL);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        if (getIntent() == null) {
            finish();
            return;
        }
        readShowChannel();
    }

}
