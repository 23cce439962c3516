/*
 * Binds trending search keywords into item_search_hot rows arranged in two columns, marking hot
 * entries with an icon and reporting a tap as the keyword string only. At construction, the
 * keywords of the non-null beans in the initial list are sent together in one analytics event.
 */
package com.pelnotor.nicaifu.ui.modules.search.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.search.model.HotData;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.DisplayUtil;

public class SearchHotAdapter extends BaseQuickAdapter<HotData.HotBean, BaseViewHolder> {

    public OnItemSelectListener listener;

    public SearchHotAdapter(List<HotData.HotBean> list, OnItemSelectListener listener) {
        super(R.layout.item_search_hot, list);
        this.listener = listener;

        // Tracking happens only here, for the list passed in; a null or empty list sends no event.
        if (list != null && !list.isEmpty()) {
            List<String> codeList = new ArrayList<>();
            for (HotData.HotBean bean : list) {
                if (bean != null)
                    codeList.add(bean.keyword);
            }

            AnalyticsTracker2.trackEvent("搜索页_近期推荐", "searchpage_recentserch", codeList);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, final HotData.HotBean bean) {
        View content = holder.getView(R.id.layout_content);
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams) content.getLayoutParams();

        //两列布局，按奇偶位置设置左右间距
        if (holder.getAdapterPosition() % 2 != 0) {
            localLayoutParams.leftMargin = DisplayUtil.dpToPx(content.getContext(), 17.0F);
            localLayoutParams.rightMargin = 0;
        } else {
            localLayoutParams.leftMargin = 0;
            localLayoutParams.rightMargin = DisplayUtil.dpToPx(content.getContext(), 17.0F);
        }
        content.setLayoutParams(localLayoutParams);

        //赋值
        holder.setVisible(R.id.img_hot, bean.isHot == 1);
        holder.setText(R.id.tv_name, bean.keyword);

        //设置点击事件
        holder.itemView.setOnClickListener(v -> {
            onItemClick(bean, v);
        });
    }

    public final void onItemClick(HotData.HotBean bean, View v) {
        // Only the keyword is passed on, not the bean.
        listener.onSelect(bean.keyword);
    }

    public interface OnItemSelectListener {
        void onSelect(String data);
    }

}
