/*
 * Shows the info page of the star section as a pull-to-refresh list of template cards. The adapter
 * and the presenter are built lazily over the same items list. initEvents asks the presenter to
 * load, and the presenter answers through the view methods: onDataLoaded rebuilds the cards,
 * refreshItem redraws one row by adapter index, and finishRefresh ends the pull gesture. While
 * rebuilding, onDataLoaded hands the presenter the adapter index of some cards, and refreshItem
 * takes indexes of the same kind.
 */
package com.pelnotor.nicaifu.ui.modules.star.view.info;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.FragmentStarInfoBinding;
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
import unnamed.StarInfoPresenter;
import unnamed.StarInfoView;

/**
 * @desc 星球-资讯
 */
public final class StarInfoFragment extends BaseDbFragment<FragmentStarInfoBinding> implements StarInfoView {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final Lazy adapterLazy;
    @NotNull
    public final Lazy presenterLazy;
    /**
     * Passed to both the adapter and the presenter when they are created, so both start from the
     * same list object.
     */
    @NotNull
    public final List<FeedItem> items;

    public StarInfoFragment() {
        items = new ArrayList<>();
        adapterLazy = LazyKt.lazy(() -> new StarItemTypeAdapter(items));
        // Lazy so that getHostActivity is not called in the constructor but on the first
        // getPresenter call, which here comes from initEvents or onDataLoaded.
        presenterLazy = LazyKt.lazy(() -> new StarInfoPresenter(
                StarInfoFragment.this.getHostActivity(), items, StarInfoFragment.this
        ));
    }

    public final StarItemTypeAdapter getAdapter() {
        return (StarItemTypeAdapter) adapterLazy.getValue();
    }

    public final StarInfoPresenter getPresenter() {
        return (StarInfoPresenter) presenterLazy.getValue();
    }

    @Override
    public void finishRefresh(@Nullable String entrance) {
        // Does nothing when no pull is in progress, so it can be called after any load ends.
        if (getDataBinding().starInfoRefreshLayout.isRefreshing()) {
            getDataBinding().starInfoRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDataLoaded(@Nullable BaseApiModel apiModel, @Nullable String startPage) {
        // Only results tagged "CmsTemplate" that carry a HomeModel are handled; any other tag or
        // model type leaves the list unchanged.
        if (Intrinsics.areEqual(startPage, "CmsTemplate")) {
            if (apiModel instanceof HomeModel) {
                List<FeedItem> infoTemplates = HomeItemFactory.buildTemplateItems(
                        ((HomeModel) apiModel).getApiResult().getTemplate(), "star"
                );

                // The previous cards are cleared first, so a pull refresh replaces the list
                // instead of appending to it.
                if (!getAdapter().getData().isEmpty()) {
                    getAdapter().getData().clear();
                    getAdapter().notifyDataSetChanged();
                }

                for (FeedItem template : infoTemplates) {
                    String imageUrl = template.getImageUrl();
                    if (imageUrl != null) {
                        // The template's imageUrl value is matched against three section labels. A
                        // null or any other value drops the template, so the list shows matching
                        // templates in their incoming order.
                        switch (imageUrl) {
                            case "星球精选":
                                getAdapter().addData(template);
                                // size() - 1 is the index of the card just added. For example, if
                                // the selection card is the second matching template, data holds
                                // two items and the presenter gets index 1.
                                getPresenter().insertSelection(getAdapter().getData().size() - 1);
                                break;
                            case "每日资讯":
                                getAdapter().addData(template);
                                getPresenter().insertNews(getAdapter().getData().size() - 1);
                                break;
                            case "小白课堂":
                                // This label is added without any presenter call.
                                getAdapter().addData(template);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void refreshItem(int position) {
        // Redraws only the row at this index and not the whole list.
        getAdapter().notifyItemChanged(position);
    }

    @Override
    public void onLoadFailed(@Nullable BaseApiModel apiModel, @Nullable String startPage) {
    }

    @Override
    public void initEvents() {
        this.getPresenter().loadData();
    }

    /**
     * @return fragment实例对象
     */
    @JvmStatic
    @NotNull
    public static final StarInfoFragment newInstance() {
        return Companion.newInstance();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A pull runs the same load as the first display, through initEvents.
        getDataBinding().starInfoRefreshLayout.setOnRefreshListener(refreshEvent -> this.initEvents());
        getDataBinding().starInfoRecyclerView.setAdapter(getAdapter());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_star_info;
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
        public final StarInfoFragment newInstance() {
            return new StarInfoFragment();
        }

    }

}
