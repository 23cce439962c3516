/*
 * Maps each FundType section to its own row layout, which BaseMultiItemQuickAdapter picks by each
 * entry's item type. Because convert binds nothing, each row shows its layout as inflated.
 */
package com.pelnotor.nicaifu.ui.modules.fund;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;

import java.util.List;

import unnamed.FundEntity;

/** The native fund page: one row per section (FundType), each in its own layout; the entries carry no data. */
public final class FundAdapter extends BaseMultiItemQuickAdapter<FundEntity, BaseViewHolder> {
    public FundAdapter(List<FundEntity> sections) {
        super(sections);
        // Each call ties one FundType's int to a layout, so an entry's type must be one of these
        // six.
        addItemType(FundType.SEARCH.getType(), R.layout.ncf_fund_search_heard_layout);
        addItemType(FundType.HEADER.getType(), R.layout.item_fund_header);
        addItemType(FundType.BANNER.getType(), R.layout.item_fund_banner);
        addItemType(FundType.RECOMMENDATION_BANNER.getType(), R.layout.item_fund_recommend_banner);
        addItemType(FundType.RECOMMENDATION_TAB.getType(), R.layout.item_fund_recommend_tab);
        addItemType(FundType.BOTTOM_LOGO.getType(), R.layout.item_fund_bottom_logo);
    }

    /**
     * Left empty, so no entry data reaches the rows.
     */
    @Override
    public void convert(BaseViewHolder holder, FundEntity item) {
    }
}
