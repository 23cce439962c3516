/*
 * Binds tag entities into chips through data binding. The caller chooses the item layout, and each
 * chip receives only its tag text.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedCardTagBinding;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductTagsAdapter extends BaseQuickAdapter<HomeModel.TagEntity, BaseViewHolder> {

    /**
     * The layout id must be the one that generates ItemMainRecommendedCardTagBinding, because
     * every bound item view is treated as that binding.
     */
    public ProductTagsAdapter(@LayoutRes int layoutResId, @Nullable List<? extends HomeModel.TagEntity> data) {
        super(layoutResId, (List<HomeModel.TagEntity>) data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull HomeModel.TagEntity item) {
        ItemMainRecommendedCardTagBinding binding;
        binding = DataBindingUtil.bind(helper.itemView);
        // A null binding leaves the chip unchanged, and only the tag string is passed to it, not
        // the whole entity.
        if (binding != null) {
            binding.setTag(item.getTag());
        }
    }
}
