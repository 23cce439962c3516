/*
 * Pager adapter over a fixed list of already-built views: each page is the view at its position,
 * added to the container when shown and removed when destroyed.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewAdapter extends PagerAdapter {

    public List<View> views;

    public ViewAdapter(List<View> views, List<String> strings) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The bounds check skips removal when the list has become shorter than the position being
        // destroyed.
        if (position<views.size())
        container.removeView(views.get(position));
    }
}
