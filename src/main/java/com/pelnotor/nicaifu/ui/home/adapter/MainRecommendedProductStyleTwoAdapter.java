/*
 * Binds recommended products to the second card style in the same way as the third style. It fills
 * in a missing button-tip list, gives the entity to the binding, formats the increase text, and
 * makes the card open the product link and report the click. Tags and margins are left as the
 * layout defines them.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import kotlin.collections.CollectionsKt;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedProductStyle2Binding;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.home.HomeRecommendTracker;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.AppLinkRouter;
import unnamed.ProductIncreaseFormatter;

public final class MainRecommendedProductStyleTwoAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {
    public MainRecommendedProductStyleTwoAdapter(@Nullable List<? extends HomeModel.DataBaseEntity> list) {
        super(R.layout.item_main_recommended_product_style_2, (List<HomeModel.DataBaseEntity>) list);
    }


    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable HomeModel.DataBaseEntity item) {
        // If the holder, the entity or the binding is null, the method returns before changing the
        // view.
        if (helper == null || item == null) {
            return;
        }

        ItemMainRecommendedProductStyle2Binding binding = DataBindingUtil.bind(helper.itemView);
        if (binding == null) {
            return;
        }
        // An empty or null button-tip list becomes a list with one blank TagEntity, so the bound
        // item always has an entry. The data list's own entity is modified.
        if (item.getButtonTips() == null || item.getButtonTips().isEmpty()) {
            item.setButtonTips(CollectionsKt.listOf(new HomeModel.TagEntity()));
        }
        binding.setItem(item);
        ProductIncreaseFormatter productIncreaseFormatter = ProductIncreaseFormatter.INSTANCE;
        // The increase view is looked up by id under the bound root before the shared formatter
        // writes to it.
        TextView tvMainRecommendedProductIncrease = binding.getRoot().findViewById(R.id.tv_main_recommended_product_increase);
        productIncreaseFormatter.formatIncrease(tvMainRecommendedProductIncrease, item);
        binding.getRoot().setOnClickListener(v -> {
            AppLinkRouter.openLink(mContext, item.getClickTo());
            // The reported position joins the module order and the item order with a dash, so
            // module 3, item 1 gives "3-1".
            HomeRecommendTracker.reportProductClick(item.getModuleOrder() + "-" + item.getnOrder(), item);
        });
    }
}
