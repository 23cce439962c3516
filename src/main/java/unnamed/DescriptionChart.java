package unnamed;

import android.graphics.Paint;

/**
 * Class representing the (optional) description label of the chart.
 * 
 */
public class DescriptionChart extends ChartBase {

    public DescriptionChart() {
        textSize = ChartUtils.dpToPx(8f);
    }

    /** custom position for the description text */
    public MPPointF offset;

    /** the text for the description */
    public String descriptionText = "Description Label";

    /** the alignment of the description text */
    public Paint.Align descriptionAlign = Paint.Align.RIGHT;

    /** the custom position of the description text */
    public MPPointF getOffset() {
        return offset;
    }

    /**
     * Returns the description text.
     * @return the description
     */
    public String getDescriptionText() {
        return descriptionText;
    }

    /**
     * Returns the text alignment of the description
     * @return the textalign
     */
    public Paint.Align getDescriptionAlign() {
        return descriptionAlign;
    }

    /**
     * Sets a custom offset for the description text.
     *
     * @param x the x offset to be used
     * @param y the y offset to be used
     */
    public void setOffset(float x, float y) {
        MPPointF offset = this.offset;
        if (offset == null) {
            this.offset = MPPointF.getInstance(x, y);
        } else {
            offset.x = x;
            offset.y = y;
        }
    }

    /**
     * Sets a custom description text. Default
     * text is "Description Label".
     * @param text the text to use for the description
     */
    public void setDescriptionText(String text) {
        descriptionText = text;
    }

    /**
     * Sets the text alignment of the description text. Default RIGHT.
     * @param align the align to be used by the description
     */
    public void setDescriptionAlign(Paint.Align align) {
        descriptionAlign = align;
    }
}
