/*
 * Binds fund search results into item_search_fund rows, setting name, type text and percent
 * straight from each bean with no formatting, and forwards a row tap with its bean to the listener
 * given at construction.
 */
package com.pelnotor.nicaifu.ui.modules.search.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.search.model.SearchFundData;

import java.util.List;

public class SearchFundAdapter extends BaseQuickAdapter<SearchFundData.SearchFundBean, BaseViewHolder> {

    public OnItemSelectListener listener;

    public SearchFundAdapter(List<SearchFundData.SearchFundBean> list, OnItemSelectListener listener) {
        super(R.layout.item_search_fund, list);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, final SearchFundData.SearchFundBean bean) {
        //赋值
        holder.setText(R.id.tv_name, bean.fundName);
        holder.setText(R.id.tv_type, bean.fundTypeStr);
        holder.setText(R.id.tv_percent, bean.percent);

        //设置点击事件
        holder.itemView.setOnClickListener(v -> {
            onItemClick(bean, v);
        });

    }

    public final void onItemClick(SearchFundData.SearchFundBean bean, View v) {
        // The listener is used without a null check, so it must be supplied non-null.
        listener.onSelect(bean);
    }

    public interface OnItemSelectListener {
        void onSelect(SearchFundData.SearchFundBean data);
    }

}
