/*
 * Shows up to the first four child entities of a component as one grid row and reports exposure
 * for the icons shown; reportExposure reads the list stored by the latest non-empty bindData.
 */
package com.pelnotor.nicaifu.ui.newhome.item;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.databinding.ItemNewHomeTopIconBinding;
import com.pelnotor.nicaifu.ui.newhome.adapter.NewHomeTopIconAdapter;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AnalyticsTracker;

public final class TopIconItem {
    
    public static final int MAX_ICONS = 4;
    @NotNull
    public static final Companion Companion = new Companion();
    
    @NotNull
    public final Context mContext;
    @NotNull
    public List<? extends NewHomeCommonDataEntity> mIcons = Collections.emptyList();
    
    /**
     * 最多显示4个图标，列数等于图标数
     */
    public final void bindData(@NotNull ItemNewHomeTopIconBinding binding, @NotNull NewHomeCommonDataEntity itemData) {
        List<NewHomeCommonDataEntity> icons = itemData.getComponentInfos();
        // An empty list returns before the view is touched, so the previous adapter and mIcons
        // stay; this also keeps the span count at 1 or more.
        if (icons.isEmpty()) return;
        
        if (icons.size() > MAX_ICONS) {
            // subList is a view onto the first four icons; the fifth and later ones are neither
            // shown nor reported.
            icons = icons.subList(0, MAX_ICONS);
        }
        mIcons = icons;
        
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, icons.size()));
        recyclerView.setAdapter(new NewHomeTopIconAdapter(mIcons));
    }
    
    public final void reportExposure() {
        // Before any non-empty bind, mIcons is the empty list and nothing is reported.
        for (NewHomeCommonDataEntity item : mIcons) {
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, item.getParentId(), item.getId(), null, 4, null);
        }
    }
    
    public TopIconItem(@NotNull Context context) {
        mContext = context;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
