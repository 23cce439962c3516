/*
 * Animates the shown text from 0 up to the stored value. The setters only store the number,
 * duration, decimal places and listener, so they must be called before start. start builds a new
 * ValueAnimator on each call and formats every frame through format.
 */
package com.pelnotor.nicaifu.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text view that counts up from 0 to its value when started, showing the given number of decimal
 * places, and tells its listener when it ends.
 */
public class RiseNumberTextView extends AppCompatTextView implements NumberAnimator {
    public interface OnEndListener {
        void onEndFinish();
    }

    public float number;
    public long duration = 1000;
    public int decimalPlaces = 2;
    public OnEndListener onEndListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setValue(float number) {
        this.number = number;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setOnEndListener(OnEndListener listener) {
        onEndListener = listener;
    }

    @Override
    public void setDecimalPlaces(int places) {
        decimalPlaces = places;
    }

    @Override
    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, number).setDuration(duration);
        animator.addUpdateListener(a -> setText(format((Float) a.getAnimatedValue())));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The last text is always the formatted target, whatever the final frame showed.
                setText(format(number));
                if (onEndListener != null) {
                    onEndListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    public final String format(float value) {
        // Rounds the float's shortest decimal string, so 1.005f becomes "1.005" and then "1.01".
        // toPlainString shows a large value such as 1.0E7 as "10000000.00". NaN or infinity makes
        // the BigDecimal constructor throw.
        return new BigDecimal(Float.toString(value)).setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString();
    }
}
