/*
 * Shows up to three of a post's images in a nested list, loading each URL with Glide over a
 * placeholder. The row adapter passes in the already trimmed list, the number of images left out
 * and the post's detail URL. Only the last cell shows that number, and every cell opens the same
 * URL.
 */
package com.pelnotor.nicaifu.ui.modules.star.adapter.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLinkRouter;
import com.bumptech.glide.RequestBuilder;

public final class StarFindSquareTrendsImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Counts the images left out of data; it is 0 when the post has three or fewer.
     */
    public final int moreCount;
    @NotNull
    public final String url;

    public StarFindSquareTrendsImgAdapter(@NotNull final List<String> data, final int moreCount, @NotNull final String url) {
        super(R.layout.item_star_find_square_trends_img, data);
        this.moreCount = moreCount;
        this.url = url;
    }

    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable String item) {
        if (item == null || helper == null) {
            return;
        }

        ImageView iv = helper.getView(R.id.iv_star_find_square_trends_img);
        TextView tvMoreCount = helper.getView(R.id.tv_new_star_find_img_more_count);

        RequestBuilder<?> requestBuilder = Glide.with(mContext)
                .load(item).placeholder(R.drawable.bg_default);
        requestBuilder.into(iv);

        // Only the last image shows how many images are left out
        if (helper.getAdapterPosition() == getData().size() - 1) {
            if (moreCount > 0) {
                tvMoreCount.setVisibility(View.VISIBLE);
                tvMoreCount.setText("+" + moreCount);
            } else {
                tvMoreCount.setVisibility(View.GONE);
            }
        } else {
            tvMoreCount.setVisibility(View.GONE);
        }

        helper.itemView.setOnClickListener(v -> onImageShareClick(this, v));
    }

    public static final void onImageShareClick(StarFindSquareTrendsImgAdapter adapter, View v) {
        AppLinkRouter.openLink(adapter.mContext, adapter.url);
    }
}
