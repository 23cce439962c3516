/*
 * Runs one pending user action at a time through a lazily created shared instance. start stores
 * the context, listener, request code, state and extras, then opens login, logs out, switches
 * account or shows a login dialog depending on the action. Later, handleResult or dispatchCancel
 * passes the request code, a result code and the extras to the listener, then clears the listener,
 * state and context. Activities joined through attach are tracked by the navigator, which
 * handleResult clears, and each receives resultHandler through setBackPressListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelnotor.nicaifu.ui.base.AppSwitchInfo;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHRegisterActivity;
import com.pelnotor.nicaifu.ui.view.dialog.TitleOkCancelDialog;

public class UserActionManager {
    public static final int ACTION_LOGIN = 0;
    public static final int ACTION_LOGIN_DIALOG = 7;
    public static final int ACTION_LOGOUT = 1;
    public static final int ACTION_SWITCH_LOGIN = 2;
    public static final int CODE_NONE = -1;
    public static final int DEFAULT_REQUEST_CODE = 1000;
    public static final int ACTION_DEFAULT = 0;
    public static final int REQUEST_BIND = 1110;
    public static final int REQUEST_CHARGE = 1109;
    public static final int REQUEST_LOGIN = 1102;
    public static final int REQUEST_LOGOUT = 1105;
    public static final int REQUEST_PAY = 1106;
    public static final int REQUEST_REGISTER = 1103;
    public static final int REQUEST_SWITCH = 1104;
    public static final int REQUEST_TRADE = 1108;
    public static final int REQUEST_VERIFY = 1111;
    public static final String TAG = "UserActionManager";
    public static UserActionManager instance;
    public static boolean enabled;
    public ActivityCallback resultHandler;
    public Context context;
    public Bundle extras;
    public int requestCode;
    public ActivityNavigator navigator;
    public ActivityResultListener listener;
    public int state;
    public boolean pending;

    public UserActionManager() {
        this.listener = null;
        this.navigator = null;
        this.requestCode = DEFAULT_REQUEST_CODE;
        this.state = ACTION_DEFAULT;
        this.extras = null;
        this.pending = false;
        // attach hands this to each activity; it reports result code 0 through handleResult and
        // then drops that activity from the navigator.
        this.resultHandler = activity -> onLoginResult(activity);

        this.navigator = new ActivityNavigator();
    }

    public static void retryLogin(UserActionManager userAction, final Context context) {
        userAction.openLogin(context);
    }

    public static UserActionManager getInstance() {
        // Created on the first call; later calls return the same object.
        if (instance == null) {
            instance = new UserActionManager();
        }
        return instance;
    }

    public void attach(BaseActivity activity) {
        activity.setBackPressListener(resultHandler);
        this.navigator.add(activity);
    }

    public void attachWithoutHandler(BaseActivity activity) {
        this.navigator.add(activity);
    }

    public void cancel() {
        // States 0, 1, 2 and 7 all end in handleResult with CODE_NONE; any other state, such as -1
        // after resetState, makes cancel do nothing.
        if (this.state != ACTION_DEFAULT && this.state != ACTION_LOGOUT) {
            if (this.state == ACTION_SWITCH_LOGIN || this.state == ACTION_LOGIN_DIALOG) {
                this.handleResult(CODE_NONE);
            }
            return;
        }
        this.handleResult(CODE_NONE);
    }

    public boolean hasState(int state) {
        return this.state == state;
    }

    public void resetNavigator() {
        this.navigator.clear();
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public final void openLogin(Context context) {
        LoginLauncher.launch(context);
    }

    public final void openLoginWithFlag(Context context, boolean flag) {
        LoginLauncher.launch(context, flag);
    }

    public final void openRegister(Context context) {
        String newTel = AccountPrefs.getPhoneNumber();
        // Registration starts only when a phone number is stored, and that number is passed to the
        // new screen as an extra; otherwise nothing opens.
        if (newTel != null && !newTel.equals("")) {
            Intent intent = new Intent(context, SHRegisterActivity.class);
            intent.putExtra(LoginLauncher.EXTRA_MOBILE, AccountPrefs.getPhoneNumber());
            context.startActivity(intent);
        }
    }

    public final void checkPhone(Context context) {
        String newTel = AccountPrefs.getPhoneNumber();
        if (newTel == null || newTel.equals("")) {
            return;
        }
    }

    public void handleResult(int resultCode) {
        AppLogger.debugWithTag(
                "handleResult",
                new StringBuilder().append("resultCode=").append(resultCode).toString());
        // A null context means no action is pending, either because none was started or because
        // its result was already delivered, so nothing is reset.
        if (this.context == null) {
            return;
        }
        // The navigator is cleared even when there is no listener; only a listener call clears
        // state and context, so without a listener the action stays pending.
        this.resetNavigator();
        if (this.listener != null) {
            // The listener is called once and then dropped, so a second result for the same start
            // reaches nobody.
            this.listener.onUserActionResult(this.requestCode, resultCode, this.extras);
            this.listener = null;
            this.resetState();
            this.context = null;
        }
    }

    public void start(Context context, int requestCode, int actionState) {
        this.start(context, requestCode, actionState, null, null);
    }

    public void start(Context context, int requestCode, int actionState, ActivityResultListener resultListener) {
        this.start(context, requestCode, actionState, null, resultListener);
    }

    public void start(Context context, int requestCode, int actionState, Bundle extras) {
        this.start(context, requestCode, actionState, extras, null);
    }

    public void start(Context context, int requestCode, int actionState, Bundle extras, ActivityResultListener resultListener) {
        // A new start replaces any pending action without calling its listener.
        if (this.context != null) {
            this.context = null;
        }
        this.context = context;
        this.listener = resultListener;
        this.requestCode = requestCode;
        this.state = actionState;
        this.extras = extras;
        switch (actionState) {
            case ACTION_LOGIN: {
                // When a session exists, the call only logs; the listener is not called, so the
                // action stays pending until handleResult or dispatchCancel.
                if (!this.isLoggedIn()) {
                    this.openLogin(context);
                    return;
                }
                AppLogger.debugWithTag(TAG, "用户已经登录！");
                return;
            }
            case ACTION_LOGOUT: {
                AccountPrefs.logout();
                this.openLoginWithFlag(context, false);
                return;
            }
            case ACTION_SWITCH_LOGIN: {
                AppSwitchInfo.SwitchData appSwitch = SettingsCache.getAppSwitch();
                // A switch value of "1" opens login with the flag set. Otherwise, getLoginPassword
                // returning 0 leads to registration and any other value to checkPhone. The logout
                // below runs after any of the three.
                if (appSwitch != null && "1".equals(appSwitch.SH_LOGIN)) {
                    LoginLauncher.launch(context, true);
                } else if (AccountPrefs.getLoginPassword() == 0) {
                    this.openRegister(context);
                } else {
                    this.checkPhone(context);
                }
                AccountPrefs.logout();
                return;
            }
            case ACTION_LOGIN_DIALOG: {
                if (!this.isLoggedIn()) {
                    this.showLoginDialog(context);
                    return;
                }
                AppLogger.debugWithTag(TAG, "用户已经登录！");
            }
        }
    }

    public final boolean isLoggedIn() {
        return AccountPrefs.hasSession();
    }

    public final void onLoginResult(Activity activity) {
        // Reports result code 0 before removing the activity; by then, handleResult has already
        // cleared the navigator if an action was pending.
        this.handleResult(ACTION_DEFAULT);
        this.navigator.remove(activity);
    }

    public void resetState() {
        // -1 matches CODE_NONE and no action constant, so hasState is false for every action and
        // cancel does nothing until the next start.
        this.state = -1;
    }

    public void resetRequestCode() {
        this.requestCode = DEFAULT_REQUEST_CODE;
    }

    public final void showLoginDialog(final Context context) {
        final TitleOkCancelDialog dialog = new TitleOkCancelDialog(context);
        String message = null;
        // With extras, the text comes from their "message" entry and falls back to the default
        // prompt when that entry is missing or empty; without extras, the default is used
        // directly.
        if (this.extras != null) {
            message = this.extras.getString("message");
        } else {
            message = "是否前往登录";
        }
        if (message != null && !message.equals("")) {
            dialog.setText(message);
        } else {
            dialog.setText("是否前往登录");
        }
        dialog.setButtonTexts("取消", "立即登录");
        dialog.show();
        // Confirming opens login again through retryLogin; cancelling does nothing and delivers no
        // result, so the action stays pending.
        dialog.setListener(new TitleOkCancelDialog.ConfirmListener() {
            @Override
            public void onOk() {
                UserActionManager.retryLogin(UserActionManager.this, context);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void dispatchCancel() {
        // Works like handleResult but reports result code 0, skips the log line and leaves the
        // navigator untouched.
        if (this.context == null) {
            return;
        }
        if (this.listener != null) {
            this.listener.onUserActionResult(this.requestCode, ACTION_DEFAULT, this.extras);
            this.listener = null;
            this.resetState();
            this.context = null;
        }
    }
}
