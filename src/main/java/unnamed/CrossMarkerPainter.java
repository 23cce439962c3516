/*
 * Draws an X marker centred on (posX, posY) as two diagonals across a square whose side is the
 * style's shape size. For example, size 10 puts each line end 5 units off-centre on both axes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CrossMarkerPainter implements ShapeRenderer {

    @Override
    public void draw(Canvas c, MarkerStyle style, p33 viewPort, float posX, float posY, Paint paint) {

        // 标记大小
        float markX = style.getShapeSize() / 2f;

        // These settings change the caller's Paint and remain in place after draw returns.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ChartUtils.dpToPx(1f));

        c.drawLine(posX - markX, posY - markX,
                posX + markX, posY + markX, paint);

        c.drawLine(posX + markX, posY - markX,
                posX - markX, posY + markX, paint);
    }
}
