/*
 * Binds home quick-entry icons from DataBaseEntity items, one row layout per item. Each bind picks
 * the image, the text colours and the label background from useActStyle. It shows a red dot or a
 * text label by comparing the item's updateTime with a long stored under a key built from the row
 * position. A click opens the item's link, saves that updateTime under the same key so the dot
 * counts as seen, and sends tracking events only when the source is "home".
 */
package com.pelnotor.nicaifu.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;

import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.AccountPrefs;
import unnamed.GlideRequestWrapper;
import unnamed.AppLinkRouter;
import unnamed.PreferenceStore;

public class HomeTopIconAdapter extends BaseQuickAdapter<HomeModel.DataBaseEntity, BaseViewHolder> {

    public final Context context;
    public final String mSource;
    public final boolean useActStyle;//true时使用活动样式
    /**
     * Joined with a hyphen to the item's order in the last tracking argument; the short
     * constructor leaves it empty, which gives values such as -3.
     */
    public final String statPrefix;//统计前缀

    /**
     * Short form that uses the plain style and an empty statistics prefix.
     */
    public HomeTopIconAdapter(Context context, @Nullable List<HomeModel.DataBaseEntity> data, String source) {
        this(context, data, source, false, "");
    }

    public HomeTopIconAdapter(Context context, @Nullable List<HomeModel.DataBaseEntity> data, String source,
                              boolean useActStyle, String statPrefix) {
        super(R.layout.ncf_item_home_top_icon2, data);
        this.context = context;
        this.mSource = source;
        this.useActStyle = useActStyle;
        this.statPrefix = statPrefix;
    }

    /**
     * Each branch below sets the visibility of both the dot and the label, so a recycled row never
     * keeps the previous item's state.
     */
    @Override
    public void convert(BaseViewHolder holder, final HomeModel.DataBaseEntity item) {
        // The stored value defaults to 0. Example: with stored 0, updateTime 5, redDot "1" and a
        // session, the dot shows; after a click stores 5, the test 5 > 5 fails and only the tip
        // label can show. The key uses the adapter position, so the saved time belongs to the
        // slot, not the item.
        if (item.getUpdateTime() > PreferenceStore.getLong("updateTime" + holder.getAdapterPosition(), 0L)) {
            // The dot needs both the flag and a signed-in session; otherwise the tip label is
            // used, shown only when the tip has text.
            if ("1".equals(item.getRedDot()) && AccountPrefs.hasSession()) {
                holder.setVisible(R.id.item_home_dot, true);
                holder.setVisible(R.id.itme_home_top_lable, false);
            } else {
                holder.setVisible(R.id.item_home_dot, false);
                holder.setVisible(R.id.itme_home_top_lable,
                        !TextUtils.isEmpty(item.getRedDotTip()));
                holder.setText(R.id.itme_home_top_lable,
                        item.getRedDotTip());
            }
        } else {
            holder.setVisible(R.id.item_home_dot, false);
            holder.setVisible(R.id.itme_home_top_lable,
                    !TextUtils.isEmpty(item.getRedDotTip()));
            holder.setText(R.id.itme_home_top_lable,
                    item.getRedDotTip());
        }
        // getActImgSrc never returns null, so isEmpty is safe here; an empty activity image falls
        // back to imgSrc even in activity style.
        if (useActStyle && !item.getActImgSrc().isEmpty()) {
            GlideRequestWrapper.with(context).loadString(item.getActImgSrc()).error(R.drawable.icon_default_32).intoImageView((ImageView) holder.getView(R.id.itme_home_top_image));
        } else {
            GlideRequestWrapper.with(context).loadString(item.getImgSrc()).error(R.drawable.icon_default_32).intoImageView((ImageView) holder.getView(R.id.itme_home_top_image));
        }
        // -1 as an ARGB colour int is opaque white; the two styles swap which of the caption and
        // the label text is white.
        if (useActStyle) {
            holder.setTextColor(R.id.itme_home_top_text, context.getResources().getColor(R.color.color_475468));
            holder.setBackgroundRes(R.id.itme_home_top_lable, R.drawable.ncf_common_icon_label);
            holder.setTextColor(R.id.itme_home_top_lable, -1);
        } else {
            holder.setTextColor(R.id.itme_home_top_text, -1);
            holder.setBackgroundRes(R.id.itme_home_top_lable, R.drawable.ncf_common_icon_label_white);
            holder.setTextColor(R.id.itme_home_top_lable, mContext.getResources().getColor(R.color.color_ED4E39));
        }
        holder.setText(R.id.itme_home_top_text, item.getContentName());
        holder.getConvertView().setOnClickListener(v -> {
            AppLinkRouter.openLink(context, item.getClickTo());
            // This runs after the link opens and marks the update as seen, but the handler does
            // not rebind the row, so a visible dot stays until the next bind.
            PreferenceStore.putLong("updateTime" + holder.getAdapterPosition(), item.getUpdateTime());
            // Only the "home" source reports the click; other sources just open the link and save
            // the time.
            if ("home".equals(mSource)) {
                AnalyticsTracker2.trackModuleClick(item.getModuleId());
                AnalyticsTracker2.trackEvent("homepage_quickicon_" + item.getId(),
                        "首页_快捷入口_" + item.getContentName(), item.getContentName(),
                        null, "导航icon",
                        statPrefix + "-" + item.getnOrder());
            }
        });
    }
}
