package com.pelnotor.nicaifu.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.FeedItem;
import unnamed.p8;
import unnamed.qo0;
import unnamed.so0;
import unnamed.uq;

public class TabNavigatorAdapter extends uq {
    public final FeedItem feedItem;
    public final HomeAdapter.BankViewHolder bankHolder;

    public TabNavigatorAdapter(final HomeAdapter homeAdapter, final FeedItem feedItem, final HomeAdapter.BankViewHolder bankHolder) {
        super();
        this.feedItem = feedItem;
        this.bankHolder = bankHolder;
    }

    @Override
    public int a() {
        // A null history counts as no tabs.
        if(feedItem.getHistory() == null) return 0;
        return feedItem.getHistory().size();
    }

    @Override
    public qo0 b(Context context) {
        return null;
    }

    @Override
    public so0 c(Context context, int i) {
        final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // With a null root, the layout params of the item root are not applied.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.main_home_tab_item2, null, false);
        final TextView t = (TextView) itemView.findViewById(R.id.main_tab_title);
        // Every history element must be a HomeModel.DataBaseEntity, or this cast throws.
        t.setText(((HomeModel.DataBaseEntity) feedItem.getHistory().get(i)).getModuleName());
        commonPagerTitleView.setContentView(itemView);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.b() {
            @Override
            public void a(final int n, final int n2) {
                // Callback a sets the normal background and c sets the selected one.
                t.setBackgroundResource(R.drawable.bg_tab_normal);
            }

            @Override
            public void b(final int n, final int n2, final float n3, final boolean b) {
                // b and d pass the same two colours in opposite order, each using n3.
                final int a = p8.a(n3, Color.parseColor("#475468"), Color.parseColor("#ED4E39"));
                t.setTextColor(a);
            }

            @Override
            public void c(final int n, final int n2) {
                t.setBackgroundResource(R.drawable.bg_tab_select);
            }

            @Override
            public void d(final int n, final int n2, final float n3, final boolean b) {
                final int a = p8.a(n3, Color.parseColor("#ED4E39"), Color.parseColor("#475468"));
                t.setTextColor(a);
            }
        });
        // Each title gets its own listener holding its index i.
        commonPagerTitleView.setOnClickListener(new TabClickListener(this, i));
        return commonPagerTitleView;
    }
}
