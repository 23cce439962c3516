/*
 * Shows image tiles in one of three arrangements chosen by layoutType: "1" is a single wide
 * banner, "2" is two columns and "3" is three columns. convert sets the image height and the
 * margins for the type, loads the image with rounded corners and a placeholder, and wires the
 * click. setLayoutType also changes the spacing. A click opens the item's URL through
 * MiniProgramLauncher and sends analytics, with fixed event values for one particular module name.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.DisplayUtil;
import unnamed.MiniProgramLauncher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * ImgAdapter
 *
 */
public class ImgAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {

    public final Context context;
    /**
     * Gap in dp: 10 by default, and 6 once setLayoutType gets "2".
     */
    public int spacing = 10;
    public String layoutType = "1";
    public final String sourcePrefix;

    public ImgAdapter(Context context, String sourcePrefix, @Nullable List<HomeModel.DataBaseEntity> data) {
        super(R.layout.ncf_image_item, data);
        this.context = context;
        this.sourcePrefix = sourcePrefix;
    }

    /**
     * The default event uses the item id and module and content names. When the module name equals
     * the fixed label, fixed event values replace these, the goods source becomes just the prefix,
     * and packageName is cleared.
     */
    private void onItemClick(HomeModel.DataBaseEntity entity, View view) {
        MiniProgramLauncher.openUrl(mContext, entity.getClickTo(), "", false);
        String event = "homepage_starselected_" + entity.getId();
        String moduleEvent = "首页_" + entity.getModuleName() + "_" + entity.getContentName();
        String pageSource = entity.getModuleName();
        String goodsSource = sourcePrefix + "-" + entity.getnOrder();
        String packageName = entity.getModuleName();
        if("新手专区".equals(entity.getModuleName())) {
            event = "homepage_newbenefit";
            moduleEvent = "首页_新手福利";
            pageSource = "新手福利";
            goodsSource = sourcePrefix;
            packageName = "";
        }
        AnalyticsTracker2.trackModule(entity.getModuleId());
        AnalyticsTracker2.track(event, moduleEvent, packageName, null,
                pageSource, goodsSource);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeModel.DataBaseEntity item) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.iv_img).getLayoutParams();
        // Type "2", and any type other than "1" or "3", keeps the height already in the layout
        // params.
        if (!"2".equals(layoutType)) {
            if ("3".equals(layoutType)) {
                layoutParams.height = DisplayUtil.dpToPx(mContext, 60);
            } else if ("1".equals(layoutType)) {
                // The height keeps a 355:92 ratio against the screen width minus 30 dp. For
                // example, a 1080 px screen at density 3 gives (1080 - 90) * 92 / 355 = 256 px
                // after integer division.
                layoutParams.height = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 30)) * 92 / 355;
            }
        }
        helper.getView(R.id.iv_img).setLayoutParams(layoutParams);

        // 11 dp, used as the top margin in the two-column layout.
        int rightBottomPadding = DisplayUtil.dpToPx(context, 11);
        int spaceSize = DisplayUtil.dpToPx(context, spacing);
        // A negative 6 dp margin on each side widens the single banner beyond its container's
        // inner edges.
        int horizontalPadding = DisplayUtil.dpToPx(context, -6);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        if ("2".equals(layoutType)) {
            // Even positions are the left column and get a right margin; odd positions get a left
            // margin. The gap between columns is therefore twice the spacing, 12 dp with spacing
            // 6.
            if (helper.getAdapterPosition() % 2 == 0) {
                imgParams.setMargins(0, rightBottomPadding, spaceSize, 0);
            } else {
                imgParams.setMargins(spaceSize, rightBottomPadding, 0, 0);
            }
        } else if ("3".equals(layoutType)) {
            // Positions 0 and 1 mod 3 get a right margin and the third column gets none. For
            // example, position 3 starts a new row with a right margin.
            if (helper.getAdapterPosition() % 3 == 0 || helper.getAdapterPosition() % 3 == 1) {
                imgParams.setMargins(0, spaceSize, spaceSize, 0);
            } else {
                imgParams.setMargins(0, spaceSize, 0, 0);
            }
        } else if ("1".equals(layoutType)) {
            imgParams.setMargins(horizontalPadding, spaceSize, horizontalPadding, 0);
        }
        helper.getView(R.id.img_layout).setLayoutParams(imgParams);

        // Corners are rounded by 4 dp, the default background shows while loading, and the image
        // appears without a fade.
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(DisplayUtil.dpToPx(context, 4)))
                .placeholder(R.drawable.bg_default)
                .dontAnimate();

        Glide.with(context)
                .load(item.getImgSrc())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_img));

        helper.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    /**
     * convert reads layoutType and spacing at bind time, so a change affects only rows bound after
     * it.
     */
    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
        if("2".equals(layoutType)) {
            spacing = 6;
        } else {
            spacing = 10;
        }
    }
}
