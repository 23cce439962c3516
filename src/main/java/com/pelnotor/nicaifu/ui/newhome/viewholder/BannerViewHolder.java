/*
 * Wraps a data-binding object as a RecyclerView view holder: the binding's root becomes the item
 * view, and the binding stays exposed so callers can fill it.
 */
package com.pelnotor.nicaifu.ui.newhome.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class BannerViewHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    @NotNull
    public final DB binding;

    public BannerViewHolder(@NotNull DB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final DB getBinding() {
        return this.binding;
    }
}
