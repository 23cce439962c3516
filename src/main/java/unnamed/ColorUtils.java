package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

public class ColorUtils {

    /**
     * Determine if the color is light.
     *
     * @param color pixel color
     * @return true is the color is light, false otherwise
     */
    public static boolean isColorLight(@ColorInt int color) {
        int red = Color.red(color);
        int blue = Color.blue(color);
        int green = Color.green(color);
        // Mostly transparent colors count as light
        if (Color.alpha(color) < 20 * 255 / 100) {
            return true;
        }
        double luminance = 0.299 * red + 0.587 * green + 0.114 * blue;

        // 256 * 3 / 4 is 192, so luminance of 192 or more counts as light.
        return luminance >= 256 * 3 / 4;
    }

    /**
     * Scales the brightness (HSV value) of {@code startColor} by {@code alphaFactor}
     *
     * @param startColor  pixel color to adjust
     * @param alphaFactor The factor to scale the brightness by
     * @return The start color with a modified brightness
     */
    public static int adjustBrightness(@ColorInt int startColor,
                                       @FloatRange(from = 0.0, to = 2.0) float alphaFactor) {
        // A factor of 1 returns the input untouched, alpha included.
        if (alphaFactor == 1.0f) {
            return startColor;
        }

        final float[] array = new float[3];
        Color.colorToHSV(startColor, array);
        array[2] = array[2] * alphaFactor;
        // The three-element HSV overload always yields an opaque color, so the input alpha is
        // dropped.
        return Color.HSVToColor(array);
    }
}
