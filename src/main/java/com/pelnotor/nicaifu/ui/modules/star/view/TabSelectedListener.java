/*
 * Keeps each tab's model flag, title colour, pager position and click tracking in step with the
 * TabLayout. Selecting a tab sets its flag, highlights its title, moves the ViewPager to the same
 * index and records a click. Unselecting clears the flag and restores the normal colour. The tabs
 * list must be in the same order as the TabLayout's tabs, since the tab position indexes it.
 */
package com.pelnotor.nicaifu.ui.modules.star.view;

import android.view.View;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.MessageCenterTab;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final List<MessageCenterTab> tabs;
    public final StarFragment fragment;

    public TabSelectedListener(List<MessageCenterTab> tabs, StarFragment fragment) {
        this.tabs = tabs;
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            List tabs = this.tabs;
            // The TabLayout position is used directly as the list index.
            MessageCenterTab item = (MessageCenterTab)tabs.get(tab.getPosition());
            item.getSelected().set(true);
            View view = tab.getCustomView();
            if (view != null) {
                TextView rTextView = (TextView)view.findViewById(R.id.tv_star_tab_title);
                rTextView.setTextColor(fragment.getResources().getColor(R.color.color_ED4E39));
            }
            fragment.getDataBinding().viewPager.setCurrentItem(tab.getPosition());

            String moduleId = "planetpage_";
            String title = item.getTitle().get();
            // "专栏" gives "planetpage_column" and "大咖" gives "planetpage_master". A null or any
            // other title falls back to "planetpage_livestreaming".
            moduleId+= title == null ? "livestreaming" : switch (title) {
                case "专栏" -> "column";
                case "大咖" -> "master";
                case "直播" -> "livestreaming";
                default -> "livestreaming";
            };
            // String.valueOf turns a null title into the text "null" rather than throwing.
            String moduleName = "星球页_"+String.valueOf(item.getTitle().get());
            AnalyticsTracker2.trackClick(moduleId,moduleName,null, null);
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
            List tabs = this.tabs;
            MessageCenterTab item = (MessageCenterTab)tabs.get(tab.getPosition());
            item.getSelected().set(false);
            View view = tab.getCustomView();
            if (view != null) {
                TextView rTextView = (TextView)view.findViewById(R.id.tv_star_tab_title);
                rTextView.setTextColor(fragment.getResources().getColor(R.color.color_282C3C));
            }
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
