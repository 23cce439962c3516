/*
 * Maps a touch on a radar chart to one entry. getHighlightsForIndex builds a Highlight with a
 * screen position for each data set at one x-index, and getClosestHighlight keeps the one whose
 * value lies nearest to the touch's distance from the center.
 */
package unnamed;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarHighlighter extends PieRadarHighlighter<RadarChart> {

    public RadarHighlighter(RadarChart chart) {
        super(chart);
    }

    @Override
    public Highlight getClosestHighlight(int index, float x, float y) {
        // The list is the shared mHighlightBuffer, cleared on every call.
        List<Highlight> values = getHighlightsForIndex(index);

        // Pixel distance divided by the chart factor gives value units; for example, 120 px with
        // factor 2 gives 60, which is matched against each entry's y.
        float touchDistance = mChart.distanceToCenter(x, y) /
                mChart.getFactor();

        float min = Float.MAX_VALUE;
        Highlight h = null;
        for (int i = 0; i < values.size(); i++) {

            Highlight hNative = values.get(i);

            float dif = Math.abs(hNative.getY() - touchDistance);

            // Strict '<' keeps the first of equal matches; with no data sets the result is null.
            if (dif < min) {
                min = dif;
                h = hNative;
            }
        }

        return h;
    }

    public List<Highlight> getHighlightsForIndex(int xIndex) {
        mHighlightBuffer.clear();

        RadarData radarData = mChart.getData();

        float phaseX = mChart.getAnimator().getPhaseX();
        float phaseY = mChart.getAnimator().getPhaseY();

        float sliceangle = mChart.getSliceAngle();
        float factor = mChart.getFactor();

        MPPointF pOut = MPPointF.getInstance(0f, 0f);
        for (int i = 0; i < radarData.getDataSetCount(); i++) {

            IRadarDataSet set = radarData.getDataSetByIndex(i);

            RadarEntry2 e = set.getEntryForIndex(xIndex);

            // Radius is the value above the chart minimum times factor and phaseY; angle is index
            // times slice angle times phaseX, plus the rotation.
            float y = (e.getY() - mChart.getYChartMin());

            ChartUtils.getPosition(mChart.getCenterOffsets(),
                    y * factor * phaseY,
                    xIndex * sliceangle * phaseX + mChart.getRotationAngle(), pOut);

            Highlight high =
                    new Highlight(xIndex, e.getY(), pOut.x, pOut.y, i, set.getAxisDependency());
            mHighlightBuffer.add(high);
        }

        return mHighlightBuffer;
    }
}
