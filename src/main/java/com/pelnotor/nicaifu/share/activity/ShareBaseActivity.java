/*
 * Base activity that holds the share channel code, read in onCreate from the launching intent's
 * extra_show_channel, and returns results through finishWithResult. Subclasses read getShowChannel
 * after calling super.onCreate, when the value is loaded.
 */
package com.pelnotor.nicaifu.share.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.Nullable;

import unnamed.ShareConstants;

public abstract class ShareBaseActivity extends FragmentActivity {

    public int showChannel;

    public void finishWithResult(int channel, int resultCode)
    {
        Intent data = new Intent();
        data.putExtra("extra_show_channel",channel);
        data.putExtra("extra_share_status",resultCode);
        // The result code is always RESULT_OK; the real outcome travels in extra_share_status
        // together with the channel.
        setResult(RESULT_OK,data);
        finish();
    }


    public final int getShowChannel()
    {
        return  showChannel;
    }

    public void loadShowChannel()
    {
        try {
            // A missing extra gives ShareConstants.DEFAULT_CHANNELS. If an exception is thrown,
            // showChannel keeps its earlier value, which is 0 on a fresh instance.
            showChannel = getIntent().getIntExtra("extra_show_channel", ShareConstants.DEFAULT_CHANNELS);
            return;
        }
        catch (Exception e)
        {
            return;
        }

    }

    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without a launching intent there is no channel to read, so the activity finishes.
        if(this.getIntent() == null)
        {
            this.finish();
        }
        else
        {
            this.loadShowChannel();
        }
    }

    public final void setShowChannel(int channel)
    {
        showChannel = channel;
    }
}
