/*
 * Pages through firm-offer cards inside one list row, inflating a data-bound card for each page
 * and removing it when the pager destroys it. instantiateItem returns the card's root view as the
 * page key. isViewFromObject checks that key by identity, and destroyItem casts it back to a View.
 * With two or more offers the count is huge and positions wrap by modulo, so the cards repeat.
 * Each card's clicks open a counselor page or ask the presenter to follow.
 */
package com.pelnotor.nicaifu.ui.modules.star.adapter.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemStarFindViewpageItemBinding;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindFirmOfferListEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ApiUrls;
import unnamed.AppLinkRouter;
import unnamed.AppUtil;
import unnamed.StarFindPresenter;

public final class StarFindViewPagerAdapter extends PagerAdapter {

    @NotNull
    public final Context context;
    @NotNull
    public final List<StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity> offerList;
    @NotNull
    public final StarFindPresenter presenter;
    /**
     * Passed to every card as its regard variable; the follow button background comes from each
     * item's isRegard instead.
     */
    public final boolean blankPage;

    public StarFindViewPagerAdapter(@NotNull Context mContext, @NotNull StarFindPresenter mPresenter, boolean blankPage,
                                    @NotNull List<StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity> mList) {
        this.context = mContext;
        this.presenter = mPresenter;
        this.blankPage = blankPage;
        this.offerList = mList;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object any) {
        container.removeView((View) any);
    }

    // More than one item makes the pager loop endlessly
    @Override
    public int getCount() {
        // A single offer returns 1, so the pager does not loop; an empty list returns 0.
        if (offerList.size() > 1) {
            return Integer.MAX_VALUE;
        } else {
            return offerList.size();

        }
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {

        // Inflated without a parent; the root is added to the container only at the end, after
        // binding.
        final ItemStarFindViewpageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.item_star_find_viewpage_item, null, false);

        // With an empty list the card is still added to the container, but left unbound.
        if (!offerList.isEmpty()) {

            // Example: with 3 offers, page 7 maps to 7 % 3 = 1, which is the second offer.
            final int realSize = position % offerList.size();
            final StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity itemEntity = offerList.get(realSize);

            AppUtil.setTypeface(context, binding.holdAmountText, "fonts/360-Financial-Test-05-Bold.otf");
            AppUtil.setTypeface(context, binding.wholeIncomeText, "fonts/360-Financial-Test-05-Bold.otf");

            // Sets the presenter as the layout's listener variable, so layout expressions can call
            // it as well.
            binding.setListener(presenter);
            binding.setOfferItem(itemEntity);
            binding.setRegard(blankPage);

            int resId = itemEntity.isRegard() ? R.drawable.bg_stroke_1_radius_9 : R.drawable.bg_card_ed4e39_r12;
            binding.followButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), resId, null));

            // Total income above zero, below zero and exactly zero each get a different color
            // resource.
            int textColor = R.color.color_282C3C;
            if (itemEntity.getTotalIncome() > 0) {
                textColor = R.color.color_ED4E39;
            } else if (itemEntity.getTotalIncome() < 0) {
                textColor = R.color.color_24b324;
            }

            binding.wholeIncomeText.setTextColor(ResourcesCompat.getColor(context.getResources(), textColor, null));

            // Passes this card's binding to the presenter along with the item.
            binding.followButton.setOnClickListener(v -> onSubscribeClick(this, binding, itemEntity, v));
            binding.clickView.setOnClickListener(v -> onCounselorClick(this, itemEntity, v));
            // Tapping elsewhere on the card opens the counselor homepage with fundTag=history
            // appended, while clickView opens it without.
            binding.rootLayout.setOnClickListener(v -> onHistoryClick(this, itemEntity, v));
        }

        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NotNull View v, @NotNull Object any) {
        // An identity check that matches the root view returned from instantiateItem.
        return v == any;
    }

    public static final void onHistoryClick(StarFindViewPagerAdapter adapter,
                                       StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity itemEntity,
                                       View v) {
        AppLinkRouter.openLink(adapter.context, ApiUrls.homepageUrlPrefix() + itemEntity.getCounselorNo() + "&fundTag=history");
    }

    public static final void onCounselorClick(StarFindViewPagerAdapter adapter,
                                         StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity itemEntity,
                                         View v) {
        AppLinkRouter.openLink(adapter.context, ApiUrls.homepageUrlPrefix() + itemEntity.getCounselorNo());
    }

    public static final void onSubscribeClick(StarFindViewPagerAdapter adapter,
                                         ItemStarFindViewpageItemBinding binding,
                                         StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity itemEntity,
                                         View v) {
        adapter.presenter.followCounselor(binding, itemEntity);
    }
}
