/*
 * Adapts a refresh layout's content view to ScrollContent: finds the inner view that actually
 * scrolls, reports whether the content can scroll up or down, moves the content and any pinned
 * header and footer by a translation, and forwards flings and over-scroll animations to that
 * scroll target. attachHeaderFooter runs attachScrollTarget, which picks scrollTarget and
 * registers a ScrollObserver listener that updates enableTop and enableBottom. onTouchEvent keeps
 * a shifted copy of the latest event, refines scrollTarget by hit-testing, and hands the event to
 * the boundary helper that decides canScrollUp and canScrollDown.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;

public class NestedScrollDelegate implements ScrollContent {

    /**
     * View that is measured, laid out and reported; attachHeaderFooter replaces it with a
     * FrameLayout wrapper, while rootView keeps the original view and is what setTranslation
     * moves.
     */
    public View contentView;
    public View rootView;
    public DefaultScrollBoundary helper;
    /**
     * Null until attachScrollTarget or a touch picks one; fling2 and the over-scroll listener act
     * on it.
     */
    public View scrollTarget;
    public int minOffset = Integer.MAX_VALUE;
    public int maxOffset = Integer.MAX_VALUE - 1;
    public View topView;
    public View bottomView;
    /**
     * Set by the scroll-state listener; while false, canScrollUp or canScrollDown returns false
     * whatever the helper says.
     */
    public boolean enableTop = true;
    public boolean enableBottom = true;
    /**
     * Copy of the latest touch in content-view coordinates; resetEvent clears it.
     */
    public MotionEvent motionEvent;

    public NestedScrollDelegate(View contentView) {
        helper = new DefaultScrollBoundary();
        rootView = this.contentView = contentView;
    }

    @Override
    public void setCallback(ScrollBoundary callback) {
        if (callback instanceof DefaultScrollBoundary)
            helper = (DefaultScrollBoundary) callback;
        else
            helper.setBoundary(callback);
    }

    @Override
    public void setDragging(boolean dragging) {
        helper.setDragging(dragging);
    }

    @Override
    public int getHeight() {
        return contentView.getMeasuredHeight();
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // The copy is shifted by the content view's position, so a touch at y 350 on content whose
        // top is 200 becomes y 150.
        motionEvent = MotionEvent.obtain(event);
        motionEvent.offsetLocation(-contentView.getLeft(), -contentView.getTop());
        // Once the target is the content view itself it is kept; otherwise the view under the
        // touch is searched for, falling back to the current target.
        if (scrollTarget != contentView) {
            scrollTarget = findTargetView(contentView, motionEvent, scrollTarget);
        }
        // When the content view is its own target, the helper receives no event.
        if (scrollTarget == contentView) {
            helper.setTouchEvent(null);
        } else {
            helper.setTouchEvent(motionEvent);
        }
    }

    @Override
    public void setTranslation(int translation) {
        // The content follows the full translation, the header moves only downward and the footer
        // only upward: 80 moves the header 80 and the footer 0, and -50 moves the header 0 and the
        // footer -50.
        rootView.setTranslationY(translation);
        if (topView != null)
            topView.setTranslationY(Math.max(0, translation));
        if (bottomView != null)
            bottomView.setTranslationY(Math.min(0, translation));
    }

    @Override
    public void setOffsets(int min, int max) {
        minOffset = min;
        maxOffset = max;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return contentView.getLayoutParams();
    }

    @Override
    public boolean canScrollUp() {
        return enableTop && helper.canScrollUp(contentView);
    }

    @Override
    public void resetEvent() {
        motionEvent = null;
    }

    @Override
    public void fling2(int velocityY) {
        if (scrollTarget instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) scrollTarget;
            scrollView.fling(velocityY);
        } else if (scrollTarget instanceof AbsListView) {
            AbsListView list = (AbsListView) scrollTarget;
            list.fling(velocityY);
        } else if (scrollTarget instanceof WebView) {
            WebView web = (WebView) scrollTarget;
            web.flingScroll(0, velocityY);
        } else if (scrollTarget instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) scrollTarget;
            recycler.fling(0, velocityY);
        } else if (scrollTarget instanceof NestedScrollView) {
            NestedScrollView nestedScrollView = (NestedScrollView) scrollTarget;
            nestedScrollView.fling(velocityY);
        }
    }

    @Override
    public void layoutView(int left, int top, int right, int bottom) {
        contentView.layout(left, top, right, bottom);
    }

    @Override
    public int getWidth() {
        return contentView.getMeasuredWidth();
    }

    @Override
    public void measureView(int widthMeasureSpec, int heightMeasureSpec) {
        contentView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean canScrollDown() {
        return enableBottom && helper.canScrollDown(contentView);
    }

    @Override
    @NonNull
    public View getView() {
        return contentView;
    }

    @Override
    public View getScrollTarget() {
        return scrollTarget;
    }

    @Override
    @Nullable
    public ValueAnimator.AnimatorUpdateListener createOverScrollListener(final int start) {
        // Returns no listener when there is no target, or when the target cannot scroll the way
        // the animation moves it (a negative start scrolls down, a positive one up).
        if (scrollTarget == null || start == 0)
            return null;
        if ((start < 0 && !ScrollUtils.canScrollDown(scrollTarget))
                || (start > 0 && !ScrollUtils.canScrollUp(scrollTarget)))
            return null;
        // Each frame scrolls the target by the change since the previous animated value; with
        // start 30 and values 20, 5 and 0, it scrolls by -10, -15 and -5. Errors while scrolling
        // are ignored, and last still advances.
        return new ValueAnimator.AnimatorUpdateListener() {
            int last = start;
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                try {
                    if (scrollTarget instanceof AbsListView) {
                        scrollListViewBy((AbsListView) scrollTarget, value - last);
                    } else {
                        scrollTarget.scrollBy(0, value - last);
                    }
                } catch (Throwable ignore) {
                }
                last = value;
            }
        };
    }

    public static void scrollListViewBy(@NonNull AbsListView listView, int distance) {
        listView.scrollListBy(distance);
    }

    /**
     * ViewPager counts as scrollable here, but findTargetView does not stop at one and searches
     * inside it instead.
     */
    public static boolean isScrollable(View view) {
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof NestedScrollingChild
                || view instanceof NestedScrollingParent
                || view instanceof WebView
                || view instanceof ViewPager;
    }

    /**
     * Hit-tests children from last to first, so the one drawn on top wins, and descends into the
     * child under the point with the event shifted into that child's coordinates. Returns the
     * first scrollable non-ViewPager child found, or defaultTarget if the path under the point
     * reaches no such child or the event is null.
     */
    public View findTargetView(final View currentView, MotionEvent event, final View defaultTarget) {
        if (currentView instanceof ViewGroup && event != null) {
            final ViewGroup group = (ViewGroup) currentView;
            int count = group.getChildCount();
            PointF point = new PointF();
            for (int i = count; i > 0; i--) {
                final View child = group.getChildAt(i - 1);
                if (ScrollUtils.isPointInChild(group, child, event.getX(), event.getY(), point)) {
                    if (!(child instanceof ViewPager) && isScrollable(child)) {
                        return child;
                    }
                    MotionEvent childEvent = MotionEvent.obtain(event);
                    childEvent.offsetLocation(point.x, point.y);
                    return findTargetView(child, childEvent, defaultTarget);
                }
            }
        }
        return defaultTarget;
    }

    /**
     * Breadth-first search from v; containsParent decides whether v itself may match, and v is
     * returned when no scrollable view is found, which attachScrollTarget uses as its stop signal.
     */
    public View findScrollableView(View v, boolean containsParent) {
        // Used only as a FIFO queue.
        LinkedBlockingQueue<View> queue = new LinkedBlockingQueue(Collections.singletonList(v));
        View result = null;
        while (!queue.isEmpty() && result == null) {
            View view = queue.poll();
            if (view != null && (containsParent || view != v) && isScrollable(view)) {
                result = view;
            } else {
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        queue.add(group.getChildAt(i));
                    }
                }
            }
        }
        if (result == null)
            return v;
        return result;
    }

    @Override
    public void attachHeaderFooter(RefreshKernel ps, View head, View foot) {
        attachScrollTarget(contentView, ps);
        if (head != null || foot != null) {
            topView = head;
            bottomView = foot;
            ViewGroup topLayout = new FrameLayout(contentView.getContext());
            ps.getRefreshLayout().getLayout().removeView(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            // -1, -1 are MATCH_PARENT for width and height, so the original content fills the
            // wrapper.
            topLayout.addView(contentView, -1, -1);
            ps.getRefreshLayout().getLayout().addView(topLayout, params);
            contentView = topLayout;
            if (head != null) {
                // Clickable so that touches on the pinned header are consumed by it rather than
                // passed to the content beneath.
                head.setClickable(true);
                params = head.getLayoutParams();
                ViewGroup group = (ViewGroup) head.getParent();
                int index = group.indexOfChild(head);
                group.removeView(head);
                params.height = measureHeight(head);
                group.addView(new Space(contentView.getContext()), index, params);
                topLayout.addView(head);
            }
            if (foot != null) {
                foot.setClickable(true);
                params = foot.getLayoutParams();
                ViewGroup group = (ViewGroup) foot.getParent();
                int index = group.indexOfChild(foot);
                group.removeView(foot);
                // Copied before the height is changed, so the footer keeps its own height request
                // while the Space gets the measured height.
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(params);
                params.height = measureHeight(foot);
                group.addView(new Space(contentView.getContext()), index, params);
                flp.gravity = Gravity.BOTTOM;
                topLayout.addView(foot, flp);
            }
        }
    }

    /**
     * Each pass searches below the last view found, and only the first pass may match the given
     * view itself. A pass that finds nothing deeper returns the same view and ends the loop. For a
     * layout that is only a NestedScrollingParent wrapping a RecyclerView, the first pass picks
     * the layout and the second the RecyclerView. Every view found is observed with one shared
     * listener, except in the layout editor.
     */
    public void attachScrollTarget(View view, RefreshKernel ps) {
        ScrollStateListener listener = null;
        scrollTarget = null;
        final boolean preview = contentView.isInEditMode();
        // Descend from the found view until the target is not only a nested scrolling parent
        while (scrollTarget == null || (scrollTarget instanceof NestedScrollingParent && !(scrollTarget instanceof NestedScrollingChild))) {
            boolean isInitialAttach = scrollTarget == null;
            view = findScrollableView(view, isInitialAttach);
            if (view == scrollTarget) {
                break;
            }
            if (!preview) {
                if (listener == null) {
                    listener = new ScrollStateListener() {
                        @Override
                        public void onScrollStateChanged(boolean top, boolean bottom) {
                            enableTop = top;
                            enableBottom = bottom;
                        }
                    };
                }
                ScrollObserver.observe(view, ps, listener);
            }
            scrollTarget = view;
        }
    }

    /**
     * Measures the view on its own to get its natural height: a positive height in its params is
     * measured exactly, anything else unconstrained. Width comes from getChildMeasureSpec against
     * an empty unspecified parent spec, so a fixed width stays exact. Views without params are
     * treated as MATCH_PARENT by WRAP_CONTENT.
     */
    public static int measureHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int width = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int lpHeight = params.height;
        int height;
        if (lpHeight > 0) {
            height = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(width, height);
        return view.getMeasuredHeight();
    }
}
