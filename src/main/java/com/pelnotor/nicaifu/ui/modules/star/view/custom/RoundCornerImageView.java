/*
 * An image view that clips its drawing to a rectangle with four independently sized rounded
 * corners. The radii are read once from XML attributes when the view is constructed, and onLayout
 * caches the view's size. onDraw builds the clip path from both of these on every draw. When the
 * view is too small for the radii, it draws without clipping.
 */
package com.pelnotor.nicaifu.ui.modules.star.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelnotor.nicaifu.R;

public class RoundCornerImageView extends AppCompatImageView {

    public int leftTopRadius;
    public int rightTopRadius;
    public int rightBottomRadius;
    public int leftBottomRadius;

    public float viewWidth;
    public float viewHeight;

    public final Path clipPath = new Path();

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // The shared radius is the fallback for every corner that has no size of its own.
        int radius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_round_corner_radius, 0);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_top_radius, 0);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_top_radius, 0);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_right_bottom_radius, 0);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundCornerImageView_left_bottom_radius, 0);

        // A corner left at 0, whether unset or set to 0 explicitly, takes the shared radius, so it
        // cannot be square while the shared radius is non-zero. For example, a shared radius of 16
        // with left_top set to 8 gives 8 at the top left and 16 at the other three corners.
        if (leftTopRadius == 0) {
            leftTopRadius = radius;
        }

        if (rightTopRadius == 0) {
            rightTopRadius = radius;
        }

        if (rightBottomRadius == 0) {
            rightBottomRadius = radius;
        }

        if (leftBottomRadius == 0) {
            leftBottomRadius = radius;
        }

        // The attributes are all read before the TypedArray is recycled. The radii live only in
        // the fields after this.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each side needs the larger of the two radii that touch it. These sums are compared with
        // the cached size.
        int addLeft = Math.max(leftTopRadius, leftBottomRadius);
        int addRight = Math.max(rightTopRadius, rightBottomRadius);
        int addTop = Math.max(leftTopRadius, rightTopRadius);
        int addBottom = Math.max(leftBottomRadius, rightBottomRadius);

        // For example, with a width of 30 and both left and right needs at 16, 30 < 32, so the
        // image is drawn unclipped. Before the first layout the size is 0: with all radii 0, the
        // height test 0 <= 0 holds, so drawing is unclipped there too.
        if (viewWidth < addLeft + addRight) {
            super.onDraw(canvas);
        } else if (viewHeight <= addTop + addBottom) {
            super.onDraw(canvas);
        } else {
            clipPath.reset();
            // The path runs clockwise from the end of the top-left corner. Each corner is a
            // quadratic curve whose control point is the rectangle's corner, so the corners
            // approximate circular arcs rather than trace them exactly.
            clipPath.moveTo(leftTopRadius, 0);
            clipPath.lineTo(viewWidth - rightTopRadius, 0);
            clipPath.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            clipPath.lineTo(viewWidth, viewHeight - rightBottomRadius);
            clipPath.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            clipPath.lineTo(leftBottomRadius, viewHeight);
            clipPath.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            clipPath.lineTo(0, leftTopRadius);
            clipPath.quadTo(0, 0, leftTopRadius, 0);
            // The clip is applied before the superclass draws, so image pixels outside the rounded
            // outline are not painted.
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The size is cached here for onDraw, and it stays 0 until the first layout pass.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
