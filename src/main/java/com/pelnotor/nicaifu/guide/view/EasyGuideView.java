/*
 * Draws a full-screen, semi-transparent dark overlay with transparent holes cut over a set of
 * highlighted views, for an on-screen guide. setHightLightAreas stores the areas and grows
 * highlightBounds to cover them and the screen. updateMask then builds a screen-sized bitmap
 * filled with the mask color. onDraw punches each area's shape out of that bitmap with a CLEAR
 * transfer mode, draws the bitmap, and strokes a border around the bounds. The view is clickable,
 * so it takes touches meant for views beneath it, and it frees its bitmap when removed from the
 * window.
 */
package com.pelnotor.nicaifu.guide.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.pelnotor.nicaifu.guide.support.HShape;

import java.util.List;

import unnamed.DisplayUtil;
import unnamed.HighlightArea;

public class EasyGuideView extends RelativeLayout {

    /**
     * Rectangle for the border stroke: highlightBounds grown by half of padding on every side.
     */
    public final RectF borderRect;
    public Bitmap bitmap;
    /**
     * Draws into bitmap; only updateMask assigns it, so onDraw depends on setHightLightAreas
     * having run first.
     */
    public Canvas bitmapCanvas;
    public Xfermode clearMode;
    public Paint paint;
    /**
     * Largest gap between highlightBounds and a screen edge, used as the border stroke width.
     */
    public float padding;
    //遮罩半透明黑色
    public final int maskColor = 0xBF000000;

    /**
     * Areas to cut out; their rects are in screen coordinates and are shifted by highlightBounds
     * before drawing.
     */
    public List<HighlightArea> highlightAreas;
    // 要显示高亮的View在屏幕上的位置
    public RectF highlightBounds;

    /**
     * Real display size from getRealSize, which includes the system bar areas.
     */
    public final int screenWidth;
    public final int screenHeight;

    public EasyGuideView(Context context) {
        this(context, null);
    }

    public EasyGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderRect = new RectF();
        WindowManager windowManager =
                (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();

        windowManager.getDefaultDisplay().getRealSize(screenSize);
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;

        initView();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(maskColor);
    }

    public final void initView() {
        initPaint();
        highlightBounds = new RectF();
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        // RelativeLayout skips onDraw by default; this turns drawing on so the mask appears.
        setWillNotDraw(false);
        // Clickable, so the overlay consumes touches instead of passing them to views below.
        setClickable(true);
    }

    public void recycleBitmap() {
        if (bitmap != null) {
            // Frees the pixel memory at once; the field is cleared, so a second call does nothing.
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleBitmap();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no areas nothing is drawn, so the view stays fully transparent rather than showing
        // a plain mask.
        if (highlightAreas != null && highlightAreas.size() > 0) {
            // CLEAR sets the covered bitmap pixels to fully transparent, which makes the holes.
            paint.setXfermode(clearMode);
            paint.setStyle(Paint.Style.FILL);
            for (HighlightArea highlightArea : highlightAreas) {
                RectF highLightRect = highlightArea.getRect();
                // Moves the rect from screen coordinates into bitmap coordinates, because the
                // bitmap is later drawn at highlightBounds.left and top.
                highLightRect.offset(-highlightBounds.left, -highlightBounds.top);

                switch (highlightArea.shape) {
                    case HShape.CIRCLE:
                        // The radius is half the view's smaller side; a 200 by 100 view gives a
                        // circle of radius 50 centered on the rect.
                        bitmapCanvas.drawCircle(
                                highLightRect.centerX(),
                                highLightRect.centerY(),
                                Math.min(highlightArea.view.getWidth(), highlightArea.view.getHeight()) / 2f
                                , paint
                        );
                        break;
                    case HShape.RECT:
                        bitmapCanvas.drawRect(highLightRect, paint);
                        break;
                    case HShape.OVAL:
                        bitmapCanvas.drawOval(highLightRect, paint);
                        break;
                    case HShape.ROUND_RECT:
                        // The corner radius is 16dp on both axes, converted to pixels for the
                        // current density.
                        bitmapCanvas.drawRoundRect(highLightRect,
                                DisplayUtil.dp2px(getContext(), 16.0F),
                                DisplayUtil.dp2px(getContext(), 16.0F),
                                paint);
                        break;
                    default:
                        break;
                }
            }
            // Holes build up in the same bitmap; it is refilled only when updateMask runs again.
            canvas.drawBitmap(bitmap, highlightBounds.left, highlightBounds.top, null);
            // The mode is cleared so the border stroke paints in the mask color instead of
            // erasing.
            paint.setXfermode(null);

            // 在遮罩层的边界上加一个环形边框
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is centered on borderRect, so it spans padding/2 on each side of it,
            // starting at highlightBounds; when padding is 0 the added 0.1 keeps the width above
            // zero.
            paint.setStrokeWidth(padding + 0.1f);
            canvas.drawRect(borderRect, paint);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Bounds are only grown here and never reset, so calling this again keeps the extent of the
     * earlier areas.
     */
    public void setHightLightAreas(List<HighlightArea> hightLightAreas) {
        this.highlightAreas = hightLightAreas;
        if (hightLightAreas != null && !hightLightAreas.isEmpty()) {
            for (HighlightArea hightlightArea : hightLightAreas) {
                highlightBounds.union(hightlightArea.getRect());
            }
        }
        // A new bitmap is created on each call.
        updateMask();
    }


    public final void updateMask() {
        // With no positive area, the bounds become the whole screen.
        if (highlightBounds.width() <= 0 || highlightBounds.height() <= 0) {
            highlightBounds.set(0, 0, screenWidth, screenHeight);
        } else {
            // Otherwise the screen is added to the bounds, so they always cover at least the full
            // screen; areas reaching past the screen extend them further.
            highlightBounds.union(0, 0, screenWidth, screenHeight);
        }
        // Sized to the screen, not to highlightBounds.
        bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);

        // With bounds equal to a 1080 by 1920 screen, every gap is 0, so padding is 0; a gap is
        // negative where the bounds pass that screen edge.
        padding = Math.max(highlightBounds.left,
                Math.max(highlightBounds.top,
                        Math.max(screenWidth - highlightBounds.right, screenHeight - highlightBounds.bottom))
        );
        borderRect.left = highlightBounds.left - padding / 2;
        borderRect.top = highlightBounds.top - padding / 2;
        borderRect.right = highlightBounds.right + padding / 2;
        borderRect.bottom = highlightBounds.bottom + padding / 2;

        bitmapCanvas = new Canvas(bitmap);

        // Fills the whole bitmap with the mask color (alpha 0xBF, about 75% opaque black) before
        // any holes are cut.
        bitmapCanvas.drawColor(maskColor);
    }
}
