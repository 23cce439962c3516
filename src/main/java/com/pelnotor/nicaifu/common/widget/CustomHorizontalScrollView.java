/*
 * A horizontal scroll view that forwards every scroll change to an optional listener, claims drags
 * that are more horizontal than vertical, and can play a one-time intro scroll. playIntroAnimation
 * reads measured widths of the children of its single LinearLayout child, so it only works after
 * layout; applyAnimatedScroll is the animator's update callback that turns each value into a
 * scroll position.
 */
package com.pelnotor.nicaifu.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 可监听滚动的HorizontalScrollView
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    /**
     * Cleared on the first playIntroAnimation call, even when there is no child, so the intro
     * never runs twice.
     */
    public boolean introPending = true;
    public ScrollViewListener scrollViewListener;
    /**
     * Position of the last ACTION_DOWN, the reference point for judging direction on each
     * ACTION_MOVE.
     */
    public float touchDownX;
    public float touchDownY;

    /** 播放开场滚动动画*/
    public void playIntroAnimation() {
        if (introPending) {
            introPending = false;
            LinearLayout container = (LinearLayout) getChildAt(0);
            if (container == null) {
                return;
            }
            // Jumps straight to the fourth child's width, so the row starts offset before the
            // animated return to 0.
            View systemView = container.getChildAt(3);
            if (systemView != null) {
                scrollTo(systemView.getMeasuredWidth(), 0);
            }
            View homeView = container.getChildAt(1);
            if (homeView != null) {
                // Animates a fifth of the second child's width down to 0, and applyAnimatedScroll
                // multiplies by 5: a width of 1003 gives 200, so the scroll runs from 1000 to 0 in
                // steps of 5, starting after 500 ms and lasting 1000 ms.
                ValueAnimator anim = ValueAnimator.ofInt(homeView.getMeasuredWidth() / 5, 0);
                anim.setStartDelay(500);
                anim.setDuration(1000);
                anim.setRepeatCount(0);
                anim.addUpdateListener(this::applyAnimatedScroll);
                anim.start();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                float dX = Math.abs(x - touchDownX);
                float dY = Math.abs(y - touchDownY);
                // Intercepts once horizontal travel from the down point exceeds vertical travel,
                // e.g. 30 px across against 10 px down, so this view takes the gesture; ties and
                // steeper drags fall through to the default handling.
                if (dX > dY) {
                    return true;
                }
        }

        return super.onInterceptTouchEvent(event);
    }

    public final void applyAnimatedScroll(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        scrollTo(animatedValue * 5, 0);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }


    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    //定义个接口，待会用来监听滚动活动
    public interface ScrollViewListener {
        void onScrollChanged(CustomHorizontalScrollView scrollView,
                             int x, int y,
                             int oldx, int oldy);
    }

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
