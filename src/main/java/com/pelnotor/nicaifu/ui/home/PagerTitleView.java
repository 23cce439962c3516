package com.pelnotor.nicaifu.ui.home;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Title view whose a and c overrides are no-ops, so the inherited versions never run.
 */
public class PagerTitleView extends ColorTransitionPagerTitleView {

    public PagerTitleView(Context context) {
        super(context);

    }


    // Intentionally left empty.
    @Override
    public void a(int index, int totalCount) {
    }

    // Intentionally left empty.
    @Override
    public void c(int index, int totalCount) {
    }

}
