/*
 * A ViewPager whose height follows the view of the current page instead of the tallest page.
 * Callers register each page's view with setObjectForPosition and call setCurrentPosition when the
 * page changes. onMeasure then measures that view with unbounded height and forces the pager to
 * exactly that height. setScrollble(false) stops touch events from reaching the paging code.
 */
package com.pelnotor.nicaifu.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 自适应高度的Viewpager
 */

public class CustomViewpager extends ViewPager {

    public HashMap<Integer, View> mChildrenViews = new LinkedHashMap<>();// 每个page所对应的视图
    public int measureHeight = 0;// viewpager的实际高度(取当前页的视图高度)
    public int currentPosition;// 当前页卡的位置
    /**
     * True passes touch events on to ViewPager; false makes onTouchEvent consume them without
     * paging. isScrollable returns this value.
     */
    public boolean noScroll = true;

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollable() {
        return noScroll;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;

        // Compares the number of registered views with the position, so it assumes pages are
        // registered at 0 through size - 1. For example, three views allow positions 0 to 2.
        if (mChildrenViews.size() > position) {

            // The cast requires the pager's parent to be a LinearLayout. The height used comes
            // from the last onMeasure, and setLayoutParams asks for a new layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this
                    .getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, measureHeight);
            } else {
                layoutParams.height = measureHeight;
            }
            this.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // If no view is registered for currentPosition, measureHeight keeps its last value, which
        // starts at 0.
        if (mChildrenViews.size() > currentPosition) {
            View child = mChildrenViews.get(currentPosition);//获得当前的childView

            // UNSPECIFIED height lets the page report its full content height, while the width
            // follows the pager.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));

            measureHeight = child.getMeasuredHeight();
        }

        // 下面的代码是对高度的设定
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(measureHeight,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When noScroll is false, the event counts as handled, so swipes do not change the page.
        if (!noScroll)
            return true;
        else
            return super.onTouchEvent(ev);
    }

    public void setObjectForPosition(View view, int position) {
        // Keys the view by its page position, and a later call for the same position replaces it.
        mChildrenViews.put(position, view);
    }

    public void setScrollble(boolean noScroll) {
        this.noScroll = noScroll;
    }

}
