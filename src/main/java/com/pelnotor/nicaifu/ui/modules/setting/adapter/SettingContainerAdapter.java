/*
 * Shows a settings screen as a list of groups. Each row inflates container_setting and fills its
 * nested RecyclerView with a SettingItemAdapter built from that group's items. The callback and
 * the url string given to the constructor are shared by every group, so all items report to one
 * listener.
 */
package com.pelnotor.nicaifu.ui.modules.setting.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.SettingItem;
import unnamed.ActivityResultListener;

public final class SettingContainerAdapter extends BaseQuickAdapter<List<? extends SettingItem>, BaseViewHolder> {
    @NotNull
    public final ActivityResultListener callback;
    @Nullable
    public final String title;

    public SettingContainerAdapter(@NotNull List<? extends List<? extends SettingItem>> data, @NotNull ActivityResultListener callback, @Nullable String url) {
        // The raw List cast lets the wildcard-typed list of groups pass to the base constructor,
        // which expects a list of the row type.
        super(R.layout.container_setting, (List) data);
        this.callback = callback;
        this.title = url;
    }

    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable List<? extends SettingItem> item) {
        if (helper != null) {
            RecyclerView it = helper.getView(R.id.rv_container_setting);
            // A new inner adapter is built on every bind, so a recycled container shows the
            // current group rather than the previous one.
            it.setAdapter((RecyclerView.Adapter) (new SettingItemAdapter(this.mContext, (List) item, this.callback, this.title)));
        }
    }

    @NotNull
    public final ActivityResultListener getCallback() {
        return this.callback;
    }
    @Nullable
    public final String getTitle() {
        return title;
    }
}
