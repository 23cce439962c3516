/*
 * Shows a star-counselor feed built from a CMS template response, keeping only entries whose image
 * URL field holds one of three style codes. initEvents attaches the adapter and calls the helper's
 * loadData, and a pull-to-refresh runs the same load again. The helper answers through the
 * listener methods. onDataLoaded rebuilds items and asks the helper to load extra content for two
 * of the styles. onItemLoaded counts finished entries until the whole list is redrawn, and
 * onRefreshFinished ends the refresh animation. The helper and the adapter are both constructed
 * with the same items list.
 */
package com.pelnotor.nicaifu.ui.modules.star.view.shot;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.os.Bundle;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.FragmentStarShotBinding;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.ui.base.BaseDbFragment;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.modules.star.adapter.StarItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FeedItem;
import unnamed.HomeItemFactory;
import unnamed.StarCounselorHelper;
import unnamed.StarCounselorListener;

public final class StarCounselorFragment extends BaseDbFragment<FragmentStarShotBinding> implements StarCounselorListener {

    @NotNull
    public static final Factory Factory = new Factory();

    /**
     * How many entries in items are ready to show. It is reset on each template response and
     * compared with items.size() in onItemLoaded.
     */
    public int loadedCount;

    @NotNull
    public final List<FeedItem> items = new ArrayList<>();

    @NotNull
    public final Lazy helper;

    @NotNull
    public final Lazy itemAdapter;

    public StarCounselorFragment() {
        // Lazy creation defers requireContext() until the first getHelper() call in initEvents,
        // when the fragment is attached; calling it before attachment would throw.
        helper = LazyKt.lazy(() -> new StarCounselorHelper(requireContext(), items, this));
        itemAdapter = LazyKt.lazy(() -> new StarItemTypeAdapter(items));
    }

    private StarItemTypeAdapter getItemAdapter() {
        return (StarItemTypeAdapter) itemAdapter.getValue();
    }

    public final StarCounselorHelper getHelper() {
        return (StarCounselorHelper) helper.getValue();
    }

    @JvmStatic
    @NotNull
    public static final StarCounselorFragment newInstance() {
        return Factory.create();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_star_shot;
    }

    @Override
    public void initEvents() {
        getDataBinding().starShotRecyclerView.setAdapter(getItemAdapter());

        getHelper().loadData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getDataBinding().starShotRefreshLayout.setOnRefreshListener(layout -> getHelper().loadData());
    }

    @Override
    public void onDataLoaded(@Nullable BaseApiModel model, @Nullable String apiName) {
        if ("CmsTemplate".equals(apiName) && model instanceof HomeModel) {
            boolean isCollection = false;
            loadedCount = 0;
            List<FeedItem> datas = HomeItemFactory.buildTemplateItems(((HomeModel) model).getApiResult().getTemplate(), "star");
            if (!items.isEmpty()) {
                items.clear();
            }
            for (FeedItem feedItem : datas) {
                String styleCode = feedItem.getImageUrl();
                if (styleCode != null) {
                    switch (styleCode) {
                        case "大咖问答":
                            // Assigned rather than incremented: the 大咖问答 entry needs no further
                            // load, so it starts the ready count at one.
                            loadedCount = 1;
                            items.add(feedItem);
                            isCollection = true;
                            break;
                        case "大咖买什么":
                            items.add(feedItem);
                            // The helper receives the adapter's last position, taken right after
                            // the add, to identify the entry it loads; onItemChanged later uses a
                            // position to redraw a single row.
                            getHelper().loadBuyItem(getItemAdapter().getData().size() - 1);
                            break;
                        case "大咖有话说":
                            items.add(feedItem);
                            getHelper().loadTalkItem(getItemAdapter().getData().size() - 1);
                            break;
                        default:
                            break;
                    }
                }
            }

            // When the only entry is 大咖问答, no buy or talk load was requested in this pass, so the
            // list is redrawn here instead of waiting for onItemLoaded.
            if (items.size() == 1 && isCollection) {
                getItemAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onApiFailed(@Nullable BaseApiModel model, @Nullable String apiName) {
    }

    @Override
    public void onItemChanged(int position) {
        getItemAdapter().notifyItemChanged(position);
    }

    @Override
    public void onItemLoaded() {
        // Example: with 大咖问答, 大咖买什么 and 大咖有话说, the loop leaves loadedCount at 1. The two loads
        // finishing raise it to 2 and then 3, which equals the size, so the list is redrawn once.
        if (++loadedCount == items.size()) {
            getItemAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshFinished(@Nullable String apiName) {
        // Loads also start from initEvents without a pull, so the layout is told to finish only
        // while it is actually refreshing.
        if (getDataBinding().starShotRefreshLayout.isRefreshing()) {
            getDataBinding().starShotRefreshLayout.finishRefresh();
        }
    }

    public static final class Factory {
        @JvmStatic
        @NotNull
        public final StarCounselorFragment create() {
            return new StarCounselorFragment();
        }
    }
}
