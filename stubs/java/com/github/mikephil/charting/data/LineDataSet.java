// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a line's points and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet implements ILineDataSet {
  /**
   * Only two modes exist here; MPAndroidChart also has STEPPED and HORIZONTAL_BEZIER.
   */
  public enum Mode { LINEAR, CUBIC_BEZIER }

  private final List<Entry> entries;
  private final String label;
  private boolean visible = true;
  private Mode mode = Mode.LINEAR;
  private int color = Color.rgb(140, 234, 255);
  private float lineWidth = 1f;
  private boolean drawCircles = true;
  private boolean drawFilled;
  private Drawable fillDrawable;
  private IFillFormatter fillFormatter;

  public LineDataSet(List<Entry> entries, String label) {
    this.entries = entries;
    this.label = label;
  }

  @Override
  public List<Entry> getEntries() {
    return entries;
  }

  public String getLabel() {
    return label;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public Mode getMode() {
    return mode;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  /** Width in dp. */
  public void setLineWidth(float width) {
    // Any width is kept as given; MPAndroidChart clamps it to 0 through 10 dp and starts at 2.5
    // rather than 1.
    lineWidth = width;
  }

  public boolean isDrawCirclesEnabled() {
    return drawCircles;
  }

  public void setDrawCircles(boolean enabled) {
    drawCircles = enabled;
  }

  public boolean isDrawFilledEnabled() {
    return drawFilled;
  }

  public void setDrawFilled(boolean filled) {
    drawFilled = filled;
  }

  public Drawable getFillDrawable() {
    return fillDrawable;
  }

  public void setFillDrawable(Drawable drawable) {
    fillDrawable = drawable;
  }

  public IFillFormatter getFillFormatter() {
    return fillFormatter;
  }

  public void setFillFormatter(IFillFormatter formatter) {
    fillFormatter = formatter;
  }

  /** This chart draws neither values nor highlights, and its line is always solid. */
  public void setDrawValues(boolean enabled) {
  }

  public void setHighlightEnabled(boolean enabled) {
  }

  public void disableDashedLine() {
  }
}
