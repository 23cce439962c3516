/*
 * Shows the user's asset entries in a RecyclerView with one holder per entry. What each row shows
 * depends on the session at bind time. Without a session it shows the plain title or "--" with
 * grey count text. With a session it shows numberTitle or "0" in the DIN font with darker count
 * text. A click is tracked and then opens the entry's URL if a session exists at that moment;
 * otherwise it starts the login flow through loginCallback. Callers change the assets list
 * themselves and then call refreshList.
 */
package com.pelnotor.nicaifu.ui.modules.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.ui.modules.mine.model.UserCenterInfo;

import java.util.List;

import unnamed.AccountPrefs;
import unnamed.ActivityResultListener;
import unnamed.AppUtil;
import unnamed.AppLinkRouter;
import unnamed.AnalyticsTracker2;
import unnamed.UserActionManager;

/**
 * 显示我的金融资产数据
 */
public class MineUserInfoAdapter extends RecyclerView.Adapter<MineUserInfoAdapter.ViewHolder> {
    public final Context context;
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is never reached with a null
     * list.
     */
    public List<UserCenterInfo.Asset> assets;
    /**
     * If null, tapping an entry while logged out only records the tracking event and starts no
     * login.
     */
    public final ActivityResultListener loginCallback;

    public MineUserInfoAdapter(Context context, @Nullable List<UserCenterInfo.Asset> assets, ActivityResultListener loginCallback) {
        this.context = context;
        this.assets = assets;
        this.loginCallback = loginCallback;
    }

    /**
     * Only redraws the rows; the assets list must already hold the new entries, because this
     * method does not take data.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (null == assets) {
            return 0;
        }
        return assets.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final UserCenterInfo.Asset asset = assets.get(position);
        if (!AccountPrefs.hasSession()) {
            if (!TextUtils.isEmpty(asset.title)) {
                ViewHolder.getTitleView(holder).setText(asset.title);
            } else {
                ViewHolder.getTitleView(holder).setText("--");
            }
            // The colour is set in both branches because holders are recycled and would otherwise
            // keep the colour from the other session state.
            ViewHolder.getCountView(holder).setTextColor(context.getResources().getColor(R.color.color_A1ADBB));
        } else {
            if (!TextUtils.isEmpty(asset.numberTitle)) {
                ViewHolder.getTitleView(holder).setText(asset.numberTitle);
            } else {
                ViewHolder.getTitleView(holder).setText("0");
            }
            AppUtil.setTypeface(context, ViewHolder.getTitleView(holder), "fonts/DIN_Alternate_Bold.ttf");
            ViewHolder.getCountView(holder).setTextColor(context.getResources().getColor(R.color.color_475468));
        }
        ViewHolder.getCountView(holder).setText(asset.subTitle);
        holder.itemView.setOnClickListener(v -> onAssetClick(holder, asset, v));
        // Only the last row hides its divider; the else branch restores it on recycled holders
        // that last showed the final row.
        if (position == assets.size() - 1) {
            ViewHolder.getSplitLine(holder).setVisibility(View.GONE);
        } else {
            ViewHolder.getSplitLine(holder).setVisibility(View.VISIBLE);
        }
    }

    public final void onAssetClick(ViewHolder holder, UserCenterInfo.Asset asset, View v) {
        // The event index is 1-based: the first entry gives "ncf_sh_wd_function_1". The session is
        // checked at click time, so logging in after the bind takes effect right away.
        AnalyticsTracker2.trackEvent(String.format("ncf_sh_wd_function_%s", holder.getAdapterPosition() + 1), NcfApplication.getApplication().getString(R.string.event_center_title), NcfApplication.getApplication().getString(R.string.event_center_page), asset.url, asset.url);
        if (AccountPrefs.hasSession()) {
            AppLinkRouter.openLink(context, asset.url);
        } else {
            if (loginCallback != null) {
                UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN, loginCallback);
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ncf_mine_userinfo_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final View splitLine;
        public final TextView countView;
        public final TextView titleView;

        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            countView = view.findViewById(R.id.tv_count);
            splitLine = view.findViewById(R.id.view_mine_userinfo_item_split_line);
        }

        /**
         * Static accessors return the views found once in the constructor, so binding never
         * searches the layout again.
         */
        public static View getSplitLine(ViewHolder holder) {
            return holder.splitLine;
        }

        public static TextView getCountView(ViewHolder holder) {
            return holder.countView;
        }

        public static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }
    }
}
