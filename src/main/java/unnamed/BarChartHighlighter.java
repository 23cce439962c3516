/*
 * Refines touch highlights for bar data. The base highlighter picks a point, and for a stacked
 * data set the pick is narrowed to the stack segment under the touch's y value. Distance is
 * measured on x alone, so the bar nearest by horizontal position wins whatever its height.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

/**
 *        desc:柱状图数据选中量过滤
 */
public class BarChartHighlighter extends TouchHighlighter<BarChartProvider> {

    public BarChartHighlighter(BarChartProvider chart) {
        super(chart);
    }

    @Override
    public Point2D getHighlight(float x, float y) {
        Point2D high = super.getHighlight(x, y);
        if (high == null)
            return null;

        // get the touch point
        PointD pos = getValuesForTouch(x, y);

        // create the highlight object
        int dataSetIndex = high.getDataSetIndex();
        BarSeries dataSet =  chart.getBarData().getDataSetByIndex(dataSetIndex);

        if (dataSet.isStacked()) {
            return buildHighlight(high, dataSet, (float) pos.x, (float) pos.y);
        } else {
            PointD.recycleInstance(pos);
            return high;
        }
    }

    @Override
    public BarChartData getData() {
        return  chart.getBarData();
    }

    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }

    /**
     * Returns the index of the first range that contains yValue. If no range does, it returns the
     * last index when yValue lies above the last range's top, and 0 otherwise. For example, with
     * ranges [0,5] and [5,9], a y of 12 gives 1 and a y of -3 gives 0. Null or empty input gives
     * 0.
     */
    public int findBarIndex(ValueRange[] vals, float yValue){
        if (vals == null || vals.length==0){
            return 0;
        }
        int index = 0;
        for(ValueRange d : vals){
            if (d.contains(yValue)){
                return index;
            }
            index++;
        }
        index = Math.max(vals.length - 1, 0);
        if (yValue > vals[index].to){
            return index;
        }
        return 0;
    }

    public Point2D buildHighlight(Point2D high, BarSeries set, float xVal, float yVal){

        BarEntry e = set.getEntryForXValue(xVal,yVal);
        if (e == null) {
            return null;
        }
        // When C() is null the base highlight is kept as it is.
        if (e.C() == null) {
            return high;
        }

        ValueRange[] ranges = e.z();
        if (ranges.length > 0) {
            int stackIndex = findBarIndex(ranges, yVal);
            // The highlight is placed at the pixel position of the chosen segment's top (its to
            // value), at the base highlight's x.
            PointD containingStackPosition = chart.getTransformer(set.getAxisDependency()).getPixelForValues(high.getX(),  ranges[stackIndex].to);
            Point2D ret = new Point2D(e.k(), e.e(), (float) containingStackPosition.x, (float) containingStackPosition.y, high.getDataSetIndex(), stackIndex, high.getAxis());
            PointD.recycleInstance(containingStackPosition);
            return ret;
        }

        return null;
    }
}
