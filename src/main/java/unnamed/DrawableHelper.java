/*
 * Builds a two-layer progress drawable from color strings written with a "0x" prefix, putting the
 * given drawable under a horizontally clipped gradient and tagging the layers with the platform
 * background and progress ids.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

public class DrawableHelper {
    /**
     * Only the "0x" prefix changes, so "0xFF336699" becomes "#FF336699", the form Color.parseColor
     * accepts.
     */
    public static String toHashColor(String hex) {
        return hex.replace("0x", "#");
    }

    public static int parseHexInt(String hex) {
        // Parsed as a long and narrowed. Eight digits with the top bit set, such as
        // "0xFF000000", give the matching negative int.
        return (int) Long.parseLong(hex.replace("0x", ""), 16);
    }

    public static LayerDrawable createGradientProgress(Drawable defaultDrawable, String startColor, String endColor) {
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.BL_TR,
                new int[]{parseHexInt(startColor)}
        );
        gradient.setShape(GradientDrawable.RECTANGLE);
        gradient.setGradientRadius(0f);
        gradient.setColor(Color.parseColor(toHashColor(endColor)));

        // Clipping from the left edge makes the visible width follow the drawable level, from
        // nothing at 0 to full width at 10000.
        ClipDrawable progress = new ClipDrawable(
                gradient,
                Gravity.LEFT,
                ClipDrawable.HORIZONTAL
        );

        Drawable[] layers = new Drawable[]{defaultDrawable, progress};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // Ids are set by layer index: index 0 is the given background and index 1 the clipped
        // gradient.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        return layerDrawable;
    }
}
