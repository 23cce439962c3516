/*
 * Decides whether this scroll container takes a touch gesture away from its children, using the
 * finger's direction, an app-bar state and a flag for whether the first item of an inner list is
 * visible. onInterceptTouchEvent records the down point, and on each move it passes the offset
 * from that point to shouldIntercept. The owner must keep appBarState and recyclerViewFirstItem
 * current through their setters. appBarState starts as EXPANDED.
 */
package com.pelnotor.nicaifu.ui.modules.star.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.pelnotor.nicaifu.ui.modules.star.view.AppBarStateChangeListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLogger;

//判断是否拦截滚动事件的类
public final class JudgeNestedScrollView extends NestedScrollView {
    // NestedScrollView下的第一个item是否可见
    public boolean recyclerViewFirstItem = true;

    // AppBarLayout的状态
    @NotNull
    public AppBarStateChangeListener.State appBarState;

    @NotNull
    public final String logTag = "JudgeNestedScrollView";

    /**
     * Moves are measured against the point stored on ACTION_DOWN, so a gesture that skips its down
     * event is judged from the previous gesture's start.
     */
    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {
        int y = (int) ev.getY();
        int x = (int) ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                // The down event still goes through NestedScrollView's own interception so its
                // gesture state is set up; only move events are decided here.
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                int dy = y - lastY;
                int dx = x - lastX;
                return shouldIntercept(dx, dy);
        }
        // Up, cancel and other actions keep the default NestedScrollView behaviour.
        return super.onInterceptTouchEvent(ev);
    }

    public final void setRecyclerViewFirstItem(boolean recyclerViewFirstItem) {
        this.recyclerViewFirstItem = recyclerViewFirstItem;
    }

    public final void setAppBarState(@NotNull AppBarStateChangeListener.State appBarState) {
        this.appBarState = appBarState;
    }

    //手指滑动的距离大于10表示为垂直滚动的滑动
    public final boolean shouldIntercept(int dx, int dy) {
        // A move counts as vertical only when it has 11 or more pixels more vertical travel than
        // horizontal. For example, dy=25 and dx=10 gives 15, which is vertical. dy=-18 and dx=5
        // gives 13, which is also vertical, because signs are dropped.
        boolean isVerticalScroll = Math.abs(dy) - Math.abs(dx) > 10;
        AppLogger.debugWithTag(logTag, "isVerticalScroll = " + isVerticalScroll);
        if (isVerticalScroll) {
            AppLogger.debugWithTag(logTag, "mAppBarState = " + appBarState);
            // While the bar is collapsed, the view takes the gesture only if the first item is
            // visible and the finger has moved down (positive dy) by more than 10 pixels.
            if (appBarState == AppBarStateChangeListener.State.COLLAPSED) {
                AppLogger.debugWithTag(logTag, "isRecyclerViewFirstItem = " + recyclerViewFirstItem + " ,deltaY=" + dy);
                return recyclerViewFirstItem && dy > 10;
            }
            // In EXPANDED or any other state, every vertical move is taken.
            return true;
        }
        return false;
    }

    public JudgeNestedScrollView(@NotNull Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JudgeNestedScrollView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Until a setter reports otherwise, the bar is treated as expanded, so the first vertical
        // move is intercepted.
        appBarState = AppBarStateChangeListener.State.EXPANDED;
    }

    //手指按下时的Y坐标
    public int lastY;
    //手指按下时的X坐标
    public int lastX;

    public boolean scrollLocked = false;

    public boolean dragging = false;

}
