/*
 * Puts plain tag strings into rows whose layout the caller chooses. convert sets the text on
 * whichever of two tag binding types the layout produced, so one adapter class serves both the
 * regular and the bottom tag layouts. A null holder, a null string, or a binding of any other type
 * leaves the row unset.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnotor.nicaifu.databinding.ItemNewHomeProductTagBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeProductTagBottomBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * 产品标签  适配器
 */
public final class ProductTagsAdapter extends BaseQuickAdapter<String, DataBindBaseViewHolder> {
    /**
     * layoutResId decides which binding type convert receives, and so whether setTagText or
     * setBottomTagText is used.
     */
    public ProductTagsAdapter(@LayoutRes int layoutResId, @NotNull List<String> dataList) {
        super(layoutResId, dataList);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
    }

    @Override
    public void convert(@Nullable DataBindBaseViewHolder helper, @Nullable String item) {
        ViewDataBinding viewDataBinding = null;
        if (helper != null) {
            viewDataBinding = helper.getBinding();
        }
        if (item == null || viewDataBinding == null) {
            return;
        }

        // A binding that is neither tag type gets no text and no error.
        if (viewDataBinding instanceof ItemNewHomeProductTagBinding) {
            ((ItemNewHomeProductTagBinding) viewDataBinding).setTagText(item);
        } else if (viewDataBinding instanceof ItemNewHomeProductTagBottomBinding) {
            ((ItemNewHomeProductTagBottomBinding) viewDataBinding).setBottomTagText(item);
        }
    }
}
