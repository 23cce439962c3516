/*
 * Turns home-page entities into pages of a pager built on BaseOverlayPageAdapter. setPagerData
 * stores the list, collects one image URL per item and hands them on with a count capped at three.
 * For each page, instantiateItem takes the base adapter's view (made by createView), maps the page
 * position onto the list, fills tags, text and product fields, and wires a click handler. The
 * click handler logs an event, opens the item's link, then logs a click for its slot. Call
 * setPagerData with a non-empty list before any page is built, because instantiateItem divides by
 * the list size.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.common.widget.BaseOverlayPageAdapter;
import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.view.SpannableTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.AppLinkRouter;
import unnamed.UiUtils;

/**
 * Description:
 * <p>
 * 精选广告自定义Adapter
 * </p>
 */
public class WealthCenterAdapter2 extends BaseOverlayPageAdapter {
    /**
     * Set only by setPagerData; instantiateItem reads it for every page.
     */
    public List<HomeModel.DataBaseEntity> items;
    /**
     * One scratch list shared by all pages; instantiateItem clears and refills it each time a page
     * has tags.
     */
    public List<String> tagTexts = new ArrayList<>();
    public LayoutInflater inflater;

    public WealthCenterAdapter2(Context context) {
        // The Glide error drawable and the white placeholder are handed to the base adapter
        // together with the context.
        super(context, new RequestOptions().error(R.drawable.bg_default).placeholder(R.color.white));
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public View createView() {
        // Inflating with a null parent means the layout's root layout_* attributes are not applied
        // until the page is added to a container.
        return inflater.inflate(R.layout.item_viewpager_wealth_2, null);
    }

    /**
     * 点击事件
     *
     * @param dataBaseEntity
     * @param position
     */
    public final void onCardClick(HomeModel.DataBaseEntity dataBaseEntity, int position, View v) {
        // The event name carries the entity id, so an id of 12 gives "ncf_sh_wd_tj_card_12". The
        // clickTo value fills the last two arguments.
        AnalyticsTracker2.trackEvent(String.format("ncf_sh_wd_tj_card_%s", dataBaseEntity.getId())
                , NcfApplication.getApplication().getString(R.string.event_center_title)
                , NcfApplication.getApplication().getString(R.string.event_center_page)
                , dataBaseEntity.getClickTo()
                , dataBaseEntity.getClickTo());
        // Uses the context held by the base adapter to follow the entity's clickTo link.
        AppLinkRouter.openLink(context, dataBaseEntity.getClickTo());
        // The slot is one-based and padded to two digits. Index 0 logs "card_01", and index
        // 9 logs "card_10". This runs after the link is opened.
        AnalyticsTracker2.trackClick(String.format("ncf_sh_sy_tj_card_%02d", position + 1), dataBaseEntity.getClickTo());
    }

    public void setPagerData(ViewPager viewPager, List<HomeModel.DataBaseEntity> items) {
        this.items = items;
        String[] imageUrls = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            imageUrls[i] = items.get(i).getImgSrc();
        }
        // The third argument is the item count capped at three, so five items pass 3 and two items
        // pass 2. The URL array still holds every item.
        setPagerImages(viewPager, imageUrls, Math.min(imageUrls.length, 3));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = (View) super.instantiateItem(container, position);
        // 循环轮播，将页面位置映射到数据下标
        int mPositon = position % items.size();
        final HomeModel.DataBaseEntity dataBaseEntity = items.get(mPositon);
        // A null entry returns the base view unfilled and with no click listener.
        if (dataBaseEntity == null) return view;
        RelativeLayout rl_card = view.findViewById(R.id.item_wealth_ll);
        TextView tv_title = view.findViewById(R.id.item_wealth_tv_title);
        final LinearLayout ll_tags = view.findViewById(R.id.item_wealth_ll_tags);
        SpannableTextView profitTextView = view.findViewById(R.id.item_wealth_profit);
        SpannableTextView tvAddProfit = view.findViewById(R.id.item_wealth_add_profit);
        TextView tv_add = view.findViewById(R.id.tv_add);
        TextView tv_benefit = view.findViewById(R.id.item_wealth_tv_benefit);
        TextView tv_title_jingxuan = view.findViewById(R.id.item_wealth_tv_title_jingxuan);
        TextView tv_desc = view.findViewById(R.id.item_wealth_tv_desc);

        if (dataBaseEntity.getTags() != null
                && dataBaseEntity.getTags().size() != 0) {
            // Clearing first stops tags from the previously built page from leaking into this one.
            tagTexts.clear();
            for (HomeModel.TagEntity tagModel : dataBaseEntity.getTags()) {
                // Blank tags are skipped. If every tag is blank, the row is still shown below with
                // an empty list.
                if (!TextUtils.isEmpty(tagModel.getTag())) {
                    tagTexts.add(tagModel.getTag());
                }
            }
            ll_tags.setVisibility(View.VISIBLE);
            UiUtils.fillTags(context, tagTexts, ll_tags, R.layout.item_label_tags);
        } else {
            ll_tags.setVisibility(View.GONE);
        }
        tv_title_jingxuan.setText(dataBaseEntity.getTitle());
        tv_desc.setText(dataBaseEntity.getContent());
        // A null content category or any category other than these four leaves the
        // title, profit and benefit views as inflated.
        if ("FUND".equals(dataBaseEntity.getContentCategory())
                || "BANK".equals(dataBaseEntity.getContentCategory())
                || "TRUST".equals(dataBaseEntity.getContentCategory())
                || "FUND_COMB".equals(dataBaseEntity.getContentCategory())// 基金组合
        ) {
            tv_title.setText(dataBaseEntity.getContentName());
            profitTextView.setText(dataBaseEntity.getIncrease());
            tv_benefit.setText(dataBaseEntity.getIncreaseTip());
            // The add-profit text and its label view are shown or hidden together, depending on
            // whether the rate tip is empty.
            if (TextUtils.isEmpty(dataBaseEntity.getIncreaseRateTip())) {
                tvAddProfit.setVisibility(View.GONE);
                tv_add.setVisibility(View.GONE);
            } else {
                tv_add.setVisibility(View.VISIBLE);
                tvAddProfit.setVisibility(View.VISIBLE);
                tvAddProfit.setText(dataBaseEntity.getIncreaseRateTip());
            }
        }
        // The lambda captures the list index, not the pager position, so page 7 of three items
        // logs slot "card_02".
        rl_card.setOnClickListener(v -> onCardClick(dataBaseEntity, mPositon, v));
        return view;
    }
}
