/*
 * Draws a row of bar-shaped page markers for a banner, one child DotView per page, and keeps one
 * of them in the selected color. buildDots rebuilds the row and resets the highlight to the first
 * bar, and selectDot then moves the highlight as pages change. Tapping a bar sends its stored
 * index through the shared dotClickListener to the OnDotClickListener set with
 * setmDotClickHandler. When the three-argument constructor runs, the colors, span and radius come
 * from XML attributes.
 */
package com.pelnotor.nicaifu.ui.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelnotor.nicaifu.R;

import unnamed.DisplayUtil;

public class AutoPagerIndicator extends LinearLayout {

    /**
     * Index of the highlighted bar. selectDot uses it to know which bar to recolor and to skip a
     * call that changes nothing.
     */
    public int selectedIndex = 0;

    public int totalWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public int dotSpan = 36;
    public float dotRadius = 6;

    public int selectedColor = Color.WHITE;
    public int unselectedColor = 0x9FB4B2B2;

    public OnDotClickListener clickHandler;

    /**
     * Every bar shares this listener. Each DotView carries its own index, so one listener can
     * report which bar was tapped, and taps are dropped while no handler is set.
     */
    public View.OnClickListener dotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof DotView && clickHandler != null) {
                clickHandler.onDotClick(((DotView) v).getIndex());
            }
        }
    };

    public final void hide() {
        setVisibility(GONE);
    }

    public final void buildDots(int count) {
        // One page or none needs no indicator, so the row is hidden and nothing is rebuilt.
        if (count <= 1) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        setOrientation(HORIZONTAL);
        removeAllViews();
        // 重建后第一个指示条为选中状态
        selectedIndex = 0;
        for (int i = 0; i < count; i++) {
            DotView dotView = new DotView(getContext(), i);
            if (i == 0) {
                dotView.setColor(selectedColor);
            } else {
                dotView.setColor(unselectedColor);
            }

            // 定义指示条大小
            LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil.dp2px(getContext(), 12),
                    DisplayUtil.dp2px(getContext(), 2));
            // 设置指示条间隔
            params.setMargins(DisplayUtil.dp2px(getContext(), 10), 0, 0, 0);
            dotView.setLayoutParams(params);
            dotView.setClickable(true);
            dotView.setOnClickListener(dotClickListener);
            addView(dotView);
        }
    }

    public final void selectDot(int index) {
        // Out-of-range indexes and the index already selected are ignored, so repeated page
        // callbacks do no work.
        if (index >= getChildCount() || index < 0 || selectedIndex == index) {
            return;
        }
        // Only the previous bar and the new bar are recolored. This relies on selectedIndex
        // pointing at the bar that buildDots painted in the selected color.
        if (getChildAt(selectedIndex) != null) {
            ((DotView) getChildAt(selectedIndex)).setColor(unselectedColor);
        }
        if (getChildAt(index) != null) {

            ((DotView) getChildAt(index)).setColor(selectedColor);
        }
        selectedIndex = index;
    }

    public class DotView extends View {
        public int color;
        public Paint paint;
        public int index;

        public DotView(Context context, int dotIndex) {
            super(context);
            paint = new Paint();
            paint.setAntiAlias(true);
            index = dotIndex;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Skips invalidate when the color is unchanged, so only a real change causes a redraw.
         */
        public void setColor(int newColor) {
            if (newColor == color) {
                return;
            }
            color = newColor;
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The paint color is refreshed from color on every draw, so setColor only needs to
            // invalidate.
            paint.setColor(color);
            int unif = DisplayUtil.dp2px(getContext(), 2);
            canvas.drawRect(0, 0, unif * 12, unif, paint);

        }
    }

    public void setmDotClickHandler(OnDotClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    public interface OnDotClickListener {
        void onDotClick(int index);
    }

    public AutoPagerIndicator(Context context) {
        super(context);
    }

    public AutoPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read only on this path. The one- and two-argument constructors reach
        // different code: the one-argument form keeps the field defaults and leaves totalWidth as
        // WRAP_CONTENT.
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.AutoPagerIndicator, 0, 0);

        if (a != null) {
            // Radius and span are overridden only when XML sets them. Both colors fall back to the
            // current field values through getColor.
            if (a.hasValue(R.styleable.AutoPagerIndicator_indicator_radius)) {
                dotRadius = a.getDimension(R.styleable.AutoPagerIndicator_indicator_radius, dotRadius);
            }
            if (a.hasValue(R.styleable.AutoPagerIndicator_indicator_span)) {
                dotSpan = (int) a.getDimension(R.styleable.AutoPagerIndicator_indicator_span, dotSpan);
            }

            selectedColor = a.getColor(R.styleable.AutoPagerIndicator_indicator_selected_color, selectedColor);
            unselectedColor = a.getColor(R.styleable.AutoPagerIndicator_indicator_unselected_color, unselectedColor);
            a.recycle();
        }
        // With the defaults of 36 and 6 this gives 36/2 + 6*2 = 30.
        totalWidth = (int) (dotSpan / 2 + dotRadius * 2);
    }
}
