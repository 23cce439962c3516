/*
 * ShapeDrawable that, when inflated from XML, draws a RadiusBorderShape with a fill color, a
 * border line and four separate corner radii. inflate first reads the fill color from the root
 * element's attributes, then hands over to ShapeDrawable.inflate, which calls inflateTag for each
 * child element. A child named RadiusBorderShape supplies the line and radius attributes and
 * receives the stored fill color, so the fill must be read before the children are parsed.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.framework.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RadiusBorderDrawable extends ShapeDrawable {
    public final String shapeTag = "RadiusBorderShape";
    public RadiusBorderShape radiusShape;
    public int fillColor;

    @NonNull
    public static TypedArray obtainAttributes(@NonNull Resources res, @Nullable Resources.Theme theme,
                                              @NonNull AttributeSet set, @NonNull int[] attrs) {
        // Without a theme, attributes are resolved from the attribute set alone. With a theme, its
        // attributes are applied too, with no default style.
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    @Override
    public void inflate(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        TypedArray a = obtainAttributes(res, theme, attrs, R.styleable.RadiusRectDrawable);
        if (a == null) {
            return;
        }
        // Transparent when the attribute is absent; the array is recycled right after this single
        // read.
        fillColor = a.getColor(R.styleable.RadiusRectDrawable_backgroundColor, Color.TRANSPARENT);
        a.recycle();

        super.inflate(res, parser, attrs, theme);
    }

    @Override
    public boolean inflateTag(String name, Resources res, XmlPullParser parser, AttributeSet attrs) {
        if (shapeTag.equals(name)) {
            TypedArray a = res.obtainAttributes(attrs, R.styleable.RadiusRectDrawable);

            int lineColor = a.getColor(R.styleable.RadiusRectDrawable_lineColor, Color.TRANSPARENT);
            // Read as a plain float, not a dimension, so the value is not scaled by screen
            // density.
            float lineWidth = a.getFloat(R.styleable.RadiusRectDrawable_line_width, 0);
            // Pixel sizes come back as ints and are widened to float; a missing corner attribute
            // gives 0, a square corner.
            float radiusLeftTop = a.getDimensionPixelSize(R.styleable.RadiusRectDrawable_leftTop_radius, 0);
            float radiusLeftBottom = a.getDimensionPixelSize(R.styleable.RadiusRectDrawable_leftBottom_radius, 0);
            float radiusRightTop = a.getDimensionPixelSize(R.styleable.RadiusRectDrawable_rightTop_radius, 0);
            float radiusRightBottom = a.getDimensionPixelSize(R.styleable.RadiusRectDrawable_rightBottom_radius, 0);

            if (radiusShape == null) {
                radiusShape = new RadiusBorderShape();
            }
            radiusShape.setLineColor(lineColor);
            radiusShape.setLineWidth(lineWidth);
            // Order is top-left, top-right, bottom-right, bottom-left, going clockwise from the
            // top-left corner.
            radiusShape.setRadii(new float[]{radiusLeftTop, radiusRightTop, radiusRightBottom, radiusLeftBottom});
            radiusShape.setFillColor(fillColor);

            // A later inflate reuses the existing shape, and it is only installed when it is not
            // yet the drawable's shape.
            if (radiusShape != getShape()) {
                setShape(radiusShape);
            }
            a.recycle();
            return true;
        }
        // Any other child tag falls back to ShapeDrawable's own handling.
        return super.inflateTag(name, res, parser, attrs);
    }

}
