/*
 * Shows one or two briefing message rows in a vertical list and, on each new list, rebinds only
 * the rows whose id or red-dot flag changed. setData sets the list box height, then picks a path
 * from the old and new row counts. If a row was clicked and its slot now holds a different
 * message, that row fades out, is removed, and a new row slides in at the same slot. onClick
 * records clickedView and clickIndex, which the next two-to-two setData uses and then resets to
 * -1. A click opens the item's link and, for a red-dot item, posts a red-dot update whose success
 * calls clickListener.
 */
package com.pelnotor.nicaifu.ui.newhome.view;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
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
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.newhome.data.BriefingCardMessagesModuleDataEntity;

import java.util.List;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnimationListenerAdapter;
import unnamed.ApiClient;
import unnamed.ApiService2;
import unnamed.AppLinkRouter;
import unnamed.CommonRequestParams;
import unnamed.DisplayUtil;
import unnamed.AppLogger;
import unnamed.RequestHandler;

/**
 * 新首页的消息
 */
public final class NewHomeMessageView extends FrameLayout implements View.OnClickListener {

    /**
     * The row last clicked, set by onClick and read only by the two-to-two path of setData; it is
     * never cleared.
     */
    @Nullable
    public View clickedView;
    /**
     * Position of the clicked row among messageListLayout's children, or -1 when no click is
     * waiting to be handled.
     */
    public int clickIndex = -1;

    /**
     * Called only from the success callback of the red-dot update in onClick.
     */
    public @Nullable
    Function1<? super BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity, Unit> clickListener;

    /**
     * Takes a Function1 rather than an OnClickListener, so it overloads View.setOnClickListener
     * instead of replacing it; rows still use this view as their OnClickListener.
     */
    public void setOnClickListener(@NotNull Function1<? super BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity, Unit> listener) {
        this.clickListener = listener;
    }

    /**
     * The list last given to setData, used as the old side of every diff; its order must match the
     * child order of messageListLayout.
     */
    public @NotNull
    List<BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity> messages = CollectionsKt.emptyList();

    public Animation expandAnimation, collapseAnimation;
    public LinearLayout messageListLayout;

    @JvmOverloads
    public NewHomeMessageView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public NewHomeMessageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public NewHomeMessageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from the constructor, so the list container and both animations exist before any
     * setData call.
     */
    public final void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_expand, this, true);
        messageListLayout = view.findViewById(R.id.ll_home_message_box_list);

        expandAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.expand);
        // Expand makes the view visible as it starts and collapse hides it once it ends, so
        // neither animation plays on a view in the wrong state.
        expandAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                setVisibility(VISIBLE);
            }
        });
        collapseAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.collapse);
        collapseAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }
        });
    }

    public void setData(@NotNull List<BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity> list) {
        // An empty list is ignored entirely: rows stay as they are and messages keeps its old
        // value.
        if (list.isEmpty()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = messageListLayout.getLayoutParams();
        // Each row gets 88dp, so one row gives 88dp and two give 176dp; any list longer than one
        // also gets 176dp.
        if (list.size() == 1) {
            layoutParams.height = DisplayUtil.dp2px(getContext(), 88);
        } else {
            layoutParams.height = DisplayUtil.dp2px(getContext(), 176);
        }
        messageListLayout.setLayoutParams(layoutParams);

        // First fill: each item is appended (index -1) without animation.
        if (messages.isEmpty()) {
            for (BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity message : list) {
                addItemView(message, false, -1);
            }
        } else {
            if (messages.size() == 1 && list.size() == 1) {
                updateItemViews(list);
                clickIndex = -1;
            } else if (messages.size() == 1 && list.size() == 2) {
                // One row becomes two: list[0] slides in at index 0, pushing the old row to index
                // 1, which is then always rebound to list[1]. For old [A] and new [B, C], B slides
                // in and the old A row is rebound to show C.
                BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity item0 = list.get(0);
                addItemView(item0, true, 0);
                View messageView = messageListLayout.getChildAt(1);
                if (messageView != null) {
                    bindItemView(messageView, list.get(1));
                }
                clickIndex = -1;
            } else if (messages.size() == 2 && list.size() == 1) {
                // updateItemViews walks only the new list's single entry, so row 0 is diffed and
                // row 1 is removed afterwards.
                updateItemViews(list);
                messageListLayout.removeViewAt(1);
                clickIndex = -1;
            } else if (messages.size() == 2 && list.size() == 2) {
                if (clickIndex < 0) {
                    updateItemViews(list);
                } else {
                    // Kept because messages is replaced at the end of setData, long before the
                    // fade-out listener runs.
                    final List<BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity> oldMessages = messages;
                    BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity oldItem = messages.get(clickIndex);
                    final BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity newItem = list.get(clickIndex);
                    // When clickedView is null nothing in this branch runs, so the rows stay
                    // unchanged and clickIndex keeps its value.
                    if (clickedView != null) {
                        if (!Intrinsics.areEqual(oldItem.getId(), newItem.getId())) {
                            // Captured so the listener uses the slot from when the fade started,
                            // even if a later click changes clickIndex.
                            final int clickedIndex = clickIndex;
                            ObjectAnimator animator = createFadeOutAnimator(clickedView);
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    messageListLayout.removeView(clickedView);

                                    // The replacement row slides in at the slot the removed row
                                    // left, as captured when the fade started.
                                    addItemView(newItem, true, clickedIndex);
                                    // 另一项有变化时重新绑定
                                    int otherIndex = 1;
                                    // The other row is index 1 unless the clicked slot was 1; for
                                    // clickedIndex 0 the rows compared are oldMessages[1] and
                                    // list[1].
                                    BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity oldOtherItem = oldMessages.get(otherIndex);
                                    BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity newOtherItem = list.get(otherIndex);
                                    if (clickedIndex == 1) {
                                        otherIndex = 0;
                                        oldOtherItem = oldMessages.get(otherIndex);
                                        newOtherItem = list.get(otherIndex);
                                    }
                                    // The other row is rebound only when its id or red-dot flag
                                    // differs, the same test updateItemViews uses.
                                    if (!Intrinsics.areEqual(oldOtherItem.getId(), newOtherItem.getId())
                                            || !Intrinsics.areEqual(oldOtherItem.isHaveRedDot(), newOtherItem.isHaveRedDot())) {
                                        View messageView = messageListLayout.getChildAt(otherIndex);
                                        if (messageView != null) {
                                            bindItemView(messageView, newOtherItem);
                                        }
                                    }
                                    // Reset only once the fade has ended and the new row is in
                                    // place.
                                    clickIndex = -1;
                                }
                            });
                            animator.start();
                        } else {
                            // The same message is still in the clicked slot, so it is rebound only
                            // when its red-dot flag changed; the other row when it changed.
                            if (!Intrinsics.areEqual(oldItem.isHaveRedDot(), newItem.isHaveRedDot())) {
                                bindItemView(clickedView, list.get(clickIndex));
                            }
                            updateItemViews(list);
                            clickIndex = -1;
                        }
                    }
                }
            }
        }
        // Replaced at once, even while a fade-out from this call is still running.
        messages = list;
    }

    /**
     * Compares newList and messages index by index and rebinds the child at that index when the id
     * or red-dot flag differs. It reads messages as the old list, so it must run before setData
     * reassigns messages, and messages must have at least newList.size() entries.
     */
    public final void updateItemViews(@NotNull List<BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity> newList) {
        List<BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity> oldList = messages;
        for (int i = 0, size = newList.size(); i < size; i++) {
            View messageView = messageListLayout.getChildAt(i);
            BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity newItem = newList.get(i);
            BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity oldItem = oldList.get(i);
            boolean needBind = !Intrinsics.areEqual(oldItem.getId(), newItem.getId())
                    || !Intrinsics.areEqual(oldItem.isHaveRedDot(), newItem.isHaveRedDot());
            if (messageView != null && needBind) {
                bindItemView(messageView, newList.get(i));
            }
        }
    }

    /**
     * Returned unstarted so the caller can attach an end listener first; fades alpha from 1 to 0
     * over 350ms.
     */
    public final ObjectAnimator createFadeOutAnimator(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        animator.setDuration(350);
        return animator;
    }

    /**
     * An index of -1 appends the row. The row is inflated against messageListLayout without being
     * attached, so it gets that parent's layout params, and its clicks go to onClick.
     */
    public final void addItemView(final BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity item,
                             boolean isNeedAnimator, int index) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_new_home_message_updates, messageListLayout, false);
        if (view == null) {
            return;
        }

        bindItemView(view, item);
        view.setOnClickListener(this);
        messageListLayout.addView(view, index);
        if (isNeedAnimator) {
            playSlideInAnimation(view);
        }
    }

    /**
     * Starts the row 322dp left of its resting position and slides it to 0 over 350ms, the same
     * length as the fade-out.
     */
    public final void playSlideInAnimation(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                "translationX", -DisplayUtil.dp2px(getContext(), 322), 0);
        animator.setDuration(350);
        animator.start();
    }

    /**
     * Fills every field of one row from item and tags the row with the item's id, which onClick
     * uses to find the clicked message.
     */
    public final void bindItemView(View view, final BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity item) {
        TextView messageTypeTextView = view.findViewById(R.id.tv_new_home_message_updates_type);
        messageTypeTextView.setText(item.getTemplateLabel());

        TextView messageDateTextView = view.findViewById(R.id.tv_new_home_message_updates_date);
        messageDateTextView.setText(item.getCreateTime());

        View messageRedDotView = view.findViewById(R.id.view_new_home_message_updates_red_dot);
        TextView messageTitleTextView = view.findViewById(R.id.tv_new_home_message_updates_title);
        TextView messageContentTextView = view.findViewById(R.id.tv_new_home_message_updates_content);

        // 标题
        messageTitleTextView.setText(item.getContentTitle());
        // 内容
        messageContentTextView.setText(item.getMsgContent());
        // 红点、文字颜色
        int textColor = Color.parseColor("#475468");
        // Only the value "1" shows the dot with darker text; any other value, null included, hides
        // the dot and uses lighter text.
        if (Intrinsics.areEqual(item.isHaveRedDot(), "1")) {
            messageRedDotView.setVisibility(VISIBLE);
        } else {
            messageRedDotView.setVisibility(GONE);
            textColor = Color.parseColor("#A1ADBB");
        }
        messageTitleTextView.setTextColor(textColor);
        messageContentTextView.setTextColor(textColor);

        view.setTag(item.getId());
    }

    @Override
    public void onClick(@Nullable View view) {
        clickedView = view;
        // Yields -1 if the view is not a direct child of messageListLayout.
        clickIndex = messageListLayout.indexOfChild(view);
        // Finds the message whose id equals the row's tag and stops at the first match; if none
        // matches, nothing opens.
        for (BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity item : messages) {
            AppLogger.debugWithTag("clickIndex", "onClick: " + clickIndex);
            if (Intrinsics.areEqual(item.getId(), view != null ? view.getTag() : null)) {
                AppLinkRouter.openLink(getContext(), item.getJumpUrl());
                // Only red-dot items send the update, and the click listener runs only once that
                // request succeeds, so items without a red dot open their link without calling the
                // listener.
                if (Intrinsics.areEqual(item.isHaveRedDot(), "1")) {
                    CommonRequestParams params = new CommonRequestParams();
                    params.put("msgId", item.getId());
                    params.put("isHaveRedDot", item.isHaveRedDot());
                    // Sends the message id and its current red-dot flag to the red-dot update
                    // endpoint on the current server URL.
                    new RequestHandler<BaseApiModel>().request(ApiService2.create(ApiClient.getServerUrl()).updateMessageRedDot(params.build()), new SHNCFResponse<BaseApiModel>(getContext()) {
                        @Override
                        public void onSuccessData(BaseApiModel data) {
                            super.onSuccessData(data);
                            invokeClickListener(item);
                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * Does nothing when no listener has been set.
     */
    public final void invokeClickListener(BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity data) {
        if (clickListener != null) {
            clickListener.invoke(data);
        }
    }
}
