package com.pelnotor.nicaifu.framework.ui.widgets.switchbutton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A switch that tells a change the user made (tap or drag) from one the code made with setChecked.
 */
public class SwitchButton extends SwitchCompat {
    private boolean userAction;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True only while a change the user made is being reported. */
    public boolean isUserAction() {
        return userAction;
    }

    @Override
    public boolean performClick() {
        userAction = true;
        try {
            return super.performClick();
        } finally {
            userAction = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        userAction = true;
        try {
            return super.onTouchEvent(event);
        } finally {
            userAction = false;
        }
    }
}
