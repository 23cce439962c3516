/*
 * Gives a view a drawn shadow as its background. The constructor stores the property, colour and
 * offsets, then setUp switches the view to a software layer, widens its padding, makes a
 * ShadowDrawable and sets it as the background. The four factory methods only fill in defaults:
 * color -1 and offsets of 0 where these are not passed.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.pelnotor.nicaifu.framework.ui.widgets.shadowviewhelper.ShadowProperty;

/**
 *        desc:阴影显示辅助类
 */
public class ShadowViewHelper  {

    public ShadowProperty shadowProperty;
    public ShadowDrawable shadowDrawable;
    public View view;

    /**
     * Passed to ShadowDrawable as given; the factories that take no color pass -1.
     */
    public int shadowColor;
    public float offsetX;
    public float offsetY;

    public static ShadowViewHelper create(ShadowProperty shadowProperty, View view) {
        return new ShadowViewHelper(shadowProperty, view,-1,0,0);
    }

    public static ShadowViewHelper createWithOffset(ShadowProperty shadowProperty, View view, float offsetx, float offsety) {
        return new ShadowViewHelper(shadowProperty, view,-1,offsetx,offsety);
    }

    public static ShadowViewHelper createWithColor(ShadowProperty shadowProperty, View view, int color) {
        return new ShadowViewHelper(shadowProperty, view,color,0,0);
    }

    public static ShadowViewHelper createWithColorAndOffset(ShadowProperty shadowProperty, View view, int color, float offsetx, float offsety) {
        return new ShadowViewHelper(shadowProperty, view,color,offsetx,offsety);
    }

    /**
     * @param shadowProperty 参考 ShadowProperty
     * @param view 需要设置灰底的View
     * @param shadowColor 阴影颜色
     * @param offsetX 横向阴影偏移量
     * @param offsetY 纵向阴影偏移量
     */
    public ShadowViewHelper(ShadowProperty shadowProperty, View view, int shadowColor, float offsetX, float offsetY) {
        this.shadowProperty = shadowProperty;
        this.view = view;
        this.shadowColor = shadowColor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        setUp();
    }


    public ShadowProperty getShadowProperty() {
        return shadowProperty;
    }


    public ShadowDrawable getShadowDrawable() {
        return shadowDrawable;
    }

    public View getView() {
        return view;
    }

    public final void setUp() {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //View 增加 padding 以适应阴影绘制
        int padding = shadowProperty.getShadowOffset();
        view.setPadding(view.getPaddingLeft() + padding, view.getPaddingTop() + padding,
                view.getPaddingRight() + padding, view.getPaddingBottom() + padding);

        shadowDrawable = new ShadowDrawable(shadowProperty,shadowColor,offsetX,offsetY);

        // The measured size is known only after layout. So the bounds are set at the first global
        // layout, and the listener then removes itself so that it runs once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                shadowDrawable.setBounds(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        view.setBackground(shadowDrawable);
    }
}
