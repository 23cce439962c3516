/*
 * Displays each TagEntity's tag text as one label chip in a newcomer product row.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.List;

public class NoviceRecommendLabelAdapter extends BaseQuickAdapter<HomeModel.TagEntity, BaseViewHolder> {

    public NoviceRecommendLabelAdapter(@Nullable List<HomeModel.TagEntity> data) {
        super(R.layout.ncf_home_item_novice_recommend_label, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeModel.TagEntity item) {
        helper.setText(R.id.tv_home_novice_recommend_item_label, item.getTag());
    }

}
