/*
 * Builds its layout in code, turns each drawn pattern into a char array and passes it to
 * onPatternEntered, which works in create or verify mode according to the intent action. Create
 * mode keeps the first drawing in firstPattern and compares the second with it. Verify mode
 * compares with the array from the intent and counts misses in retryCount. Every ending goes
 * through finishWith, which clears the flag that onCreate set on LockPatternHelper before setting
 * the result and finishing.
 */
package com.pelnotor.nicaifu.framework.ui.lockpattern;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import haibison.android.lockpattern.widget.LockPatternView;

import unnamed.LockPatternHelper;

/**
 * The gesture-lock screen. The pattern is the sequence of the nine dots the user draws through
 * (at least four), as the characters '1' to '9'. ACTION_CREATE_PATTERN asks for it twice and returns it in EXTRA_PATTERN;
 * ACTION_VERIFY_PATTERN checks it against EXTRA_PATTERN and, after the allowed tries, returns
 * RESULT_FAILED with the tries made in EXTRA_RETRY_COUNT.
 */
public class LockPatternActivity extends Activity {

    public static final String ACTION_CREATE_PATTERN = "com.pelnotor.nicaifu.lockpattern.CREATE";
    public static final String ACTION_VERIFY_PATTERN = "com.pelnotor.nicaifu.lockpattern.VERIFY";
    public static final String EXTRA_PATTERN = "pattern";
    public static final String EXTRA_RETRY_COUNT = "retry_count";
    public static final String EXTRA_THEME = "theme";
    public static final String EXTRA_CAN_JUMP = "can_jump";
    public static final String EXTRA_GUIDE_MSG = "guide_msg";
    public static final String EXTRA_VERIFY_FROM_CREATE = "verify_from_create";
    public static final int RESULT_FAILED = 2;
    public static final int RESULT_FORGOT = 3;
    public static final int RESULT_SKIPPED = 5;
    public static final int MIN_DOTS = 4;

    public final StringBuilder input = new StringBuilder();
    /**
     * The first drawing in create mode. It is null before that drawing and again after a mismatch,
     * which sends the user back to the first step.
     */
    public char[] firstPattern;
    /**
     * Wrong tries in verify mode; too-short patterns are not counted. The count goes back to the
     * caller on failure or on a back press.
     */
    public int retryCount;
    public TextView messageView;
    public boolean creating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The theme is applied before super.onCreate and before any view is built, so every view
        // made below picks it up.
        if (intent.hasExtra(EXTRA_THEME)) {
            setTheme(intent.getIntExtra(EXTRA_THEME, 0));
        }
        super.onCreate(savedInstanceState);
        // Any action other than ACTION_CREATE_PATTERN, including no action, means verify mode.
        creating = ACTION_CREATE_PATTERN.equals(intent.getAction());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(48, 96, 48, 48);
        TextView guide = new TextView(this);
        String guideMsg = intent.getStringExtra(EXTRA_GUIDE_MSG);
        // A guide text from the caller wins; otherwise the prompt depends on the mode.
        guide.setText(guideMsg != null ? guideMsg : creating ? "设置手势密码" : "请输入手势密码");
        guide.setTextSize(18);
        root.addView(guide);
        messageView = new TextView(this);
        messageView.setTextColor(Color.parseColor("#F2453D"));
        messageView.setPadding(0, 24, 0, 24);
        root.addView(messageView);

        LockPatternView patternView = new LockPatternView(this);
        patternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                messageView.setText("");
            }

            @Override
            public void onPatternCleared() {
            }

            @Override
            public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
            }

            @Override
            public void onPatternDetected(List<LockPatternView.Cell> pattern) {
                // Each cell id is offset from '1', so ids 0, 1, 2 and 5 give {'1','2','3','6'}.
                char[] chars = new char[pattern.size()];
                for (int i = 0; i < chars.length; i++) {
                    chars[i] = (char) ('1' + pattern.get(i).getId());
                }
                boolean accepted = onPatternEntered(chars);
                // An accepted pattern is shown as correct and then cleared, ready for the next
                // drawing. A refused one stays on screen in the wrong style.
                patternView.setDisplayMode(accepted ? LockPatternView.DisplayMode.Correct : LockPatternView.DisplayMode.Wrong);
                if (accepted) patternView.clearPattern();
            }
        });
        root.addView(patternView, new LinearLayout.LayoutParams(720, 720));
        // The skip button exists only in create mode, and only when the caller asks for it. The
        // forgot button exists only in verify mode.
        if (creating && intent.getBooleanExtra(EXTRA_CAN_JUMP, false)) {
            Button skip = new Button(this);
            skip.setText("跳过");
            skip.setOnClickListener(v -> finishWith(RESULT_SKIPPED, null));
            root.addView(skip);
        }
        if (!creating) {
            Button forgot = new Button(this);
            forgot.setText("忘记手势密码");
            forgot.setOnClickListener(v -> finishWith(RESULT_FORGOT, null));
            root.addView(forgot);
        }
        setContentView(root);
        LockPatternHelper.setPatternShowing(true);
    }

    /**
     * Returns false for a pattern that was refused (too short, not confirmed or wrong).
     */
    public boolean onPatternEntered(char[] pattern) {
        // Checked first in both modes, so a pattern of fewer than four dots neither fills the
        // first step nor costs a try.
        if (pattern.length < MIN_DOTS) {
            messageView.setText("至少连接" + MIN_DOTS + "个点");
            return false;
        }
        if (creating) {
            if (firstPattern == null) {
                firstPattern = pattern;
                messageView.setText("请再次绘制以确认");
                return true;
            }
            // For example, a first drawing 1-2-3-6 followed by 1-2-3-6 finishes with RESULT_OK and
            // the array in EXTRA_PATTERN. A second drawing of 1-4-7-8 instead clears firstPattern.
            if (Arrays.equals(firstPattern, pattern)) {
                Intent data = new Intent();
                data.putExtra(EXTRA_PATTERN, pattern);
                finishWith(RESULT_OK, data);
                return true;
            }
            firstPattern = null;
            messageView.setText("两次绘制不一致，请重新设置");
            return false;
        }
        // Compares with the char array the caller put in EXTRA_PATTERN. If there is none, the
        // comparison is made against null and always fails.
        if (Arrays.equals(getIntent().getCharArrayExtra(EXTRA_PATTERN), pattern)) {
            LockPatternHelper.recordPatternTime();
            finishWith(RESULT_OK, null);
            return true;
        }
        retryCount++;
        // The tries left come from the helper's limit. When they reach zero, the screen ends with
        // RESULT_FAILED and the count; otherwise the number left is shown.
        int left = LockPatternHelper.PATTERN_MAX_ATTEMPTS - retryCount;
        if (left <= 0) {
            Intent data = new Intent();
            data.putExtra(EXTRA_RETRY_COUNT, retryCount);
            finishWith(RESULT_FAILED, data);
        } else {
            messageView.setText("密码错误，还可以再输入" + left + "次");
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_CANCELED with the tries made. It does not call super, so finishWith
        // does the finishing.
        Intent data = new Intent();
        data.putExtra(EXTRA_RETRY_COUNT, retryCount);
        finishWith(RESULT_CANCELED, data);
    }

    public void finishWith(int resultCode, Intent data) {
        LockPatternHelper.setPatternShowing(false);
        setResult(resultCode, data);
        finish();
    }
}
