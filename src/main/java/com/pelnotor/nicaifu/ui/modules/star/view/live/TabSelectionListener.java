/*
 * Keeps the live screen's tab bar, its MessageCenterTab models and the pager in step. Selecting a
 * tab sets the model's selected flag, gives the title the highlight color and moves the pager to
 * that position. Unselecting clears the flag and restores the normal color.
 */
package com.pelnotor.nicaifu.ui.modules.star.view.live;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.FragmentStarLiveBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import unnamed.MessageCenterTab;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    /**
     * Indexed by tab position, so it needs one entry per tab in the same order; a shorter list
     * makes get throw.
     */
    public final List<MessageCenterTab> list;
    public final FragmentStarLiveBinding binding;
    public final StarLiveFragment fragment;

    public TabSelectionListener(List<MessageCenterTab> list, FragmentStarLiveBinding binding, StarLiveFragment fragment) {
        this.list = list;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            list.get(tab.getPosition()).getSelected().set(true);
            // Tabs without a custom view get only the flag change and, on selection, the pager
            // move.
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView tabTitle = customView.findViewById(R.id.tv_star_tab_title);
                tabTitle.setTextColor(
                        ResourcesCompat.getColor(
                                fragment.requireActivity().getResources(), R.color.color_ED4E39, null
                        )
                );
            }

            // Moving the pager makes StarLiveFragment select this same tab again. TabLayout sends
            // that to onTabReselected, which does nothing, so the exchange ends there.
            binding.starLiveViewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
            list.get(tab.getPosition()).getSelected().set(false);
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView tabTitle = customView.findViewById(R.id.tv_star_tab_title);
                tabTitle.setTextColor(
                        ResourcesCompat.getColor(
                                fragment.requireActivity().getResources(), R.color.color_475468, null
                        )
                );
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

}
