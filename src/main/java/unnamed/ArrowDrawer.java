/*
 * Strokes an open arrowhead 1 dp thick: two lines run from an apex above (posX, posY) down to
 * either side. With shape size 10, the apex is 10 px up and the ends are 10 px left and right.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ArrowDrawer implements ShapeRenderer {
    @Override
    public void draw(Canvas c, MarkerStyle style, ViewPortHandler viewPortHandler, float posX, float posY, Paint paint) {
        float size = style.getShapeSize() / 2.0f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ChartUtils.convertDpToPixel(1f));
        c.drawLine(posX, posY - 2 * size, posX + 2 * size, posY, paint);
        c.drawLine(posX, posY - 2 * size, posX - 2 * size, posY, paint);
    }
}
