/*
 * Holds radar chart entries together with settings for the circle drawn at a highlighted value:
 * fill and stroke colors, stroke alpha, inner and outer radii, stroke width, and a flag that turns
 * the circle on. copy builds a new set from copies of each element of s and then calls copyTo.
 * copyTo runs the parent copy and then transfers all seven highlight fields. The getters and
 * setters read and write the public fields directly.
 */
package unnamed;

import android.graphics.Color;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.RadarEntry;

import java.util.ArrayList;
import java.util.List;

/** Data set for spider web chart. */
public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {
  public RadarDataSet(List<RadarEntry> yVals, String label) {
    super(yVals, label);
  }

  public int highlightCircleStrokeColor = 1122867;
  public int highlightCircleFillColor = Color.WHITE;
  public int highlightCircleStrokeAlpha = 76;
  public float highlightCircleInnerRadius = 3.0f;

  /**
   * The highlight circle is off until it is enabled.
   */
  public boolean drawHighlightCircleEnabled = false;
  public float highlightCircleOuterRadius = 4f;
  public float highlightCircleStrokeWidth = 2f;

  @Override
  public DataSet<RadarEntry> copy() {
    List<RadarEntry> yVals = new ArrayList<>();
    // Each element is duplicated through its own copy(), so changing an entry in the new set
    // leaves this set unchanged.
    for (int i = 0; i < s.size(); i++) {
      yVals.add(s.get(i).copy());
    }
    RadarDataSet set = new RadarDataSet(yVals, getLabel());
    copyTo(set);
    return set;
  }

  /**
   * Any new highlight field must also be assigned here, or copies of the set will get that field's
   * default value.
   */
  public void copyTo(RadarDataSet radarDataSet) {
    super.copy(radarDataSet);
    radarDataSet.drawHighlightCircleEnabled = drawHighlightCircleEnabled;
    radarDataSet.highlightCircleFillColor = highlightCircleFillColor;
    radarDataSet.highlightCircleInnerRadius = highlightCircleInnerRadius;
    radarDataSet.highlightCircleOuterRadius = highlightCircleOuterRadius;
    radarDataSet.highlightCircleStrokeAlpha = highlightCircleStrokeAlpha;
    radarDataSet.highlightCircleStrokeColor = highlightCircleStrokeColor;
    radarDataSet.highlightCircleStrokeWidth = highlightCircleStrokeWidth;
  }

  @Override
  public void setDrawHighlightCircleEnabled(boolean enabled) {
    drawHighlightCircleEnabled = enabled;
  }

  @Override
  public boolean isDrawHighlightCircleEnabled() {
    return drawHighlightCircleEnabled;
  }

  @Override
  public float getHighlightCircleInnerRadius() {
    return highlightCircleInnerRadius;
  }

  public void setHighlightCircleStrokeWidth(float width) {
    this.highlightCircleStrokeWidth = width;
  }

  @Override
  public float getHighlightCircleStrokeWidth() {
    return highlightCircleStrokeWidth;
  }

  public void setHighlightCircleInnerRadius(float radius) {
    this.highlightCircleInnerRadius = radius;
  }

  public void setHighlightCircleOuterRadius(float radius) {
    this.highlightCircleOuterRadius = radius;
  }

  @Override
  public float getHighlightCircleOuterRadius() {
    return highlightCircleOuterRadius;
  }

  @Override
  public int getHighlightCircleStrokeColor() {
    return highlightCircleStrokeColor;
  }

  public void setHighlightCircleStrokeColor(int color) {
    this.highlightCircleStrokeColor = color;
  }

  @Override
  public int getHighlightCircleFillColor() {
    return highlightCircleFillColor;
  }

  public void setHighlightCircleFillColor(int color) {
    this.highlightCircleFillColor = color;
  }

  @Override
  public int getHighlightCircleStrokeAlpha() {
    return highlightCircleStrokeAlpha;
  }

  public void setHighlightCircleStrokeAlpha(int alpha) {
    this.highlightCircleStrokeAlpha = alpha;
  }
}
