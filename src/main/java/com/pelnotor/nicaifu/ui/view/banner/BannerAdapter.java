/*
 * Pager adapter base that makes a banner appear endless. With more than one item it reports a
 * thousand times the real count, and it maps any pager position back to a real item by remainder,
 * so subclasses supply only the real count and a view.
 */
package com.pelnotor.nicaifu.ui.view.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BannerAdapter extends PagerAdapter {
    public abstract int getRealCount();

    public int getRealPosition(int position) {
        if (getRealCount() > 0) {
            // For example, 3 real items give 3000 pages, and page 1501 maps to 1501 % 3 = 1.
            return position % getRealCount();
        } else {
            return 0;
        }
    }

    public abstract View createView(LayoutInflater inflater, int position);

    @Override
    public int getCount() {
        if (getRealCount() > 1) {
            return 1000 * getRealCount();
        }
        return getRealCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // createView receives the raw pager position, which must be mapped with getRealPosition to
        // pick an item.
        View view = createView(LayoutInflater.from(container.getContext()), position);
        container.addView(view);

        return view;
    }
}
