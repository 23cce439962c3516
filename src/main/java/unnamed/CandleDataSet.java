/*
 * Candle data set that keeps its drawing settings in public fields: colors and paint styles for
 * rising and falling candles, shadow, and bar spacing. It exposes them through the
 * CandleDataSetContract getters and tracks the y range from each entry's high and low. Setters
 * write the fields directly, except setShadowWidth, which converts dp to pixels, and setBarSpace,
 * which clamps. copy builds a new set from copied entries and then transfers every setting through
 * copyTo.
 */
package unnamed;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

public class CandleDataSet extends BaseCandleDataSet<CandleEntry> implements CandleDataSetContract {
    /**
     * Holds whatever setShadowWidth stored, which is a pixel value converted from dp.
     */
    public float shadowWidth = 3f;
    public boolean showCandleBar = true;
    /**
     * Kept within 0 to 0.45 when set through setBarSpace.
     */
    public float barSpace = 0.1f;
    public boolean shadowEnabled = false;

    // 跌的样式
    public Paint.Style decreasingPaintStyle = Paint.Style.STROKE;
    // 涨的样式
    public Paint.Style increasingPaintStyle = Paint.Style.FILL;
    // 涨的颜色
    public int increasingColor = 0x112234;
    // 跌的颜色
    public int decreasingColor = 0x112234;
    // 阴影颜色
    public int shadowColor = 0x112234;
    // 中立颜色
    public int neutralColor = 0x112234;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    // 设置手影线宽度
    public void setShadowWidth(float shadowWidth) {
        this.shadowWidth = ChartUtils.convertDpToPixel(shadowWidth);
    }

    // 是否显示CandleBar
    public void setShowCandleBar(boolean showCandleBar) {
        this.showCandleBar = showCandleBar;
    }

    // 设置蜡烛间隔
    public void setBarSpace(float space) {
        // Clamps to [0, 0.45]: -0.2 becomes 0 and 0.6 becomes 0.45, while values in between pass
        // unchanged.
        if (space < 0)
            space = 0;
        if (space > 0.45f)
            space = 0.45f;

        barSpace = space;
    }

    // 设置阴影颜色
    public void setShadowColor(int color) {
        this.shadowColor = color;
    }

    //  设置涨的样式
    public void setIncreasingPaintStyle(Paint.Style paintStyle) {
        this.increasingPaintStyle = paintStyle;
    }

    // 设置跌的颜色
    public void setDecreasingColor(int color) {
        this.decreasingColor = color;
    }

    // 设置跌的样式
    public void setDecreasingPaintStyle(Paint.Style paintStyle) {
        this.decreasingPaintStyle = paintStyle;
    }

    // 设置涨的颜色
    public void setIncreasingColor(int color) {
        this.increasingColor = color;
    }

    // 设置中立颜色
    public void setNeutralColor(int color) {
        this.neutralColor = color;
    }

    // 设置是否显示阴影
    public void setShadowEnabled(boolean enabled) {
        this.shadowEnabled = enabled;
    }

    @Override
    public float getShadowWidth() {
        return shadowWidth;
    }

    @Override
    public boolean isShowCandleBar() {
        return showCandleBar;
    }

    @Override
    public float getBarSpace() {
        return barSpace;
    }

    @Override
    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    @Override
    public int getShadowColor() {
        return shadowColor;
    }

    @Override
    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    @Override
    public int getIncreasingColor() {
        return increasingColor;
    }

    @Override
    public int getDecreasingColor() {
        return decreasingColor;
    }

    @Override
    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    @Override
    public int getNeutralColor() {
        return neutralColor;
    }

    @Override
    public void calcMinMax(CandleEntry e) {
        // Both high and low are checked against both bounds, so the range stays correct even if an
        // entry's high is below its low.
        if (e.getHigh() < yMin)
            yMin = e.getHigh();

        if (e.getHigh() > yMax)
            yMax = e.getHigh();

        if (e.getLow() < yMin)
            yMin = e.getLow();

        if (e.getLow() > yMax)
            yMax = e.getLow();
    }

    @Override
    public void addEntryAndUpdateMinMax(CandleEntry e) {
        // Unlike calcMinMax, only the low can lower yMin and only the high can raise yMax;
        // updateBounds is then called with the same entry.
        if (e.getLow() < yMin) {
            yMin = e.getLow();
        }

        if (e.getHigh() > yMax) {
            yMax = e.getHigh();
        }
        updateBounds(e);
    }

    @Override
    public DataSet<CandleEntry> copy() {
        // Each entry is copied through its own copy(), so the new set does not share entry objects
        // with this one.
        List<CandleEntry> yVals = new ArrayList<CandleEntry>();
        for (int i = 0; i < entries.size(); i++) {
            yVals.add(entries.get(i).copy());
        }
        CandleDataSet copied = new CandleDataSet(yVals, getLabel());
        // The constructor only takes entries and label; all styling comes from copyTo afterward,
        // so a copy without this call would keep default settings.
        copyTo(copied);
        return copied;
    }

    // 把属性copy到目标
    public void copyTo(CandleDataSet candleDataSet) {
        // Base settings go through copyBaseTo first, then each candle-specific field; a field
        // added to this class must also be added to this list, or copies will lose it.
        super.copyBaseTo(candleDataSet);
        candleDataSet.shadowWidth = shadowWidth;
        candleDataSet.showCandleBar = showCandleBar;
        candleDataSet.barSpace = barSpace;
        candleDataSet.shadowEnabled = shadowEnabled;
        candleDataSet.highlightColor = highlightColor;
        candleDataSet.decreasingPaintStyle = decreasingPaintStyle;
        candleDataSet.increasingPaintStyle = increasingPaintStyle;
        candleDataSet.increasingColor = increasingColor;
        candleDataSet.decreasingColor = decreasingColor;
        candleDataSet.shadowColor = shadowColor;
        candleDataSet.neutralColor = neutralColor;
    }
}
