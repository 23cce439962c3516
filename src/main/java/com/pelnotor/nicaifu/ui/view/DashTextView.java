/*
 * Draws a dashed underline under every laid-out line of text, plus a filled bar on the second line
 * beneath the span from the first 第 to the first 天. The constructors read an optional dashColor
 * resource from XML, then initPaints builds the dashed stroke paint and the fill paint from that
 * one color. onDraw draws the text first and then, line by line, the dash and any highlight,
 * reusing one Path and one Rect on every frame.
 */
package com.pelnotor.nicaifu.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelnotor.nicaifu.R;

import unnamed.DisplayUtil;

public class DashTextView extends AppCompatTextView {
    public Paint dashPaint;
    public Paint fillPaint;
    public Path dashPath;
    /**
     * Holds a color resource id, not a color value; initPaints resolves it with
     * getResources().getColor.
     */
    public int dashColor = R.color.color_F5DEB8;
    public final Rect textBounds = new Rect();

    public DashTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DashTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DashTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashTextView);
            if (typedArray.hasValue(R.styleable.DashTextView_dashColor)) {
                dashColor = typedArray.getResourceId(R.styleable.DashTextView_dashColor, R.color.color_F5DEB8);
            }
            typedArray.recycle();
        }
        initPaints();
    }

    public final void initPaints() {
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(getResources().getColor(dashColor));
        dashPaint.setStrokeWidth(3f);
        dashPaint.setStyle(Paint.Style.STROKE);
        // Dashes of 5 dp with 5 dp gaps, starting at phase 0; the stroke width is 3 px whatever
        // the screen density.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{DisplayUtil.dp2px(getContext(), 5), DisplayUtil.dp2px(getContext(), 5)}, 0));
        dashPath = new Path();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(getResources().getColor(dashColor));
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < getLineCount(); i++) {
            float lineWidth = getLayout().getLineWidth(i);
            int dashY = getLineHeight() * (i + 1) - DisplayUtil.dp2px(getContext(), 6);

            dashPath.reset();
            dashPath.moveTo(0, dashY);
            dashPath.lineTo(lineWidth, dashY);
            canvas.drawPath(dashPath, dashPaint);

            drawHighlight(i, dashY, canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void drawHighlight(int lineIndex, int dashY, Canvas canvas) {
        Layout layout = getLayout();
        String text = layout.getText().toString();
        int startIndex = text.indexOf("第");
        int endIndex = text.indexOf("天");

        // Only line index 1 is highlighted, and only when both characters occur; the bar runs from
        // the x of 第 to the x just after 天 and rises 6 dp above the dash.
        if (lineIndex == 1 && startIndex != -1 && endIndex != -1) {
            float startX = layout.getPrimaryHorizontal(startIndex);
            float endX = layout.getPrimaryHorizontal(endIndex + 1);

            textBounds.set((int) startX, dashY - DisplayUtil.dp2px(getContext(), 6), (int) endX, dashY);
            canvas.drawRect(textBounds, fillPaint);
        }
    }
}
