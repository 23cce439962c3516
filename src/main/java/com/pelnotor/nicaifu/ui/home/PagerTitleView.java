package com.pelnotor.nicaifu.ui.home;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Title view whose onDeselected and onSelected overrides are no-ops, so the inherited versions never run.
 */
public class PagerTitleView extends ColorTransitionPagerTitleView {

    public PagerTitleView(Context context) {
        super(context);

    }


    // Intentionally left empty.
    @Override
    public void onDeselected(int index, int totalCount) {
    }

    // Intentionally left empty.
    @Override
    public void onSelected(int index, int totalCount) {
    }

}
