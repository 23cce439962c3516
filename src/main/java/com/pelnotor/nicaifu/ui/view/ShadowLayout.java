/*
 * Draws a white rounded rectangle with a Paint shadow layer behind the children. The constructor
 * reads the styled attributes and reserves padding on each shown side, so the blur and offset fit
 * inside the view. onDraw fills the padded content area, and the children then draw on top of it.
 */
package com.pelnotor.nicaifu.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pelnotor.nicaifu.R;

/**
 * Frame that casts a soft shadow around its content. The shadow reaches yc_shadowLimit beyond the
 * content on each side shown (yc_leftShow ... yc_bottomShow), offset by yc_dx and yc_dy; that
 * room is kept as padding.
 */
public class ShadowLayout extends FrameLayout {
    public int shadowColor;
    public float shadowLimit;
    public float cornerRadius;
    public float dx;
    public float dy;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        shadowColor = a.getColor(R.styleable.ShadowLayout_yc_shadowColor, Color.parseColor("#2a000000"));
        // The default blur is 5 dp, converted to pixels.
        shadowLimit = a.getDimension(R.styleable.ShadowLayout_yc_shadowLimit, 5 * density);
        cornerRadius = a.getDimension(R.styleable.ShadowLayout_yc_cornerRadius, 0);
        dx = a.getDimension(R.styleable.ShadowLayout_yc_dx, 0);
        dy = a.getDimension(R.styleable.ShadowLayout_yc_dy, 0);
        // Padding on each side is the blur plus the absolute offset, truncated: a blur of 15 px
        // and a dx of 6 px give 21 px left and right. A hidden side gets 0, so the rect reaches
        // that edge and its shadow falls outside the view.
        int x = (int) (shadowLimit + Math.abs(dx));
        int y = (int) (shadowLimit + Math.abs(dy));
        setPadding(a.getBoolean(R.styleable.ShadowLayout_yc_leftShow, true) ? x : 0,
                a.getBoolean(R.styleable.ShadowLayout_yc_topShow, true) ? y : 0,
                a.getBoolean(R.styleable.ShadowLayout_yc_rightShow, true) ? x : 0,
                a.getBoolean(R.styleable.ShadowLayout_yc_bottomShow, true) ? y : 0);
        a.recycle();
        paint.setColor(Color.WHITE);
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        // On older Android versions, shadow layers on shapes are drawn only by the software
        // renderer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        paint.setShadowLayer(shadowLimit, dx, dy, shadowColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
