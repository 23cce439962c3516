/*
 * Draws bars laid out horizontally: prepareBarRect puts the value range into left and right and
 * the entry position into top and bottom. initBuffers creates one HorizontalBarBuffer per data
 * set. drawDataSet fills a set's buffer with the animation phases and converts it to pixels in
 * place. drawValues reads those same buffers, as drawDataSet last left them, to place each label
 * and icon beside its bar. Each bar takes four floats in a row, left, top, right and bottom, the
 * order passed to drawRect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChartRenderer extends BarRendererBase {

    /**
     * rect that is used for drawing the background
     */
    public RectF barRect = new RectF();

    /**
     * Left alignment is set once because drawValues computes each label's x as its left edge and
     * subtracts the text width itself when a label must end at a point.
     */
    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        valuePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void drawValue(Canvas c,  String valueText, float x, float y, int color) {
        // Only the colour changes per label; size and typeface come from applyValueTextStyle,
        // called once per data set.
        valuePaint.setColor(color);
        c.drawText(valueText, x, y, valuePaint);
    }

    @Override
    public void drawValues(Canvas c) {
        // if values are drawn
        if (isDrawingAllowed(chart)) {

            // This branch runs only when isDrawingAllowed passes, that is, when the entry count is
            // below the max visible count scaled by the vertical zoom.
            List<IBarDataSet> dataSets = chart.getBarData().getDataSets();

            // A 5 dp gap is kept between a bar's end and its label.
            final float valueOffsetPlus = ChartUtils.convertDpToPixel(5.0f);
            float posOffset = 0f;
            float negOffset = 0f;
            final boolean drawValueAboveBar = chart.isDrawValueAboveBarEnabled();

            for (int i = 0; i < chart.getBarData().getDataSetCount(); i++) {

                IBarDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet))
                    continue;

                final boolean isInverted = chart.isInverted(dataSet.getAxisDependency());

                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet);

                // Half the height of the sample text "10" is added to a vertical centre so the
                // label's baseline sits about halfway down the text.
                final float halfTextHeight = ChartUtils.calcTextHeight(valuePaint, "10") / 2;

                final ValueFormatter formatter = dataSet.getValueFormatter();

                final AbstractBuffer buffer = barBuffers[i];
                final float phaseY = animator.getPhaseY();

                // A pooled copy of the data set's icon offset, converted from dp to px; it goes
                // back to the pool at the end of each data-set pass.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = ChartUtils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = ChartUtils.convertDpToPixel(iconsOffset.y);

                if (!dataSet.isStacked()) {

                    // The bound scales the buffer length by phaseX, so only the animated fraction
                    // of bars gets labels; j steps four floats per bar, so j / 4 is the entry
                    // index.
                    for (int j = 0; j < buffer.buffer.length * this.animator.getPhaseX(); j += 4) {

                        float y = (buffer.buffer[j + 1] + buffer.buffer[j + 3]) / 2f;

                        // Failing the top bound ends labelling for this data set, while failing
                        // the x or bottom bound only skips this bar.
                        if (!this.viewPortHandler.isInBoundsTop(buffer.buffer[j + 1]))
                            break;

                        if (!this.viewPortHandler.isInBoundsX(buffer.buffer[j]))
                            continue;

                        if (!this.viewPortHandler.isInBoundsBottom(buffer.buffer[j + 1]))
                            continue;

                        BarEntry e = dataSet.getEntryForIndex(j / 4);
                        float val = e.getY();
                        String formattedValue = formatter.getBarLabel(e);

                        // calculate the correct offset depending on the draw position of the value
                        float valueTextWidth = ChartUtils.calcTextWidth(valuePaint, formattedValue);
                        // Example: text width 30 px with labels above the bar gives posOffset 5
                        // (the label starts 5 px past a positive bar's end) and negOffset -35 (the
                        // label ends 5 px before a negative bar's end); labels inside the bar swap
                        // the two.
                        posOffset = (drawValueAboveBar ? valueOffsetPlus : -(valueTextWidth + valueOffsetPlus));
                        negOffset = (drawValueAboveBar ? -(valueTextWidth + valueOffsetPlus) : valueOffsetPlus);

                        // On an inverted axis each offset is mirrored and shifted by the text
                        // width: posOffset 5 becomes -35 and negOffset -35 becomes 5 for a 30 px
                        // label.
                        if (isInverted) {
                            posOffset = -posOffset - valueTextWidth;
                            negOffset = -negOffset - valueTextWidth;
                        }

                        // 绘制水平方向 ！
                        if (dataSet.isDrawValuesEnabled()) {


                            // x is measured from the bar's right float (j + 2); val >= 0 picks
                            // posOffset, so a zero value counts as positive.
                            float val_x = buffer.buffer[j + 2] + (val >= 0 ? posOffset : negOffset);
                            float val_y = y + halfTextHeight;

                            drawValue(c, formattedValue, val_x, val_y, dataSet.getValueTextColor(j / 4));
                        }

                        if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = e.getIcon();

                            // The icon uses the label's x but the bar's vertical centre without
                            // halfTextHeight, then adds iconsOffset.
                            float px = buffer.buffer[j + 2] + (val >= 0 ? posOffset : negOffset);
                            float py = y;

                            px += iconsOffset.x;
                            py += iconsOffset.y;

                            ChartUtils.drawImage(c, icon, (int) px, (int) py, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        }
                    }

                } else {

                    // In a stacked set one entry can fill several four-float rects, so bufferIndex
                    // (floats) moves apart from index (entries): by 4 per stack value, or by 4 for
                    // an entry with no stack values.
                    final Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

                    int bufferIndex = 0;
                    int index = 0;

                    // Only the first entryCount * phaseX entries are labelled while the animation
                    // runs.
                    while (index < dataSet.getEntryCount() * animator.getPhaseX()) {

                        BarEntry e = dataSet.getEntryForIndex(index);

                        int color = dataSet.getValueTextColor(index);

                        final float[] vals = e.getYVals();

                        if (vals != null) {
                            // Only the even slots get values, one per stack segment's end; after
                            // pointValuesToPixel those even slots are read back as each label's
                            // pixel x.
                            final float[] transformed = new float[vals.length * 2];
                            float posY = 0f;
                            // Positive segments add up from 0 in posY; negative segments are
                            // placed at negY, which starts at the negated negative sum and moves
                            // by each value. Example: vals [3, 4] end at 3 and 7.
                            float negY = -e.getNegativeSum();

                            for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {

                                float value = vals[idx];
                                float y;

                                // Any other zero falls into the value >= 0 branch and sits at the
                                // current posY.
                                if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                                    // a zero value stays at zero while posY or negY is still 0
                                    y = value;
                                } else if (value >= 0.0f) {
                                    posY += value;
                                    y = posY;
                                } else {
                                    y = negY;
                                    negY -= value;
                                }

                                // Scaling by phaseY makes the labels follow the bars as they grow
                                // during animation.
                                transformed[k] = y * phaseY;
                            }

                            trans.pointValuesToPixel(transformed);

                            for (int k = 0; k < transformed.length; k += 2) {

                                final float val = vals[k / 2];
                                final String formattedValue = formatter.getBarStackedLabel(val, e);

                                final float valueTextWidth = ChartUtils.calcTextWidth(valuePaint, formattedValue);
                                posOffset = (drawValueAboveBar ? valueOffsetPlus : -(valueTextWidth + valueOffsetPlus));
                                negOffset = (drawValueAboveBar ? -(valueTextWidth + valueOffsetPlus) : valueOffsetPlus);

                                if (isInverted) {
                                    posOffset = -posOffset - valueTextWidth;
                                    negOffset = -negOffset - valueTextWidth;
                                }

                                // A zero segment counts as negative when no negative space remains
                                // (negY is 0) and positives have already stacked, so its label
                                // takes the negative-side offset.
                                final boolean isNegative = (val == 0.0f && negY == 0.0f && posY > 0.0f) || val < 0.0f;

                                float x = transformed[k] + (isNegative ? negOffset : posOffset);
                                // bufferIndex only advances after this inner loop, so every
                                // segment's label in a stack shares the vertical centre of the
                                // entry's first rect.
                                float y = (buffer.buffer[bufferIndex + 1] + buffer.buffer[bufferIndex + 3]) / 2f;

                                // Here break and continue act on this entry's segment loop only;
                                // the while loop still goes on to the next entry.
                                if (!this.viewPortHandler.isInBoundsTop(y))
                                    break;

                                if (!this.viewPortHandler.isInBoundsX(x))
                                    continue;

                                if (!this.viewPortHandler.isInBoundsBottom(y))
                                    continue;

                                if (dataSet.isDrawValuesEnabled()) {
                                    drawValue(c, formattedValue, x, y + halfTextHeight, color);
                                }

                                if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                    Drawable icon = e.getIcon();

                                    x += iconsOffset.x;
                                    y += iconsOffset.y;

                                    ChartUtils.drawImage(c, icon, (int) x, (int) y, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                }
                            }

                        } else {

                            // In this branch break leaves the whole while loop. The skip branches
                            // must advance bufferIndex and index themselves, because continue
                            // jumps past the shared increment at the loop's end.
                            if (!viewPortHandler.isInBoundsTop(buffer.buffer[bufferIndex + 1]))
                                break;

                            if (!this.viewPortHandler.isInBoundsX(buffer.buffer[bufferIndex])) {
                                bufferIndex += 4;
                                index++;
                                continue;
                            }

                            if (!viewPortHandler.isInBoundsBottom(buffer.buffer[bufferIndex + 1])) {
                                bufferIndex += 4;
                                index++;
                                continue;
                            }

                            String formattedValue = formatter.getBarLabel(e);
                            float valueTextWidth = ChartUtils.calcTextWidth(valuePaint, formattedValue);
                            posOffset = (drawValueAboveBar ? valueOffsetPlus : -(valueTextWidth + valueOffsetPlus));
                            negOffset = (drawValueAboveBar ? -(valueTextWidth + valueOffsetPlus) : valueOffsetPlus);

                            if (isInverted) {
                                posOffset = -posOffset - valueTextWidth;
                                negOffset = -negOffset - valueTextWidth;
                            }

                            if (dataSet.isDrawValuesEnabled()) {

                                float val_x = buffer.buffer[bufferIndex + 2] + (e.getY() >= 0 ? posOffset : negOffset);
                                // Unlike the non-stacked path, the label's y is the bar's top
                                // float plus halfTextHeight rather than its centre.
                                float val_y = buffer.buffer[bufferIndex + 1] + halfTextHeight;

                                drawValue(c, formattedValue, val_x, val_y, color);
                            }

                            if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                Drawable icon = e.getIcon();

                                float px = buffer.buffer[bufferIndex + 2];
                                float py = buffer.buffer[bufferIndex + 1];
                                px = px + (e.getY() >= 0 ? posOffset : negOffset) + iconsOffset.x;
                                py = py + iconsOffset.y;

                                ChartUtils.drawImage(c, icon, (int) px, (int) py, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }

                        // An entry with no stack values used one rect; a stacked entry used one
                        // rect per value.
                        if (vals == null) {
                            bufferIndex += 4;
                        } else {
                            bufferIndex += 4 * vals.length;
                        }
                        index++;
                    }
                }

                // The pooled offset point is returned after every data set, including sets skipped
                // only after it was taken.
                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    @Override
    public void initBuffers() {

        // One buffer per data set, with four floats per rect. Stacked sets multiply by stack size,
        // so 10 entries with stack size 3 give 120 floats.
        BarData barData = chart.getBarData();
        barBuffers = new HorizontalBarBuffer[barData.getDataSetCount()];

        for (int i = 0; i < barBuffers.length; i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            barBuffers[i] = new HorizontalBarBuffer(set.getEntryCount() * 4 * (set.isStacked() ? set.getStackSize() : 1),
                    barData.getDataSetCount(), set.isStacked());
        }
    }

    @Override
    public boolean isDrawingAllowed(ChartDataProvider chart) {
        // Compares the total entry count across all sets. Example: 100 entries, max visible 50 and
        // scaleY 2 give 100 < 100, which is false, so no labels are drawn until the user zooms in
        // further.
        return (float)chart.getData().getEntryCount() < chart.getMaxVisibleCount() * viewPortHandler.getScaleY();
    }

    @Override
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {

        final Transformer trans = this.chart.getTransformer(dataSet.getAxisDependency());

        barBorderPaint.setColor(dataSet.getBarBorderColor());
        // The stroke uses the width converted to pixels, while the check below uses the raw dp
        // value; both are zero or not together.
        barBorderPaint.setStrokeWidth(ChartUtils.convertDpToPixel(dataSet.getBarBorderWidth()));

        final boolean drawBorder = dataSet.getBarBorderWidth() > 0f;

        final float phaseX = animator.getPhaseX();
        final float phaseY = animator.getPhaseY();

        // draw the bar shadow before the bars
        if (chart.isDrawBarShadowEnabled()) {
            shadowPaint.setColor(dataSet.getBarShadowColor());

            // Half the bar width in value units; each shadow spans the entry position plus or
            // minus this amount vertically and the whole content width horizontally.
            final float barWidth = chart.getBarData().getBarWidth() / 2f;

            // Math.min keeps the ceiling within the entry count. Example: 7 entries at phaseX 0.5
            // give ceil(3.5) = 4 shadows.
            final int count = Math.min((int)Math.ceil((float)dataSet.getEntryCount() * phaseX), dataSet.getEntryCount());

            for (int i = 0; i < count; i++) {

                final BarEntry e = dataSet.getEntryForIndex(i);

                final float x = e.getX();

                // Only top and bottom are set before the transform; left and right are overwritten
                // with the content edges afterwards, so their stale values do not matter.
                barRect.top = x - barWidth;
                barRect.bottom = x + barWidth;

                trans.rectValueToPixel(barRect);

                // Shadows that fail the top bound are skipped; the first one that fails the bottom
                // bound ends the loop.
                if (!viewPortHandler.isInBoundsTop(barRect.bottom))
                    continue;

                if (!viewPortHandler.isInBoundsBottom(barRect.top))
                    break;

                barRect.left = viewPortHandler.contentLeft();
                barRect.right = viewPortHandler.contentRight();

                c.drawRect(barRect, shadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = barBuffers[index];
        // Phases, set index, inversion and bar width are set before feed so the rects it builds
        // reflect them; pointValuesToPixel then converts the buffer to pixels in place.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(chart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(this.chart.getBarData().getBarWidth());
        buffer.feed(dataSet);

        trans.pointValuesToPixel(buffer.buffer);

        // With one colour the paint is set once; otherwise each bar takes the colour at its bar
        // index j / 4.
        final boolean singleColor = dataSet.getColors().size() == 1;

        if (singleColor) {
            renderPaint.setColor(dataSet.getColor());
        }

        for (int j = 0; j < buffer.size(); j += 4) {

            // The top bound is tested on the bar's bottom float (j + 3) and the bottom bound on
            // its top float (j + 1), so a bar that is partly visible is still drawn; failing the
            // top test stops the loop.
            if (!viewPortHandler.isInBoundsTop(buffer.buffer[j + 3]))
                break;

            if (!viewPortHandler.isInBoundsBottom(buffer.buffer[j + 1]))
                continue;

            if (!singleColor) {
                // Set the color for the currently drawn value.
                renderPaint.setColor(dataSet.getColorAt(j / 4));
            }

            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                    buffer.buffer[j + 3], renderPaint);

            // The border is drawn over the fill, using the same rect.
            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], barBorderPaint);
            }
        }
    }

    @Override
    public void prepareBarRect(float x, float y1, float y2, float barWidthHalf, Transformer transformer) {
        // Horizontal layout: the value range y1..y2 becomes left and right, and x plus or minus
        // half the width becomes top and bottom, before scaling by phaseY.
        barHighlightRect.set(y1, x - barWidthHalf, y2, x + barWidthHalf);
        transformer.rectToPixelPhaseHorizontal(barHighlightRect, animator.getPhaseY());
    }

    @Override
    public void positionMarker(Point2D pos, RectF rect) {
        // Passes the highlighted rect's vertical centre and right edge to the marker position.
        pos.setDrawPosition(rect.centerY(), rect.right);
    }

}
