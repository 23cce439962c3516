/*
 * Keeps a radius array and colours that are set through setters, then draws one rounded path on
 * the shape's bounds twice, first filled and then stroked.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * A rectangle with its own radius at each corner (top-left, top-right, bottom-right,
 * bottom-left), filled, then outlined with a line of the given width inside its bounds.
 */
public class RadiusBorderShape extends Shape {
    private final float[] radii = new float[8];
    private int fillColor;
    private int lineColor;
    private float lineWidth;

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRadii(float[] corners) {
        for (int i = 0; i < 4; i++) {
            // Path.addRoundRect takes an x and a y radius for each corner, so each input radius
            // fills both, and corners {8, 8, 0, 0} round only the top two.
            radii[2 * i] = radii[2 * i + 1] = corners[i];
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // A stroke is centred on its path, so an inset of half the line width keeps it inside the
        // bounds: a 4 px line is drawn on a rectangle 2 px in from each edge.
        float inset = lineWidth / 2;
        Path path = new Path();
        path.addRoundRect(new RectF(inset, inset, getWidth() - inset, getHeight() - inset), radii, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(path, paint);
        // Zero width skips the outline, because Paint draws a stroke width of 0 as a hairline.
        if (lineWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineWidth);
            paint.setColor(lineColor);
            canvas.drawPath(path, paint);
        }
    }
}
