// Stand-in for SmartRefreshLayout 1.x (not served): the callbacks a header or footer gets from its
// layout while it is pulled, released, refreshing and finished.
package com.scwang.smartrefresh.layout.api;

import android.view.View;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {
  View getView();

  SpinnerStyle getSpinnerStyle();

  void setPrimaryColors(int... colors);

  void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

  /** While the finger pulls: percent is offset / height. */
  void onPulling(float percent, int offset, int height, int maxDragHeight);

  /** While the offset springs back or to the refresh position after release. */
  void onReleasing(float percent, int offset, int height, int maxDragHeight);

  void onReleased(RefreshLayout layout, int height, int maxDragHeight);

  void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

  /** Returns how long, in ms, the finished header stays before it slides away. */
  int onFinish(RefreshLayout layout, boolean success);

  boolean isSupportHorizontalDrag();

  void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

  void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
