// Stand-in for SmartRefreshLayout 1.x (not served): what a header may ask of its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
  RefreshLayout getRefreshLayout();

  /** Animates the pull offset to the given pixels. */
  void animSpinner(int endSpinner);
}
