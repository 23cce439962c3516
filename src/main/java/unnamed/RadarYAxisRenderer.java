/*
 * Lays out and draws the value axis of a radar chart. computeAxisValues turns the range f to f2
 * into stepped values, writes them to l, and then sets n, o, m (only when labels are centered), H,
 * G and I. drawLabels reads yAxis.l, n and H, along with the chart's center, scale factor and
 * rotation, and places text along one spoke. drawLimitLines draws a closed polygon around the
 * center for each limit line. Both drawing methods take pooled MutablePoint instances and return
 * them when done.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class RadarYAxisRenderer extends YAxisRendererBase {
    /**
     * Reused for every limit line: drawLimitLines resets and refills it each time rather than
     * allocating a new path per draw.
     */
    public Path limitLinePath;
    public RadarChart radarChart;

    /**
     * Passes null as the base class's third argument; the chart reference is kept for its center,
     * factor, slice and rotation lookups at draw time.
     */
    public RadarYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart radarChart) {
        super(viewPortHandler, yAxis, null);
        this.limitLinePath = new Path();
        this.radarChart = radarChart;
    }

    /**
     * Derives an interval from range / labelCount, raises it to the granularity when granularity
     * is enabled, and widens it when its leading digit is above 5. It then fills l either by even
     * division or by stepping through multiples of that interval.
     */
    @Override // unnamed.YAxisRendererBase
    public void computeAxisValues(float f, float f2) {
        int labelCount = this.axisBase.getLabelCount();
        double range = Math.abs(f2 - f);
        if (labelCount == 0 || range <= 0.0d || Double.isInfinite(range)) {
            AxisBase axis = this.axisBase;
            axis.l = new float[0];
            axis.m = new float[0];
            axis.n = 0;
            return;
        }
        double interval = ChartUtils.roundToNiceNumber(range / labelCount);
        if (this.axisBase.isGranularityEnabled() && interval < this.axisBase.getGranularity()) {
            interval = this.axisBase.getGranularity();
        }
        // The (int) cast truncates the log toward zero, so an interval of 0.5 uses 10^0. If the
        // rounded magnitude is 10 and the interval is 70, the digit 7 exceeds 5 and the interval
        // becomes floor(100) = 100.
        double intervalMagnitude = ChartUtils.roundToNiceNumber(Math.pow(10.0d, (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            interval = Math.floor(intervalMagnitude * 10.0d);
        }
        boolean centeringEnabled = this.axisBase.isCenterAxisLabelsEnabled();
        // When R() is true, exactly labelCount values are spaced evenly from f by range /
        // (labelCount - 1); for example f = 0, range 100 and 5 labels give 0, 25, 50, 75, 100. The
        // interval is then used only for o below.
        if (this.axisBase.R()) {
            float step = (float) range / (labelCount - 1);
            AxisBase axis = this.axisBase;
            axis.n = labelCount;
            // The array is replaced only when it is too short, so it can be longer than n, and
            // anything reading it must stop at n.
            if (axis.l.length < labelCount) {
                axis.l = new float[labelCount];
            }
            for (int i2 = 0; i2 < labelCount; i2++) {
                this.axisBase.l[i2] = f;
                f += step;
            }
        } else {
            double first;
            if (interval == 0.0d) {
                first = 0.0d;
            } else {
                // The first value is the lowest multiple of interval at or above f; for example f
                // = 3 with interval 10 gives 10. Centering then moves it one step lower.
                first = Math.ceil(f / interval) * interval;
            }
            if (centeringEnabled) {
                first -= interval;
            }
            double last;
            if (interval == 0.0d) {
                last = 0.0d;
            } else {
                last = ChartUtils.roundToStep(Math.floor((double) f2 / interval) * interval);
            }
            // centered labels need one extra slot
            int count = centeringEnabled ? 1 : 0;
            // Counts the multiples from first to last. For example, first 0, last 100 and interval
            // 20 give a count of 6, so labelCount becomes 7 and the loop below writes 0, 20, ...,
            // 120.
            if (interval != 0.0d) {
                double d = first;
                while (d <= last) {
                    count++;
                    d += interval;
                }
            }
            labelCount = count + 1;
            AxisBase axis = this.axisBase;
            axis.n = labelCount;
            if (axis.l.length < labelCount) {
                axis.l = new float[labelCount];
            }
            for (int i4 = 0; i4 < labelCount; i4++) {
                // normalizes -0.0 to 0.0
                if (first == 0.0d) {
                    first = 0.0d;
                }
                this.axisBase.l[i4] = (float) first;
                first += interval;
            }
        }
        // o gets ceil(-log10(interval)) for intervals below 1, so 0.25 gives 1 and 0.05 gives 2;
        // intervals of 1 or more give 0.
        if (interval < 1.0d) {
            this.axisBase.o = (int) Math.ceil(-Math.log10(interval));
        } else {
            this.axisBase.o = 0;
        }
        // Each m value is the matching l value shifted by half the gap between the first two
        // values, so 0, 20, 40 becomes 10, 30, 50. Reading entries[1] requires at least two
        // values.
        if (centeringEnabled) {
            AxisBase axis = this.axisBase;
            if (axis.m.length < labelCount) {
                axis.m = new float[labelCount];
            }
            float[] entries = axis.l;
            float offset = (entries[1] - entries[0]) / 2.0f;
            for (int i5 = 0; i5 < labelCount; i5++) {
                AxisBase centeredAxis = this.axisBase;
                centeredAxis.m[i5] = centeredAxis.l[i5] + offset;
            }
        }
        AxisBase axis = this.axisBase;
        float[] entries = axis.l;
        float min = entries[0];
        axis.H = min;
        float max = entries[labelCount - 1];
        axis.G = max;
        axis.I = Math.abs(max - min);
    }

    /**
     * Each label sits on the spoke at the chart's rotation angle, at a distance of (value - H) *
     * factor from the center, with its text starting 10 px to the right of that point.
     */
    @Override // unnamed.YAxisRendererBase
    public void drawLabels(Canvas canvas) {
        if (this.yAxis.isEnabled() && this.yAxis.isDrawLabelsEnabled()) {
            this.axisLabelPaint.setTypeface(this.yAxis.getTypeface());
            this.axisLabelPaint.setTextSize(this.yAxis.getTextSize());
            this.axisLabelPaint.setColor(this.yAxis.getTextColor());
            MutablePoint centerOffsets = this.radarChart.getCenterOffsets();
            MutablePoint point = MutablePoint.getInstance(0.0f, 0.0f);
            float factor = this.radarChart.getFactor();
            // Index 0 is skipped unless F0() is true, and index n - 1 is skipped unless G0() is
            // true; with n = 5 and both false, labels 1 to 3 are drawn.
            int i = !this.yAxis.F0() ? 1 : 0;
            int end = this.yAxis.G0() ? this.yAxis.n : this.yAxis.n - 1;
            while (i < end) {
                ChartUtils.getPosition(centerOffsets, (this.yAxis.l[i] - this.yAxis.H) * factor, this.radarChart.getRotationAngle(), point);
                canvas.drawText(this.yAxis.getFormattedLabel(i), point.x + 10.0f, point.y, this.axisLabelPaint);
                i++;
            }
            // The points are fetched inside this branch, so they are returned only when labels
            // were drawn.
            MutablePoint.recycle(centerOffsets);
            MutablePoint.recycle(point);
        }
    }

    /**
     * Each enabled limit line becomes a closed polygon with one vertex per step up to
     * getData().w().g1(), at radius (r() - chart y minimum) * factor; disabled lines are skipped
     * and leave the paint untouched.
     */
    @Override // unnamed.YAxisRendererBase
    public void drawLimitLines(Canvas canvas) {
        List<LimitLine> limitLines = this.yAxis.getLimitLines();
        if (limitLines == null) {
            return;
        }
        float sliceAngle = this.radarChart.getSliceAngle();
        float factor = this.radarChart.getFactor();
        MutablePoint centerOffsets = this.radarChart.getCenterOffsets();
        MutablePoint point = MutablePoint.getInstance(0.0f, 0.0f);
        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine limitLine = limitLines.get(i);
            if (limitLine.isEnabled()) {
                this.renderPaint.setColor(limitLine.getLineColor());
                this.renderPaint.setPathEffect(limitLine.getDashPathEffect());
                this.renderPaint.setStrokeWidth(limitLine.getLineWidth());
                // The radius is measured from the chart's y minimum, so a limit equal to that
                // minimum collapses to the center point.
                float limitValue = (limitLine.r() - this.radarChart.getYChartMin()) * factor;
                Path path = this.limitLinePath;
                path.reset();
                // Vertex i2 lies at angle i2 * sliceAngle plus the rotation; the first vertex
                // starts the path and close() joins the last one back to it.
                for (int i2 = 0; i2 < this.radarChart.getData().w().g1(); i2++) {
                    ChartUtils.getPosition(centerOffsets, limitValue, (i2 * sliceAngle) + this.radarChart.getRotationAngle(), point);
                    if (i2 == 0) {
                        path.moveTo(point.x, point.y);
                    } else {
                        path.lineTo(point.x, point.y);
                    }
                }
                path.close();
                canvas.drawPath(path, this.renderPaint);
            }
        }
        MutablePoint.recycle(centerOffsets);
        MutablePoint.recycle(point);
    }
}
