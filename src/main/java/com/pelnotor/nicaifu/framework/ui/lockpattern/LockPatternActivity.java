package com.pelnotor.nicaifu.framework.ui.lockpattern;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import unnamed.LockPatternConfig;
import unnamed.LockPatternHelper;

/**
 * The gesture-lock screen. The pattern is the sequence of the nine dots the user touches (at
 * least four). ACTION_CREATE_PATTERN asks for it twice and returns it in EXTRA_PATTERN;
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
    public char[] firstPattern;
    public int retryCount;
    public TextView messageView;
    public boolean creating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_THEME)) {
            setTheme(intent.getIntExtra(EXTRA_THEME, 0));
        }
        super.onCreate(savedInstanceState);
        creating = ACTION_CREATE_PATTERN.equals(intent.getAction());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(48, 96, 48, 48);
        TextView guide = new TextView(this);
        String guideMsg = intent.getStringExtra(EXTRA_GUIDE_MSG);
        guide.setText(guideMsg != null ? guideMsg : creating ? "设置手势密码" : "请输入手势密码");
        guide.setTextSize(18);
        root.addView(guide);
        messageView = new TextView(this);
        messageView.setTextColor(Color.parseColor("#F2453D"));
        messageView.setPadding(0, 24, 0, 24);
        root.addView(messageView);

        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(3);
        boolean visible = LockPatternConfig.Pattern.isVisible(this);
        for (int i = 1; i <= 9; i++) {
            Button dot = new Button(this);
            final char id = (char) ('0' + i);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.parseColor("#3B7CFF"));
            dot.setBackground(shape);
            dot.setContentDescription(String.valueOf(id));
            dot.setOnClickListener(v -> {
                if (input.indexOf(String.valueOf(id)) < 0) {
                    input.append(id);
                    if (visible) {
                        v.setAlpha(0.4f);
                    }
                }
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = 120;
            lp.height = 120;
            lp.setMargins(30, 30, 30, 30);
            grid.addView(dot, lp);
        }
        root.addView(grid);

        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> onPatternEntered(grid));
        root.addView(done);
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

    public void onPatternEntered(GridLayout grid) {
        char[] pattern = input.toString().toCharArray();
        input.setLength(0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).setAlpha(1f);
        }
        if (pattern.length < MIN_DOTS) {
            messageView.setText("至少连接" + MIN_DOTS + "个点");
            return;
        }
        if (creating) {
            if (firstPattern == null) {
                firstPattern = pattern;
                messageView.setText("请再次绘制以确认");
            } else if (Arrays.equals(firstPattern, pattern)) {
                Intent data = new Intent();
                data.putExtra(EXTRA_PATTERN, pattern);
                finishWith(RESULT_OK, data);
            } else {
                firstPattern = null;
                messageView.setText("两次绘制不一致，请重新设置");
            }
            return;
        }
        if (Arrays.equals(getIntent().getCharArrayExtra(EXTRA_PATTERN), pattern)) {
            LockPatternHelper.recordPatternTime();
            finishWith(RESULT_OK, null);
            return;
        }
        retryCount++;
        int left = LockPatternHelper.PATTERN_MAX_ATTEMPTS - retryCount;
        if (left <= 0) {
            Intent data = new Intent();
            data.putExtra(EXTRA_RETRY_COUNT, retryCount);
            finishWith(RESULT_FAILED, data);
        } else {
            messageView.setText("密码错误，还可以再输入" + left + "次");
        }
    }

    @Override
    public void onBackPressed() {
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
