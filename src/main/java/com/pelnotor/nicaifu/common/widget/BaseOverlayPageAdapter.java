package com.pelnotor.nicaifu.common.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnotor.nicaifu.R;

/**
 * Endless pager of cards stacked with OverlayTransformer. Page p shows image p % n of the urls
 * given to setupPager in the card's item_wealth_img view; subclasses make the card
 * (createItemView or createView) and fill in the rest.
 */
public class BaseOverlayPageAdapter extends PagerAdapter {
    public final Context context;
    public final RequestOptions options;
    public String[] urls = new String[0];

    public BaseOverlayPageAdapter(Context context, RequestOptions options) {
        this.context = context;
        this.options = options;
    }

    public View createItemView() {
        return createView();
    }

    public View createView() {
        return new ImageView(context);
    }

    /** Sets the images and stacks visibleCount cards on the pager. */
    public void setupPager(ViewPager viewPager, String[] urls, int visibleCount) {
        this.urls = urls;
        viewPager.setOffscreenPageLimit(Math.max(1, visibleCount));
        viewPager.setPageTransformer(true, new OverlayTransformer(visibleCount));
        notifyDataSetChanged();
    }

    public void setPagerImages(ViewPager viewPager, String[] urls, int visibleCount) {
        setupPager(viewPager, urls, visibleCount);
    }

    @Override
    public int getCount() {
        return urls.length == 0 ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = createItemView();
        ImageView image = view instanceof ImageView ? (ImageView) view : view.findViewById(R.id.item_wealth_img);
        if (image != null && urls.length > 0) {
            Glide.with(context).load(urls[position % urls.length]).apply(options).into(image);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
