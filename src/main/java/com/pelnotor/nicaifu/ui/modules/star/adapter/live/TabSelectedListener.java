/*
 * Keeps the playback tabs and the ViewPager in step. Selecting a tab sets its MessageCenterTab
 * flag, turns its title red and moves the pager. Unselecting a tab clears the flag and turns the
 * title grey. The tab list, the pager binding and the adapter all come from setupTabs.
 */
package com.pelnotor.nicaifu.ui.modules.star.adapter.live;

import android.view.View;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.LayoutStarLiveViewpagerBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import unnamed.MessageCenterTab;

/**
 * Tab选择监听
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final List<MessageCenterTab> tabs;
    private final LayoutStarLiveViewpagerBinding binding;
    private final StarLiveItemTypeAdapter adapter;

    public TabSelectedListener(List<MessageCenterTab> tabs,
                               LayoutStarLiveViewpagerBinding binding, StarLiveItemTypeAdapter adapter) {
        this.tabs = tabs;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            List<MessageCenterTab> list = tabs;
            LayoutStarLiveViewpagerBinding layoutStarLiveViewpagerBinding = binding;
            StarLiveItemTypeAdapter starLiveItemTypeAdapter = adapter;
            // Tab position indexes the tab list directly, which holds because setupTabs adds the
            // tabs in list order.
            list.get(tab.getPosition()).getSelected().set(true);
            View customView = tab.getCustomView();
            if (customView != null) {
                ((TextView) customView.findViewById(R.id.tv_star_tab_title)).setTextColor(starLiveItemTypeAdapter.getAdapterContext().getResources().getColor(R.color.color_ED4E39));
            }
            // Moving the pager fires its page listener, which stores the position in the adapter's
            // currentPosition.
            layoutStarLiveViewpagerBinding.viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
            List<MessageCenterTab> list = tabs;
            StarLiveItemTypeAdapter starLiveItemTypeAdapter = adapter;
            // Unselecting only updates the flag and the color; the pager is moved in
            // onTabSelected.
            list.get(tab.getPosition()).getSelected().set(false);
            View customView = tab.getCustomView();
            if (customView != null) {
                ((TextView) customView.findViewById(R.id.tv_star_tab_title)).setTextColor(starLiveItemTypeAdapter.getAdapterContext().getResources().getColor(R.color.color_475468));
            }
        }
    }
}
