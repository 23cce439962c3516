// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, not served): a scrollable row of titles from an adapter, with the adapter's indicator drawn over it. It
// tells the titles which one is selected and how far the pager has moved between two of them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
  private final List<PositionData> positions = new ArrayList<>();
  private CommonNavigatorAdapter adapter;
  private HorizontalScrollView scrollView;
  private LinearLayout titleContainer;
  private IPagerIndicator indicator;
  private int selected;
  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      init();
    }
  };

  public CommonNavigator(Context context) {
    super(context);
  }

  public CommonNavigatorAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(CommonNavigatorAdapter adapter) {
    if (this.adapter == adapter) return;
    if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
    this.adapter = adapter;
    if (adapter != null) adapter.registerDataSetObserver(observer);
    init();
  }

  private void init() {
    removeAllViews();
    positions.clear();
    indicator = null;
    if (adapter == null) return;
    scrollView = new HorizontalScrollView(getContext());
    scrollView.setHorizontalScrollBarEnabled(false);
    FrameLayout frame = new FrameLayout(getContext());
    titleContainer = new LinearLayout(getContext());
    frame.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      IPagerTitleView title = adapter.getTitleView(getContext(), i);
      if (title instanceof View) {
        titleContainer.addView((View) title,
            new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (i == selected) title.onSelected(i, count);
        else title.onDeselected(i, count);
      }
    }
    indicator = adapter.getIndicator(getContext());
    // Added after the titles, the indicator draws over them; the library puts it behind the titles
    // unless setIndicatorOnTop(true) is set.
    if (indicator instanceof View) {
      frame.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    scrollView.addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (titleContainer == null) return;
    positions.clear();
    for (int i = 0; i < titleContainer.getChildCount(); i++) {
      View v = titleContainer.getChildAt(i);
      PositionData data = new PositionData();
      data.left = v.getLeft();
      data.top = v.getTop();
      data.right = v.getRight();
      data.bottom = v.getBottom();
      positions.add(data);
    }
    if (indicator != null) {
      indicator.onPositionDataProvide(positions);
      indicator.onPageSelected(selected);
    }
  }

  private IPagerTitleView title(int index) {
    if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) return null;
    View v = titleContainer.getChildAt(index);
    return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
  }

  @Override
  public void onAttachToMagicIndicator() {
    init();
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    int count = titleContainer == null ? 0 : titleContainer.getChildCount();
    IPagerTitleView current = title(position);
    IPagerTitleView next = title(position + 1);
    // The title at position always leaves and the next one enters, with leftToRight true,
    // whichever way the pager moves; the library works out the direction from the change in
    // offset.
    if (current != null) current.onLeave(position, count, positionOffset, true);
    if (next != null) next.onEnter(position + 1, count, positionOffset, true);
  }

  @Override
  public void onPageSelected(int position) {
    selected = position;
    if (indicator != null) indicator.onPageSelected(position);
    int count = titleContainer == null ? 0 : titleContainer.getChildCount();
    for (int i = 0; i < count; i++) {
      IPagerTitleView t = title(i);
      if (t == null) continue;
      if (i == position) t.onSelected(i, count);
      else t.onDeselected(i, count);
    }
    if (position < positions.size() && scrollView != null) {
      // The row scrolls only on selection, centring the selected title; the library by default
      // also follows the pager while it scrolls.
      scrollView.smoothScrollTo(positions.get(position).centerX() - getWidth() / 2, 0);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (indicator != null) indicator.onPageScrollStateChanged(state);
  }

  @Override
  public void notifyDataSetChanged() {
    init();
  }
}
