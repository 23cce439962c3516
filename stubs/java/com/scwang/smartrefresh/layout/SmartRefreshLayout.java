// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served; the
// served 2.x kernel has another package): a layout whose first child is the content. Pulling the
// content down past the header's height and letting go refreshes; pulling it up past the footer
// loads more (when a load-more listener is set). The header and footer come from the default
// creators, move with the pull and hear every state change.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
  private static final float DRAG_RATE = 0.5f;
  private static DefaultRefreshHeaderCreator headerCreator;
  private static DefaultRefreshFooterCreator footerCreator;

  private RefreshHeader header;
  private RefreshFooter footer;
  private int headerHeight;
  private int footerHeight;
  private boolean headerReady;
  private boolean footerReady;
  private RefreshState state = RefreshState.None;
  private int spinner;
  private float downY;
  private boolean dragging;
  private ValueAnimator animator;
  private OnRefreshListener refreshListener;
  private OnLoadMoreListener loadMoreListener;
  private final int touchSlop;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final RefreshKernel kernel = new RefreshKernel() {
    @Override
    public RefreshLayout getRefreshLayout() {
      return SmartRefreshLayout.this;
    }

    @Override
    public void animSpinner(int endSpinner) {
      SmartRefreshLayout.this.animSpinner(endSpinner, null);
    }
  };

  public SmartRefreshLayout(Context context) {
    this(context, null);
  }

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
    headerCreator = creator;
  }

  public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
    footerCreator = creator;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof RefreshHeader) header = (RefreshHeader) child;
      else if (child instanceof RefreshFooter) footer = (RefreshFooter) child;
    }
    // With no header child and no creator set, no header is added and the layout can never
    // refresh; SmartRefreshLayout 1.x instead falls back to its own built-in default header and
    // footer.
    if (header == null && headerCreator != null) {
      header = headerCreator.createRefreshHeader(getContext(), this);
      addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
    if (footer == null && footerCreator != null) {
      footer = footerCreator.createRefreshFooter(getContext(), this);
      addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
  }

  /** The first child that is neither the header nor the footer. */
  private View content() {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (!(child instanceof RefreshInternal)) return child;
    }
    return null;
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    int width = MeasureSpec.getSize(widthSpec);
    int height = MeasureSpec.getSize(heightSpec);
    View content = content();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int w = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
      int h = child == content
          ? MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.getMode(heightSpec))
          : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
      child.measure(w, h);
    }
    int measured = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY || content == null
        ? height : content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(width, measured);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int left = getPaddingLeft();
    int top = getPaddingTop();
    View content = content();
    if (content != null) {
      content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
    }
    if (header != null) {
      View view = header.getView();
      headerHeight = view.getMeasuredHeight();
      view.layout(left, top - headerHeight, left + view.getMeasuredWidth(), top);
      if (!headerReady && headerHeight > 0) {
        headerReady = true;
        header.onInitialized(kernel, headerHeight, headerHeight * 2);
      }
    }
    if (footer != null) {
      View view = footer.getView();
      footerHeight = view.getMeasuredHeight();
      int bottom = b - t - getPaddingBottom();
      view.layout(left, bottom, left + view.getMeasuredWidth(), bottom + footerHeight);
      if (!footerReady && footerHeight > 0) {
        footerReady = true;
        footer.onInitialized(kernel, footerHeight, footerHeight * 2);
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = ev.getY();
      dragging = false;
    } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
      dragging = startsDrag(ev.getY() - downY);
    }
    return dragging;
  }

  private boolean startsDrag(float dy) {
    if (state != RefreshState.None || Math.abs(dy) < touchSlop) return false;
    View content = content();
    if (dy > 0) return header != null && (content == null || !content.canScrollVertically(-1));
    // Loading more here needs a load-more listener and a pull; SmartRefreshLayout 1.x by default
    // also loads more on its own when the content scrolls to its end.
    return footer != null && loadMoreListener != null && (content == null || !content.canScrollVertically(1));
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = ev.getY();
        return true;
      case MotionEvent.ACTION_MOVE:
        float dy = ev.getY() - downY;
        if (!dragging) dragging = startsDrag(dy);
        if (dragging) {
          int offset = (int) (dy * DRAG_RATE);
          // The spinner follows half the finger distance and stops hard at twice the header or
          // footer height, while SmartRefreshLayout damps the pull so that it slows as it nears
          // its limit.
          moveSpinner(offset > 0 ? Math.min(offset, headerHeight * 2) : Math.max(offset, -footerHeight * 2), true);
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (dragging) release();
        dragging = false;
        return true;
      default:
        return super.onTouchEvent(ev);
    }
  }

  private void moveSpinner(int offset, boolean isDragging) {
    spinner = offset;
    for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(offset);
    if (header != null && offset >= 0 && headerHeight > 0) {
      float percent = offset / (float) headerHeight;
      if (isDragging) {
        header.onPulling(percent, offset, headerHeight, headerHeight * 2);
        setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
      } else {
        header.onReleasing(percent, offset, headerHeight, headerHeight * 2);
      }
    }
    if (footer != null && offset <= 0 && footerHeight > 0) {
      float percent = -offset / (float) footerHeight;
      if (isDragging) {
        footer.onPulling(percent, -offset, footerHeight, footerHeight * 2);
        setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
      } else {
        footer.onReleasing(percent, -offset, footerHeight, footerHeight * 2);
      }
    }
  }

  private void release() {
    if (state == RefreshState.ReleaseToRefresh) {
      setState(RefreshState.RefreshReleased);
      header.onReleased(this, headerHeight, headerHeight * 2);
      animSpinner(headerHeight, () -> {
        setState(RefreshState.Refreshing);
        header.onStartAnimator(this, headerHeight, headerHeight * 2);
        if (refreshListener != null) refreshListener.onRefresh(this);
      });
    } else if (state == RefreshState.ReleaseToLoad) {
      setState(RefreshState.LoadReleased);
      footer.onReleased(this, footerHeight, footerHeight * 2);
      animSpinner(-footerHeight, () -> {
        setState(RefreshState.Loading);
        footer.onStartAnimator(this, footerHeight, footerHeight * 2);
        loadMoreListener.onLoadMore(this);
      });
    } else {
      animSpinner(0, () -> setState(RefreshState.None));
    }
  }

  private void animSpinner(int end, Runnable then) {
    if (animator != null) animator.cancel();
    if (end == spinner) {
      if (then != null) then.run();
      return;
    }
    // The rebound always takes 250 ms with the default interpolator; SmartRefreshLayout takes its
    // rebound duration and interpolator from its settings.
    animator = ValueAnimator.ofInt(spinner, end).setDuration(250);
    animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
    animator.addListener(new AnimatorListenerAdapter() {
      private boolean cancelled;

      @Override
      public void onAnimationCancel(Animator animation) {
        cancelled = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (!cancelled && then != null) then.run();
      }
    });
    animator.start();
  }

  private void setState(RefreshState newState) {
    RefreshState old = state;
    if (old == newState) return;
    state = newState;
    if (header != null) header.onStateChanged(this, old, newState);
    if (footer != null) footer.onStateChanged(this, old, newState);
  }

  @Override
  public ViewGroup getLayout() {
    return this;
  }

  @Override
  public RefreshState getState() {
    return state;
  }

  @Override
  public boolean isRefreshing() {
    return state == RefreshState.Refreshing;
  }

  @Override
  public boolean isLoading() {
    return state == RefreshState.Loading;
  }

  @Override
  public SmartRefreshLayout finishRefresh() {
    if (state == RefreshState.Refreshing) {
      setState(RefreshState.RefreshFinish);
      int delay = header.onFinish(this, true);
      handler.postDelayed(() -> animSpinner(0, () -> setState(RefreshState.None)), delay);
    }
    return this;
  }

  @Override
  public SmartRefreshLayout finishLoadMore() {
    if (state == RefreshState.Loading) {
      setState(RefreshState.LoadFinish);
      int delay = footer.onFinish(this, true);
      handler.postDelayed(() -> animSpinner(0, () -> setState(RefreshState.None)), delay);
    }
    return this;
  }

  @Override
  public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
    refreshListener = listener;
    return this;
  }

  @Override
  public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
    refreshListener = listener;
    loadMoreListener = listener;
    return this;
  }
}
