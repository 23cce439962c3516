/*
 * Shows recommended products as cards through data binding. For each card it first fills in empty
 * tag and button-tip lists, then hands the entity to the binding. After that it formats the
 * increase text and sets a tap that opens the product link and reports the click. Last, it sets
 * the card's left margin from the list size and the row's position. The entity is changed in
 * place, so the filled-in defaults stay on the adapter's data list.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import kotlin.collections.CollectionsKt;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedProductStyle1Binding;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.home.HomeRecommendTracker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLinkRouter;
import unnamed.DisplayUtil;
import unnamed.ProductIncreaseFormatter;

public final class MainRecommendedProductStyleOneAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {
    public MainRecommendedProductStyleOneAdapter(@NotNull List<? extends HomeModel.DataBaseEntity> list) {
        super(R.layout.item_main_recommended_product_style_1, (List<HomeModel.DataBaseEntity>) list);
    }


    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable HomeModel.DataBaseEntity item) {
        // A null holder, entity or binding ends the bind with nothing set on the view.
        if (helper == null || item == null) {
            return;
        }

        ItemMainRecommendedProductStyle1Binding binding = DataBindingUtil.bind(helper.itemView);
        if (binding == null) {
            return;
        }
        // A missing or empty list is replaced by a list holding one default TagEntity. The bound
        // item therefore always carries at least one tag and one button tip.
        if (item.getTags() == null || item.getTags().isEmpty()) {
            item.setTags(CollectionsKt.listOf(new HomeModel.TagEntity()));
        }
        if (item.getButtonTips() == null || item.getButtonTips().isEmpty()) {
            item.setButtonTips(CollectionsKt.listOf(new HomeModel.TagEntity()));
        }
        binding.setItem(item);
        ProductIncreaseFormatter productIncreaseFormatter = ProductIncreaseFormatter.INSTANCE;
        TextView tvMainRecommendedProductIncrease = binding.getRoot().findViewById(R.id.tv_main_recommended_product_increase);
        productIncreaseFormatter.formatIncrease(tvMainRecommendedProductIncrease, item);
        binding.getRoot().setOnClickListener(v -> {
            AppLinkRouter.openLink(mContext, item.getClickTo());
            // The position string is the module order and the item order joined by a dash, so
            // module 2, order 3 gives "2-3".
            HomeRecommendTracker.reportProductClick(item.getModuleOrder() + "-" + item.getnOrder(), item);
        });
        // New params are built on every bind and replace any earlier ones, so only the left margin
        // is set and every other margin is zero. With exactly two cards, both get 20dp. Otherwise
        // the first card gets 12dp and the rest get 10dp, so three cards give 12, 10 and 10.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        if (mData.size() == 2) {
            layoutParams.leftMargin = DisplayUtil.dp2px(mContext, 20f);
        } else if (helper.getAdapterPosition() == 0) {
            layoutParams.leftMargin = DisplayUtil.dp2px(mContext, 12f);
        } else {
            layoutParams.leftMargin = DisplayUtil.dp2px(mContext, 10f);
        }
        helper.itemView.setLayoutParams(layoutParams);
    }
}
