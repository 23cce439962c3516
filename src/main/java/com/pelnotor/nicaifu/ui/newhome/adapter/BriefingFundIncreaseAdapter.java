/*
 * Binds fund rise/fall items to a single layout. Each item is set as the binding's item variable,
 * and its rate is written through TextViewHelper. When the list size is odd, each row's gravity is
 * chosen by its adapter position.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemBriefingFundIncreaseBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.newhome.data.BriefingCardFundModuleDataEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.TextViewHelper;

/**
 * description: 简报卡片-基金涨跌模块 Adapter
 */
public final class BriefingFundIncreaseAdapter
        extends BaseQuickAdapter<BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity, DataBindBaseViewHolder> {

    public BriefingFundIncreaseAdapter(@NotNull List<BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity> list) {
        super(R.layout.item_briefing_fund_increase, list);
    }

    @Override
    public void convert(@Nullable DataBindBaseViewHolder holder,
                        @Nullable BriefingCardFundModuleDataEntity.BriefingFundIncreaseItemDataEntity e) {
        if (holder == null || e == null) {
            return;
        }
        ViewDataBinding viewDataBinding = holder.getBinding();
        // Rows whose binding is another class are left unbound.
        if (viewDataBinding instanceof ItemBriefingFundIncreaseBinding) {
            ItemBriefingFundIncreaseBinding binding = (ItemBriefingFundIncreaseBinding) viewDataBinding;
            binding.setItem(e);
            TextViewHelper.INSTANCE.setRateText(binding.rateView, e.getRate());
            // 数量为奇数时按位置设置左、中、右对齐
            if (getData().size() % 2 != 0) {
                // Trace for three items: position 0 gets START, 1 gets CENTER and 2 gets END. With
                // five items, positions 2, 3 and 4 all get END. An even count skips this switch,
                // so gravity is not set here at all.
                switch (holder.getAdapterPosition()) {
                    case 0:
                        binding.rootLayout.setGravity(Gravity.START);
                        break;
                    case 1:
                        binding.rootLayout.setGravity(Gravity.CENTER);
                        break;
                    default:
                        binding.rootLayout.setGravity(Gravity.END);
                        break;
                }
            }
        }
    }
}
