/*
 * A ViewPager page transformer that stacks the pages to the right of the current one underneath
 * it, each shrunk and shifted right by a fixed step per position, while pages leaving to the left
 * fade. transformPage chooses the case by the sign of position and hands right-side pages to
 * applyOverlay.
 */
package com.pelnotor.nicaifu.common.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 页面重叠变换效果，页面缩放即重叠
 */
public class OverlayTransformer implements ViewPager.PageTransformer {

    public int pageCount;
    public float scaleStep = 60;
    public float offsetStep = 60;

    public OverlayTransformer(int pageCount) {
        this.pageCount = pageCount;
    }

    public OverlayTransformer(int pageCount, float scaleStep, float offsetStep) {
        this.pageCount = pageCount;
        // Passing -1 for either step keeps the default of 60.
        if (Float.compare(scaleStep, -1) != 0) this.scaleStep = scaleStep;
        if (Float.compare(offsetStep, -1) != 0) this.offsetStep = offsetStep;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0) {
            page.setTranslationX(0);
            /* 仅在最左侧显示时渲染透明度动画*/
            page.setAlpha(1.0F - Math.abs(position) * 0.5F);
            /* 当前页可点击*/
            page.setClickable(true);
        } else {
            /* 透明度需要重置*/
            applyOverlay(page, position);
            page.setClickable(false);
        }
    }

    public final void applyOverlay(View view, float position) {
        // Shrinks by scaleStep pixels of width per position: width 1000, step 60, position 1 gives
        // 0.94.
        float scaleFactor = (view.getWidth() - scaleStep * position) / view.getWidth();
        /* 先缩放再移动*/
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        view.setAlpha(1.0F);

        if (position > pageCount - 1 && position < pageCount) {
            /* 倒数第二页与最后一页的渐变移动*/
            float current = offsetStep * (float) Math.floor(position); // 下一位置的移动
            float previous = offsetStep * (float) Math.floor(position - 1.0F); // 当前位置的移动
            // For pageCount 3 at position 2.4: current is 120, previous is 60, offsetFactor is
            // 0.6, so target is 96.
            float offsetFactor = 1 - Math.abs(position % (int) position);
            float target = previous + offsetFactor * (current - previous);
            view.setTranslationX(-view.getWidth() * position + target);
        } else if (position <= pageCount - 1) {
            /* 其余页面的移动随位置线性增大*/
            view.setTranslationX(-view.getWidth() * position + position * offsetStep);
        } else {
            view.setAlpha(0.0F);
        }
    }

    public int getPageCount() {
        return pageCount;
    }
}
