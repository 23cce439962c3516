/*
 * Load-more container that treats its first child as a ListView and forwards footer add and remove
 * calls to it. listView is null until findListView runs, so the footer methods depend on that call
 * having happened first.
 */
package com.pelnotor.nicaifu.refreshlib.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class LoadMoreListViewContainer extends LoadMoreContainerBase {

    public ListView listView;

    public LoadMoreListViewContainer( Context context) {
        super(context);
    }

    public LoadMoreListViewContainer( Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public AbsListView findListView() {
        // The cast expects a ListView at child index 0; any other view type there fails with a
        // ClassCastException.
        listView = (ListView) getChildAt(0);
        return listView;
    }

    @Override
    public void addFooterView(View view) {
        listView.addFooterView(view);
    }

    @Override
    public void removeFooterView(View view) {
        listView.removeFooterView(view);
    }
}
