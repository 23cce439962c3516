/*
 * Shows counselor records as pages of a ViewPager, and loops the pages endlessly when there is
 * more than one record. getCount reports a huge page count. instantiateItem maps each virtual
 * position back into the list with a modulo, inflates a data-bound page, fills that page's inner
 * RecyclerView from the record's select list, and sets a click that opens a page for the record's
 * member id. destroyItem and isViewFromObject both depend on the root view returned by
 * instantiateItem being the page's key object.
 */
package com.pelnotor.nicaifu.ui.modules.fund;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.LayoutStarShotBannerBinding;
import com.pelnotor.nicaifu.ui.modules.star.adapter.StarCommonAdapter;
import com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AppLogger;
import unnamed.MiniProgramLauncher;

public final class BannerAdapter extends PagerAdapter {

    @NotNull
    public final List<CounselorListEntity.ApiResultEntity.Record> list;
    @NotNull
    public final String tag;

    public BannerAdapter(@NotNull List<CounselorListEntity.ApiResultEntity.Record> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        tag = "BannerAdapter";
    }

    /**
     * Builds the target from the record's member id and uses the container's context to open it.
     * The other arguments are passed exactly as written.
     */
    public static final void openCounselorPage(ViewGroup container, CounselorListEntity.ApiResultEntity.Record data, View view) {
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        MiniProgramLauncher.openUrlDefault(
                context,
                "https://mini.urlscheme/pages/professionalMain/index?authorId=" + data.getMemberId(),
                null,
                false,
                12,
                null);
    }

    @NotNull
    public final List<CounselorListEntity.ApiResultEntity.Record> getList() {
        return this.list;
    }

    /**
     * Each call makes a new StarCommonAdapter, so a page that is rebuilt never reuses an adapter
     * from a page that was destroyed.
     */
    public final void bindSelectList(RecyclerView recyclerView, List<CounselorListEntity.ApiResultEntity.Record.Select> selectList) {
        StarCommonAdapter<CounselorListEntity.ApiResultEntity.Record.Select> adapter = new StarCommonAdapter<>(R.layout.item_star_shot_content, selectList);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object any) {

        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(any, "any");

        // The key object is the root view that instantiateItem added, so this cast and removal
        // undo that addView.
        container.removeView((View) any);
    }

    @Override
    public int getCount() {
        // more than one page loops endlessly
        return list.size() > 1 ? Integer.MAX_VALUE : list.size();
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {

        Intrinsics.checkNotNullParameter(container, "container");

        AppLogger.debugWithTag(tag, "position = " + position);

        // The variable holds a list index, not a size. For example, with three records, position 7
        // gives 7 % 3 = 1, which is the second record.
        int size = position % list.size();
        CounselorListEntity.ApiResultEntity.Record data = list.get(size);


        // The page is inflated with no parent and is not attached here. The root is added to the
        // container by hand further down.
        LayoutStarShotBannerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()),
                R.layout.layout_star_shot_banner,
                null,
                false);
        binding.setRecord(data);

        // A record with no select list leaves its inner RecyclerView without an adapter.
        if (data.getSelectList() != null) {
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rlStarShotContent");
            bindSelectList(recyclerView, data.getSelectList());
        }

        // The lambda captures this page's record, so each page opens its own member.
        binding.rootLayout.setOnClickListener(view -> openCounselorPage(container, data, view));

        container.addView(binding.getRoot());
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;

    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object any) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(any, "any");

        // This is an identity match, because the key object is the page view itself.
        return Intrinsics.areEqual(view, any);
    }
}
