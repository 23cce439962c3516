/*
 * Shows the live part of the star section. At the top is a header list of at most two broadcasts;
 * below it are a tab bar and a pager of three inner pages for "WEEK", "MEET" and "CON". One
 * refresh layout serves the whole screen: a pull reloads the header through the presenter and also
 * reloads the current inner page, while load-more goes only to that page. currentPage, changed on
 * each page switch, picks the page that receives these calls. Tabs and pager keep each other in
 * step, and the nested scroll view is told the app bar state.
 */
package com.pelnotor.nicaifu.ui.modules.star.view.live;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.FragmentStarLiveBinding;
import com.pelnotor.nicaifu.databinding.TabStarShotBinding;
import com.pelnotor.nicaifu.ui.base.BaseDbFragment;
import com.pelnotor.nicaifu.ui.modules.star.adapter.StarCommonAdapter;
import com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity;
import com.pelnotor.nicaifu.ui.modules.star.view.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.MessageCenterTab;
import unnamed.MessageJumpHelper;
import unnamed.RecyclerViewExt;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.StarLivePresenter;

/**
 * @desc 星球-直播
 */
public final class StarLiveFragment extends BaseDbFragment<FragmentStarLiveBinding> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Index into fragments of the page on screen. It starts at 0 and changes only in
     * onPageSelected.
     */
    public int currentPage;
    @NotNull
    public final Lazy presenterLazy;
    @NotNull
    public final List<StarLiveInnerFragment> fragments;

    public StarLiveFragment() {
        // Initialize fragments list
        fragments = CollectionsKt.listOf(
                StarLiveInnerFragment.Companion.newInstance(this, "WEEK"),
                StarLiveInnerFragment.Companion.newInstance(this, "MEET"),
                StarLiveInnerFragment.Companion.newInstance(this, "CON")
        );
        // Initialize presenter with lazy delegate
        presenterLazy = LazyKt.lazy(() -> {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            return new StarLivePresenter(StarLiveFragment.this, activity);
        });
    }

    private void setRefreshListener() {
        getDataBinding().starLiveRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@Nullable RefreshLayout event) {
                StarLiveFragment.this.getPresenter().loadData();
                // Both the header broadcasts and the visible page are reloaded; pages not on
                // screen keep their data.
                StarLiveFragment.this.fragments.get(currentPage).initEvents();
            }

            @Override
            public void onLoadMore(@Nullable RefreshLayout event) {
                // Load-more only pages the current inner list; the header is not touched.
                StarLiveFragment.this.fragments.get(currentPage).refreshData();
            }
        });
    }

    public final void setAppBarEnabled(boolean enabled) {
        // Sets the nested scroll view's first-item flag directly; syncAppBarWithPage sets the same
        // flag from the current list's scroll position.
        getDataBinding().starLiveNestedScrollView.setRecyclerViewFirstItem(enabled);
    }

    public final void updateAppBarState(boolean enabled) {
        if (enabled) {
            getDataBinding().starLiveNestedScrollView.setAppBarState(AppBarStateChangeListener.State.EXPANDED);
        } else {
            getDataBinding().starLiveNestedScrollView.setAppBarState(AppBarStateChangeListener.State.COLLAPSED);
        }
    }

    public final void finishRefresh() {
        // Does nothing when no refresh is running, and finishLoadMore below does the same for
        // load-more.
        if (getDataBinding().starLiveRefreshLayout.isRefreshing()) {
            getDataBinding().starLiveRefreshLayout.finishRefresh();
        }
    }

    public final void finishLoadMore() {
        if (getDataBinding().starLiveRefreshLayout.isLoading()) {
            getDataBinding().starLiveRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initEvents() {
        this.getPresenter().loadData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Tabs are built before the pager because the pager's page listener, and any pending jump
        // index, select tabs by position. getTabAt returns null for a tab that does not exist yet,
        // so the selection would be skipped.
        setRefreshListener();
        addAppBarListener();
        initTabs(getDataBinding());
        initViewPager(getDataBinding());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_star_live;
    }

    public final StarLivePresenter getPresenter() {
        return (StarLivePresenter) presenterLazy.getValue();
    }

    /**
     * 直播
     *
     * @param itemEntity StarLiveBroadcastEntity
     */
    public final void bindBroadcasts(@NotNull StarLiveBroadcastEntity itemEntity) {
        // Builds the header list in priority order: live broadcasts, then upcoming ones, then
        // replays. A later group is added only while the list holds fewer than two entries.
        Intrinsics.checkNotNullParameter(itemEntity, "itemEntity");
        List<StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity> mList = new ArrayList();
        StarLiveBroadcastEntity.ApiResultEntity apiResult = itemEntity.getApiResult();
        // getLivingDatas()
        if (!apiResult.getLivingDatas().isEmpty()) {
            for (StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity dateEntity : apiResult.getLivingDatas()) {
                dateEntity.setStrStatus("直播中");
                dateEntity.setLiveStatu("LIVING");
            }

            mList.addAll(apiResult.getLivingDatas());
        }

        // getPreLiveData()
        if (mList.size() < 2 && !apiResult.getPreLiveData().isEmpty()) {
            for (StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity dateEntity : apiResult.getPreLiveData()) {
                dateEntity.setStrStatus("未开播");
                dateEntity.setLiveStatu("PRE_START");
            }

            mList.addAll(apiResult.getPreLiveData());
        }

        // getEndData()
        if (mList.size() < 2) {
            StarLiveBroadcastEntity.ApiResultEntity.Data endData = apiResult.getEndData();
            if (endData != null && !endData.getDataList().isEmpty()) {
                for (StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity dateEntity : endData.getDataList()) {
                    dateEntity.setStrStatus("回放");
                    dateEntity.setLiveStatu("END");
                }
            }

            if (endData != null) {
                mList.addAll(endData.getDataList());
            }
        }

        // Only the first two entries are shown. For example, one live and three upcoming
        // broadcasts give four entries, so the header shows the live one and the first upcoming
        // one. With all groups empty, the list is empty.
        StarCommonAdapter mStarCommonAdapter = new StarCommonAdapter(R.layout.item_star_live_broadcast,
                mList.size() > 2 ? mList.subList(0, 2) : mList.subList(0, mList.size())
        );
        RecyclerView recyclerView = getDataBinding().starLiveRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvStarLiveItem");
        RecyclerViewExt.init(recyclerView, mStarCommonAdapter, false);
    }

    public final void syncAppBarWithPage() {
        // getOrNull gives null for an index outside the list, and hasDataBinding skips a page
        // whose view has not been created yet.
        StarLiveInnerFragment matchPage = (StarLiveInnerFragment) CollectionsKt.getOrNull(fragments, currentPage);
        if (matchPage != null && matchPage.hasDataBinding()) {
            RecyclerView.LayoutManager layoutMgr = matchPage.getDataBinding().rvStarLiveEndList.getLayoutManager();
            if (layoutMgr instanceof LinearLayoutManager) {
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // which counts as not at the top.
                boolean isTopItem = ((LinearLayoutManager) layoutMgr).findFirstCompletelyVisibleItemPosition() == 0;
                getDataBinding().starLiveNestedScrollView.setRecyclerViewFirstItem(isTopItem);
            }
        }
    }

    public final void addAppBarListener() {
        getDataBinding().starLiveAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(
                    @NotNull AppBarLayout appBarLayout, @NotNull State state
            ) {
                Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
                Intrinsics.checkNotNullParameter(state, "state");
                // Only EXPANDED and COLLAPSED are passed on; any other state leaves the scroll
                // view's last value in place.
                if (AppBarStateChangeListener.State.EXPANDED == state) {
                    getDataBinding().starLiveNestedScrollView.setAppBarState(AppBarStateChangeListener.State.EXPANDED);
                } else if (AppBarStateChangeListener.State.COLLAPSED == state) {
                    getDataBinding().starLiveNestedScrollView.setAppBarState(AppBarStateChangeListener.State.COLLAPSED);
                }
            }
        });
    }

    public final void initTabs(FragmentStarLiveBinding binding) {
        // The first tab is created with its selected flag true, matching the highlight color set
        // for it below.
        List<MessageCenterTab> tabList = CollectionsKt.listOf(
                new MessageCenterTab(
                        new ObservableField("财富哥说"),
                        new ObservableBoolean(true),
                        new ObservableBoolean(false)
                ), new MessageCenterTab(
                        new ObservableField("财富茶话会"),
                        new ObservableBoolean(false),
                        new ObservableBoolean(false)
                ), new MessageCenterTab(
                        new ObservableField("大咖来了"),
                        new ObservableBoolean(false),
                        new ObservableBoolean(false)
                ));
        for (MessageCenterTab it : tabList) {
            TabStarShotBinding tabBinding = (TabStarShotBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(this.requireActivity()), R.layout.tab_star_shot, null, false
            );
            tabBinding.tvStarTabTitle.setTextSize(16F);
            tabBinding.tvStarTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // the first tab starts highlighted
            int titleColor = R.color.color_475468;
            if (Intrinsics.areEqual("财富哥说", it.getTitle().get())) {
                titleColor = R.color.color_ED4E39;
            }

            tabBinding.tvStarTabTitle.setTextColor(
                    ResourcesCompat.getColor(this.requireActivity().getResources(), titleColor, null)
            );
            tabBinding.setTab(it);
            TabLayout.Tab tab = binding.starLiveTabLayout.newTab();
            Intrinsics.checkNotNullExpressionValue(tab, "newTab(...)");
            tab.setCustomView(tabBinding.getRoot());
            binding.starLiveTabLayout.addTab(tab);
        }

        // The listener reads tabList by tab position, so the list order must match the order in
        // which the tabs were added.
        binding.starLiveTabLayout.addOnTabSelectedListener(
                new TabSelectionListener(tabList, binding, this)
        );
    }

    public final void initViewPager(FragmentStarLiveBinding b) {
        // A limit equal to the page count keeps all three pages alive, so switching pages does not
        // rebuild them.
        b.starLiveViewPager.setOffscreenPageLimit(fragments.size());

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return (Fragment) fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A rebuilt screen shows the pages the system restored, so the list refers to those.
                Object page = super.instantiateItem(container, position);
                // Refresh, load-more and syncAppBarWithPage all go through this list, so it must
                // hold the shown instances and not the ones made in the constructor.
                fragments.set(position, (StarLiveInnerFragment) page);
                return page;
            }
        };

        b.starLiveViewPager.setAdapter(adapter);

        b.starLiveViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentPage must change before syncAppBarWithPage, which reads it to choose the
                // page to inspect.
                currentPage = position;
                syncAppBarWithPage();
                // Selecting the tab runs TabSelectionListener, which recolors the titles and
                // points the pager at this same position.
                TabLayout.Tab tabAt = b.starLiveTabLayout.getTabAt(position);
                if (tabAt != null) {
                    tabAt.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // -1 means no pending jump. The index is reset after use, so a later rebuild of this
        // screen opens at the default page. When the index differs from the current page,
        // onPageSelected runs and updates currentPage and the tab.
        if (MessageJumpHelper.getJumpIndex() != -1) {
            b.starLiveViewPager.setCurrentItem(MessageJumpHelper.getJumpIndex());
            MessageJumpHelper.setJumpIndex(-1);
        }
    }

    /**
     * @return fragment实例对象
     */
    @JvmStatic
    @NotNull
    public static final StarLiveFragment newInstance() {
        return Companion.newInstance();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * @return fragment实例对象
         */
        @JvmStatic
        @NotNull
        public final StarLiveFragment newInstance() {
            return new StarLiveFragment();
        }

    }

}
