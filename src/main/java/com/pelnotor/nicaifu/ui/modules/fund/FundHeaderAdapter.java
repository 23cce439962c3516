/*
 * Binds each header item's icon resource and title text into the item_fund_header_icon row layout.
 */
package com.pelnotor.nicaifu.ui.modules.fund;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FundHeaderItem;

public final class FundHeaderAdapter extends BaseQuickAdapter<FundHeaderItem, BaseViewHolder> {



    public FundHeaderAdapter(@NotNull List<FundHeaderItem> list) {

        // The superclass call has to come first, so the null check runs only after the list has
        // already been given to the base adapter.
        super(R.layout.item_fund_header_icon, list);

        Intrinsics.checkNotNullParameter(list, "list");

    }

    @Override
    public void convert(@Nullable BaseViewHolder holder, @Nullable FundHeaderItem item) {

        // If the holder or the item is null, binding is skipped, and a recycled row keeps whatever
        // it showed before.
        if (holder != null && item != null) {

            holder.setImageResource(R.id.iv_fund_header_icon, item.getIcon());
            holder.setText(R.id.iv_fund_header_title, item.getTitle());
        }

    }

}
