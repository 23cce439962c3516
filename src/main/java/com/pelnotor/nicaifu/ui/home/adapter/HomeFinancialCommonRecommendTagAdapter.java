/*
 * Shows each tag's text in a single text view, for the nested tag list inside a product row.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.List;

/**
 * HomeFinancialCommonRecommendTagAdapter
 *
 */
public class HomeFinancialCommonRecommendTagAdapter extends BaseQuickAdapter<HomeModel.TagEntity, BaseViewHolder> {

    /**
     * The list may be null, as with the other adapters built on BaseQuickAdapter.
     */
    public HomeFinancialCommonRecommendTagAdapter(@Nullable List<HomeModel.TagEntity> data) {
        super(R.layout.ncf_home_financial_common_recommend_tag_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeModel.TagEntity item) {
        helper.setText(R.id.tv_home_financial_common_recommend_source, item.getTag());
    }
}
