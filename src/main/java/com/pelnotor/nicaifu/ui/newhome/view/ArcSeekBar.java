package com.pelnotor.nicaifu.ui.newhome.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelnotor.nicaifu.R;

/**
 * A gauge arc: the track (arcNormalColor) runs arcSweepAngle degrees from arcStartAngle, and the
 * part for progress / max is drawn over it in arcProgressColor.
 */
public class ArcSeekBar extends View {
    public int max;
    public int progress;
    public float startAngle;
    public float sweepAngle;
    public final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcSeekBar);
        // The default stroke is 8dp converted to pixels by the screen density.
        float stroke = a.getDimension(R.styleable.ArcSeekBar_arcStrokeWidth, 8 * getResources().getDisplayMetrics().density);
        max = a.getInt(R.styleable.ArcSeekBar_arcMax, 100);
        progress = a.getInt(R.styleable.ArcSeekBar_arcProgress, 0);
        // Canvas angles run clockwise from three o'clock, so the defaults start at the lower left
        // and sweep 270 degrees to the lower right, leaving a 90-degree gap at the bottom.
        startAngle = a.getFloat(R.styleable.ArcSeekBar_arcStartAngle, 135);
        sweepAngle = a.getFloat(R.styleable.ArcSeekBar_arcSweepAngle, 270);
        normalPaint.setColor(a.getColor(R.styleable.ArcSeekBar_arcNormalColor, Color.LTGRAY));
        progressPaint.setColor(a.getColor(R.styleable.ArcSeekBar_arcProgressColor, Color.RED));
        a.recycle();
        // Both paints share the stroke width and round caps, so the progress arc lies exactly over
        // the track.
        for (Paint paint : new Paint[]{normalPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    public int getProgress() {
        return progress;
    }

    /** Clamped to 0..max. */
    public void setProgress(int progress) {
        // With max 100, 150 becomes 100 and -5 becomes 0; invalidate redraws the arc at once.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setMax(int max) {
        // A max below 1 becomes 1, which keeps onDraw from dividing by zero, and the current
        // progress is clamped again to the new range.
        this.max = Math.max(1, max);
        setProgress(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke so the thick arc is not cut off at the view's edges.
        float half = normalPaint.getStrokeWidth() / 2;
        // The arc fits the largest square inside the padding, anchored at the top-left, so a wide
        // view leaves empty space on the right.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        arcRect.set(getPaddingLeft() + half, getPaddingTop() + half, getPaddingLeft() + size - half, getPaddingTop() + size - half);
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, normalPaint);
        // The progress sweep scales with progress / max, for example 270 × 40 / 100 = 108 degrees.
        canvas.drawArc(arcRect, startAngle, sweepAngle * progress / max, false, progressPaint);
    }
}
