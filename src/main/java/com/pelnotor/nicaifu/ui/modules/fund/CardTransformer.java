/*
 * Turns ViewPager paging into a stacked-card effect. A page to the left (negative position) slides
 * at a third of its width per unit of position. The current page and the pages after it cancel the
 * pager's own offset so they sit in place, and they shrink toward their left edge, so later cards
 * show behind the current one.
 */
package com.pelnotor.nicaifu.ui.modules.fund;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

import unnamed.DisplayUtil;

/**
 * description:<br/> 横滑动 翻牌动画
 */
public class CardTransformer implements ViewPager.PageTransformer {

    public final Context context;

    public static final String logTag = "CardTransformerTAG";

    public CardTransformer(Context context) {
        this.context = context;
    }

    @Override
    public void transformPage(@NotNull View view, float position) {

        if (position < 0) {
            // The width is halved by integer division before the multiply. For example, width 300
            // at position -1 gives an offset of -100.
            view.setTranslationX((view.getWidth() / 3) * position);
            return;
        }

        // Height loses 20dp for each unit of position. For example, if 20dp is 60px, a 400px page
        // at position 1 scales to (400 - 60) / 400 = 0.85.
        float scaleHeight = ((view.getHeight() - DisplayUtil.dp2px(context, 20f) * position) / view.getHeight());

        float scaleWidth = ((view.getWidth() - DisplayUtil.dp2px(context, 10f) * (2 - position)) / view.getWidth());

        Log.d(logTag, "heightScale: " + scaleHeight);
        Log.d(logTag, "widthScale: " + scaleWidth);

        /*缩放view，以左边为基准线缩放*/
        view.setPivotX(0);
        view.setPivotY(view.getHeight() / 2f);
        view.setScaleX(scaleWidth);
        view.setScaleY(scaleHeight);
        Log.d(logTag, "setTranslationX---->1: " + -view.getWidth() * position);

        // The pager itself shifts a page by position times its width. This cancels that shift, so
        // every page at a non-negative position stays stacked in the same place.
        view.setTranslationX(-view.getWidth() * position);
    }
}
