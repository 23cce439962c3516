// Stand-in for SmartRefreshLayout 1.x (not served): how a header or footer moves with the pull.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
  /** The header slides in with the content. */
  Translate,
  /** The header stays put behind the content. */
  FixedBehind
}
