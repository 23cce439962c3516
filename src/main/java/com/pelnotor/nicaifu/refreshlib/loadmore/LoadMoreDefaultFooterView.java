/*
 * Footer for a load-more list that inflates one status text and sets its visibility and text from
 * the container's loading, waiting and finished callbacks. Each constructor chains to the
 * three-argument one, which inflates the layout, so statusText is set before any callback can use
 * it.
 */
package com.pelnotor.nicaifu.refreshlib.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnotor.nicaifu.refreshlib.R;

import unnamed.LoadMoreContainer;
import unnamed.LoadMoreUIHandler;

/**
 * fuction:默认的加载更多
 */

public class LoadMoreDefaultFooterView extends RelativeLayout implements LoadMoreUIHandler {

    /**
     * Assigned only by initView during construction; the callbacks dereference it without a null
     * check.
     */
    public TextView statusText;

    public LoadMoreDefaultFooterView( Context context) {
        this(context, null);
    }

    public LoadMoreDefaultFooterView( Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreDefaultFooterView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       initView();
    }

    @Override
    public void onLoading( LoadMoreContainer container) {
        this.setVisibility(View.VISIBLE);
        // While a load runs, the footer is shown with the loading text.
        statusText.setText(R.string.cube_views_load_more_loading);
    }

    @Override
    public void onWaitToLoadMore( LoadMoreContainer container) {
        this.setVisibility(View.VISIBLE);
        // Between loads the footer stays visible and invites a click to load more.
        statusText.setText(R.string.cube_views_load_more_click_to_load_more);
    }

    @Override
    public void onLoadFinish( LoadMoreContainer container, boolean empty,  boolean hasMore) {
        // With nothing more to load, the footer stays visible to show its status text. Otherwise
        // INVISIBLE keeps its height until the next load.
        if (!hasMore) {
            this.setVisibility(View.VISIBLE);
            // The choice of text depends on empty: empty=true, hasMore=false gives loaded_empty,
            // while empty=false, hasMore=false gives loaded_no_more.
            if (empty) {
                statusText.setText(R.string.cube_views_load_more_loaded_empty);
            } else {
                statusText.setText(R.string.cube_views_load_more_loaded_no_more);
            }
        } else {
            this.setVisibility(View.INVISIBLE);
        }
    }

    public final void initView(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the root attaches the inflated children directly to this RelativeLayout,
        // so the text view can be found by id just below.
        inflater.inflate(R.layout.cube_views_load_more_default_footer, this);
        statusText = (TextView) findViewById(R.id.cube_views_load_more_default_footer_text_view);
    }
}
