/*
 * Binds search results into item_search rows: each row gets a colored type label chosen by
 * productType and a line joining product code and name. When a keyword is set and appears in that
 * line, its first occurrence is recolored per type through KeywordHighlighter. setKeyword stores
 * the keyword and rebinds all rows, and a tap hands the row's bean to the listener given at
 * construction.
 */
package com.pelnotor.nicaifu.ui.modules.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.search.model.SearchData;

import java.util.List;

import unnamed.KeywordHighlighter;

public class SearchAdapter extends BaseQuickAdapter<SearchData.SearchBean, BaseViewHolder> {

    public OnItemSelectListener listener;
    public String keyword;

    public SearchAdapter(List<SearchData.SearchBean> list, OnItemSelectListener listener) {
        super(R.layout.item_search, list);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, final SearchData.SearchBean bean) {
        //findview
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvCode = holder.getView(R.id.tv_code);

        //init
        tvCode.setTextColor(tvType.getContext().getResources().getColor(R.color.color_666666));
        tvType.setText("");
        tvType.setBackgroundResource(0);
        //赋值
        if ("stock".equals(bean.productType)) {
            tvType.setText("股票");
            tvType.setTextColor(tvType.getContext().getResources().getColor(R.color.color_648DD9));
            tvType.setBackgroundResource(R.drawable.bg_label_search1);
        }
        if ("fund".equals(bean.productType)) {
            tvType.setText("基金");
            tvType.setTextColor(tvType.getContext().getResources().getColor(R.color.color_D97F64));
            tvType.setBackgroundResource(R.drawable.bg_label_search2);
        }
        if ("portfolio".equals(bean.productType)) {
            tvType.setText("组合");
            tvType.setTextColor(tvType.getContext().getResources().getColor(R.color.color_e68900));
            tvType.setBackgroundResource(R.drawable.bg_label_search3);
        }

        // Code and name are joined by a space, e.g. "600000" and "Alpha" give "600000 Alpha", and
        // the keyword is matched against this combined text.
        String codeValue = bean.productCode + " " + bean.productName;
        tvCode.setText(codeValue);
        // contains is case-sensitive; rows without a match keep the plain text set just above.
        if (!TextUtils.isEmpty(keyword) && codeValue.contains(keyword)) {
            highlightKeyword(tvCode.getContext(), codeValue, bean.productType, tvCode, keyword);
        }

        //设置点击事件
        holder.itemView.setOnClickListener(v -> {
            onItemClick(bean, v);
        });
    }

    public final void onItemClick(SearchData.SearchBean bean, View v) {
        // The constructor's listener is called without a null check, so it must be non-null.
        listener.onSelect(bean);
    }

    /**
     * 搜索关键词修改颜色
     */
    public final void highlightKeyword(Context context, String content, String productType, TextView tvCode, String keyword) {
        // Only the first match is used, so a repeated keyword is highlighted once; e.g. "00" in
        // "600000 Alpha" gives begin 1 and end 3.
        int begin = content.indexOf(keyword);
        int end = begin + keyword.length();

        // Stays 0 when the type is none of the three; the fund color here differs from its label
        // color.
        int keywordColor = 0;
        if ("stock".equals(productType)) {
            keywordColor = context.getResources().getColor(R.color.color_648DD9);
        }
        if ("fund".equals(productType)) {
            keywordColor = context.getResources().getColor(R.color.color_ed4e39);
        }
        if ("portfolio".equals(productType)) {
            keywordColor = context.getResources().getColor(R.color.color_e68900);
        }

        CharSequence text = new KeywordHighlighter().highlight(context, content, begin, end, keywordColor);
        tvCode.setText(text);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;

        // A full rebind is needed because convert reads keyword at bind time.
        notifyDataSetChanged();
    }

    public interface OnItemSelectListener {
        void onSelect(SearchData.SearchBean data);
    }

}
