/*
 * Draws a small rows-by-columns grid of node drawables that mirrors a lock pattern. A cell uses
 * the pressed drawable when its 1-based index appears in the path string, and the normal drawable
 * otherwise. The two-argument constructor takes node size and gaps from the pressed drawable, and
 * onMeasure sizes the view to fit the grid exactly. Paths are set as digit strings or as
 * LockPatternView cells, and each change triggers a redraw through invalidate.
 */
package com.pelnotor.nicaifu.framework.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pelnotor.nicaifu.framework.R;

import haibison.android.lockpattern.widget.LockPatternView;

import java.util.List;

public class LockIndicator extends View {

    public int rows = 3;
    public int columns = 3;

    public int nodeWidth = 40;
    public int nodeHeight = 40;
    public int verticalGap = 5;
    public int horizontalGap = 5;

    public int strokeWidth = 3;
    public String path;
    public Paint paint = null;

    public Drawable normalNode = null;
    public Drawable pressedNode = null;

    /**
     * Loads no drawables, so onDraw draws nothing and onMeasure falls back to the default
     * measurement.
     */
    public LockIndicator(Context context) {
        super(context);
    }

    public LockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        normalNode = getResources().getDrawable(R.mipmap.lock_pattern_node_normal);
        pressedNode = getResources().getDrawable(R.mipmap.lock_pattern_node_pressed);

        if (pressedNode != null) {
            nodeWidth = pressedNode.getIntrinsicWidth();
            nodeHeight = pressedNode.getIntrinsicHeight();
            // Gaps are a quarter of the node size, so a 40-pixel node gives 10-pixel gaps.
            verticalGap = nodeWidth / 4;
            horizontalGap = nodeHeight / 4;
            pressedNode.setBounds(0, 0, nodeWidth, nodeHeight);
            normalNode.setBounds(0, 0, nodeWidth, nodeHeight);
        }
    }

    public void clearPath() {
        setPath("");
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (pressedNode == null || normalNode == null)
            return;
        int index = 0;
        int left = 0;
        int top = 0;
        String ticket = "0";
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                paint.setColor(0xFF000000);

                // With 40-pixel nodes and 10-pixel gaps, column 2 starts at 40*2+10*2 = 100.
                left = ((nodeHeight * col) + (horizontalGap * col));
                top = ((nodeWidth * row) + (verticalGap * row));
                canvas.save();
                canvas.translate(left, top);
                // Index runs from 1 to rows*columns, and the match is a substring test, so path
                // "157" presses cells 1, 5 and 7.
                index = row * columns + col + 1;
                ticket = String.valueOf(index);
                if (TextUtils.isEmpty(path)) {
                    normalNode.draw(canvas);
                } else {
                    if (path.indexOf(ticket) == -1) {
                        normalNode.draw(canvas);
                    } else {
                        pressedNode.draw(canvas);
                    }
                }
                canvas.restore();

            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pressedNode != null) {
            // For 3 columns of 40-pixel nodes with 10-pixel gaps, the width is 120+20 = 140
            // pixels, with no padding added.
            int measureWidth = (nodeHeight * columns) + (horizontalGap * (columns - 1));
            int measureHeight = (nodeWidth * rows) + (verticalGap * (rows - 1));
            setMeasuredDimension(measureWidth, measureHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setPath(String path) {
        this.path = path;
        invalidate();
    }

    public void setPath(List<LockPatternView.Cell> path) {
        // A null or empty list leaves the current path unchanged; clearPath is the way to reset
        // it.
        if (path == null) {
            return;
        }
        if (path.size() == 0) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        for (LockPatternView.Cell point : path) {
            // Each cell contributes the decimal string of getId()+1, joined with no separator.
            buffer.append(String.valueOf(point.getId() + 1));
        }
        setPath(buffer.toString());
    }
}
