/*
 * Built through its Builder; show lays an EasyGuideView over the activity's decor view, puts the
 * guide layout on it and reports onShown, and dismiss takes it down and reports onDismiss. The
 * mask consumes every touch. On a finger lift it reports each highlighted view under the point
 * and, when touch dismissal is on, closes. A non-null maskView is the only sign of being shown, so
 * a repeated show or dismiss does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelnotor.nicaifu.guide.view.EasyGuideView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-step guide over the whole activity: a dimmed mask (EasyGuideView) with holes over the
 * highlighted views and the guide's own layout on top.
 */
public class GuideOverlay {
    private final Activity activity;
    private final List<HighlightArea> highlights;
    private final View guideLayout;
    private final RelativeLayout.LayoutParams layoutParams;
    private final boolean touchDismiss;
    /**
     * Must be set before show for onShown to be heard, since show calls it right away.
     */
    private OnGuideListener listener;
    private EasyGuideView maskView;

    GuideOverlay(Builder builder) {
        activity = builder.activity;
        highlights = builder.highlights;
        guideLayout = builder.guideLayout;
        layoutParams = builder.layoutParams;
        touchDismiss = builder.touchDismiss;
    }

    public List<HighlightArea> getHighlightItems() {
        return highlights;
    }

    public void setOnGuideListener(OnGuideListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return maskView != null;
    }

    public void show() {
        // A finishing activity gets no overlay, and a second show is ignored instead of stacking
        // masks.
        if (maskView != null || activity.isFinishing()) {
            return;
        }
        maskView = new EasyGuideView(activity);
        maskView.setHightLightAreas(highlights);
        if (guideLayout != null) {
            maskView.addView(guideLayout, layoutParams);
        }
        maskView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (HighlightArea area : highlights) {
                    RectF rect = area.getRect();
                    // The tap is tested in raw screen coordinates against each area's rect. A
                    // point inside two overlapping rects calls the listener twice, once for each
                    // view.
                    if (rect.contains(event.getRawX(), event.getRawY()) && listener != null) {
                        listener.onHighlightClick(area.view);
                    }
                }
                if (touchDismiss) {
                    dismiss();
                }
            }
            // Returning true consumes every touch, so the views beneath get no taps while the
            // guide is up, even inside the holes.
            return true;
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(maskView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ((ViewGroup) maskView.getParent()).removeView(maskView);
        if (guideLayout != null) {
            // Taking the layout off the old mask lets it be added to a new mask if show is called
            // again, since a view that still has a parent cannot be added elsewhere.
            maskView.removeView(guideLayout);
        }
        maskView = null;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /** This guide has a single step, so the next one is none: the overlay goes. */
    public void next() {
        dismiss();
    }

    public static class Builder {
        private final Activity activity;
        private final List<HighlightArea> highlights = new ArrayList<>();
        private View guideLayout;
        private RelativeLayout.LayoutParams layoutParams;
        /**
         * By default, a tap anywhere on the overlay closes it.
         */
        private boolean touchDismiss = true;

        public Builder(Context activity) {
            // The cast throws ClassCastException unless the context is an Activity.
            this.activity = (Activity) activity;
        }

        /** The view is left uncovered in the given HShape shape. */
        public Builder addHighlight(View view, int shape) {
            HighlightArea area = new HighlightArea();
            area.view = view;
            area.shape = shape;
            highlights.add(area);
            return this;
        }

        /** The guide's layout, placed at (x, y) with the given size. */
        public Builder setGuideLayout(View view, int x, int y, RelativeLayout.LayoutParams params) {
            // The margins are written into the caller's params object itself, which the overlay
            // then uses for the layout.
            params.leftMargin = x;
            params.topMargin = y;
            guideLayout = view;
            layoutParams = params;
            return this;
        }

        /** Whether a tap anywhere on the overlay closes it. */
        public Builder setTouchDismiss(boolean touchDismiss) {
            this.touchDismiss = touchDismiss;
            return this;
        }

        public GuideOverlay build() {
            return new GuideOverlay(this);
        }
    }
}
