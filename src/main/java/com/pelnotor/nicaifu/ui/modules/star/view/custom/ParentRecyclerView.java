/*
 * A RecyclerView that decides when to take vertical drags from a nested tab page, and tracks the
 * expanded state of an AppBarLayout above it. Each down event runs initViews, which caches row 0,
 * the ViewPager inside row 1 and each tab's SmartRefreshLayout and RecyclerView. It then runs
 * registerAppBarListener, which hooks the app bar once and keeps the expanded flag in step through
 * setExpanded. Move events combine the offset from the down point, the first visible row, the
 * attached child count, the expanded flag and whether the active tab's list is at its top. Before
 * taking a gesture from a tab, any load-more in progress on that tab is finished.
 */
package com.pelnotor.nicaifu.ui.modules.star.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.ui.modules.star.view.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

import unnamed.AppLogger;

public class ParentRecyclerView extends RecyclerView {
    public ParentRecyclerView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public ParentRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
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
    //info页面的RefreshLayout
    public SmartRefreshLayout firstTabRefresh;
    //info页面的RefreshLayout
    public SmartRefreshLayout secondTabRefresh;
    //info页面的RefreshLayout
    public SmartRefreshLayout thirdTabRefresh;
    //已注册监听的AppBarLayout
    private AppBarLayout listenedAppBar;
    /**
     * 初始化控件，在ACTION_DOWN的时候调用
     */
    private void initViews() {
        // There is no null check here, so a LinearLayoutManager must be set before the first touch
        // reaches this view.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        firstItemView = layoutManager.findViewByPosition(0);
        View adapterView = layoutManager.findViewByPosition(1);
        if (adapterView instanceof CoordinatorLayout) {
            // The pager must be the CoordinatorLayout's second child. When row 1 is not attached
            // or has another shape, earlier cached views remain.
            View viewPagerView = ((CoordinatorLayout) adapterView).getChildAt(1);
            if (viewPagerView instanceof ViewPager) {
                tabPager = (ViewPager) viewPagerView;
                View firstTab = tabPager.getChildAt(0);
                View secondTab = tabPager.getChildAt(1);
                View thirdTab = tabPager.getChildAt(2);
                //FirstTab的RefreshLayout
                if (firstTab instanceof SmartRefreshLayout) {
                    // FirstTab 的 RecyclerView
                    firstTabRefresh = (SmartRefreshLayout) firstTab;
                    View firstRecyclerView = firstTabRefresh.getChildAt(0);
                    if (firstRecyclerView instanceof RecyclerView)
                        firstTabRecycler = (RecyclerView) firstRecyclerView;
                }
                //SecondTab的RefreshLayout
                if (secondTab instanceof SmartRefreshLayout) {
                    // SecondTab 的 RecyclerView
                    secondTabRefresh = (SmartRefreshLayout) secondTab;
                    View secondRecyclerView = secondTabRefresh.getChildAt(0);
                    if (secondRecyclerView instanceof RecyclerView)
                        secondTabRecycler = (RecyclerView) secondRecyclerView;
                }
                //ThirdTab的RefreshLayout
                if (thirdTab instanceof SmartRefreshLayout) {
                    // ThirdTab 的 RecyclerView
                    thirdTabRefresh = (SmartRefreshLayout) thirdTab;
                    View thirdRecyclerView = thirdTabRefresh.getChildAt(0);
                    if (thirdRecyclerView instanceof RecyclerView)
                        thirdTabRecycler = (RecyclerView) thirdRecyclerView;
                }
            }
        }
    }

    /**
     * The walk up the tree expects this view inside a LinearLayout, inside a ViewPager, inside a
     * CoordinatorLayout whose first child is the AppBarLayout. If any level differs, nothing is
     * registered.
     */
    public void registerAppBarListener() {
        ViewParent parent = getParent();
        //info Fragment的根View为一个LinearLayout
        if (parent instanceof LinearLayout) {
            if (parent.getParent() instanceof ViewPager && parent.getParent().getParent() instanceof CoordinatorLayout) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) parent.getParent().getParent();
                View layoutView = coordinatorLayout.getChildAt(0);
                // Comparing against listenedAppBar keeps repeated down events from adding a second
                // listener to the same bar.
                if (layoutView instanceof AppBarLayout && layoutView != listenedAppBar) {
                    AppBarLayout appBarLayout = (AppBarLayout) layoutView;
                    listenedAppBar = appBarLayout;
                    appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                        @Override
                        public void onStateChanged(AppBarLayout appBarLayout2, State state) {
                            // Only EXPANDED and COLLAPSED change the flag. Any other state leaves
                            // the last reported value.
                            switch (state) {
                                case EXPANDED:
                                    setExpanded(ParentRecyclerView.this, true);
                                    break;
                                case COLLAPSED:
                                    setExpanded(ParentRecyclerView.this, false);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            }
        }
    }

    //手指按下时的Y坐标
    public int lastY = 0;
    //手指按下时的X坐标
    public int lastX = 0;

    public boolean interceptEnabled = true;

    //AppBarLayout是否处于展开状态
    public boolean expanded = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int y = (int) ev.getY();
        int x = (int) ev.getX();
        int dx, dy;
        boolean verticalScroll;
        switch (ev.getAction()) {
            // The views are cached and the listener is registered before the coordinates are
            // stored, so later moves in this gesture use current references.
            case MotionEvent.ACTION_DOWN:
                initViews();//info 对控件进行初始化，判断第一个Item显示的是哪个View
                registerAppBarListener();
                lastX = x;
                lastY = y;
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                //info 计算水平和垂直滑动差
                dy = y - lastY;
                dx = x - lastX;
                verticalScroll = Math.abs(dy) - Math.abs(dx) > 10;
                break;
            default:
                // Up, cancel and any other action return false straight away, without asking
                // RecyclerView's own interception.
                return false;
        }
        //info 判断第一个Item的内部RecyclerView是否处于顶部状态
        if (firstItemView instanceof LinearLayout) {
            // Row 0 is scrolled off, and the finger moves down by more than 10 pixels with mostly
            // vertical travel.
            if (((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() == 1) {
                if (verticalScroll) {
                    if (dy > 10) {
                        //info 判断第一个Item的内部RecyclerView是否处于顶部状态
                        AppLogger.debug("第一个判断： ");
                        // This path needs tabPager and the active tab's recycler and refresh
                        // layout to have been cached. Otherwise the dereferences throw.
                        int tabCurrentIndex = tabPager.getCurrentItem();
                        if (tabCurrentIndex == 0) {
                            int firstTabFirstItemPosition = ((LinearLayoutManager) firstTabRecycler.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                            if (firstTabFirstItemPosition == 0) {
                                // An in-progress load-more on the tab is ended before the parent
                                // takes the gesture.
                                if (firstTabRefresh.isLoading()) {
                                    firstTabRefresh.finishLoadMore();
                                }
                                return true;
                            }
                        } else if (tabCurrentIndex == 1) {
                            int secondTabFirstItemPosition = ((LinearLayoutManager) secondTabRecycler.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                            if (secondTabFirstItemPosition == 0) {
                                if (secondTabRefresh.isLoading()) {
                                    secondTabRefresh.finishLoadMore();
                                }
                                return true;
                            }
                        } else if (tabCurrentIndex == 2) {
                            int thirdTabFirstItemPosition = ((LinearLayoutManager) thirdTabRecycler.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                            if (thirdTabFirstItemPosition == 0) {
                                if (thirdTabRefresh.isLoading()) {
                                    thirdTabRefresh.finishLoadMore();
                                }
                                return true;
                            }
                        }
                    }
                }
            }
            // While row 0 is still the first visible row, every vertical move is taken, upward or
            // downward.
            if (verticalScroll) {
                //info 第一个可见Item不是1时拦截父Item的垂直滑动
                if (((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() != 1) {
                    AppLogger.debug("第二个判断");
                    return true;
                }
            }
        }
        AppLogger.debug("isExpanded=" + expanded);
        // 只剩一个Item时，根据AppBarLayout的展开状态决定是否拦截
        if (getChildCount() == 1 && verticalScroll) {
            if (expanded && dy < 0) {
                return true;
            } else if (!expanded && dy > 10) {
                //info 判断第一个Item的内部RecyclerView是否处于顶部状态
                int tabCurrentIndex2 = tabPager.getCurrentItem();
                // When the bar is collapsed and the finger moves down by more than 10 pixels, the
                // same top-of-list check and load-more finish as above decide whether to take the
                // gesture.
                if (tabCurrentIndex2 == 0) {
                    int firstTabFirstItemPosition2 = ((LinearLayoutManager) firstTabRecycler.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (firstTabFirstItemPosition2 == 0) {
                        if (firstTabRefresh.isLoading()) {
                            firstTabRefresh.finishLoadMore();
                        }
                        return true;
                    }
                } else if (tabCurrentIndex2 == 1) {
                    int secondTabFirstItemPosition2 = ((LinearLayoutManager) secondTabRecycler.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (secondTabFirstItemPosition2 == 0) {
                        if (secondTabRefresh.isLoading()) {
                            secondTabRefresh.finishLoadMore();
                        }
                        return true;
                    }
                } else if (tabCurrentIndex2 == 2) {
                    int thirdTabFirstItemPosition2 = ((LinearLayoutManager) thirdTabRecycler.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (thirdTabFirstItemPosition2 == 0) {
                        if (thirdTabRefresh.isLoading()) {
                            thirdTabRefresh.finishLoadMore();
                        }
                        return true;
                    }
                }
            }
        }
        // Vertical moves that match no case, and every non-vertical move, stay with the child.
        return false;
    }

    /**
     * This static setter is what the app bar listener calls to update the flag read during move
     * handling.
     */
    public static void setExpanded(ParentRecyclerView parentRecyclerView, boolean expanded) {
        parentRecyclerView.expanded = expanded;
    }

}
