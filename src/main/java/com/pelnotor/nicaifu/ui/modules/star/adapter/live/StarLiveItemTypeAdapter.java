/*
 * Drives the outer live list, which has two row kinds. A broadcast row shows at most two entries,
 * chosen by priority from the live, upcoming and ended data. A playback row hosts a TabLayout and
 * ViewPager over three inner fragments. These fragments are created once and shared across binds.
 * Tab and page selection are kept in step by TabSelectedListener and the page change listener.
 * currentPosition records the selected page so refreshCurrentFragment can reload it.
 */
package com.pelnotor.nicaifu.ui.modules.star.adapter.live;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.LayoutStarLiveBroadcastBinding;
import com.pelnotor.nicaifu.databinding.LayoutStarLiveViewpagerBinding;
import com.pelnotor.nicaifu.databinding.TabStarShotBinding;
import com.pelnotor.nicaifu.ui.modules.star.adapter.StarCommonAdapter;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity;
import com.pelnotor.nicaifu.ui.modules.star.view.live.StarLiveFragment;
import com.pelnotor.nicaifu.ui.modules.star.view.live.StarLiveInnerFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MessageCenterTab;
import unnamed.MessageJumpHelper;
import unnamed.RecyclerViewExt;

public final class StarLiveItemTypeAdapter extends BaseMultiItemQuickAdapter<StarLiveBroadcastEntity, DataBindBaseViewHolder> {
    @NotNull
    public final StarLiveFragment liveFragment;
    @NotNull
    public final FragmentActivity activity;
    /**
     * Filled once by ensureInnerFragments. Its index order matches the order of the tabs and the
     * pager pages.
     */
    @NotNull
    public final List<StarLiveInnerFragment> innerFragments = (List) (new ArrayList());
    /**
     * Index of the last selected pager page. The page change listener sets it,
     * refreshCurrentFragment reads it, and it starts at 0, the first page.
     */
    public int currentPosition;

    public StarLiveItemTypeAdapter(@NotNull StarLiveFragment liveFragment, @NotNull List<StarLiveBroadcastEntity> list, @NotNull FragmentActivity activity) {
        super(list);
        this.liveFragment = liveFragment;
        this.activity = activity;
        // Both view type ids come from StarLiveItemType. convert ignores any other item type.
        addItemType(StarLiveItemType.HOT_BROADCAST_TYPE.getType(), R.layout.layout_star_live_broadcast);
        addItemType(StarLiveItemType.PLAYBACK_TYPE.getType(), R.layout.layout_star_live_viewpager);
    }

    /**
     * Lets TabSelectedListener resolve colors through this adapter's context.
     */
    public final Context getAdapterContext() {
        return this.mContext;
    }

    @Override
    public void convert(@Nullable DataBindBaseViewHolder holder, @Nullable StarLiveBroadcastEntity item) {
        if (holder == null || item == null)
            return;
        ViewDataBinding binding = holder.getBinding();
        int itemType = item.getItemType();
        // Item type 1 goes to bindBroadcast. Item type 2 fills the fragment list if it is empty
        // and then builds the tabs and the pager. Any other type, or a binding of the wrong class,
        // binds nothing.
        if (itemType != StarLiveItemType.HOT_BROADCAST_TYPE.getType()) {
            if (itemType != StarLiveItemType.PLAYBACK_TYPE.getType()) return;
            if (binding instanceof LayoutStarLiveViewpagerBinding) {
                ensureInnerFragments();
                bindPlayback((LayoutStarLiveViewpagerBinding) binding);
                return;
            }
            return;
        }
        if(binding instanceof LayoutStarLiveBroadcastBinding)
            bindBroadcast((LayoutStarLiveBroadcastBinding) binding, item);
    }

    /**
     * Collects entries in priority order: live first, then upcoming, then ended. Each later group
     * is added only while fewer than two entries are collected. Every entity in an added group has
     * its status text and live status overwritten first. For example, one live and three upcoming
     * entries give a list of four, the ended group is skipped, and the two shown are the live
     * entry and the first upcoming one.
     */
    public final void bindBroadcast(LayoutStarLiveBroadcastBinding layoutStarLiveBroadcastBinding, StarLiveBroadcastEntity item) {
        List list = new ArrayList();
        StarLiveBroadcastEntity.ApiResultEntity apiResultEntity = item.getApiResult();
        if (!apiResultEntity.getLivingDatas().isEmpty()) {
            for (DataEntity dataEntity : apiResultEntity.getLivingDatas()) {
                dataEntity.setStrStatus("直播中");
                dataEntity.setLiveStatu("LIVING");
            }

            list.addAll(apiResultEntity.getLivingDatas());
        }

        if (list.size() < 2 && !apiResultEntity.getPreLiveData().isEmpty()) {
            for (DataEntity dataEntity: apiResultEntity.getPreLiveData()) {
                dataEntity.setStrStatus("未开播");
                dataEntity.setLiveStatu("PRE_START");
            }

            list.addAll(apiResultEntity.getPreLiveData());
        }

        // Ended replays are added only when the live and upcoming groups together supplied fewer
        // than two entries.
        if (list.size() < 2 && apiResultEntity.getEndData() != null && !apiResultEntity.getEndData().getDataList().isEmpty()) {
            for (DataEntity dataEntity: apiResultEntity.getEndData().getDataList()) {
                dataEntity.setStrStatus("回放");
                dataEntity.setLiveStatu("END");
            }

            list.addAll(apiResultEntity.getEndData().getDataList());
        }

        RecyclerView recyclerView = layoutStarLiveBroadcastBinding.recyclerView;
        // at most two entries are shown
        RecyclerViewExt.init(recyclerView, new StarCommonAdapter<StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity>(R.layout.item_star_live_broadcast,
                list.size() > 2 ? list.subList(0, 2) : list.subList(0, list.size())), false);
    }

    /**
     * Tabs are built before the pager, so the page listener and the pending jump in setupViewPager
     * find the tabs already in place.
     */
    public final void bindPlayback(LayoutStarLiveViewpagerBinding layoutStarLiveViewpagerBinding) {
        setupTabs(layoutStarLiveViewpagerBinding);
        setupViewPager(layoutStarLiveViewpagerBinding);
    }

    @NotNull
    public final FragmentActivity getActivity() {
        return this.activity;
    }

    /**
     * Runs only on the first playback bind and creates the fragments in tab order: WEEK for the
     * first tab, MEET for the second and CON for the third. Later binds reuse the same instances.
     */
    public final void ensureInnerFragments() {
        if (!this.innerFragments.isEmpty()) return;
        List<StarLiveInnerFragment> list = this.innerFragments;
        StarLiveInnerFragment.Companion companion = StarLiveInnerFragment.Companion;
        list.add(companion.newInstance(this.liveFragment, "WEEK"));
        this.innerFragments.add(companion.newInstance(this.liveFragment, "MEET"));
        this.innerFragments.add(companion.newInstance(this.liveFragment, "CON"));
    }

    /**
     * Removes old listeners and tabs first, so rebinding the same view does not stack duplicates.
     * Each call builds a fresh tab list in which only the first tab starts selected and red and
     * the others are grey. That list is handed to the new TabSelectedListener.
     */
    public final void setupTabs(LayoutStarLiveViewpagerBinding binding) {
        List<MessageCenterTab> tabs = CollectionsKt.listOf(new MessageCenterTab[]{
                new MessageCenterTab(new ObservableField<>("财富哥说"), new ObservableBoolean(true), new ObservableBoolean(false)),
                new MessageCenterTab(new ObservableField<>("财富茶话会"), new ObservableBoolean(false), new ObservableBoolean(false)),
                new MessageCenterTab(new ObservableField<>("大咖来了"), new ObservableBoolean(false), new ObservableBoolean(false))
        });
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.removeAllTabs();
        for (MessageCenterTab tabItem : tabs) {
            TabStarShotBinding bindingInflate = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), R.layout.tab_star_shot, null, false);
            bindingInflate.tvStarTabTitle.setTextSize(16.0f);
            // Style 0 is Typeface.NORMAL, and the text size of 16 is in sp.
            bindingInflate.tvStarTabTitle.setTypeface(Typeface.defaultFromStyle(0));
            if ("财富哥说".equals(tabItem.getTitle().get())) {
                bindingInflate.tvStarTabTitle.setTextColor(this.mContext.getResources().getColor(R.color.color_ED4E39));
            } else {
                bindingInflate.tvStarTabTitle.setTextColor(this.mContext.getResources().getColor(R.color.color_475468));
            }
            bindingInflate.setTab(tabItem);
            TabLayout.Tab tabNewTab = binding.tabLayout.newTab();
            tabNewTab.setCustomView(bindingInflate.getRoot());
            binding.tabLayout.addTab(tabNewTab);
        }
        // The listener is registered after every tab is added, so adding the tabs never reaches
        // it.
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(tabs, binding, this));
    }

    public final void setupViewPager(LayoutStarLiveViewpagerBinding binding) {
        // An offscreen limit equal to the fragment count, three, keeps every page alive while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(this.innerFragments.size());
        // The hosting fragment's child fragment manager owns the pages, and each page position
        // indexes innerFragments directly.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(this.liveFragment.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return innerFragments.get(position);
            }

            @Override
            public int getCount() {
                return innerFragments.size();
            }
        });

        // Cleared first so that a rebind leaves exactly one page listener.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Selecting the matching tab runs TabSelectedListener, which recolors the titles
                // and sets this same page on the pager.
                currentPosition = position;
                TabLayout.Tab tabAt = binding.tabLayout.getTabAt(position);
                if (tabAt != null) {
                    tabAt.select();
                }
            }
        });
        // a pending jump target selects its page once, then is cleared
        if (MessageJumpHelper.getJumpPosition() != -1) {
            binding.viewPager.setCurrentItem(MessageJumpHelper.getJumpPosition());
            MessageJumpHelper.setJumpPosition(-1);
        }
    }

    public final void checkFragmentCount() {
        if (!this.innerFragments.isEmpty()) {
            this.innerFragments.size();
        }
    }
    /**
     * When the fragments exist, only the current page's fragment re-runs initEvents, guarded by
     * the bounds check. Before any playback row has been bound the list is empty, so the live
     * fragment's refresh is finished here instead.
     */
    public final void refreshCurrentFragment() {
        if (!this.innerFragments.isEmpty()) {
            if (this.currentPosition < this.innerFragments.size()) {
                this.innerFragments.get(this.currentPosition).initEvents();
            }
        } else {
            this.liveFragment.finishRefresh();
        }
    }
}
