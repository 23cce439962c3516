/*
 * Renders one recommendation card from a HomeModel.DataBaseEntity, switching the layout by content
 * category: IMAGE shows only the picture, FUND, BANK, TRUST and FUND_COMB show yield figures and a
 * button, OTHER shows a title and button, and VOTE shows either agree/disagree buttons or result
 * bars. initView inflates the card layout into this view, and setData looks up its children on
 * each call and binds them. The vote buttons change the bound views in place and store the chosen
 * opinion on the entity, or start a login action when there is no session. Item and image taps
 * open the entity's clickTo link and, only when pageFrom is "home", send a click event.
 */
package com.pelnotor.nicaifu.ui.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.view.SpannableTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountPrefs;
import unnamed.AnalyticsTracker2;
import unnamed.AppLinkRouter;
import unnamed.DisplayUtil;
import unnamed.UiUtils;
import unnamed.UserActionManager;

public class RecommendView extends LinearLayout {

    /**
     * Reused across setData calls; cleared only when the new entity has tags.
     */
    public List<String> tagList = new ArrayList<>();
    /**
     * Stored on each setData; the listeners receive the same value through their own argument.
     */
    public String pageFrom;
    public Context context;

    public RecommendView(Context context) {
        super(context);
        initView(context);
    }

    public RecommendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecommendView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called by every constructor; inflating with this as the root adds the layout's views as
     * children, so setData's findViewById calls resolve inside this card.
     */
    public final void initView(Context context){
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.item_financial_wealth_layout, this);
    }

    /**
     * Each category branch sets only the views it names, and every other view keeps whatever state
     * an earlier call left.
     */
    public void setData(HomeModel.DataBaseEntity item, String pageFrom) {
        this.pageFrom = pageFrom;

        final HomeModel.DataBaseEntity dataBaseEntity = item;
        // Views are looked up on every call rather than cached, and the casts assume the types
        // declared in item_financial_wealth_layout.
        LinearLayout llItem = (LinearLayout) findViewById(R.id.item_wealth_ll);
        TextView tvTitle = (TextView) findViewById(R.id.item_wealth_tv_title);
        LinearLayout llTags = (LinearLayout) findViewById(R.id.item_wealth_ll_tags);
        LinearLayout llProfit = (LinearLayout) findViewById(R.id.item_wealth_ll_profit);
        SpannableTextView tvProfit = (SpannableTextView) findViewById(R.id.item_wealth_profit);
        SpannableTextView tvAddProfit = (SpannableTextView) findViewById(R.id.item_wealth_add_profit);
        TextView tvAdd = (TextView) findViewById(R.id.tv_add);
        TextView tvProfitType = (TextView) findViewById(R.id.item_wealth_tv_benefit);
        TextView tvTitleJingxuan = (TextView) findViewById(R.id.item_wealth_tv_title_jingxuan);
        TextView tvDesc = (TextView) findViewById(R.id.item_wealth_tv_desc);
        LinearLayout llProgressText = (LinearLayout) findViewById(R.id.item_wealth_progress_ll_text);
        TextView tvProgressOk = (TextView) findViewById(R.id.item_wealth_progress_text_ok);
        TextView tvProgressNo = (TextView) findViewById(R.id.item_wealth_progress_text_no);
        LinearLayout llProgress = (LinearLayout) findViewById(R.id.item_wealth_progress_ll_progress);
        View viewProgressOk = findViewById(R.id.item_wealth_progress_ok);
        View viewProgressNo = findViewById(R.id.item_wealth_progress_no);
        TextView tvClick = (TextView) findViewById(R.id.item_wealth_btn_click);
        RelativeLayout rlDiscuss = (RelativeLayout) findViewById(R.id.item_wealth_rl_discuss);
        TextView tvOk = (TextView) findViewById(R.id.item_wealth_btn_click_ok);
        TextView tvNo = (TextView) findViewById(R.id.item_wealth_btn_click_no);

        LinearLayout llImg = (LinearLayout) findViewById(R.id.item_wealth_ll_img);
        ImageView imgItem = (ImageView) findViewById(R.id.item_wealth_img);

        RelativeLayout rlSale = findViewById(R.id.item_wealth_ll_sale);
        // Shown only when saleStatus is the string "0"; null or any other value hides it.
        rlSale.setVisibility("0".equals(dataBaseEntity.getSaleStatus()) ? VISIBLE : GONE);

        // 图片
        if ("IMAGE".equals(dataBaseEntity.getContentCategory())) {
            // An IMAGE card hides the text part and makes the picture container the tap target.
            llImg.setVisibility(VISIBLE);
            llItem.setVisibility(GONE);

            llImg.setOnClickListener(v -> onImageClick(dataBaseEntity, pageFrom, v));

        } else {
            // Every other category shows both the picture container and the text part.
            llImg.setVisibility(VISIBLE);
            llItem.setVisibility(VISIBLE);
        }

        // 图片
        if (!TextUtils.isEmpty(dataBaseEntity.getImgSrc())) {
            // Skipped when imgSrc is empty, so the image view keeps whatever an earlier bind
            // loaded into it.
            Glide.with(context) //context是当前上下文
                    .load(dataBaseEntity.getImgSrc())//获取图片的路径
                    .into(imgItem);
        }

        // Tags with empty text are dropped, e.g. tags "A", "" and "B" fill tagList with A and B;
        // when the entity has no tags the row is hidden and tagList keeps its old contents.
        if (dataBaseEntity.getTags() != null && dataBaseEntity.getTags().size() != 0) {
            tagList.clear();
            for (HomeModel.TagEntity tagEntity : dataBaseEntity.getTags()) {
                if (!TextUtils.isEmpty(tagEntity.getTag()))
                    tagList.add(tagEntity.getTag());
            }

            llTags.setVisibility(VISIBLE);
            // UiUtils.fillTags receives the collected texts, the row to fill and item_label_tags_2
            // as the layout for each tag.
            UiUtils.fillTags(context, tagList, llTags, R.layout.item_label_tags_2);
        } else {
            llTags.setVisibility(GONE);
        }

        // Title and content are bound for every category before the category-specific parts.
        tvTitleJingxuan.setText(dataBaseEntity.getTitle());
        tvDesc.setText(dataBaseEntity.getContent());

        if ("FUND".equals(dataBaseEntity.getContentCategory()) ||
                "BANK".equals(dataBaseEntity.getContentCategory()) ||
                "TRUST".equals(dataBaseEntity.getContentCategory()) ||
                "FUND_COMB".equals(dataBaseEntity.getContentCategory())) {
            // Product cards take their title from productName, while OTHER and VOTE use
            // contentName.
            tvTitle.setText(dataBaseEntity.getProductName());
            llProfit.setVisibility(VISIBLE);
            tvProfit.setText(dataBaseEntity.getIncrease());
            tvProfitType.setText(dataBaseEntity.getIncreaseTip());

            // The plus sign and the extra rate are hidden or shown together, depending on whether
            // increaseRateTip is empty.
            if (TextUtils.isEmpty(dataBaseEntity.getIncreaseRateTip())) {
                tvAddProfit.setVisibility(GONE);
                tvAdd.setVisibility(GONE);
            } else {
                tvAdd.setVisibility(VISIBLE);
                tvAddProfit.setVisibility(VISIBLE);
                tvAddProfit.setText(dataBaseEntity.getIncreaseRateTip());
            }

            // Hides the vote rows and discuss buttons and shows the button, which an earlier VOTE
            // bind may have changed.
            llProgressText.setVisibility(GONE);
            llProgress.setVisibility(GONE);
            tvClick.setVisibility(VISIBLE);
            rlDiscuss.setVisibility(GONE);

            // Only the first button tip is used, and an empty one leaves the button text from an
            // earlier bind.
            if (dataBaseEntity.getButtonTips() != null && dataBaseEntity.getButtonTips().size() != 0) {
                if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip())) {
                    tvClick.setText(dataBaseEntity.getButtonTips().get(0).getButtonTip());
                }
            }

        } else if ("OTHER".equals(dataBaseEntity.getContentCategory())) {
            // Same layout as a product card without the yield row.
            tvTitle.setText(dataBaseEntity.getContentName());
            llProfit.setVisibility(GONE);
            llProgressText.setVisibility(GONE);
            llProgress.setVisibility(GONE);
            tvClick.setVisibility(VISIBLE);
            rlDiscuss.setVisibility(GONE);

            if (dataBaseEntity.getButtonTips() != null && dataBaseEntity.getButtonTips().size() != 0) {
                if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip())) {
                    tvClick.setText(dataBaseEntity.getButtonTips().get(0).getButtonTip());
                }
            }

        } else if ("VOTE".equals(dataBaseEntity.getContentCategory())) {
            tvTitle.setText(dataBaseEntity.getContentName());
            llProfit.setVisibility(GONE);

            // Percents arrive as fractions and are truncated to whole numbers: "0.625" gives 62.5,
            // then 62, and "0.375" gives 37; a null or non-numeric value makes Float.valueOf
            // throw.
            int finalProgress = (int)(Float.valueOf(dataBaseEntity.getAgreePercent()) * 100);
            int finalProgress2 = (int)(Float.valueOf(dataBaseEntity.getDisAgreePercent()) * 100);

            // Results are shown only with a logged-in session and a stored opinion; otherwise the
            // discuss buttons and description appear and the result views are hidden.
            if (AccountPrefs.hasSession() && !TextUtils.isEmpty(dataBaseEntity.getOpinion())) {
                llProgressText.setVisibility(VISIBLE);
                llProgress.setVisibility(VISIBLE);
                tvClick.setVisibility(VISIBLE);
                rlDiscuss.setVisibility(GONE);
                tvDesc.setVisibility(GONE);

                // Any opinion other than "AGREE" is shown as a disagree vote.
                if (dataBaseEntity.getOpinion().equals("AGREE")) {
                    tvProgressOk.setText("您已选是" + finalProgress + "%");
                    tvProgressNo.setText("否" + finalProgress2 + "%");
                    setSelectIcon(tvProgressOk, R.mipmap.ncf_wealth_select_ok, true );
                    setSelectIcon(tvProgressNo, R.mipmap.ncf_wealth_select_no, false );
                } else {
                    tvProgressOk.setText("是" + finalProgress + "%");
                    tvProgressNo.setText("您已选否" + finalProgress2 + "%");
                    setSelectIcon(tvProgressOk, R.mipmap.ncf_wealth_select_ok, false );
                    setSelectIcon(tvProgressNo, R.mipmap.ncf_wealth_select_no, true );
                }

                // Once results show, the button area carries the addition text instead of a button
                // tip.
                tvClick.setText(dataBaseEntity.getAddition());
                // The ints widen to float weights, so 62 and 37 become the two bar weights.
                setWeight(viewProgressOk, finalProgress);
                setWeight(viewProgressNo, finalProgress2);
            } else {
                llProgressText.setVisibility(GONE);
                llProgress.setVisibility(GONE);
                tvClick.setVisibility(GONE);
                rlDiscuss.setVisibility(VISIBLE);
                tvDesc.setVisibility(VISIBLE);
            }

            // The first button tip labels the agree button and the second the disagree button; a
            // missing or empty tip leaves the earlier label.
            if (dataBaseEntity.getButtonTips() != null) {
                if (dataBaseEntity.getButtonTips().size() > 0) {
                    if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip())) {
                        tvOk.setText(dataBaseEntity.getButtonTips().get(0).getButtonTip());
                    }
                }
                if (dataBaseEntity.getButtonTips().size() > 1) {
                    if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(1).getButtonTip())) {
                        tvNo.setText(dataBaseEntity.getButtonTips().get(1).getButtonTip());
                    }
                }
            }

            // The listeners capture the views and the percentages computed above, so a vote shows
            // the percentages from this bind; the user's own vote isn't added to them here.
            tvOk.setOnClickListener(v ->
                    onAgreeClick(dataBaseEntity, llProgressText, llProgress, tvClick, rlDiscuss, tvDesc, tvProgressOk, tvProgressNo,
                            finalProgress, finalProgress2, viewProgressOk, viewProgressNo, pageFrom, v));

            tvNo.setOnClickListener(v ->
                    onDisagreeClick(dataBaseEntity, llProgressText, llProgress, tvClick, rlDiscuss, tvDesc, tvProgressOk, tvProgressNo,
                            finalProgress, finalProgress2, viewProgressOk, viewProgressNo, pageFrom, v));

        }

        // 点击
        llItem.setOnClickListener(v -> onItemClick(dataBaseEntity, pageFrom, v));
    }

    /**
     * setCompoundDrawables draws only a drawable that has bounds, so the icon is sized to its
     * minimum width and height and placed left of the text with 2 dp padding; an unselected view
     * loses all four compound drawables.
     */
    public final void setSelectIcon(TextView textView, int iconId, boolean isSelect) {
        if (isSelect) {
            Drawable drawable= context.getResources().getDrawable(iconId);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setCompoundDrawablePadding(DisplayUtil.dp2px(context, 2));
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Width 0 with a weight lets the parent LinearLayout split its free width by weight: with 62
     * and 37 and no other weighted sibling, the agree bar takes 62/99 of it.
     */
    public final void setWeight(View view, float weightValue) {
        // 先替换成1.0的权重，再替换成真正的
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        view.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weightValue);
        view.setLayoutParams(params1);
    }

    /**
     * The link opens on every page, but the click event is sent only when pageFrom is "home".
     */
    public final void onItemClick(HomeModel.DataBaseEntity dataBaseEntity, String pageFrom, View view) {
        String url = dataBaseEntity.getClickTo();
        AppLinkRouter.openLink(context, url);

        // 统计
        if ("home".equals(pageFrom)) {
            // The label uses the first button tip when it is non-empty and falls back to addition,
            // e.g. productCode F001, module M, product P and tip Buy give the id
            // "homepage_highlyrecommand_F001" and the name "首页_M_P_Buy".
            String tip = "";
            if (dataBaseEntity.getButtonTips() != null && dataBaseEntity.getButtonTips().size() != 0) {
                if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip())) {
                    tip = dataBaseEntity.getButtonTips().get(0).getButtonTip();
                }
            }

            if (TextUtils.isEmpty(tip)) {
                tip = dataBaseEntity.getAddition();
            }

            String eventId = "homepage_highlyrecommand_" + dataBaseEntity.getProductCode();
            String eventName = "首页" + "_" + dataBaseEntity.getModuleName() + "_" +  dataBaseEntity.getProductName() + "_" + tip;
            AnalyticsTracker2.trackEntityClick(eventId, eventName, dataBaseEntity.getContentName(), dataBaseEntity, dataBaseEntity.getModuleName(), dataBaseEntity.getnOrder());
        }
    }

    /**
     * With a session, stores AGREE on the entity so a later setData of the same entity goes to the
     * results branch, then switches the captured views to results in place; without one it starts
     * the login action and changes nothing.
     */
    public final void onAgreeClick(HomeModel.DataBaseEntity dataBaseEntity, LinearLayout llProgressText, LinearLayout llProgress,
                              TextView tvClick, RelativeLayout rlDiscuss, TextView tvDesc, TextView tvProgressOk, TextView tvProgressNo,
                              int finalProgress, int finalProgress2, View viewProgressOk, View viewProgressNo, String pageFrom, View v) {
        if (AccountPrefs.hasSession()) {

            // 投票后刷新
            dataBaseEntity.setOpinion("AGREE");

            llProgressText.setVisibility(VISIBLE);
            llProgress.setVisibility(VISIBLE);
            tvClick.setVisibility(VISIBLE);
            rlDiscuss.setVisibility(GONE);
            // The description is hidden while results show, as in the results branch of setData.
            tvDesc.setVisibility(GONE);

            setSelectIcon(tvProgressOk, R.mipmap.ncf_wealth_select_ok, true );
            setSelectIcon(tvProgressNo, R.mipmap.ncf_wealth_select_no, false );
            tvProgressOk.setText("您已选是" + finalProgress + "%");
            tvProgressNo.setText("否" + finalProgress2 + "%");

            setWeight(viewProgressOk, finalProgress);
            setWeight(viewProgressNo, finalProgress2);
            tvClick.setText(dataBaseEntity.getAddition());

            // 统计
            if ("home".equals(pageFrom)) {
                // Built the same way as in onItemClick, so a vote is reported under the product's
                // click event id.
                String tip = "";
                if (dataBaseEntity.getButtonTips() != null && dataBaseEntity.getButtonTips().size() != 0) {
                    if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip())) {
                        tip = dataBaseEntity.getButtonTips().get(0).getButtonTip();
                    }
                }

                if (TextUtils.isEmpty(tip)) {
                    tip = dataBaseEntity.getAddition();
                }

                String eventId = "homepage_highlyrecommand_" + dataBaseEntity.getProductCode();
                String eventName = "首页" + "_" + dataBaseEntity.getModuleName() + "_" +  dataBaseEntity.getProductName() + "_" + tip;
                AnalyticsTracker2.trackEntityClick(eventId, eventName, dataBaseEntity.getContentName(), dataBaseEntity, dataBaseEntity.getModuleName(), dataBaseEntity.getnOrder());
            }
        } else {
            // 未登录
            UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN);
        }
    }

    /**
     * Mirror of onAgreeClick: stores DISAGREE and moves the selected icon and the "您已选" prefix to
     * the disagree side.
     */
    public final void onDisagreeClick(HomeModel.DataBaseEntity dataBaseEntity, LinearLayout llProgressText,
                                 LinearLayout llProgress, TextView tvClick, RelativeLayout rlDiscuss, TextView tvDesc,
                                 TextView tvProgressOk, TextView tvProgressNo, int finalProgress, int finalProgress2,
                                 View viewProgressOk, View viewProgressNo, String pageFrom, View v) {
        if (AccountPrefs.hasSession()) {
            // 投票后刷新
            dataBaseEntity.setOpinion("DISAGREE");

            llProgressText.setVisibility(VISIBLE);
            llProgress.setVisibility(VISIBLE);
            tvClick.setVisibility(VISIBLE);
            rlDiscuss.setVisibility(GONE);
            tvDesc.setVisibility(GONE);

            setSelectIcon(tvProgressOk, R.mipmap.ncf_wealth_select_ok, false );
            setSelectIcon(tvProgressNo, R.mipmap.ncf_wealth_select_no, true );
            tvProgressOk.setText("是" + finalProgress + "%");
            tvProgressNo.setText("您已选否" + finalProgress2 + "%");

            setWeight(viewProgressOk, finalProgress);
            setWeight(viewProgressNo, finalProgress2);
            tvClick.setText(dataBaseEntity.getAddition());

            // 统计
            if ("home".equals(pageFrom)) {
                String tip = "";
                if (dataBaseEntity.getButtonTips() != null && dataBaseEntity.getButtonTips().size() != 0) {
                    if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip())) {
                        tip = dataBaseEntity.getButtonTips().get(0).getButtonTip();
                    }
                }

                if (TextUtils.isEmpty(tip)) {
                    tip = dataBaseEntity.getAddition();
                }

                String eventId = "homepage_highlyrecommand_" + dataBaseEntity.getProductCode();
                String eventName = "首页" + "_" + dataBaseEntity.getModuleName() + "_" +  dataBaseEntity.getProductName() + "_" + tip;
                AnalyticsTracker2.trackEntityClick(eventId, eventName, dataBaseEntity.getContentName(), dataBaseEntity, dataBaseEntity.getModuleName(), dataBaseEntity.getnOrder());
            }
        } else {
            // 未登录
            UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN);
        }
    }

    /**
     * Behaves like onItemClick for the IMAGE card's picture container, with from in the role of
     * pageFrom.
     */
    public final void onImageClick(HomeModel.DataBaseEntity dataBaseEntity, String from, View v) {
        String url = dataBaseEntity.getClickTo();
        AppLinkRouter.openLink(context, url);

        // 统计
        if ("home".equals(from)) {
            String tip = "";
            if (dataBaseEntity.getButtonTips() != null && dataBaseEntity.getButtonTips().size() != 0) {
                if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip())) {
                    tip = dataBaseEntity.getButtonTips().get(0).getButtonTip();
                }
            }

            if (TextUtils.isEmpty(tip)) {
                tip = dataBaseEntity.getAddition();
            }

            String eventId = "homepage_highlyrecommand_" + dataBaseEntity.getProductCode();
            String eventName = "首页" + "_" + dataBaseEntity.getModuleName() + "_" +  dataBaseEntity.getProductName() + "_" + tip;
            AnalyticsTracker2.trackEntityClick(eventId, eventName, dataBaseEntity.getContentName(), dataBaseEntity, dataBaseEntity.getModuleName(), dataBaseEntity.getnOrder());
        }
    }
}
