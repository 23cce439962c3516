// Stand-in for SmartRefreshLayout 1.x (not served): the plain load-more footer, an optional arrow
// and a line of text that follows the layout's state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Unlike the library's footer, this one has no progress spinner and never rotates its arrow, so
 * onStartAnimator and the pull callbacks do nothing.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
  public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
  public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
  public static String REFRESH_FOOTER_LOADING = "正在加载...";
  public static String REFRESH_FOOTER_FINISH = "加载完成";

  protected final ImageView arrowView;
  protected final TextView titleText;
  protected int finishDuration = 500;

  public ClassicsFooter(Context context) {
    super(context);
    setGravity(Gravity.CENTER);
    int pad = (int) (16 * getResources().getDisplayMetrics().density);
    setPadding(0, pad, 0, pad);
    arrowView = new ImageView(context);
    titleText = new TextView(context);
    titleText.setText(REFRESH_FOOTER_PULLING);
    addView(arrowView);
    addView(titleText);
  }

  public ClassicsFooter setArrowDrawable(Drawable drawable) {
    arrowView.setImageDrawable(drawable);
    arrowView.setVisibility(drawable == null ? GONE : VISIBLE);
    return this;
  }

  public ClassicsFooter setFinishDuration(int delay) {
    finishDuration = delay;
    return this;
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public SpinnerStyle getSpinnerStyle() {
    return SpinnerStyle.Translate;
  }

  @Override
  public void setPrimaryColors(int... colors) {
    // Only the first color is used here; the library's footer also applies a second color to its
    // text and icons.
    if (colors.length > 0) setBackgroundColor(colors[0]);
  }

  @Override
  public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
  }

  @Override
  public void onPulling(float percent, int offset, int height, int maxDragHeight) {
  }

  @Override
  public void onReleasing(float percent, int offset, int height, int maxDragHeight) {
  }

  @Override
  public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {
  }

  @Override
  public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
  }

  @Override
  public int onFinish(RefreshLayout layout, boolean success) {
    return finishDuration;
  }

  @Override
  public boolean isSupportHorizontalDrag() {
    return false;
  }

  @Override
  public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
  }

  @Override
  public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    switch (newState) {
      case PullUpToLoad:
        titleText.setText(REFRESH_FOOTER_PULLING);
        break;
      case ReleaseToLoad:
        titleText.setText(REFRESH_FOOTER_RELEASE);
        break;
      case LoadReleased:
      case Loading:
        titleText.setText(REFRESH_FOOTER_LOADING);
        break;
      case LoadFinish:
        titleText.setText(REFRESH_FOOTER_FINISH);
        break;
      default:
        break;
    }
  }
}
