/*
 * Mutable style holder whose fields are all public. Only width, height and the start and end
 * indices also have getters, and these return the fields unchanged.
 */
package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class ItemStyle {
    public static final int UNSET = -1;

    public static final int NONE = 0;

    @ColorInt
    public int color;

    public StyleEntry background;

    @ColorInt
    public int[] colors = null;

    public int startIndex = 0;

    public int endIndex = 0;

    public int width;

    public int height;

    public int padding;

    public int marginStart;

    public int marginEnd;

    public final List<StyleEntry> items = new ArrayList<>();
    public boolean enabled;
    /**
     * index starts at -1, the same value as UNSET, while colors starts as null and both indices
     * start at 0.
     */
    public int index = -1;

    public int getHeight() {
        return height;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getWidth() {
        return width;
    }

}
