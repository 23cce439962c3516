/*
 * Shows a second agreements screen whose two handlers each open a fixed web page through
 * AppLinkRouter, one for a privacy policy and one for a service agreement. It is reached through
 * Launcher.start, as AgreementActivity.openNcfPolicy does.
 */
package com.pelnotor.nicaifu.ui.modules.setting.control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLinkRouter;

public final class NcfAgreementActivity extends BaseActivity {

    public static final Launcher Companion = new Launcher();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ncf_agreement);
        // Uses the same title as AgreementActivity, so both screens read the same in the action
        // bar.
        this.setupActionBar(com.pelnotor.nicaifu.framework.R.drawable.ncf_img_back, "我的协议");
    }

    /**
     * The View argument is unused; it lets the method serve as a click handler.
     */
    public final void openNcfConcealPolicy(@NotNull View view) {
        AppLinkRouter.openLink(this, "https://m2.app.example/mncf/#/personal/privacy");
    }

    public final void openNcfServiceAgreement(@NotNull View view) {
        AppLinkRouter.openLink(this, "https://m2.app.example/mncf/#/personal/service");
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(@NotNull Context context) {
            Intent intent = new Intent(context, NcfAgreementActivity.class);
            context.startActivity(intent);
        }
    }
}
