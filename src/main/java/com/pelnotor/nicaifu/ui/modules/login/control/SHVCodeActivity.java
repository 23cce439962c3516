/*
 * Shows the screen where the user receives a one-time code for the mobile number passed in the
 * intent and submits it for the flow named by the verify-type extra. On creation it reads two
 * per-number flags from preferences: whether a slide check is needed and whether voice delivery is
 * suggested. It then requests a code, behind a slide dialog or, for registration SMS, a captcha
 * dialog. The presenters report back through onApiSuccess and onApiError, keyed by request path. A
 * successful send stores fresh flags, starts a 60-second resend countdown and shows the code
 * input, whose completed code goes to login, verification or unsubscribe along with the requestId
 * of the last send.
 */
package com.pelnotor.nicaifu.ui.modules.login.control;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.modules.login.model.AccountResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.CaptchaImageResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.LoginResponse;
import com.pelnotor.nicaifu.ui.modules.login.widget.CodeEditView;
import com.pelnotor.nicaifu.ui.view.fragment_dialog.QQTokenModels;

import unnamed.AccountPrefs;
import unnamed.AccountView;
import unnamed.CaptchaDialog;
import unnamed.AppUtil;
import unnamed.LoginLauncher;
import unnamed.PreferenceStore;
import unnamed.ServiceInfoHelper;
import unnamed.SettingsCache;
import unnamed.SlideVerifyDialog;
import unnamed.SmsPresenter;
import unnamed.ToastUtils3;
import unnamed.UnsubscribePresenter;
import unnamed.UserActionManager;

/**
 * 验证码输入页
 */
public class SHVCodeActivity extends BaseActivity implements View.OnClickListener, AccountView {

    private static final String SMS_CODE_TYPE = "SMS_CODE"; // 短信获取
    private static final String VOICE_TYPE = "VOICE";   // 语音获取
    /**
     * Both prefixes are joined with md5Hex of the mobile plus a fixed suffix, so each flag is
     * stored separately per phone number.
     */
    private static final String SLIDE_KEY_PREFIX = "need_slide_"; // 是否需要滑动校验
    private static final String SMS_TYPE_KEY_PREFIX = "sms_type_"; // 短信方式获取<短信，语音>

    /**
     * Not used for sending; it is passed to unsubscribe and forwarded to LoginLauncher after a
     * successful verification.
     */
    private String identityNo;
    /**
     * Selects the submit call in onInputEnd; it must be non-null by then, because switching on a
     * null String throws NullPointerException.
     */
    private String verifyType;
    private String inputCode;
    private String idCardToken;
    private String mobile;
    /**
     * Replaced on every send; after a RATELIMIT error it is restored from SettingsCache, so the
     * typed code is checked against the request that actually delivered it.
     */
    private String requestId;
    /**
     * Starts from the stored flag and is overwritten by the server's slideCode after each
     * successful send.
     */
    private boolean needSlide;
    /**
     * Read only when the countdown ends, to decide whether the voice option becomes visible.
     */
    private boolean isVoiceType;

    private TextView mobileText, mobileLeftText, mobileRightText, resendText, tipText, voiceText;
    private View voiceLayout;
    private CodeEditView codeEditView;
    private SmsCountDownTimer countDownTimer;
    private UnsubscribePresenter unsubscribePresenter;
    private SmsPresenter smsPresenter;
    /**
     * Created only on the registration SMS path; kept so a successful send can dismiss it and a
     * failed send can report into it.
     */
    private CaptchaDialog captchaDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserActionManager.getInstance().attachWithoutHandler(this);
        setContentView(R.layout.activity_v_code);

        mobile = getIntent().getStringExtra("extra_mobile");
        smsPresenter = new SmsPresenter(this);
        unsubscribePresenter = new UnsubscribePresenter(this);
        verifyType = getIntent().getStringExtra("extra_verify_type");
        idCardToken = getIntent().getStringExtra("extra_idcard_token");
        identityNo = getIntent().getStringExtra("extra_identityNo");

        // Must run before initView, which immediately uses needSlide to choose between the slide
        // dialog and a direct send; a missing stored value compares unequal, giving false.
        needSlide = "Y".equals(PreferenceStore.get(SLIDE_KEY_PREFIX + AppUtil.md5Hex(mobile + "salt")));
        isVoiceType = "VOICE".equals(PreferenceStore.get(SMS_TYPE_KEY_PREFIX + AppUtil.md5Hex(mobile + "salt")));

        initView();
    }

    @Override
    public void showLoading() {
        onAfterExit();
    }

    @Override
    public void hideLoading() {
        onLockCleared();
    }

    /**
     * 弹出滑动验证，成功后发送验证码
     */
    private void showSlideVerify(String typeCode) {
        SlideVerifyDialog slideVerifyDialog = new SlideVerifyDialog(this, new SlideVerifyDialog.OnSuccessListener() {
            @Override
            public void onSuccess() {
                // Cleared before sending, so later resend or voice clicks go straight to sending
                // until a server response sets the flag again.
                needSlide = false;
                sendSmsCode(typeCode);
            }
        });
        slideVerifyDialog.show();
        slideVerifyDialog.setTitle("请滑动验证");
    }

    /**
     * 生成请求ID
     */
    private String generateRequestId() {
        // Math.random() is in [0,1), so the factor is in [1,10) and the cast yields a six-digit
        // number from 100000 to 999999; for example 0.5 gives (4.5+1)*100000 = 550000, so the id
        // becomes "<millis>_550000".
        int uid = (int) ((Math.random() * 9 + 1) * 100000);
        long timestamp = System.currentTimeMillis();
        return timestamp + "_" + uid;
    }

    private boolean isRegisterType() {
        return "REGISTER".equals(verifyType);
    }

    private void sendSmsCode(String codeType) {
        sendCode(codeType, (CaptchaImageResponse) null);
    }

    private void sendCode(String codeType, final CaptchaImageResponse reqData) {
        // A registration SMS without captcha data is diverted to the captcha dialog, which calls
        // back here with the data, so the second pass goes through; voice sends skip the captcha.
        if (isRegisterType() && SMS_CODE_TYPE.equals(codeType) && reqData == null) {
            showCaptchaDialog();
            return;
        }
        // Clears stale digits before the new request, so a code typed for the previous requestId
        // is not submitted with the new one.
        codeEditView.clearCode();
        requestId = generateRequestId();
        smsPresenter.sendSmsCode(this, mobile, requestId, verifyType, codeType, reqData);
    }

    private void showCaptchaDialog() {
        captchaDialog = new CaptchaDialog(this, new CaptchaDialog.CaptchaListener() {
            @Override
            public void onCaptchaConfirmed(@NonNull CaptchaImageResponse data) {
                sendCode(SMS_CODE_TYPE, data);
            }

            @Override
            public void cancel() {
                // Cancelling the captcha closes the screen, because a registration SMS cannot be
                // sent without it.
                finishActivity();
            }
        });
        captchaDialog.show();
    }

    private boolean isCaptchaDialogShowing() {
        return isRegisterType() && captchaDialog != null && captchaDialog.isShowing();
    }

    /**
     * 登录成功后的扩展点，默认不做处理
     */
    public void onLoginSucceeded() {
    }

    private void initView() {
        ServiceInfoHelper.INSTANCE.bindServiceInfo(this, (TextView) findViewById(R.id.tv_telephone), (TextView) findViewById(R.id.tv_service_time));//服务信息
        findViewById(R.id.img_back).setOnClickListener(this);
        mobileText = (TextView) findViewById(R.id.tv_mobile);
        mobileLeftText = (TextView) findViewById(R.id.tv_mobile_left);
        mobileRightText = (TextView) findViewById(R.id.tv_mobile_right);
        resendText = (TextView) findViewById(R.id.tv_second);
        resendText.setOnClickListener(this);
        tipText = (TextView) findViewById(R.id.tv_tip);
        voiceText = (TextView) findViewById(R.id.tv_voice);
        voiceText.setOnClickListener(this);
        voiceLayout = findViewById(R.id.layout_voice);
        // 60 seconds with 1-second ticks; it is only started by send responses, success or error.
        countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
        codeEditView = (CodeEditView) findViewById(R.id.codeEditView);
        codeEditView.setOnInputEndCallBack(new CodeEditView.OnInputEndCallBack() {
            @Override
            public void onInputChange(String code) {

            }

            @Override
            public void onInputEnd(String code) {
                inputCode = code;
                // Each case submits with the requestId from the last send; any other verify type
                // ignores the completed input.
                switch (verifyType) {
                    case "LOGIN_PWD":
                        smsPresenter.login(SHVCodeActivity.this, mobile, inputCode, requestId);
                        break;
                    case "REGISTER":
                    case "LOGIN_PWD_FROGET":
                        smsPresenter.verifySmsCode(SHVCodeActivity.this, requestId, mobile, verifyType, inputCode, "true");
                        break;
                    case "UNSUBSCRIBE":
                        unsubscribePresenter.unsubscribe(SHVCodeActivity.this, requestId, mobile, verifyType, inputCode, identityNo);
                        break;
                }
            }
        });
        mobileText.setText(AppUtil.formatPhoneWithSpaces(mobile));

        // The first code request goes out as soon as the views are ready, gated by the same slide
        // check as the resend buttons.
        if (needSlide) {
            showSlideVerify(SMS_CODE_TYPE);
        } else {
            sendSmsCode(SMS_CODE_TYPE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Resend and voice share the slide gate and differ only in the code type they request.
        if (id == R.id.tv_second) {
            if (needSlide) {
                showSlideVerify(SMS_CODE_TYPE);
            } else {
                sendSmsCode(SMS_CODE_TYPE);
            }
        } else if (id == R.id.tv_voice) {
            if (needSlide) {
                showSlideVerify(VOICE_TYPE);
            } else {
                sendSmsCode(VOICE_TYPE);
            }
        } else if (id == R.id.img_back) {
            onBackPressed();
        }
    }

    private class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The voice option appears only after the countdown expires and only if the server
            // last suggested voice.
            if (isVoiceType) {
                voiceLayout.setVisibility(View.VISIBLE);
            }
            resendText.setTextColor(getResources().getColor(R.color.color_4a90e2));
            resendText.setText("重新发送");
            resendText.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            resendText.setTextColor(getResources().getColor(R.color.color_475468));
            resendText.setClickable(false);
            // Whole seconds are truncated, e.g. 42500 ms left shows "42s后重新发送"; clicks stay
            // disabled until onFinish.
            resendText.setText(millisUntilFinished / 1000 + "s后重新发送");
        }
    }

    @Override
    public void onApiSuccess(BaseApiModel restApiResponse, String tag) {
        switch (tag) {
            case "/mgw/api/v1/smsCode/sendSmsCode": {
                AccountResponse response = (AccountResponse) restApiResponse;
                // The server's answers replace the flags in memory and in preferences, so the next
                // visit to this screen for the same number starts with them.
                needSlide = "Y".equals(response.apiResult.slideCode);
                isVoiceType = "VOICE".equals(response.apiResult.suggestType);
                PreferenceStore.put(SLIDE_KEY_PREFIX + AppUtil.md5Hex(mobile + "salt"), response.apiResult.slideCode);
                PreferenceStore.put(SMS_TYPE_KEY_PREFIX + AppUtil.md5Hex(mobile + "salt"), response.apiResult.suggestType);
                // Cached so that a later RATELIMIT error can bring back this requestId.
                SettingsCache.setCodeRequestId(requestId);
                countDownTimer.start();
                resendText.setVisibility(View.VISIBLE);
                codeEditView.setVisibility(View.VISIBLE);
                codeEditView.focusInput();
                // A new send hides any voice option left visible from an expired countdown.
                if (voiceLayout.isShown()) {
                    voiceLayout.setVisibility(View.GONE);
                }
                // The captcha dialog is dismissed only on success, so failures can be shown inside
                // it.
                if (isCaptchaDialogShowing()) {
                    captchaDialog.dismiss();
                }
                break;
            }
            case "/mgw/api/v1/login/login": {
                LoginResponse response = (LoginResponse) restApiResponse;
                // The mobile is set before saving because the saved login data is read back below.
                response.apiResult.mobile = mobile;
                AccountPrefs.saveLoginResponse(response);//保存用户信息
                SettingsCache.saveTiyanjinFlag(2);
                // Each related number is added to the stored list with an empty token, extending
                // any list already saved.
                if (response.apiResult != null && response.apiResult.relation != null && response.apiResult.relation.size() > 0) {
                    QQTokenModels qqTokenModels = SettingsCache.getQqNumber();
                    if (qqTokenModels == null) {
                        qqTokenModels = new QQTokenModels();
                    }

                    for (int i = 0; i < response.apiResult.relation.size(); i++) {
                        QQTokenModels.QQTokenModel qqTokenModel = new QQTokenModels.QQTokenModel();
                        qqTokenModel.setPhone(response.apiResult.relation.get(i));
                        qqTokenModel.setToken("");
                        qqTokenModels.setQqTokenModels(qqTokenModel);
                    }
                    SettingsCache.saveQqNumber(qqTokenModels);
                }
                // This must come after saveLoginResponse, since the phone number and session id
                // are read from the data saved there.
                QQTokenModels.QQTokenModel qqTokenModel = new QQTokenModels.QQTokenModel();
                qqTokenModel.setPhone(AccountPrefs.getPhoneNumber());
                qqTokenModel.setToken(AccountPrefs.getSessionId());
                SettingsCache.saveMainNumber(qqTokenModel);
                onLoginSucceeded();
                // When hasPwd is 0, LoginLauncher is started with empty token fields; otherwise
                // UserActionManager is cancelled and its navigator reset.
                if (response.apiResult.hasPwd == 0) {
                    LoginLauncher.launch(this, mobile, requestId, inputCode, verifyType, "", "", "");
                } else {
                    UserActionManager.getInstance().cancel();
                    UserActionManager.getInstance().resetNavigator();
                }
                break;
            }
            case "/mgw/api/v1/smsCode/verifySmsCode": {
                AccountResponse response = (AccountResponse) restApiResponse;
                // The token returned by verification is passed on together with the ID-card token
                // and identity number from the intent, and this screen closes.
                LoginLauncher.launch(this, mobile, requestId, inputCode, verifyType, response.apiResult.token, idCardToken, identityNo);
                finish();
                break;
            }
            case "/mgw/api/v1/unsubscribe/writtenOff": {
                // The server message is preferred; the fixed text is the fallback when it is
                // empty.
                if (!TextUtils.isEmpty(restApiResponse.getRetMsg())) {
                    ToastUtils3.show(this, restApiResponse.getRetMsg());
                } else {
                    ToastUtils3.show(this, "注销成功");
                }
                // 退出登录，回到主页面
                AccountPrefs.logout();
                MainActivity.startWithTab(this, 10);
                finish();
                break;
            }
        }
    }

    @Override
    public void onApiError(BaseApiModel restApiResponse, String tag) {
        switch (tag) {
            case "/mgw/api/v1/smsCode/sendSmsCode": {
                // While the captcha dialog is open, the error is handed to it and nothing else
                // changes, so the user can retry there.
                if (isCaptchaDialogShowing()) {
                    captchaDialog.onApiError(restApiResponse, "/mgw/api/v1/smsCode/sendSmsCode");
                    return;
                }

                if (!TextUtils.isEmpty(restApiResponse.getRetMsg()))
                    ToastUtils3.show(this, restApiResponse.getRetMsg());

                if (voiceLayout.isShown()) {
                    voiceLayout.setVisibility(View.GONE);
                }

                // The countdown restarts even on failure, so resend stays locked for another 60
                // seconds.
                countDownTimer.start();
                resendText.setVisibility(View.VISIBLE);
                codeEditView.setVisibility(View.VISIBLE);

                AccountResponse response = (AccountResponse) restApiResponse;
                // Only the voice suggestion is refreshed here; needSlide keeps its previous value.
                isVoiceType = "VOICE".equals(response.apiResult.suggestType);
                PreferenceStore.put(SMS_TYPE_KEY_PREFIX + AppUtil.md5Hex(mobile + "salt"), response.apiResult.suggestType);
                // On rate limiting, the requestId of the last successful send is restored and the
                // input focused, so a code already received can still be entered.
                if ("RATELIMIT".equals(response.apiResult.status)) {
                    requestId = SettingsCache.getCodeRequestId();
                    codeEditView.focusInput();
                }
                break;
            }
            case "/mgw/api/v1/login/login":
            case "/mgw/api/v1/smsCode/verifySmsCode":
            case "/mgw/api/v1/unsubscribe/writtenOff":
                // The entered code is cleared so the user can type it again, which fires
                // onInputEnd anew.
                codeEditView.clearCode();
                break;
        }
    }

    @Override
    public void onRequestCompleted(String s) {
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from updating views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
