/*
 * A RecyclerView holder from the BaseViewHolder adapter library that also keeps the data binding
 * made from its item view, so item binders can reach it through getBinding.
 */
package com.pelnotor.nicaifu.ui.modules.star.holder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DataBindBaseViewHolder extends BaseViewHolder {
    @Nullable
    public ViewDataBinding binding;

    public DataBindBaseViewHolder(@NotNull View view) {
        super(view);
        // Throws on a null view; the bound result goes into a public, nullable field, so callers
        // must null-check it before use.
        Intrinsics.checkNotNullParameter(view, "view");
        binding = DataBindingUtil.bind(view);
    }

    @Nullable
    public final ViewDataBinding getBinding() {
        return binding;
    }
}
