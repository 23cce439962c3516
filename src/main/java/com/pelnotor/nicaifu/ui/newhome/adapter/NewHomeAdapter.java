/*
 * Drives the multi-type new-home list: each entity's item type picks one of fifteen registered
 * layouts, and convert hands the matching data binding to one lazily built helper object for that
 * type. The adapter also acts as the expose, top-reach and scroll-state listener, so scroll events
 * pass through it to the helpers (exposure reports, tab selection) and to the fragment (showing or
 * hiding the tab bar, scrolling to a tab). The visiblePosition field, set from outside, is the
 * threshold that decides whether the tab bar shows. Each helper is created on first use and then
 * serves every row of its type.
 */
package com.pelnotor.nicaifu.ui.newhome.adapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemHomeLogoBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBannerBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBeginnerRecommendBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBigPicBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBrandIntroductionBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeBriefingCardBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeImageModuleBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeMainRecommendedProductsBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupBannerImageBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupProductModuleBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeTabBarBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeTopIcon2Binding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeTopIconBinding;
import com.pelnotor.nicaifu.databinding.ItemNewHomeWelcomeBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.item.BannerModuleItem;
import com.pelnotor.nicaifu.ui.newhome.item.BeginnerRecommendItem;
import com.pelnotor.nicaifu.ui.newhome.item.BrandItem;
import com.pelnotor.nicaifu.ui.newhome.item.ImageModuleItem;
import com.pelnotor.nicaifu.ui.newhome.item.NewHomeTabBarItem;
import com.pelnotor.nicaifu.ui.newhome.item.RecommendGroupBannerItem;
import com.pelnotor.nicaifu.ui.newhome.item.RecommendGroupCollectionItem;
import com.pelnotor.nicaifu.ui.newhome.item.TopBigPicItem;
import com.pelnotor.nicaifu.ui.newhome.item.TopIconItem;
import com.pelnotor.nicaifu.ui.newhome.item.TopIconItem2;
import com.pelnotor.nicaifu.ui.newhome.item.WelcomeItem;
import com.pelnotor.nicaifu.ui.newhome.ui.NewHomeFragment;
import com.pelnotor.nicaifu.ui.newhome.utils.NewHomePageExposeUtil;
import com.pelnotor.nicaifu.ui.setting.DebugConfigActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiClient;
import unnamed.BriefingCardPresenterView;
import unnamed.HomePresenter;
import unnamed.AppLogger;
import unnamed.PendingOpsHolder;
import unnamed.RecommendedProductsHolder;

public final class NewHomeAdapter
    extends BaseMultiItemQuickAdapter<NewHomeCommonDataEntity, DataBindBaseViewHolder>
    implements NewHomePageExposeUtil.ExposeListener,
               NewHomePageExposeUtil.TopReachListener,
               NewHomePageExposeUtil.ScrollStateListener {

    /**
     * Tag for every debug log written by this adapter.
     */
    public static final String TAG = "NewHomeAdapter";

    public static final class Companion { }
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Given to the briefing card helper when it is first built.
     */
    @NotNull public final HomePresenter presenter;
    /**
     * Shared by the tab bar helper, the briefing card helper and the scroll callbacks, which ask
     * it to show, hide or scroll the tab bar.
     */
    @NotNull public final NewHomeFragment fragment;
    /**
     * Starts at -1, so until a caller sets it, onFirstVisibleChanged shows the tab bar for any
     * first-visible index of -1 or more.
     */
    public int visiblePosition;

    /** 子项 */
    @NotNull public final Lazy<TopBigPicItem> topBigPicItemLazy;
    @NotNull public final Lazy<TopIconItem> topIconItemLazy;
    @NotNull public final Lazy<TopIconItem2> topIconItem2Lazy;
    @NotNull public final Lazy<ImageModuleItem> imageModuleItemLazy;
    @NotNull public final Lazy<BeginnerRecommendItem> beginnerRecommendItemLazy;
    @NotNull public final Lazy<BannerModuleItem> bannerModuleItemLazy;
    @NotNull public final Lazy<NewHomeTabBarItem> tabBarItemLazy;
    @NotNull public final Lazy<RecommendGroupBannerItem> recommendGroupBannerItemLazy;
    @NotNull public final Lazy<RecommendGroupCollectionItem> recommendGroupCollectionItemLazy;
    @NotNull public final Lazy<WelcomeItem> welcomeItemLazy;
    /**
     * The only helper built with a no-argument constructor, so it receives no context, presenter
     * or fragment.
     */
    @NotNull public final Lazy<RecommendedProductsHolder> mainRecommendedProductsItemLazy;
    @NotNull public final Lazy<BriefingCardPresenterView> briefingCardItemLazy;
    @NotNull public final Lazy<BrandItem> brandItemLazy;

    public NewHomeAdapter(@NotNull List<? extends NewHomeCommonDataEntity> list,
                          @NotNull HomePresenter mPresenter,
                          @NotNull NewHomeFragment fragment) {
        // Unchecked cast of the wildcard list so it can be handed to the base adapter as its data
        // list.
        super((List<NewHomeCommonDataEntity>) list);
        this.presenter = mPresenter;
        this.fragment = fragment;
        this.visiblePosition = -1;

        // The lambdas read mContext when they first run, not here, so each helper gets whatever
        // the base adapter holds in mContext at first access.
        this.topBigPicItemLazy = LazyKt.lazy(() -> new TopBigPicItem(mContext));
        this.topIconItemLazy = LazyKt.lazy(() -> new TopIconItem(mContext));
        this.topIconItem2Lazy = LazyKt.lazy(() -> new TopIconItem2(mContext));
        this.imageModuleItemLazy = LazyKt.lazy(() -> new ImageModuleItem(mContext));
        this.beginnerRecommendItemLazy = LazyKt.lazy(() -> new BeginnerRecommendItem(mContext));
        this.bannerModuleItemLazy = LazyKt.lazy(() -> new BannerModuleItem(mContext));
        this.tabBarItemLazy = LazyKt.lazy(() -> new NewHomeTabBarItem(mContext, fragment));
        this.recommendGroupBannerItemLazy = LazyKt.lazy(() -> new RecommendGroupBannerItem(mContext));
        this.recommendGroupCollectionItemLazy = LazyKt.lazy(() -> new RecommendGroupCollectionItem(mContext));
        this.welcomeItemLazy = LazyKt.lazy(() -> new WelcomeItem(mContext));
        this.mainRecommendedProductsItemLazy = LazyKt.lazy(RecommendedProductsHolder::new);
        // The only helper that also receives the presenter; the fragment is passed to this one and
        // to the tab bar helper.
        this.briefingCardItemLazy = LazyKt.lazy(() -> new BriefingCardPresenterView(mContext, presenter, fragment));
        this.brandItemLazy = LazyKt.lazy(() -> new BrandItem(mContext));

        // Each number here must match a value returned by the entity's getItemType, and convert
        // and onItemExpose switch on the same numbers. Type 0 has a layout but no branch in
        // convert, so its row is inflated and left unbound.
        addItemType(0, R.layout.item_new_home_empty_data);
        addItemType(1, R.layout.item_new_home_big_pic);
        addItemType(2, R.layout.item_new_home_top_icon);
        addItemType(3, R.layout.item_new_home_top_icon_2);
        addItemType(4, R.layout.item_new_home_image_module);
        addItemType(5, R.layout.item_new_home_beginner_recommend);
        addItemType(6, R.layout.item_new_home_banner);
        addItemType(7, R.layout.item_new_home_tab_bar);
        addItemType(8, R.layout.item_new_home_recommend_group_banner_image);
        addItemType(9, R.layout.item_new_home_recommend_group_product_module);
        addItemType(10, R.layout.item_new_home_welcome);
        addItemType(11, R.layout.item_new_home_main_recommended_products);
        addItemType(12, R.layout.item_new_home_briefing_card);
        addItemType(13, R.layout.item_new_home_brand_introduction);
        // Type 14 appears in convert but not in onItemExpose, so it is bound but never reports
        // exposure.
        addItemType(14, R.layout.item_home_logo);
    }

    public final void setVisiblePosition(int i) { this.visiblePosition = i; }

    /**
     * Restarts the briefing card at its first guide step; onScrollIdle calls it each time
     * scrolling stops.
     */
    public final void reloadBriefing() {
        getBriefingCardItem().showGuideStep1();
    }

    @Override
    public void onItemExpose(boolean isVisibleToUser, int position) {
        // The first message is logged on every callback, the second only when the item counts as
        // visible to the user.
        AppLogger.debugWithTag(TAG, "视觉可见" + position);
        if (isVisibleToUser) {
            AppLogger.debugWithTag(TAG, "逻辑可见" + position);
        }
        // The type comes from the data list through getItemViewType below, so position must index
        // that list. Every branch acts only when isVisibleToUser is true; types 0, 7, 13, 14 and
        // unknown types do nothing. Most helpers call reportExposure, but type 5 calls
        // reportProducts, type 9 passes the position to refreshItem and type 11 calls recycle.
        switch (getItemViewType(position)) {
            case 1:
                if (isVisibleToUser) {
                    getTopBigPicItem().reportExposure();
                }
                return;
            case 2:
                if (isVisibleToUser) {
                    getTopIconItem().reportExposure();
                }
                return;
            case 3:
                if (isVisibleToUser) {
                    getTopIconItem2().reportExposure();
                }
                return;
            case 4:
                if (isVisibleToUser) {
                    getImageModuleItem().reportExposure();
                }
                return;
            case 5:
                if (isVisibleToUser) {
                    getBeginnerRecommendItem().reportProducts();
                }
                return;
            case 6:
                if (isVisibleToUser) {
                    getBannerModuleItem().reportExposure();
                }
                return;
            case 7:
            default:
                return;
            case 8:
                if (isVisibleToUser) {
                    getRecommendGroupBannerItem().reportExposure();
                }
                return;
            case 9:
                if (isVisibleToUser) {
                    getRecommendGroupCollectionItem().refreshItem(position);
                }
                return;
            case 10:
                if (isVisibleToUser) {
                    getWelcomeItem().reportExposure();
                }
                return;
            case 11:
                if (isVisibleToUser) {
                    getMainRecommendedProductsItem().recycle();
                }
                return;
            case 12:
                if (isVisibleToUser) {
                    getBriefingCardItem().reportExposure();
                }
                return;
        }
    }

    @Override
    public void onFirstVisibleChanged(int i) {
        // Example: with visiblePosition 3, a first visible index of 5 shows the tab bar and 2
        // hides it; an equal index of 3 also shows it.
        if (i >= this.visiblePosition) {
            this.fragment.showTabBar();
        } else {
            this.fragment.hideTabBar();
        }
    }

    @Override
    public void onItemVisibilityChanged(boolean z, int i) {
        AppLogger.debugWithTag(TAG, "position: " + i);
        // When z is false the next position is used: i = 4 gives 5, while with z true it stays 4.
        // The fragment maps that index to a tab index.
        int index = !z ? i + 1 : i;
        // The tab bar helper receives the looked-up tab index with true as its second argument.
        getTabBarItem().updateSelection(this.fragment.findTabIndex(index), true);
    }

    @Override
    public void onScrollIdle() {
        // The briefing card is reset first, and only then is the fragment asked to scroll to the
        // tab position.
        reloadBriefing();
        this.fragment.scrollToTabPosition();
    }

    @Override
    public void convert(@Nullable DataBindBaseViewHolder dataBindBaseViewHolder, @Nullable NewHomeCommonDataEntity entity) {
        // Logged before the null check, so a null entity still writes a log line showing null.
        AppLogger.debugWithTag(TAG, "itemType:" + (entity != null ? entity.getItemType() : null));
        if (dataBindBaseViewHolder == null || entity == null) return;

        final ViewDataBinding binding = dataBindBaseViewHolder.getBinding();
        // Switches on the entity's type, not the holder's; each instanceof guard means a binding
        // of another class binds nothing and raises no error.
        switch (entity.getItemType()) {
            case 1:
                if (binding instanceof ItemNewHomeBigPicBinding) {
                    getTopBigPicItem().bindData((ItemNewHomeBigPicBinding) binding, entity);
                    return;
                }
                return;
            case 2:
                if (binding instanceof ItemNewHomeTopIconBinding) {
                    getTopIconItem().bindData((ItemNewHomeTopIconBinding) binding, entity);
                    return;
                }
                return;
            case 3:
                if (binding instanceof ItemNewHomeTopIcon2Binding) {
                    getTopIconItem2().bindData((ItemNewHomeTopIcon2Binding) binding, entity);
                    return;
                }
                return;
            case 4:
                if (binding instanceof ItemNewHomeImageModuleBinding) {
                    getImageModuleItem().bindData((ItemNewHomeImageModuleBinding) binding, entity);
                    return;
                }
                return;
            case 5:
                if (binding instanceof ItemNewHomeBeginnerRecommendBinding) {
                    getBeginnerRecommendItem().bindData((ItemNewHomeBeginnerRecommendBinding) binding, entity);
                    return;
                }
                return;
            case 6:
                if (binding instanceof ItemNewHomeBannerBinding) {
                    getBannerModuleItem().bindData((ItemNewHomeBannerBinding) binding, entity);
                    return;
                }
                return;
            case 7:
                if (binding instanceof ItemNewHomeTabBarBinding) {
                    getTabBarItem().bindData((ItemNewHomeTabBarBinding) binding, entity);
                    return;
                }
                return;
            case 8:
                if (binding instanceof ItemNewHomeRecommendGroupBannerImageBinding) {
                    getRecommendGroupBannerItem().bindData((ItemNewHomeRecommendGroupBannerImageBinding) binding, entity);
                    return;
                }
                return;
            case 9:
                if (binding instanceof ItemNewHomeRecommendGroupProductModuleBinding) {
                    // The only branch that passes the holder's adapter position, which the
                    // collection helper needs in addition to the binding and entity.
                    getRecommendGroupCollectionItem().bind((ItemNewHomeRecommendGroupProductModuleBinding) binding, entity, dataBindBaseViewHolder.getAdapterPosition());
                    return;
                }
                return;
            case 10:
                if (binding instanceof ItemNewHomeWelcomeBinding) {
                    getWelcomeItem().bindData((ItemNewHomeWelcomeBinding) binding, entity);
                    return;
                }
                return;
            case 11:
                if (binding instanceof ItemNewHomeMainRecommendedProductsBinding) {
                    getMainRecommendedProductsItem().bind((ItemNewHomeMainRecommendedProductsBinding) binding, entity);
                    return;
                }
                return;
            case 12:
                if (binding instanceof ItemNewHomeBriefingCardBinding) {
                    getBriefingCardItem().bind((ItemNewHomeBriefingCardBinding) binding, entity);
                    return;
                }
                return;
            case 13:
                if (binding instanceof ItemNewHomeBrandIntroductionBinding) {
                    getBrandItem().bindData((ItemNewHomeBrandIntroductionBinding) binding, entity);
                    return;
                }
                return;
            case 14:
                // The click that opens the debug configuration screen is attached only when
                // ApiClient.isDebug() is true; otherwise the logo gets no listener from here.
                if (binding instanceof ItemHomeLogoBinding && ApiClient.isDebug()) {
                    ((ItemHomeLogoBinding) binding).getRoot().setOnClickListener(v -> DebugConfigActivity.start(mContext));
                    return;
                }
                return;
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Indexes the data list directly with the given position, so a position outside the list
        // makes List.get throw IndexOutOfBoundsException.
        return ((NewHomeCommonDataEntity) getData().get(i)).getItemType();
    }

    /**
     * Every getter calls getValue, so the first call to any of them builds that helper.
     */
    public final BannerModuleItem getBannerModuleItem() { return (BannerModuleItem) bannerModuleItemLazy.getValue(); }
    public final BeginnerRecommendItem getBeginnerRecommendItem() { return (BeginnerRecommendItem) beginnerRecommendItemLazy.getValue(); }
    public final TopBigPicItem getTopBigPicItem() { return (TopBigPicItem) topBigPicItemLazy.getValue(); }
    public final BrandItem getBrandItem() { return (BrandItem) brandItemLazy.getValue(); }
    public final BriefingCardPresenterView getBriefingCardItem() { return (BriefingCardPresenterView) briefingCardItemLazy.getValue(); }
    public final ImageModuleItem getImageModuleItem() { return (ImageModuleItem) imageModuleItemLazy.getValue(); }
    public final RecommendedProductsHolder getMainRecommendedProductsItem() { return (RecommendedProductsHolder) mainRecommendedProductsItemLazy.getValue(); }
    public final RecommendGroupBannerItem getRecommendGroupBannerItem() { return (RecommendGroupBannerItem) recommendGroupBannerItemLazy.getValue(); }
    public final RecommendGroupCollectionItem getRecommendGroupCollectionItem() { return (RecommendGroupCollectionItem) recommendGroupCollectionItemLazy.getValue(); }
    public final NewHomeTabBarItem getTabBarItem() { return (NewHomeTabBarItem) tabBarItemLazy.getValue(); }
    public final int getVisiblePosition() { return this.visiblePosition; }
    public final TopIconItem getTopIconItem() { return (TopIconItem) topIconItemLazy.getValue(); }
    public final TopIconItem2 getTopIconItem2() { return (TopIconItem2) topIconItem2Lazy.getValue(); }
    public final WelcomeItem getWelcomeItem() { return (WelcomeItem) welcomeItemLazy.getValue(); }

    public final void loadBriefingIfLoggedIn() {
        // The pending funds are applied to the briefing card only when PendingOpsHolder has a
        // current value; with null nothing happens.
        if (PendingOpsHolder.getCurrent() != null) getBriefingCardItem().applyPendingFunds();
    }
}
