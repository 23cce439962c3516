package unnamed;

import android.graphics.RectF;
import android.view.View;

/** A view that a guide overlay leaves uncovered, in one of the HShape shapes. */
public class HighlightArea {
    public View view;
    public int shape;

    /** The view's bounds on the screen. */
    public RectF getRect() {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
