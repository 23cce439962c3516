/*
 * Drives auto play with one self-rescheduling runnable, next, and the playing flag. Touches,
 * attaching and detaching only pause or re-post that runnable. playing changes only through
 * startAutoPlay and stopAutoPlay.
 */
package com.pelnotor.nicaifu.ui.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that moves on one page every INTERVAL ms while auto play runs. A touch holds the
 * play until the finger lifts.
 */
public class AutoPlayViewPager extends ViewPager {
    public static final long INTERVAL = 4000;
    public boolean playing;
    public final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (playing && getAdapter() != null && getAdapter().getCount() > 1) {
                // Wraps around: with 3 pages, page 2 goes to 0. With no adapter, or with one page,
                // the chain stops and is not posted again.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public AutoPlayViewPager(Context context) {
        super(context);
    }

    public AutoPlayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the page startItem, then plays on from it. */
    public void startAutoPlay(int startItem) {
        setCurrentItem(startItem, false);
        // Removes any pending runnable so that only one chain runs.
        stopAutoPlay();
        playing = true;
        postDelayed(next, INTERVAL);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(next);
    }

    public void stopPlay() {
        stopAutoPlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (playing) {
            int action = ev.getActionMasked();
            // Any event while playing cancels the pending step. Only a release or a cancel posts
            // it again, after a full INTERVAL.
            removeCallbacks(next);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                postDelayed(next, INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // playing stays set, so onAttachedToWindow resumes play.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
