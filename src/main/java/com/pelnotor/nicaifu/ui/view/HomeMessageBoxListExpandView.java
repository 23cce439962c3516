/*
 * A home-page message box that shows message rows in a container, slides open and shut, and keeps
 * its rows in step with each new message list from the server. setData is the entry point: the
 * first non-empty list builds the rows, and later lists are compared with the stored messageList
 * to add, remove or rebind rows, with bindItem filling every row. onClick and setData share
 * clickIndex and clickedView: a tap records which row was opened and blocks further taps until a
 * later setData settles that row, fading it out when its id has changed.
 */
package com.pelnotor.nicaifu.ui.view;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeMessageBoxListBean;
import com.pelnotor.nicaifu.ui.home.adapter.HomeMessageBoxAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker2;
import unnamed.ApiClient;
import unnamed.ApiService2;
import unnamed.AppLinkRouter;
import unnamed.CommonRequestParams;
import unnamed.DisplayUtil;
import unnamed.AppLogger;
import unnamed.RequestHandler;
import unnamed.AnimationListenerAdapter;

public final class HomeMessageBoxListExpandView extends FrameLayout implements View.OnClickListener {
    @NotNull
    public final HomeMessageBoxAdapter adapter = new HomeMessageBoxAdapter();
    public Animation expandAnimation;
    public Animation collapseAnimation;
    /**
     * True from the moment expand starts until collapse starts; both check it, so a repeated call
     * does not restart the same animation.
     */
    public boolean isExpand;
    public LinearLayout messageListLayout;
    /**
     * Prefix of the position value sent by trackMessage; it stays "0" until setData stores the
     * caller's value.
     */
    @NotNull
    public String nOrder = "0"; // 分析参数

    /**
     * Last list accepted by setData; it stays null until the first non-empty list, and that is how
     * setData tells the first build from an update.
     */
    @Nullable
    public List<HomeMessageBoxListBean.QueryMessageCenterResponse> messageList;
    /**
     * The row view tapped most recently, kept so setData can fade it out or rebind it.
     */
    @Nullable
    public View clickedView;
    /**
     * Position of the tapped row in messageList, or -1 when no tap is waiting for setData; onClick
     * ignores taps while it is not -1.
     */
    public int clickIndex = -1;

    public HomeMessageBoxListExpandView(@NotNull Context context) {
        this(context, null);
    }

    public HomeMessageBoxListExpandView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMessageBoxListExpandView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimations();
    }

    public final void initAnimations() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // 使用自己的布局，绑定消息列表容器
        View rootView = inflater.inflate(R.layout.layout_expand, this, true);
        // Added rows go into this container, not directly into the FrameLayout.
        messageListLayout = rootView.findViewById(R.id.ll_home_message_box_list);
        // 展开动画
        expandAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.expand);
        // The view is shown as soon as expansion starts, while collapse hides it only after its
        // animation ends, so both animations stay visible.
        expandAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(@NotNull Animation animation) {
                HomeMessageBoxListExpandView.this.setVisibility(View.VISIBLE);
            }
        });

        // 收起动画
        collapseAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.collapse);
        collapseAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(@NotNull Animation animation) {
                HomeMessageBoxListExpandView.this.setVisibility(View.GONE);
            }
        });
    }

    public final void expand() {
        if (!this.isExpand) {
            this.isExpand = true;
            clearAnimation();
            startAnimation(expandAnimation);
            // 埋点
            if (messageList != null) {
                // Each message is reported as a page view with its 1-based position, so the second
                // message goes out as nOrder_2.
                int size = messageList.size();
                for (int i = 0; i < size; i++) {
                    List<HomeMessageBoxListBean.QueryMessageCenterResponse> list = messageList;
                    trackMessage(list.get(i), i + 1, "PageView");
                }
            }
        }
    }

    public final void collapse() {
        if (this.isExpand) {
            this.isExpand = false;
            clearAnimation();
            startAnimation(collapseAnimation);
        }
    }

    public final boolean getMIsExpand() {
        return this.isExpand;
    }

    /**
     * Setting the flag directly skips the animation and the visibility change, but it decides
     * which of expand or collapse acts next.
     */
    public final void setMIsExpand(boolean value) {
        this.isExpand = value;
    }

    /**
     * Fills one row from a message: label, time, title and content. A red-dot flag of "1" shows
     * the dot and keeps the first text color; any other value, null included, hides the dot and
     * switches title and content to the second color. The row's tag becomes the message id, which
     * onClick matches to find the tapped message. Null data leaves the row as it was.
     */
    public final void bindItem(View itemView, HomeMessageBoxListBean.QueryMessageCenterResponse data) {
        if (data != null) {
            TextView typeTextView = itemView.findViewById(R.id.tv_home_message_box_list_type);
            typeTextView.setText(data.getTemplateLabel());
            TextView dateTextView = itemView.findViewById(R.id.tv_home_message_box_list_date);
            dateTextView.setText(data.getCreateTime());
            View redDotImageView = itemView.findViewById(R.id.view_home_message_box_list_red_dot);
            TextView titleTextView = itemView.findViewById(R.id.tv_home_message_box_list_title);
            TextView contentTextView = itemView.findViewById(R.id.tv_home_message_box_list_content);
            titleTextView.setText(data.getContentTitle());
            contentTextView.setText(data.getMsgContent());
            int color = Color.parseColor("#475468");
            if (Intrinsics.areEqual(data.isHaveRedDot(), "1")) {
                redDotImageView.setVisibility(View.VISIBLE);
            } else {
                redDotImageView.setVisibility(View.GONE);
                color = Color.parseColor("#A1ADBB");
            }
            titleTextView.setTextColor(color);
            contentTextView.setTextColor(color);
            itemView.setTag(data.getId());
        }
    }

    /**
     * Inflates a row without attaching it, so the container still supplies its layout params,
     * binds it and inserts it at index: -1 appends, and 0 puts it on top and pushes the existing
     * rows down. Null data adds nothing.
     */
    public final void addMessageItem(HomeMessageBoxListBean.QueryMessageCenterResponse data,
                                     boolean isAnim,
                                     int index) { // 根据index添加到指定位置
        if (data != null) {
            View view = LayoutInflater.from(this.getContext()).inflate(R.layout.item_home_message_list,
                    messageListLayout, false);
            if (view != null) {
                bindItem(view, data);
                view.setOnClickListener(this);
                messageListLayout.addView(view, index);
                if (isAnim == true) {
                    // 平移动画
                    animateSlideIn(view);
                }
            }
        }
    }

    public final void setData(@NotNull String nOrder,
                              @Nullable List<HomeMessageBoxListBean.QueryMessageCenterResponse> data) {
        // A null or empty list changes nothing, not even nOrder or messageList.
        if (data != null && !data.isEmpty()) {
            ViewGroup.LayoutParams layoutParams = messageListLayout.getLayoutParams();
            // Any list longer than one row gets the two-row height.
            if (data.size() == 1) {
                layoutParams.height = DisplayUtil.dp2px(getContext(), 88);
            } else {
                layoutParams.height = DisplayUtil.dp2px(getContext(), 176);
            }
            messageListLayout.setLayoutParams(layoutParams);

            List<HomeMessageBoxListBean.QueryMessageCenterResponse> localList = messageList;

            if (localList != null) {
                // 1 to 1: the single row is rebound only if its id or red-dot flag differs.
                if (localList.size() == 1 && data.size() == 1) {
                    refreshRedDots(data);
                    this.clickIndex = -1;
                } else if (localList.size() == 1 && data.size() == 2) {
                    int clickingPosition = 0;
                    addMessageItem(data.get(clickingPosition), true, clickingPosition);
                    View view = messageListLayout.getChildAt(1);
                    if (view != null) {
                        bindItem(view, data.get(1));
                    }
                    this.clickIndex = -1;
                } else if (localList.size() == 2 && data.size() == 1) {
                    if (messageListLayout.getChildCount() > 1) {
                        messageListLayout.removeViewAt(1);
                    }
                    refreshRedDots(data);
                    this.clickIndex = -1;
                } else if (localList.size() == 2 && data.size() == 2) {
                    // A tap is pending, so the stored and new messages at the tapped position are
                    // compared; if row 1 was tapped and the server now sends a different id there,
                    // that row is faded out and replaced.
                    if (this.clickIndex >= 0) { // 有点击过的条目
                        // 1. 准备新数据
                        HomeMessageBoxListBean.QueryMessageCenterResponse newLocalBean =
                                localList.get(clickIndex);
                        HomeMessageBoxListBean.QueryMessageCenterResponse newServerBean =
                                data.get(clickIndex);
                        // 2. 做安全校验
                        if (clickedView != null) {
                            if (!Intrinsics.areEqual(newLocalBean != null ? newLocalBean.getId() : null,
                                    newServerBean != null ? newServerBean.getId() : null)) {
                                // ================= 分支一：ID不一致！触发重排动画 =================
                                // A. 淡出当前点击的 View
                                // B. 在 clickIndex 位置显示新数据 newServerBean
                                // C. 更新另外一条 Msg

                                // 1. 执行淡出动画
                                final int clickedIndex = clickIndex;
                                // The listener runs after the fade, so it uses clickedIndex,
                                // captured now, together with the old localList and the new data,
                                // because messageList is replaced with data as soon as setData
                                // returns.
                                ObjectAnimator fadeOut = createFadeOutAnimator(clickedView);
                                fadeOut.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);

                                        // === 动画结束，清理与重置 ===

                                        // 1. 物理移除被点击的 View
                                        messageListLayout.removeView(clickedView);

                                        // 2. 添加新的 Msg，到 clickIndex 指定的位置
                                        addMessageItem(newServerBean, true, clickedIndex);

                                        // 3. 更新另外一条 Msg，id 或红点状态变化时重新绑定
                                        int otherIndex = 1;
                                        // Picks the row that was not tapped: index 1 by default,
                                        // index 0 when row 1 was tapped.
                                        HomeMessageBoxListBean.QueryMessageCenterResponse local = localList.get(1);
                                        HomeMessageBoxListBean.QueryMessageCenterResponse server = data.get(1);
                                        if (clickedIndex == 1) {
                                            otherIndex = 0;
                                            local = localList.get(0);
                                            server = data.get(0);
                                        }
                                        if (local != null && server != null &&
                                                (!Intrinsics.areEqual(local.getId(), server.getId()) ||
                                                !Intrinsics.areEqual(local.isHaveRedDot(), server.isHaveRedDot()))) {
                                            View view = messageListLayout.getChildAt(otherIndex);
                                            if (view != null) {
                                                bindItem(view, server);
                                            }
                                        }
                                        // clickIndex is released only when the fade finishes, so
                                        // taps during the 350 ms fade are ignored.
                                        clickIndex = -1;
                                    }
                                });
                                fadeOut.start();
                            } else {
                                // ================= 分支二：ID一致 =================
                                if (!Intrinsics.areEqual(newLocalBean != null ? newLocalBean.isHaveRedDot() : null,
                                        newServerBean != null ? newServerBean.isHaveRedDot() : null)) {
                                    // Same id: only the tapped row's red dot is refreshed here;
                                    // refreshRedDots then checks both rows against the old list,
                                    // which is still stored.
                                    bindItem(clickedView, newServerBean);
                                }
                                refreshRedDots(data);
                                clickIndex = -1;
                            }
                        }
                    } else {
                        // No pending tap: a row is rebound only where its id or red-dot flag
                        // changed.
                        refreshRedDots(data);
                    }
                }
            } else { // 初始化
                // First non-empty list: every message is appended in order without animation.
                for (HomeMessageBoxListBean.QueryMessageCenterResponse item : data) {
                    addMessageItem(item, false, -1);
                }
            }
            // 不管怎么样，保存 nOrder 并更新 messageList = data
            this.nOrder = nOrder;
            // This runs after every branch above, so refreshRedDots in those branches still
            // compares against the previous list; assigning earlier would make every comparison
            // equal.
            this.messageList = data;
        }
    }

    /**
     * Walks the new list by index and rebinds row i when its id or red-dot flag differs from the
     * stored message at i. A stored {id A, dot "1"} against a new {id A, dot "0"} rebinds the row,
     * which hides the dot and switches to the second color. It expects messageList to still hold
     * the previous list, with at least as many entries as the new one.
     */
    public final void refreshRedDots(List<HomeMessageBoxListBean.QueryMessageCenterResponse> data) {
        List<HomeMessageBoxListBean.QueryMessageCenterResponse> localList =
                messageList;
        if (localList == null || data == null) return;
        for (int i = 0; i < data.size(); i++) {
            View view = messageListLayout.getChildAt(i);
            boolean isChanged;
            // 比较 id 和 isHaveRedDot
            HomeMessageBoxListBean.QueryMessageCenterResponse localItem =
                    localList.get(i);
            HomeMessageBoxListBean.QueryMessageCenterResponse remoteItem =
                    data.get(i);
            isChanged = !(Intrinsics.areEqual(localItem != null ? localItem.getId() : null,
                    remoteItem != null ? remoteItem.getId() : null) &&
                    Intrinsics.areEqual(localItem != null ? localItem.isHaveRedDot() : null,
                            remoteItem != null ? remoteItem.isHaveRedDot() : null));
            if (view != null && isChanged) {
                bindItem(view, data.get(i));
            }
        }
    }

    // 动画，view 从左侧滑入
    public final void animateSlideIn(View view) {
        // 常用动画写法，没有涉及布局更改的
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX",
                -(float) DisplayUtil.dp2px(getContext(), 322), 0f);
        // The row starts 322 dp to the left of its resting place and slides to 0 over 350 ms, as
        // long as the fade-out.
        translationX.setDuration(350);
        translationX.start();
    }

    /**
     * Sends one analytics event named after the message template, with position nOrder_index
     * (nOrder "2" and index 1 give "2_1") and actionType telling a page view from a click. Null
     * items are not reported.
     */
    public final void trackMessage(HomeMessageBoxListBean.QueryMessageCenterResponse clickItem, int index, String actionType) {
        if (clickItem != null) {
            AnalyticsTracker2.trackEvent("homepage_messager_" + clickItem.getTemplateNo(),
                    "homepage_messager_" + clickItem.getTemplateTitle(), nOrder + "_" + (index),
                    "消息盒子", clickItem.getTemplateLabel(),
                    actionType);
        }
    }

    /**
     * Handles a tap only when no earlier tap is pending. clickIndex counts up from -1 through
     * messageList and stops at the matching message's position: tapping the second row gives 0,
     * then 1, and the return leaves it at 1 for setData. A null entry still takes up a position.
     */
    @Override
    public void onClick(@Nullable View v) {
        // Tag: 数据id
        if (clickIndex == -1) {
            clickedView = v;
            if (messageList != null) {
                for (HomeMessageBoxListBean.QueryMessageCenterResponse item : messageList) {
                    clickIndex++;
                    AppLogger.debugWithTag("clickIndex", "onClick: " + clickIndex);
                    if (item != null) {
                        if (Intrinsics.areEqual(item.getId(), v != null ? v.getTag() : null)) {
                            // The click is tracked and the message's link opened; a read request
                            // is sent only when the red-dot flag is "1".
                            trackMessage(item, messageList.indexOf(item) + 1, "AppClick");
                            AppLinkRouter.openLink(getContext(), item.getJumpUrl());
                            if (Intrinsics.areEqual(item.isHaveRedDot(), "1")) {
                                CommonRequestParams _params = new CommonRequestParams();
                                _params.put("msgId", item.getId());
                                _params.put("isHaveRedDot", item.isHaveRedDot());
                                RequestHandler<Object> _request = new RequestHandler<>();
                                _request.execute(ApiService2.create(ApiClient.getServerUrl()).markMessageRead(_params.build()));
                            }
                            return;
                        }
                    }
                }
            }
            // No message has the tapped row's id: no click is pending.
            clickIndex = -1;
        }
    }

    // 动画配置
    public final ObjectAnimator createFadeOutAnimator(View view) {
        // Returns the fade unstarted, so the caller can add an end listener before starting it.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        objectAnimator.setDuration(350);
        return objectAnimator;
    }
}
