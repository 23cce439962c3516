/*
 * A RecyclerView that takes vertical drags from its children in two cases: when exactly two rows
 * are attached, or when row 1 is the first visible row, the finger moves down and the active tab's
 * inner list is at its top. On each down event, initView finds row 0. In row 1 it expects a
 * CoordinatorLayout whose second child is a ViewPager of up to three SmartRefreshLayout pages,
 * each wrapping a RecyclerView, and it caches these in public fields. The move handling then reads
 * those cached views together with the down coordinates stored alongside them. Up, cancel and
 * other actions are never intercepted.
 */
package com.pelnotor.nicaifu.ui.modules.star.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

import unnamed.AppLogger;

public class LiveContainerRecyclerView extends RecyclerView {
    public LiveContainerRecyclerView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public LiveContainerRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //第一个Item
    public View firstItemView;
    //info页面的ViewPager
    public ViewPager tabPager;
    //info页面的第一个RecyclerView
    public RecyclerView firstTabRecycler;
    //info页面的第二个RecyclerView
    public RecyclerView secondTabRecycler;
    //info页面的第三个RecyclerView
    public RecyclerView thirdTabRecycler;
    /**
     * 初始化控件，在ACTION_DOWN的时候调用
     */
    private void initView() {
        // The layout manager is cast to LinearLayoutManager, so setting any other manager type
        // throws a ClassCastException on the first touch.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager != null) {
            firstItemView = layoutManager.findViewByPosition(0);
            AppLogger.debug("initView firstItem = " + firstItemView);
        } else {
            // Without a layout manager, every cached view keeps its earlier value and the lookup
            // stops.
            return;
        }
        // Position 1 holds the tab container; when it is not attached, the cached views keep
        // their earlier values.
        View adapterView = layoutManager.findViewByPosition(1);
        if (adapterView instanceof CoordinatorLayout) {
            // Only the CoordinatorLayout's child at index 1 is checked for the pager. If any step
            // of the expected structure does not match, the older cached references stay in place.
            View viewPagerView = ((CoordinatorLayout) adapterView).getChildAt(1);
            if (viewPagerView instanceof ViewPager) {
                tabPager = (ViewPager) viewPagerView;
                View firstTab = tabPager.getChildAt(0);
                View secondTab = tabPager.getChildAt(1);
                View thirdTab = tabPager.getChildAt(2);
                //FirstTab的RefreshLayout
                if (firstTab instanceof SmartRefreshLayout) {
                    // FirstTab 的 RecyclerView
                    View firstRecyclerView = ((SmartRefreshLayout) firstTab).getChildAt(0);
                    // Only the first child of each refresh layout is looked at for that tab's
                    // list.
                    if (firstRecyclerView instanceof RecyclerView)
                        firstTabRecycler = (RecyclerView) firstRecyclerView;
                }
                //SecondTab的RefreshLayout
                if (secondTab instanceof SmartRefreshLayout) {
                    // SecondTab 的 RecyclerView
                    View secondRecyclerView = ((SmartRefreshLayout) secondTab).getChildAt(0);
                    if (secondRecyclerView instanceof RecyclerView)
                        secondTabRecycler = (RecyclerView) secondRecyclerView;
                }
                //ThirdTab的RefreshLayout
                if (thirdTab instanceof SmartRefreshLayout) {
                    // ThirdTab 的 RecyclerView
                    View thirdRecyclerView = ((SmartRefreshLayout) thirdTab).getChildAt(0);
                    if (thirdRecyclerView instanceof RecyclerView)
                        thirdTabRecycler = (RecyclerView) thirdRecyclerView;
                }
            }
        }
    }

    public final String logTag = "LiveContainerRecyclerViewTAG";

    //手指按下时的Y坐标
    public int lastY = 0;
    //手指按下时的X坐标
    public int lastX = 0;

    public LiveContainerRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int y = (int) ev.getY();
        int x = (int) ev.getX();
        boolean isIntercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The cache is refreshed before the coordinates are stored, so the move events of
                // this gesture see the views attached at touch-down.
                initView();
                lastX = x;
                lastY = y;
                isIntercept = super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                //info 计算水平和垂直滑动差
                int dy = y - lastY;
                // Both offsets are taken from the down point, not from the previous move, so they
                // grow over the whole gesture.
                int dx = x - lastX;
                // The threshold is the same as in the other scroll views: vertical travel must
                // exceed horizontal travel by more than 10 pixels. For example, dy=40 and dx=20
                // gives 20, which counts as vertical.
                boolean verticalScroll = Math.abs(dy) - Math.abs(dx) > 10;
                AppLogger.debugWithTag(logTag, "verticalScroll = " + verticalScroll);
                //info 如果verticalScroll为真：判断第一个Item的状态
                if (verticalScroll) {
                    //info 判断第一个 Item 是否可见，且第一个 Item 的内部 RecyclerView 是否处于顶部
                    LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                    if (layoutManager != null) {
                        AppLogger.debugWithTag(logTag, "getChildCount = " + layoutManager.getChildCount());
                        AppLogger.debugWithTag(logTag, "findFirstVisibleItemPosition = " + layoutManager.findFirstVisibleItemPosition());
                        AppLogger.debugWithTag(logTag, "deltaY = " + dy);
                        // Exactly two attached rows means rows 0 and 1 are both laid out. Any
                        // vertical move is then taken, in either direction, with no check on the
                        // tabs.
                        if (layoutManager.getChildCount() == 2) {
                            // Item 0 和 Item 1 在屏幕中均可见时拦截
                            isIntercept = true;
                        } else {
                            // A first visible position of 1 means row 0 has scrolled off. dy above
                            // 10 means the finger is moving down the screen.
                            if (layoutManager.findFirstVisibleItemPosition() == 1 && dy > 10) {
                                //info 判断第一个Item的内部RecyclerView是否处于顶部状态
                                int tabCurrentIndex = tabPager != null ? tabPager.getCurrentItem() : -1;
                                // The tab index is -1 when no pager was cached, so no branch
                                // matches and the gesture stays with the child. Each branch also
                                // needs that tab's list to have been found.
                                if (tabCurrentIndex == 0 && firstTabRecycler != null) {
                                    LinearLayoutManager firstTabLayoutManager = (LinearLayoutManager) firstTabRecycler.getLayoutManager();
                                    if (firstTabLayoutManager != null) {
                                        // A first completely visible position of 0 means the inner
                                        // list is scrolled fully to its top, so the parent may
                                        // take the downward drag.
                                        int firstTabFirstItemPosition = firstTabLayoutManager.findFirstCompletelyVisibleItemPosition();
                                        if (firstTabFirstItemPosition == 0)
                                            isIntercept = true;
                                    }
                                } else if (tabCurrentIndex == 1 && secondTabRecycler != null) {
                                    LinearLayoutManager secondTabLayoutManager = (LinearLayoutManager) secondTabRecycler.getLayoutManager();
                                    if (secondTabLayoutManager != null) {
                                        int secondTabFirstItemPosition = secondTabLayoutManager.findFirstCompletelyVisibleItemPosition();
                                        if (secondTabFirstItemPosition == 0)
                                            isIntercept = true;
                                    }
                                } else if (tabCurrentIndex == 2 && thirdTabRecycler != null) {
                                    LinearLayoutManager thirdTabLayoutManager = (LinearLayoutManager) thirdTabRecycler.getLayoutManager();
                                    if (thirdTabLayoutManager != null) {
                                        int thirdTabFirstItemPosition = thirdTabLayoutManager.findFirstCompletelyVisibleItemPosition();
                                        if (thirdTabFirstItemPosition == 0) {
                                            isIntercept = true;
                                        }
                                    }
                                }
                            }
                        }
                        // This break is reached only when the move is vertical and a layout
                        // manager exists.
                        break;
                    }
                }
            // Non-vertical moves, and moves with no layout manager, fall through to here with
            // isIntercept still false.
            case MotionEvent.ACTION_UP:
                break;
        }
        AppLogger.debugWithTag(logTag, "isIntercept = " + isIntercept);
        // Only the down event consults RecyclerView's own interception. All other results come
        // from the checks above.
        return isIntercept;
    }
}
