/*
 * Supplies tab titles to a MagicIndicator CommonNavigator, one for each entry in the feed item's
 * history list. Each title is an inflated layout showing that entry's module name. The navigator's
 * title callbacks swap the background on select and deselect and blend the text colour while
 * scrolling, and a TabClickListener moves the bank holder's pager to the tapped index.
 */
package com.pelnotor.nicaifu.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.FeedItem;
import android.animation.ArgbEvaluator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    public final FeedItem feedItem;
    /**
     * Holds the pager that tab clicks drive.
     */
    public final HomeAdapter.BankViewHolder bankHolder;

    public TabNavigatorAdapter(final HomeAdapter homeAdapter, final FeedItem feedItem, final HomeAdapter.BankViewHolder bankHolder) {
        super();
        this.feedItem = feedItem;
        this.bankHolder = bankHolder;
    }

    @Override
    public int getCount() {
        // A null history counts as zero tabs.
        if(feedItem.getHistory() == null) return 0;
        return feedItem.getHistory().size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        final View itemView = LayoutInflater.from(context).inflate(R.layout.main_home_tab_item2, null, false);
        final TextView titleView = (TextView) itemView.findViewById(R.id.main_tab_title);
        // Entries in history are cast to HomeModel.DataBaseEntity, so the list must hold only
        // those; any other type throws ClassCastException here.
        titleView.setText(((HomeModel.DataBaseEntity) feedItem.getHistory().get(index)).getModuleName());
        commonPagerTitleView.setContentView(itemView);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(final int index, final int totalCount) {
                // Deselecting sets the normal background and selecting sets the selected one.
                titleView.setBackgroundResource(R.drawable.bg_tab_normal);
            }

            // The text colour follows enterPercent: 0 keeps the first colour, 1 reaches the second
            // and 0.5 puts each ARGB channel halfway between them. onLeave runs the same blend in
            // reverse as leavePercent grows.
            @Override
            public void onEnter(final int index, final int totalCount, final float enterPercent, final boolean leftToRight) {
                // Entering and leaving pass the same two colours in opposite order, each using its percent.
                final int color = (Integer) new ArgbEvaluator().evaluate(enterPercent, Color.parseColor("#475468"), Color.parseColor("#ED4E39"));
                titleView.setTextColor(color);
            }

            @Override
            public void onSelected(final int index, final int totalCount) {
                titleView.setBackgroundResource(R.drawable.bg_tab_select);
            }

            @Override
            public void onLeave(final int index, final int totalCount, final float leavePercent, final boolean leftToRight) {
                final int color = (Integer) new ArgbEvaluator().evaluate(leavePercent, Color.parseColor("#ED4E39"), Color.parseColor("#475468"));
                titleView.setTextColor(color);
            }
        });
        // Each title gets its own listener holding its index.
        commonPagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return commonPagerTitleView;
    }
}
