// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, not served): a rounded line under the current title that slides to the next one as the pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
  /** The line spans its title's width. */
  public static final int MODE_MATCH_EDGE = 0;
  /** The line has the width given by setLineWidth, centred on its title. */
  public static final int MODE_EXACTLY = 2;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private List<PositionData> positions = new ArrayList<>();
  private List<Integer> colors = new ArrayList<>();
  private int mode = MODE_MATCH_EDGE;
  /**
   * Starts at zero here, so MODE_EXACTLY draws an empty line until setLineWidth is called; the
   * library defaults it to 10dp.
   */
  private float lineWidth;
  private float lineHeight;
  private float roundRadius;

  public LinePagerIndicator(Context context) {
    super(context);
    lineHeight = 3 * context.getResources().getDisplayMetrics().density;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public void setRoundRadius(float roundRadius) {
    this.roundRadius = roundRadius;
  }

  public void setColors(Integer... colors) {
    this.colors = Arrays.asList(colors);
  }

  private float left(PositionData d) {
    return mode == MODE_EXACTLY ? d.centerX() - lineWidth / 2 : d.left;
  }

  private float right(PositionData d) {
    return mode == MODE_EXACTLY ? d.centerX() + lineWidth / 2 : d.right;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (positions.isEmpty()) return;
    PositionData current = positions.get(Math.min(position, positions.size() - 1));
    PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
    rect.left = left(current) + (left(next) - left(current)) * positionOffset;
    rect.right = right(current) + (right(next) - right(current)) * positionOffset;
    rect.bottom = getHeight();
    rect.top = getHeight() - lineHeight;
    // Uses only the current position's colour, while the library blends it toward the next
    // position's colour by positionOffset.
    if (!colors.isEmpty()) paint.setColor(colors.get(position % colors.size()));
    invalidate();
  }

  @Override
  public void onPageSelected(int position) {
    onPageScrolled(position, 0, 0);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPositionDataProvide(List<PositionData> dataList) {
    positions = dataList;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
  }
}
