/*
 * Turns the raw touch and scroll callbacks of a horizontal scroller into three states. Touch moves
 * report TOUCH_SCROLL. A release, or a scroll that starts while idle, starts the idleCheck poll,
 * which reports FLING while the position keeps changing and IDLE once two samples taken IDLE_DELAY
 * ms apart match. report stores the current state and calls the listener only when the state
 * changes.
 */
package com.pelnotor.nicaifu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that tells its listener whether the user is dragging, the view is flinging
 * or the scroll has come to rest (IDLE).
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {
    /** How long the position must stay unchanged, in ms, before the scroll counts as idle. */
    public static final int IDLE_DELAY = 50;

    public enum ScrollType { IDLE, TOUCH_SCROLL, FLING }

    public interface OnScrollViewListener {
        void onScrollChanged(ScrollType scrollType);
    }

    public OnScrollViewListener onScrollViewListener;
    public ScrollType scrollType = ScrollType.IDLE;
    /**
     * -1 marks "no sample yet", so the first poll only records the position.
     */
    public int lastScrollX = -1;
    public final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            // Example: released at x 300 and not moving, poll one stores 300, and poll two, 50 ms
            // later, sees 300 and reports IDLE.
            if (getScrollX() == lastScrollX) {
                report(ScrollType.IDLE);
            } else {
                // Skipped on the first poll so that a plain release does not flash FLING before
                // IDLE.
                if (lastScrollX != -1) {
                    report(ScrollType.FLING);
                }
                lastScrollX = getScrollX();
                postDelayed(this, IDLE_DELAY);
            }
        }
    };

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollViewListener(OnScrollViewListener listener) {
        onScrollViewListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Cancels a poll left pending by an earlier release, so it cannot report IDLE in
                // the middle of a drag.
                removeCallbacks(idleCheck);
                report(ScrollType.TOUCH_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastScrollX = -1;
                post(idleCheck);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only a scroll that begins at rest, such as a programmatic one, starts a poll here.
        // During a drag or a running poll, nothing is added.
        if (scrollType == ScrollType.IDLE) {
            report(ScrollType.FLING);
            lastScrollX = -1;
            post(idleCheck);
        }
    }

    public final void report(ScrollType type) {
        // Repeated states are dropped, so the MOVE events of one drag call the listener once.
        if (scrollType == type) {
            return;
        }
        scrollType = type;
        if (onScrollViewListener != null) {
            onScrollViewListener.onScrollChanged(type);
        }
    }
}
