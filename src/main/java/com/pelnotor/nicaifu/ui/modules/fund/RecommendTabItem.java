/*
 * Puts the recommended fund list into a plain LinearLayout, so it can be used as a view rather
 * than a fragment. It inflates fragment_recommend_tab into itself and fills that layout's
 * RecyclerView with the same three-entry list that RecommendTabFragment uses. The one- and
 * two-argument constructors chain to the three-argument one, which does all the work.
 */
package com.pelnotor.nicaifu.ui.modules.fund;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FundRecommendListEntity;
import unnamed.RecyclerViewExt;

public final class RecommendTabItem extends LinearLayout {

    @Nullable
    public final AttributeSet attrs;
    public final int defStyleAttr;
    @NotNull
    public RecyclerView recyclerView;

    /**
     * JVM 构造函数, 只有一个参数
     *
     * @param mContext context
     */
    public RecommendTabItem(@NotNull Context mContext) {
        // The null check runs only after the chained constructors have already inflated and set up
        // the view.
        this(mContext, null);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
    }

    /**
     * JVM 构造函数, 两个参数
     *
     * @param mContext    context
     * @param attrs       attrs
     */
    public RecommendTabItem(@NotNull Context mContext, @Nullable AttributeSet attrs) {
        this(mContext, attrs, 0);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
    }

    @NotNull
    public final Lazy adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> createAdapter());

    public static final FundRecommendListAdapter createAdapter() {
        return new FundRecommendListAdapter(CollectionsKt.listOf(new FundRecommendListEntity[]{
                new FundRecommendListEntity(FundRecommendType.STYLE_ONE.getType(), null, null, null, null, null, null, null, null, null, null, 0, false, 8190, null),
                new FundRecommendListEntity(FundRecommendType.STYLE_ONE.getType(), null, null, null, null, null, null, null, null, null, null, 0, false, 8190, null),
                new FundRecommendListEntity(FundRecommendType.STYLE_TWO.getType(), null, null, null, null, null, null, null, null, null, null, 0, false, 8190, null)
        }));
    }

    private final FundRecommendListAdapter getMAdapter(){
        return (FundRecommendListAdapter) adapter.getValue();
    }

    /**
     * JVM 构造函数, 三个参数
     *
     * @param mContext     context
     * @param attrs        attrs
     * @param defStyleAttr defStyleAttr
     */
    public RecommendTabItem(@NotNull Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;

        // A non-null root means the layout is attached to this view, so findViewById below can see
        // its children.
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_recommend_tab, this);

        // The id must be present in the inflated layout. If it is not, findViewById returns null
        // and that null is handed to RecyclerViewExt.init.
        recyclerView = findViewById(R.id.recycler_view_fund_recommend_tab);
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        RecyclerView.Adapter listAdapter = this.getMAdapter();
        // The lazy holder caches the adapter, so calling this again re-initialises the list with
        // the same adapter instance.
        RecyclerViewExt.init(this.recyclerView, listAdapter);
    }

    @Nullable
    public final AttributeSet getAttrs() {
        return attrs;
    }

    public final int getDefStyleAttr() {
        return defStyleAttr;
    }

}
