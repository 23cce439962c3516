/*
 * Base activity that wires app-lock callbacks, a shared loading dialog, an optional "no data"
 * view, push-launch handling and optional network-state listening. The lock callbacks mostly
 * forward to AppLinkRouter or AccountPrefs after calling the superclass. onAfterExit lazily builds
 * and shows loadingDialog, and onLockCleared dismisses and drops it; both lock on the activity
 * instance. onStop and onDestroy clear the dialog. Network listening is added in onResume and
 * removed in onStop only when needsNetworkMonitor returns true. setContentView locates the no-data
 * view, whose clicks reach onRetry.
 */
package com.pelnotor.nicaifu.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.permission.EasyPermissions;
import com.pelnotor.nicaifu.http.net.NetStateChangeReceiver;
import com.pelnotor.nicaifu.ui.view.loading.LoadingDialog;

import java.util.List;

import unnamed.ActivityCallback;
import unnamed.ActivityResultListener;
import unnamed.AccountPrefs;
import unnamed.AppLinkRouter;
import unnamed.LockCallback;
import unnamed.LockPatternHelper;
import unnamed.NetworkStateListener;
import unnamed.AppLogger;
import unnamed.UserActionManager;

public class BaseActivity
        extends BaseActionBarActivity
        implements ActivityResultListener, EasyPermissions.PermissionCallbacks, LockCallback, NetworkStateListener {

    /**
     * Extra key read in onCreate; when the launching intent carries true under it, a back press
     * also calls restartApp.
     */
    public static final String FROM_PUSH = "from_push";
    /**
     * Masking uiMode first isolates the night bits, so the UI-mode type bits stored in the same
     * int don't affect the comparison.
     */
    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
    /**
     * Called after super.onBackPressed, so the activity may already be finishing when the listener
     * runs.
     */
    public ActivityCallback backPressListener = null;
    /**
     * Set by setContentView(int); stays null when the layout has no R.id.no_data view.
     */
    public View noDataView;
    public TextView emptyTextView;
    /**
     * Created lazily by onAfterExit and set back to null by onLockCleared, both under a lock on
     * this activity; isLockEnabled reports whether it is showing.
     */
    public LoadingDialog loadingDialog;
    public boolean fromPush;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onUnlocked() {
        super.onUnlocked();
        // Posting on the decor view with a 100 ms delay runs the gesture-lock check on the main
        // thread after the current unlock callback has returned.
        getWindow().getDecorView()
                .postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                AppLinkRouter.checkGestureLock(BaseActivity.this);
                            }
                        },
                        100);
    }

    @Override
    public void onPatternSet(char[] pattern) {
        super.onPatternSet(pattern);
        // 总共次数
        AccountPrefs.setMaxRetryCount(LockPatternHelper.PATTERN_MAX_ATTEMPTS);
        AccountPrefs.setLockPattern(pattern);
    }

    @Override
    public void onPatternUnlocked() {
        super.onPatternUnlocked();
        AppLinkRouter.setLockRetryLimit();
    }

    @Override
    public void onPatternCleared() {
        AppLogger.debugWithTag(getClass().getSimpleName(), "onLockPatternSkipCreatePattern");
    }

    @Override
    public void onPatternError(int retryCount) {
        super.onPatternError(retryCount);
        // Forwards the retry count reported by the lock screen unchanged.
        AppLinkRouter.deductRetryCount(
                BaseActivity.this, retryCount
        );
    }

    @Override
    public void onAfterExit() {
        // Shares the monitor with onLockCleared, so creating or showing the dialog can't
        // interleave with dismissing and nulling it.
        synchronized (BaseActivity.this) {
            // Showing a dialog for a destroyed or finishing activity's window fails, so nothing is
            // built or shown then.
            if (!isDestroyedOrFinishing()) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(BaseActivity.this);
                }
                // The isShowing check makes repeated calls show the dialog only once.
                if (!loadingDialog.isShowing() && !isFinishing()) {
                    loadingDialog.show();
                }
            }
        }
    }

    @Override
    public void onLockCleared() {
        // The field is always nulled after any showing dialog is dismissed. The next onAfterExit
        // therefore builds a fresh dialog.
        synchronized (BaseActivity.this) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void onExitApp() {
        super.onExitApp();
        exitApp();
        AppLinkRouter.exitApp(this);
    }

    @Override
    public void onPatternFailed() {
        AppLinkRouter.checkPasswordThenRedirect(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onNetworkStateChanged(boolean enabled) {
    }

    /**
     * isDestroyed exists only from API 17.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean isDestroyedOrFinishing() {
        return isDestroyed() || isFinishing();
    }

    public void finishActivity() {
        finish();
    }

    public int getStoredIntValue() {
        return UserActionManager.getInstance().getRequestCode();
    }

    public Bundle getStoredBundle() {
        return UserActionManager.getInstance().getExtras();
    }

    public void hideNoDataView() {
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
    }

    public boolean isFromPush() {
        return fromPush;
    }

    /**
     * Final, because setContentView routes clicks on the no-data view here; subclasses override
     * onRetry instead.
     */
    public final void onNoDataClick(View view) {
        onRetry();
    }

    public void onRetry() {
    }

    @Override
    public Resources getResources() {
        // Pins fontScale on the returned Resources' own configuration, so views built from it
        // ignore the system text size. Example: with the system scale at 1.3 the first call resets
        // it to 1 and updates the resources; later calls see 1 and skip the update.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // 固定字体缩放比例
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void restartApp() {
        // Relaunches only when the cached flag is false. The package's launch intent gets its
        // package cleared and NEW_TASK added, since the launch starts a task for the app's entry
        // activity.
        if (!AccountPrefs.getCachedFlag()) {
            Intent intent =
                    getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.setPackage(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Subclasses return true to get onNetworkStateChanged; it must return the same value in
     * onResume and onStop so each add is matched by a remove.
     */
    public boolean needsNetworkMonitor() {
        return false;
    }

    @Override
    public void onUserActionResult(int requestCode, int resultCode, Bundle extras) {
    }

    @Override
    public void onPasswordPrompt() {
        AppLinkRouter.startPasswordPrompt(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true keeps the options menu enabled even though nothing is inflated here.
        return true;
    }

    /**
     * </p> 设置返回键监听
     */
    public void setBackPressListener(ActivityCallback listener) {
        this.backPressListener = listener;
    }

    /**
     * <p>暂无数据或网络错误</p>
     */
    public void showNoDataView() {
        if (noDataView != null) {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    public void showNoDataViewWithIcon(int iconResId, String text) {
        if (noDataView != null) {
            noDataView.setVisibility(View.VISIBLE);
            emptyTextView.setText(text);
            @SuppressWarnings("deprecation")
            Drawable drawable = getResources().getDrawable(iconResId);
            // Places the icon above the text, at its intrinsic size.
            emptyTextView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    @Override
    public void onPatternDisabled() {
        super.onPatternDisabled();
        AccountPrefs.resetLock();
    }

    @Override
    public void onBackPressed() {
        // Order matters: the normal back handling runs first, then the listener, then the relaunch
        // for push-opened screens.
        super.onBackPressed();
        if (backPressListener != null) {
            backPressListener.onBackPressed(this);
        }
        if (isFromPush()) {
            restartApp();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while reading extras or switching the theme is printed and creation
        // continues.
        try {
            Intent intent = getIntent();
            if (null != intent && null != intent.getExtras()) {
                // fromPush stays false when the intent has no extras.
                fromPush = intent.getExtras().getBoolean(FROM_PUSH, false);
            }
            if (isNightMode(this)) {
                // 系统处于深色模式时强制使用浅色主题
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any loading dialog before the window is torn down.
        onLockCleared();
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the permission request was interrupted, so it is reported as
        // cancelled instead of passed to EasyPermissions.
        if (grantResults.length != 0) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        } else {
            onPermissionRequestCancelled(requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsNetworkMonitor()) {
            NetStateChangeReceiver.addListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground always hides and drops the loading dialog.
        onLockCleared();
        if (needsNetworkMonitor()) {
            NetStateChangeReceiver.removeListener(this);
        }
    }

    @Override
    public void onPatternForgot() {
        AppLinkRouter.startPasswordVerification(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Looked up after inflation so the ids resolve; only this layout-id overload sets these
        // fields.
        noDataView = findViewById(R.id.no_data);
        emptyTextView = (TextView) findViewById(R.id.empty_text);
        if (noDataView != null) {
            noDataView.setOnClickListener(view -> onNoDataClick(view));
        }
    }

    @Override
    public void onPermissionRequestCancelled(int requestCode) {
    }

    @Override
    public boolean isLockEnabled() {
        // Reports whether the loading dialog is on screen; BaseFragment.isLoading reads this.
        return loadingDialog != null && loadingDialog.isShowing();
    }
}
