/*
 * Binds the user's asset entries into a two-column grid. Each bind shows the name and the amount
 * formatted with grouping and two decimals. It then sets the vertical and horizontal dividers from
 * the item's position and the list size. A click opens the entry's URL when a session exists and
 * otherwise starts login with loginCallback. Both cases are then reported to analytics with the
 * 1-based position. The two helpers for colouring amounts and hiding empty text are separate from
 * convert and are not called from it.
 */
package com.pelnotor.nicaifu.ui.modules.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.mine.model.UserCenterInfo;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.AccountPrefs;
import unnamed.ActivityResultListener;
import unnamed.AppLinkRouter;
import unnamed.AppUtil;
import unnamed.AnalyticsTracker2;
import unnamed.AppLogger;
import unnamed.UserActionManager;

public class NewMineAssetAdapter extends BaseQuickAdapter<UserCenterInfo.Asset, BaseViewHolder> {
    public Context context;
    public ActivityResultListener loginCallback;
    /**
     * Always two decimals with comma grouping: "1234.5" becomes "1,234.50", and "0" becomes
     * "0.00".
     */
    public DecimalFormat amountFormat = new DecimalFormat("#,##0.00");
    public boolean compact;

    public NewMineAssetAdapter(Context context,
                               @Nullable List<UserCenterInfo.Asset> data,
                               ActivityResultListener loginCallback, boolean compact) {
        super(R.layout.ncf_mine_item_new_asset3, data);
        this.context = context;
        this.loginCallback = loginCallback;
        this.compact = compact;
    }

    @Override
    public void convert(BaseViewHolder helper, UserCenterInfo.Asset item) {

        AppLogger.debugWithTag("MineAssetAdapter", item.getTitle() + "=" + item.asset);

        helper.setText(R.id.tv_name, item.title);


        TextView tvAsset = helper.getView(R.id.tv_asset);
        // An empty amount clears the text, so a recycled view shows no stale number. A non-empty
        // value must parse as a double, or parseDouble throws.
        if (TextUtils.isEmpty(item.asset)) {
            tvAsset.setText("");
        } else {
            AppUtil.setTypeface(context, tvAsset, "fonts/DIN_Alternate_Bold.ttf");
            tvAsset.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvAsset.setText(amountFormat.format(Double.parseDouble(item.asset)));
        }

        // Odd positions form the right column and drop the vertical line and spacer. For example,
        // position 1 hides both, and position 2 keeps them.
        helper.setGone(R.id.line_vertical, helper.getAdapterPosition() % 2 != 0);
        helper.setGone(R.id.view_space_holder, helper.getAdapterPosition() % 2 != 0);

        // hide the horizontal divider on the last row of the two-column grid
        helper.getView(R.id.line_horizontal).setVisibility(View.VISIBLE);
        // With 6 items, positions 4 and 5 share the last row and both hide the line. With 5 items,
        // only position 4 is on the last row and hides it.
        if (getData().size() % 2 == 0) {
            if (helper.getAdapterPosition() >= getData().size() - 2) {
                helper.getView(R.id.line_horizontal).setVisibility(View.GONE);
            }
        } else {
            if (helper.getAdapterPosition() == getData().size() - 1) {
                helper.getView(R.id.line_horizontal).setVisibility(View.GONE);
            }
        }

        helper.itemView.setOnClickListener(v -> onAssetClick(item, helper, v));

    }

    /**
     * A leading "-" gives green and anything else gives red; an empty text leaves the colour
     * unchanged.
     */
    public final void setAmountColor(TextView view, String text) {
        if(TextUtils.isEmpty(text)) return;

        if (text.startsWith("-")) {
            view.setTextColor(Color.parseColor("#24B324"));
        } else {
            view.setTextColor(Color.parseColor("#ffed4e39"));
        }
    }

    /**
     * An empty or null value hides the view entirely rather than showing blank text.
     */
    public final void setTextOrHide(TextView view, String value) {

        if (!TextUtils.isEmpty(value)) {
            view.setVisibility(View.VISIBLE);
            view.setText(value);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public final void onAssetClick(UserCenterInfo.Asset item, BaseViewHolder helper, View v) {
        if (AccountPrefs.hasSession()) {
            AppLinkRouter.openLink(context, item.url);
        } else {
            // Unlike MineUserInfoAdapter, this starts login even when loginCallback is null.
            UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN, loginCallback);
        }
        AnalyticsTracker2.report("3.0_mine_ property_bank_click", item.title, item.url);
        AnalyticsTracker2.logClick("tab_wode_asset_" + (helper.getAdapterPosition() + 1), item.url);
    }

    /**
     * Stores the flag and redraws all items through notifyDataSetChanged.
     */
    public void setCompact(boolean compact) {
        this.compact = compact;
        notifyDataSetChanged();
    }
}
