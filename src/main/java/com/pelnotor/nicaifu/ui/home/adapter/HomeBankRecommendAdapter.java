/*
 * Binds each bank recommendation module. It loads the background image, sets the title and
 * description, and nests the module's sub-items in a NoviceRecommendAdapter. The module's title
 * goes to that inner adapter as its second argument.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.util.List;

import unnamed.GlideRequestWrapper;

/**
 * HomeBankRecommendAdapter
 *
 */
public class HomeBankRecommendAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {

    public HomeBankRecommendAdapter(@Nullable List<HomeModel.DataBaseEntity> data) {
        super(R.layout.ncf_home_item_novice_recommend, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeModel.DataBaseEntity item) {
        GlideRequestWrapper.with(mContext)
                .loadString(item.getBackgroundSrc())
                .intoImageView((ImageView) helper.getView(R.id.iv_home_novice_recommend_background));

        helper.setText(R.id.tv_home_novice_recommend_title, item.getModuleName());
        helper.setText(R.id.tv_home_novice_recommend_des, item.getRemark());

        // A new inner adapter is built on every bind, so a recycled row never shows the previous
        // module's items. No layout manager is set in this method.
        RecyclerView rv = helper.getView(R.id.rv_home_novice_recommend_list);
        NoviceRecommendAdapter noviceRecommendAdapter = new NoviceRecommendAdapter(item.getSubItems(), item.getTitle());
        rv.setAdapter(noviceRecommendAdapter);
    }
}
