// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, not served): one title of a navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
  void onSelected(int index, int totalCount);

  void onDeselected(int index, int totalCount);

  /** leavePercent runs 0 to 1 as the pager moves away from this title. */
  void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

  /** enterPercent runs 0 to 1 as the pager moves onto this title. */
  void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
