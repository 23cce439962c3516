// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, not served): a text title in the normal or the selected colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatTextView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {
  protected int normalColor;
  protected int selectedColor;

  public SimplePagerTitleView(Context context) {
    super(context);
    setGravity(Gravity.CENTER);
    int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
    setPadding(pad, 0, pad, 0);
    // The library also sets end ellipsizing here, which this stub leaves out.
    setSingleLine();
  }

  public void setNormalColor(int color) {
    normalColor = color;
  }

  public void setSelectedColor(int color) {
    selectedColor = color;
  }

  @Override
  public void onSelected(int index, int totalCount) {
    setTextColor(selectedColor);
  }

  @Override
  public void onDeselected(int index, int totalCount) {
    setTextColor(normalColor);
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
  }
}
