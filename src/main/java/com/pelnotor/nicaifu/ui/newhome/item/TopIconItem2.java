/*
 * Shows a component's child icons in a horizontally scrolling list, with a two-part indicator
 * shown only when there are more than five icons. bindData stores the icons and wires the adapter
 * and a scroll listener. The listener writes scrollAtStart, which is bound to the layout as its
 * selected state, and swaps the widths of the left and right indicator views. reportExposure
 * reports every stored icon, including ones never scrolled into view.
 */
package com.pelnotor.nicaifu.ui.newhome.item;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.databinding.ItemNewHomeTopIcon2Binding;
import com.pelnotor.nicaifu.ui.newhome.adapter.NewHomeTopIcon2Adapter;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AnalyticsTracker;
import unnamed.DisplayUtil;

public final class TopIconItem2 {
    
    @NotNull
    public final Context context;
    /**
     * Threshold of five icons: at or below it the indicator is hidden, and a last visible index of
     * five or more counts as scrolled.
     */
    private final int CENTER = 5;
    @NotNull
    public List<? extends NewHomeCommonDataEntity> items = Collections.emptyList();
    @NotNull
    public final ObservableBoolean scrollAtStart = new ObservableBoolean(true);

    /**
     * Static accessors that the anonymous scroll listener uses to read this item's fields.
     */
    public static final Context getContext(TopIconItem2 item) {
        return item.context;
    }

    public static final ObservableBoolean getScrollAtStart(TopIconItem2 item) {
        return item.scrollAtStart;
    }
    
    /**
     * 数量不超过5个的时候，直接隐藏指示块
     */
    public final void bindData(@NotNull ItemNewHomeTopIcon2Binding binding, @NotNull NewHomeCommonDataEntity itemData) {
        List<NewHomeCommonDataEntity> icons = itemData.getComponentInfos();
        if (icons.isEmpty()) return;
        // Icon count capped at CENTER for the adapter, e.g. 8 icons give 5 and 3 icons give 3.
        int computed = icons.size() <= CENTER ? icons.size() : CENTER;
        
        items = icons;
        binding.setHidden(icons.size() <= CENTER);
        binding.setSelectedState(scrollAtStart);
        RecyclerView recyclerView = binding.iconList;
        // The cache size equals the icon count, so views scrolled off screen can be kept rather
        // than rebound.
        recyclerView.setItemViewCacheSize(icons.size());
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new NewHomeTopIcon2Adapter(icons, computed));
        // Removing old listeners first stops repeated binds on a reused view from stacking
        // listeners that each resize the indicators.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 滚动到第5个之后时，切换左右指示块的宽度
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    // This is NO_POSITION (-1) when nothing is visible, which falls into the
                    // start-state branch.
                    int pos = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                    ViewGroup.LayoutParams leftParams = binding.leftIndicator.getLayoutParams();
                    ViewGroup.LayoutParams rightParams = binding.rightIndicator.getLayoutParams();
                    // The switch happens once last visible index is 5 or more, i.e. the
                    // sixth item. Scrolled: left 2dp, right 8dp; otherwise the reverse.
                    if (pos >= CENTER) {
                        scrollAtStart.set(false);
                        leftParams.width = DisplayUtil.dpToPx(getContext(TopIconItem2.this), 2.0F);
                        rightParams.width = DisplayUtil.dpToPx(getContext(TopIconItem2.this), 8.0F);
                    } else {
                        scrollAtStart.set(true);
                        leftParams.width = DisplayUtil.dpToPx(getContext(TopIconItem2.this), 8.0F);
                        rightParams.width = DisplayUtil.dpToPx(getContext(TopIconItem2.this), 2.0F);
                    }
                    // The widths were changed on the existing params objects; setting them back
                    // makes the views lay out again.
                    binding.leftIndicator.setLayoutParams(leftParams);
                    binding.rightIndicator.setLayoutParams(rightParams);
                }
            }
        });
    }
    
    public final void reportExposure() {
        for (NewHomeCommonDataEntity item : items) {
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, item.getParentId(), item.getId(), null, 4, null);
        }
    }
    
    public TopIconItem2(@NotNull Context context) {
        this.context = context;
    }
}
