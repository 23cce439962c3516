/*
 * Builds a padded TextView and, on show, adds it across the top of the content layer found from
 * the given view's root, then removes it after a fixed delay. The setters only style the bar, so
 * they belong before show.
 */
package com.pelnotor.nicaifu.framework.snackbar;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A message bar shown at the top of the screen for a while (duration -1 short, 0 long, as the
 * platform's snackbar counts it).
 */
public class TSnackBar {
    private final ViewGroup parent;
    private final TextView bar;
    private final int duration;

    private TSnackBar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        bar = new TextView(parent.getContext());
        bar.setText(text);
        bar.setPadding(32, 24, 32, 24);
        bar.setGravity(Gravity.CENTER_VERTICAL);
    }

    public static TSnackBar make(View view, CharSequence text, int duration) {
        return new TSnackBar((ViewGroup) view.getRootView().findViewById(android.R.id.content), text, duration);
    }

    public TSnackBar setBackgroundColor(int color) {
        bar.setBackgroundColor(color);
        return this;
    }

    /** The icon left of the text, sizeDp wide and high. */
    public TSnackBar setIconLeft(int drawableRes, float sizeDp) {
        Drawable icon = bar.getResources().getDrawable(drawableRes);
        // Converts dp to pixels at the screen density, e.g. 20 dp at density 3 gives 60 px.
        // setBounds is needed because setCompoundDrawables draws the icon at its bounds.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, bar.getResources().getDisplayMetrics());
        icon.setBounds(0, 0, size, size);
        bar.setCompoundDrawables(icon, null, null, null);
        return this;
    }

    public void show() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Only -1 picks 1500 ms; 0 or any other value gives 2750 ms.
        bar.postDelayed(() -> parent.removeView(bar), duration == -1 ? 1500 : 2750);
    }
}
