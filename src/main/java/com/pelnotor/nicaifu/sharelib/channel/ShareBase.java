/*
 * Abstract ShareChannel base that stores the Context the channel subclasses use.
 */
package com.pelnotor.nicaifu.sharelib.channel;

import android.content.Context;

import unnamed.ShareChannel;

public abstract class ShareBase implements ShareChannel {
    public Context context;

    public ShareBase(Context context) {
        this.context = context;
    }
}
