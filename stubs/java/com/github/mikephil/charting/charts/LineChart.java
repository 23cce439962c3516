// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a view that draws
// the visible line data sets across its width, each as a straight or cubic line with optional
// point circles and an area filled down to the fill formatter's value (the left axis minimum by
// default). Axes, legend and description are not drawn; touch gestures are not handled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineChart extends View implements LineDataProvider {
  private final Description description = new Description();
  private final Legend legend = new Legend();
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float density;
  private LineData data;
  private float minOffset = 15f;
  private float xMin;
  private float xMax;
  private boolean touchEnabled = true;
  private boolean dragEnabled = true;
  private boolean scaleEnabled = true;
  private boolean doubleTapToZoomEnabled = true;

  public LineChart(Context context) {
    this(context, null);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    density = context.getResources().getDisplayMetrics().density;
  }

  public Description getDescription() {
    return description;
  }

  public Legend getLegend() {
    return legend;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  @Override
  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  /** The space, in dp, kept free around the drawing. */
  public void setMinOffset(float minOffset) {
    this.minOffset = minOffset;
  }

  public void setTouchEnabled(boolean enabled) {
    touchEnabled = enabled;
  }

  public void setDragEnabled(boolean enabled) {
    dragEnabled = enabled;
  }

  public void setScaleEnabled(boolean enabled) {
    scaleEnabled = enabled;
  }

  public void setDoubleTapToZoomEnabled(boolean enabled) {
    doubleTapToZoomEnabled = enabled;
  }

  public LineData getData() {
    return data;
  }

  @Override
  public LineData getLineData() {
    return data;
  }

  public void setData(LineData data) {
    this.data = data;
    float yMin = Float.MAX_VALUE;
    float yMax = -Float.MAX_VALUE;
    xMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    if (data != null) {
      for (ILineDataSet set : data.getDataSets()) {
        for (Entry e : set.getEntries()) {
          yMin = Math.min(yMin, e.getY());
          yMax = Math.max(yMax, e.getY());
          xMin = Math.min(xMin, e.getX());
          xMax = Math.max(xMax, e.getX());
        }
      }
    }
    if (yMin > yMax) {
      yMin = 0;
      yMax = 0;
      xMin = 0;
      xMax = 0;
    }
    axisLeft.calculate(yMin, yMax);
    axisRight.calculate(yMin, yMax);
    invalidate();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return touchEnabled && (dragEnabled || scaleEnabled || doubleTapToZoomEnabled);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (data == null) return;
    float offset = minOffset * density;
    float left = getPaddingLeft() + offset;
    float top = getPaddingTop() + offset;
    float width = getWidth() - getPaddingRight() - offset - left;
    float height = getHeight() - getPaddingBottom() - offset - top;
    float yRange = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
    float xRange = xMax - xMin == 0 ? 1 : xMax - xMin;
    // Every set is placed by the left axis range and one x range shared by all sets;
    // MPAndroidChart maps each set through the axis it depends on.
    for (ILineDataSet iSet : data.getDataSets()) {
      if (!(iSet instanceof LineDataSet)) continue;
      LineDataSet set = (LineDataSet) iSet;
      List<Entry> entries = set.getEntries();
      if (!set.isVisible() || entries.isEmpty()) continue;
      float[] xs = new float[entries.size()];
      float[] ys = new float[entries.size()];
      for (int i = 0; i < xs.length; i++) {
        xs[i] = left + (entries.get(i).getX() - xMin) / xRange * width;
        ys[i] = top + height - (entries.get(i).getY() - axisLeft.getAxisMinimum()) / yRange * height;
      }
      Path line = new Path();
      line.moveTo(xs[0], ys[0]);
      for (int i = 1; i < xs.length; i++) {
        // Both control points sit at the segment's middle x, whereas MPAndroidChart shapes its
        // cubic curve from the set's cubic intensity and the neighbouring points.
        if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
          float mid = (xs[i - 1] + xs[i]) / 2;
          line.cubicTo(mid, ys[i - 1], mid, ys[i], xs[i], ys[i]);
        } else {
          line.lineTo(xs[i], ys[i]);
        }
      }
      if (set.isDrawFilledEnabled()) {
        float fillValue = set.getFillFormatter() != null
            ? set.getFillFormatter().getFillLinePosition(set, this) : axisLeft.getAxisMinimum();
        float fillY = top + height - (fillValue - axisLeft.getAxisMinimum()) / yRange * height;
        Path fill = new Path(line);
        fill.lineTo(xs[xs.length - 1], fillY);
        fill.lineTo(xs[0], fillY);
        fill.close();
        if (set.getFillDrawable() != null) {
          canvas.save();
          canvas.clipPath(fill);
          set.getFillDrawable().setBounds((int) left, (int) top, (int) (left + width), (int) (top + height));
          set.getFillDrawable().draw(canvas);
          canvas.restore();
        } else {
          paint.setStyle(Paint.Style.FILL);
          paint.setColor(set.getColor());
          // The fill always takes the line colour at alpha 85; MPAndroidChart data sets carry
          // their own fill colour and alpha, which default to these values.
          paint.setAlpha(85);
          canvas.drawPath(fill, paint);
        }
      }
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(set.getColor());
      paint.setStrokeWidth(set.getLineWidth() * density);
      canvas.drawPath(line, paint);
      if (set.isDrawCirclesEnabled()) {
        paint.setStyle(Paint.Style.FILL);
        // Circles are filled in the line colour with a fixed 4 dp radius and no hole;
        // MPAndroidChart takes circle radius, hole and circle colours from the data set.
        for (int i = 0; i < xs.length; i++) canvas.drawCircle(xs[i], ys[i], 4 * density, paint);
      }
    }
  }
}
