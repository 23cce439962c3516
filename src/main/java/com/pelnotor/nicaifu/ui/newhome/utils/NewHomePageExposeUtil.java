/*
 * Tracks which items of a RecyclerView are on screen and reports them to listeners. bind stores
 * the RecyclerView and the expose listener. attachScrollListener then installs a scroll listener
 * that records the scroll direction and the first visible position while scrolling, and runs
 * checkExposure each time scrolling stops. checkExposure works out the visible position range for
 * linear or staggered layout managers and walks it, reporting each item through
 * checkItemExposeRatio. It also runs a top-item or second-item check chosen by scrollDirection,
 * which is the state shared between the scroll callbacks and the exposure pass.
 */
package com.pelnotor.nicaifu.ui.newhome.utils;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLogger;

/**
 * HomeRecycleView 曝光工具类
 *
 */
public final class NewHomePageExposeUtil {

    @NotNull
    public static final String TAG = "NewHomePageExposeUtil";

    /**
     * Values stored in scrollDirection, picked from the sign of dy in onScrolled.
     */
    public static final int DIRECTION_NONE = 0;     // 无滚动方向
    public static final int DIRECTION_POSITIVE = 1; // 正方向
    public static final int DIRECTION_NEGATIVE = -1;   // 负方向

    /**
     * Besides receiving item callbacks, a non-null exposeListener gates all three check methods,
     * so topReachListener visibility callbacks fire only while an expose listener is bound.
     */
    @Nullable
    public ExposeListener exposeListener = null;   //曝光监听

    @Nullable
    public TopReachListener topReachListener = null;   //RecycleView到头监听

    @Nullable
    public ScrollStateListener scrollStateListener = null; //滑动停止后的状态监听
    // 原始 RecyclerView 列表
    @Nullable
    public RecyclerView recyclerView = null;

    /**
     * The scroll listener writes this only when the layout manager is a LinearLayoutManager, so
     * for staggered grids it keeps whatever value it last held.
     */
    public int scrollDirection = DIRECTION_NONE; // 当前滚动方向

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Holds no members; the marker constructor just delegates to the no-arg one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // 滚动监听器
    public final void attachScrollListener() {
        // A visibility of 0 is View.VISIBLE; when nothing is bound or the list is hidden, no
        // listener is attached, so this must be called again after bind or once the list becomes
        // visible.
        if (recyclerView != null &&
                recyclerView.getVisibility() == 0) {
            RecyclerView rv = recyclerView;
            // Removes every scroll listener on the RecyclerView, including ones added elsewhere,
            // so repeated calls never stack duplicate listeners.
            rv.clearOnScrollListeners();
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    // State 0 is SCROLL_STATE_IDLE, so exposure is computed once per stop rather
                    // than on every scrolled frame.
                    if (newState == 0) {
                        AppLogger.debugWithTag(TAG, "scrollDirection:" + scrollDirection);
                        // Exposure callbacks are delivered before onScrollIdle, so the idle
                        // listener sees results already reported.
                        NewHomePageExposeUtil.this.checkExposure();
                        if (scrollStateListener != null) {
                            scrollStateListener.onScrollIdle();
                        }
                    }
                }

                @Override
                public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    super.onScrolled(recyclerView, dx, dy);

                    int firstVisible;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // GridLayoutManager extends LinearLayoutManager, so grids take this branch as
                    // well; the inner check repeats the outer one.
                    if (layoutManager instanceof LinearLayoutManager) {
                        // 判断上滑还是下滑
                        if (layoutManager instanceof LinearLayoutManager) {
                            firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                            if (NewHomePageExposeUtil.this.topReachListener != null) {
                                NewHomePageExposeUtil.this.topReachListener.onFirstVisibleChanged(firstVisible);
                            }

                            // A dy of 0, as in a horizontal scroll or the 0,0 call RecyclerView
                            // makes after layout, resets to NONE and disables both direction
                            // checks at the next idle.
                            if (dy > 0) {
                                NewHomePageExposeUtil.this.scrollDirection = DIRECTION_POSITIVE;
                            } else if (dy < 0) {
                                NewHomePageExposeUtil.this.scrollDirection = DIRECTION_NEGATIVE;
                            } else {
                                NewHomePageExposeUtil.this.scrollDirection = DIRECTION_NONE;
                            }
                        }
                    }

                }
            });
        }
    }

    // 合并多列可见位置
    public final int[] mergeVisiblePositions(int[] firsts, int[] lasts) {
        // Both arrays must be non-empty; the result is the smallest first position and the largest
        // last position across spans. For example, firsts {4,3} and lasts {9,10} give {3,10}.
        int minFirst = firsts[0];
        int maxLast = lasts[0];
        int count = firsts.length;

        int index;
        int value;
        for (index = 1; index < count; ++index) {
            value = firsts[index];
            if (minFirst > value) {
                minFirst = value;
            }
        }

        count = lasts.length;

        for (index = 1; index < count; ++index) {
            value = lasts[index];
            if (maxLast < value) {
                maxLast = value;
            }
        }

        return new int[]{minFirst, maxLast};
    }

    @NotNull
    public final int[] getLinearVisiblePositions(@NotNull LinearLayoutManager layoutManager) {
        return new int[]{layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()};
    }

    @NotNull
    public final int[] getStaggeredVisiblePositions(@NotNull StaggeredGridLayoutManager layoutManager) {
        // Sized to the span count because each find call fills one entry per span.
        int[] container1 = new int[layoutManager.getSpanCount()];
        int[] container2 = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(container1);
        layoutManager.findLastVisibleItemPositions(container2);
        return mergeVisiblePositions(container1, container2);
    }

    // 触发曝光检查
    public final void checkExposure() {
        // getGlobalVisibleRect returns false when the list is entirely clipped off screen, which
        // skips the pass.
        if (recyclerView != null &&
                recyclerView.getVisibility() == 0 &&
                recyclerView.isShown() &&
                recyclerView.getGlobalVisibleRect(new Rect())) {


            try {
                // With any other layout manager the range stays {0,0} and the flag stays -1.
                // Position 0 is then checked with no orientation match, so it is reported as not
                // exposed.
                int[] visiblePositions = new int[2];
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                int orientationFlag = -1;
                if (lm instanceof LinearLayoutManager) {
                    visiblePositions = getLinearVisiblePositions((LinearLayoutManager) lm);
                    orientationFlag = ((LinearLayoutManager) lm).getOrientation();
                } else if (lm instanceof StaggeredGridLayoutManager) {
                    visiblePositions = getStaggeredVisiblePositions((StaggeredGridLayoutManager) lm);
                    orientationFlag = ((StaggeredGridLayoutManager) lm).getOrientation();
                }

                // Both helpers return two-element arrays, so this holds whenever a range was
                // computed.
                if (visiblePositions.length >= 2) {
                    AppLogger.debugWithTag("HomePageExposeUtil", "屏幕内可见条目的起始位置：" + visiblePositions[0] + "---" + visiblePositions[1]);

                    // Inclusive range: first 3 and last 6 visit positions 3, 4, 5 and 6; positions
                    // without a laid-out view are skipped.
                    for (int pos = visiblePositions[0]; pos <= visiblePositions[1]; ++pos) {
                        View child;
                        if (lm != null && (child = lm.findViewByPosition(pos)) != null) {
                            if (exposeListener != null) {
                                checkItemExposeRatio(
                                        child,
                                        pos,
                                        orientationFlag,
                                        (exposed, exposure) -> {
                                            // The second argument passed on is the adapter
                                            // position, not a ratio.
                                            exposeListener.onItemExpose((boolean) exposed, (int) exposure);
                                            return Unit.INSTANCE;
                                        },
                                        0.5F
                                );
                            }


                            // 判断是否处于RecycleView最上方
                            if (scrollDirection == DIRECTION_POSITIVE) {
                                // While scrolling forward, only the first visible item is tested
                                // for more than 50dp of visible height.
                                if (pos == visiblePositions[0]) {
                                    if (topReachListener != null) {
                                        checkTallItemExpose(child, pos, orientationFlag, (exposed, exposure) -> {
                                            topReachListener.onItemVisibilityChanged((boolean) exposed, (int) exposure);
                                            return Unit.INSTANCE;
                                        });
                                    }


                                }
                            }


                            // 判断是否处于RecycleView最下方
                            if (scrollDirection == DIRECTION_NEGATIVE) {
                                // While scrolling backward, the item just after the first visible
                                // one is tested for sitting at least 50dp below the list's top
                                // edge.
                                if (pos == visiblePositions[0] + 1) {
                                    if (topReachListener != null) {
                                        checkTopItemExpose(child, pos, orientationFlag, (exposed, exposure) -> {
                                            topReachListener.onItemVisibilityChanged((boolean) exposed, (int) exposure);
                                            return Unit.INSTANCE;
                                        });
                                    }

                                }
                            }
                        }

                        // Repeats the loop bound, ending the walk at the last visible position.
                        if (pos == visiblePositions[1]) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // An exception from the layout manager or any listener is logged and stops the
                // rest of this pass.
                e.printStackTrace();
                AppLogger.debugWithTag("HomePageExposeUtil", e.getMessage());

            }
        }
    }

    // 检查顶部某个item曝光
    public final void checkTopItemExpose(View child, int pos, int orientationFlag, Function2<? super Boolean, ? super Integer, Unit> exposureCallback) {
        if (exposeListener != null &&
                child.getVisibility() == View.VISIBLE &&
                child.isShown() &&
                child.getGlobalVisibleRect(new Rect())) {

            // getTop is in parent pixels; at a density of 3, 50dp is 150px. Only a true result is
            // reported, never false.
            boolean isTop = child.getTop() >= SizeUtils.dp2px(50f);
            boolean isVertical = orientationFlag == RecyclerView.VERTICAL;

            if (isTop && isVertical) {
                exposureCallback.invoke(true, pos);
            }

        }
    }

    // 检查纵向item的可见高度是否超过50dp
    public final void checkTallItemExpose(View child, int pos, int orientationFlag, Function2<? super Boolean, ? super Integer, Unit> exposureCallback) {
        if (exposeListener != null &&
                child.getVisibility() == View.VISIBLE &&
                child.isShown() &&
                child.getGlobalVisibleRect(new Rect())) {

            Rect rect = new Rect();
            boolean isVisibleRect = child.getGlobalVisibleRect(rect);
            // Uses the on-screen height only, so horizontal lists always report false here.
            boolean isTop = (orientationFlag == RecyclerView.VERTICAL && rect.height() > SizeUtils.dp2px(50f));

            if (isVisibleRect && isTop) {
                exposureCallback.invoke(true, pos);
            } else {
                exposureCallback.invoke(false, pos);
            }

        }
    }

    public final void checkItemExposeRatio(View child, int pos, int orientationFlag, Function2<? super Boolean, ? super Integer, Unit> exposureCallback, float exposureRation) {
        // Clamps the ratio to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0.
        float exposureRatio = exposureRation < 0.0F ? 0.0F : (exposureRation > 1.0F ? 1.0F : exposureRation);

        if (exposeListener != null &&
                child.getVisibility() == View.VISIBLE &&
                child.isShown() &&
                child.getGlobalVisibleRect(new Rect())) {

            Rect rect = new Rect();
            boolean isVisibleRect = child.getGlobalVisibleRect(rect);

            // With a measured height of 400 and a ratio of 0.5, at least 200px must be visible;
            // 180px visible reports false.
            boolean isVerticalVisible = orientationFlag == RecyclerView.VERTICAL && (float) rect.height() >= exposureRatio * (float) child.getMeasuredHeight();
            boolean isHorizontalVisible = orientationFlag == RecyclerView.HORIZONTAL && (float) rect.width() >= exposureRatio * (float) child.getMeasuredWidth();

            // 满足visibleRect 并且横向和纵向 满足其中一个即可视为曝光
            if (isVisibleRect && (isVerticalVisible || isHorizontalVisible)) {
                exposureCallback.invoke(true, pos);
            } else {
                exposureCallback.invoke(false, pos);
            }

        }
    }


    // 未指定曝光比例时使用默认值 0.5
    public static void checkItemExposeRatioDefault(
            NewHomePageExposeUtil util,
            View child,
            int pos,
            int orientationFlag,
            Function2<? super Boolean, ? super Integer, Unit> exposureCallback,
            float exposureRation,
            int defaultMask,
            Object marker) {
        // Bit 16 of defaultMask replaces the passed ratio with 0.5; other bits and marker are
        // ignored.
        if ((defaultMask & 16) != 0) {
            exposureRation = 0.5F;
        }

        util.checkItemExposeRatio(child, pos, orientationFlag, exposureCallback, exposureRation);
    }


    // 设置顶部item曝光监听器
    public final void setTopReachListener(@NotNull TopReachListener onTopReachListener) {
        // A null argument makes checkNotNullParameter throw instead of clearing the listener.
        Intrinsics.checkNotNullParameter(onTopReachListener, "onTopReachListener");
        this.topReachListener = onTopReachListener;
    }

    // 设置滚动停止后的监听器
    public final void setScrollStateListener(@NotNull ScrollStateListener onScrollStateListener) {
        Intrinsics.checkNotNullParameter(onScrollStateListener, "onScrollStateListener");
        this.scrollStateListener = onScrollStateListener;
    }

    // 初始化 RecyclerView
    public final void bind(@Nullable RecyclerView recyclerView, @Nullable ExposeListener listener) {
        // Does not install the scroll listener; attachScrollListener must follow. Passing null
        // clears either field.
        this.exposeListener = listener;
        this.recyclerView = recyclerView;
    }

    // item 曝光监听器
    public interface ExposeListener {
        /**
         * exposure carries the item's adapter position.
         */
        void onItemExpose(boolean exposed, int exposure);
    }

    // TopReach 监听器
    public interface TopReachListener {
        /**
         * Called on every onScrolled callback of a linear layout, even when the position has not
         * changed.
         */
        void onFirstVisibleChanged(int first);

        /**
         * visibility carries the checked item's adapter position.
         */
        void onItemVisibilityChanged(boolean visibilityChanged, int visibility);
    }

    // Scroll State 监听器
    public interface ScrollStateListener {
        /**
         * Runs after the exposure pass for that stop.
         */
        void onScrollIdle();
    }
}
