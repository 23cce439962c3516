/*
 * Shows the agreements screen and routes its two entries: one opens a privacy agreement page
 * through AppLinkRouter, the other starts NcfAgreementActivity. Launcher.start is the entry point
 * and needs only a Context.
 */
package com.pelnotor.nicaifu.ui.modules.setting.control;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiClient;
import unnamed.AppLinkRouter;

/**
 * 我的协议Activity
 */
public final class AgreementActivity extends BaseActivity {
    public static final Launcher Companion = new Launcher();

    /**
     * The URL is built on the first getAgreementUrl call and reused afterwards, so a later change
     * to the web base URL does not reach this instance.
     */
    public final Lazy agreementUrlLazy = LazyKt.lazy(() -> {
        return buildPrivacyUrl();
    });

    /**
     * Static, so the address can be built without an instance; its host comes from getWebBaseUrl,
     * not getBaseUrl.
     */
    public static final String buildPrivacyUrl() {
        return ApiClient.getWebBaseUrl() + "/mncf/#/personal/privacy-agreement";
    }

    public final String getAgreementUrl() {
        return (String) this.agreementUrlLazy.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        setupActionBar(com.pelnotor.nicaifu.framework.R.drawable.ncf_img_back, "我的协议");
    }

    public final void openHgPolicy(@NotNull View view ) {
        AppLinkRouter.openLink(this, this.getAgreementUrl());
    }

    public final void openNcfPolicy(@NotNull View view) {
        NcfAgreementActivity.Companion.start(this);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(@NotNull Context context) {
            Intent intent = new Intent(context, AgreementActivity.class);
            context.startActivity(intent);
        }
    }
}
