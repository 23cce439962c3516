/*
 * Horizontal ticker: setItems turns each string into a TextView inside the inflated container,
 * sums their measured widths, then startScroll animates the container's translationX from 0 to
 * minus that total in an endless linear loop. Touches on the scroll view are consumed, so only the
 * animator moves the content. pause records the animator's play time and cancels it, and resume
 * restarts it at that time, with the paused and running flags tracking the state. init runs from
 * every constructor and must precede setItems, which uses the container and context it stores.
 */
package com.pelnotor.nicaifu.ui.modules.mine.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;

import java.util.List;

/**
 * 跑马灯效果的view
 */

public class MarqueeView extends FrameLayout {

    public List<String> items;
    public Context context;
    /**
     * Set only by pause and cleared by resume; resume does nothing unless it is true.
     */
    public boolean paused = false;
    public boolean running = false;
    public LinearLayout container;
    public HorizontalScrollView scrollView;
    public ObjectAnimator scrollAnimator;
    /**
     * Sum of the unspecified-mode measured widths of all item views; startScroll animates only
     * when this is nonzero, so an empty list leaves the ticker still.
     */
    public float contentWidth;
    /**
     * Play time captured by pause; zero makes resume leave the restarted run at its beginning.
     */
    public long pausedPlayTime;
    public OnItemClickListener itemClickListener;

    public MarqueeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MarqueeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Default display width in pixels, used as the yardstick for scroll duration.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        return width;
    }

    public final void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_marquee, this);

        scrollView = (HorizontalScrollView) findViewById(R.id.sv);
        container = (LinearLayout) findViewById(R.id.ll);
        //拦截触摸，禁止手动滑动
        scrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so a drag never scrolls the view by hand.
                return true;
            }
        });
    }

    public boolean isRunning() {
        return running;
    }

    public void resume() {
        if (paused && scrollAnimator != null) {
            scrollAnimator.start();
            if (pausedPlayTime != 0) {
                // Seeking after start jumps the fresh run to where pause left off, e.g. paused
                // 3000 ms into an 8000 ms cycle, it continues from 3000 ms.
                scrollAnimator.setCurrentPlayTime(pausedPlayTime);
            }
            paused = false;
            running = true;
        }
    }

    public void setItems(List<String> items) {
        this.items = items;

        // Clearing views and the width first makes each call replace the previous items rather
        // than append to them.
        container.removeAllViews();
        contentWidth = 0;
        for (int i = 0; i < this.items.size(); i++) {
            String text = this.items.get(i);
            TextView tv = new TextView(context);
            tv.setTextColor(Color.parseColor("#A17029"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setText(text);
            // An unspecified spec lets each TextView report its full text width, unconstrained by
            // the parent.
            int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            tv.measure(w, w);
            contentWidth += tv.getMeasuredWidth();
            container.addView(tv);

        }

        startScroll();
    }

    public final void startScroll() {
        // Cancelling the old animator keeps two animators from driving the same translation.
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            running = false;
        }
        if (contentWidth != 0) {
            long duration;
            // Content wider than a screen scrolls at one screen width per 8000 ms, e.g. 2160 px on
            // a 1080 px screen gives 2 × 8000 = 16000 ms; anything up to one screen takes 8000 ms.
            if (contentWidth <= getScreenWidth())
                duration = 8000;
            else
                duration = (long) ((contentWidth / getScreenWidth()) * 8000);
            // Slides the strip left by its own full width, then RESTART snaps it back to 0 for the
            // next loop.
            scrollAnimator = ObjectAnimator.ofFloat(container, "translationX", new float[]{0, -contentWidth});
            scrollAnimator.setDuration(duration);
            scrollAnimator.setInterpolator(new LinearInterpolator());
            scrollAnimator.setRepeatMode(ValueAnimator.RESTART);
            scrollAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scrollAnimator.setStartDelay(2000);
            scrollAnimator.start();
            running = true;
        }
    }

    public void pause() {
        if (scrollAnimator != null) {
            paused = true;
            // The time is read before cancel so that resume can seek back to it.
            pausedPlayTime = scrollAnimator.getCurrentPlayTime();
            scrollAnimator.cancel();
            running = false;
        }
    }

    public void setOnItemClickLinener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index, String item);
    }

}
