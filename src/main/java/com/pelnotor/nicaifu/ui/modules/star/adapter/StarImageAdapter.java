/*
 * Binds home-model entries as rounded images whose height and side margins depend on a
 * column-count string. setColNum derives the margin from the count (2→6, 3→4, anything else 10).
 * setColNumWithMargin sets both values directly. convert reads both fields on each bind, so
 * changes apply to rows bound afterwards. A click opens the entry's target through
 * MiniProgramLauncher, with different arguments for one module name.
 */
package com.pelnotor.nicaifu.ui.modules.star.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MiniProgramLauncher;
import unnamed.DisplayUtil;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class StarImageAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {

    /**
     * Held in dp and converted to pixels in convert, so it is not a pixel count.
     */
    public int horizontalMargin = 10;
    /**
     * Matched as a string: "1", "2" and "3" are distinguished, and any other value takes the
     * default branches.
     */
    @NotNull
    public String columnNum = "1";

    public StarImageAdapter(@NotNull List<? extends HomeModel.DataBaseEntity> list) {
        super(R.layout.ncf_image_item, (List<HomeModel.DataBaseEntity>) list);
    }

    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable HomeModel.DataBaseEntity dataBaseEntity) {
        if (baseViewHolder != null) {
            ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
            ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
            // "3" sets 120dp and "1" sets 68dp. "2" and unknown values keep whatever height the
            // params already hold.
            switch (columnNum) {
                case "2":
                    break;
                case "3":
                    layoutParams.height = DisplayUtil.dp2px(mContext, 120.0F);
                    break;
                case "1":
                    layoutParams.height = DisplayUtil.dp2px(mContext, 68.0F);
                    break;
                default:
                    break;
            }
            ivImg.setLayoutParams(layoutParams);

            // Example: with column "2" the margin is 6dp on each side, 0 on top and 8dp below the
            // card.
            int sideMargin = DisplayUtil.dp2px(mContext, horizontalMargin);
            int depth = DisplayUtil.dp2px(mContext, 8.0F);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayoutParams.setMargins(sideMargin, 0, sideMargin, depth);
            baseViewHolder.getView(R.id.img_layout).setLayoutParams(linearLayoutParams);

            // The image load and the click listener are set only for a non-null entry.
            if (dataBaseEntity != null) {
                Glide.with(mContext)
                        .load(dataBaseEntity.getImgSrc())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dp2px(mContext, 4.0F))).placeholder(R.drawable.bg_default).dontAnimate()).into(ivImg);
                baseViewHolder.itemView.setOnClickListener(view -> onImageClick(dataBaseEntity, this, view));

            }
        }
    }

    /**
     * Module name "小白课堂" calls openUrlDefault with true and 4. Any other name, including null,
     * which areEqual treats as unequal, uses false and 12.
     */
    public static final void onImageClick(HomeModel.DataBaseEntity dataBaseEntity, StarImageAdapter starImageAdapter, View v) {
        String str = dataBaseEntity.getModuleName();
        if (!Intrinsics.areEqual("小白课堂", str)) {
            MiniProgramLauncher.openUrlDefault(starImageAdapter.mContext, dataBaseEntity.getClickTo(), null, false, 12, null);
        } else {
            MiniProgramLauncher.openUrlDefault(starImageAdapter.mContext, dataBaseEntity.getClickTo(), null, true, 4, null);
        }
    }


    /**
     * Example: setColNum("3") sets horizontalMargin to 4. setColNum("5") falls to 10 while convert
     * keeps the existing height.
     */
    public final void setColNum(@NotNull String str) {
        columnNum = str;
        if (Intrinsics.areEqual(columnNum, "2")) {
            horizontalMargin = 6;
        } else if (Intrinsics.areEqual(columnNum, "3")) {
            horizontalMargin = 4;
        } else {
            // 1列上
            horizontalMargin = 10;
        }

    }

    // 设置列数并指定卡片左右边距
    public final void setColNumWithMargin(@NotNull String str, int marginSize) {
        // marginSize is in dp like horizontalMargin. The column string still chooses the height in
        // convert.
        columnNum = str;
        horizontalMargin = marginSize;
    }
}
