/*
 * Transit activity with no layout. It opens the message center when a session exists, or otherwise
 * starts the login action, then finishes at once. onUserActionResult opens the message center
 * after a successful login for request code 1109. onDestroy always turns off MessageJumpHelper
 * jumping and sets its index to -1.
 */
package com.pelnotor.nicaifu.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.message.view.MessageCenterActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.UserActionManager;
import unnamed.ActivityResultListener;
import unnamed.AccountPrefs;
import unnamed.MessageJumpHelper;

public final class TransferLoginActivity extends BaseActivity implements ActivityResultListener {
    @NotNull
    public static final Companion Companion = new Companion();


    /**
     * Gives callers a static-style start(context) that launches this activity with a plain Intent.
     */
    public static final class Companion {
        public Companion() {
        }

        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, TransferLoginActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a session, the message center opens directly. Otherwise login starts with request
        // code 1109, which onUserActionResult matches.
        if (AccountPrefs.hasSession()) {
            MessageCenterActivity.start(this);
        } else {
            UserActionManager.getInstance().start(this, 1109, 0, this);
        }
        // finish is called in both branches, so this screen never stays visible.
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on every destroy, so a stale jump target is not reused whether or not login
        // succeeded.
        MessageJumpHelper.setJumpEnabled(false);
        MessageJumpHelper.setJumpIndex(-1);
    }

    @Override
    public void onUserActionResult(int requestCode, int resultCode, @Nullable Bundle bundle) {
        // Only a successful result for this request opens the message center.
        if (requestCode == 1109 && resultCode == Activity.RESULT_OK) {
            MessageCenterActivity.start(this);
        }

    }
}
