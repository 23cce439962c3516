/*
 * Binds recommended products to the third card style through data binding. Before binding, it
 * makes sure the entity has at least one button tip. It then formats the increase text and sets a
 * tap that opens the product's link and reports the click by module and item order. Unlike the
 * first style, this adapter sets no margins and leaves the tag list as it is.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import kotlin.collections.CollectionsKt;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedProductStyle3Binding;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.home.HomeRecommendTracker;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.AppLinkRouter;
import unnamed.ProductIncreaseFormatter;

public final class MainRecommendedProductStyleThreeAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {
    public MainRecommendedProductStyleThreeAdapter(@Nullable List<? extends HomeModel.DataBaseEntity> list) {
        super(R.layout.item_main_recommended_product_style_3, (List<HomeModel.DataBaseEntity>) list);
    }


    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable HomeModel.DataBaseEntity item) {
        // A null holder, entity or binding skips the bind completely.
        if (helper == null || item == null) {
            return;
        }

        ItemMainRecommendedProductStyle3Binding binding = DataBindingUtil.bind(helper.itemView);
        if (binding == null) {
            return;
        }
        // Only the button-tip list gets a one-element default here, written back into the entity
        // itself.
        if (item.getButtonTips() == null || item.getButtonTips().isEmpty()) {
            item.setButtonTips(CollectionsKt.listOf(new HomeModel.TagEntity()));
        }
        binding.setItem(item);
        ProductIncreaseFormatter productIncreaseFormatter = ProductIncreaseFormatter.INSTANCE;
        // The increase view is taken directly from the generated binding field, not looked up by
        // id.
        TextView tvMainRecommendedProductIncrease = binding.tvMainRecommendedProductIncrease;
        productIncreaseFormatter.formatIncrease(tvMainRecommendedProductIncrease, item);
        binding.getRoot().setOnClickListener(v -> {
            AppLinkRouter.openLink(mContext, item.getClickTo());
            // The click is reported with "moduleOrder-nOrder", for example "1-4" for module 1,
            // item 4.
            HomeRecommendTracker.reportProductClick(item.getModuleOrder() + "-" + item.getnOrder(), item);
        });
    }
}
