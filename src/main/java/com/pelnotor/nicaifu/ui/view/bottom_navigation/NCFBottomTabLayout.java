/*
 * Builds and drives a bottom tab bar. setTabData inflates one item per TabItem, tags each view
 * with its TabItem, and keeps that item's icon, title and red-dot views in tabViewHolders at the
 * same index. Each item is styled from local resources, or from TabBarConfig's remote icons,
 * colors and titles when that config is valid and covers the index. A tap reports the tab id to
 * the OnTabClickListener and marks the view selected, while setTabFocus repaints every item for
 * the focused tab and clears that tab's red dot. While subscribed, EventBus events can toggle the
 * red dot on tab 1.
 */
package com.pelnotor.nicaifu.ui.view.bottom_navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.base.bottomtab.TabBarConfig;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.observables.ConnectableObservable;

import unnamed.AccountPrefs;
import unnamed.DisplayUtil;
import unnamed.EventBus;
import unnamed.GlideRequestWrapper;
import unnamed.AppLogger;
import unnamed.PreferenceStore;
import unnamed.SettingsCache;
import unnamed.UiEvent;

public class NCFBottomTabLayout extends LinearLayout implements View.OnClickListener {
    public static final String TAG = "NCFBottomTabLayout";

    public OnTabClickListener tabClickListener;

    /**
     * The tab last made current by a click or by setTabFocus. Repeated clicks on it are ignored,
     * and handleUiEvent does nothing until it is set.
     */
    public TabItem selectedTab;

    /**
     * Runs parallel to the child views: entry i belongs to child i, so setTabData rebuilds both
     * together.
     */
    public List<TabViews> tabViewHolders = new ArrayList<>();

    public ImageView backgroundView;

    /**
     * The live bus subscription. Null means not subscribed, and onAttachedToWindow uses that to
     * subscribe again after a detach.
     */
    private Subscription eventSubscription;

    public NCFBottomTabLayout(Context context) {
        this(context, null);
    }


    public NCFBottomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NCFBottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because the constructor subscribes, the first attach finds a subscription and does not
        // add a second one.
        subscribeEvents();
    }

    /**
     * 清除选择效果
     */
    public final void clearSelection() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Only the selected flag is cleared. Icons and title colors keep whatever setTabFocus
            // last applied.
            getChildAt(i).setSelected(false);
        }
    }

    /**
     * 按选项卡类型设置红点显示
     */
    public void setRedDotVisibility(int itemType, int visibility) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView != null) {
                Object obj = childView.getTag();
                if (obj != null && obj instanceof TabItem) {
                    TabItem tab = (TabItem) obj;
                    if (tab.getTabId() == itemType) {
                        // Finds the holder by child index, which relies on the one-to-one order
                        // that setTabData keeps. Every tab with a matching id is updated, not just
                        // the first.
                        TabViews.getRedDot(tabViewHolders.get(i)).setVisibility(visibility);
                    }
                }
            }
        }
    }

    public final void handleUiEvent(UiEvent event) {
        String sender = (String) event.getPayload();
        if (sender != null && selectedTab != null) {
            // Code 11 shows the dot and any other code hides it. Only events whose payload equals
            // this class's TAG take effect, and they always act on tab id 1.
            int visibility = event.getCode() == 11 ? View.VISIBLE : View.GONE;
            if (TAG.equals(sender)) {
                setRedDotVisibility(1, visibility);
                if (event.getCode() == 12) {
                    AccountPrefs.getCurrentKey();
                }


            }
        }
    }

    /**
     * 订阅事件总线并处理界面事件
     */
    public final void subscribeEvents() {
        // Publishing and then connecting returns a Subscription that onDetachedFromWindow can
        // cancel. Every bus object goes to onEvent, which keeps only UiEvent.
        final Observable actions = EventBus.getInstance().toObservable();
        // connect to actions
        ConnectableObservable connectable = actions.publish();
        // subscribe to handle events
        connectable.subscribe(o -> NCFBottomTabLayout.this.onEvent(o));
        // connect
        eventSubscription = connectable.connect();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (eventSubscription == null) {
            subscribeEvents();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (eventSubscription != null) {
            // Setting the field to null lets a later attach subscribe again.
            eventSubscription.unsubscribe();
            eventSubscription = null;
        }
    }

    /**
     * 描述：处理事件总线发出的事件
     */
    public final void onEvent(Object obj) {
        if (obj instanceof UiEvent) {
            handleUiEvent((UiEvent) obj);
        }
    }


    @Override
    public void onClick(View v) {
        Object obj = v.getTag();
        if (obj instanceof TabItem) {
            // Without a listener, taps are ignored and no selection state changes.
            if (tabClickListener == null) {
                return;
            }
            TabItem tabItem = (TabItem) obj;
            if (selectedTab != null && selectedTab.getTabId() == tabItem.getTabId()) {
                return;
            }
            // Clears every item, notifies the listener, then selects the tapped view. Icons and
            // title colors are not repainted here.
            clearSelection();
            tabClickListener.onTabClick(tabItem.getTabId());
            v.setSelected(true);
            selectedTab = tabItem;
        }

    }

    public void setBackground(ImageView background) {
        backgroundView = background;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        tabClickListener = onTabClickListener;
    }

    public void setTabData(List<TabItem> tabItems) {
        if (tabItems == null) {
            return;
        }

        removeAllViews();
        tabViewHolders.clear();
        int itemCount = tabItems.size();
        for (int i = 0; i < itemCount; i++) {
            AppLogger.debugWithTag(TAG, "tab item type is = "+tabItems.get(i).getTabId());
            int itemHeight;
            // Item height depends on the page configured for this position: 75dp for the web page
            // and 50dp otherwise. Taller items also get a 2dp top margin on the icon block and
            // show the activity background.
            String tabPage = TabBarConfig.getTabPage(i);
            if (tabPage.equals("web")) {
                itemHeight = 75;
            } else {
                itemHeight = 50;
            }
            RelativeLayout itemRoot = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.ncf_home_tab_item, this, false);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(getContext(), itemHeight), 1);
            params.gravity = Gravity.BOTTOM;
            itemRoot.setLayoutParams(params);
            ImageView iconView = itemRoot.findViewById(R.id.icon);
            TextView titleView = itemRoot.findViewById(R.id.title);
            ImageView redDotView = itemRoot.findViewById(R.id.red_dot);
            ImageView ivActivitiesBg = itemRoot.findViewById(R.id.iv_activities_bg);
            RelativeLayout rlBottomTabIcon = itemRoot.findViewById(R.id.rl_bottom_tab_icon);

            if (itemHeight == 75) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlBottomTabIcon
                        .getLayoutParams();
                lp.setMargins(0, DisplayUtil.dp2px(getContext(), 2), 0, 0);
                rlBottomTabIcon.setLayoutParams(lp);
                ivActivitiesBg.setVisibility(VISIBLE);
            } else {
                ivActivitiesBg.setVisibility(GONE);
            }

            // The holder is added at the same index as the child view added below.
            tabViewHolders.add(new TabViews(iconView, titleView, redDotView));
            TabItem item = tabItems.get(i);
            int redDotVisibility = item.shouldShowDot(TabBarConfig.getTabPage(i)) ? VISIBLE : GONE;
            redDotView.setVisibility(redDotVisibility);
            // Local icon, color and title are used when the remote config is invalid or has too
            // few tabs. For example, with a config of 3 tabs, item index 3 falls back to local
            // resources.
            if (!TabBarConfig.checkValid() || i >= TabBarConfig.getTabCount()) {
                iconView.setImageResource(TabIcons.getNormal(item.icons));
                titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A1ADBB));
                titleView.setText(item.title);
            } else {


                Glide.with(getContext()).load(TabBarConfig.getNormalIconPath(i)).into(iconView);
                titleView
                        .setTextColor(Color.parseColor(TabBarConfig.getNormalColor()));
                titleView.setText(TabBarConfig.getTitle(i));
            }
            // onClick, setTabFocus and setRedDotVisibility all use this TabItem tag to find the
            // tab behind a view.
            itemRoot.setTag(item);
            itemRoot.setOnClickListener(this);
            addView(itemRoot);
        }

        // backgroundView is used without a null check, so setBackground must be called before
        // setTabData.
        if (TabBarConfig.checkValid() && TabBarConfig
                .getBackImage() != null) {
            backgroundView.setImageBitmap(TabBarConfig.getBackImage());
        } else {
            backgroundView.setBackgroundResource(R.mipmap.tab_bg);
        }
        // Lets children draw outside this layout's bounds, as the taller 75dp items may need to.
        setClipChildren(false);
    }

    public void setTabFocus(int tabId) {
        int itemCount = getChildCount();
        for (int i = 0; i < itemCount; i++) {
            View childAt = getChildAt(i);
            Object obj = childAt.getTag();
            // These are the fallbacks for a child without a TabItem tag: home icons and id 10, so
            // such a child is treated as tab 10.
            TabIcons icons = new TabIcons(R.mipmap.main_home_normal, R.mipmap.main_home_pressed);
            int itemType = 10;
            TabItem item = null;
            if (obj instanceof TabItem) {
                item = (TabItem) obj;
                itemType = item.getTabId();
                icons = item.getIcons();
            }
            TabViews viewHolder = tabViewHolders.get(i);
            if (tabId == itemType) {
                TabViews.getIcon(viewHolder).setSelected(true);
                if (!TabBarConfig.checkValid() || i >= TabBarConfig.getTabCount()) {
                    TabViews.getTitle(viewHolder).setTextColor(ContextCompat.getColor(getContext(), R.color.color_282C3C));
                    Glide.with(getContext()).load(TabIcons.getSelected(icons)).into(TabViews.getIcon(viewHolder));
                } else {
                    // Remote GIF icons go through GifTarget so they play once. Other paths load as
                    // plain images.
                    if (TabBarConfig.getSelectIconPath(i).contains(".gif")) {

                        GlideRequestWrapper.with(getContext())
                                .loadString(TabBarConfig.getSelectIconPath(i))
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(new GifTarget(TabViews.getIcon(viewHolder)));

                    } else {
                        Glide.with(getContext()).load(TabBarConfig.getSelectIconPath(i)).into(TabViews.getIcon(viewHolder));
                    }

                    TabViews.getTitle(viewHolder).setTextColor(Color.parseColor(TabBarConfig.getSelectColor()));
                }
                //添加了分类的小红点，若有红点去掉红点显示
                if (TabViews.getRedDot(viewHolder).getVisibility() == View.VISIBLE) {
                    TabViews.getRedDot(viewHolder).setVisibility(View.GONE);
                    // Storing the tab's dot key makes shouldShowDot find a match next time, so the
                    // dot stays hidden.
                    if (item != null && item.getDotKey() != null) {
                        SettingsCache.setMainTabDot(item.getTabId(), item.getDotKey());
                    }
                }
                // item is null for an untagged child, which leaves no tab selected.
                selectedTab = item;
            } else {
                TabViews.getIcon(viewHolder).setSelected(false);
                if (!TabBarConfig.checkValid() || i >= TabBarConfig.getTabCount()) {
                    TabViews.getIcon(viewHolder).setImageResource(TabIcons.getNormal(icons));
                    TabViews.getTitle(viewHolder).setTextColor(ContextCompat.getColor(getContext(), R.color.color_A1ADBB));
                } else {
                    Glide.with(getContext()).load(TabBarConfig.getNormalIconPath(i)).into(TabViews.getIcon(viewHolder));
                    TabViews.getTitle(viewHolder).setTextColor(Color.parseColor(TabBarConfig.getNormalColor()));
                }
            }
        }
    }

    /**
     * Holds the three views of one tab item. Its static getters take the holder as an argument.
     */
    public static class TabViews {
        public TabViews(ImageView icon, TextView title, ImageView redDot) {
            this.icon = icon;
            this.title = title;
            this.redDot = redDot;
        }

        public static ImageView getIcon(TabViews tab) {
            return tab.icon;
        }

        public static TextView getTitle(TabViews tab) {
            return tab.title;
        }

        public static ImageView getRedDot(TabViews tab) {
            return tab.redDot;
        }

        public ImageView icon;
        public TextView title;
        public ImageView redDot;
    }


    public static class TabItem {

        public int tabId;
        public TabIcons icons;
        public String title;
        public String dotKey;

        public TabItem(int tabId, TabIcons icons, String title) {
            this(tabId, icons, title, "");
        }

        public TabItem(int tabId, TabIcons icons, String title, String dotKey) {
            this.tabId = tabId;
            this.icons = icons;
            this.title = title;
            this.dotKey = dotKey;
        }

        public TabIcons getIcons() {
            return icons;
        }

        public int getTabId() {
            return tabId;
        }

        public String getDotKey() {
            return dotKey;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The fund page shows a dot while the new-version-guide flag is true, which is its
         * default. Otherwise a dot shows when dotKey is non-empty and differs from the key last
         * stored for this tab. For example, a stored v1 with dotKey v2 shows the dot, and once
         * setTabFocus stores v2 it hides.
         */
        public boolean shouldShowDot(String tabPage) {
            boolean mainActRedDot = false;
            if ("fund".equals(tabPage)) {
                // 基金页在新版本引导未完成时显示红点
                mainActRedDot = PreferenceStore.getBoolean("new_version_guide", true);
            }
            return mainActRedDot ? true : !TextUtils.isEmpty(dotKey) && !SettingsCache.getMainTabDot(tabId).equals(dotKey);
        }
    }

    /**
     * Drawable resource ids for a tab's normal and selected icons.
     */
    public static class TabIcons {
        public int normalIcon;
        public int selectedIcon;

        public TabIcons(int normal, int selected) {
            this.normalIcon = normal;
            this.selectedIcon = selected;
        }

        public static int getNormal(TabIcons tab) {
            return tab.normalIcon;
        }

        public static int getSelected(TabIcons tab) {
            return tab.selectedIcon;
        }

        public TabIcons() {
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int tabId);
    }

    /**
     * Shows only GifDrawable results and ignores any other drawable. A loop count of 1 plays the
     * animation once, and start is called after the drawable is set on the view.
     */
    public class GifTarget extends SimpleTarget<Drawable> {
        public final ImageView imageView;

        public GifTarget(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
            if (drawable instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) drawable;
                gifDrawable.setLoopCount(1);
                imageView.setImageDrawable(drawable);
                gifDrawable.start();
            }
        }
    }
}
