/*
 * Lays the header out just above the top padding and the content below it, then moves both
 * together with setTranslationY by currentPos, the pull distance in pixels. dispatchTouchEvent
 * turns a qualifying downward drag into movePos calls, and onRelease and scrollTo animate the
 * settle. movePos drives status from INIT to PREPARE and back to INIT, telling the UI handlers at
 * each step. refresh and refreshComplete are the only ways into LOADING and COMPLETE, and only
 * refreshComplete leaves LOADING.
 */
package com.pelnotor.nicaifu.refreshlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.PtrHandler;
import unnamed.PtrIndicator;
import unnamed.PtrUIHandler;

/**
 * Pull-to-refresh frame: a header above one content view. When the handler allows it, a downward
 * drag on the content pulls both down (slowed by the resistance); the header's UI handlers hear
 * each position and status change. Refreshing starts once the pull passes getOffsetToRefresh
 * (the header may start it early through refresh()) and ends with refreshComplete().
 */
public class PtrFrameLayout extends ViewGroup {
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    public View headerView;
    public View contentView;
    public PtrHandler ptrHandler;
    /**
     * Duplicates are refused, so a handler hears each event once.
     */
    public final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    public byte status = PTR_STATUS_INIT;
    /**
     * The pull distance in pixels; no path sets it below zero, and 0 means closed.
     */
    public int currentPos;
    /**
     * The value of currentPos before the latest movePos; it is exposed together with currentPos
     * through indicator.
     */
    public int lastPos;
    public int headerHeight;
    public float resistance = 1.7f;
    public float ratioOfHeaderHeightToRefresh = 1.2f;
    public int durationToClose = 200;
    public int durationToCloseHeader = 1000;
    public boolean keepHeaderWhenRefresh = true;
    public boolean canScroll = true;
    public boolean disableWhenHorizontalMove;
    public boolean underTouch;
    public boolean dragging;
    /**
     * Set once per gesture when a sideways move wins; the rest of that gesture goes to the
     * children.
     */
    public boolean preventForHorizontal;
    public float downX;
    public float downY;
    public float lastY;
    public final int touchSlop;
    public ValueAnimator animator;
    /**
     * A read-only view of the position handed to the UI handlers.
     */
    public final PtrIndicator indicator = new PtrIndicator() {
        @Override
        public int getCurrentPosY() {
            return currentPos;
        }

        @Override
        public int getLastPosY() {
            return lastPos;
        }
    };

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (!uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
    }

    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    /** Whether a pull may start at all. */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /** With true, a drag that starts sideways is left to the content and never pulls. */
    public void disableWhenHorizontalMove(boolean disable) {
        disableWhenHorizontalMove = disable;
    }

    /** With true, the header stays open while refreshing; with false it closes at once. */
    public void setKeepHeaderWhenRefresh(boolean keep) {
        keepHeaderWhenRefresh = keep;
    }

    /**
     * For example, a 100 px header with the ratio 1.2 needs a pull of 120 px.
     */
    public int getOffsetToRefresh() {
        return (int) (headerHeight * ratioOfHeaderHeightToRefresh);
    }

    public boolean isRefreshing() {
        return status == PTR_STATUS_LOADING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first child that is not the header becomes the content. It is chosen once, and later
        // children are ignored.
        for (int i = 0; contentView == null && i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                contentView = getChildAt(i);
            }
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        if (headerView != null) {
            // An UNSPECIFIED height lets the header report its natural height, which is kept as
            // headerHeight for layout and for the refresh offset.
            headerView.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            headerHeight = headerView.getMeasuredHeight();
        }
        if (contentView != null) {
            contentView.measure(childWidth, MeasureSpec.makeMeasureSpec(
                    Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.getMode(heightMeasureSpec)));
        }
        // Without content, the spec size is used, which also keeps contentView from being read
        // while it is null.
        boolean exact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY || contentView == null;
        setMeasuredDimension(width, exact ? height : contentView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (headerView != null) {
            // Placed entirely above the top padding, so it stays out of sight until the
            // translation pulls it into view.
            headerView.layout(left, top - headerHeight, left + headerView.getMeasuredWidth(), top);
        }
        if (contentView != null) {
            contentView.layout(left, top, left + contentView.getMeasuredWidth(), top + contentView.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isEnabled() || contentView == null || headerView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                underTouch = true;
                dragging = false;
                preventForHorizontal = false;
                // A touch stops a running settle animation, so the finger takes over at the
                // current position.
                if (animator != null) {
                    animator.cancel();
                }
                // The children still get the down event, but true is returned either way so this
                // layout receives the rest of the gesture.
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!dragging && !preventForHorizontal) {
                    // Decided once per gesture from the travel since the down event. A sideways
                    // move past the slop locks the pull out. A downward move past the slop starts
                    // a pull if it is allowed. An already open header can be dragged at once in
                    // either direction.
                    if (disableWhenHorizontalMove && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        preventForHorizontal = true;
                    } else if ((dy > touchSlop && canScroll && status != PTR_STATUS_COMPLETE
                            && (ptrHandler == null || ptrHandler.checkCanDoRefresh(this, contentView, headerView)))
                            || currentPos > 0) {
                        dragging = true;
                        lastY = ev.getY();
                        // The children get a CANCEL copy of the event so they drop any press or
                        // scroll they began. lastY is reset so the pull starts from here without a
                        // jump.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragging) {
                    // Finger travel is divided by the resistance and clamped at 0, e.g. 34 px of
                    // travel at 1.7 moves the header 20 px. Pushing up past the top stops at
                    // closed.
                    movePos(Math.max(0, currentPos + (int) ((ev.getY() - lastY) / resistance)));
                    lastY = ev.getY();
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                underTouch = false;
                if (dragging) {
                    dragging = false;
                    onRelease();
                    return true;
                }
                // Without a drag, an open header or a finished refresh is still settled, and the
                // children also get the up event.
                if (currentPos > 0 || status == PTR_STATUS_COMPLETE) {
                    onRelease();
                }
                return super.dispatchTouchEvent(ev);
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    public final void movePos(int to) {
        // An unchanged position is skipped, except 0 while COMPLETE, so scrollTo(0) on a closed
        // header still performs the reset below.
        if (to == currentPos && !(to == 0 && status == PTR_STATUS_COMPLETE)) {
            return;
        }
        lastPos = currentPos;
        currentPos = to;
        // Leaving 0 from INIT enters PREPARE and tells the handlers once per pull.
        if (status == PTR_STATUS_INIT && currentPos > 0 && lastPos == 0) {
            status = PTR_STATUS_PREPARE;
            for (PtrUIHandler h : uiHandlers) {
                h.onUIRefreshPrepare(this);
            }
        }
        headerView.setTranslationY(currentPos);
        contentView.setTranslationY(currentPos);
        for (PtrUIHandler h : uiHandlers) {
            h.onUIPositionChanged(this, underTouch, status, indicator);
        }
        // Reaching 0 ends a pull or a finished refresh. LOADING is kept even at 0, e.g. when the
        // header closes at once because keepHeaderWhenRefresh is false.
        if (currentPos == 0 && (status == PTR_STATUS_PREPARE || status == PTR_STATUS_COMPLETE)) {
            status = PTR_STATUS_INIT;
            for (PtrUIHandler h : uiHandlers) {
                h.onUIReset(this);
            }
        }
    }

    public final void onRelease() {
        // For example, with a 120 px threshold, a release at 130 starts refreshing and, with
        // keepHeaderWhenRefresh, settles at min(130, headerHeight). A release at 90 returns to 0
        // and resets to INIT.
        if (status == PTR_STATUS_PREPARE && currentPos >= getOffsetToRefresh()) {
            refresh();
        }
        if (status == PTR_STATUS_LOADING && keepHeaderWhenRefresh) {
            scrollTo(Math.min(currentPos, headerHeight), durationToClose);
        } else {
            scrollTo(0, durationToClose);
        }
    }

    /** Starts refreshing now, unless a refresh is running or just finished. */
    public void refresh() {
        // May also be called while INIT, as from the header; refreshing then begins without the
        // header moving.
        if (status == PTR_STATUS_LOADING || status == PTR_STATUS_COMPLETE) {
            return;
        }
        status = PTR_STATUS_LOADING;
        // The UI handlers are told before the PtrHandler starts the work.
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshBegin(this);
        }
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    public void refreshComplete() {
        if (status != PTR_STATUS_LOADING) {
            return;
        }
        status = PTR_STATUS_COMPLETE;
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshComplete(this);
        }
        // While a finger is down the header stays put; the later release settles it, because
        // status is then COMPLETE.
        if (!underTouch) {
            scrollTo(0, durationToCloseHeader);
        }
    }

    public final void scrollTo(int to, int duration) {
        if (animator != null) {
            animator.cancel();
        }
        // When the position is already the target, movePos is still called, so the COMPLETE-at-0
        // reset happens without an animation.
        if (to == currentPos) {
            movePos(to);
            return;
        }
        animator = ValueAnimator.ofInt(currentPos, to).setDuration(duration);
        // Each frame moves to the interpolated integer position, so status changes and handler
        // calls happen along the way.
        animator.addUpdateListener(a -> movePos((Integer) a.getAnimatedValue()));
        animator.start();
    }
}
