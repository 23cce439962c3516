/*
 * Registration screen that checks whether an entered phone number is already registered before
 * sending the user to code verification. A TextWatcher reformats the number, caps its formatted
 * length at 13 characters, and makes the register button clickable only when 11 characters remain
 * after spaces are removed. Tapping register needs the protocol checkbox and a number that passes
 * AppUtil.isPhoneNumber, then calls UserCheckRequests. The answer arrives in onApiSuccess: a
 * registered number gets a dialog offering code login, and a new number goes to verification in
 * "REGISTER" mode. Page-enter and page-leave analytics events are sent from onResume and onPause.
 */
package com.pelnotor.nicaifu.ui.modules.login.control;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.modules.login.model.AccountResponse;
import com.pelnotor.nicaifu.ui.view.dialog.TitleOkCancelDialog;

import unnamed.AccountView;
import unnamed.AppLinkRouter;
import unnamed.AppUtil;
import unnamed.AnalyticsTracker2;
import unnamed.LoginLauncher;
import unnamed.ServiceInfoHelper;
import unnamed.ToastUtils3;
import unnamed.UrlBuilder;
import unnamed.UserActionManager;
import unnamed.UserCheckRequests;

public class SHRegisterActivity extends BaseActivity implements View.OnClickListener, AccountView {

    public EditText numberInput;
    public ImageView numberDeleteIcon;
    public View numberLine;

    /**
     * Register button; setRegisterEnabled, called from the text watcher, sets its clickability.
     */
    public TextView registerButton;
    public ImageView checkIcon;
    public TextView checkTextView;
    /**
     * Tapping either this layout or checkTextView toggles protocolChecked.
     */
    public FrameLayout checkLayout;

    public boolean protocolChecked;//协议勾选状态

    /**
     * Created in initData with this activity as its AccountView, so its results arrive in
     * onApiSuccess.
     */
    public UserCheckRequests codeSender;
    /**
     * Set when register rejects the number and the field turns red; the next text change clears it
     * and restores the normal colours.
     */
    public boolean numberInvalid = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserActionManager.getInstance().attachWithoutHandler(this);
        setContentView(R.layout.activity_register);
        initViews();
        initData();
    }

    private void initData() {
        codeSender = new UserCheckRequests(this);
        ServiceInfoHelper.INSTANCE.bindServiceInfo(this, (TextView) findViewById(R.id.tv_telephone), (TextView) findViewById(R.id.tv_service_time));
    }

    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(this);
        registerButton = findViewById(R.id.tv_register);
        registerButton.setOnClickListener(this);
        // Must come after setOnClickListener, which makes the view clickable; the button stays
        // inert until the watcher sees 11 characters.
        registerButton.setClickable(false);
        numberDeleteIcon = findViewById(R.id.img_number_delete);
        numberDeleteIcon.setOnClickListener(this);
        checkIcon = findViewById(R.id.img_check);
        checkTextView = findViewById(R.id.tv_check);
        checkTextView.setOnClickListener(this);
        checkLayout = findViewById(R.id.fl_check);
        checkLayout.setOnClickListener(this);
        findViewById(R.id.tv_login_protocol).setOnClickListener(this);
        findViewById(R.id.tv_login_private).setOnClickListener(this);
        numberLine = findViewById(R.id.view_number_line);
        numberInput = findViewById(R.id.edit_number);
        // Watcher rules: an edit clears error styling, an empty field returns early, text over 13
        // formatted characters only shows a tip, and text is replaced only when formatting changes
        // it, so the re-entrant setText call does not replace it again.
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (numberInvalid) {
                    numberInvalid = false;
                    numberInput.setTextColor(getResources().getColor(R.color.color_FF475468));
                    numberLine.setBackgroundColor(getResources().getColor(R.color.color_B7BFC9));
                }
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                String numberWithSpace = AppUtil.formatPhoneWithSpaces(s.toString());
                //限制长度;
                if (numberWithSpace.length() > 13) {
                    ToastUtils3.showTip(SHRegisterActivity.this, "手机号长度超出限制");
                    return;
                }
                if (!numberWithSpace.equals(s.toString())) {
                    numberInput.setText(numberWithSpace);
                    numberInput.setSelection(numberWithSpace.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length-only check: for example 13 formatted characters with two spaces leave 11
                // and enable register, while any other count disables it.
                boolean validate = !TextUtils.isEmpty(s) && AppUtil.removeSpaces(s.toString()).length() == 11;
                setRegisterEnabled(validate);
                numberDeleteIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                //电话加粗;
                numberInput.getPaint().setFakeBoldText(!TextUtils.isEmpty(s));
            }
        });
        // Set after the watcher is attached, so the passed-in number is formatted and can enable
        // the button.
        String bundleMobile = getIntent().getStringExtra("extra_mobile");
        if (!TextUtils.isEmpty(bundleMobile)) {
            numberInput.setText(bundleMobile);
        }
        // When focus is lost, the underline turns pale and the delete icon hides; when focus
        // returns, the underline turns grey and the icon shows only if the field has text.
        numberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (!focus) {
                    numberLine.setBackgroundColor(getResources().getColor(R.color.color_F5F7FA));
                    numberDeleteIcon.setVisibility(View.GONE);
                } else {
                    numberLine.setBackgroundColor(getResources().getColor(R.color.color_B7BFC9));
                    if (!TextUtils.isEmpty(numberInput.getText())) {
                        numberDeleteIcon.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the "enter_register" event in onResume, so each visit is logged as an enter
        // and an out.
        AnalyticsTracker2.trackPage("out_register", "", "register", "注册", getClass().getName(),null);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker2.trackPage("enter_register", "", "register", "注册", getClass().getName(),null);
    }

    @Override
    public void onApiError(BaseApiModel object, String url) {

    }

    @Override
    public void onApiSuccess(BaseApiModel object, String url) {
        // Only the registration-check path is handled and other URLs are ignored; the cast assumes
        // that path answers with an AccountResponse.
        switch (url) {
            case "/mgw/api/v1/userInfo/userRegOrNot":
                AccountResponse userRegResponse = (AccountResponse) object;
                if (userRegResponse.apiResult.mobileReg) { // 已注册
                    // Instead of registering again, the user is offered code login; cancel does
                    // nothing and leaves them on this screen.
                    TitleOkCancelDialog commonDialog = new TitleOkCancelDialog(SHRegisterActivity.this);
                    commonDialog.setText("该手机已注册，无需重复注册");
                    commonDialog.setButtonTexts("取消", "验证码登录");
                    commonDialog.show();
                    commonDialog.setListener(new TitleOkCancelDialog.ConfirmListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk() {
                            //跳转验证码登录界面;
                            LoginLauncher.startVerifyCode(SHRegisterActivity.this, AppUtil.removeSpaces(numberInput.getText().toString()), "LOGIN_PWD", "","");
                        }
                    });
                } else {
                    //如果未注册，则跳转验证码界面进行注册;
                    LoginLauncher.startVerifyCode(this, AppUtil.removeSpaces(numberInput.getText().toString()), "REGISTER", "","");
                }
                break;
        }
    }

    @Override
    public void onRequestCompleted(String errorMessage) {

    }


    @Override
    public void showLoading() {
        // Loading display is delegated to the inherited hooks onAfterExit and onLockCleared.
        onAfterExit();
    }

    @Override
    public void hideLoading() {
        onLockCleared();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.img_number_delete) {
            numberInput.setText("");
        } else if (id == R.id.tv_register) {
            // The click is logged before the protocol check, so rejected taps are tracked too.
            AnalyticsTracker2.trackClick("click_register_btn", "", "register", "注册", "" + R.id.tv_register, registerButton.getText().toString(),
                    null);
            // Checks run in order, protocol first and then number format; either failure stops
            // before any request is sent.
            if (!protocolChecked){
                ToastUtils3.showToast(this,"请阅读并勾选协议");
            }else{
                if (!AppUtil.isPhoneNumber(AppUtil.removeSpaces(numberInput.getText().toString()))) {
                    // A failed format check sets numberInvalid and paints the text and underline
                    // red until the next edit.
                    numberInvalid = true;
                    ToastUtils3.showToast(this, "手机号格式有误，请检查并重新输入");
                    numberInput.setTextColor(getResources().getColor(R.color.color_ED4E39));
                    numberLine.setBackgroundColor(getResources().getColor(R.color.color_ED4E39));
                    return;
                }
                //验证手机号;
                codeSender.checkUserRegistered(this, AppUtil.removeSpaces(numberInput.getText().toString()),true);
            }
        } else if (id == R.id.tv_login_protocol) {
            //显示服务协议
            AppLinkRouter.openLink(this, UrlBuilder.PROTOCOL_URL);
        } else if (id == R.id.tv_login_private) {
            //显示隐私政策
            AppLinkRouter.openLink(this, UrlBuilder.PRIVACY_URL);
        } else if (id == R.id.tv_check || id == R.id.fl_check) {
            // Each tap on the text or its layout flips the flag and swaps the icon to match it.
            protocolChecked = !protocolChecked;
            if (protocolChecked) {//阅读协议;
                checkIcon.setImageResource(R.drawable.icon_circle_selected);
            } else {
                checkIcon.setImageResource(R.drawable.icon_circle_normal);
            }
        }
    }

    /**
     * 设置注册按钮的生效或失效
     */
    private void setRegisterEnabled(boolean enabled) {
        // Uses clickability and alpha instead of setEnabled; an alpha of 0.6 marks the disabled
        // state.
        registerButton.setClickable(enabled);
        registerButton.setAlpha(enabled ? 1.0f : 0.6f);
    }


}
