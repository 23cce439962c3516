/*
 * Paints a white rectangle over a blurred shadow for use as a view background. The
 * ShadowProperty's shadow offset is used both as the paint's blur radius and as the inset on every
 * side, so the blur has room inside the bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.pelnotor.nicaifu.framework.ui.widgets.shadowviewhelper.ShadowProperty;

/**
 * A view background: a white rectangle inset by the shadow size, casting a blurred shadow of the
 * given colour (grey for -1) moved by the given offset.
 */
public class ShadowDrawable extends Drawable {

    public final ShadowProperty property;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowDrawable(ShadowProperty property, int shadowColor, float offsetX, float offsetY) {
        this.property = property;
        paint.setColor(0xFFFFFFFF);
        // The blur radius is at least 1, even when the offset is 0. A colour of -1, which is also
        // opaque white, picks black at alpha 0x33 instead.
        paint.setShadowLayer(Math.max(1, property.getShadowOffset()), offsetX, offsetY,
                shadowColor == -1 ? 0x33000000 : shadowColor);
    }

    @Override
    public void draw(Canvas canvas) {
        int inset = property.getShadowOffset();
        // Example: bounds 0,0,100,50 with an offset of 8 draw the rectangle 8,8,92,42.
        canvas.drawRect(new RectF(getBounds().left + inset, getBounds().top + inset,
                getBounds().right - inset, getBounds().bottom - inset), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
