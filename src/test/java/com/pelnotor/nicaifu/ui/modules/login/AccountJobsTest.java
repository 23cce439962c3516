/*
 * Runs each account job through the app's screens the way a user would, starting from the Mine tab
 * and checking the outcome in AccountPrefs, server log lines, toasts or dialogs. Each screen a
 * click opens is picked up with next, so every step acts on the activity the previous one started.
 * Codes the user would receive, such as SMS codes and the captcha answer, are read back from the
 * test server through smsCode and fromLog. Steps that wait on the server use await, and some tests
 * pause and resume a screen so it reloads account data before the next check.
 */
package com.pelnotor.nicaifu.ui.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.ui.lockpattern.LockPatternActivity;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHIDCardActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHLogoutActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHMobileLoginActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHPasswordActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHRegisterActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHVCodeActivity;
import com.pelnotor.nicaifu.ui.modules.setting.control.NewSettingActivity;
import com.pelnotor.nicaifu.ui.setting.PwdManageActivity;
import com.pelnotor.nicaifu.ui.trade_password.SHResetTradePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountPrefs;
import unnamed.PreferenceStore;
import unnamed.UserInfoManager;

/** Each account job from the Mine tab of the program's main screen to its result on the server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppDriver {

    @Test
    public void logInWithSmsCode() {
        ActivityController<MainActivity> main = mineTab();
        logIn(main.get(), "13800000001");
        assertEquals("13800000001", AccountPrefs.getPhoneNumber());
        // The phone number reads back in plain text through AccountPrefs, but the raw preference
        // value differs from it, so the stored form is encrypted.
        assertNotEquals("kept encrypted", "13800000001", PreferenceStore.getString(AccountPrefs.KEY_PHONE_NUMBER));
        assertFalse(AccountPrefs.getMemberId().isEmpty());
        // Pausing and resuming the main screen makes it reload the user, whose name then appears
        // in tv_name.
        main.pause().resume();
        TextView name = main.get().findViewById(R.id.tv_name);
        await(() -> "张三".contentEquals(name.getText()));
    }

    @Test
    public void registerWithCaptchaCodeAndPassword() {
        MainActivity main = mineTab().get();
        click(main, R.id.layout_un_login);
        SHMobileLoginActivity login = next(SHMobileLoginActivity.class);
        type(login, R.id.edit_number, "13900000009");
        click(login, R.id.tv_register);
        SHRegisterActivity register = next(SHRegisterActivity.class);
        // The number typed on the login screen is carried over to the register screen and shown
        // split into groups of 3, 4 and 4 digits.
        assertEquals("139 0000 0009", ((TextView) register.findViewById(R.id.edit_number)).getText().toString());
        // fl_check is clicked before tv_register; the register button is pressed only after it.
        click(register, R.id.fl_check);
        click(register, R.id.tv_register);
        SHVCodeActivity code = next(SHVCodeActivity.class);
        // The captcha's four-digit answer is read from the server log, and the test waits until
        // the dialog and its image are in place before typing it.
        String answer = fromLog("answer (\\d{4})");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_image_verify) != null);
        Dialog captcha = ShadowDialog.getLatestDialog();
        await(() -> ((ImageView) captcha.findViewById(R.id.iv_image_verify)).getDrawable() != null);
        ((TextView) captcha.findViewById(R.id.et_image_verify_answer_check)).setText(answer);
        click(captcha.getWindow().getDecorView(), R.id.btn_confirm_image_verify_code);
        // Typing the SMS code is enough to move on; no confirm button is clicked on the code
        // screen.
        type(code, R.id.codeEditView, smsCode("13900000009"));
        SHPasswordActivity password = next(SHPasswordActivity.class);
        type(password, R.id.edit_password, "pass2024");
        click(password, R.id.tv_confirm);
        // Registration finishes asynchronously, so the test waits for the stored phone number
        // before checking the session.
        await(() -> "13900000009".equals(AccountPrefs.getPhoneNumber()));
        assertTrue(AccountPrefs.hasSession());
        assertEquals(1, AccountPrefs.getLoginPassword());
    }

    @Test
    public void forgotPasswordIsResetAfterIdAndCode() {
        MainActivity main = mineTab().get();
        click(main, R.id.layout_un_login);
        SHMobileLoginActivity login = next(SHMobileLoginActivity.class);
        type(login, R.id.edit_number, "13800000001");
        click(login, R.id.tv_forget_password);
        SHIDCardActivity idCard = next(SHIDCardActivity.class);
        // The first tv_next click reveals the ID card field, which must be visible before the
        // number is typed and tv_next is clicked again.
        click(idCard, R.id.tv_next);
        await(() -> idCard.findViewById(R.id.layout_id_card).getVisibility() == View.VISIBLE);
        type(idCard, R.id.edit_idcard, "11010519491231002X");
        click(idCard, R.id.tv_next);
        SHVCodeActivity code = next(SHVCodeActivity.class);
        type(code, R.id.codeEditView, smsCode("13800000001"));
        SHPasswordActivity password = next(SHPasswordActivity.class);
        type(password, R.id.edit_password, "renew2024");
        click(password, R.id.tv_confirm);
        // A successful reset returns the user to the login screen with a toast saying to log in
        // again.
        next(SHMobileLoginActivity.class);
        assertEquals("登录密码已重置，请登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAndChangeLoginPasswordAndGestureSwitches() {
        ActivityController<MainActivity> main = mineTab();
        logIn(main.get(), "13800000002");
        // Resuming reloads the user, and the settings screen is opened only once UserInfoManager
        // holds a verify model.
        main.pause().resume();
        await(() -> UserInfoManager.getInstance().getVerifyModel() != null);
        click(main.get(), R.id.img_setting);
        clickText(next(NewSettingActivity.class), "密码管理");
        // Clicking "密码管理" only records an intent, so the password manager screen is started here
        // as a controller that can be paused and resumed.
        ActivityController<PwdManageActivity> manage = start(PwdManageActivity.class);
        click(manage.get(), R.id.login_password_btn);
        SHPasswordActivity set = next(SHPasswordActivity.class);
        type(set, R.id.edit_password, "abc12345");
        click(set, R.id.tv_confirm);
        await(set::isFinishing);
        // The manager reads the login password state on resume, so the button text switches to
        // "修改" and the next click leads to a change form with old and new passwords.
        manage.pause().resume();
        assertEquals("修改", ((TextView) manage.get().findViewById(R.id.setting_login_password)).getText().toString());
        click(manage.get(), R.id.login_password_btn);
        SHPasswordActivity change = next(SHPasswordActivity.class);
        type(change, R.id.edit_password, "abc12345");
        type(change, R.id.edit_password_new, "abc54321");
        click(change, R.id.tv_confirm);
        await(change::isFinishing);
        assertEquals("登录密码修改成功", ShadowToast.getTextOfLatestToast());

        // Drops intents still queued from the password steps, so the next started activity read is
        // the one the lock switch opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(manage.get(), R.id.lock_pattern);
        next(LockPatternActivity.class);
        // The pattern is stored directly instead of being drawn on the lock screen, and the resume
        // picks up that the lock is now on.
        AccountPrefs.setLockPattern("0124".toCharArray());
        manage.pause().resume();
        click(manage.get(), R.id.show_track);
        assertTrue(AccountPrefs.isStealthMode());

        // With a pattern set, the lock switch opens a pattern check; entering the stored pattern
        // and returning its result turns the lock off.
        click(manage.get(), R.id.lock_pattern);
        LockPatternActivity check = next(LockPatternActivity.class);
        check.onPatternEntered("0124".toCharArray());
        shadowOf(manage.get()).receiveResult(check.getIntent(), shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        manage.pause().resume();
        assertFalse("the lock stays off", ((Checkable) manage.get().findViewById(R.id.lock_pattern)).isChecked());
    }

    @Test
    public void resetTradePasswordWithServerKey() {
        ActivityController<MainActivity> main = mineTab();
        logIn(main.get(), "13800000001");
        main.pause().resume();
        await(() -> UserInfoManager.getInstance().getVerifyModel() != null);
        click(main.get(), R.id.img_setting);
        clickText(next(NewSettingActivity.class), "密码管理");
        click(next(PwdManageActivity.class), R.id.trade_password_btn);
        SHIDCardActivity idCard = next(SHIDCardActivity.class);
        // A lowercase final "x" in the ID number is accepted here, unlike the uppercase one in the
        // forgotten password test.
        type(idCard, R.id.edit_idcard, "11010519491231002x");
        click(idCard, R.id.tv_next);
        SHResetTradePasswordActivity reset = next(SHResetTradePasswordActivity.class);
        click(reset, R.id.tv_get_code);
        type(reset, R.id.et_trade_pwd_sms_code, smsCode("13800000001"));
        TextView hint = reset.findViewById(R.id.tv_sms_code_error_hint);
        await(() -> "已向13800000001发送验证码短信".contentEquals(hint.getText()));
        // Types growing prefixes "2", "24" and "246" one at a time, then the full six digits in
        // one step.
        for (int i = 1; i <= 3; i++) {
            type(reset, R.id.et_trade_pwd, "246810".substring(0, i));
        }
        type(reset, R.id.et_trade_pwd, "246810"); // the rest pasted at once
        click(reset, R.id.btn_confirm_and_save);
        // Waits until the latest dialog is showing and has a title view, because the save
        // completes asynchronously.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.title_dialog_title) != null);
        assertEquals("交易密码设置成功",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_dialog_title)).getText().toString());
    }

    @Test
    public void deactivateAfterIdCheckPrecheckAndCode() {
        MainActivity main = mineTab().get();
        logIn(main, "13800000003");
        click(main, R.id.img_setting);
        // Deactivation is confirmed in a dialog before the logout screen opens; its check box must
        // be ticked before tv_logout continues.
        click(next(NewSettingActivity.class), R.id.tv_logout_account);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_ok);
        SHLogoutActivity logout = next(SHLogoutActivity.class);
        click(logout, R.id.img_check);
        click(logout, R.id.tv_logout);
        SHIDCardActivity idCard = next(SHIDCardActivity.class);
        type(idCard, R.id.edit_idcard, "110101199003071233");
        click(idCard, R.id.tv_next);
        SHVCodeActivity code = next(SHVCodeActivity.class);
        type(code, R.id.codeEditView, smsCode("13800000003"));
        // After the ID check and SMS code, the account is closed, the user lands on the main
        // screen with a toast, and the session is gone.
        next(MainActivity.class);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountPrefs.hasSession());
    }

    @Test
    public void logOutFromSettingsThenLogInAgain() {
        MainActivity main = mineTab().get();
        logIn(main, "13800000001");
        click(main, R.id.img_setting);
        click(next(NewSettingActivity.class), R.id.tv_quit);
        // Logging out from settings clears the session asynchronously, then returns to the main
        // screen, where a second user logs in on the same activity.
        await(() -> !AccountPrefs.hasSession());
        next(MainActivity.class);
        logIn(main, "13800000002");
    }
}
