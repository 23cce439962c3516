/*
 * Fund home screen: a pull-to-refresh layout wrapped around one RecyclerView. The RecyclerView's
 * adapter is built lazily from six fixed section entries, one for each FundType. initData connects
 * the refresh handler, attaches the adapter through RecyclerViewExt, and adds vertical spacing.
 * The companion builds instances that carry two string arguments in a Bundle, and onCreate reads
 * them back into param1 and param2.
 */
package com.pelnotor.nicaifu.ui.modules.fund;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.common.widget.CustomRecyclerView;
import com.pelnotor.nicaifu.databinding.FragmentFundBinding;
import com.pelnotor.nicaifu.refreshlib.PtrFrameLayout;
import com.pelnotor.nicaifu.ui.base.BaseDbFragment;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DisplayUtil;
import unnamed.FundEntity;
import unnamed.PtrHandler;
import unnamed.PtrDefaultHandler;
import unnamed.RecyclerViewExt;

public final class FundFragment extends BaseDbFragment<FragmentFundBinding> {

    @NotNull
    public static final Companion companion = new Companion(null);
    @Nullable public String param1;
    @Nullable public String param2;

    /**
     * Each entry holds only a FundType code. The list order, from search through bottom logo, is
     * the order handed to FundAdapter.
     */
    @NotNull
    public final List<FundEntity> fundItems = CollectionsKt.listOf(new FundEntity[]{
            new FundEntity(FundType.SEARCH.getType()),
            new FundEntity(FundType.HEADER.getType()),
            new FundEntity(FundType.BANNER.getType()),
            new FundEntity(FundType.RECOMMENDATION_BANNER.getType()),
            new FundEntity(FundType.RECOMMENDATION_TAB.getType()),
            new FundEntity(FundType.BOTTOM_LOGO.getType())
    });

    @NotNull
    public final Lazy adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createAdapter(this));

    public static final FundAdapter createAdapter(FundFragment fundFragment) {
        return new FundAdapter(fundFragment.fundItems);
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        getDataBinding().refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(@Nullable PtrFrameLayout frame, @Nullable View content, @Nullable View header) {
                // The content view passed in is ignored. The pull check always runs against the
                // binding's RecyclerView.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, getDataBinding().recyclerView, header);
            }

            @Override
            public void onRefreshBegin(@Nullable PtrFrameLayout ptrFrameLayout) {
                // A pull-to-refresh calls initEvents as its refresh action.
                initEvents();
            }
        });

        getDataBinding().refreshLayout.setDefaultSetings(this);
        getDataBinding().refreshLayout.disableWhenHorizontalMove(true);

        CustomRecyclerView recyclerViewFund = getDataBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerViewFund, "recyclerViewFund");
        // The RecyclerView returned here is the one that gets the spacing and cache settings
        // below.
        RecyclerView recyclerView = RecyclerViewExt.init(recyclerViewFund, getAdapter());

        // Horizontal gap 0, vertical gap 10dp, no top edge. SpaceItemDecoration casts the layout
        // manager to LinearLayoutManager, so the init call above has to leave one in place.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, DisplayUtil.dp2px(getHostActivity(), 10f), false);
        recyclerView.addItemDecoration(spaceItemDecoration);
        // Up to 10 off-screen holders stay bound instead of being recycled. That covers all six
        // sections of this list.
        recyclerView.setItemViewCacheSize(10);
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_fund;

    }

    public final FundAdapter getAdapter(){
        return (FundAdapter) adapter.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {

        super.onCreate(bundle);

        // Arguments exist only when the fragment came from newInstance. Without them, param1 and
        // param2 stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }

    }

    @JvmStatic
    @NotNull
    public static final FundFragment newInstance(@NotNull String param1, @NotNull String param2) {
        return companion.newInstance(param1, param2);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // bits of mask select which arguments fall back to ""
        public static FundFragment newInstance(Companion companion, String param1, String param2, int mask, Object marker) {
            // For example, mask 2 keeps the param1 that was passed in and sets param2 to "". Mask
            // 3 sets both to "".
            if ((mask & 1) != 0) {
                param1 = "";
            }

            if ((mask & 2) != 0) {
                param2 = "";
            }

            return companion.newInstance(param1, param2);
        }

        @JvmStatic
        @NotNull
        public final FundFragment newInstance(@NotNull String param1, @NotNull String param2) {

            Intrinsics.checkNotNullParameter(param1, "param1");
            Intrinsics.checkNotNullParameter(param2, "param2");

            FundFragment fragment = new FundFragment();
            Bundle bundle = new Bundle();
            // These keys must match the ones onCreate reads back.
            bundle.putString("param1", param1);
            bundle.putString("param2", param2);
            fragment.setArguments(bundle);

            return fragment;
        }
    }

}
