/*
 * Hosts one message list per category in a tab strip above a view pager, with the tab models in
 * tabs, the fragments in lists and the category keys in TYPES all sharing one index. onCreate
 * builds each tab and its fragment together. It links tab and pager both ways and sends
 * pull-to-refresh and load-more to the fragment on the current page. It then consumes any pending
 * tab jump from MessageJumpHelper. The fragments report back through setUnreadCount, onAllRead and
 * refreshDone. "All read" posts the current category's key and, on success, tells the list that
 * was showing when it was tapped.
 */
package com.pelnotor.nicaifu.ui.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ActivityMessageCenterBinding;
import com.pelnotor.nicaifu.databinding.ItemMessageCenterTabBinding;
import com.pelnotor.nicaifu.framework.ui.widgets.NcfActionBar;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiService2;
import unnamed.MessageCenterTab;
import unnamed.MessageJumpHelper;
import unnamed.RequestHandler;
import unnamed.RequestParamsSource;

/**
 * The message centre: one list per message category in a tab strip, unread counts in the tab
 * titles, pull to refresh, and "all read" for the category shown. A deep link may pick the tab.
 */
public class MessageCenterActivity extends BaseActivity {
    /**
     * Id given to the action bar's right text; onMenuItemClick tells the "all read" tap from other
     * items by it.
     */
    private static final int READ_ALL = 601;
    /**
     * TYPES and TITLES are parallel: index 0 is CONTENT / 通知 and index 1 is TRADE / 交易, and tab,
     * page and fragment positions use the same index.
     */
    private static final String[] TYPES = {"CONTENT", "TRADE"};
    private static final String[] TITLES = {"通知", "交易"};
    private final List<MessageCenterTab> tabs = new ArrayList<>();
    private final MessageListFragment[] lists = new MessageListFragment[TYPES.length];
    private ActivityMessageCenterBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageCenterActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        // Binds to the first child of the content frame, the root that setContentView just
        // inflated, so this must follow setContentView.
        binding = ActivityMessageCenterBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitle("消息中心");
        setRightText(READ_ALL, "全部已读");
        for (int i = 0; i < TYPES.length; i++) {
            lists[i] = MessageListFragment.newInstance(TYPES[i]);
            // Each tab model starts with its plain title, selected only for index 0, and its
            // unread icon hidden.
            MessageCenterTab tab = new MessageCenterTab(new ObservableField<>(TITLES[i]), new ObservableBoolean(i == 0), new ObservableBoolean(false));
            tabs.add(tab);
            ItemMessageCenterTabBinding tabBinding = ItemMessageCenterTabBinding.inflate(getLayoutInflater());
            tabBinding.setTab(tab);
            tabBinding.executePendingBindings();
            // The second argument selects the first tab as it is added, matching the first model's
            // selected flag.
            binding.tlMsgCenter.addTab(binding.tlMsgCenter.newTab().setCustomView(tabBinding.getRoot()), i == 0);
        }
        // The pager hands out the fragments built above rather than creating new ones, and only
        // the visible one is resumed.
        binding.vpMsgCenter.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return lists[position];
            }

            @Override
            public int getCount() {
                return lists.length;
            }
        });
        // Swiping the pager moves the tab strip, and the listener below moves the pager when a tab
        // is tapped, so both stay on the same index.
        binding.vpMsgCenter.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tlMsgCenter));
        binding.tlMsgCenter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Flipping the model's selected flag lets the custom tab view restyle itself
                // through its binding.
                tabs.get(tab.getPosition()).getSelected().set(true);
                binding.vpMsgCenter.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabs.get(tab.getPosition()).getSelected().set(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.srlMsgCenter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Refresh and load-more always act on the list of the page showing when the
                // gesture starts.
                lists[binding.vpMsgCenter.getCurrentItem()].reloadFirstPage();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                lists[binding.vpMsgCenter.getCurrentItem()].loadNextPage();
            }
        });
        int jump = MessageJumpHelper.getTransferType();
        // 0 is skipped because the first tab is already selected, and values outside the tab range
        // are ignored; for example 1 selects the TRADE tab.
        if (jump > 0 && jump < TYPES.length) {
            binding.tlMsgCenter.getTabAt(jump).select();
        }
        // Clears the pending jump so a later opening of this screen does not jump again.
        MessageJumpHelper.setMessageTab(-1);
        MessageJumpHelper.setJumpToMessage(false);
    }

    @Override
    public void onMenuItemClick(View v, NcfActionBar.Item item) {
        if (item.getId() != READ_ALL) {
            super.onMenuItemClick(v, item);
            return;
        }
        // The list is captured before the request, so the success callback marks the list that was
        // shown at the tap even if the user has since swiped.
        final MessageListFragment list = lists[binding.vpMsgCenter.getCurrentItem()];
        RequestParamsSource params = new RequestParamsSource().put("templateType", TYPES[binding.vpMsgCenter.getCurrentItem()]);
        new RequestHandler<BaseApiModel>().subscribe(ApiService2.getApi().readAllMessages(ApiService2.json(params.build())),
                new SHNCFResponse<BaseApiModel>(this) {
                    @Override
                    public void onSuccessData(BaseApiModel model) {
                        list.markAllRead();
                    }
                });
    }

    /** The unread count of a category shows in its tab's title. */
    public void setUnreadCount(int count, String templateType) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(templateType)) {
                // For example, count 3 for "TRADE" gives "交易(3)" and shows the icon, while 0
                // restores "交易" and hides it; a templateType that matches no entry changes
                // nothing.
                tabs.get(i).getTitle().set(count > 0 ? TITLES[i] + "(" + count + ")" : TITLES[i]);
                tabs.get(i).getIconVisible().set(count > 0);
            }
        }
    }

    public void onAllRead(String templateType) {
        setUnreadCount(0, templateType);
    }

    public void refreshDone() {
        // Both indicators are ended, so whichever gesture started the load stops spinning.
        binding.srlMsgCenter.finishRefresh();
        binding.srlMsgCenter.finishLoadMore();
    }
}
