/*
 * Callback that draws one marker shape at an x, y position on a canvas, given the marker style,
 * chart viewport and paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface ShapeRenderer {
    void render(Canvas canvas, MarkerStyle marker, ChartViewport view, float x, float y, Paint paint);
}
