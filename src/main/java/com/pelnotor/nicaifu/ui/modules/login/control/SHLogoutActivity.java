/*
 * Shows the account-cancellation screen, where a check toggle gates the logout button. Tapping
 * logout asks the server whether the user with the phone number stored in AccountPrefs is
 * certified. The reply opens either the ID-card verification or the verification-code screen, both
 * with the UNSUBSCRIBE type.
 */
package com.pelnotor.nicaifu.ui.modules.login.control;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.modules.login.model.AccountResponse;
import com.pelnotor.nicaifu.ui.setting.model.AboutUsInfoModel;

import unnamed.AccountAboutView;
import unnamed.AccountPrefs;
import unnamed.LoginLauncher;
import unnamed.AppLinkRouter;
import unnamed.UrlBuilder;
import unnamed.UserActionManager;
import unnamed.UserCheckRequests;

/**
 * 注销账户
 */
public class SHLogoutActivity extends BaseActivity implements View.OnClickListener, AccountAboutView {
    private ImageView checkImage;
    private TextView logoutButton;
    /**
     * Mirrors the check image and decides whether the logout button accepts taps; it starts
     * unchecked, so logout starts disabled.
     */
    private boolean checked = false;
    private UserCheckRequests presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserActionManager.getInstance().attachWithoutHandler(this);
        setContentView(R.layout.activity_logout);
        initPresenter();
        initViews();
    }

    private void initPresenter() {
        presenter = new UserCheckRequests(this);
    }

    private void initViews() {
        checkImage = findViewById(R.id.img_check);
        checkImage.setOnClickListener(this);
        logoutButton = findViewById(R.id.tv_logout);
        logoutButton.setOnClickListener(this);
        // Clickability and alpha change together in onClick, and setClickable is used rather than
        // setEnabled.
        logoutButton.setClickable(false);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        onAfterExit();
    }

    @Override
    public void hideLoading() {
        onLockCleared();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_check) {
            // Each tap flips the state, swapping the icon and switching the button between full
            // opacity and 0.6.
            checked = !checked;
            if (checked) {
                checkImage.setImageResource(R.drawable.icon_circle_selected);
                logoutButton.setClickable(true);
                logoutButton.setAlpha(1.0f);
            } else {
                checkImage.setImageResource(R.drawable.icon_circle_normal);
                logoutButton.setClickable(false);
                logoutButton.setAlpha(0.6f);
            }
        } else if (id == R.id.tv_logout) {
            // 校验用户是否实名认证
            presenter.checkCertification(this, AccountPrefs.getPhoneNumber(), true);
        } else if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.tv_agreement) {
            AppLinkRouter.openLink(this, UrlBuilder.logoutAgreementUrl);
        }
    }

    @Override
    public void onApiSuccess(BaseApiModel model, String reqCode) {
        switch (reqCode) {
            case "/mgw/api/v1/userInfo/userCertificationOrNot":
                // A certified user must confirm the ID card first. Otherwise the verification code
                // is requested with an empty token and ID.
                if (((AccountResponse) model).apiResult.idCard) {
                    // 已实名认证，用户校验身份信息
                    LoginLauncher.startIdCardVerify(this, AccountPrefs.getPhoneNumber(), "UNSUBSCRIBE");
                } else {
                    // 未实名认证
                    LoginLauncher.startVerifyCode(this, AccountPrefs.getPhoneNumber(), "UNSUBSCRIBE","","");
                }
                break;
        }
    }

    /**
     * Errors are not handled here, so a failed certification check leaves the screen unchanged.
     */
    @Override
    public void onApiError(BaseApiModel model, String reqCode) {

    }

    @Override
    public void onAboutUsInfo(AboutUsInfoModel.ApiResult result) {

    }

    @Override
    public void onRequestCompleted(String msg) {

    }
}
