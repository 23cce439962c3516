/*
 * Phone-number entry screen that sends a user to code login or to registration, depending on
 * whether the number is already registered. Typing goes through a TextWatcher that reformats the
 * number, caps its formatted length at 13 characters, and makes the get-code button clickable only
 * when 11 characters remain after spaces are removed. Tapping get-code needs the protocol checkbox
 * ticked and a number that passes AppUtil.isPhoneNumber. It then asks UserCheckRequests whether
 * the number is registered, and the answer comes back through the AccountView callback
 * onApiSuccess. The static AccountPrefs.pendingLogout flag is set in onCreate and cleared in
 * finish.
 */
package com.pelnotor.nicaifu.ui.modules.login.control;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.modules.login.model.AccountResponse;

import unnamed.AccountPrefs;
import unnamed.AccountView;
import unnamed.AppLinkRouter;
import unnamed.AppUtil;
import unnamed.LoginLauncher;
import unnamed.ServiceInfoHelper;
import unnamed.SlideVerifyDialog;
import unnamed.ToastUtils3;
import unnamed.UrlBuilder;
import unnamed.UserActionManager;
import unnamed.UserCheckRequests;

/**
 * 新手机号登录界面混合验证码;
 * 界面布局 R.layout.activity_mobile_login
 */

public class SHMobileLoginActivity extends BaseActivity implements View.OnClickListener,AccountView{
    /**
     * Acts as the get-code button; setGetCodeEnabled, called from the text watcher, drives its
     * clickability and alpha.
     */
    public TextView getCodeView;

    public ImageView numberDeleteIcon;

    public View numberLine;
    public EditText numberInput;

    /**
     * Number passed in as the "extra_mobile" intent extra; when it is null or empty, the input
     * starts empty.
     */
    public String presetMobile;

    /**
     * Starts false, so get-code is refused until the user taps the check icon; only onClick
     * toggles it.
     */
    public boolean protocolChecked ;
    public ImageView checkIcon;
    /**
     * Created in initData with this activity as its AccountView, so its results arrive in
     * onApiSuccess.
     */
    public UserCheckRequests codeSender;

    /**
     * Set when get-code rejects the number and the field is painted red; the next text change
     * clears it and restores the normal colours.
     */
    public boolean numberInvalid = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserActionManager.getInstance().attachWithoutHandler(this);
        setContentView(R.layout.activity_mobile_login);
        // Must be read before initViews, because initViews puts this number into the input field.
        presetMobile = getIntent().getStringExtra("extra_mobile");
        initViews();
        initData();
        // Static flag that is true while this screen is open; finish resets it to false.
        AccountPrefs.pendingLogout = true;
    }

    private void initData() {
        codeSender = new UserCheckRequests(this);
        presetMobile = getIntent().getStringExtra("extra_mobile");
        ServiceInfoHelper.INSTANCE.bindServiceInfo(this, (TextView) findViewById(R.id.tv_telephone), (TextView) findViewById(R.id.tv_service_time));
    }

    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(this);
        numberLine = findViewById(R.id.view_number_line);
        numberDeleteIcon = findViewById(R.id.img_number_delete);
        numberInput = findViewById(R.id.edit_number);
        getCodeView = findViewById(R.id.tv_get_code);
        checkIcon = findViewById(R.id.img_check);
        checkIcon.setOnClickListener(this);
        findViewById(R.id.tv_login_protocol).setOnClickListener(this);
        findViewById(R.id.tv_login_private).setOnClickListener(this);
        getCodeView.setOnClickListener(this);
        numberDeleteIcon.setOnClickListener(this);
        findViewById(R.id.tv_account_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
        // The watcher is attached before the preset number is set below, so a preset number is
        // formatted and enables get-code just as typed input does.
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The red error styling is reset on any edit, even one that empties the field.
                if (numberInvalid) {
                    numberInvalid = false;
                    numberInput.setTextColor(getResources().getColor(R.color.color_FF475468));
                    numberLine.setBackgroundColor(getResources().getColor(R.color.color_B7BFC9));
                }
                // An empty field needs no formatting; afterTextChanged still runs and makes
                // get-code unclickable.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // If the formatted text is longer than 13 characters, a tip is shown and the text
                // is left as typed, without reformatting.
                String numberWithSpace = AppUtil.formatPhoneWithSpaces(s.toString());
                //限制长度;
                if (numberWithSpace.length() > 13) {
                    ToastUtils3.showTip(SHMobileLoginActivity.this, "手机号长度超出限制");
                    return;
                }
                // setText re-enters this watcher; the comparison means the text is replaced only
                // when formatting changes it, and setSelection then puts the cursor after the last
                // character.
                if (!numberWithSpace.equals(s.toString())) {
                    numberInput.setText(numberWithSpace);
                    numberInput.setSelection(numberWithSpace.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is only a length check, for example 13 formatted characters with two spaces
                // leave 11 and enable the button, while 10 or 12 disable it; the real format check
                // happens on click.
                boolean validate = !TextUtils.isEmpty(s) && AppUtil.removeSpaces(s.toString()).length() == 11;
                setGetCodeEnabled(validate);
                numberDeleteIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                //电话加粗;
                numberInput.getPaint().setFakeBoldText(!TextUtils.isEmpty(s));
            }
        });
        if (!TextUtils.isEmpty(presetMobile)) {
            numberInput.setText(presetMobile);
        }
        // When focus is lost, the underline turns pale and the delete icon hides; when focus
        // returns, the underline turns grey and the icon shows only if there is text.
        numberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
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
    public void onApiError(BaseApiModel object, String url) {

    }

    @Override
    public void onApiSuccess(BaseApiModel object, String url) {
         // Only the registration-check path is handled and any other URL is ignored; the cast
         // assumes that path answers with an AccountResponse.
         switch (url) {
            case "/mgw/api/v1/userInfo/userRegOrNot":
                AccountResponse userRegResponse = (AccountResponse) object;
                if (userRegResponse.apiResult.mobileReg) {
                    //如果已注册用户，则跳转验证码登录界面;
                    LoginLauncher.startVerifyCode(this, AppUtil.removeSpaces(numberInput.getText().toString()), "LOGIN_PWD", "","");
                } else {
                    //如果未注册，则创建验证码Dialog;
                    SlideVerifyDialog slideVerifyDialog = new SlideVerifyDialog(SHMobileLoginActivity.this, new SlideVerifyDialog.OnSuccessListener() {
                        @Override
                        public void onSuccess() {
                            //跳转注册界面;
                            LoginLauncher.startRegister(SHMobileLoginActivity.this,AppUtil.removeSpaces(numberInput.getText().toString()));
                        }
                    });
                    slideVerifyDialog.show();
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
    public void finish() {
        super.finish();
        // Runs after super.finish and clears the flag that onCreate set.
        AccountPrefs.pendingLogout = false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The account-login link and the back arrow both simply leave this screen.
        if (id == R.id.tv_account_login || id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.img_number_delete) {
            numberInput.setText("");
        } else if (id == R.id.tv_get_code) {
            // Checks run in order, protocol first and then number format; either failure returns
            // before any request is sent.
            if (!protocolChecked){
                ToastUtils3.showToast(this,"请阅读并勾选协议");
                return;
            }
            // A failed format check sets numberInvalid and paints the text and underline red until
            // the next edit.
            if (!AppUtil.isPhoneNumber(AppUtil.removeSpaces(numberInput.getText().toString()))) {
                numberInvalid = true;
                ToastUtils3.showToast(this, "手机号格式有误，请检查并重新输入");
                numberInput.setTextColor(getResources().getColor(R.color.color_ED4E39));
                numberLine.setBackgroundColor(getResources().getColor(R.color.color_ED4E39));
                return;
            }
            //验证手机号;
            codeSender.checkUserRegistered(this, AppUtil.removeSpaces(numberInput.getText().toString()),true);
        } else if (id == R.id.tv_register) {
            // The number is passed on only if it is a valid phone number. Otherwise an empty
            // string is passed.
            //跳转注册界面;
            LoginLauncher.startRegister(SHMobileLoginActivity.this, AppUtil.isPhoneNumber(AppUtil.removeSpaces(numberInput.getText().toString())) ? AppUtil.removeSpaces(numberInput.getText().toString()) : "");
        } else if (id == R.id.tv_forget_password) {
            // Unlike the register link, this passes the stripped text without validating it, so it
            // may be empty or malformed.
            LoginLauncher.startIdCardVerify(this, AppUtil.removeSpaces(numberInput.getText().toString()), "LOGIN_PWD_FROGET");
        } else if (id == R.id.tv_login_protocol) {
            //显示服务协议
            AppLinkRouter.openLink(this, UrlBuilder.PROTOCOL_URL);
        } else if (id == R.id.tv_login_private) {
            //显示隐私政策
            AppLinkRouter.openLink(this, UrlBuilder.PRIVACY_URL);
        } else if (id == R.id.img_check) {
            // Each tap flips the flag and swaps the icon to match it.
            protocolChecked=!protocolChecked;
            if (protocolChecked){//阅读协议;
                checkIcon.setImageResource(R.drawable.icon_circle_selected);
            }else{
                checkIcon.setImageResource(R.drawable.icon_circle_normal);
            }
        }
    }


    /**
     * 设置获取验证码按钮的生效或失效
     */
    private void setGetCodeEnabled(boolean enabled) {
        // Uses clickability and alpha instead of setEnabled; an alpha of 0.6 marks the disabled
        // state.
        getCodeView.setClickable(enabled);
        getCodeView.setAlpha(enabled ? 1.0f : 0.6f);
    }
}
