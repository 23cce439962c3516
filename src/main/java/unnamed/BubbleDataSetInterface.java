/*
 * Chart data set contract for bubble entries, exposing bubble size, highlight state and highlight
 * width.
 */
package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;

/**
 * Data set of bubble entries.
 */
public interface BubbleDataSetInterface extends ChartDataSet<BubbleEntry> {

    float getBubbleSize();

    boolean isHighlighted();

    float getHighlightWidth();

    void setHighlightWidth(float width);
}
