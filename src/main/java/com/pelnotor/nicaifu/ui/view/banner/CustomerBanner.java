/*
 * Combines an auto-playing ViewPager and an AutoPagerIndicator, both inflated from one layout,
 * into a looping banner. setAdapter swaps in a BannerAdapter, rebuilds the indicator bars for the
 * real item count and decides whether to auto-play. The banner registers itself as the pager's
 * page-change listener. Each selected page is mapped back to a real index, which moves the
 * indicator highlight and is passed to the optional OnBannerSelectedListener.
 */
package com.pelnotor.nicaifu.ui.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;

public class CustomerBanner extends RelativeLayout implements ViewPager.OnPageChangeListener {
    public AutoPlayViewPager viewPager;
    public AutoPagerIndicator indicator;
    public OnBannerSelectedListener bannerListener;

    public static final int LOOP_MULTIPLIER = 1000;
    /**
     * Multiplied by the real count, this gives the middle of the range of 1000 times the count
     * that BannerAdapter reports.
     */
    public static final int INITIAL_PAGE_OFFSET = 500;

    public CustomerBanner(Context context) {
        this(context, null);
    }

    public CustomerBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.ncf_banner_layout, this);
        viewPager = (AutoPlayViewPager) findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(this);
        indicator = (AutoPagerIndicator) findViewById(R.id.indicator);
    }

    public void pauseAutoPlay() {
        if (viewPager != null) {
            viewPager.stopAutoPlay();
        }
    }

    /**
     * 开始滚动，显示指示器，设置横幅适配器，应该在数据加载之后调用。
     *
     * @param adapter 横幅的adapter
     */
    public void setAdapter(BannerAdapter adapter) {
        setAdapter(adapter, true, null);
    }

    /**
     * 开始滚动，显示指示器，设置横幅适配器，应该在数据加载之后调用。
     *
     * @param adapter       横幅的adapter
     * @param autoPlay      控制自动播放
     * @param publisher     横幅定位器，用于接收当前页面更改
     */
    public void setAdapter(BannerAdapter adapter, boolean autoPlay, OnBannerSelectedListener publisher) {
        setAdapter(adapter, false, autoPlay, publisher);
    }

    /**
     * 开始滚动，设置横幅适配器，应该在数据加载之后调用。
     *
     * @param adapter       横幅的adapter
     * @param isHide        是否隐藏指示器
     * @param autoPlay      控制自动播放
     * @param publisher     横幅定位器，用于接收当前页面更改
     */
    public void setAdapter(final BannerAdapter adapter, boolean isHide, boolean autoPlay, OnBannerSelectedListener publisher) {
        // Does nothing when no adapter is given or the layout lacked the pager or indicator. In
        // that case the previous listener is also kept.
        if (adapter == null || viewPager == null || indicator == null) {
            return;
        }
        bannerListener = publisher;

        // Auto-play is halted before the adapter is replaced, and it is restarted below only when
        // wanted.
        pauseAutoPlay();
        // 确保横幅可见
        setVisibility(VISIBLE);

        viewPager.setAdapter(adapter);
        final int count = adapter.getRealCount();
        indicator.buildDots(count);
        // Hiding must follow buildDots, because buildDots makes the indicator visible again
        // whenever there are two or more items.
        if (isHide) {
            indicator.hide();
        }

        if (count > 1 && autoPlay) {
            // count * 500 is a multiple of count, so it maps to real item 0 and leaves room to
            // scroll both ways. For example, 4 items start at page 2000 of 4000.
            viewPager.startAutoPlay(count * INITIAL_PAGE_OFFSET);
        } else {
            pauseAutoPlay();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (indicator != null && adapter != null) {
                if (adapter instanceof BannerAdapter) {
                    // For adapters that are not a BannerAdapter, the position is reduced by
                    // remainder against the adapter's own count.
                    indicator.selectDot(((BannerAdapter) adapter).getRealPosition(position));
                } else {
                    indicator.selectDot(position % adapter.getCount());
                }
            }
            if (bannerListener != null && adapter != null) {
                if (adapter instanceof BannerAdapter) {
                    bannerListener.onBannerSelected(((BannerAdapter) adapter).getRealPosition(position));
                } else {
                    bannerListener.onBannerSelected(position % adapter.getCount());
                }

            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface OnBannerSelectedListener {
        void onBannerSelected(int index);
    }
}
