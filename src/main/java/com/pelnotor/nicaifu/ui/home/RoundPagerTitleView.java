/*
 * A pager title that shows the selected tab in bold on the pressed background and the other tabs
 * in normal weight on the normal background.
 */
package com.pelnotor.nicaifu.ui.home;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import com.pelnotor.nicaifu.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class RoundPagerTitleView extends ColorTransitionPagerTitleView {

    public RoundPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Needs LinearLayout.LayoutParams already set on the view, since the cast fails otherwise; the
     * margins are 20 pixels on each side.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        this.setBackgroundResource(R.drawable.ncf_dialog_btn_normal);
        LinearLayout.LayoutParams layoutParams = ( LinearLayout.LayoutParams ) this.getLayoutParams();
        layoutParams.setMargins(20, 0, 20, 0);
        this.setLayoutParams(layoutParams);
    }

    /**
     * Keeps the same 20-pixel side margins as onDeselected, so switching tabs changes only the
     * weight and background.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        this.setBackgroundResource(R.drawable.ncf_dialog_btn_pressed);
        LinearLayout.LayoutParams layoutParams = ( LinearLayout.LayoutParams ) this.getLayoutParams();
        layoutParams.setMargins(20, 0, 20, 0);
        this.setLayoutParams(layoutParams);
    }
}
