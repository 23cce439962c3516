package com.pelnotor.nicaifu.refreshlib.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import unnamed.LoadMoreContainer;

/**
 * Container of a list that shows a load-more footer; subclasses find the list and add or remove
 * its footer views.
 */
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreContainer {
    public AbsListView absListView;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        absListView = findListView();
    }

    public abstract AbsListView findListView();

    public abstract void addFooterView(View view);

    public abstract void removeFooterView(View view);
}
