/*
 * Renders a welcome line from the config JSON of a component's children, turns the parts between $
 * signs red, and makes the whole item open the configured link. currentData is set at the start of
 * each bind, and both reportExposure and the click tracking report its ids rather than the
 * child's.
 */
package com.pelnotor.nicaifu.ui.newhome.item;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemNewHomeWelcomeBinding;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.WelcomeDataEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker;
import unnamed.AppLinkRouter;

public final class WelcomeItem {
    
    @NotNull
    public final Context context;
    @Nullable
    public NewHomeCommonDataEntity currentData;
    
    public final void bindData(@NotNull ItemNewHomeWelcomeBinding binding, @NotNull NewHomeCommonDataEntity itemData) {
        // Stored before the loop, so exposure is reported for this component even when no child
        // has a config.
        this.currentData = itemData;
        for (NewHomeCommonDataEntity item : itemData.getComponentInfos()) {
            // Each child with a config rebinds the data, the text and the click listener, so the
            // last such child is the one that stays shown.
            if (item.getConfig().length() > 0) {
                WelcomeDataEntity welcomeData = GsonUtils.fromJson(item.getConfig(), WelcomeDataEntity.class);
                binding.setWelcomeData(welcomeData);
                
                String content = welcomeData.getContent();
                content = content.replaceAll("<br/ >", "\n");
                SpannableStringBuilder spannableStrBuilder = new SpannableStringBuilder(content);
                // 两个 $ 之间的文字标红，并去掉 $
                int openDollarIndex = -1;
                // 已从 builder 中删掉的 $ 个数，用于把原串下标换算成 builder 下标
                int removed = 0;
                for (int i = 0; i < content.length(); i++) {
                    if (content.charAt(i) == '$') {
                        if (openDollarIndex != -1) {
                            // Trace for a$bc$d: the $ at 1 opens and the $ at 4 closes, giving
                            // start 1 and end 4, a span over $bc. Deleting index 1 gives abc$d and
                            // shrinks the span to bc; the closing $ has moved left to end - 1 = 3,
                            // and deleting it leaves abcd with bc in red.
                            int start = openDollarIndex - removed;
                            int end = i - removed;
                            spannableStrBuilder.setSpan(
                                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ED4E39)),
                                    start,
                                    end,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            spannableStrBuilder.replace(start, start + 1, "");
                            spannableStrBuilder.replace(end - 1, end, "");
                            removed += 2;
                            openDollarIndex = -1;
                        } else {
                            // A $ with no closing partner stays in the text as typed.
                            openDollarIndex = i;
                        }
                    }
                }
                binding.dashTextView.setText(spannableStrBuilder);
                
                binding.getRoot().setOnClickListener(v -> {
                    AppLinkRouter.openLink(context, welcomeData.getJumpUrl());
                    AnalyticsTracker.trackAppClick$default(AnalyticsTracker.INSTANCE, itemData.getParentId(), itemData.getId(), null, 4, null);
                });
            }
        }
    }
    
    public final void reportExposure() {
        if (currentData != null) {
            NewHomeCommonDataEntity item = currentData;
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, item.getParentId(), item.getId(), null, 4, null);
        }
    }
    
    public WelcomeItem(@NotNull Context context) {
        this.context = context;
    }
    
}
