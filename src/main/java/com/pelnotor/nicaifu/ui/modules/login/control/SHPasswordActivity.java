/*
 * Collects a password for the flow named by the verifyType extra. That value sets the title, the
 * hint and whether a second, new-password field shows. It also picks which AccountRequester call
 * confirm makes. Both fields share one wiring in bindField, and every edit rechecks whether
 * confirm may be tapped. Results come back through the AccountView callbacks tagged with the
 * request path. A forgotten-password reset sends the user to a fresh login. The other successes
 * store the result, refresh the user info and only then close the flow.
 */
package com.pelnotor.nicaifu.ui.modules.login.control;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelnotor.nicaifu.databinding.ActivityPasswordBinding;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.modules.login.model.LoginResponse;

import unnamed.AccountPrefs;
import unnamed.AccountRequester;
import unnamed.AccountView;
import unnamed.LoginLauncher;
import unnamed.PasswordEncryptor;
import unnamed.ToastUtils3;
import unnamed.UserActionManager;
import unnamed.UserInfoManager;

/**
 * 登录密码: the last step of registration (REGISTER), of a code login without a password
 * (LOGIN_PWD), of the forgotten password (LOGIN_PWD_FROGET), and of setting (SETTING_PWD) or
 * changing (UPDATE_PWD, old and new password) it from the settings. Extras as
 * LoginLauncher.launch puts them.
 */
public class SHPasswordActivity extends BaseActivity implements AccountView {
    /** Set by the password settings before they open a change. */
    public static String fromFlag;

    private ActivityPasswordBinding binding;
    private AccountRequester requester;
    /**
     * All copied from the launching intent in onCreate; any extra the launcher left out stays
     * null.
     */
    private String mobile, requestId, code, verifyType, token, idCardToken, identityNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with UserActionManager, whose cancel and resetNavigator close the
        // flow in onApiSuccess.
        UserActionManager.getInstance().attachWithoutHandler(this);
        binding = ActivityPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        requester = new AccountRequester(this);
        Intent intent = getIntent();
        mobile = intent.getStringExtra(LoginLauncher.EXTRA_MOBILE);
        requestId = intent.getStringExtra(LoginLauncher.EXTRA_REQUEST_ID);
        code = intent.getStringExtra(LoginLauncher.EXTRA_CODE);
        verifyType = intent.getStringExtra(LoginLauncher.EXTRA_VERIFY_TYPE);
        token = intent.getStringExtra(LoginLauncher.EXTRA_TOKEN);
        idCardToken = intent.getStringExtra(LoginLauncher.EXTRA_IDCARD_TOKEN);
        identityNo = intent.getStringExtra(LoginLauncher.EXTRA_IDENTITY_NO);

        boolean update = isUpdate();
        // UPDATE_PWD gives 修改, LOGIN_PWD_FROGET gives 重置, and any other verifyType, null included,
        // gives 设置.
        binding.titleText.setText(update ? "修改登录密码" : "LOGIN_PWD_FROGET".equals(verifyType) ? "重置登录密码" : "设置登录密码");
        binding.passwordEdit.setHint(update ? "请输入原登录密码" : "请输入登录密码");
        binding.passwordNewLayout.setVisibility(update ? View.VISIBLE : View.GONE);
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        bindField(binding.passwordEdit, binding.editDeleteImage, binding.eyeImage);
        bindField(binding.passwordNewEdit, binding.editDeleteNewImage, binding.eyeNewImage);
        binding.confirmText.setOnClickListener(v -> confirm());
        // Called once here so the button starts disabled while both fields are empty.
        refreshConfirm();
    }

    private boolean isUpdate() {
        return "UPDATE_PWD".equals(verifyType);
    }

    /**
     * Wires one password field to its clear button, its show/hide eye and a watcher that keeps the
     * clear button, error text and confirm button current.
     */
    private void bindField(EditText edit, ImageView delete, ImageView eye) {
        delete.setOnClickListener(v -> edit.setText(""));
        eye.setOnClickListener(v -> {
            eye.setSelected(!eye.isSelected());
            // A selected eye shows the text plainly; unselected masks it again.
            edit.setTransformationMethod(eye.isSelected() ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the display mode changes.
            edit.setSelection(edit.length());
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the clear button when the field is empty and drops a shown error,
                // since the error may no longer apply.
                delete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                binding.errorText.setVisibility(View.GONE);
                refreshConfirm();
            }
        });
    }

    private void refreshConfirm() {
        // In update mode both the old and the new field must be non-empty; otherwise only the
        // first field counts.
        boolean enabled = binding.passwordEdit.length() > 0 && (!isUpdate() || binding.passwordNewEdit.length() > 0);
        binding.confirmText.setEnabled(enabled);
        binding.confirmText.setAlpha(enabled ? 1.0f : 0.6f);
    }

    /** 6 to 20 characters with both letters and digits. */
    public static boolean isValidPassword(String password) {
        // The lookaheads require at least one letter and one digit, and the body allows 6 to 20
        // printable ASCII characters with no space, so "abc123" passes, "abcdef" fails for lacking
        // a digit and "abc 123" fails on the space.
        return password.matches("(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{6,20}");
    }

    private void confirm() {
        String password = binding.passwordEdit.getText().toString();
        String newPassword = binding.passwordNewEdit.getText().toString();
        // In update mode only the new password is checked; the old one is sent as typed.
        if (!isValidPassword(isUpdate() ? newPassword : password)) {
            binding.errorText.setText("密码需为6-20位字母和数字组合");
            binding.errorText.setVisibility(View.VISIBLE);
            return;
        }
        if ("REGISTER".equals(verifyType)) {
            // Registration passes the password as typed, while the three branches below pass it
            // through encrypt.
            requester.register(this, mobile, password, requestId, code, token);
        } else if ("LOGIN_PWD_FROGET".equals(verifyType)) {
            requester.forgetPassword(this, mobile, identityNo, code, requestId, encrypt(password), token, idCardToken);
        } else if (isUpdate()) {
            requester.resetPassword(this, identityNo, encrypt(password), encrypt(newPassword));
        } else {
            requester.setPassword(this, encrypt(password));
        }
    }

    private String encrypt(String password) {
        return PasswordEncryptor.encrypt(this, password, false);
    }

    @Override
    public void onApiSuccess(BaseApiModel model, String tag) {
        // The tag is the path of the request that succeeded.
        if ("/mgw/api/v1/userInfo/forgetPwd".equals(tag)) {
            // Not logged in yet: the flow's screens close and a fresh login screen opens.
            ToastUtils3.show(this, "登录密码已重置，请登录");
            UserActionManager.getInstance().resetNavigator();
            LoginLauncher.launch(this);
            return;
        }
        if ("/mgw/api/v1/reg/register".equals(tag)) {
            // Registration returns a login response, which is stored here as the new session.
            AccountPrefs.saveLoginResponse((LoginResponse) model);
            ToastUtils3.show(this, "注册成功");
        } else {
            // Setting or changing a password records that the account now has one.
            AccountPrefs.setLoginPassword(1);
            ToastUtils3.show(this, isUpdate() ? "登录密码修改成功" : "登录密码设置成功");
        }
        // The stored user info learns of the password first; then the flow's screens close and
        // the screen that asked for the login hears of it.
        UserInfoManager.refreshUserInfo(this, () -> {
            UserActionManager.getInstance().cancel();
            UserActionManager.getInstance().resetNavigator();
            finish();
        });
    }

    @Override
    public void onApiError(BaseApiModel model, String tag) {
    }

    @Override
    public void onRequestCompleted(String tag) {
    }

    @Override
    public void showLoading() {
        onAfterExit();
    }

    @Override
    public void hideLoading() {
        onLockCleared();
    }
}
