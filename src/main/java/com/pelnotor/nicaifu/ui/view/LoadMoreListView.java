/*
 * Extends ListView with a footer row that shows a loading or no-more state, plus two scroll
 * callbacks. Each constructor runs init, which inflates the footer and installs the scroll
 * listener; callers then call initFooter to attach the footer and turn loading on. When scrolling
 * settles with the last row visible and loading is enabled, OnLoadMoreListener fires. During
 * finger-driven scrolling, OnTouchScrollListener gets SCROLL_UP or SCROLL_DOWN by comparing the
 * first child's top with lastTop, which is refreshed whenever scrolling goes idle.
 */
package com.pelnotor.nicaifu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;

public class LoadMoreListView extends ListView {
    public Context context;
    public View root;
    public View footerView;
    public View progressBar;
    public TextView loadTextView;
    public String noMoreText = "无更多内容";
    public OnLoadMoreListener onLoadMoreListener;
    public OnTouchScrollListener onTouchScrollListener;
    /**
     * Gates onLoadMore; it stays false until initFooter or a setLoadMoreEnable call sets it.
     */
    public boolean loadMoreEnabled;
    /**
     * True only while the scroll state is SCROLL_STATE_TOUCH_SCROLL, so fling scrolling never
     * produces direction callbacks.
     */
    public boolean touchScrolling = false;
    public static final int SCROLL_UP = 1;
    public static final int SCROLL_DOWN = 2;
    /**
     * Top offset of the first visible child, recorded when scrolling last went idle; it starts at
     * 0.
     */
    public int lastTop;

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreListView(Context context) {
        super(context);
        init(context);
    }


    public void init(Context context) {
        this.context = context;
        // Inflated without a parent so that initFooter can add it later.
        footerView = View.inflate(context, R.layout.footer_load_more, null);
        root = footerView.findViewById(R.id.root);
        progressBar = footerView.findViewById(R.id.progressbar);
        loadTextView = (TextView) footerView.findViewById(R.id.tv_load);

        setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                if (touchScrolling && onTouchScrollListener != null) {
                    int topY = view.getChildAt(0).getTop();
                    // Uses a 10-pixel dead zone around the idle baseline: with lastTop 0, topY -25
                    // reports SCROLL_UP, topY 15 reports SCROLL_DOWN and topY -5 reports nothing.
                    // lastTop is not updated here, so later onScroll calls in the same drag can
                    // report the same direction again.
                    if (topY < lastTop - 10) {
                        onTouchScrollListener.onTouchScroll(SCROLL_UP);
                    }
                    if (topY > lastTop + 10) {
                        onTouchScrollListener.onTouchScroll(SCROLL_DOWN);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Once the footer is added, getAdapter returns the wrapping adapter, whose count
                // includes the footer. So this test holds when the footer row is the last visible
                // position.
                if (scrollState == SCROLL_STATE_IDLE && (getLastVisiblePosition() == (getAdapter().getCount() - 1))) { // 已经滚到底部
                    if (onLoadMoreListener != null && loadMoreEnabled)
                        onLoadMoreListener.onLoadMore();
                }
                // The baseline is reset only when scrolling goes idle, after the load-more check.
                if (scrollState == SCROLL_STATE_IDLE && view.getChildAt(0) != null) {
                    lastTop = view.getChildAt(0).getTop();
                }
                // Assigned last, so the following onScroll calls see the new state.
                touchScrolling = scrollState == SCROLL_STATE_TOUCH_SCROLL;
            }
        });
    }

    public void initFooter() {
        // The footer is added as a non-selectable row, and footer dividers are turned off.
        addFooterView(footerView, null, false);
        setFooterDividersEnabled(false);
        setLoadMoreEnable(true);
    }

    /**
     * Shows or hides the whole footer root and leaves the progress bar and text as they are.
     */
    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnabled = enable;
        if (enable) {
            root.setVisibility(VISIBLE);
        } else {
            root.setVisibility(GONE);
        }
    }

    /**
     * Leaves the root's visibility alone and switches the inner views instead. When enabled it
     * shows the spinner and a fixed loading message. When disabled it hides the spinner and shows
     * noMoreText only if showNoMoreText is true.
     */
    public void setLoadMoreEnable(boolean enable, boolean showNoMoreText) {
        loadMoreEnabled = enable;
        if (enable) {
            progressBar.setVisibility(VISIBLE);
            loadTextView.setVisibility(VISIBLE);
            loadTextView.setText("正在加载...");
        } else {
            progressBar.setVisibility(GONE);
            if (showNoMoreText) {
                loadTextView.setVisibility(VISIBLE);
                loadTextView.setText(noMoreText);
            } else {
                loadTextView.setVisibility(GONE);
            }
        }
    }


    /**
     * Takes effect at the next setLoadMoreEnable(false, true) call; text already on screen is not
     * changed.
     */
    public void setNoMoreText(String txt) {
        noMoreText = txt;
    }


    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnTouchScrollListener(OnTouchScrollListener onTouchScrollListener) {
        this.onTouchScrollListener = onTouchScrollListener;
    }

    public interface OnLoadMoreListener {
        public void onLoadMore();
    }

    public interface OnTouchScrollListener {
        public void onTouchScroll(int direction);
    }
}
