/*
 * Shows one group of bank products as a LinearLayout. It inflates one of three layouts chosen by
 * layoutType: 7, 12 or 16. setData first sets up the optional "more" link from the type argument,
 * then builds the list adapter (BankFinancialAdapter for 16, BankProfitAdapter otherwise), and
 * finally fills in the remark and either the product list or an empty-state text. The order
 * matters: bindMore sets hasMore, and the adapter then uses it to decide whether the last row
 * shows a bottom divider. Tapping "more" opens its link, and for layouts other than 16 also sends
 * a tracking event.
 */
package com.pelnotor.nicaifu.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnotor.nicaifu.R;

import unnamed.AnalyticsTracker2;
import unnamed.AppLinkRouter;

public class BankRecommendItem extends LinearLayout {

    public RecyclerView recyclerView;

    public LinearLayout descLayout;

    public ImageView bankImage;

    public TextView descText;

    public TextView moreText;

    public TextView emptyText;

    public BaseQuickAdapter adapter;

    /**
     * Set by bindMore to whether the "more" text is visible. It decides the last-row divider for
     * the adapter built afterwards.
     */
    public boolean hasMore;

    public int layoutType;

    /**
     * Layouts inflated from XML use the default layoutType 7.
     */
    public BankRecommendItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutType = 7;
        initView();
    }

    public BankRecommendItem(Context context, int layoutType) {
        super(context);
        this.layoutType = layoutType;
        initView();
    }

    public final void initView() {
        // Any other value inflates nothing, so every view looked up below ends up null.
        if (layoutType == 7) {
            LayoutInflater.from(getContext()).inflate(R.layout.main_home_bank_fragment, this);
        } else if (layoutType == 12) {
            LayoutInflater.from(getContext()).inflate(R.layout.main_home_bank_fragment2, this);
        } else if (layoutType == 16) {
            LayoutInflater.from(getContext()).inflate(R.layout.main_financial_bank, this);
        }
        recyclerView = findViewById(R.id.main_home_bank_profit);
        emptyText = findViewById(R.id.empty_text);
        descLayout = findViewById(R.id.bank_desc_layout);
        bankImage = findViewById(R.id.bank_iv_img);
        descText = findViewById(R.id.bank_tv_desc);
        moreText = findViewById(R.id.bank_tv_more);
    }

    public void setData(String label, HomeModel.DataBaseEntity itemModel, String type, String clickTo, String desc, int nOrdey) {

        // "BOTTOM" uses the clickTo and desc passed in, and "GROUP_MORE" uses the item's own
        // module link and description. Any other type passes null text, which hides the "more"
        // link.
        if ("BOTTOM".equals(type)) {
            //底部按钮
            bindMore(label, itemModel, clickTo, desc, nOrdey);
        } else if ("GROUP_MORE".equals(type)) {
            //模块更多按钮
            String moduleDesc = itemModel.getModuleDesc();
            bindMore(label, itemModel, itemModel.getModuleClickTo(), moduleDesc, nOrdey);
        } else {
            bindMore(label, itemModel, null, null, nOrdey);
        }

        // This step must come after bindMore, because hasMore is read here. The label is passed as
        // the profit adapter's pageName.
        if (layoutType == 16) {
            //理财
            adapter = new BankFinancialAdapter(getContext(), hasMore);
        } else {
            adapter = new BankProfitAdapter(getContext(), hasMore, label);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Turning off nested scrolling lets the enclosing scroll container move the list as one
        // piece.
        recyclerView.setNestedScrollingEnabled(false);

        if (!TextUtils.isEmpty(itemModel.getRemark())) {
            descLayout.setVisibility(View.VISIBLE);
            descText.setText(itemModel.getRemark());
        } else {
            descLayout.setVisibility(View.GONE);
        }
        // A null or empty subItems list shows the empty-state text in place of the list, and the
        // new adapter is given no data.
        if (itemModel.getSubItems() == null || itemModel.getSubItems().size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.setNewData(itemModel.getSubItems());
            }
        }
    }

    public final void bindMore(String label, final HomeModel.DataBaseEntity itemModel, String url, String text, int nOrdey) {
        // An empty or null text hides the link and clears hasMore. Otherwise the listener captures
        // the url, item and label for onMoreClick.
        if (TextUtils.isEmpty(text)) {
            moreText.setVisibility(View.GONE);
            hasMore = false;
        } else {
            hasMore = true;
            moreText.setVisibility(View.VISIBLE);
            moreText.setText(text);
            moreText.setOnClickListener(v -> onMoreClick(url, itemModel, label, v));
        }
    }

    public final void onMoreClick(String url, HomeModel.DataBaseEntity t, String label, View v) {

        AppLinkRouter.openLink(getContext(), url);

        // Only layouts other than 16 are tracked. For example, module id 8 gives
        // "homepage_threemoney_8_more".
        if (layoutType != 16) {
            String positionId = "homepage_threemoney_" + t.getModuleId() + "_more";
            String positionName = "首页_" + label + "_" + t.getModuleName() + "_更多";
            AnalyticsTracker2.trackClick(positionId, positionName, t.getModuleName(), null, label, t.getnOrder());
        }

    }
}
