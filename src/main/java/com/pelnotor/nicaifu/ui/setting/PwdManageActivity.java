/*
 * Settings screen for the login password, the trade password, the gesture lock and the track
 * display switch. onCreate inflates the layout, looks up the views and wires the trade password
 * click and both switch listeners once. onResume starts the login action when there is no session,
 * then syncs the switches from AccountPrefs. It also rebinds the login password click based on
 * hasPwd and the app switch, and enables the trade password row only for a real-name-authenticated
 * VerifyModel. openUpdatePassword is static, so other screens can call it with a Context and a
 * VerifyModel.
 */
package com.pelnotor.nicaifu.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.ui.base.NcfActivity;
import com.pelnotor.nicaifu.framework.ui.widgets.switchbutton.SwitchButton;
import com.pelnotor.nicaifu.ui.base.AppSwitchInfo;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.login.model.VerifyModel;
import com.pelnotor.nicaifu.ui.modules.login.control.SHPasswordActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHRegisterActivity;

import unnamed.UserActionManager;
import unnamed.UserInfoManager;
import unnamed.ApiClient;
import unnamed.AppUtil;
import unnamed.LoginLauncher;
import unnamed.BindCardLauncher;
import unnamed.ViewClicks;
import unnamed.AccountPrefs;
import unnamed.AppLinkRouter;
import unnamed.SettingsCache;
import unnamed.AppLogger;

public class PwdManageActivity extends BaseActivity {

    public TextView loginPwdText;
    public RelativeLayout loginPwdBtn;
    public TextView tradePwdText;
    public RelativeLayout tradePwdBtn;
    public SwitchButton lockPatternSwitch;
    public LinearLayout stealthModeContainer;
    public SwitchButton showTrackSwitch;

    /**
     * Builds the launch Intent through NcfActivity.buildIntent rather than a plain Intent, so
     * callers only need a Context.
     */
    public static void start(Context context){
        context.startActivity(NcfActivity.buildIntent(context, PwdManageActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ncf_pwd_manage_layout);
        findBaseViews();
        setupActionBar(com.pelnotor.nicaifu.framework.R.drawable.ncf_img_back, getString(R.string.setting_pwd_manage));

        // The row is disabled in onResume without real-name auth, so this runs only for verified
        // users. With isPayPassword 0 and isFirstBindCard 1 it opens bind card; with isPayPassword
        // 0 and any other value it opens the web process page; any nonzero isPayPassword starts
        // the update flow.
        subscriptions.add(ViewClicks.clicks(tradePwdBtn)
                .subscribe(c -> {
                    if (AccountPrefs.getIsPayPassword() == 0) {//未设置交易密码
                        if (AccountPrefs.getIsFirstBindCard() == 1) {//如果未绑卡
                            BindCardLauncher.start(this, AccountPrefs.getPhoneNumber());
                        } else {//已经绑卡状态
                            AppLinkRouter.openLink(this, ApiClient.getWebBaseUrl() + "/mncf/#/channel/process");
                        }
                    } else {
                        LoginLauncher.startTradePwdFlow(this, AccountPrefs.getPhoneNumber(), "UPDATE_PWD", "UPDATE_TRANSACTION_PWD");

                    }
                }));

        // only react to changes made by the user
        lockPatternSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // refreshSwitches calls setChecked on every resume, and this guard stops that from
            // starting a gesture flow or rewriting stealth mode.
            if (!lockPatternSwitch.isUserAction()) {
                return;
            }
            toggleLockPattern();
        });
        showTrackSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!showTrackSwitch.isUserAction()) {
                return;
            }
            toggleShowTrack();

        });

    }

    /**
     * Must run after setContentView and before anything touches these fields, since every later
     * method uses them without null checks.
     */
    private void findBaseViews() {
        loginPwdBtn = findViewById(R.id.login_password_btn);
        loginPwdText = findViewById(R.id.setting_login_password);

        tradePwdBtn = findViewById(R.id.trade_password_btn);
        tradePwdText = findViewById(R.id.setting_trade_password);

        lockPatternSwitch = findViewById(R.id.lock_pattern);
        stealthModeContainer = findViewById(R.id.stealth_mode_container);
        showTrackSwitch = findViewById(R.id.show_track);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login is started but the method still goes on, so the switches and labels below are
        // filled from whatever AccountPrefs holds at this moment.
        if (!AccountPrefs.hasSession()) {
            UserActionManager.getInstance().start(this, UserActionManager.DEFAULT_REQUEST_CODE, UserActionManager.ACTION_LOGIN, this);
        }
        refreshSwitches();
        VerifyModel verifyModel = UserInfoManager.getInstance().getVerifyModel();
        int hasPwd = SettingsCache.getSettingData().getHasPwd();
        AppSwitchInfo.SwitchData mSwitch = SettingsCache.getAppSwitch();
        // hasPwd 0 shows the "set" label. On click, an app switch whose SH_LOGIN is "1" starts the
        // verify flow with "SETTING_PWD"; a null switch or any other value opens the register
        // screen with the phone number as extra. mSwitch is read once per resume and captured by
        // the lambda.
        if (hasPwd == 0) {
            loginPwdText.setText(getString(R.string.setting_setting));
            subscriptions.add(ViewClicks.clicks(loginPwdBtn)
                    .subscribe(c -> {
                        if (mSwitch != null && "1".equals(mSwitch.SH_LOGIN)) {
                            LoginLauncher.startVerifyFlow(this, AccountPrefs.getPhoneNumber(), null, null, "SETTING_PWD", null, null, null);
                        } else {
                            Intent intent = new Intent(this, SHRegisterActivity.class);
                            intent.putExtra(LoginLauncher.EXTRA_MOBILE, AccountPrefs.getPhoneNumber());
                            startActivity(intent);
                        }

                    }));
        } else {
            loginPwdText.setText(getString(R.string.common_change));
            subscriptions.add(ViewClicks.clicks(loginPwdBtn)
                    .subscribe(c -> {
                        // The static flag is set before the launch so the password screen can read
                        // it when it starts.
                        SHPasswordActivity.fromFlag = "setFlag";
                        openUpdatePassword(PwdManageActivity.this, verifyModel);
                    }));
        }

        // The whole chain must be non-null and real-name authenticated; otherwise the row is
        // grayed out, labelled with the bind card text and disabled.
        if (verifyModel != null && verifyModel.getApiResult() != null && verifyModel.getApiResult().isRealNameAuth()) {
            // isPayPassword 1 shows the reset label, and any other value shows the set label.
            if (AccountPrefs.getIsPayPassword() == 1) {
                tradePwdText.setText(getString(R.string.setting_reset));
            } else {
                tradePwdText.setText(getString(R.string.setting_setting));
            }
            tradePwdText.setTextColor(AppUtil.getColor(com.pelnotor.nicaifu.framework.R.color.color_black));
            tradePwdBtn.setEnabled(true);
        } else {
            tradePwdText.setText(getString(R.string.setting_first_bind_card));
            tradePwdText.setText(getString(R.string.setting_first_bind_card));
            tradePwdText.setTextColor(AppUtil.getColor(com.pelnotor.nicaifu.framework.R.color.color_gray));
            tradePwdBtn.setEnabled(false);
        }

    }

    public static void openUpdatePassword(Context context, VerifyModel verifyModel) {
        // A null model, a null result or no real-name auth all take the SMS verify path with
        // "UPDATE_PWD"; only a verified user goes on to the ID card check.
        if (verifyModel == null ||
                verifyModel.getApiResult() == null ||
                !verifyModel.getApiResult().isRealNameAuth()) {//未身份证校验
            LoginLauncher.startVerifyFlow(context, AccountPrefs.getPhoneNumber(), null, null, "UPDATE_PWD", null, null, null);

        } else {//已经校验
            LoginLauncher.startIdCardVerify(context, AccountPrefs.getPhoneNumber(), "UPDATE_PWD");
        }
    }

    /**
     * A forgotten gesture pattern resets the lock state as well as logging out.
     */
    @Override
    public void onPatternForgot() {
        AccountPrefs.resetLock();
        AccountPrefs.logout();
    }

    public final void toggleLockPattern() {
        // Runs after the user flipped the switch, so checked means the user just turned the lock
        // on.
        if (lockPatternSwitch.isChecked()) {
            AppLinkRouter.applyGestureLock(this, false);
        } else {
            AppLinkRouter.startGestureReset(this);
        }
    }

    /**
     * The switch shows tracks, so stealth mode is stored as its inverse: checked saves false.
     */
    public final void toggleShowTrack() {
        AppLogger.debugWithTag(getClass().getSimpleName(), "showtrack:" + showTrackSwitch.isChecked());
        AccountPrefs.setStealthMode(!showTrackSwitch.isChecked());
    }

    public final void refreshSwitches() {
        // The lock shows as on only if a pattern verifies and a session exists. For example, with
        // no session and a stored pattern, it shows off and the stealth container is hidden. The
        // track switch is the inverse of stealth mode.
        boolean lockChecked = AccountPrefs.verifyLockPattern();
        boolean stealthMode = AccountPrefs.isStealthMode();
        lockChecked = AccountPrefs.hasSession() && lockChecked;
        lockPatternSwitch.setChecked(lockChecked);
        showTrackSwitch.setChecked(!stealthMode);
        if (lockChecked) {
            stealthModeContainer.setVisibility(View.VISIBLE);
        } else {
            stealthModeContainer.setVisibility(View.GONE);
        }

    }

}
