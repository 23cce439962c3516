/*
 * Fills a list with four kinds of rows: a title row, a row of paged firm-offer cards, a square
 * trends post row and a recommend row. The base multi-item adapter picks the layout from each
 * entity's item type. convert then casts the holder's data binding and hands it to the matching
 * bind method. Bind methods set binding variables, build child adapters for nested lists and
 * attach click listeners. The static click handlers either open a URL through AppLinkRouter or
 * forward to the presenter passed to the constructor, which is also handed to each nested pager
 * adapter.
 */
package com.pelnotor.nicaifu.ui.modules.star.adapter.find;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemStarFindRecommendStyleBinding;
import com.pelnotor.nicaifu.databinding.ItemStarFindSquareTrendsStyleBinding;
import com.pelnotor.nicaifu.databinding.ItemStarFindTitleStyleBinding;
import com.pelnotor.nicaifu.databinding.ItemStarFindViewpageStyleBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.modules.star.model.find.ContentExtEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindListMultiItemEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindSquareTrendsListEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountPrefs;
import unnamed.ApiUrls;
import unnamed.AppUtil;
import unnamed.MoreActionDialog;
import unnamed.AppLinkRouter;
import unnamed.RecyclerViewExt;
import unnamed.StarFindPresenter;
import unnamed.UserActionManager;

public final class StarFindListAdapter extends BaseMultiItemQuickAdapter<StarFindListMultiItemEntity, DataBindBaseViewHolder> {

    /**
     * Shared with each nested StarFindViewPagerAdapter and reached by the static click handlers
     * through their adapter argument.
     */
    @NotNull
    public final StarFindPresenter presenter;

    /**
     * Maps the item types to their layouts before any row is bound; an entity whose getItemType is
     * outside 1 to 4 has no layout registered here.
     */
    public StarFindListAdapter(@NotNull final StarFindPresenter mPresenter, @NotNull final List<StarFindListMultiItemEntity> data) {
        super(data);
        this.presenter = mPresenter;
        addItemType(1, R.layout.item_star_find_title_style);
        addItemType(2, R.layout.item_star_find_viewpage_style);
        addItemType(3, R.layout.item_star_find_square_trends_style);
        addItemType(4, R.layout.item_star_find_recommend_style);

    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void convert(@Nullable final DataBindBaseViewHolder helper, @Nullable StarFindListMultiItemEntity item) {

        // If either argument is null the row is left as it was, and no pending bindings are run.
        if (item == null || helper == null) {
            return;
        }

        final ViewDataBinding binding = helper.getBinding();
        // The instanceof checks guard each cast, so a binding that does not match its type's
        // layout is skipped instead of throwing ClassCastException.
        switch (item.getItemType()) {
            case 1:
                if (binding instanceof ItemStarFindTitleStyleBinding) {
                    bindTitleItem((ItemStarFindTitleStyleBinding) binding, item);
                }
                break;
            case 2:
                if (binding instanceof ItemStarFindViewpageStyleBinding) {
                    bindViewPageItem((ItemStarFindViewpageStyleBinding) binding, item);
                }
                break;
            case 3:
                if (binding instanceof ItemStarFindSquareTrendsStyleBinding) {
                    bindSquareTrendsItem((ItemStarFindSquareTrendsStyleBinding) binding, item);
                }
                break;
            case 4:
                if (binding instanceof ItemStarFindRecommendStyleBinding) {
                    bindRecommendItem((ItemStarFindRecommendStyleBinding) binding, item);
                }
                break;
            default:
                break;
        }

        // Runs the bound expressions now instead of on the next frame, so a recycled row shows the
        // new values when it is first measured and drawn.
        if (null != binding) {
            binding.executePendingBindings();
        }
    }

    public final void bindRecommendItem(final ItemStarFindRecommendStyleBinding itemStarFindRecommendStyleBinding, final StarFindListMultiItemEntity item) {
        // A new image adapter is built on every bind, so a recycled row does not keep the previous
        // row's list.
        StarFindRecommendImageAdapter adapter = new StarFindRecommendImageAdapter(item.getRecommendList());
        itemStarFindRecommendStyleBinding.recommendList.setAdapter(adapter);
        // The update view asks the presenter to reload the recommend columns with the "update"
        // argument.
        itemStarFindRecommendStyleBinding.updateView.setOnClickListener(v -> onUpdateClick(this, v));
    }

    public final void bindSquareTrendsItem(final ItemStarFindSquareTrendsStyleBinding binding, final StarFindListMultiItemEntity item) {

        // The expanded variable takes the item's blankPage value, the same flag the title and
        // pager rows receive.
        binding.setRecord(item.getSquareTrendsEntity());
        binding.setExpanded(item.getBlankPage());

        final ContentExtEntity contentExtEntity = item.getSquareTrendsEntity().getContentExtEntity();
        final List<String> imgArr = contentExtEntity.getImgArr();

        // With no images, the nested list gets no new adapter on this bind.
        if (!imgArr.isEmpty()) {

            int moreCount = 0;

            // At most three images are shown; the rest is shown as a count
            if (imgArr.size() > 3) {
                // Example: seven images give moreCount 4 and a three-item subList that is a view
                // backed by the original list, so the third image later shows "+4".
                moreCount = imgArr.size() - 3;
                List<String> mImgArr = imgArr.subList(0, 3);
                // Every image in the post opens the same detail URL, which is built from the post
                // id.
                StarFindSquareTrendsImgAdapter squareTrendsImgAdapter = new StarFindSquareTrendsImgAdapter(mImgArr, moreCount, buildDetailUrl(item.getSquareTrendsEntity().getId()));
                // Mask 2: the flag argument takes its default value
                RecyclerViewExt.init(binding.rv, squareTrendsImgAdapter);

            } else {
                StarFindSquareTrendsImgAdapter squareTrendsImgAdapter = new StarFindSquareTrendsImgAdapter(imgArr, moreCount, buildDetailUrl(item.getSquareTrendsEntity().getId()));
                RecyclerViewExt.init(binding.rv, squareTrendsImgAdapter);
            }
        }

        // The content block is shown when any one of the article id, the real show id or the fund
        // code is non-empty.
        boolean isHave = contentExtEntity.getArTicle().getId().length() != 0 ||
                contentExtEntity.getRealShow().getId().length() != 0 ||
                contentExtEntity.getFundDetail().getCode().length() != 0;
        int visibility = isHave ? View.VISIBLE : View.GONE;
        binding.llContent.setVisibility(visibility);

        // Clears the article id in the entity itself once a real show or fund is present, giving
        // those two priority over the article. Visibility was already computed above, so the block
        // stays visible, and the cleared id stays cleared for later binds of the same entity.
        if (contentExtEntity.getRealShow().getId().length() > 0 || contentExtEntity.getFundDetail().getCode().length() > 0) {
            contentExtEntity.getArTicle().setId("");
        }

        if (contentExtEntity.getRealShow().getId().length() > 0) {
            AppUtil.setTypeface(mContext, binding.tvStarFindSquareTrendsFundTip, "fonts/360-Financial-Test-05-Bold.otf");
        }

        // Looked up through the root view rather than through a binding field.
        TextView fundIncreaseText = binding.getRoot().findViewById(R.id.tv_star_find_square_trends_fund_increase);
        if (contentExtEntity.getFundDetail().getCode().length() > 0) {
            AppUtil.setTypeface(mContext, fundIncreaseText, "fonts/360-Financial-Test-05-Bold.otf");
        }

        // Example: a daily increase of -1.2 shows "-1.2%" in the second color; zero and positive
        // values keep the first color.
        if (contentExtEntity.getFundDetail().getCode().length() > 0) {
            fundIncreaseText.setText(contentExtEntity.getFundDetail().getDailyIncrease() + "%");
            int color = Color.parseColor("#ED4E39");
            if (contentExtEntity.getFundDetail().getDailyIncrease() < 0) {
                color = Color.parseColor("#24b324");
            }
            fundIncreaseText.setTextColor(color);
        }

        // The like state is drawn on the author-name text view, the same view the click wiring
        // below uses for likes.
        final TextView likeTv = binding.tvStarFindSquareTrendsBigShotsName;
        bindLikeState(likeTv, item.getSquareTrendsEntity());
        bindSquareTrendsClicks(binding, item.getSquareTrendsEntity());

    }

    public final void bindViewPageItem(final ItemStarFindViewpageStyleBinding binding, final StarFindListMultiItemEntity item) {
        StarFindViewPagerAdapter viewPagerAdapter = new StarFindViewPagerAdapter(mContext, presenter, item.getBlankPage(),
                item.getFirmOffer().getApiResult().getShipanShowFundPoolList());
        binding.viewPager.setAdapter(viewPagerAdapter);
    }

    public final void bindTitleItem(final ItemStarFindTitleStyleBinding itemStarFindTitleStyleBinding, final StarFindListMultiItemEntity item) {
        itemStarFindTitleStyleBinding.setSelected(item.getBlankPage());
        itemStarFindTitleStyleBinding.setTitleEntity(item.getTitleEntity());
        itemStarFindTitleStyleBinding.tvAll.setOnClickListener(v -> onTitleClick(item, this, v));
    }

    /**
     * Chooses the icon and the text color from getLike. The icon goes in the left
     * compound-drawable slot and the other three slots are cleared; a view that is not a TextView
     * is ignored.
     */
    public final void bindLikeState(View view, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records item) {
        if (!(view instanceof TextView)) {
            return;
        }
        int like_img = R.mipmap.ic_star_find_not_liked;
        int color = Color.parseColor("#475468");
        if (item.getLike()) {
            like_img = R.mipmap.ic_star_find_like;
            color = Color.parseColor("#ED4E39");
        }
        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(like_img, 0, 0, 0);
        ((TextView) view).setTextColor(color);
    }

    /**
     * The listeners are replaced on every bind, and each one captures this row's entity, so a
     * click acts on the post most recently bound to the holder.
     */
    public final void bindSquareTrendsClicks(final ItemStarFindSquareTrendsStyleBinding binding,
                                        final StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records entity) {

        binding.viewBigShotsClick.setOnClickListener(v -> onAuthorClick(this, entity, v));
        // The topping view opens the detail URL with its extra parameters, the same URL the images
        // open.
        binding.tvRealShowTopping.setOnClickListener(v -> onShareClick(this, entity, v));

        binding.tvForwardCount.setOnClickListener(v -> onArticleClick(this, entity, v));
        binding.atomRoot.setOnClickListener(v -> onRealShowClick(this, entity, v));
        binding.llQuote.setOnClickListener(v -> onFundDetailClick(this, entity, v));

        binding.tvFragment.setOnClickListener(v -> onAskDetailClick(this, entity, v));
        // Tapping the name text view calls presenter.likeArticle with that view, the same view
        // bindLikeState colors.
        binding.tvStarFindSquareTrendsBigShotsName.setOnClickListener(v -> onCommentClick(this, entity, v));
        // The more button opens a dialog whose callback runs onLikeClick, which collects the post
        // rather than liking it.
        binding.btnContentMore.setOnClickListener(v -> showMoreDialog(this, entity, v));
    }

    public static final void onLoginResult(int code, int resultCode, Bundle data) {

    }

    public final void openUrl(String url) {
        AppLinkRouter.openLink(mContext, url);
    }

    /**
     * Example: id "42" yields the prefix followed by "42&need_refresh=false&more_operations=true".
     * The id is appended as it is, with no encoding.
     */
    public final String buildDetailUrl(String sqTrendId) {
        return ApiUrls.detailUrlPrefix() + sqTrendId + "&need_refresh=false" + "&more_operations=true";
    }

    public static final void onUpdateClick(StarFindListAdapter adapter, View v) {
        adapter.presenter.loadRecommendColumns("update");
    }

    public static final void onTitleClick(StarFindListMultiItemEntity item, StarFindListAdapter adapter, View v) {
        // A non-empty all value only enables the jump; the URL opened is always findAllUrl, not
        // that value.
        if (item.getTitleEntity().getAll().length() > 0) {
            adapter.openUrl(ApiUrls.findAllUrl());
        }
    }

    public static final void onAuthorClick(StarFindListAdapter adapter, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records item, View v) {
        adapter.openUrl(ApiUrls.homepageUrlPrefix() + item.getAuthorId());
    }

    public static final void onShareClick(StarFindListAdapter adapter, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records item, View v) {
        // Share opens the post's detail URL with its extra parameters (buildDetailUrl).
        AppLinkRouter.openLink(adapter.mContext, adapter.buildDetailUrl(item.getId()));
    }

    public static final void onArticleClick(StarFindListAdapter adapter, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records item, View v) {
        adapter.openUrl(item.getContentExtEntity().getArTicle().getUrl());
    }

    public static final void onRealShowClick(StarFindListAdapter adapter, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records item, View v) {
        adapter.openUrl(item.getContentExtEntity().getRealShow().getUrl());
    }

    public static final void onFundDetailClick(StarFindListAdapter adapter, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records item, View v) {
        adapter.openUrl(item.getContentExtEntity().getFundDetail().getUrl());
    }

    public static final void onAskDetailClick(StarFindListAdapter adapter, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records item, View v) {
        // Adds the askdetail tag and leaves out more_operations, unlike buildDetailUrl.
        adapter.openUrl(ApiUrls.detailUrlPrefix() + item.getId() + "&article_tag=askdetail&need_refresh=false");
    }

    public static final void onCommentClick(StarFindListAdapter adapter, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records item, View v) {
        adapter.presenter.likeArticle(v, item);
    }

    public static final void showMoreDialog(StarFindListAdapter adapter, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records item, View v) {
        new MoreActionDialog(adapter.mContext, item, view -> onLikeClick(adapter, item, view)).show();
    }

    public static final void onLikeClick(StarFindListAdapter adapter, StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records item, View v) {
        // Without a session no collect is attempted. UserActionManager is started instead, with
        // 1108, 0 and onLoginResult as the callback.
        if (AccountPrefs.hasSession()) {
            adapter.presenter.collectArticle(v, item);
        } else {
            UserActionManager.getInstance().start(adapter.mContext, 1108, 0, StarFindListAdapter::onLoginResult);
        }
    }
}
