/*
 * Tab title that sets the selected tab's text to 16sp and every other tab's text to 14sp. Its
 * colour handling is inherited from ColorTransitionPagerTitleView.
 */
package com.pelnotor.nicaifu.ui.modules.fund;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.jetbrains.annotations.NotNull;


public final class FundRecommendTabPagerTitleView extends ColorTransitionPagerTitleView {

    public FundRecommendTabPagerTitleView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Neither override calls super, and the size changes in one step. The index and totalCount
        // arguments are not used.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
    }

}
