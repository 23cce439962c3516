/*
 * Bubble chart data set that tracks the largest value returned by o() over its entries, together
 * with the highlight state and width. The constructor and addEntry update that maximum, and copy
 * rebuilds a set through the constructor so the maximum is recomputed.
 */
package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

public class BubbleDataSet extends BaseDataSet<BubbleEntry> implements BubbleDataSetInterface {

    /**
     * Raised in the constructor and in addEntry and never lowered. copyTo does not set it.
     */
    public float maxSize = 0;

    public boolean highlightEnabled = true;
    public float shapeSize = 2.5f;

    public BubbleDataSet(List<BubbleEntry> yVals, String label) {
        super(yVals, label);
        // maxSize starts at 0, so an empty list leaves it at 0 and negative values never raise it.
        // For values 1.5, 4 and 2 it ends at 4.
        for (int i = 0; i < values.size(); i++) {
            float size = values.get(i).o();
            if (size > maxSize)
                maxSize = size;
        }
    }

    @Override
    public void setHighlightWidth(float width) {
        // Stored in pixels; getHighlightWidth returns the converted value, not the dp argument.
        shapeSize = ChartUtils.convertDpToPixel(width);
    }

    @Override
    public DataSet<BubbleEntry> copy() {
        List<BubbleEntry> yVals = new ArrayList<BubbleEntry>();
        for (int i = 0; i < values.size(); i++) {
            // The new set is built from what i() returns for each entry, never from the original
            // list itself.
            yVals.add(values.get(i).i());
        }
        BubbleDataSet bubbleDataSet = new BubbleDataSet(yVals, getLabel());
        // copyTo transfers only the highlight flag and width. maxSize comes from the new
        // constructor's scan.
        copyTo(bubbleDataSet);
        return bubbleDataSet;
    }

    public void copyTo(BubbleDataSet bubbleDataSet) {
        bubbleDataSet.shapeSize = shapeSize;
        bubbleDataSet.highlightEnabled = highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlighted() {
        return highlightEnabled;
    }

    @Override
    public float getHighlightWidth() {
        return shapeSize;
    }

    @Override
    public float getBubbleSize() {
        return maxSize;
    }

    @Override
    public void addEntry(BubbleEntry e) {
        super.addEntry(e);

        float size = e.o();

        if (size > maxSize)
            maxSize = size;
    }

}
