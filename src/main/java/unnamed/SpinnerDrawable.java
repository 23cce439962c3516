/*
 * Draws a twelve-spoke loading wheel whose spokes fade from dim to opaque, and steps it round with
 * a repeating ValueAnimator. The animator's listener snaps the animated value to a multiple of 30
 * degrees, stores it in angle and invalidates, and draw rotates the canvas by angle before
 * painting. setAlpha scales every spoke's alpha rather than replacing it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends Drawable implements Animatable {

    public Paint paint;

    /**
     * Kept apart from paint's alpha because draw rewrites paint's alpha for each spoke.
     */
    private int hostAlpha = 255;

    public int angle = 0;

    public ValueAnimator animator;

    public Path wheelPath = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        canvas.save();
        canvas.rotate(angle, width / 2, height / 2);
        // Spoke thickness is a twentieth of the width, at least 1: width 100 gives w 5, a bar from
        // x 75 to 95 capped by circles of radius 5, so the outer edge touches x 100.
        int w = Math.max(1, width / 20);
        for (int i = 0; i < 12; i++) {
            wheelPath.reset();
            wheelPath.addCircle(width - w, height / 2, w, Path.Direction.CW);
            wheelPath.addRect(width - w * 5, height / 2 - w, width - w,
                    height / 2 + w, Path.Direction.CW);
            wheelPath.addCircle(width - w * 5, height / 2, w, Path.Direction.CW);
            // Alpha rises by 17 per spoke, from 85 at i 0 to 255 at i 10, capped so i 11 stays
            // 255, then scaled by hostAlpha; each spoke is drawn after a further 30-degree turn.
            paint.setAlpha(Math.min(255, (i + 5) * 17) * hostAlpha / 255);
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(wheelPath, paint);
        }
        canvas.restore();
    }

    public SpinnerDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
        initAnimator();
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public final void initAnimator() {
        animator = ValueAnimator.ofInt(30, 3600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Integer division snaps to whole spokes: 47 becomes 30 and 89 becomes 60, so the
                // wheel jumps spoke by spoke.
                angle = 30 * (value / 30);
                invalidateSelf();
            }
        });
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void setAlpha(int alpha) {
        hostAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
