/*
 * Turns a list of FeedItem rows into the home feed of a RecyclerView. onCreateViewHolder maps each
 * row's view-type code to a layout and holder, and onBindViewHolder hands the row to a bind method
 * that fills text and images, builds nested lists, pagers or banners, and wires taps that open
 * links through AppLinkRouter and report clicks through AnalyticsTracker2. While binding, those
 * methods record nested views in maps keyed by the row title or module id, and they keep each
 * pager's chosen page in selectedPositions so the choice survives rebinding. onItemViewVisible
 * reads the same maps to report exposure, counting an item as seen when more than half of it is on
 * screen along the scroll axis. A row's nested views can therefore be reported only after the row
 * has been bound, and rows sharing a title share map entries.
 */
package com.pelnotor.nicaifu.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.pelnotor.nicaifu.framework.R;
import com.pelnotor.nicaifu.ui.home.adapter.HomeFinancialCommonItemAdapter;
import com.pelnotor.nicaifu.ui.home.adapter.ImgAdapter;
import com.pelnotor.nicaifu.ui.home.adapter.InvestHoustkeeperAdapter;
import com.pelnotor.nicaifu.ui.home.adapter.NewsAdapter;
import com.pelnotor.nicaifu.ui.home.adapter.NoviceRecommendAdapter;
import com.pelnotor.nicaifu.ui.home.adapter.NoviceTaskAdapter;
import com.pelnotor.nicaifu.ui.home.adapter.TaskAdapter;
import com.pelnotor.nicaifu.ui.home.adapter.ViewAdapter;
import com.pelnotor.nicaifu.ui.home.adapter.WealthCenterAdapter;
import com.pelnotor.nicaifu.ui.message.view.MessageCenterActivity;
import com.pelnotor.nicaifu.ui.setting.DebugConfigActivity;
import com.pelnotor.nicaifu.ui.view.CustomHorizontalScrollView;
import com.pelnotor.nicaifu.ui.view.HomeMessageBoxListExpandView;
import com.pelnotor.nicaifu.ui.view.SpannableTextView;
import com.pelnotor.nicaifu.ui.view.banner.AutoPlayViewPager;
import com.pelnotor.nicaifu.ui.view.banner.BannerAdapter;
import com.pelnotor.nicaifu.ui.view.banner.CustomerBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import unnamed.AccountPrefs;
import unnamed.AnalyticsTracker2;
import unnamed.ApiClient;
import unnamed.AppLinkRouter;
import unnamed.BannerHelper;
import unnamed.DisplayUtil;
import unnamed.FeedItem;
import unnamed.GlideRequestWrapper;
import unnamed.HomePageExposeUtil;
import unnamed.AppLogger;
import unnamed.UiUtils;
import unnamed.UserActionManager;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * The adapter is itself a HomePageExposeUtil.OnItemViewVisibleListener: its onItemViewVisible
 * takes a position in items and reports exposure for that row. Binding and exposure share state
 * through the public maps below. A row's nested views are found for exposure only after that row
 * has been bound at least once, and rows with equal titles overwrite each other's entries.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.BaseViewHolder2> implements HomePageExposeUtil.OnItemViewVisibleListener {
    /**
     * Created lazily by bindMainEventBanner with the argument 12 and reused by every later bind of
     * a type-19 row. stopBanners does not touch it.
     */
    public BannerHelper mainBannerHelper;
    /**
     * Created lazily by bindBanner with the argument 1 for type-2 rows, reused on rebinds, and
     * stopped by stopBanners.
     */
    public BannerHelper bannerHelper;
    public Context context;
    /**
     * The adapter keeps the list it was given rather than a copy, so updateItems clears and
     * refills the caller's list object. getItemCount treats null as empty, but updateItems needs a
     * non-null list because it calls clear on it.
     */
    public List<FeedItem> items;
    /**
     * Keyed by FeedItem title. It holds the selected tab index for type-18 rows, the selected page
     * for bank rows (7 and 12), the raw pager position for the wealth slide (13) and the last
     * banner page for types 2 and 19. Bind methods restore from it, and onItemViewVisible reads it
     * to choose which entry to report. There, a missing key unboxes null and fails inside that
     * method's try block.
     */
    public Map<String, Integer> selectedPositions = new HashMap<>();
    /**
     * Scratch list shared by all fund-type cards. bindFundTypes clears it before collecting one
     * entry's non-blank tag texts, so its contents describe only the card filled most recently.
     */
    public List<String> tagList = new ArrayList<>();
    /**
     * Passed unchanged to every exposure report made from this adapter. Nothing in this class
     * reads or writes its entries.
     */
    public Map<String, Long> enterTimes = new HashMap<>();
    /**
     * Maps a type-8 row's title to the horizontal layout whose children are that row's cards, in
     * recommend-list order, so exposeFlowItems can pair child i with entry i.
     */
    public Map<String, LinearLayout> flowLayouts = new HashMap<>();
    //记录所有的itemView
    public Map<String, List<View>> itemViews = new HashMap<>();
    /**
     * Nested lists used by exposure reporting. Most rows register under their title.
     * Financial-common and novice-recommend rows (20 and 23) register under their data base
     * entry's module id, and onItemViewVisible looks them up by that same key.
     */
    public Map<String, RecyclerView> recyclerViews = new HashMap<>();
    /**
     * items may be null, in which case the feed shows no rows. context is used for inflation,
     * resources, image loading and link routing.
     */
    public HomeAdapter(Context context, @Nullable List<FeedItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Maps each view-type code to a layout and a holder type. Codes 7 and 12 share BankViewHolder
     * with two different layouts, and their bind methods differ only slightly. Any code not listed
     * here leaves viewHolder null and returns it; this includes the -1 that getItemViewType gives
     * for a null entry.
     */
    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder2 viewHolder = null;
        switch (viewType) {
            case 2:
                viewHolder = new BannerViewHolder2(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_item_banner, parent, false));
                break;
            case 18:
                viewHolder = new TabViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_item_fund_type_2, parent, false));
                break;
            case 4:
                viewHolder = new TopIconViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_top_icon, parent, false));
                break;
            case 0:
                viewHolder = new TitleViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_item_title, parent, false));
                break;
            case 3:
                viewHolder = new ImageModuleViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_banner_image, parent, false));
                break;
            case 6:
                viewHolder = new ExclusiveViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_new_exclusive, parent, false));
                break;
            case 13:
                viewHolder = new WealthViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_item_slide_content, parent, false));
                break;
            case 5:
                viewHolder = new NewsViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_new_notice, parent, false));
                break;
            case 8:
                viewHolder = new FundTypeViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_item_fund_type, parent, false));
                break;
            case 7:
                viewHolder = new BankViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.main_home_bank2, parent, false));
                break;
            case 12:
                viewHolder = new BankViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.main_home_bank3, parent, false));
                break;
            case 9:
                viewHolder = new AiViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.item_home_head, parent, false));
                break;
            case 10:
                viewHolder = new TaskViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_task, parent, false));
                break;
            case 11:
                viewHolder = new InvestHousekeeperViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.main_home_invest_housekeeper, parent, false));
                break;
            case 15:
                viewHolder = new LogoViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.item_home_logo, parent, false));
                break;
            case 19:
                viewHolder = new MainEventBannerViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_item_main_event_banner, parent, false));
                break;
            case 20:
                viewHolder = new FinancialCommonViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_financial_common_item, parent, false));
                break;
            case 21:
                viewHolder = new WelcomeViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.item_home_welcome_item, parent, false));
                break;
            case 23:
                viewHolder = new NoviceRecommendViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_item_novice_recommend, parent, false));
                break;
            case 28:
                viewHolder = new OneColImageViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_one_col_image, parent, false));
                break;
            case 24:
                viewHolder = new NoviceTaskViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.ncf_home_novice_task, parent, false));
                break;
            case 29:
                viewHolder = new MessageBoxViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.item_home_message_box, parent, false));
                break;
            case 30:
                viewHolder = new RecommendedProductViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.item_home_main_recommended_products, parent, false));
                break;
            case 31:
                viewHolder = new RecommendedCardViewHolder(inflater.inflate(com.pelnotor.nicaifu.R.layout.item_home_main_recommended_card, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Reads the type again for the position and casts the holder to the class onCreateViewHolder
     * made for that code. The two switches must keep the same code-to-holder pairing, or the cast
     * throws ClassCastException. Each bind method receives the FeedItem at that position.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        switch (getItemViewType(position)) {
            case 2:
                bindBanner((BannerViewHolder2) holder, items.get(position));
                break;
            case 18:
                bindTabs((TabViewHolder) holder, items.get(position));
                break;
            case 4:
                bindTopIcons((TopIconViewHolder) holder, items.get(position));
                break;
            case 0:
                bindTitle((TitleViewHolder) holder, items.get(position));
                break;
            case 3:
                bindImageModule((ImageModuleViewHolder) holder, items.get(position));
                break;
            case 6:
                bindExclusive((ExclusiveViewHolder) holder, items.get(position));
                break;
            case 13:
                bindWealthSlide((WealthViewHolder) holder, items.get(position));
                break;
            case 5:
                bindNews((NewsViewHolder) holder, items.get(position));
                break;
            case 8:
                bindFundTypes((FundTypeViewHolder) holder, items.get(position));
                break;
            case 7:
                bindBank2Cards((BankViewHolder) holder, items.get(position));
                break;
            case 12:
                bindBank3Cards((BankViewHolder) holder, items.get(position));
                break;
            case 9:
                bindAiCard((AiViewHolder) holder, items.get(position));
                break;
            case 10:
                bindTask((TaskViewHolder) holder, items.get(position));
                break;
            case 11:
                bindInvestHousekeeper((InvestHousekeeperViewHolder) holder, items.get(position));
                break;
            case 19:
                bindMainEventBanner((MainEventBannerViewHolder) holder, items.get(position));
                break;
            case 15:
                LogoViewHolder logoViewHolder = (LogoViewHolder) holder;
                // The logo opens the debug configuration screen only when ApiClient reports debug
                // mode. Otherwise no click listener is attached here.
                if (ApiClient.isDebugMode()) {
                    logoViewHolder.logoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DebugConfigActivity.start(context);
                        }
                    });
                }
                break;
            case 20:
                bindFinancialCommon((FinancialCommonViewHolder) holder, items.get(position));
                break;
            case 21:
                bindWelcome((WelcomeViewHolder) holder, items.get(position));
                break;
            case 23:
                bindNoviceRecommend((NoviceRecommendViewHolder) holder, items.get(position));
                break;
            case 28:
                bindOneColImage((OneColImageViewHolder) holder, items.get(position));
                break;
            case 24:
                bindNoviceTask((NoviceTaskViewHolder) holder, items.get(position));
                break;
            case 29:
                bindMessageBox((MessageBoxViewHolder) holder, items.get(position));
                break;
            case 30:
                bindRecommendedProduct((RecommendedProductViewHolder) holder, items.get(position));
                break;
            case 31:
                bindRecommendedCard((RecommendedCardViewHolder) holder, items.get(position));
                break;
        }
    }

    /**
     * A card whose subtitle is "LOOP" becomes the adapter's recommendedCardView and starts
     * auto-play. stopBanners and resumeBanners later act on whichever LOOP card was bound last.
     * Cards without that subtitle get their data, but they neither start playing nor replace the
     * stored view.
     */
    public final void bindRecommendedCard(RecommendedCardViewHolder holder, FeedItem item) {
        holder.recommendedCardView.setData(item);
        if ("LOOP".equals(item.getSubtitle())) {
            recommendedCardView = holder.recommendedCardView;
            recommendedCardView.startAutoPlay();
        }
    }

    public final void bindRecommendedProduct(RecommendedProductViewHolder holder, FeedItem item) {
        holder.recommendedProductView.setData(item);
    }

    /**
     * Styling depends on the first row of the whole feed, not on this item. When items.get(0) is a
     * type-19 main event banner, the icons get a transparent background, white text and a 10dp
     * bottom margin. Otherwise they get the red colour resource, normal text and a 13dp margin.
     * The cast on the next line needs the recycler's parent to be a LinearLayout.
     */
    public final void bindTopIcons(TopIconViewHolder holder, FeedItem item) {
        boolean whiteText = false;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.topIconRecycler.getLayoutParams();
        if (items.get(0).getViewType() == 19) {
            holder.topIconLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            whiteText = true;
            layoutParams.bottomMargin = DisplayUtil.dp2px(context, 10F);
        } else {
            holder.topIconLayout.setBackgroundColor(context.getResources().getColor(com.pelnotor.nicaifu.R.color.color_ED4E39));
            whiteText = false;
            layoutParams.bottomMargin = DisplayUtil.dp2px(context, 13F);
        }
        holder.topIconRecycler.setLayoutParams(layoutParams);
        HomeTopIconAdapter topIconAdapter = new HomeTopIconAdapter(context, item.getDataList(), "home", whiteText, item.getRemark());
        // The column count is parsed from the item content with no default. Content "5" gives a
        // five-column grid, and empty or non-numeric content throws NumberFormatException, unlike
        // bindImageModule, which falls back to one column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, Integer.parseInt(item.getContent()));
        holder.topIconRecycler.setLayoutManager(gridLayoutManager);
        holder.topIconRecycler.setAdapter(topIconAdapter);
        holder.topIconRecycler.setNestedScrollingEnabled(false);
        // Registered under the title so the type-4 branch of onItemViewVisible can walk the icons
        // on screen and report each visible one.
        recyclerViews.put(item.getTitle(), holder.topIconRecycler);
    }

    /**
     * Defaults to true. While it is true, bindMessageBox stops after the header, hint and login
     * controls and leaves the message list untouched.
     */
    public boolean showMessageBox = true;

    public void setShowMessageBox(boolean showMessageBox) {
        this.showMessageBox = showMessageBox;
    }

    /**
     * Fills the header text from getPageNum, the unread hint from getCount and the login controls.
     * Unless showMessageBox is true, it then shows at most the first two messages. The list is
     * opened when one of the shown messages carries a red dot, closed when none does and it is
     * open, and left alone otherwise.
     */
    public final void bindMessageBox(MessageBoxViewHolder holder, FeedItem item) {
        holder.messageTitleText.setText(item.getPageNum());
        bindUnreadHint(holder.messageHintText, item.getCount());
        bindMessageBoxLogin(holder, item.getHeadline());
        if (showMessageBox)
            return;
        List<HomeMessageBoxListBean.QueryMessageCenterResponse> messageList = item.getMessageList();
        if (null == messageList || messageList.isEmpty()) {
            //没有数据直接隐藏
            expandMessageBox(holder);
            // With no messages, the list is first put in its closed state through expandMessageBox
            // and then hidden entirely.
            holder.messageListView.setVisibility(View.GONE);
        } else {
            List<HomeMessageBoxListBean.QueryMessageCenterResponse> showDataList;
            // subList returns a view over the bean's list. For five messages showDataList is
            // entries 0 and 1; for a single message it is that one entry.
            if (messageList.size() >= 2) {
                //数据大于2条 显示前两条
                showDataList = messageList.subList(0, 2);
            } else {
                //数据小于等于两条 显示全部
                showDataList = messageList.subList(0, messageList.size());
            }
            //设置展开视图的数据
            holder.messageListView.setData(item.getRemark(), showDataList);
            //判断有条数据是否有红点 有红点 直接展开
            boolean isHaveRedDot = false;
            // A message counts as unread only when isHaveRedDot returns the string "1". Once one
            // is found, the flag stays true for the rest of the loop.
            for (HomeMessageBoxListBean.QueryMessageCenterResponse queryMessageCenterResponse : showDataList) {
                if (!isHaveRedDot) {
                    isHaveRedDot = "1".equals(queryMessageCenterResponse.isHaveRedDot());
                }
            }
            // collapseMessageBox is the method that opens the list (it calls expand), and
            // expandMessageBox is the one that closes it. The getMIsExpand checks keep a list that
            // already has the wanted state from being set again.
            if (isHaveRedDot && !holder.messageListView.getMIsExpand()) {
                //有未读消息 且 没有展开 展开消息
                collapseMessageBox(holder);
            } else if (!isHaveRedDot && holder.messageListView.getMIsExpand()) {
                //没有未读消息 且 已经展开 收起消息
                expandMessageBox(holder);
            }
        }
    }

    /**
     * Calls collapse on the list view, then shows the expand icon and the prompt inviting the user
     * to open it. bindMessageBox uses it to close the list, and toggleMessageBoxState uses it when
     * the list is open.
     */
    public final void expandMessageBox(MessageBoxViewHolder holder) {
        holder.messageListView.collapse();
        holder.messageChangeIcon.setImageResource(com.pelnotor.nicaifu.R.mipmap.ic_home_message_box_expand);
        holder.messageExpandText.setText("展开查看");
    }

    /**
     * Calls expand on the list view, then shows the collapse icon and the view-all prompt.
     * onMessageBoxClick then treats a further tap on that prompt as a request to open the message
     * center.
     */
    public final void collapseMessageBox(MessageBoxViewHolder holder) {
        holder.messageListView.expand();
        holder.messageChangeIcon.setImageResource(com.pelnotor.nicaifu.R.mipmap.ic_home_message_box_collapse);
        holder.messageExpandText.setText("查看全部");
    }

    /**
     * Builds the hint with SpanUtils from coloured segments. Logged out, it is one login prompt in
     * the red colour. Logged in with count "0", it is one grey line. Any other count, for example
     * "3", gives grey lead text, two spaces, "3" and its measure word in red, two more spaces and
     * grey trailing text. A null count while logged in also takes that last branch.
     */
    public final void bindUnreadHint(TextView textView, String unreadCount) {
        if (AccountPrefs.hasSession()) {
            if ("0".equals(unreadCount)) {
                SpanUtils.with(textView).append("所有提醒已看完！").setForegroundColor(Color.parseColor("#A1ADBB")).create();
            } else {
                SpanUtils.with(textView)
                        .append("有").setForegroundColor(Color.parseColor("#A1ADBB"))
                        .appendSpace(2).append(unreadCount).setForegroundColor(Color.parseColor("#ED4E39"))
                        .append("条").setForegroundColor(Color.parseColor("#ED4E39"))
                        .appendSpace(2).append("提醒需要关注！").setForegroundColor(Color.parseColor("#A1ADBB"))
                        .create();
            }
        } else {
            SpanUtils.with(textView).append("登录查看新用户特权！").setForegroundColor(Color.parseColor("#ED4E39")).create();
        }
    }

    /**
     * Swaps between two sets of controls by session state. With a session, the bottom image,
     * change icon, logged-in footer and expand prompt are shown and wired to onMessageBoxClick and
     * toggleMessageBox. Without one, those are hidden and the login button and logged-out footer
     * are shown. Listeners set in the other state stay attached, but their views are gone.
     */
    public final void bindMessageBoxLogin(MessageBoxViewHolder holder, final String link) {
        if (AccountPrefs.hasSession()) {
            holder.messageUnloginBottom.setVisibility(View.GONE);
            holder.messageLoginButton.setVisibility(View.GONE);
            holder.messageBottomImage.setVisibility(View.VISIBLE);
            holder.messageChangeIcon.setVisibility(View.VISIBLE);
            holder.messageLoginBottom.setVisibility(View.VISIBLE);
            holder.messageExpandText.setVisibility(View.VISIBLE);
            //绑定查看全部监听
            holder.messageExpandText.setOnClickListener(view -> onMessageBoxClick(holder, view));
            //绑定封面切换监听
            holder.messageBottomImage.setOnClickListener(view -> toggleMessageBox(holder, view));
        } else {
            holder.messageBottomImage.setVisibility(View.GONE);
            holder.messageChangeIcon.setVisibility(View.GONE);
            holder.messageLoginBottom.setVisibility(View.GONE);
            holder.messageExpandText.setVisibility(View.GONE);
            holder.messageUnloginBottom.setVisibility(View.VISIBLE);
            holder.messageLoginButton.setVisibility(View.VISIBLE);
            //绑定登录/注册监听
            holder.messageLoginButton.setOnClickListener(this::onLoginClick);
        }
    }

    /**
     * Two-step prompt: if the list is already open, the tap opens MessageCenterActivity; otherwise
     * it opens the list through collapseMessageBox. The first tap therefore expands the list and
     * the second navigates away.
     */
    public final void onMessageBoxClick(MessageBoxViewHolder holder, View view) {
        if (holder.messageListView.getMIsExpand()) {
            MessageCenterActivity.start(context);
        } else {
            collapseMessageBox(holder);
        }
    }

    /**
     * Tapping the bottom image flips the list between open and closed through
     * toggleMessageBoxState.
     */
    public final void toggleMessageBox(MessageBoxViewHolder holder, View view) {
        toggleMessageBoxState(holder);
    }


    /**
     * Starts the login flow through UserActionManager with the login request code and action. This
     * adapter does not handle the result itself.
     */
    public final void onLoginClick(View view) {
        UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN);
    }


    public final void bindOneColImage(OneColImageViewHolder holder, FeedItem item) {
        // Only the first data entry is shown. A null item, a null or empty list or a null first
        // entry leaves the image unbound.
        if (item != null && item.getDataList() != null && !item.getDataList().isEmpty() && item.getDataList().get(0) != null) {
            // Only the first entry's image is loaded, through GlideRequestWrapper rather than
            // Glide directly.
            final HomeModel.DataBaseEntity model = item.getDataList().get(0);
            GlideRequestWrapper.with(context).loadString(model.getImgSrc()).intoImageView(holder.oneColImage);
            // Captures the entry and its row so the tap can open the entry's link and report it
            // under the row's title.
            holder.oneColImage.setOnClickListener(v -> onMarketingClick(model, item, v));
        }
    }

    /**
     * Opens the entry's clickTo link first. It then sets the click module to the row title and
     * reports a click whose event id joins "homepage_mkt_block_" with the entry id, for example
     * "homepage_mkt_block_12" for id 12. No entity object is attached, and nOrder goes last as the
     * order argument.
     */
    public final void onMarketingClick(HomeModel.DataBaseEntity model, FeedItem item, View v) {
        AppLinkRouter.openLink(context, model.getClickTo());
        AnalyticsTracker2.setClickModule(item.getTitle());
        AnalyticsTracker2.reportClick("homepage_mkt_block_" + model.getId(),
                "首页_营销宫格_" + model.getContentName(),
                model.getContentName(),
                null,
                "营销宫格",
                model.getnOrder());
    }


    /**
     * With isLeft true, it loads the drawable, sizes its bounds from the drawable's minimum width
     * and height, and places it left of the text with 2dp padding. With isLeft false, the id is
     * ignored and every compound drawable on the view is cleared. That is how the unchosen side of
     * a vote result loses its icon.
     */
    public final void setSelectDrawable(TextView textView, int id, boolean isLeft) {
        if (isLeft) {
            Drawable drawable = context.getResources().getDrawable(id);
            // 必须设置图片大小，否则不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setCompoundDrawablePadding(DisplayUtil.dp2px(context, 2F));
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Gives the view zero width, wrap-content height and the given layout weight inside a
     * horizontal LinearLayout. Two bars set to okPer and noPer therefore share the row in that
     * ratio: 70 and 30 give the first bar 70 percent of the width.
     */
    public final void setWeight(View view, float weight) {
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        view.setLayoutParams(params1);
        params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight);
        view.setLayoutParams(params1);
    }

    /**
     * Reports before navigating. It sets the click module to the entry's module id, sends a
     * banner-style click under "homepage_values_" plus the entry id with the row remark as extra
     * data, and then opens the entry's link.
     */
    public final void onValueOutputClick(HomeModel.DataBaseEntity datum, FeedItem item, View v) {
        AnalyticsTracker2.setClickModule(datum.getModuleId());
        AnalyticsTracker2.reportBannerClick("homepage_values_" + datum.getId(),
                "首页_价值输出区_" + datum.getContentName(),
                item.getRemark(),
                "改版信");
        AppLinkRouter.openLink(context, datum.getClickTo());
    }

    /**
     * Handles a tap on the agree button of a vote card. Without a session it starts login and
     * returns with the card unchanged. Otherwise it stores "AGREE" on the entry, so a later
     * bindFundTypes draws the voted state, and it switches the card from buttons to result bars.
     * The percentages are the ones computed when the card was bound; they are not recomputed after
     * the vote.
     */
    public final void onAgreeVote(HomeModel.DataBaseEntity datum, LinearLayout flProgress, LinearLayout llProgress3, TextView tvDes, RelativeLayout llVote,
                             TextView tvTitle, TextView tvProgressOk, TextView tvProgressNo, int okPer, int noPer,
                             View viewOk, View viewNo, View v) {
        if (!AccountPrefs.hasSession()) {
            UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN);
            return;
        }

        //点击赞同
        datum.setOpinion("AGREE");
        // The caller passes the card's button text view as tvDes and its description view as
        // tvTitle. This method therefore shows the button with the entry's addition text and hides
        // the description, matching the voted layout that bindFundTypes draws.
        flProgress.setVisibility(View.VISIBLE);
        llProgress3.setVisibility(View.VISIBLE);
        tvDes.setVisibility(View.VISIBLE);
        llVote.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        // The agree label gets the left icon and the disagree label loses any icon; onDisagreeVote
        // does the reverse.
        setSelectDrawable(tvProgressOk, com.pelnotor.nicaifu.R.mipmap.ncf_wealth_select_ok, true);
        setSelectDrawable(tvProgressNo, com.pelnotor.nicaifu.R.mipmap.ncf_wealth_select_no, false);

        tvProgressOk.setText("您已选是" + okPer + "%");
        tvProgressNo.setText("否" + noPer + "%");

        setWeight(viewOk, okPer);
        setWeight(viewNo, noPer);

        tvDes.setText(datum.getAddition());
        // Label for the click report: the first button tip, when the list exists, is non-empty and
        // that tip has text; otherwise the entry's addition. For tips ["Buy"] the label is "Buy".
        // For a null or empty list, or a blank first tip, it falls back to the addition.
        String agreeClick = datum.getButtonTips() == null ||
                datum.getButtonTips().size() == 0 || TextUtils.isEmpty(datum.getButtonTips().get(0).getButtonTip()) ?
                "" : datum.getButtonTips().get(0).getButtonTip();
        if (TextUtils.isEmpty(agreeClick)) {
            agreeClick = datum.getAddition();
        }
        // Entries in either of the two listed module ids are reported as insurance items keyed by
        // entry id. All others are keyed by product code, with module name, product name and the
        // label joined in the event text.
        if ("CMCG100100".equals(datum.getModuleId()) || "CM100400".equals(datum.getModuleId())) {
            AnalyticsTracker2.reportClick("homepage_insurance_" + datum.getId(),
                    "首页_保险保障_" + datum.getContentName(),
                    datum.getContentName(),
                    datum,
                    datum.getModuleName(),
                    datum.getnOrder());
        } else {
            AnalyticsTracker2.reportClick("homepage_highlyrecommand_" + datum.getProductCode(),
                    "首页_" + datum.getModuleName() + "_" + datum.getProductName() + "_" + agreeClick,
                    datum.getContentName(),
                    datum,
                    datum.getModuleName(),
                    datum.getnOrder());
        }
    }

    /**
     * Mirror of onAgreeVote for the disagree button. It has the same login gate, the same argument
     * order from the caller and the same report. It stores "DISAGREE" instead and puts the icon
     * and the user's choice on the disagree label.
     */
    public final void onDisagreeVote(HomeModel.DataBaseEntity datum, LinearLayout flProgress, LinearLayout llProgress3, TextView tvDes, RelativeLayout llVote,
                                TextView tvTitle, TextView tvProgressOk, TextView tvProgressNo, int okPer, int noPer,
                                View viewOk, View viewNo, View v) {
        if (!AccountPrefs.hasSession()) {
            UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN);
            return;
        }

        //点击反对
        datum.setOpinion("DISAGREE");
        flProgress.setVisibility(View.VISIBLE);
        llProgress3.setVisibility(View.VISIBLE);
        tvDes.setVisibility(View.VISIBLE);
        llVote.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        setSelectDrawable(tvProgressOk, com.pelnotor.nicaifu.R.mipmap.ncf_wealth_select_ok, false);
        setSelectDrawable(tvProgressNo, com.pelnotor.nicaifu.R.mipmap.ncf_wealth_select_no, true);

        tvProgressOk.setText("是" + okPer + "%");
        tvProgressNo.setText("您已选否" + noPer + "%");

        setWeight(viewOk, okPer);
        setWeight(viewNo, noPer);

        tvDes.setText(datum.getAddition());
        String disAgreeClick = datum.getButtonTips() == null ||
                datum.getButtonTips().size() == 0 || TextUtils.isEmpty(datum.getButtonTips().get(0).getButtonTip()) ?
                "" : datum.getButtonTips().get(0).getButtonTip();
        if (TextUtils.isEmpty(disAgreeClick)) {
            disAgreeClick = datum.getAddition();
        }
        if ("CMCG100100".equals(datum.getModuleId()) || "CM100400".equals(datum.getModuleId())) {
            AnalyticsTracker2.reportClick("homepage_insurance_" + datum.getId(),
                    "首页_保险保障_" + datum.getContentName(),
                    datum.getContentName(),
                    datum,
                    datum.getModuleName(),
                    datum.getnOrder());
        } else {
            AnalyticsTracker2.reportClick("homepage_highlyrecommand_" + datum.getProductCode(),
                    "首页_" + datum.getModuleName() + "_" + datum.getProductName() + "_" + disAgreeClick,
                    datum.getContentName(),
                    datum,
                    datum.getModuleName(),
                    datum.getnOrder());
        }
    }

    /**
     * Card-body tap: opens the entry's clickTo link first, then sends the same click report as the
     * vote handlers, with the first button tip or the addition as label.
     */
    public final void onProductClick(HomeModel.DataBaseEntity datum, View v) {
        AppLinkRouter.openLink(context, datum.getClickTo());
        String click = datum.getButtonTips() == null ||
                datum.getButtonTips().size() == 0 || TextUtils.isEmpty(datum.getButtonTips().get(0).getButtonTip()) ?
                "" : datum.getButtonTips().get(0).getButtonTip();
        if (TextUtils.isEmpty(click)) {
            click = datum.getAddition();
        }
        if ("CMCG100100".equals(datum.getModuleId()) || "CM100400".equals(datum.getModuleId())) {
            AnalyticsTracker2.reportClick("homepage_insurance_" + datum.getId(),
                    "首页_保险保障_" + datum.getContentName(),
                    datum.getContentName(),
                    datum,
                    datum.getModuleName(),
                    datum.getnOrder());
        } else {
            AnalyticsTracker2.reportClick("homepage_highlyrecommand_" + datum.getProductCode(),
                    "首页_" + datum.getModuleName() + "_" + datum.getProductName() + "_" + click,
                    datum.getContentName(),
                    datum,
                    datum.getModuleName(),
                    datum.getnOrder());
        }
    }

    /**
     * Rebuilds the horizontal row of product cards from scratch on every bind, inflating one
     * item_wealth_layout per recommend entry and adding it in list order. Each card's sections are
     * shown or hidden by content category. The layout is then registered for exposure, and a
     * scroll listener reports cards once scrolling stops.
     */
    public final void bindFundTypes(FundTypeViewHolder holder, FeedItem item) {

        holder.fundTypeLayout.removeAllViews();
        for (int i = 0; i < item.getRecommendList().size(); i++) {
            View view = View.inflate(context, com.pelnotor.nicaifu.R.layout.item_wealth_layout, null);
            HomeModel.DataBaseEntity datum = item.getRecommendList().get(i);
            // A null entry ends the whole method, not just this card. Cards already added stay,
            // but the flowLayouts entry and the scroll listener below are not set on this bind.
            if (datum == null) {
                return;
            }
            LinearLayout wealthLl = (LinearLayout) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_ll);
            TextView wealthRate = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_tv_title);
            LinearLayout llTags = (LinearLayout) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_ll_tags);
            LinearLayout llProfit = (LinearLayout) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_ll_profit);
            SpannableTextView wealthProfit = (SpannableTextView) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_profit);
            SpannableTextView wealthAddProfit = (SpannableTextView) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_add_profit);
            TextView tvAdd = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.tv_add);
            TextView wealthBenefit = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_tv_benefit);
            TextView wealthTitle = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_tv_title_jingxuan);
            TextView wealthDesc = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_tv_desc);
            LinearLayout flProgress = (LinearLayout) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_progress_ll_text);
            TextView tvProgressOk = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_progress_text_ok);
            TextView tvProgressNo = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_progress_text_no);
            LinearLayout llProgress = (LinearLayout) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_progress_ll_progress);
            View viewOk = view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_progress_ok);
            View viewNo = view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_progress_no);
            TextView wealthClick = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_btn_click);
            RelativeLayout llVote = (RelativeLayout) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_rl_discuss);
            TextView tvAgree = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_btn_click_ok);
            TextView tvDisagree = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_btn_click_no);

            LinearLayout llImage = (LinearLayout) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_ll_img);
            ImageView wealthImg = (ImageView) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_img);
            RelativeLayout llSale = (RelativeLayout) view.findViewById(com.pelnotor.nicaifu.R.id.item_wealth_ll_sale);
            // The sale overlay shows only when the sale status is "0".
            llSale.setVisibility("0".equals(datum.getSaleStatus()) ? View.VISIBLE : View.GONE);
            // Image-ad entries hide the text block and make the image area the click target. For
            // other categories both areas show and the text block carries the click. The image
            // itself is loaded a few lines below for every category.
            if ("IMAGE".equals(datum.getContentCategory())) {//图片广告产品
                llImage.setVisibility(View.VISIBLE);
                wealthLl.setVisibility(View.GONE);
                llImage.setOnClickListener(v -> onRecommendedProductClick(datum, v));
            } else {
                llImage.setVisibility(View.VISIBLE);
                wealthLl.setVisibility(View.VISIBLE);
            }
            HomeModel.DataBaseEntity finalDatum = datum;
            Glide.with(context).load(datum.getImgSrc()).into(wealthImg);

            if (datum.getTags() == null || datum.getTags().size() == 0) {
                llTags.setVisibility(View.GONE);
            } else {
                // tagList is shared across cards, so it is cleared first, and blank tag texts are
                // skipped. The tag row is made visible whenever the entry has a non-empty tag
                // list, even if every tag in it is blank.
                tagList.clear();
                for (HomeModel.TagEntity tagEntity : datum.getTags()) {
                    if (!TextUtils.isEmpty(tagEntity.getTag())) {
                        tagList.add(tagEntity.getTag());
                    }
                }
                llTags.setVisibility(View.VISIBLE);
                UiUtils.fillTags(context, tagList, llTags, com.pelnotor.nicaifu.R.layout.item_label_tags);
            }
            wealthTitle.setText(datum.getTitle());
            wealthDesc.setText(datum.getContent());

            // Categories outside FUND, BANK, TRUST, FUND_COMB, OTHER and VOTE, and a null one,
            // only get the shared title, image and tags.
            if ("FUND".equals(datum.getContentCategory()) || "BANK".equals(datum.getContentCategory()) ||
                    "TRUST".equals(datum.getContentCategory()) || "FUND_COMB".equals(datum.getContentCategory())) {//基金
                // Fund, bank, trust and fund-combination entries show the product name and the
                // yield block. The extra-rate label and its prefix appear only when
                // increaseRateTip is non-empty. Vote bars and vote buttons are hidden, and the
                // action button stays visible.
                wealthRate.setText(datum.getProductName());
                llProfit.setVisibility(View.VISIBLE);
                wealthProfit.setText(datum.getIncrease());
                wealthBenefit.setText(datum.getIncreaseTip());
                if (TextUtils.isEmpty(datum.getIncreaseRateTip())) {
                    wealthAddProfit.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.GONE);
                } else {
                    tvAdd.setVisibility(View.VISIBLE);
                    wealthAddProfit.setVisibility(View.VISIBLE);
                    wealthAddProfit.setText(datum.getIncreaseRateTip());
                }
                flProgress.setVisibility(View.GONE);
                llProgress.setVisibility(View.GONE);
                wealthClick.setVisibility(View.VISIBLE);
                llVote.setVisibility(View.GONE);

                // The button text changes only when the first tip has text; otherwise the freshly
                // inflated layout's text remains.
                if (datum.getButtonTips() != null && datum.getButtonTips().size() != 0 && !TextUtils.isEmpty(datum.getButtonTips().get(0).getButtonTip())) {
                    wealthClick.setText(datum.getButtonTips().get(0).getButtonTip());
                }

            } else if ("OTHER".equals(datum.getContentCategory())) {//其他
                // Other-category entries show the content name, hide the yield block and vote
                // parts, and keep the action button, relabelled with the first tip when it has
                // text.
                wealthRate.setText(datum.getContentName());
                llProfit.setVisibility(View.GONE);
                flProgress.setVisibility(View.GONE);
                llProgress.setVisibility(View.GONE);
                wealthClick.setVisibility(View.VISIBLE);
                llVote.setVisibility(View.GONE);
                if (datum.getButtonTips() != null && datum.getButtonTips().size() != 0 && !TextUtils.isEmpty(datum.getButtonTips().get(0).getButtonTip())) {
                    wealthClick.setText(datum.getButtonTips().get(0).getButtonTip());
                }
            } else if ("VOTE".equals(datum.getContentCategory())) {//投票
                wealthRate.setText(datum.getContentName());
                llProfit.setVisibility(View.GONE);

                // Percentages arrive as fractions and are scaled and truncated: "0.456" becomes 45
                // and "0.544" becomes 54, so the two shown figures can add up to 99. Float.valueOf
                // throws on null or non-numeric text.
                int okPer = (int) (Float.valueOf(datum.getAgreePercent()) * 100);//同意比例
                int noPer = (int) (Float.valueOf(datum.getDisAgreePercent()) * 100);//不同意比例

                // The result view is shown only to a logged-in user whose entry already holds an
                // opinion. Any opinion other than "AGREE" is drawn as a disagree vote. Otherwise
                // the card shows the description and the two vote buttons.
                if (AccountPrefs.hasSession() && !TextUtils.isEmpty(datum.getOpinion())) {
                    flProgress.setVisibility(View.VISIBLE);
                    llProgress.setVisibility(View.VISIBLE);
                    wealthClick.setVisibility(View.VISIBLE);
                    llVote.setVisibility(View.GONE);
                    wealthDesc.setVisibility(View.GONE);
                    if (datum.getOpinion().equals("AGREE")) {//同意
                        tvProgressOk.setText("您已选是" + okPer + "%");
                        tvProgressNo.setText("否" + noPer + "%");
                        setSelectDrawable(tvProgressOk, com.pelnotor.nicaifu.R.mipmap.ncf_wealth_select_ok, true);
                        setSelectDrawable(tvProgressNo, com.pelnotor.nicaifu.R.mipmap.ncf_wealth_select_no, false);
                    } else {//不同意
                        tvProgressOk.setText("是" + okPer + "%");
                        tvProgressNo.setText("您已选否" + noPer + "%");
                        setSelectDrawable(tvProgressOk, com.pelnotor.nicaifu.R.mipmap.ncf_wealth_select_ok, false);
                        setSelectDrawable(tvProgressNo, com.pelnotor.nicaifu.R.mipmap.ncf_wealth_select_no, true);
                    }
                    // In the voted state the action button carries the entry's addition text, the
                    // same text onAgreeVote and onDisagreeVote put there after a tap.
                    wealthClick.setText(datum.getAddition());
                    setWeight(viewOk, okPer);
                    setWeight(viewNo, noPer);
                } else {
                    flProgress.setVisibility(View.GONE);
                    llProgress.setVisibility(View.GONE);
                    wealthClick.setVisibility(View.GONE);
                    llVote.setVisibility(View.VISIBLE);
                    wealthDesc.setVisibility(View.VISIBLE);
                }
                // Tip 0 relabels the agree button and tip 1 the disagree button. Missing or blank
                // tips leave the inflated layout's labels.
                if (datum.getButtonTips() != null) {
                    if (datum.getButtonTips().size() > 0) {
                        String agreeText = datum.getButtonTips().get(0).getButtonTip();
                        if (!TextUtils.isEmpty(agreeText)) {
                            tvAgree.setText(agreeText);
                        }
                    }

                    if (datum.getButtonTips().size() > 1) {
                        String disagreeText = datum.getButtonTips().get(1).getButtonTip();
                        if (!TextUtils.isEmpty(disagreeText)) {
                            tvDisagree.setText(disagreeText);
                        }
                    }
                }


                // Copies captured by the two listeners. The handlers receive the button text view
                // in their tvDes slot and the description in their tvTitle slot, which is why they
                // show the one and hide the other.
                int finalOkPer = okPer;
                int finalNoPer = noPer;
                LinearLayout finalLlProgress = llProgress;
                TextView finalWealthClick = wealthClick;
                LinearLayout finalFlProgress = flProgress;
                TextView finalWealthDesc = wealthDesc;
                View finalViewOk = viewOk;
                View finalViewNo = viewNo;
                TextView finalTvProgressOk = tvProgressOk;
                TextView finalTvProgressNo = tvProgressNo;

                tvAgree.setOnClickListener(v -> onAgreeVote(finalDatum, finalFlProgress, finalLlProgress, finalWealthClick,
                        llVote, finalWealthDesc, finalTvProgressOk, finalTvProgressNo, finalOkPer, finalNoPer, finalViewOk, finalViewNo, v));
                tvDisagree.setOnClickListener(v -> onDisagreeVote(finalDatum, finalFlProgress, finalLlProgress, finalWealthClick, llVote,
                        finalWealthDesc, finalTvProgressOk, finalTvProgressNo, finalOkPer, finalNoPer, finalViewOk, finalViewNo, v));
            }

            // The text block of each card opens the product and reports a click. For image-ad
            // cards this block is hidden, so the image listener set earlier is the one the user
            // reaches.
            wealthLl.setOnClickListener(v -> onProductClick(finalDatum, v));
            holder.fundTypeLayout.addView(view);
        }
        // Registered under the row title so the type-8 branch of onItemViewVisible can report the
        // cards on screen.
        flowLayouts.put(item.getTitle(), holder.fundTypeLayout);
        // The listener is set again on each bind. It reports exposure only when the scroll state
        // becomes IDLE, not on every scroll step.
        holder.fundTypeScroll.setOnScrollViewListener(new CustomHorizontalScrollView.OnScrollViewListener() {
            @Override
            public void onScrollChanged(CustomHorizontalScrollView.ScrollType scrollType) {
                AppLogger.debugWithTag("onScreenStateChanged", "滑动");
                if (scrollType == CustomHorizontalScrollView.ScrollType.IDLE) {
                    exposeFlowItems(holder.fundTypeLayout, item.getRecommendList(), item.getTitle());
                }
            }
        });
    }


    /**
     * Pairs child i of the layout with entry i of the list, which holds because bindFundTypes adds
     * one child per entry in order. A card counts as exposed when its on-screen rectangle is wider
     * than half its measured width: with a measured width of 300, 160 visible pixels report and
     * 150 do not. The third argument is compared with the two insurance module ids; callers pass
     * the row title there.
     */
    public final void exposeFlowItems(LinearLayout layout, List<HomeModel.DataBaseEntity> dataBaseEntityList, String moduleId) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            HomeModel.DataBaseEntity datum = dataBaseEntityList.get(i);
            View view = layout.getChildAt(i);
            Rect rect = new Rect();
            boolean visibility = view.getGlobalVisibleRect(rect);
            // Integer division halves the measured width, and the comparison is strict, so a card
            // exactly half on screen is not reported.
            boolean isVisibleArea = rect.width() > view.getMeasuredWidth() / 2 ;
            if (visibility&&isVisibleArea){
                AppLogger.debugWithTag("onScreenStateChanged", "滑动:"+(i+1));
                if ("CMCG100100".equals(moduleId)||"CM100400".equals(moduleId)){
                    AnalyticsTracker2.reportExposure("homepage_insurance_" + datum.getId(),
                            "首页_保险保障_" + datum.getContentName() + "_曝光",
                            i + "",
                            datum.getContentName(),
                            datum,
                            enterTimes,
                            datum.getModuleName(),
                            datum.getnOrder());
                } else {
                    AnalyticsTracker2.reportExposure("homepage_highlyrecommand_" + datum.getProductCode(),
                            "首页_" + datum.getModuleName() + "_" + datum.getProductName() + "_曝光",
                            i + "",
                            datum.getContentName(),
                            datum,
                            enterTimes,
                            datum.getModuleName(),
                            datum.getnOrder());
                }

            }
        }
    }

    /**
     * Fills the financial-common card from the row's data base entry; tapping the background opens
     * the row's headline link. The tap listener is set before the null check, so a row without a
     * data base entry still gets it, while the images and texts keep what they showed before. The
     * recycler is registered under the entry's module id, which the type-20 exposure branch uses.
     * No layout manager is set in this method.
     */
    public final void bindFinancialCommon(FinancialCommonViewHolder holder, FeedItem item) {
        holder.commonBackground.setOnClickListener(v -> onFinancialCommonClick(item, v));
        if (item != null && item.getDataBase() != null) {
            final HomeModel.DataBaseEntity entity = item.getDataBase();
            GlideRequestWrapper.with(context).loadString(entity.getBackgroundSrc()).intoImageView(holder.commonBackground);
            GlideRequestWrapper.with(context).loadString(entity.getHeadIconSrc()).intoImageView(holder.commonIcon);
            holder.commonTitleText.setText(entity.getModuleName());
            holder.commonDesText.setText(entity.getRemark());
            holder.commonRiskText.setText(entity.getRemark2());
            // The sub-list adapter receives the entry's sub items and the row remark, which it can
            // use for its own reporting.
            HomeFinancialCommonItemAdapter commonItemAdapter = new HomeFinancialCommonItemAdapter(entity.getSubItems(), item.getRemark());
            holder.commonRecycler.setAdapter(commonItemAdapter);
            recyclerViews.put(entity.getModuleId(), holder.commonRecycler);
        }
    }

    public final void onFinancialCommonClick(FeedItem item, View v) {
        AppLinkRouter.openLink(context, item.getHeadline());
    }

    /**
     * Builds the welcome card from the first data entry: background image, title, and a body in
     * which "<br/ >" becomes a line break and text between pairs of '$' turns red with the markers
     * removed. The card layout is stored in itemViews as a one-element list, so the type-21
     * exposure branch can test its visibility.
     */
    public final void bindWelcome(WelcomeViewHolder holder, FeedItem item) {
        if (item.getDataList() != null && item.getDataList().size() > 0 && item.getDataList().get(0) != null) {
            final HomeModel.DataBaseEntity entity = item.getDataList().get(0);
            GlideRequestWrapper.with(context).loadString(entity.getImgSrc()).intoImageView(holder.welcomeBackground);
            holder.welcomeTitleText.setText(entity.getTitle());
            // replaceAll takes a regular expression, but this pattern has no special characters,
            // so it matches only the literal "<br/ >".
            String text = entity.getContent().replaceAll("<br/ >", "\n");
            int tempStart = -1;
            int removed = 0;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // 两个$之间的文字标红，并去掉$
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == '$') {
                    // tempStart doubles as the marker for "no opening $ seen yet". A value of -1
                    // means none is open. Any other value is the builder index of the pending
                    // opening $. removed counts the $ already dropped before index i.
                    if (tempStart != -1) {
                        int end = i - removed;
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.pelnotor.nicaifu.R.color.color_ED4E39)), tempStart, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // Removing the opening $ shifts everything after it left by one, so the
                        // closing $ now sits at end - 1. Example: "a$bc$d". The span is set on
                        // 1..4, covering "$bc". Dropping index 1 gives "abc$d" with the span on
                        // "bc". Dropping index 3 gives "abcd" with "bc" red.
                        spannableStringBuilder.replace(tempStart, tempStart + 1, "");
                        spannableStringBuilder.replace(end - 1, end, "");
                        removed += 2;
                        tempStart = -1;
                    } else {
                        // Converts the index in text to the builder index by subtracting the
                        // markers already removed. In "x$a$y$b$" the first pair removes two
                        // markers, so the third '$' at text index 5 is builder index 3, and "a"
                        // and "b" end up red in "xayb".
                        tempStart = i - removed;
                    }
                }
            }
            // A '$' with no partner leaves tempStart set when the loop ends, so that marker stays
            // in the shown text without colour.
            holder.welcomeText.setText(spannableStringBuilder);
            holder.welcomeLayout.setOnClickListener(view -> onValueOutputClick(entity, item, view));
            List<View> welcomeViews = new ArrayList<>();
            welcomeViews.add(holder.welcomeLayout);
            // Keyed by title; exposure for this row reads index 0 of this list.
            itemViews.put(item.getTitle(), welcomeViews);
        }
    }

    //新手推荐
    public final void bindNoviceRecommend(NoviceRecommendViewHolder holder, FeedItem item) {
        // Novice-recommend card. Unlike bindFinancialCommon, the background tap is wired only when
        // a data base entry exists. The sub-list adapter gets the entry's sub items and the row
        // remark. The recycler is registered under the module id that the type-23 exposure branch
        // looks up.
        if (item != null && item.getDataBase() != null) {
            holder.noviceRecommendBackground.setOnClickListener(v -> onNoviceRecommendClick(item, v));
            final HomeModel.DataBaseEntity entity = item.getDataBase();
            GlideRequestWrapper.with(context).loadString(entity.getBackgroundSrc()).intoImageView(holder.noviceRecommendBackground);
            holder.noviceRecommendDes.setText(entity.getRemark());
            NoviceRecommendAdapter adapter = new NoviceRecommendAdapter(entity.getSubItems(), item.getRemark());
            holder.noviceRecommendRecycler.setAdapter(adapter);
            recyclerViews.put(entity.getModuleId(), holder.noviceRecommendRecycler);
        }
    }

    //新手推荐
    public final void onNoviceRecommendClick(FeedItem item, View v) {
        // Opens the row's headline link, the same behaviour as onFinancialCommonClick.
        AppLinkRouter.openLink(context, item.getHeadline());
    }

    //新手任务
    public final void bindNoviceTask(NoviceTaskViewHolder holder, FeedItem item) {
        // getMission must be non-null for this row. The adapter is replaced only when the
        // sub-mission list has entries, so an empty list leaves the recycler with whatever adapter
        // it had before. The recycler is registered under the title either way.
        holder.noviceTaskTitle.setText(item.getMission().missionName);
        holder.noviceTaskDes.setText(item.getMission().missionExplain);
        List<HomeModel.MissionInfo> missionList = item.getMission().subMissionList;
        if (null != missionList && !missionList.isEmpty()) {
            NoviceTaskAdapter adapter = new NoviceTaskAdapter(missionList, item.getTitle());
            holder.noviceTaskRecycler.setAdapter(adapter);
            holder.noviceTaskRecycler.setNestedScrollingEnabled(false);
        }
        recyclerViews.put(item.getTitle(), holder.noviceTaskRecycler);
    }

    /**
     * Main event banner at the top of the feed. The two flags passed to setupBanner depend on the
     * banner count: one banner gives true then false, and several give false then true. Page
     * changes are saved under the row title. A tap opens the banner's link and reports a click,
     * but only when that link is non-empty.
     */
    public final void bindMainEventBanner(MainEventBannerViewHolder holder, FeedItem item) {
        if (mainBannerHelper == null) {
            mainBannerHelper = new BannerHelper(12);
        }
        mainBannerHelper.setupBanner(holder.mainEventBanner,
                item.getItems(),
                item.getItems().size() <= 1,
                item.getItems().size() > 1,
                0,
                position -> saveMainBannerPosition(item, position),
                new BannerHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The position from BannerHelper is used directly as an index into the
                        // row's items.
                        BannerHelper.BannerItem bannerItem = item.getItems().get(position);
                        String link = bannerItem.getLinkUrl();
                        if (link != null && link.length() > 0) {
                            AppLinkRouter.openLink(context, link);
                            AnalyticsTracker2.setClickModule(item.getTitle());
                            AnalyticsTracker2.reportBannerClick("homepage_mainbanner_" + bannerItem.getId(),
                                    "首页_主推banner_" + bannerItem.getTitle(),
                                    item.getRemark(),
                                    "主推Banner");
                        }
                    }
                });
    }

    /**
     * Writes into the same map that bindTabs and the bank methods use, also keyed by row title.
     */
    public final void saveMainBannerPosition(FeedItem item, int position) {
        selectedPositions.put(item.getTitle(), position);
    }

    /**
     * Vertical list of advisor entries with nested scrolling turned off. The recycler is
     * registered under the title for the type-11 exposure branch.
     */
    public final void bindInvestHousekeeper(InvestHousekeeperViewHolder holder, FeedItem item) {
        InvestHoustkeeperAdapter adapter = new InvestHoustkeeperAdapter(context, item.getDataList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.housekeeperRecycler.setLayoutManager(linearLayoutManager);
        holder.housekeeperRecycler.setAdapter(adapter);
        holder.housekeeperRecycler.setNestedScrollingEnabled(false);
        recyclerViews.put(item.getTitle(), holder.housekeeperRecycler);
    }

    /**
     * Task card: name, explanation and progress text come from the mission, and the title from
     * getImageUrl. The label comes from the cycle code: "1" to "5" select day, week, month,
     * one-off and routine labels, and any other value leaves the label empty.
     */
    public final void bindTask(TaskViewHolder viewHolder, FeedItem item) {
        viewHolder.taskNameText.setText(item.getMission().missionName);
        viewHolder.taskDescText.setText(item.getMission().missionExplain);
        // The schedule value is formatted into the task_schedule string resource as its first
        // format argument.
        viewHolder.taskScheduleText.setText(context.getResources().getString(com.pelnotor.nicaifu.R.string.task_schedule, item.getMission().missionSchedule));
        viewHolder.taskTitleText.setText(item.getImageUrl());
        String cycle = "";
        if ("1".equals(item.getMission().missionCycle)) {
            cycle = "日任务";
        } else if ("2".equals(item.getMission().missionCycle)) {
            cycle = "周任务";
        } else if ("3".equals(item.getMission().missionCycle)) {
            cycle = "月任务";
        } else if ("4".equals(item.getMission().missionCycle)) {
            cycle = "一次性任务";
        } else if ("5".equals(item.getMission().missionCycle)) {
            cycle = "日常任务";
        }
        viewHolder.taskLabelText.setText(cycle);
        // With no sub-missions the method returns before the list is set up and registered. The
        // type-10 exposure branch then finds whatever recycler an earlier bind registered under
        // the same title, or none.
        if (item.getMission().subMissionList == null || item.getMission().subMissionList.isEmpty()) {
            return;
        }
        TaskAdapter adapter = new TaskAdapter(context, item.getMission().subMissionList, item.getTitle());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        viewHolder.taskRecycler.setLayoutManager(linearLayoutManager);
        viewHolder.taskRecycler.setAdapter(adapter);
        viewHolder.taskRecycler.setNestedScrollingEnabled(false);
        recyclerViews.put(item.getTitle(), viewHolder.taskRecycler);
    }

    /**
     * Assistant card. An empty subtitle is replaced in the model itself with a default prompt, so
     * the change persists across rebinds. Without a session the arrow is hidden and a login link
     * is shown. The card tap still goes to onAssistantClick, which does nothing until the user is
     * logged in.
     */
    public final void bindAiCard(AiViewHolder viewHolder, FeedItem item) {
        viewHolder.layoutAi.setVisibility(View.VISIBLE);
        //标题
        viewHolder.aiTitle.setText(item.apiResult.mainTitle);
        if (TextUtils.isEmpty(item.apiResult.subTitle)) {
            item.apiResult.subTitle = "点击查看详情";
        }
        //描述
        viewHolder.aiMessage.setText(item.apiResult.subTitle);
        if (AccountPrefs.hasSession()) {
            viewHolder.aiArrow.setVisibility(View.VISIBLE);
            viewHolder.loginText.setVisibility(View.GONE);
        } else {
            viewHolder.aiArrow.setVisibility(View.GONE);
            viewHolder.loginText.setVisibility(View.VISIBLE);
            viewHolder.loginText.setOnClickListener(v -> {
                onTopLoginClick(v);
            });
        }
        viewHolder.layoutAi.setOnClickListener(v -> {
            onAssistantClick(item, v);
        });

    }

    public final void onTopLoginClick(View view) {
        UserActionManager.getInstance().start(context, UserActionManager.REQUEST_LOGIN, UserActionManager.ACTION_LOGIN);
        // The click is reported after the login flow is started, with a fixed event id and order
        // "0".
        AnalyticsTracker2.reportClick("homepage_top_login", "首页_顶部_登录", "顶部_登录", null, "顶部_登录", "0");
    }

    /**
     * Acts only for logged-in users. A null detail id or category is replaced by an empty string
     * in the model, so the URL never carries the word "null": detail id "7" with a null category
     * gives a query ending "detailId=7&category=". The values are appended as they are, without
     * URL encoding.
     */
    public final void onAssistantClick(FeedItem item, View view) {
        if (AccountPrefs.hasSession()) {
            HomeAIModel.ApiResultEntity apiResultEntity = item.apiResult;
            if (apiResultEntity.detailId == null) {
                apiResultEntity.detailId = "";
            }
            if (apiResultEntity.category == null) {
                apiResultEntity.category = "";
            }
            String url = ApiClient.getBaseUrl() + "/mncf/#/helper/tip?need_refresh=false&detailId="+item.apiResult.detailId+"&category="+item.apiResult.category;
            AppLinkRouter.openLink(context, url);
            AnalyticsTracker2.reportClick("homepage_assistant", "首页_小助手", "小助手", null, "小助手", "0");
        }
    }

    /**
     * Section title from getImageUrl and subtitle from getTag. The more link appears only when the
     * author is non-null and the source is non-empty; it shows the author text with no icon and
     * opens the source link. The tag view is hidden in both branches.
     */
    public final void bindTitle(TitleViewHolder viewHolder, FeedItem item) {
        viewHolder.titleText.setText(item.getImageUrl());
        viewHolder.subTitleText.setText(item.getTag());
        if (item.getAuthor() == null || TextUtils.isEmpty(item.getSource())) {
            UiUtils.setVisibilityIfChanged(viewHolder.moreText, View.GONE);
            UiUtils.setVisibilityIfChanged(viewHolder.tagView, View.GONE);
        } else {
            UiUtils.setVisibilityIfChanged(viewHolder.moreText, View.VISIBLE);
            UiUtils.setVisibilityIfChanged(viewHolder.tagView, View.GONE);
            viewHolder.moreText.setCompoundDrawables(null, null, null, null);
            viewHolder.moreText.setText(item.getAuthor());
            viewHolder.moreText.setOnClickListener(v -> onTitleMoreClick(item, v));
        }
    }

    /**
     * Middle banner: lazily creates its BannerHelper with the argument 1. It passes false, true
     * and 8 to setupBanner whatever the banner count, where the main banner passes count-based
     * flags and 0. The callbacks store the current page and handle taps.
     */
    public final void bindBanner(BannerViewHolder2 viewHolder, FeedItem item) {
        if (bannerHelper == null) {
            bannerHelper = new BannerHelper(1);
        }
        bannerHelper.setupBanner(viewHolder.bannerView, item.getItems(), false, true, 8, position -> {
            saveHeadBannerPosition(item, position);
        }, (view, position) -> onBannerClick(item, view, position));
    }

    public final void saveHeadBannerPosition(FeedItem item, int position) {
        selectedPositions.put(item.getTitle(), position);
    }

    /**
     * The tapped banner is found by position in the row's items. An empty or null link skips both
     * navigation and reporting. The extra data joins the row remark and the banner order, so
     * remark "A" and order 2 give "A-2".
     */
    public final void onBannerClick(FeedItem item, View v, int position) {
        BannerHelper.BannerItem bannerItem = item.getItems().get(position);
        String link = bannerItem.getLinkUrl();
        if (link != null && link.length() > 0) {
            AppLinkRouter.openLink(context, link);
            AnalyticsTracker2.setClickModule(bannerItem.getModuleId());
            AnalyticsTracker2.reportBannerClick("homepage_middlebanner_" + bannerItem.getId(),
                    "首页_中通banner_" + bannerItem.getTitle(),
                    item.getRemark() + "-" + bannerItem.getOrder(),
                    "中通Banner");
        }
    }

    /**
     * Grid of images. The title comes from getImageUrl, and a details link is shown only when
     * getTag is non-empty. The column count is parsed from getContent and falls back to one column
     * when that is empty; non-numeric content still throws from Integer.parseInt. The content
     * string is also handed to the adapter as its layout type.
     */
    public final void bindImageModule(ImageModuleViewHolder viewHolder, FeedItem item) {
        viewHolder.imageTitleText.setText(item.getImageUrl());
        if (!TextUtils.isEmpty(item.getTag())) {
            viewHolder.imageDetailsGroup.setVisibility(View.VISIBLE);
            viewHolder.imageDetailsText.setText(item.getTag());
            viewHolder.imageDetailsText.setOnClickListener(v -> onImageModuleMoreClick(item, v));
        } else {
            viewHolder.imageDetailsGroup.setVisibility(View.GONE);
        }
        ImgAdapter adapter = new ImgAdapter(context, item.getRemark(), item.getDataList());
        adapter.setLayoutType(item.getContent());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, TextUtils.isEmpty(item.getContent()) ? 1 : Integer.parseInt(item.getContent()));
        viewHolder.imageRecycler.setLayoutManager(gridLayoutManager);
        viewHolder.imageRecycler.setAdapter(adapter);
        viewHolder.imageRecycler.setNestedScrollingEnabled(false);
    }

    public final void onImageModuleMoreClick(FeedItem item, View v) {
        AppLinkRouter.openLink(context, item.getHeadline());
    }

    public final void onTitleMoreClick(FeedItem item, View v) {
        AppLinkRouter.openLink(context, item.getSource());
    }

    /**
     * Tab strip above a pager of RecommendView pages, one tab and one page per recommend entry.
     * The saved tab index is restored from selectedPositions, or reset to 0 when it is missing or
     * no longer inside the list; for example, a saved 3 with two entries becomes 0.
     */
    public final void bindTabs(TabViewHolder viewHolder, FeedItem item) {
        if (TextUtils.isEmpty(item.getImageUrl())) {
            viewHolder.tabTitleText.setVisibility(View.GONE);
        } else {
            viewHolder.tabTitleText.setText(item.getImageUrl());
            viewHolder.tabTitleText.setVisibility(View.VISIBLE);
        }
        Integer select = selectedPositions.get(item.getTitle());
        if (select == null) {
            select = 0;
            selectedPositions.put(item.getTitle(), select);
        }
        if (select >= item.getRecommendList().size()) {
            //兼容数据异常
            selectedPositions.put(item.getTitle(), 0);
            select = 0;
        }
        // Marks the restored entry as checked. Other entries' flags are cleared only when
        // onPageSelected runs.
        item.getRecommendList().get(select).setCheck(true);
        List<View> itemViews = new ArrayList<>();
        viewHolder.tabLayout.removeAllViews();
        Integer finalSelect = select;
        for (int i = 0; i < item.getRecommendList().size(); i++) {
            TextView textView = new TextView(context);
            textView.setPadding(DisplayUtil.dp2px(context, 10F), 0, DisplayUtil.dp2px(context, 10F), 0);
            textView.setText(item.getRecommendList().get(i).getContentName());
            // The selected tab is drawn bold at 18sp in the darker colour, and the others normal
            // at 14sp in the lighter one. The click handler and onPageSelected repeat the same two
            // styles, so a style change must be made in all three places.
            if (finalSelect == i) {
                textView.setTextColor(Color.parseColor("#8B4A07"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextColor(Color.parseColor("#A1652A"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            viewHolder.tabLayout.addView(textView);
            int finalI = i;
            // A tab tap moves the pager and restyles the tabs at once, comparing each child with
            // the tapped view. onPageSelected then restyles by index, saves the selection and
            // reports exposure.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.tabPager.setCurrentItem(finalI);
                    int count = viewHolder.tabLayout.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View view = viewHolder.tabLayout.getChildAt(i);
                        if (view instanceof TextView) {
                            TextView tv = (TextView) view;
                            if (tv == v) {
                                tv.setTextColor(Color.parseColor("#8B4A07"));
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                tv.setTextColor(Color.parseColor("#A1652A"));
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                        }
                    }
                }
            });
            RecommendView recommendView = new RecommendView(context);
            recommendView.setData(item.getRecommendList().get(i), "home");
            itemViews.add(recommendView);
            // Each page is registered with the pager at its index in itemViews, which equals i
            // because exactly one page is added per entry.
            viewHolder.tabPager.setObjectForPosition(recommendView, itemViews.size() - 1);
        }
        ViewAdapter viewAdapter = new ViewAdapter(itemViews, null);
        viewHolder.tabPager.setAdapter(viewAdapter);
        // Listeners are cleared before adding, so rebinding a recycled holder does not stack one
        // listener per bind.
        viewHolder.tabPager.clearOnPageChangeListeners();
        viewHolder.tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < item.getRecommendList().size(); i++) {
                    item.getRecommendList().get(i).setCheck(false);
                }
                // After the check flags are reset, the entry on the newly selected page is marked,
                // saved under the row title and reported as a highly-recommended product with its
                // position as a string.
                if (position < item.getRecommendList().size()) {
                    item.getRecommendList().get(position).setCheck(true);
                    selectedPositions.put(item.getTitle(), position);
                    int count = viewHolder.tabLayout.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View view = viewHolder.tabLayout.getChildAt(i);
                        if (view instanceof TextView) {
                            TextView tv = (TextView) view;
                            if (i == position) {
                                tv.setTextColor(Color.parseColor("#8B4A07"));
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                tv.setTextColor(Color.parseColor("#A1652A"));
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                        }
                    }
                    HomeModel.DataBaseEntity dataBaseEntity = item.getRecommendList().get(position);
                    AnalyticsTracker2.reportExposure("homepage_highlyrecommand_" + dataBaseEntity.getProductCode(),
                            "首页_" + dataBaseEntity.getModuleName() + "_" + dataBaseEntity.getProductName() + "_曝光",
                            position + "",
                            dataBaseEntity.getContentName(),
                            dataBaseEntity,
                            enterTimes,
                            dataBaseEntity.getModuleName(),
                            dataBaseEntity.getnOrder());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (finalSelect < item.getRecommendList().size()) {
            //兼容数据异常
            viewHolder.tabPager.setCurrentItem(finalSelect);
        }
    }

    /**
     * Three-card bank pager. It restores the saved page for the row title, falls back to 0 when
     * the page is missing or out of range, and writes the result back. A MagicIndicator navigator
     * shows one title per history entry, and the pager holds one BankRecommendItem per entry built
     * with the argument 12. Tapping a title or swiping updates the checked flag and saved page,
     * and exposure of the page's inner list follows after a delay.
     */
    public final void bindBank3Cards(BankViewHolder viewHolder, FeedItem item) {
        Integer select = selectedPositions.get(item.getTitle());
        if (select == null) {
            select = 0;
        }
        if (select >= item.getHistory().size()) {
            //兼容数据异常
            select = 0;
        }
        selectedPositions.put(item.getTitle(), select);
        item.getHistory().get(select).setCheck(true);
        // The navigator adapter builds the line indicator and one title view per history entry; a
        // null history gives a count of 0.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                if (item.getHistory() == null) {
                    return 0;
                }
                return item.getHistory().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // HomeAdapter.this.context is needed because this method's parameter named context
                // shadows the field.
                indicator.setLineWidth(DisplayUtil.dp2px(HomeAdapter.this.context, 20F));
                indicator.setColors(Color.parseColor("#ED4E39"));
                indicator.setRoundRadius(3);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int position) {
                PagerTitleView simplePagerTitleView = new PagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#475468"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ED4E39"));
                simplePagerTitleView.setText(item.getHistory().get(position).getModuleName());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is checked against the current history size before the
                        // pager is moved.
                        if (position < item.getHistory().size()) {
                            //兼容数据异常
                            viewHolder.viewPager.setCurrentItem(position);
                        }
                    }
                });
                return simplePagerTitleView;
            }
        });
        viewHolder.bankIndicator.setNavigator(commonNavigator);
        List<View> itemViews = new ArrayList<>();
        int pos = 0;
        for (HomeModel.DataBaseEntity entity : item.getHistory()) {
            // Each page is told its own index through the last setData argument, and the same
            // index is used to register it with the pager.
            BankRecommendItem bankRecommendItem = new BankRecommendItem(context, 12);
            bankRecommendItem.setData(item.getImageUrl(), entity, item.getSubtitle(), item.getSource(), item.getAuthor(), pos);
            itemViews.add(bankRecommendItem);
            viewHolder.viewPager.setObjectForPosition(bankRecommendItem, itemViews.size() - 1);
            pos++;
        }
        ViewAdapter viewAdapter = new ViewAdapter(itemViews, null);
        // Stored under the row title so page-selected callbacks and onItemViewVisible can later
        // reach the page's inner list.
        this.itemViews.put(item.getTitle(), itemViews);
        viewHolder.viewPager.setAdapter(viewAdapter);
        Integer finalSelect1 = select;
        viewHolder.viewPager.clearOnPageChangeListeners();
        viewHolder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setCurrentPosition keeps the custom pager's own record of the page in step with
                // the selection before flags and the saved index are updated.
                viewHolder.viewPager.setCurrentPosition(position);
                for (int i = 0; i < item.getHistory().size(); i++) {
                    item.getHistory().get(i).setCheck(false);
                }
                if (position < item.getHistory().size()) {
                    item.getHistory().get(position).setCheck(true);

                    selectedPositions.put(item.getTitle(), position);
                }
                // The 200ms delay gives the newly selected page time to lay out before its inner
                // list is measured. The runnable looks the page list up again when it runs, so it
                // sees the list from the latest bind.
                viewHolder.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List<View> views = HomeAdapter.this.itemViews.get(item.getTitle());
                        if (views != null && position < views.size()) {
                            exposeVisibleItems(((BankRecommendItem) views.get(position)).recyclerView, new HomePageExposeUtil.OnItemViewVisibleListener() {
                                @Override
                                public void onItemViewVisible(boolean visibility, int pos) {
                                    AppLogger.debugWithTag("handleCurrentVisibleItems", "视觉可见" + pos);
                                    if (visibility) {
                                        // pos indexes the sub items of the history entry for the
                                        // selected page, matching the rows of that page's inner
                                        // list.
                                        HomeModel.DataBaseEntity entity = item.getHistory().get(position).getSubItems().get(pos);
                                        AppLogger.debugWithTag("handleCurrentVisibleItems", "逻辑可见" + pos);
                                        AnalyticsTracker2.reportExposure("homepage_threemoney_" + entity.getId() + "_" + entity.getProductCode(),
                                                "首页_" + item.getImageUrl() + "_" + entity.getModuleName() + "_" + entity.getProductName() + "_曝光",
                                                pos + "",
                                                entity.getContentName(),
                                                entity,
                                                enterTimes,
                                                item.getImageUrl(),
                                                entity.getnOrder());
                                    }
                                }
                            });
                        }
                    }
                }, 200);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (finalSelect1 < item.getHistory().size()) {
            //兼容数据异常
            viewHolder.viewPager.setCurrentItem(finalSelect1);
        }
        viewHolder.viewPager.setCurrentPosition(finalSelect1);
        // ViewPagerHelper.bind connects the indicator to the pager's scroll and selection events,
        // so the title strip follows swipes.
        ViewPagerHelper.bind(viewHolder.bankIndicator, viewHolder.viewPager);
    }

    /**
     * Two-card variant of bindBank3Cards. It has the same navigator, pager and delayed exposure,
     * but builds pages with the argument 7. The saved index is written back only when it was
     * missing or out of range.
     */
    public final void bindBank2Cards(BankViewHolder viewHolder, FeedItem item) {
        Integer select = selectedPositions.get(item.getTitle());
        if (select == null) {
            select = 0;
            selectedPositions.put(item.getTitle(), select);
        }
        if (select >= item.getHistory().size()) {
            //兼容数据异常
            selectedPositions.put(item.getTitle(), 0);
            select = 0;
        }
        item.getHistory().get(select).setCheck(true);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                if (item.getHistory() == null) {
                    return 0;
                }
                return item.getHistory().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DisplayUtil.dp2px(HomeAdapter.this.context, 20F));
                indicator.setColors(Color.parseColor("#ED4E39"));
                indicator.setRoundRadius(3);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int position) {
                PagerTitleView simplePagerTitleView = new PagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#475468"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ED4E39"));
                simplePagerTitleView.setText(item.getHistory().get(position).getModuleName());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position < item.getHistory().size()) {
                            //兼容数据异常
                            viewHolder.viewPager.setCurrentItem(position);
                        }
                    }
                });
                return simplePagerTitleView;
            }
        });
        viewHolder.bankIndicator.setNavigator(commonNavigator);
        List<View> itemViews = new ArrayList<>();
        int pos = 0;
        for (HomeModel.DataBaseEntity entity : item.getHistory()) {
            BankRecommendItem bankRecommendItem = new BankRecommendItem(context, 7);
            bankRecommendItem.setData(item.getImageUrl(), entity, item.getSubtitle(), item.getSource(), item.getAuthor(), pos);
            itemViews.add(bankRecommendItem);
            viewHolder.viewPager.setObjectForPosition(bankRecommendItem, itemViews.size() - 1);
            pos++;
        }
        ViewAdapter viewAdapter = new ViewAdapter(itemViews, null);
        this.itemViews.put(item.getTitle(), itemViews);
        viewHolder.viewPager.setAdapter(viewAdapter);
        Integer finalSelect1 = select;
        viewHolder.viewPager.clearOnPageChangeListeners();
        viewHolder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewHolder.viewPager.setCurrentPosition(position);

                for (int i = 0; i < item.getHistory().size(); i++) {
                    item.getHistory().get(i).setCheck(false);
                }
                if (position < item.getHistory().size()) {
                    item.getHistory().get(position).setCheck(true);
                    // Only an in-range position is saved, so the type-7 exposure branch reads a
                    // page index that this row actually has.
                    selectedPositions.put(item.getTitle(), position);
                }
                // 延迟上报曝光，等待页面内容布局完成
                viewHolder.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        List<View> views = HomeAdapter.this.itemViews.get(item.getTitle());
                        if (views != null && position < views.size()) {
                            exposeVisibleItems(((BankRecommendItem) views.get(position)).recyclerView, new HomePageExposeUtil.OnItemViewVisibleListener() {
                                @Override
                                public void onItemViewVisible(boolean visibility, int pos) {
                                    AppLogger.debugWithTag("handleCurrentVisibleItems", "视觉可见" + pos);
                                    if (visibility) {
                                        HomeModel.DataBaseEntity entity = item.getHistory().get(position).getSubItems().get(pos);
                                        AppLogger.debugWithTag("handleCurrentVisibleItems", "逻辑可见" + pos);
                                        AnalyticsTracker2.reportExposure("homepage_threemoney_" + entity.getId() + "_" + entity.getProductCode(),
                                                "首页_" + item.getImageUrl() + "_" + entity.getModuleName() + "_" + entity.getProductName() + "_曝光",
                                                pos + "",
                                                entity.getContentName(),
                                                entity,
                                                enterTimes,
                                                item.getImageUrl(),
                                                entity.getnOrder());
                                    }
                                }
                            });
                        }
                    }
                }, 200);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (finalSelect1 < item.getHistory().size()) {
            //兼容数据异常
            viewHolder.viewPager.setCurrentItem(finalSelect1);
        }
        viewHolder.viewPager.setCurrentPosition(finalSelect1);
        ViewPagerHelper.bind(viewHolder.bankIndicator, viewHolder.viewPager);
    }

    /**
     * Vertical news list with nested scrolling off. It is not registered for exposure.
     */
    public final void bindNews(NewsViewHolder viewHolder, FeedItem item) {
        NewsAdapter adapter = new NewsAdapter(context, item.getDataList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        viewHolder.newsRecycler.setLayoutManager(linearLayoutManager);
        viewHolder.newsRecycler.setAdapter(adapter);
        viewHolder.newsRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Wealth slide pager with a counter such as "2" over "/5". On the first bind the pager starts
     * at count × 1,000,000, so with three entries it opens at 3,000,000, which shows entry 1
     * because 3,000,000 % 3 is 0. Later binds restore the raw position saved in selectedPositions.
     */
    public final void bindWealthSlide(WealthViewHolder viewHolder, FeedItem item) {
        viewHolder.wealthTotalText.setText("/" + item.getRecommendList().size());
        viewHolder.wealthTitleText.setText(item.getImageUrl());
        WealthCenterAdapter adapter = new WealthCenterAdapter(context);
        adapter.setData(viewHolder.wealthPager, item.getRecommendList());
        viewHolder.wealthPager.setAdapter(adapter);
        Integer currentPosition = selectedPositions.get(item.getTitle());
        if (currentPosition == null) {
            currentPosition = item.getRecommendList().size() * 1000000;
            selectedPositions.put(item.getTitle(), currentPosition);
        }
        viewHolder.wealthPager.setCurrentItem(currentPosition);
        viewHolder.wealthCurrentText.setText(currentPosition % item.getRecommendList().size() + 1 + "");
        viewHolder.wealthPager.clearOnPageChangeListeners();
        viewHolder.wealthPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Raw positions are reduced modulo the entry count: with three entries, raw
                // 3,000,004 shows "2" and reports entry 1. The raw position is saved, not the
                // reduced one, so a rebind returns to the same raw page.
                viewHolder.wealthCurrentText.setText(position % item.getRecommendList().size() + 1 + "");
                selectedPositions.put(item.getTitle(), position);
                int realPos = position % item.getRecommendList().size();
                if (realPos < item.getRecommendList().size()) {
                    HomeModel.DataBaseEntity dataBaseEntity = item.getRecommendList().get(realPos);
                    AnalyticsTracker2.reportExposure("homepage_highlyrecommand_" + dataBaseEntity.getProductCode(),
                            "首页_" + dataBaseEntity.getModuleName() + "_" + dataBaseEntity.getProductName() + "_曝光",
                            realPos + "",
                            dataBaseEntity.getContentName(),
                            dataBaseEntity,
                            enterTimes,
                            dataBaseEntity.getModuleName(),
                            dataBaseEntity.getnOrder());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Exclusive pager with a dot indicator. A null or empty data list skips everything and leaves
     * the holder as it was. With more than one entry the dots are rebuilt, 10dp apart, with the
     * first using the red-dot drawable and the rest the grey one. With one entry the dot row is
     * hidden.
     */
    public final void bindExclusive(ExclusiveViewHolder viewHolder, FeedItem item) {


        if (item.getDataList() != null && item.getDataList().size() > 0) {
            if (item.getDataList().size() > 1) {
                viewHolder.exclusiveIndicator.setVisibility(View.VISIBLE);
                viewHolder.exclusiveIndicator.removeAllViews();
                for (int i = 0; i < item.getDataList().size(); i++) {
                    ImageView imageIndicator = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(DisplayUtil.dp2px(context, 10F), 0, 0, 0);
                    imageIndicator.setLayoutParams(params);
                    imageIndicator.setBackgroundResource(com.pelnotor.nicaifu.R.drawable.ncf_icon_grey_dot);
                    if (i == 0) {
                        imageIndicator.setBackgroundResource(com.pelnotor.nicaifu.R.drawable.ncf_icon_red_dot);
                    }
                    viewHolder.exclusiveIndicator.addView(imageIndicator);
                }
            } else {
                viewHolder.exclusiveIndicator.setVisibility(View.GONE);
            }
            // The pager adapter is built from the data list and handed to setupExclusivePager,
            // which also uses it to map pager positions to dot indexes.
            HomeExlusivePagerAdapter adapter = new HomeExlusivePagerAdapter(context, item.getDataList());
            setupExclusivePager(viewHolder, adapter);
        }

    }

    /**
     * Stops auto-play before swapping in the new adapter. On each page change, the adapter maps
     * the pager position to a real index; the dot at that index gets the red drawable and the
     * others the grey one.
     */
    public final void setupExclusivePager(final ExclusiveViewHolder holder, final BannerAdapter adapter) {
        holder.exclusivePager.stopPlay();
        holder.exclusivePager.setAdapter(adapter);

        holder.exclusivePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < holder.exclusiveIndicator.getChildCount(); i++) {
                    if (i == adapter.getRealPosition(position)) {
                        holder.exclusiveIndicator.getChildAt(i).setBackgroundResource(com.pelnotor.nicaifu.R.drawable.ncf_icon_red_dot);
                    } else {
                        holder.exclusiveIndicator.getChildAt(i).setBackgroundResource(com.pelnotor.nicaifu.R.drawable.ncf_icon_grey_dot);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows items directly, so edits to that list need a notify call, as
        // updateItems makes.
        return items == null ? 0 : items.size();
    }

    /**
     * A null entry yields -1, which has no case in onCreateViewHolder or onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        FeedItem item = items.get(position);
        if (item != null) {
            return item.getViewType();
        } else {
            return -1;
        }
    }

    /**
     * Stops the middle banner and the stored LOOP card's auto-play. The main event banner helper
     * is not stopped here.
     */
    public void stopBanners() {
        if (bannerHelper != null) {
            bannerHelper.stop();
        }
        if (recommendedCardView != null) {
            recommendedCardView.stopAutoPlay();
        }
    }

    /**
     * Restarts only the stored LOOP card's auto-play. bannerHelper is not restarted by this
     * method.
     */
    public void resumeBanners() {
        if (recommendedCardView != null) {
            recommendedCardView.startAutoPlay();
        }
    }

    /**
     * Replaces the contents in place and redraws every row. The argument must be a different list
     * object: passing the adapter's own list would clear it before addAll reads it, leaving the
     * feed empty.
     */
    public void updateItems(List<FeedItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    /**
     * Common base, so one adapter type parameter covers every row holder. It adds nothing to
     * RecyclerView.ViewHolder.
     */
    public static class BaseViewHolder2 extends RecyclerView.ViewHolder {
        public BaseViewHolder2(View itemView) {
            super(itemView);
        }
    }

    public static class BannerViewHolder2 extends BaseViewHolder2 {
        public CustomerBanner bannerView;

        public BannerViewHolder2(View view) {
            super(view);
            bannerView = (CustomerBanner) view.findViewById(com.pelnotor.nicaifu.R.id.slider_banner);
        }
    }

    public static class TabViewHolder extends BaseViewHolder2 {
        public TextView tabTitleText;
        public LinearLayout tabLayout;
        /**
         * bindTabs also hands this pager its page views through setObjectForPosition, one per tab.
         */
        public CustomViewpager tabPager;

        public TabViewHolder(View itemView) {
            super(itemView);
            tabPager = itemView.findViewById(com.pelnotor.nicaifu.R.id.viewPager);
            tabTitleText = itemView.findViewById(com.pelnotor.nicaifu.R.id.tv_title);
            tabLayout = itemView.findViewById(com.pelnotor.nicaifu.R.id.layout_tab);
        }
    }

    public static class TitleViewHolder extends BaseViewHolder2 {

        public TextView titleText;

        public TextView subTitleText;

        public TextView moreText;

        /**
         * bindTitle hides this view in both of its branches.
         */
        public View tagView;

        public ImageView tagImage;

        public TextView tagText;

        public TitleViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.home_title);
            moreText = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.more);
            tagView = view.findViewById(com.pelnotor.nicaifu.R.id.tag_view);
            tagImage = view.findViewById(com.pelnotor.nicaifu.R.id.tag_image);
            tagText = view.findViewById(com.pelnotor.nicaifu.R.id.tag_text);
            subTitleText = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.home_sub_title);
        }
    }

    /**
     * The recycler's parent must be a LinearLayout, because bindTopIcons casts its layout params
     * to LinearLayout.LayoutParams.
     */
    public static class TopIconViewHolder extends BaseViewHolder2 {
        public RecyclerView topIconRecycler;
        public LinearLayout topIconLayout;

        public TopIconViewHolder(View view) {
            super(view);
            topIconLayout = view.findViewById(com.pelnotor.nicaifu.R.id.item_home_top_ll);
            topIconRecycler = view.findViewById(com.pelnotor.nicaifu.R.id.item_home_top_rv);
        }
    }

    public static class ImageModuleViewHolder extends BaseViewHolder2 {

        public TextView imageTitleText;

        public Group imageDetailsGroup;

        public TextView imageDetailsText;

        public RecyclerView imageRecycler;

        public ImageModuleViewHolder(View view) {
            super(view);
            imageTitleText = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.tv_home_image_module_title);
            imageDetailsText = (TextView) view.findViewById(com.pelnotor.nicaifu.R.id.tv_home_image_module_details);
            imageDetailsGroup = (Group) view.findViewById(com.pelnotor.nicaifu.R.id.group_home_image_module_details);
            imageRecycler = (RecyclerView) view.findViewById(com.pelnotor.nicaifu.R.id.image_rv);
        }
    }

    public static class ExclusiveViewHolder extends BaseViewHolder2 {
        /**
         * bindExclusive stops this pager's auto-play before each new adapter is set.
         */
        public AutoPlayViewPager exclusivePager;
        public LinearLayout exclusiveIndicator;

        public ExclusiveViewHolder(View view) {
            super(view);
            exclusivePager = (AutoPlayViewPager) view.findViewById(com.pelnotor.nicaifu.R.id.pager);
            exclusiveIndicator = (LinearLayout) view.findViewById(com.pelnotor.nicaifu.R.id.linear_indicator);
        }
    }

    public static class WealthViewHolder extends BaseViewHolder2 {
        /**
         * A plain ViewPager whose current item is a raw position that bindWealthSlide reduces
         * modulo the entry count.
         */
        public ViewPager wealthPager;
        public TextView wealthTitleText;
        public TextView wealthTotalText;
        public TextView wealthCurrentText;

        public WealthViewHolder(View itemView) {
            super(itemView);
            wealthPager = (ViewPager) itemView.findViewById(com.pelnotor.nicaifu.R.id.view_pager);
            wealthTitleText = (TextView) itemView.findViewById(com.pelnotor.nicaifu.R.id.home_title);
            wealthTotalText = (TextView) itemView.findViewById(com.pelnotor.nicaifu.R.id.count_total);
            wealthCurrentText = (TextView) itemView.findViewById(com.pelnotor.nicaifu.R.id.tv_current);
        }
    }

    public static class NewsViewHolder extends BaseViewHolder2 {
        public RecyclerView newsRecycler;

        public NewsViewHolder(View view) {
            super(view);
            newsRecycler = (RecyclerView) view.findViewById(com.pelnotor.nicaifu.R.id.item_news_rv);
        }
    }

    public static class FundTypeViewHolder extends BaseViewHolder2 {
        public LinearLayout fundTypeLayout;
        /**
         * bindFundTypes sets a scroll listener on this view that reports the cards in
         * fundTypeLayout when scrolling goes idle.
         */
        public CustomHorizontalScrollView fundTypeScroll;

        public FundTypeViewHolder(View itemView) {
            super(itemView);
            fundTypeLayout = (LinearLayout) itemView.findViewById(com.pelnotor.nicaifu.R.id.hs_layout);
            fundTypeScroll = (CustomHorizontalScrollView) itemView.findViewById(com.pelnotor.nicaifu.R.id.hs_horizontal);
        }
    }

    /**
     * Shared by types 7 and 12, so both layouts must provide the viewPager and magic_indicator
     * ids.
     */
    public static class BankViewHolder extends BaseViewHolder2 {
        public CustomViewpager viewPager;
        public MagicIndicator bankIndicator;

        public BankViewHolder(View view) {
            super(view);
            viewPager = (CustomViewpager) view.findViewById(com.pelnotor.nicaifu.R.id.viewPager);
            bankIndicator = (MagicIndicator) view.findViewById(com.pelnotor.nicaifu.R.id.magic_indicator);
        }
    }

    public static class LogoViewHolder extends BaseViewHolder2 {
        public ImageView logoView;

        public LogoViewHolder(View itemView) {
            super(itemView);
            logoView = (ImageView) itemView.findViewById(com.pelnotor.nicaifu.R.id.img_logo);
        }
    }

    public static class TaskViewHolder extends BaseViewHolder2 {
        public TextView taskNameText;
        public TextView taskDescText;
        public TextView taskScheduleText;
        public TextView taskTitleText;
        public TextView taskLabelText;
        public RecyclerView taskRecycler;

        public TaskViewHolder(View view) {
            super(view);
            taskNameText = view.findViewById(com.pelnotor.nicaifu.R.id.tv_task_name);
            taskDescText = view.findViewById(com.pelnotor.nicaifu.R.id.tv_task_desc);
            taskScheduleText = view.findViewById(com.pelnotor.nicaifu.R.id.tv_task_schedule);
            taskTitleText = view.findViewById(com.pelnotor.nicaifu.R.id.task_title);
            taskLabelText = view.findViewById(com.pelnotor.nicaifu.R.id.tv_task_label);
            taskRecycler = view.findViewById(com.pelnotor.nicaifu.R.id.item_task_rv);
        }
    }

    public static class AiViewHolder extends BaseViewHolder2 {
        /**
         * The whole card is the click target that leads to onAssistantClick.
         */
        public View layoutAi;
        public TextView aiTitle;
        public TextView aiMessage;
        public TextView loginText;
        public ImageView aiArrow;

        public AiViewHolder(View viewHolder) {
            super(viewHolder);
            layoutAi = viewHolder.findViewById(com.pelnotor.nicaifu.R.id.layout_ai);
            aiTitle = viewHolder.findViewById(com.pelnotor.nicaifu.R.id.tv_ai_title);
            aiMessage = viewHolder.findViewById(com.pelnotor.nicaifu.R.id.tv_ai_msg);
            loginText = viewHolder.findViewById(com.pelnotor.nicaifu.R.id.tv_login);
            aiArrow = viewHolder.findViewById(com.pelnotor.nicaifu.R.id.img_arrow);
        }
    }

    public static class InvestHousekeeperViewHolder extends BaseViewHolder2 {

        public RecyclerView housekeeperRecycler;

        public InvestHousekeeperViewHolder(View view) {
            super(view);
            housekeeperRecycler = view.findViewById(com.pelnotor.nicaifu.R.id.main_home_invest_housekeeper);
        }
    }


    public static class MainEventBannerViewHolder extends BaseViewHolder2 {

        public CustomerBanner mainEventBanner;

        public MainEventBannerViewHolder(View view) {
            super(view);
            mainEventBanner = view.findViewById(com.pelnotor.nicaifu.R.id.slider_banner_home_top_main_event);
        }
    }

    public static class FinancialCommonViewHolder extends BaseViewHolder2 {
        /**
         * The background image doubles as the tap target that opens the row's headline link.
         */
        public ImageView commonBackground;
        public ImageView commonIcon;
        public TextView commonTitleText;
        public TextView commonDesText;
        public TextView commonRiskText;
        public RecyclerView commonRecycler;

        public FinancialCommonViewHolder(View itemView) {
            super(itemView);
            commonBackground = itemView.findViewById(com.pelnotor.nicaifu.R.id.iv_home_financial_common_top_background);
            commonIcon = itemView.findViewById(com.pelnotor.nicaifu.R.id.iv_home_financial_common_icon);
            commonTitleText = itemView.findViewById(com.pelnotor.nicaifu.R.id.tv_home_financial_common_title);
            commonDesText = itemView.findViewById(com.pelnotor.nicaifu.R.id.tv_home_financial_common_des);
            commonRiskText = itemView.findViewById(com.pelnotor.nicaifu.R.id.tv_home_financial_common_recommend_risk_level);
            commonRecycler = itemView.findViewById(com.pelnotor.nicaifu.R.id.rv_home_financial_common_recommend_list);
        }
    }

    public static class WelcomeViewHolder extends BaseViewHolder2 {
        /**
         * Stored by bindWelcome in itemViews, where the type-21 exposure branch tests whether it
         * is more than half on screen vertically.
         */
        public ConstraintLayout welcomeLayout;
        public ImageView welcomeBackground;
        public TextView welcomeTitleText;
        public TextView welcomeText;

        public WelcomeViewHolder(View view) {
            super(view);
            welcomeLayout = view.findViewById(com.pelnotor.nicaifu.R.id.cl_home_welcome_layout);
            welcomeBackground = view.findViewById(com.pelnotor.nicaifu.R.id.iv_home_welcome_background);
            welcomeTitleText = view.findViewById(com.pelnotor.nicaifu.R.id.tv_home_welcome_title);
            welcomeText = view.findViewById(com.pelnotor.nicaifu.R.id.tv_home_welcome_text);
        }
    }

    //新手推荐
    public static class NoviceRecommendViewHolder extends BaseViewHolder2 {
        public ImageView noviceRecommendBackground;
        public TextView noviceRecommendTitle;
        public TextView noviceRecommendDes;
        public RecyclerView noviceRecommendRecycler;

        public NoviceRecommendViewHolder(View view) {
            super(view);
            noviceRecommendBackground = view.findViewById(com.pelnotor.nicaifu.R.id.iv_home_novice_recommend_background);
            noviceRecommendTitle = view.findViewById(com.pelnotor.nicaifu.R.id.tv_home_novice_recommend_title);
            noviceRecommendDes = view.findViewById(com.pelnotor.nicaifu.R.id.tv_home_novice_recommend_des);
            noviceRecommendRecycler = view.findViewById(com.pelnotor.nicaifu.R.id.rv_home_novice_recommend_list);
        }
    }

    public static class OneColImageViewHolder extends BaseViewHolder2 {
        /**
         * Loaded from the first data entry only, and tapped to open that entry's link.
         */
        public ImageView oneColImage;

        public OneColImageViewHolder(View view) {
            super(view);
            oneColImage = view.findViewById(com.pelnotor.nicaifu.R.id.iv_home_one_col);
        }
    }

    public static class NoviceTaskViewHolder extends BaseViewHolder2 {

        public TextView noviceTaskTitle;
        public TextView noviceTaskDes;
        public RecyclerView noviceTaskRecycler;

        public NoviceTaskViewHolder(View view) {
            super(view);
            noviceTaskTitle = view.findViewById(com.pelnotor.nicaifu.R.id.tv_home_novice_task_title);
            noviceTaskDes = view.findViewById(com.pelnotor.nicaifu.R.id.tv_home_novice_task_des);
            noviceTaskRecycler = view.findViewById(com.pelnotor.nicaifu.R.id.rv_home_novice_task);
        }
    }

    public static class MessageBoxViewHolder extends BaseViewHolder2 {
        public ImageView messageIcon;
        public TextView messageTitleText;
        public TextView messageHintText;
        public Button messageLoginButton;
        public TextView messageExpandText;
        /**
         * Custom list view that shows at most two messages and reports its open state through
         * getMIsExpand.
         */
        public HomeMessageBoxListExpandView messageListView;
        public ConstraintLayout messageLayout;
        public ImageView messageBottomImage;
        public ImageView messageChangeIcon;
        /**
         * This footer and messageLoginBottom are swapped by bindMessageBoxLogin according to
         * session state.
         */
        public View messageUnloginBottom;
        public View messageLoginBottom;

        public MessageBoxViewHolder(View view) {
            super(view);
            messageIcon = view.findViewById(com.pelnotor.nicaifu.R.id.iv_home_message_box_icon);
            messageTitleText = view.findViewById(com.pelnotor.nicaifu.R.id.tv_home_message_box_title);
            messageHintText = view.findViewById(com.pelnotor.nicaifu.R.id.tv_home_message_box_hint);
            messageLoginButton = view.findViewById(com.pelnotor.nicaifu.R.id.btn_home_message_box_login);
            messageExpandText = view.findViewById(com.pelnotor.nicaifu.R.id.tv_home_message_box_expand);
            messageListView = view.findViewById(com.pelnotor.nicaifu.R.id.ev_home_message_box_list);
            messageLayout = view.findViewById(com.pelnotor.nicaifu.R.id.cl_home_message_box);
            messageBottomImage = view.findViewById(com.pelnotor.nicaifu.R.id.iv_home_message_box_bottom);
            messageChangeIcon = view.findViewById(com.pelnotor.nicaifu.R.id.iv_home_message_box_list_type_change);
            messageUnloginBottom = view.findViewById(com.pelnotor.nicaifu.R.id.view_home_message_box_unlogin_bottom);
            messageLoginBottom = view.findViewById(com.pelnotor.nicaifu.R.id.view_home_message_box_login_bottom);
        }
    }

    /**
     * The LOOP card bound most recently, set by bindRecommendedCard. It stays set after that row
     * scrolls away or is rebound without LOOP.
     */
    public MainRecommendedCardView recommendedCardView;

    public static class RecommendedCardViewHolder extends BaseViewHolder2 {
        public MainRecommendedCardView recommendedCardView;

        public RecommendedCardViewHolder(View v) {
            super(v);
            this.recommendedCardView = v.findViewById(com.pelnotor.nicaifu.R.id.main_recommended_card_view);
        }
    }

    /**
     * Unlike the other holders, this is a non-static inner class, so each instance keeps a
     * reference to its adapter.
     */
    public class RecommendedProductViewHolder extends BaseViewHolder2 {
        public MainRecommendedProductView recommendedProductView;

        public RecommendedProductViewHolder(View v) {
            super(v);
            this.recommendedProductView = v.findViewById(com.pelnotor.nicaifu.R.id.main_recommended_product_view);
        }
    }

    //视觉可见的监听暴露
    public void exposeVisibleItems(RecyclerView recyclerView, HomePageExposeUtil.OnItemViewVisibleListener visibleListener) {
        // Reports each item of a nested list that is more than half on screen along its scroll
        // axis. Nothing happens when the recycler is null, hidden, not shown or entirely off
        // screen. For an unrecognised layout manager the range stays {0, 0} and direction stays
        // -1, so only position 0 is tested, and checkViewVisible reports it as not visible.
        // Errors, including a null layout manager, are caught and logged; this includes errors
        // thrown by the listener, since it runs inside the try.
        if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE && recyclerView.isShown()) {
            Rect rect = new Rect();
            boolean currVisible = recyclerView.getGlobalVisibleRect(rect);
            if (currVisible) {
                try {
                    int[] range = new int[2];
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int direction = -1;
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        range = getLinearVisibleRange(linearLayoutManager);
                        direction = linearLayoutManager.getOrientation();
                    } else if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        range = getGridVisibleRange(gridLayoutManager);
                        direction = gridLayoutManager.getOrientation();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        range = getStaggeredVisibleRange(staggeredGridLayoutManager);
                        direction = staggeredGridLayoutManager.getOrientation();
                    }
                    if (range.length >= 2) {
                        AppLogger.debugWithTag("HomePageExposeUtil", "屏幕内可见条目的起始位置：" + range[0] + "---" + range[1]);
                        // Positions are inclusive. findViewByPosition returns null for a position
                        // with no attached view, and checkViewVisible skips such a view without
                        // calling the listener.
                        for (int itemIndex = range[0]; itemIndex <= range[1]; itemIndex++) {
                            View itemView = layoutManager.findViewByPosition(itemIndex);
                            checkViewVisible(itemView, itemIndex, direction, visibleListener);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.debugWithTag("HomePageExposeUtil", e.getMessage());
                }
            }
        }
    }

    public final int[] getLinearVisibleRange(LinearLayoutManager linearLayoutManager) {
        return new int[]{linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition()};
    }

    public final int[] getGridVisibleRange(GridLayoutManager gridLayoutManager) {
        return new int[]{gridLayoutManager.findFirstVisibleItemPosition(), gridLayoutManager.findLastVisibleItemPosition()};
    }

    /**
     * Staggered grids report their first and last visible positions per span. The arrays are sized
     * to the span count and merged into one range.
     */
    public final int[] getStaggeredVisibleRange(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        int[] startPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        int[] endPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        staggeredGridLayoutManager.findFirstVisibleItemPositions(startPositions);
        staggeredGridLayoutManager.findLastVisibleItemPositions(endPositions);
        return mergeRange(startPositions, endPositions);
    }

    /**
     * Widest range across spans: the smallest start and the largest end. Starts {4, 2} and ends
     * {7, 9} give {2, 9}. Both arrays need at least one element.
     */
    public final int[] mergeRange(int[] startPositions, int[] endPositions) {
        int stackStartPos = startPositions[0];
        int stackEndPos = endPositions[0];
        for (int i = 1; i < startPositions.length; i++) {
            int pos = startPositions[i];
            if (stackStartPos > pos) {
                stackStartPos = pos;
            }
        }
        for (int i = 1; i < endPositions.length; i++) {
            int pos = endPositions[i];
            if (stackEndPos < pos) {
                stackEndPos = pos;
            }
        }
        return new int[]{stackStartPos, stackEndPos};
    }


    /**
     * Calls the listener only for a view that is visible, shown and has some on-screen area;
     * otherwise it returns without any callback. Along a vertical axis the visible height must
     * exceed half the measured height, and along a horizontal axis the width must. With a measured
     * height of 200, 120 pixels on screen reports true and 100 reports false.
     * LinearLayoutManager.VERTICAL is 1 and HORIZONTAL is 0.
     */
    public final void checkViewVisible(View itemView, int position, int orientation, HomePageExposeUtil.OnItemViewVisibleListener visibleListener) {
        if (itemView != null && itemView.getVisibility() == View.VISIBLE && itemView.isShown() && itemView.getGlobalVisibleRect(new Rect())) {
            Rect rect = new Rect();
            boolean currVisible = itemView.getGlobalVisibleRect(rect);

            boolean isVisibleArea = orientation == LinearLayoutManager.VERTICAL && rect.height() > itemView.getMeasuredHeight() / 2;
            isVisibleArea = isVisibleArea||(orientation == LinearLayoutManager.HORIZONTAL && rect.width() > itemView.getMeasuredWidth() / 2);
            if (currVisible && isVisibleArea) {
                visibleListener.onItemViewVisible(true, position);
            } else {
                visibleListener.onItemViewVisible(false, position);
            }
        }
    }

    /**
     * Image-ad tap from bindFundTypes: opens the link, then sends the same click report as
     * onProductClick.
     */
    public final void onRecommendedProductClick(HomeModel.DataBaseEntity datum, View v) {
        AppLinkRouter.openLink(context, datum.getClickTo());
        String click = datum.getButtonTips() == null ||
                datum.getButtonTips().size() == 0 || TextUtils.isEmpty(datum.getButtonTips().get(0).getButtonTip()) ?
                "" : datum.getButtonTips().get(0).getButtonTip();
        if (TextUtils.isEmpty(click)) {
            click = datum.getAddition();
        }
        if ("CMCG100100".equals(datum.getModuleId()) || "CM100400".equals(datum.getModuleId())) {
            AnalyticsTracker2.reportClick("homepage_insurance_" + datum.getId(),
                    "首页_保险保障_" + datum.getContentName(),
                    datum.getContentName(),
                    datum,
                    datum.getModuleName(),
                    datum.getnOrder());
        } else {
            AnalyticsTracker2.reportClick("homepage_highlyrecommand_" + datum.getProductCode(),
                    "首页_" + datum.getModuleName() + "_" + datum.getProductName() + "_" + click,
                    datum.getContentName(),
                    datum,
                    datum.getModuleName(),
                    datum.getnOrder());
        }
    }

    /**
     * Reports exposure for the row at an adapter position. Types 4, 7, 10, 11 and 12 walk their
     * nested views whatever the visibility flag is, while the other handled types report only when
     * it is true. Any exception is caught and printed, so a failure in one report ends the rest of
     * that row's reporting without reaching the caller.
     */
    @Override
    public void onItemViewVisible(boolean visibility, int position) {
        try {
            AppLogger.debugWithTag("onItemViewVisible", "视觉可见" + position);
            if (visibility) {
                AppLogger.debugWithTag("onItemViewVisible", "逻辑可见" + position);
            }
            FeedItem item = items.get(position);
            if (item == null) {
                return;
            }
            switch (getItemViewType(position)) {
                case 2:
                    if (visibility) {
                        // Every banner in the row is reported, not just the one on screen, with
                        // its index as a string and the row remark joined to the banner order.
                        for (int i = 0; i < items.get(position).getItems().size(); i++) {
                            BannerHelper.BannerItem bannerItem = items.get(position).getItems().get(i);
                            AnalyticsTracker2.reportBannerExposure("homepage_middlebanner_" + bannerItem.getId(),
                                    "首页_中通banner_" + bannerItem.getTitle(),
                                    item.getRemark() + "-" + bannerItem.getOrder(),
                                    "中通Banner",
                                    bannerItem.getTitle(), String.valueOf(i), enterTimes);
                        }
                    }
                    break;
                case 3:
                    if (visibility) {
                        List<HomeModel.DataBaseEntity> entities = item.getDataList();
                        if (entities != null && entities.size() > 0) {
                            for (int i = 0; i < entities.size(); i++) {
                                HomeModel.DataBaseEntity datum = entities.get(i);
                                String eventId = "homepage_starselected_" + datum.getId();
                                String eventLabel = "首页_" + datum.getModuleName() + "_" + datum.getContentName();
                                String contentName = datum.getContentName();
                                String appendix = item.getRemark() + "-" + datum.getnOrder();
                                String moduleName = datum.getModuleName();
                                // Entries in the novice-zone module are reported under a fixed
                                // event id, with the row remark as extra data and a blank content
                                // name.
                                if ("新手专区".equals(datum.getModuleName())) {
                                    eventId = "homepage_newbenefit";
                                    appendix = item.getRemark();
                                    moduleName = "新手福利";
                                    contentName = "";
                                    eventLabel = "首页_新手福利";
                                }
                                AnalyticsTracker2.reportExposure(eventId, eventLabel, i + "", contentName, null, enterTimes, moduleName, appendix);
                                // 新手专区只上报一次
                                if ("新手专区".equals(datum.getModuleName())) {
                                    // This return leaves onItemViewVisible itself, so entries
                                    // after the first novice-zone entry in the list are not
                                    // reported.
                                    return;
                                }
                            }
                        }
                    }
                    break;
                case 4:
                    // bindTopIcons registered the icon recycler under the row title. Each visible
                    // icon's position indexes the row's data list.
                    exposeVisibleItems(recyclerViews.get(items.get(position).getTitle()), new HomePageExposeUtil.OnItemViewVisibleListener() {
                        @Override
                        public void onItemViewVisible(boolean subVisibility, int pos) {
                            if (subVisibility) {
                                HomeModel.DataBaseEntity entity = items.get(position).getDataList().get(pos);
                                AnalyticsTracker2.reportExposure("homepage_quickicon_" + entity.getId(),
                                        "首页_快捷入口_" + entity.getContentName(),
                                        pos + "",
                                        entity.getContentName(),
                                        null,
                                        enterTimes,
                                        "导航icon",
                                        item.getRemark() + "-" + entity.getnOrder());
                            }
                        }
                    });
                    break;
                case 7:
                case 12: {
                    // Unboxing the saved page throws NullPointerException when the row has no
                    // entry, and the outer try catches it. Only the inner list of the currently
                    // selected page is walked.
                    int selectedPos = selectedPositions.get(items.get(position).getTitle());
                    if (selectedPos < items.get(position).getHistory().size()) {
                        //兼容数据异常
                        List<View> itemViews = this.itemViews.get(items.get(position).getTitle());
                        View pageItem = null;
                        if (itemViews != null && selectedPos < itemViews.size()) {
                            //兼容数据异常
                            pageItem = itemViews.get(selectedPos);
                        }
                        if (pageItem != null) {
                            exposeVisibleItems(((BankRecommendItem) pageItem).recyclerView, new HomePageExposeUtil.OnItemViewVisibleListener() {
                                @Override
                                public void onItemViewVisible(boolean subVisibility, int pos) {
                                    AppLogger.debugWithTag("handleCurrentVisibleItems", "视觉可见" + pos);
                                    if (subVisibility) {
                                        try {
                                            HomeModel.DataBaseEntity entity = items.get(position).getHistory().get(selectedPos).getSubItems().get(pos);
                                            AppLogger.debugWithTag("handleCurrentVisibleItems", "逻辑可见" + pos);
                                            AnalyticsTracker2.reportExposure("homepage_threemoney_" + entity.getId() + "_" + entity.getProductCode(),
                                                    "首页_" + items.get(position).getImageUrl() + "_" + entity.getModuleName() + "_" + entity.getProductName() + "_曝光",
                                                    pos + "",
                                                    entity.getContentName(),
                                                    entity,
                                                    enterTimes,
                                                    items.get(position).getImageUrl(),
                                                    entity.getnOrder());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    }
                    break;
                }
                case 8:
                    if (visibility) {
                        // Uses the layout stored by bindFundTypes. A row whose layout was never
                        // registered gives null here, and exposeFlowItems then fails inside the
                        // outer try.
                        exposeFlowItems(flowLayouts.get(items.get(position).getTitle()), items.get(position).getRecommendList(), items.get(position).getTitle());
                    }
                    break;
                case 9:
                    if (visibility) {
                        // The assistant card is reported with its adapter position as a string.
                        AnalyticsTracker2.reportExposure("homepage_assistant", "首页_小助手_曝光", position + "", "小助手", null, enterTimes, "小助手", "0");
                    }
                    break;
                case 10:
                    exposeVisibleItems(recyclerViews.get(items.get(position).getTitle()), new HomePageExposeUtil.OnItemViewVisibleListener() {
                        @Override
                        public void onItemViewVisible(boolean subVisibility, int pos) {
                            try {
                                if (!subVisibility) {
                                    return;
                                }
                                // Sub-mission positions index the mission's subMissionList. The
                                // event id joins the row title and the mission id, and the sort
                                // value is sent as the order.
                                HomeModel.MissionInfo missionInfo = items.get(position).getMission().subMissionList.get(pos);
                                AppLogger.debugWithTag("handleCurrentVisibleItems", "逻辑可见" + pos);
                                AnalyticsTracker2.reportExposure("homepage_newhandtask_" + items.get(position).getTitle() + "_" + missionInfo.missionId,
                                        "首页_" + items.get(position).getImageUrl() + "_" + missionInfo.missionName + "_曝光",
                                        pos + "",
                                        missionInfo.missionName,
                                        null,
                                        enterTimes,
                                        "任务",
                                        missionInfo.sortValue);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                case 11:
                    exposeVisibleItems(recyclerViews.get(items.get(position).getTitle()), new HomePageExposeUtil.OnItemViewVisibleListener() {
                        @Override
                        public void onItemViewVisible(boolean setlfVisibility, int pos) {
                            if (setlfVisibility) {
                                // Advisor positions index the row's data list. Each entry is
                                // reported by its title under a fixed module label.
                                HomeModel.DataBaseEntity entity = items.get(position).getDataList().get(pos);
                                AnalyticsTracker2.reportExposure("homepage_roboadvisor_" + entity.getId(),
                                        "首页_" + entity.getTitle() + "_曝光",
                                        pos + "",
                                        entity.getTitle(),
                                        null,
                                        enterTimes,
                                        "优选投顾管家",
                                        entity.getnOrder());
                            }
                        }
                    });
                    break;
                case 13:
                    if (visibility) {
                        // The saved raw pager position is reduced modulo the entry count, as in
                        // bindWealthSlide's page listener, so raw 3,000,004 with three entries
                        // reports entry 1.
                        int itemPos = selectedPositions.get(items.get(position).getTitle()) % items.get(position).getRecommendList().size();
                        if (itemPos < items.get(position).getRecommendList().size()) {
                            //兼容数据异常
                            HomeModel.DataBaseEntity dataBaseEntity = items.get(position).getRecommendList().get(itemPos);
                            AnalyticsTracker2.reportExposure("homepage_highlyrecommand_" + dataBaseEntity.getProductCode(),
                                    "首页_" + dataBaseEntity.getModuleName() + "_" + dataBaseEntity.getProductName() + "_曝光",
                                    itemPos + "",
                                    dataBaseEntity.getContentName(),
                                    dataBaseEntity,
                                    enterTimes,
                                    dataBaseEntity.getModuleName(),
                                    dataBaseEntity.getnOrder());
                        }
                    }

                    break;
                case 18:
                    if (visibility) {
                        // The tab saved by bindTabs or by its page listener picks the one entry
                        // reported for this row.
                        int selectedPos = selectedPositions.get(items.get(position).getTitle());
                        if (selectedPos < items.get(position).getRecommendList().size()) {
                            //兼容数据异常
                            HomeModel.DataBaseEntity dataBaseEntity = items.get(position).getRecommendList().get(selectedPos);
                            AnalyticsTracker2.reportExposure("homepage_highlyrecommand_" + dataBaseEntity.getProductCode(),
                                    "首页_" + dataBaseEntity.getModuleName() + "_" + dataBaseEntity.getProductName() + "_曝光",
                                    selectedPos + "",
                                    dataBaseEntity.getContentName(),
                                    dataBaseEntity,
                                    enterTimes,
                                    dataBaseEntity.getModuleName(),
                                    dataBaseEntity.getnOrder());
                        }
                    }
                    break;
                case 19:
                    if (visibility) {
                        if (item.getItems() != null) {
                            List<BannerHelper.BannerItem> banners = item.getItems();
                            // Every main banner is reported under a head-banner event id, with its
                            // index as a string.
                            for (int i = 0; i < banners.size(); i++) {
                                BannerHelper.BannerItem bannerItem = banners.get(i);
                                AnalyticsTracker2.reportBannerExposure("homepage_headbanner_" + bannerItem.getId(),
                                        "首页_主推banner_" + bannerItem.getTitle(),
                                        item.getRemark(),
                                        "主推banner",
                                        bannerItem.getTitle(), String.valueOf(i), enterTimes);
                            }
                        }
                    }
                    break;
                case 20:
                case 23:
                    if (visibility && items.get(position).getDataBase() != null) {
                        HomeModel.DataBaseEntity entity = items.get(position).getDataBase();
                        // Looked up by the data base entry's module id, the key that
                        // bindFinancialCommon and bindNoviceRecommend used.
                        exposeVisibleItems(recyclerViews.get(items.get(position).getDataBase().getModuleId()), new HomePageExposeUtil.OnItemViewVisibleListener() {
                            @Override
                            public void onItemViewVisible(boolean setlfVisibility, int pos) {
                                reportProductExposure(entity, position, item, setlfVisibility, pos);
                            }
                        });
                    }
                    break;
                case 21:
                    if (visibility) {
                        // Orientation 1 is LinearLayoutManager.VERTICAL, so the welcome card is
                        // tested against half its height. reportValueExposure does not read the
                        // flag it receives, so it reports on any callback that checkViewVisible
                        // makes.
                        checkViewVisible(itemViews.get(item.getTitle()).get(0), position, 1, new HomePageExposeUtil.OnItemViewVisibleListener() {
                            @Override
                            public void onItemViewVisible(boolean subVisibility, int pos) {
                                reportValueExposure(item, position, subVisibility, pos);
                            }
                        });
                    }
                    break;
                case 31:
                    if (visibility) {
                        List<HomeModel.DataBaseEntity> entities = item.getDataList();
                        for (int i = 0; i < entities.size(); i++) {
                            HomeModel.DataBaseEntity datum = entities.get(i);
                            // Only the first sub item of each card entry is reported. The extra
                            // data joins the row remark, the entry order and the sub item order,
                            // giving for example "R-2-1".
                            HomeModel.DataBaseEntity subDatum = datum.getSubItems().get(0);
                            String appendix = item.getRemark() + "-" + datum.getnOrder() + "-" + subDatum.getnOrder();
                            reportMainRecommend("card", "主推荐卡片", appendix, subDatum);
                        }
                    }
                    break;
                case 30:
                    if (visibility) {
                        List<HomeModel.DataBaseEntity> entities = item.getDataList();
                        for (int i = 0; i < entities.size(); i++) {
                            HomeModel.DataBaseEntity datum = entities.get(i);
                            // Product entries are reported with their module order and order
                            // joined, for example "3-1".
                            reportMainRecommend("product", "主推荐产品", datum.getModuleOrder() + "-" + datum.getnOrder(), datum);
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reports one sub item of a financial-common or novice-recommend row. The row's adapter
     * position is sent as a string, and the extra data ends with the 1-based sub position: remark
     * "R", module order 2 and pos 0 give "R-2-1". Callbacks with a false flag and null sub items
     * send nothing.
     */
    public final void reportProductExposure(HomeModel.DataBaseEntity entity, int layoutPosition, FeedItem item, boolean setlfVisibility, int pos) {
        if (setlfVisibility) {
            HomeModel.DataBaseEntity datum = entity.getSubItems().get(pos);
            if (datum != null) {
                AnalyticsTracker2.reportExposure("homepage_product_" + datum.getId() + "_" + datum.getProductCode(),
                        "首页_产品推荐_" + datum.getModuleName() + "_" + datum.getProductName(),
                        layoutPosition + "",
                        datum.getModuleName(),
                        datum,
                        enterTimes,
                        "产品推荐",
                        item.getRemark() + "-" + datum.getModuleOrder() + "-" + (pos + 1));
            }
        }
    }

    /**
     * The event id is "homepage_main" joined directly with the kind, so "card" and code "P1" give
     * "homepage_maincard_P1". The appendix is sent both as the position argument and as the last
     * argument.
     */
    public final void reportMainRecommend(String cardProduct, String title, String appendix, HomeModel.DataBaseEntity datum) {
        AnalyticsTracker2.reportExposure("homepage_main" + cardProduct + "_" + datum.getProductCode(),
                "首页_" + title + "_" + datum.getProductName(),
                appendix,
                null,
                datum,
                enterTimes,
                "主推荐产品",
                appendix);
    }


    /**
     * Reports the welcome card's first data entry as a banner-style exposure, with the adapter
     * position as a string. A null list or a null first entry sends nothing.
     */
    public final void reportValueExposure(FeedItem item, int position, boolean setlfVisibility, int pos) {
        if (item.getDataList() == null || item.getDataList().get(0) == null) {
            return;
        }
        HomeModel.DataBaseEntity entity = item.getDataList().get(0);
        AnalyticsTracker2.reportBannerExposure("homepage_values_" + entity.getId(),
                "首页_价值输出区_" + entity.getContentName(),
                item.getRemark(),
                "改版信",
                entity.getModuleName(), position + "", enterTimes);
    }

    /**
     * Flips the list: an open list goes through expandMessageBox, which closes it, and a closed
     * list goes through collapseMessageBox, which opens it.
     */
    public final void toggleMessageBoxState(MessageBoxViewHolder holder) {
        if (holder.messageListView.getMIsExpand()) {
            expandMessageBox(holder);
        } else {
            collapseMessageBox(holder);
        }
    }

}
