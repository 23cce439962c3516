/*
 * Each entry point builds an explicit Intent, puts its arguments under the EXTRA_ keys and hands
 * it to start, which adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. The mobile
 * login, register, logout, SMS-code, ID-card and password screens are each opened from here. The
 * verify type, tokens and identity number are carried in extras, so the password screen gets the
 * values gathered in the earlier steps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelnotor.nicaifu.ui.modules.login.control.SHIDCardActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHLogoutActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHMobileLoginActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHRegisterActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHVCodeActivity;

/**
 * Opens the screens of the login, registration and password flows with the extras they read.
 * The set-password screen is named by class name (SHPasswordActivity).
 */
public class LoginLauncher {

    /**
     * These key strings must match the ones the target screens read back; renaming one on only one
     * side makes the screen receive null for that extra.
     */
    public static final String EXTRA_MOBILE = "extra_mobile";
    public static final String EXTRA_VERIFY_TYPE = "extra_verify_type";
    public static final String EXTRA_UPDATE_PWD_TYPE = "extra_update_pwd_type";
    public static final String EXTRA_REQUEST_ID = "extra_request_id";
    public static final String EXTRA_CODE = "extra_code";
    public static final String EXTRA_TOKEN = "extra_token";
    public static final String EXTRA_IDCARD_TOKEN = "extra_idcard_token";
    public static final String EXTRA_IDENTITY_NO = "extra_identityNo";
    /**
     * Because the class is named by a string, a wrong name is not caught at compile time and fails
     * only when startActivity runs.
     */
    public static final String PASSWORD_ACTIVITY = "com.pelnotor.nicaifu.ui.modules.login.control.SHPasswordActivity";

    /**
     * Starting an activity from a context that is not an Activity, such as the application
     * context, requires a new task, so the flag is added only in that case.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        start(context, new Intent(context, SHMobileLoginActivity.class));
    }

    /**
     * The SH login is the app's one login screen, so the flag changes nothing.
     */
    public static void launch(Context context, boolean shLogin) {
        launch(context);
    }

    /**
     * The set-password step after the SMS code was verified.
     */
    public static void launch(Context context, String mobile, String requestId, String code, String verifyType,
                              String token, String idCardToken, String identityNo) {
        // setClassName with a Context resolves the class name inside that context's package.
        Intent intent = new Intent().setClassName(context, PASSWORD_ACTIVITY);
        intent.putExtra(EXTRA_MOBILE, mobile);
        intent.putExtra(EXTRA_REQUEST_ID, requestId);
        intent.putExtra(EXTRA_CODE, code);
        intent.putExtra(EXTRA_VERIFY_TYPE, verifyType);
        intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_IDCARD_TOKEN, idCardToken);
        intent.putExtra(EXTRA_IDENTITY_NO, identityNo);
        start(context, intent);
    }

    /**
     * open takes an Activity, so start never adds the new-task flag here; it shows the logout
     * screen.
     */
    public static void open(Activity activity) {
        start(activity, new Intent(activity, SHLogoutActivity.class));
    }

    public static void startRegister(Context context, String mobile) {
        start(context, new Intent(context, SHRegisterActivity.class).putExtra(EXTRA_MOBILE, mobile));
    }

    /**
     * Unlike the password-screen launch, the SMS-code screen gets only the mobile, the verify type
     * and the two ID-card values, with no request ID, code or token.
     */
    public static void startVerifyCode(Context context, String mobile, String verifyType, String idCardToken, String identityNo) {
        Intent intent = new Intent(context, SHVCodeActivity.class);
        intent.putExtra(EXTRA_MOBILE, mobile);
        intent.putExtra(EXTRA_VERIFY_TYPE, verifyType);
        intent.putExtra(EXTRA_IDCARD_TOKEN, idCardToken);
        intent.putExtra(EXTRA_IDENTITY_NO, identityNo);
        start(context, intent);
    }

    /**
     * From settings, where the session stands for the user: straight to setting (SETTING_PWD) or
     * changing (UPDATE_PWD) the login password.
     */
    public static void startVerifyFlow(Context context, String mobile, String requestId, String code, String verifyType,
                                       String token, String idCardToken, String identityNo) {
        // Passes every argument on unchanged, so the settings route and the route after the SMS
        // code reach the same password screen with the same extras.
        launch(context, mobile, requestId, code, verifyType, token, idCardToken, identityNo);
    }

    public static void startIdCardVerify(Context context, String mobile, String verifyType) {
        Intent intent = new Intent(context, SHIDCardActivity.class);
        intent.putExtra(EXTRA_MOBILE, mobile);
        intent.putExtra(EXTRA_VERIFY_TYPE, verifyType);
        start(context, intent);
    }

    /**
     * Opens the same ID-card screen as startIdCardVerify; the only difference is the extra
     * EXTRA_UPDATE_PWD_TYPE value.
     */
    public static void startTradePwdFlow(Context context, String mobile, String verifyType, String updatePwdType) {
        Intent intent = new Intent(context, SHIDCardActivity.class);
        intent.putExtra(EXTRA_MOBILE, mobile);
        intent.putExtra(EXTRA_VERIFY_TYPE, verifyType);
        intent.putExtra(EXTRA_UPDATE_PWD_TYPE, updatePwdType);
        start(context, intent);
    }
}
