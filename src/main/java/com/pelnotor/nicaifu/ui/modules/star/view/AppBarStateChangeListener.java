/*
 * Turns the raw offsets of an AppBarLayout into three states and calls the abstract onStateChanged
 * only when the state changes. Subclasses implement onStateChanged and register themselves as the
 * layout's offset listener.
 */
package com.pelnotor.nicaifu.ui.modules.star.view;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * 当前的滑动状态
     */
    public State currentState = State.IDLE;

    public enum State {
        EXPANDED,  //展开
        COLLAPSED, //折叠
        IDLE       //中间值
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        // An offset of 0 means fully expanded, and an offset whose size reaches
        // getTotalScrollRange means collapsed. For example, with a range of 300, an offset of -120
        // gives IDLE and -300 gives COLLAPSED.
        if (verticalOffset == 0) {//展开状态
            // The check stops repeated offsets in the same band from notifying again. Because
            // currentState starts as IDLE, the first in-between offset does not notify at all.
            if (currentState != State.EXPANDED) {
                onStateChanged(layout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {//折叠状态

            if (currentState != State.COLLAPSED) {
                onStateChanged(layout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {// 中间状态
            if (currentState != State.IDLE) {
                onStateChanged(layout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout layout, State state);
}
