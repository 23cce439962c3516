/*
 * Verifies a user in two steps on one screen, first the phone number and then the ID card number,
 * and opens a register, verification-code, password, unsubscribe or trade-password screen
 * depending on the server replies and the verify type passed in the intent. The step field decides
 * which input layout refreshStep shows and which request the next button sends. Text watchers keep
 * the next button clickable only while the phone has 11 digits or the ID has 18 characters.
 * onAfterExit runs before each request, and onApiSuccess and onApiError dispatch on the request
 * path, calling onLockCleared once a chain of requests ends in a dialog, a new screen or an error.
 * For the UPDATE_PWD and UNSUBSCRIBE types the phone step is skipped, and back then closes the
 * screen.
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
import com.pelnotor.nicaifu.models.BaseDataModel;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.modules.login.model.AccountResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.ResultResponse;
import com.pelnotor.nicaifu.ui.trade_password.model.IdCardCheckEntity;
import com.pelnotor.nicaifu.ui.view.dialog.TitleOkDialog;

import org.jetbrains.annotations.NotNull;

import unnamed.AccountPrefs;
import unnamed.AccountView;
import unnamed.DataCallback;
import unnamed.IdCardValidator;
import unnamed.LoginLauncher;
import unnamed.ServiceInfoHelper;
import unnamed.SlideVerifyDialog;
import unnamed.TradePasswordLauncher;
import unnamed.UnsubscribePresenter;
import unnamed.UserActionManager;
import unnamed.UserCheckRequests;
import unnamed.AppUtil;
import unnamed.ToastUtils3;

/**
 * 校验证件信息（手机号、身份证）
 */
public class SHIDCardActivity extends BaseActivity implements View.OnClickListener, AccountView, DataCallback {
    private ImageView imgMobileDelete, imgIdCardDelete;
    private TextView tvNext, tvTitle, tvTip;
    private View layoutMobile, layoutIdCard;
    private EditText editMobile, editIdCard;
    private View viewMobileLine, viewIdCardLine;


    private int step = 1;/* 当前状态: 1-手机号，2-身份证号码 */
    private UserCheckRequests loginPresenter;
    private UnsubscribePresenter unsubscribePresenter;
    private String verifyType;
    /**
     * Set only when verifyType is UPDATE_PWD or UNSUBSCRIBE, so that back closes the screen
     * instead of returning to the phone step.
     */
    private boolean isExternalFlow;
    /**
     * Set when the next tap fails validation and cleared by the next edit, so the red text and
     * underline are reset only once per error.
     */
    private boolean mobileError = false;
    private boolean idCardError = false;
    /**
     * Replaced in initData by the intent extra, which may be null; isTransactionPwdUpdate calls
     * equals on the literal, so a null value just means false.
     */
    private String updatePwdType = "";
    /**
     * Must stay a compile-time constant because it is used as a case label in both API callbacks.
     */
    public static final String ID_CARD_VALID_PATH = "/mobile/ucenter/valididcard";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserActionManager.getInstance().attachWithoutHandler(this);
        setContentView(R.layout.activity_id_card);
        // initData has to run first, because initViews reads verifyType and updatePwdType and the
        // watchers rely on the presenters existing.
        initData();
        initViews();
    }

    private void initData() {
        verifyType = getIntent().getStringExtra("extra_verify_type");
        updatePwdType = getIntent().getStringExtra("extra_update_pwd_type");
        loginPresenter = new UserCheckRequests(this);
        unsubscribePresenter = new UnsubscribePresenter(this);
    }

    private void initViews() {
        // Service info
        TextView tvTelephone = findViewById(R.id.tv_telephone);
        TextView tvServiceTime = findViewById(R.id.tv_service_time);
        ServiceInfoHelper.INSTANCE.bindServiceInfo(this, tvTelephone, tvServiceTime);

        // Header: back button
        findViewById(R.id.img_back).setOnClickListener(this);

        // Step: phone number input
        editMobile = findViewById(R.id.edit_number);
        imgMobileDelete = findViewById(R.id.img_number_delete);
        imgMobileDelete.setOnClickListener(this);
        viewMobileLine = findViewById(R.id.view_number_line);

        // Next button
        tvNext = findViewById(R.id.tv_next);
        tvNext.setOnClickListener(this);
        // Starts unclickable until a watcher sees a complete input; setNextButtonEnabled toggles
        // clickability and alpha rather than the enabled state.
        tvNext.setClickable(false);

        // Step layouts and labels
        layoutMobile = findViewById(R.id.layout_mobile);
        layoutIdCard = findViewById(R.id.layout_id_card);
        tvTitle = findViewById(R.id.tv_title);
        tvTip = findViewById(R.id.tv_tip);

        // Step: ID card input
        viewIdCardLine = findViewById(R.id.view_idcard_line);
        imgIdCardDelete = findViewById(R.id.img_idcard_delete);
        imgIdCardDelete.setOnClickListener(this);
        editIdCard = findViewById(R.id.edit_idcard);
        editIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Restores the normal colours on the first edit after a failed check; later edits
                // skip this because the flag is already false.
                if (idCardError) {
                    idCardError = false;
                    editIdCard.setTextColor(getResources().getColor(R.color.color_FF475468));
                    viewIdCardLine.setBackgroundColor(getResources().getColor(R.color.color_B7BFC9));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only length is checked here, so any 18 characters make the button tappable; the
                // content is checked by IdCardValidator when next is tapped.
                setNextButtonEnabled(!TextUtils.isEmpty(s) && s.length() == 18);
                imgIdCardDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                editIdCard.getPaint().setFakeBoldText(!TextUtils.isEmpty(s));
            }
        });
        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mobileError) {
                    mobileError = false;
                    editMobile.setTextColor(getResources().getColor(R.color.color_FF475468));
                    viewMobileLine.setBackgroundColor(getResources().getColor(R.color.color_B7BFC9));
                }
                // Reformat the phone number
                if (!TextUtils.isEmpty(s)) {
                    String formatted = AppUtil.formatPhoneWithSpaces(s.toString());
                    if (!formatted.equals(s.toString())) {
                        editMobile.setText(formatted);
                        editMobile.setSelection(formatted.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped before counting, so the spaced display form still counts as
                // 11 digits.
                setNextButtonEnabled(!TextUtils.isEmpty(s) && AppUtil.removeSpaces(s.toString()).length() == 11);
                imgMobileDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                editMobile.getPaint().setFakeBoldText(!TextUtils.isEmpty(s));
            }
        });
        // A prefilled number passes through the watcher, so it is formatted and can enable next
        // immediately.
        String phone = getIntent().getStringExtra("extra_mobile");
        if (!TextUtils.isEmpty(phone)) {
            editMobile.setText(phone);
        }
        // The delete icon shows only while the field has focus and is not empty, and the underline
        // is greyer when focused.
        editMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewMobileLine.setBackgroundColor(getResources().getColor(R.color.color_B7BFC9));
                    if (!TextUtils.isEmpty(editMobile.getText())) {
                        imgMobileDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewMobileLine.setBackgroundColor(getResources().getColor(R.color.color_F5F7FA));
                    imgMobileDelete.setVisibility(View.GONE);
                }
            }
        });

        editIdCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewIdCardLine.setBackgroundColor(getResources().getColor(R.color.color_B7BFC9));
                    if (!TextUtils.isEmpty(editIdCard.getText())) {
                        imgIdCardDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewIdCardLine.setBackgroundColor(getResources().getColor(R.color.color_F5F7FA));
                    imgIdCardDelete.setVisibility(View.GONE);
                }
            }
        });

        // External flows start directly at the ID step and use the number passed in the intent, so
        // the phone layout is never shown.
        if ("UPDATE_PWD".equals(verifyType)
                || "UNSUBSCRIBE".equals(verifyType)) {
            if ("UPDATE_PWD".equals(verifyType)) {
                // 修改交易密码，标题为：重置交易密码; 否则标题为：修改密码;
                ((TextView) findViewById(R.id.tv_top_title)).setText(
                        isTransactionPwdUpdate() ? "重置交易密码" : "修改密码");
            } else {
                ((TextView) findViewById(R.id.tv_top_title)).setText("注销");
            }
            isExternalFlow = true;
            editMobile.setText(phone);
            // refreshStep disables next here; it becomes clickable again only when the ID watcher
            // sees 18 characters.
            step = 2;
            refreshStep();
        }
    }

    /**
     * 是否为重置交易密码流程。
     */
    private boolean isTransactionPwdUpdate() {
        return "UPDATE_TRANSACTION_PWD".equals(updatePwdType);
    }

    @Override
    public void onBackPressed() {
        // Inside the normal flow, back from step 2 returns to step 1, and refreshStep then clears
        // the ID input.
        if (isExternalFlow || step == 1) {
            super.onBackPressed();
        } else {
            step = 1;
            refreshStep();
        }
    }

    @Override
    public void showLoading() {
        // Presenter loading callbacks map onto the same pair of helpers the activity calls around
        // its own requests.
        onAfterExit();
    }

    @Override
    public void hideLoading() {
        onLockCleared();
    }

    @Override
    public void onApiSuccess(BaseApiModel model, String reqCode) {
        switch (reqCode) {
            // A registered number chains straight into checkCertification without calling
            // onLockCleared, so the lock stays held across both requests. An unregistered number
            // must pass the slide check before registration opens.
            case "/mgw/api/v1/userInfo/userRegOrNot":
                if (!((AccountResponse) model).apiResult.mobileReg) {
                    // 未注册
                    onLockCleared();
                    SlideVerifyDialog slideVerifyDialog = new SlideVerifyDialog(this, new SlideVerifyDialog.OnSuccessListener() {
                        @Override
                        public void onSuccess() {
                            LoginLauncher.startRegister(SHIDCardActivity.this, AppUtil.removeSpaces(editMobile.getText().toString()));
                        }
                    });
                    slideVerifyDialog.show();
                    return;
                }
                loginPresenter.checkCertification(this, AppUtil.removeSpaces(editMobile.getText().toString()), false);
                break;
            // A certified user moves on to the ID step. An uncertified user goes to the
            // verification-code screen with an empty token and ID.
            case "/mgw/api/v1/userInfo/userCertificationOrNot":
                onLockCleared();
                if (((AccountResponse) model).apiResult.idCard) {
                    // 已实名认证，进入身份证校验
                    step = 2;
                    refreshStep();
                } else {
                    // 未实名认证
                    LoginLauncher.startVerifyCode(SHIDCardActivity.this, AppUtil.removeSpaces(editMobile.getText().toString()), "LOGIN_PWD_FROGET", "", "");
                }
                break;
            case "/mgw/api/v1/userInfo/mobileAndIdentityNoMatch":
                AccountResponse response = (AccountResponse) model;
                // With UNSUBSCRIBE, onLockCleared is not called here because the precheck request
                // follows and clears it when it replies.
                if (response.apiResult.match) {                  // 手机号码和身份证号码一致
                    if ("LOGIN_PWD_FROGET".equals(verifyType)) {
                        onLockCleared();
                        LoginLauncher.startVerifyCode(SHIDCardActivity.this, AppUtil.removeSpaces(editMobile.getText().toString()), "LOGIN_PWD_FROGET", response.apiResult.token, editIdCard.getText().toString().trim());
                        break;
                    }
                    if ("UPDATE_PWD".equals(verifyType)) {
                        onLockCleared();
                        // Uses the phone number stored in AccountPrefs rather than the field, then
                        // finishes this screen.
                        LoginLauncher.launch(SHIDCardActivity.this, AccountPrefs.getPhoneNumber(), null, null, "UPDATE_PWD", null, null, editIdCard.getText().toString().trim());
                        finish();
                        break;
                    }
                    if ("UNSUBSCRIBE".equals(verifyType)) {
                        unsubscribePresenter.checkUnsubscribe(this, AppUtil.removeSpaces(editMobile.getText().toString()), editIdCard.getText().toString().trim());
                    }
                } else {
                    onLockCleared();
                    TitleOkDialog statementDialog = new TitleOkDialog(this, "手机号和身份证号码不一致，请检查并重新输入");
                    statementDialog.show();
                }
                break;
            // A true result continues to the verification code for cancellation. A false result
            // shows a toast and closes the screen.
            case "/mgw/api/v1/unsubscribe/precheck":
                onLockCleared();
                if (((ResultResponse) model).apiResult) {
                    LoginLauncher.startVerifyCode(SHIDCardActivity.this, AppUtil.removeSpaces(editMobile.getText().toString()), "UNSUBSCRIBE",null,editIdCard.getText().toString());
                } else {
                    ToastUtils3.show(this, "抱歉，您的账号暂不可以注销，请核实资产后重试");
                    finish();
                }
                break;
            case ID_CARD_VALID_PATH:
                onLockCleared();
                // The ID check reply carries the phone number that is handed to the trade-password
                // screen.
                TradePasswordLauncher.start(this, ((IdCardCheckEntity) model).getApiResult().getPhoneNumber());
                break;
        }
    }

    @Override
    public void onApiError(BaseApiModel model, String reqCode) {
        // Errors only release the lock, and paths not listed here are ignored.
        switch (reqCode) {
            case "/mgw/api/v1/userInfo/userRegOrNot":
            case "/mgw/api/v1/userInfo/userCertificationOrNot":
            case "/mgw/api/v1/userInfo/mobileAndIdentityNoMatch":
            case "/mgw/api/v1/unsubscribe/precheck":
            case ID_CARD_VALID_PATH:
                onLockCleared();
                break;
        }
    }

    @Override
    public void onRequestCompleted(String msg) {

    }

    private void setNextButtonEnabled(boolean isEnabled) {
        tvNext.setClickable(isEnabled);
        tvNext.setAlpha(isEnabled ? 1.0f : 0.6f);
    }

    /**
     * In step 1, clearing the ID fires its watcher, which disables next, and the following call
     * then enables it. That order matters, and the phone is still checked with isPhoneNumber when
     * next is tapped.
     */
    private void refreshStep() {
        if (step == 1) {
            tvTitle.setText("手机号");
            tvTip.setText("为了您的账户安全，请验证手机号");
            layoutMobile.setVisibility(View.VISIBLE);
            layoutIdCard.setVisibility(View.GONE);

            editIdCard.setText("");
            setNextButtonEnabled(true);
        } else if (step == 2) {
            setNextButtonEnabled(false);
            layoutMobile.setVisibility(View.GONE);
            layoutIdCard.setVisibility(View.VISIBLE);
            tvTitle.setText("身份证号");
            tvTip.setText("为了您的账户安全，请验证身份信息");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.img_number_delete) {
            editMobile.setText("");
        } else if (id == R.id.img_idcard_delete) {
            editIdCard.setText("");
        } else if (id == R.id.tv_next) {
            if (step == 1) {
                // The number is checked with its spaces removed. On failure the field turns red
                // and mobileError arms the reset in the watcher.
                if (!AppUtil.isPhoneNumber(AppUtil.removeSpaces(editMobile.getText().toString()))) {
                    mobileError = true;
                    ToastUtils3.show(this, "手机号格式有误，请检查并重新输入");
                    editMobile.setTextColor(getResources().getColor(R.color.color_ED4E39));
                    viewMobileLine.setBackgroundColor(getResources().getColor(R.color.color_ED4E39));
                    return;
                }
                onAfterExit();
                loginPresenter.checkUserRegistered(this, AppUtil.removeSpaces(editMobile.getText().toString()), false);
            } else if (step == 2) {
                // The validator gets the trimmed, lowercased text and returns an error message,
                // where an empty value means valid.
                String error = IdCardValidator.validate(editIdCard.getText().toString().trim().toLowerCase());
                if (!TextUtils.isEmpty(error)) {
                    idCardError = true;
                    ToastUtils3.show(this, error);
                    editIdCard.setTextColor(getResources().getColor(R.color.color_ED4E39));
                    viewIdCardLine.setBackgroundColor(getResources().getColor(R.color.color_ED4E39));
                    return;
                }
                onAfterExit();
                // Resetting the transaction password checks the ID alone, with this activity as
                // its DataCallback. Every other flow checks that the phone and the ID belong
                // together.
                if (isTransactionPwdUpdate()) {
                    // 交易密码重置—校验证件号码
                    this.loginPresenter.validateIdCard(this, editIdCard.getText().toString().trim(), this);
                } else {
                    // 校验手机号和身份证号码一致性
                    this.loginPresenter.checkMobileAndIdentity(this, AppUtil.removeSpaces(editMobile.getText().toString()), editIdCard.getText().toString().trim());
                }
            }
        }
    }

    @Override
    public void onDataFailure(@NotNull BaseDataModel result, @NotNull String tag) {

    }

    @Override
    public void onDataSuccess(@NotNull BaseDataModel data, @NotNull String tag) {
    }
}
