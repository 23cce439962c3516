/*
 * Static helpers that start the lock-pattern screen to create or verify a pattern, and that decide
 * when the app must ask for the pattern again. That decision uses two shared static fields:
 * lastPatternTime, stamped by recordPatternTime, and patternIntervalMillis, the allowed gap.
 * isPatternIntervalExceeded compares the current clock with both. lock, initPattern and
 * resetPatternInterval put lastPatternTime back to -1 so the next check asks again. A
 * PreferenceStore flag remembers that the create-pattern guide was shown, and the screens report
 * back through onActivityResult under the request codes declared here.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.framework.R;
import com.pelnotor.nicaifu.framework.ui.lockpattern.LockPatternActivity;

public class LockPatternHelper {

    /**
     * Request code passed to startActivityForResult by startCreatePattern, so the caller's
     * onActivityResult can tell the create flow's result apart from the verify and modify ones.
     */
    public static final int REQUEST_CREATE_PATTERN = 101;

    public static final int REQUEST_VERIFY_PATTERN = 102;

    public static final int REQUEST_MODIFY_PATTERN = 104;

    public static final int PATTERN_MAX_ATTEMPTS = 5;

    public static final String GUIDE_CREATE_PATTERN_KEY = "GUIDE_CREATE_PATTERN";

    // pattern时间间隔
    public static long patternIntervalMillis = 180 * 1000;
    /**
     * Sentinel -1 makes the gap computed in isPatternIntervalExceeded equal to the current time
     * plus one millisecond, far above any interval, so the pattern is requested.
     */
    public static long lastPatternTime = -1;

    // 调试日志开关
    public static boolean debugEnabled = false;

    /**
     * Plain static flag that callers keep up to date through setPatternShowing; no method in this
     * class changes it on its own.
     */
    public static boolean patternShowing = false;

    public static void startCreatePattern(Activity activity, boolean canJump) {
        if (activity == null) {
            return;
        }
        // Marks the guide as shown before the screen opens, so isGuideCreatePatternShown returns
        // true from now on whatever the user does on that screen.
        saveGuideCreatePattern(true);
        LockPatternConfig.Display.setEnabled(activity, false);
        Intent intent = new Intent(LockPatternActivity.ACTION_CREATE_PATTERN, null, activity, LockPatternActivity.class);
        intent.putExtra(LockPatternActivity.EXTRA_THEME, R.style.NcfTheme_LockPattern);
        intent.putExtra(LockPatternActivity.EXTRA_CAN_JUMP, canJump);
        activity.startActivityForResult(intent, REQUEST_CREATE_PATTERN);
        // Stamps the time at launch, so isPatternIntervalExceeded treats the new pattern as a
        // recent unlock until the interval passes.
        recordPatternTime();
    }

    /**
     * Returns true only when the verify screen was started. A null activity or a null or empty
     * stored pattern returns false, and the caller must handle that case. The pattern travels as a
     * char array extra, and the result comes back under the caller's requestCode.
     */
    public static boolean startVerifyPattern(Activity activity, int requestCode, String guideMsg, String patternStr, Boolean isVerifyFromCreate) {
        if (activity == null) {
            return false;
        }
        if (patternStr != null && patternStr.length() != 0) {
            char[] pattern = patternStr.toCharArray();
            Intent intent = new Intent(LockPatternActivity.ACTION_VERIFY_PATTERN, null, activity, LockPatternActivity.class);
            intent.putExtra(LockPatternActivity.EXTRA_PATTERN, pattern);
            intent.putExtra(LockPatternActivity.EXTRA_THEME, R.style.NcfTheme_LockPattern_Dark);
            intent.putExtra(LockPatternActivity.EXTRA_GUIDE_MSG, guideMsg);
            intent.putExtra(LockPatternActivity.EXTRA_VERIFY_FROM_CREATE, isVerifyFromCreate);
            activity.startActivityForResult(intent, requestCode);
            return true;
        }
        return false;
    }

    /**
     * 新手模式下是否已经显示，true - 是 ; false - 否;
     */
    public static boolean isGuideCreatePatternShown() {
        return PreferenceStore.getBoolean(GUIDE_CREATE_PATTERN_KEY, false);
    }

    /**
     * 重置间隔时间。
     */
    public static void resetPatternInterval() {
        initPattern(patternIntervalMillis);
    }

    /**
     * The argument is the new interval in milliseconds, not a pattern. resetPatternInterval passes
     * the current interval, which clears the timestamp without changing the gap.
     */
    public static void initPattern(long pattern) {
        NcfApplication.setFinAppProcess(false);
        lastPatternTime = -1;
        setPatternInterval(pattern);
        if (debugEnabled) {
            AppLogger.debugWithTag(LockPatternHelper.class.getSimpleName(), "pattern 初始化");
        }
    }

    public static void setPatternTheme(int theme) {
        LockPatternConfig.Pattern.setTheme(NcfApplication.getApplication(), theme);
    }

    public static boolean isPatternShowing() {
        return patternShowing;
    }

    public static boolean isPatternIntervalExceeded() {
        long interval = System.currentTimeMillis() - lastPatternTime;
        // Worked example with the default 180000 ms: a stamp 100 s old gives 100000, below the
        // limit, so false. A stamp 200 s old gives true. A stamp of -1 gives a huge gap and true.
        // A clock moved back before the stamp gives a negative gap, which also counts as exceeded.
        boolean exceeded = interval <= 0 || interval >= patternIntervalMillis;
        if (debugEnabled) {
            AppLogger.debugWithTag(LockPatternHelper.class.getSimpleName(), "pattern 间隔时间：" + interval / 1000
                    + " 时间差上限：" + patternIntervalMillis / 1000);
        }
        return exceeded;
    }

    /**
     * The next check asks for the pattern again.
     */
    public static void lock() {
        lastPatternTime = -1;
    }

    /**
     * Call after a successful create or verify; the interval is measured from this moment.
     */
    public static void recordPatternTime() {
        lastPatternTime = System.currentTimeMillis();
    }

    public static void saveGuideCreatePattern(boolean shown) {
        PreferenceStore.putBoolean(GUIDE_CREATE_PATTERN_KEY, shown);
    }

    public static void setPatternVisible(boolean visible) {
        LockPatternConfig.Pattern.setVisible(NcfApplication.getApplication(), visible);
    }

    public static void setPatternShowing(boolean patternShowing) {
        LockPatternHelper.patternShowing = patternShowing;
    }

    public static void setPatternInterval(long intervalMillis) {
        LockPatternHelper.patternIntervalMillis = intervalMillis;
    }
}
