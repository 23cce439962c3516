/*
 * Drives a home-page carousel of content cards. setData stores the entity list and passes each
 * entity's image URL to the base class's setupPager. instantiateItem maps each pager position onto
 * an entity and fills one card according to its content category. Purchasable products show yield
 * figures; OTHER shows a button; VOTE shows agree and disagree results or the vote buttons,
 * depending on login state and any stored opinion; IMAGE shows only the picture block. The click
 * listeners open the entity's clickTo link or record a vote on the entity, and each one reports an
 * analytics click whose ID and label depend on the module ID.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.common.widget.BaseOverlayPageAdapter;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.view.SpannableTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountPrefs;
import unnamed.AnalyticsTracker2;
import unnamed.AppLinkRouter;
import unnamed.DisplayUtil;
import unnamed.UiUtils;
import unnamed.UserActionManager;

/**
 * 财富中心ViewPager
 */
public class WealthCenterAdapter extends BaseOverlayPageAdapter {
    public LayoutInflater inflater;
    public int position;
    /**
     * Assigned by setData and indexed modulo its size in instantiateItem, so it must be set to a
     * non-empty list before the pager builds any page.
     */
    public List<HomeModel.DataBaseEntity> entities;
    /**
     * A scratch list shared by all pages. It is cleared and refilled for each entity that has
     * tags, then handed to UiUtils.fillTags.
     */
    public List<String> tags = new ArrayList<>();

    /**
     * Passes Glide request options to the base class, with a default error drawable and the white
     * colour resource as the placeholder.
     */
    public WealthCenterAdapter(Context context) {
        super(context, new RequestOptions()
                .error(R.drawable.bg_default).placeholder(R.color.white));
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View createItemView() {
        // Inflated without a parent view, so attaching it to the pager is left to the caller.
        View itemView = inflater.inflate(R.layout.item_viewpager_wealth, null);
        return itemView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page view comes from the base class; the rest of the method binds the chosen
        // entity's data onto it.
        View itemView = (View) super.instantiateItem(container, position);

        // Folds positions beyond the list back onto it: with 5 entities, position 7 binds entity
        // 2. An empty list makes this modulo divide by zero.
        position = position % entities.size();
        HomeModel.DataBaseEntity dataBaseEntity = entities.get(position);

        // A null entity leaves the page returned from the base class without any of the binding
        // below.
        if (dataBaseEntity != null) {
            final LinearLayout ll = (LinearLayout) itemView.findViewById(R.id.item_wealth_ll);
            TextView tvTitle = (TextView) itemView.findViewById(R.id.item_wealth_tv_title);//标题
            LinearLayout llTags = (LinearLayout) itemView.findViewById(R.id.item_wealth_ll_tags);//标签
            LinearLayout llProfit = (LinearLayout) itemView.findViewById(R.id.item_wealth_ll_profit);//收益
            SpannableTextView profit = (SpannableTextView) itemView.findViewById(R.id.item_wealth_profit);//收益率
            SpannableTextView addProfit = (SpannableTextView) itemView.findViewById(R.id.item_wealth_add_profit);//累计收益
            TextView tvAdd = (TextView) itemView.findViewById(R.id.tv_add);
            TextView benefit = (TextView) itemView.findViewById(R.id.item_wealth_tv_benefit);//收益Tip
            TextView tvTitle_jingxuan = (TextView) itemView.findViewById(R.id.item_wealth_tv_title_jingxuan);//精选标题
            TextView tvDesc = (TextView) itemView.findViewById(R.id.item_wealth_tv_desc);//精选描述
            LinearLayout ll_text = (LinearLayout) itemView.findViewById(R.id.item_wealth_progress_ll_text);//进度文字
            TextView ok_text = (TextView) itemView.findViewById(R.id.item_wealth_progress_text_ok);
            TextView no_text = (TextView) itemView.findViewById(R.id.item_wealth_progress_text_no);
            LinearLayout ll_progress = (LinearLayout) itemView.findViewById(R.id.item_wealth_progress_ll_progress);//进度条
            View ok_progress = itemView.findViewById(R.id.item_wealth_progress_ok);
            View no_progress = itemView.findViewById(R.id.item_wealth_progress_no);
            TextView btn = (TextView) itemView.findViewById(R.id.item_wealth_btn_click);//Tip
            RelativeLayout rl_discuss = (RelativeLayout) itemView.findViewById(R.id.item_wealth_rl_discuss);//发表意见
            TextView btnOk = (TextView) itemView.findViewById(R.id.item_wealth_btn_click_ok);//Tip
            TextView btnNo = (TextView) itemView.findViewById(R.id.item_wealth_btn_click_no);//Tip

            final LinearLayout ll_image = (LinearLayout) itemView.findViewById(R.id.item_wealth_ll_img);//图片展示
            ImageView img = (ImageView) itemView.findViewById(R.id.item_wealth_img);//图片展示

            // The sale block is shown only when saleStatus equals "0"; any other value, including
            // null, hides it.
            RelativeLayout rl_sale = (RelativeLayout) itemView.findViewById(R.id.item_wealth_ll_sale);


            //根据SaleStatus控制显示
            rl_sale.setVisibility("0".equals(dataBaseEntity.getSaleStatus()) ? View.VISIBLE : View.GONE);

            //购买类
            if ("FUND".equals(dataBaseEntity.getContentCategory())//基金
                    || "BANK".equals(dataBaseEntity.getContentCategory())//银行理财
                    || "TRUST".equals(dataBaseEntity.getContentCategory())//信托
                    || "FUND_COMB".equals(dataBaseEntity.getContentCategory())//基金组合
            ) {
                // Purchasable products use productName as the title, where the other categories
                // use contentName.
                tvTitle.setText(dataBaseEntity.getProductName());//产品名称
                // The yield row is shown only for the four purchasable categories; every other
                // category hides it.
                llProfit.setVisibility(View.VISIBLE);
                profit.setText(dataBaseEntity.getIncrease());//收益率
                benefit.setText(dataBaseEntity.getIncreaseTip());//收益Tip
                // The accumulated-yield text and its label are shown together, and only when
                // increaseRateTip is non-empty.
                if (TextUtils.isEmpty(dataBaseEntity.getIncreaseRateTip())) {
                    addProfit.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.GONE);
                } else {
                    tvAdd.setVisibility(View.VISIBLE);
                    addProfit.setVisibility(View.VISIBLE);
                    addProfit.setText(dataBaseEntity.getIncreaseRateTip());//累计收益
                }

                // Purchase cards show the single action button and hide the vote progress and vote
                // prompt.
                ll_text.setVisibility(View.GONE);
                ll_progress.setVisibility(View.GONE);
                btn.setVisibility(View.VISIBLE);
                rl_discuss.setVisibility(View.GONE);

                // Only a non-empty first button tip replaces the label, so the button otherwise
                // keeps the text it already had.
                if (dataBaseEntity.getButtonTips() != null//Tip
                        && dataBaseEntity.getButtonTips().size() != 0) {
                    if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip()))
                        btn.setText(dataBaseEntity.getButtonTips().get(0).getButtonTip());
                }

                //其他类 OTHER
            } else if ("OTHER".equals(dataBaseEntity.getContentCategory())) {
                // OTHER cards take their title from contentName and show the same single button as
                // purchase cards, with no yield row.
                tvTitle.setText(dataBaseEntity.getContentName());//标题
                llProfit.setVisibility(View.GONE);
                ll_text.setVisibility(View.GONE);
                ll_progress.setVisibility(View.GONE);
                btn.setVisibility(View.VISIBLE);
                rl_discuss.setVisibility(View.GONE);

                if (dataBaseEntity.getButtonTips() != null//Tip
                        && dataBaseEntity.getButtonTips().size() != 0) {
                    if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip()))
                        btn.setText(dataBaseEntity.getButtonTips().get(0).getButtonTip());
                }

                //投票
            } else if ("VOTE".equals(dataBaseEntity.getContentCategory())) {
                tvTitle.setText(dataBaseEntity.getContentName());//标题
                llProfit.setVisibility(View.GONE);

                // The percent strings are parsed as fractions and truncated: "0.625" gives 62 and
                // "0.375" gives 37, so the two labels can add up to less than 100. Both values
                // must be numeric strings, or Float.valueOf throws.
                int ok = (int) (Float.valueOf(dataBaseEntity.getAgreePercent()) * 100);
                int no = (int) (Float.valueOf(dataBaseEntity.getDisAgreePercent()) * 100);
                // Results are shown only to a logged-in user who has an opinion stored; everyone
                // else sees the vote prompt and description.
                if (AccountPrefs.hasSession()) {//已经登陆
                    if (!TextUtils.isEmpty(dataBaseEntity.getOpinion())) {//发表了意见
                        ll_text.setVisibility(View.VISIBLE);
                        ll_progress.setVisibility(View.VISIBLE);
                        btn.setVisibility(View.VISIBLE);
                        rl_discuss.setVisibility(View.GONE);
                        tvDesc.setVisibility(View.GONE);
                        // Only the exact string "AGREE" marks the agree side; any other non-empty
                        // opinion is shown as a disagree vote.
                        if (dataBaseEntity.getOpinion().equals("AGREE")) {//是
                            ok_text.setText("您已选是" + ok + "%");
                            no_text.setText("否" + no + "%");
                            setSelectIcon(ok_text, R.mipmap.ncf_wealth_select_ok, true);
                            setSelectIcon(no_text, R.mipmap.ncf_wealth_select_no, false);
                        } else {//否
                            ok_text.setText("是" + ok + "%");
                            no_text.setText("您已选否" + no + "%");
                            setSelectIcon(ok_text, R.mipmap.ncf_wealth_select_ok, false);
                            setSelectIcon(no_text, R.mipmap.ncf_wealth_select_no, true);
                        }
                        // After a vote the button shows the entity's addition text instead of a
                        // tip.
                        btn.setText(dataBaseEntity.getAddition());

                        // Both bars get weights, so their widths follow the two percentages.
                        setWeight(ok_progress, ok);
                        setWeight(no_progress, no);
                    } else {//没有发表意见
                        ll_text.setVisibility(View.GONE);
                        ll_progress.setVisibility(View.GONE);
                        btn.setVisibility(View.GONE);
                        rl_discuss.setVisibility(View.VISIBLE);
                        tvDesc.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A logged-out user always sees the prompt, even if the entity carries a
                    // stored opinion.
                    ll_text.setVisibility(View.GONE);
                    ll_progress.setVisibility(View.GONE);
                    btn.setVisibility(View.GONE);
                    rl_discuss.setVisibility(View.VISIBLE);
                    tvDesc.setVisibility(View.VISIBLE);
                }


                // The agree and disagree buttons take their labels from the first and second
                // button tips, each only when that tip exists and is non-empty.
                if (dataBaseEntity.getButtonTips() != null) {//Tip
                    if (dataBaseEntity.getButtonTips().size() > 0) {
                        if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip()))
                            btnOk.setText(dataBaseEntity.getButtonTips().get(0).getButtonTip());
                    }
                    if (dataBaseEntity.getButtonTips().size() > 1) {
                        if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(1).getButtonTip()))
                            btnNo.setText(dataBaseEntity.getButtonTips().get(1).getButtonTip());
                    }
                }

                // The listeners reuse the percentages computed at bind time, so a new vote changes
                // which side is marked but not the numbers shown.
                final int noFinal = no;
                final int okFinal = ok;
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Voting needs a session: without one, the login flow starts and nothing
                        // on the card or the entity changes.
                        if (!AccountPrefs.hasSession()) {
                            UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN);
                            return;
                        }

                        // The opinion is written to the entity itself, so binding the same entity
                        // again shows the result branch above.
                        dataBaseEntity.setOpinion("AGREE");
                        ll_text.setVisibility(View.VISIBLE);
                        ll_progress.setVisibility(View.VISIBLE);
                        btn.setVisibility(View.VISIBLE);
                        rl_discuss.setVisibility(View.GONE);
                        tvDesc.setVisibility(View.GONE);
                        setSelectIcon(ok_text, R.mipmap.ncf_wealth_select_ok, true);
                        setSelectIcon(no_text, R.mipmap.ncf_wealth_select_no, false);
                        ok_text.setText("您已选是" + okFinal + "%");
                        no_text.setText("否" + noFinal + "%");

                        setWeight(ok_progress, okFinal);
                        setWeight(no_progress, noFinal);

                        btn.setText(dataBaseEntity.getAddition());

                        // The analytics tag is the first non-empty button tip, falling back to the
                        // addition text.
                        String tag = "";
                        if (dataBaseEntity.getButtonTips() != null
                                && dataBaseEntity.getButtonTips().size() != 0) {
                            if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip()))
                                tag = dataBaseEntity.getButtonTips().get(0).getButtonTip();


                        }
                        if (TextUtils.isEmpty(tag)) tag = dataBaseEntity.getAddition();

                        // These two module IDs get the insurance-style click ID built from the
                        // entity id; every other module uses the product code.
                        if ("CMCG100100".equals(dataBaseEntity.getModuleId())
                                || "CM100400".equals(dataBaseEntity.getModuleId())) {
                            //保险保障模块，走保险保障埋点
                            AnalyticsTracker2.trackClick(
                                    "homepage_insurance_" + dataBaseEntity.getId(),
                                    "首页_保险保障_" + dataBaseEntity.getContentName(), dataBaseEntity.getContentName(),
                                    dataBaseEntity, dataBaseEntity.getModuleName(), dataBaseEntity.getnOrder());
                        } else {
                            // For example, module name M, product name P and tag T give the label
                            // "首页_M_P_T".
                            AnalyticsTracker2.trackClick(
                                    "homepage_highlyrecommand_" + dataBaseEntity.getProductCode(),
                                    "首页_" + dataBaseEntity.getModuleName() + "_" + dataBaseEntity.getProductName() + "_" + tag,
                                    dataBaseEntity.getContentName(), dataBaseEntity,
                                    dataBaseEntity.getModuleName(), dataBaseEntity.getnOrder());
                        }
                    }
                });

                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same login gate as the agree button: no session starts the login flow
                        // and returns before any change.
                        if (!AccountPrefs.hasSession()) {
                            UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN);
                            return;
                        }
                        // Mirrors the agree handler with the disagree side marked; the analytics
                        // call is identical for both votes.
                        dataBaseEntity.setOpinion("DISAGREE");
                        ll_text.setVisibility(View.VISIBLE);
                        ll_progress.setVisibility(View.VISIBLE);
                        btn.setVisibility(View.VISIBLE);
                        rl_discuss.setVisibility(View.GONE);
                        tvDesc.setVisibility(View.GONE);

                        setSelectIcon(ok_text, R.mipmap.ncf_wealth_select_ok, false);
                        setSelectIcon(no_text, R.mipmap.ncf_wealth_select_no, true);
                        ok_text.setText("是" + okFinal + "%");
                        no_text.setText("您已选否" + noFinal + "%");

                        setWeight(ok_progress, okFinal);
                        setWeight(no_progress, noFinal);

                        btn.setText(dataBaseEntity.getAddition());

                        String tag = "";
                        if (dataBaseEntity.getButtonTips() != null
                                && dataBaseEntity.getButtonTips().size() != 0) {
                            if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip()))
                                tag = dataBaseEntity.getButtonTips().get(0).getButtonTip();
                        }
                        if (TextUtils.isEmpty(tag)) tag = dataBaseEntity.getAddition();

                        if ("CMCG100100".equals(dataBaseEntity.getModuleId())
                                || "CM100400".equals(dataBaseEntity.getModuleId())) {
                            //保险保障模块，走保险保障埋点
                            AnalyticsTracker2.trackClick(
                                    "homepage_insurance_" + dataBaseEntity.getId(),
                                    "首页_保险保障_" + dataBaseEntity.getContentName(), dataBaseEntity.getContentName(),
                                    dataBaseEntity, dataBaseEntity.getModuleName(), dataBaseEntity.getnOrder());
                        } else {
                            AnalyticsTracker2.trackClick(
                                    "homepage_highlyrecommand_" + dataBaseEntity.getProductCode(),
                                    "首页_" + dataBaseEntity.getModuleName() + "_" + dataBaseEntity.getProductName() + "_" + tag,
                                    dataBaseEntity.getContentName(), dataBaseEntity,
                                    dataBaseEntity.getModuleName(), dataBaseEntity.getnOrder());
                        }
                    }
                });

            }

            //标签
            if (dataBaseEntity.getTags() != null && dataBaseEntity.getTags().size() != 0) {
                // Cleared only when the entity has tags; entities without tags hide the row and
                // leave the list as it was.
                tags.clear();
                for (HomeModel.TagEntity tagEntity : dataBaseEntity.getTags()) {
                    // Empty tag strings are skipped, so a tag list made only of blanks still shows
                    // the row, with nothing passed in for it.
                    if (!TextUtils.isEmpty(tagEntity.getTag())) {
                        tags.add(tagEntity.getTag());
                    }
                }
                llTags.setVisibility(View.VISIBLE);
                UiUtils.fillTags(context, tags, llTags, R.layout.item_label_tags);
            } else {
                llTags.setVisibility(View.GONE);
            }

            // The featured title and description are set for every category, not just VOTE.
            tvTitle_jingxuan.setText(dataBaseEntity.getTitle());//标题
            tvDesc.setText(dataBaseEntity.getContent());//描述

            //IMAGE:图片
            if ("IMAGE".equals(dataBaseEntity.getContentCategory())) {//图片
                // IMAGE cards hide the text block and make only the image area clickable.
                ll_image.setVisibility(View.VISIBLE);
                ll.setVisibility(View.GONE);

                ll_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The image click opens clickTo and then reports the same analytics event
                        // as a card click.
                        AppLinkRouter.openLink(context, dataBaseEntity.getClickTo());

                        String tag = "";
                        if (dataBaseEntity.getButtonTips() != null
                                && dataBaseEntity.getButtonTips().size() != 0) {
                            if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip()))
                                tag = dataBaseEntity.getButtonTips().get(0).getButtonTip();
                        }
                        if (TextUtils.isEmpty(tag)) tag = dataBaseEntity.getAddition();
                        if ("CMCG100100".equals(dataBaseEntity.getModuleId())
                                || "CM100400".equals(dataBaseEntity.getModuleId())) {
                            //保险保障模块，走保险保障埋点
                            AnalyticsTracker2.trackClick(
                                    "homepage_insurance_" + dataBaseEntity.getId(),
                                    "首页_保险保障_" + dataBaseEntity.getContentName(), dataBaseEntity.getContentName(),
                                    dataBaseEntity, dataBaseEntity.getModuleName(), dataBaseEntity.getnOrder());
                        } else {
                            AnalyticsTracker2.trackClick(
                                    "homepage_highlyrecommand_" + dataBaseEntity.getProductCode(),
                                    "首页_" + dataBaseEntity.getModuleName() + "_" + dataBaseEntity.getProductName() + "_" + tag,
                                    dataBaseEntity.getContentName(), dataBaseEntity,
                                    dataBaseEntity.getModuleName(), dataBaseEntity.getnOrder());
                        }
                    }
                });
            } else {
                // Non-image cards show both the image area and the text block.
                ll_image.setVisibility(View.VISIBLE);
                ll.setVisibility(View.VISIBLE);
            }


            // Set for every category, but for IMAGE cards the text block is hidden, so this
            // listener only responds on the other categories.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppLinkRouter.openLink(context, dataBaseEntity.getClickTo());

                    String tag = "";
                    if (dataBaseEntity.getButtonTips() != null
                            && dataBaseEntity.getButtonTips().size() != 0) {
                        if (!TextUtils.isEmpty(dataBaseEntity.getButtonTips().get(0).getButtonTip()))
                            tag = dataBaseEntity.getButtonTips().get(0).getButtonTip();
                    }
                    if (TextUtils.isEmpty(tag)) tag = dataBaseEntity.getAddition();
                    if ("CMCG100100".equals(dataBaseEntity.getModuleId())
                            || "CM100400".equals(dataBaseEntity.getModuleId())) {
                        //保险保障模块，走保险保障埋点
                        AnalyticsTracker2.trackClick(
                                "homepage_insurance_" + dataBaseEntity.getId(),
                                "首页_保险保障_" + dataBaseEntity.getContentName(), dataBaseEntity.getContentName(),
                                dataBaseEntity, dataBaseEntity.getModuleName(), dataBaseEntity.getnOrder());
                    } else {
                        AnalyticsTracker2.trackClick(
                                "homepage_highlyrecommand_" + dataBaseEntity.getProductCode(),
                                "首页_" + dataBaseEntity.getModuleName() + "_" + dataBaseEntity.getProductName() + "_" + tag,
                                dataBaseEntity.getContentName(), dataBaseEntity,
                                dataBaseEntity.getModuleName(), dataBaseEntity.getnOrder());
                    }
                }
            });
        }

        return itemView;
    }

    /**
     * Replaces the entity list and rebuilds the pager from one image URL per entity, in list
     * order.
     */
    public void setData(ViewPager viewPager, List<HomeModel.DataBaseEntity> data) {
        entities = data;
        final int count = data.size();
        String urls[] = new String[count];
        for (int i = 0; i < data.size(); i++) {
            urls[i] = data.get(i).getImgSrc();
        }
        // The last argument is the entity count capped at 3: 5 entities pass 3, and 2 entities
        // pass 2.
        setupPager(viewPager, urls, count > 3 ? 3 : count);
    }

    /**
     * TextView添加 Drawable 在左边
     *
     * @param isShowIcon 是否显示图标
     */
    public final void setSelectIcon(TextView textView, int resId, boolean isShowIcon) {
        // Shows the given icon at the left of the text, or clears all compound drawables when
        // isShowIcon is false.
        if (isShowIcon) {
            Drawable select = context.getResources().getDrawable(resId);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size here; without them the icon would be drawn at zero size.
            select.setBounds(0, 0, select.getMinimumWidth(),
                    select.getMinimumHeight());
            textView.setCompoundDrawables(select, null, null, null);
            // Two dp between the icon and the text, converted to pixels for the current screen
            // density.
            textView.setCompoundDrawablePadding(DisplayUtil.dp2px(context, 2));
        } else {
            // Clears every compound drawable on the view, not just the left one.
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 设置进度条的占比
     */
    public final void setWeight(View view, float weight) {
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // With width 0, LinearLayout splits the row's space by weight. If the two bars are its
        // only weighted children, weights 62 and 37 give the agree bar about 62/99 of the width.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
    }
}
