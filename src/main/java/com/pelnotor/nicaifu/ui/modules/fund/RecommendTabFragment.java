/*
 * Shows a recommended fund list in one RecyclerView. Its adapter is created lazily from three
 * fixed entries that set only a style code: two STYLE_ONE and one STYLE_TWO. initData attaches the
 * adapter through RecyclerViewExt. The companion and onCreate pass param1 and param2 through the
 * fragment's argument Bundle, the same way FundFragment does.
 */
package com.pelnotor.nicaifu.ui.modules.fund;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.common.widget.CustomRecyclerView;
import com.pelnotor.nicaifu.databinding.FragmentRecommendTabBinding;
import com.pelnotor.nicaifu.ui.base.BaseDbFragment;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FundRecommendListEntity;
import unnamed.RecyclerViewExt;

public final class RecommendTabFragment extends BaseDbFragment<FragmentRecommendTabBinding> {

    @NotNull
    public static final Companion companion = new Companion(null);
    @Nullable public String param1;
    @Nullable public String param2;

    @NotNull
    public final Lazy adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createAdapter());

    /**
     * Each call returns a new adapter over a new list. The three entities differ only in their
     * first argument. All other arguments are passed as written.
     */
    public static final FundRecommendListAdapter createAdapter() {
        return new FundRecommendListAdapter(CollectionsKt.listOf(new FundRecommendListEntity[]{
                new FundRecommendListEntity(FundRecommendType.STYLE_ONE.getType(), null, null, null, null, null, null, null, null, null, null, 0, false, 8190, null),
                new FundRecommendListEntity(FundRecommendType.STYLE_ONE.getType(), null, null, null, null, null, null, null, null, null, null, 0, false, 8190, null),
                new FundRecommendListEntity(FundRecommendType.STYLE_TWO.getType(), null, null, null, null, null, null, null, null, null, null, 0, false, 8190, null)
        }));
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        CustomRecyclerView recyclerViewFundRecommendTab = getDataBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerViewFundRecommendTab, "recyclerViewFundRecommendTab");
        // Unlike FundFragment, this discards the returned RecyclerView and adds no item decoration
        // or cache setting.
        RecyclerViewExt.init(recyclerViewFundRecommendTab, getAdapter());

    }

    @Override
    public int getLayoutId() {

        // RecommendTabItem inflates this same layout into itself.
        return R.layout.fragment_recommend_tab;

    }

    public final FundRecommendListAdapter getAdapter(){
        return (FundRecommendListAdapter) adapter.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {

        super.onCreate(bundle);

        // Arguments exist only when the fragment came from newInstance. Otherwise both fields stay
        // null.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }

    }

    @JvmStatic
    @NotNull
    public static final RecommendTabFragment newInstance(@NotNull String param1, @NotNull String param2) {
        return companion.newInstance(param1, param2);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // bits of mask select which arguments fall back to ""
        public static RecommendTabFragment newInstance(Companion companion, String param1, String param2, int mask, Object marker) {
            // For example, mask 1 sets param1 to "" and keeps the param2 that was passed in.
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
        public final RecommendTabFragment newInstance(@NotNull String param1, @NotNull String param2) {

            Intrinsics.checkNotNullParameter(param1, "param1");
            Intrinsics.checkNotNullParameter(param2, "param2");

            RecommendTabFragment fragment = new RecommendTabFragment();
            Bundle bundle = new Bundle();
            // These keys must match the ones onCreate reads back.
            bundle.putString("param1", param1);
            bundle.putString("param2", param2);
            fragment.setArguments(bundle);

            return fragment;
        }
    }

}
