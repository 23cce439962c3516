/*
 * Click handler for one tab title: it moves the bank holder's pager to its stored position, but
 * only while that position is still within the feed item's history list.
 */
package com.pelnotor.nicaifu.ui.home;

import android.view.View;

public class TabClickListener implements View.OnClickListener {
    public final int position;
    public final TabNavigatorAdapter adapter;

    public TabClickListener(final TabNavigatorAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if(position < adapter.feedItem.getHistory().size()){
            adapter.bankHolder.viewPager.setCurrentItem(position);
        }
    }
}
