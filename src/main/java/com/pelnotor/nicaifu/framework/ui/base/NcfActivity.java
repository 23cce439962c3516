/*
 * Base activity that ties the pattern-lock flow, RxJava subscription cleanup, keyboard handling
 * and back navigation together for subclasses. onStart and onStop share a process-wide unlocked
 * flag held by NcfApplication. onStop schedules a check 500 ms later that rewrites the flag and
 * calls onSessionInvalid when it ends up false, while onStart sets it back to true and calls
 * onUnlocked. Results from the LockPatternHelper request codes arrive in onActivityResult and are
 * routed to the empty onPattern hooks that subclasses override. Subscriptions are collected
 * between onCreate and onDestroy, and two back presses within two seconds in exitOnDoubleBack call
 * AppLifecycle.finishAll.
 */
package com.pelnotor.nicaifu.framework.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.framework.R;
import com.pelnotor.nicaifu.framework.ui.lockpattern.LockPatternActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import unnamed.ActivityCallback;
import unnamed.ActivityHelper;
import unnamed.LockPatternHelper;
import unnamed.AppLogger;
import unnamed.AppLifecycle;
import unnamed.ThreadUtil;
import unnamed.ToastUtils3;

/**
 * Activity基类
 */
public abstract class NcfActivity extends AppCompatActivity implements ActivityCallback {
    public static final boolean DEBUG = false;

    /**
     * Null until onCreate, so addSubscription calls made before it are silently dropped;
     * unsubscribed as a whole in onDestroy.
     */
    public CompositeSubscription subscriptions;
    /**
     * True between onResume and onPause; exposed through isPageResumed.
     */
    public boolean resumed;
    /**
     * Simple name of the runtime subclass rather than of NcfActivity, so each screen logs under
     * its own name.
     */
    public final String tag = this.getClass().getSimpleName();
    /**
     * Null until getHelper first creates it.
     */
    public ActivityHelper helper = null;
    /**
     * Set by the first back press in exitOnDoubleBack and cleared two seconds later by
     * resetExitFlag; while it is true, the next press exits.
     */
    public boolean exitPending = false;

    /**
     * 构建打开指定页面的Intent
     *
     * @return
     */
    public static Intent buildIntent(Context context, Class<?> cls) {
        // CLEAR_TOP with SINGLE_TOP brings an instance of cls already in the task to the top,
        // finishing the activities above it and delivering the intent to onNewIntent instead of
        // recreating it; NO_USER_ACTION keeps the departing activity from receiving
        // onUserLeaveHint.
        Intent intent = new Intent();
        intent.setClass(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        return intent;
    }

    /**
     * Invoked when session is invalid.
     */
    public void onSessionInvalid() {
        // The default reaction is LockPatternHelper.lock(); an override that does not call super
        // skips it.
        LockPatternHelper.lock();
    }

    /**
     * 解锁成功回调
     */
    public void onUnlocked() {

    }

    /**
     * 手势密码被重新设置回调
     *
     * @param newPattern, New Pattern will be passed as char[].
     */
    public void onPatternSet(char[] newPattern) {

    }

    /**
     * When Pattern Unlocked, this method will be called.
     */
    public void onPatternUnlocked() {

    }

    /**
     * When Pattern Cleared, this method will be called.
     */
    public void onPatternCleared() {

    }

    /**
     * Called once the scheduled session check has run after {@link #onStop()}.
     */
    public final void scheduleSessionCheck() {
        // Schedule check for Activity is at background
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The shared flag is overwritten with the foreground state that AppLifecycle
                // reports for this activity 500 ms after onStop, and a false result counts as an
                // invalid session.
                NcfApplication.setUnlocked(AppLifecycle.getInstance().isForeground(NcfActivity.this));
                if (!NcfApplication.isUnlocked()) {
                    onSessionInvalid();
                }
            }
        }, 500);
    }

    public final void checkLockOnStart() {
        // The body runs only when the shared flag is false and the subclass opts in, so onUnlocked
        // fires once each time this method moves the flag from false to true.
        boolean unlocked = NcfApplication.isUnlocked();
        boolean shouldCheck = shouldCheckLock();

        // Mark as unlocked when the session is not unlocked yet
        if (!unlocked && shouldCheck) {
            NcfApplication.setUnlocked(true);
            onUnlocked();
        }
    }

    @Override
    public void onPatternError(int errorCode) {

    }

    public void onBeforeExit() {

    }

    public void onAfterExit() {

    }

    /**
     * When Lock Cleared, this method will be called.
     */
    public void onLockCleared() {

    }

    /**
     * When Pattern Canceled, this method will be called.
     */
    @Override
    public void onPatternCanceled() {

    }

    @Override
    public void onPatternFailed() {

    }

    public void onExitApp() {

    }

    /**
     * A back press of another screen handed to this one as its listener; ignored here.
     */
    @Override
    public void onBackPressed(android.app.Activity activity) {

    }

    /**
     * 刷新页面
     */
    public void onRefresh() {

    }

    /**
     * Only ACTION_DOWN is examined, so a drag that starts inside an EditText and leaves it keeps
     * the keyboard; the event always reaches super, so the tap still gets to its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得Android中我们的触屏移动等事件ev  MotionEvent
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            //getCurrentFocus()方法看上去就知道是返回当前拥有焦点的View
            if (v != null && isTouchOutside(v, ev)) {
                //点击的坐标在输入框的范围之外时关闭输入法
                hideKeyboard(v.getWindowToken());//关闭输入法
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPatternRetry() {

    }

    @Override
    public void onPatternDisabled() {

    }

    public void addSubscription(Subscription s) {
        if (subscriptions != null) {
            subscriptions.add(s);
        }
    }

    /**
     * The first call shows the exit prompt and starts a two-second RxJava timer that calls
     * resetExitFlag; a second call before the timer fires calls exitApp. For example, presses at 0
     * s and 1.5 s exit, while presses at 0 s and 2.5 s only show the prompt twice. Any exception
     * is swallowed.
     */
    public void exitOnDoubleBack() {
        try {
            if (!exitPending) {
                exitPending = true;
                final NcfActivity activity = NcfActivity.this;
                ToastUtils3.show(activity, getString(R.string.exit_prompt));
                Observable.timer(2, TimeUnit.SECONDS).subscribe(
                        (unitUsed) -> activity.resetExitFlag(unitUsed)
                );
            } else {
                exitApp();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes other than the three LockPatternHelper ones are ignored here, so
        // subclasses handling their own codes override this and call super.
        switch (requestCode) {

            // Choose pattern result
            case LockPatternHelper.REQUEST_CREATE_PATTERN:

                if (resultCode == RESULT_OK) {
                    // An OK result must carry an intent, since the pattern is read from data
                    // directly.
                    char[] pattern = data.getCharArrayExtra(LockPatternActivity.EXTRA_PATTERN);
                    ToastUtils3.show(this, this.getString(R.string.alp_42447968_msg_success));
                    onPatternSet(pattern);
                } else if (resultCode == LockPatternActivity.RESULT_SKIPPED) {
                    onPatternCleared();
                }

                break;

            // Confirm pattern result
            case LockPatternHelper.REQUEST_VERIFY_PATTERN:
                // This runs before the result-code dispatch below, so a non-OK result with data
                // first reaches onPatternError with the retry count (0 when absent) and then its
                // specific hook; for example, RESULT_FAILED calls onPatternError and then
                // onPatternFailed.
                if (resultCode != RESULT_OK && data != null) {
                    int failedAttempts = data.getIntExtra(LockPatternActivity.EXTRA_RETRY_COUNT, 0);
                    onPatternError(failedAttempts);
                }

                if (resultCode == RESULT_OK) {
                    ToastUtils3.show(this, "解锁成功");
                    AppLogger.debug(getClass().getSimpleName(), "pattern passed");
                    onPatternUnlocked();

                } else if (resultCode == RESULT_CANCELED) {
                    AppLogger.debug(getClass().getSimpleName(), "pattern canceled");
                    onPatternCanceled();

                } else if (resultCode == LockPatternActivity.RESULT_FAILED) {
                    AppLogger.debug(getClass().getSimpleName(), "pattern failed to enter");
                    onPatternFailed();

                } else if (resultCode == LockPatternActivity.RESULT_FORGOT) {
                    AppLogger.debug(getClass().getSimpleName(), "pattern forgot");
                    onPatternForgot();

                } else if (resultCode == 4) {
                    onPatternRetry();
                }
                break;

            // Clear pattern result
            case LockPatternHelper.REQUEST_MODIFY_PATTERN:

                if (resultCode == RESULT_OK) {
                    ToastUtils3.show(this, "手势密码已关闭!");
                    onPatternDisabled();
                } else if (resultCode == RESULT_CANCELED) {
                    AppLogger.debug(getClass().getSimpleName(), "pattern canceled");
                    if (resultCode != RESULT_OK && data != null) {
                        int failedAttempts = data.getIntExtra(LockPatternActivity.EXTRA_RETRY_COUNT, 0);
                        onPatternError(failedAttempts);
                    }
                } else if (resultCode == LockPatternActivity.RESULT_FAILED) {
                    AppLogger.debug(getClass().getSimpleName(), "pattern failed to enter");
                    onPatternFailed();
                } else if (resultCode == LockPatternActivity.RESULT_FORGOT) {
                    onPatternForgot();
                }
                break;
        }
    }

    /**
     * With one or no back-stack entries the activity finishes. Otherwise the top entry is popped
     * at once, and the fragment whose tag equals the name of the new top entry has onResume called
     * directly. For example, with entries A, B, C, popping C resumes the fragment tagged B, so
     * fragments must be added with a tag equal to their back-stack name. If the pop fails, the
     * activity finishes after its transition, and exceptions are printed and swallowed.
     */
    @Override
    public void onBackPressed() {
        try {
            final FragmentManager fm = getSupportFragmentManager();
            int count = fm.getBackStackEntryCount();
            if (count <= 1) {
                finish();
            } else {
                if (fm.popBackStackImmediate() && count > 1) {
                    Fragment frg = fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());
                    if (frg != null) {
                        frg.onResume();
                    }
                } else {
                    supportFinishAfterTransition();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A live container is reused, and a new one is made only when it is absent or already
        // unsubscribed, because an unsubscribed CompositeSubscription immediately unsubscribes
        // anything added to it.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void onDestroy() {
        // Exceptions from unsubscribing are ignored so that super.onDestroy still runs.
        try {
            if (subscriptions != null) {
                subscriptions.unsubscribe();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        checkLockOnStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only subclasses that keep shouldCheckLock true schedule the background check, and true
        // is the default.
        if (shouldCheckLock()) {
            scheduleSessionCheck();
        }
    }

    /**
     * 手势密码被忘记 回调
     */
    @Override
    public void onPatternForgot() {

    }

    public void exitApp() {
        // Exits through AppLifecycle.finishAll; the empty onExitApp, onBeforeExit and onAfterExit
        // hooks are not called from here.
        AppLifecycle.getInstance().finishAll();
    }

    public ActivityHelper getHelper() {
        if (helper == null) {
            helper = new ActivityHelper();
        }
        return helper;
    }

    /**
     * toggle soft keyboard
     */
    public void toggleKeyboard() {
        // The keyboard is toggled immediately, and when a view has focus a hide for that view's
        // window is also posted for 300 ms later, so a keyboard toggled open is closed again after
        // that delay.
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        final View view = getCurrentFocus();
        if (view != null) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }, 300);
        }
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The hook runs after inflation so subclasses can look up views in onContentViewReady;
        // only this layout-ID overload triggers it.
        onContentViewReady();
    }

    /**
     * Show Keyboard at view
     */
    public void showKeyboardAtView(final View view) {
        if (view == null) {
            return;
        }
        // A null view is ignored; focus is requested inside the delayed task, 300 ms after the
        // call and just before showSoftInput targets that view.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(view, 0);
            }
        }, 300);
    }

    /**
     * Hide Keyboard
     *
     * @param windowToken
     */
    public void hideKeyboard(IBinder windowToken) {
        if (windowToken != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard only if it was not explicitly shown by the user.
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断是否点击在EditText的区域之外
     *
     * @param v
     * @param event
     * @return
     */
    public boolean isTouchOutside(View v, MotionEvent event) {
        // Only a focused EditText can count as touched outside; any other view, or null, gives
        // false. The bounds come from the view's window position and size and are exclusive: for
        // an EditText at (100, 200) sized 300 by 50, a tap at (250, 220) is inside, while (100,
        // 220) on the left edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText，忽略，因为焦点没有在EditText上
        return false;
    }

    /**
     * Check if the lock is enabled. Concrete activity class should override
     * this method if it needs to be locked.
     *
     * @return true if enabled, or else false
     */
    public boolean isLockEnabled() {
        // False by default; a subclass returns true to ask for the lock.
        return false;
    }

    /**
     * Check if the activity resumed
     *
     * @return 判断该页面是否是可见的
     */
    public boolean isPageResumed() {
        return resumed;
    }

    /**
     * The timer's emitted value is ignored, and only the flag is cleared.
     */
    public final void resetExitFlag(Long timestamp) {
        //Reset double back flag button
        exitPending = false;
    }

    /**
     * Do we need check the lock on {@link #onStart()} and {@link #onStop()}?
     *
     * @return
     */
    public boolean shouldCheckLock() {
        // True by default, so every subclass takes part in the onStart and onStop lock checks
        // unless it overrides this.
        return true;
    }

    /**
     * Else to override this method if you need additional initialization.
     * Note this method is empty.
     * 内容视图准备就绪
     */
    public void onContentViewReady() {

    }

}
