/*
 * Draws the x-axis labels of a radar chart around its outer rim and draws no limit lines. Each
 * label's position is worked out from the chart's centre, slice angle, scale factor, y range and
 * rotation, so the renderer keeps the chart itself for that geometry.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;

public class RadarXAxisRenderer extends XAxisRenderer {
    /**
     * Source of the slice angle, factor, centre offsets, y range, rotation and data used for
     * placement.
     */
    public RadarChart radarChart;

    public RadarXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, RadarChart chart) {
        super(viewPortHandler, xAxis, null);
        this.radarChart = chart;
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {
        String str;
        // Nothing is drawn unless both h.f() and h.P() return true.
        if (h.f()) {
            if (h.P()) {
                float labelRotationAngle = h.v0();
                MPPointF labelAnchor = MPPointF.c(0.5f, 0.25f);
                this.e.setTypeface(h.c());
                this.e.setTextSize(h.b());
                this.e.setColor(h.a());
                float sliceAngle = this.radarChart.getSliceAngle();
                float factor = this.radarChart.getFactor();
                MPPointF centerOffsets = this.radarChart.getCenterOffsets();
                MPPointF labelPosition = MPPointF.c(0.0f, 0.0f);
                for (int i = 0; i < this.radarChart.getData().w().g1(); i++) {
                    // The angle is i times sliceAngle plus the chart's rotation, taken modulo 360.
                    // For example, with sliceAngle 72 and rotation 270, label 2 sits at (144 +
                    // 270) % 360 = 54. The radius is factor times yRange plus h.L / 2.
                    str = h.H().getAxisLabel((float) i, h);
                    // label angle around the chart, wrapped to a full circle
                    ChartUtils.getPosition(centerOffsets, (factor * this.radarChart.getYRange()) + (h.L / 2.0f), ((((float) i) * sliceAngle) + this.radarChart.getRotationAngle()) % 360.0f, labelPosition);
                    // The y value is reduced by h.M / 2, and because screen y grows downward this
                    // moves the text up.
                    m(canvas, str, labelPosition.c, labelPosition.d - (h.M / 2.0f), labelAnchor, labelRotationAngle);
                }
                MPPointF.h(centerOffsets);
                MPPointF.h(labelPosition);
                MPPointF.h(labelAnchor);
            }
        }
    }

    @Override
    public void renderLimitLines(Canvas canvas) {
    }
}
