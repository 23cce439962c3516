/*
 * Drives the message center list, where opening a message remembers its row so the next refresh
 * can replace just that row. onItemClick stores selectedPosition and selectedHolder. refreshList
 * then removes that row, inserts the fresh item from the new list at the same index, and clears
 * the selection. Otherwise refreshList fills an empty list directly or applies a DiffUtil update.
 * Unread messages have dark text and a red dot; the rest are grey.
 */
package com.pelnotor.nicaifu.ui.home.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.home.HomeMessageBoxListBean;
import com.pelnotor.nicaifu.ui.home.HomeMessageBoxListBean.QueryMessageCenterResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLinkRouter;
import android.animation.AnimatorListenerAdapter;

/**
 * HomeMessageBoxAdapter
 *
 */
public final class HomeMessageBoxAdapter extends BaseQuickAdapter<HomeMessageBoxListBean.QueryMessageCenterResponse, BaseViewHolder> {

    /**
     * -1 means no message has been opened since the last refresh. refreshList checks this value to
     * choose its path.
     */
    public int selectedPosition = -1;
    @Nullable
    public BaseViewHolder selectedHolder = null;

    public HomeMessageBoxAdapter() {
        super(R.layout.item_home_message_list);
    }

    /**
     * The link opens first, then the row's holder and position are stored for the next
     * refreshList.
     */
    private void onItemClick(QueryMessageCenterResponse response, BaseViewHolder holder, View view) {
        AppLinkRouter.openLink(HomeMessageBoxAdapter.this.mContext, response.getJumpUrl());
        selectedHolder = holder;
        selectedPosition = holder.getAdapterPosition();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable QueryMessageCenterResponse item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        TextView tvBoxType = helper.getView(R.id.tv_home_message_box_list_type);
        View viewRedDot = helper.getView(R.id.view_home_message_box_list_red_dot);
        TextView tvBoxTime = helper.getView(R.id.tv_home_message_box_list_date);
        TextView tvBoxTitle = helper.getView(R.id.tv_home_message_box_list_title);
        TextView tvBoxContent = helper.getView(R.id.tv_home_message_box_list_content);

        if (item != null) {
            tvBoxType.setText(item.getTemplateLabel());
            tvBoxTime.setText(item.getCreateTime());
            tvBoxTitle.setText(item.getContentTitle());
            tvBoxContent.setText(item.getMsgContent());

            int color;
            // Only the exact string "1" counts as unread. Null or any other value takes the grey
            // branch and hides the dot.
            if ("1".equals(item.isHaveRedDot())) {
                color = Color.parseColor("#475468");
                viewRedDot.setVisibility(View.VISIBLE);
            } else {
                color = Color.parseColor("#A1ADBB");
                viewRedDot.setVisibility(View.GONE);
            }
            tvBoxTitle.setTextColor(color);
            tvBoxContent.setTextColor(color);

            // When item is null, none of the row's views or its click listener are updated in this
            // bind.
            helper.itemView.setOnClickListener(v -> {
                HomeMessageBoxAdapter.this.onItemClick(item, helper, v);
            });
        }
    }

    /**
     * Inserts at selectedPosition, so it must be called before that field goes back to -1, as
     * refreshList does. A null item is ignored.
     */
    public final void addItem(QueryMessageCenterResponse item) {
        if (item != null) {
            addData(this.selectedPosition, item);
        }
    }


    /**
     * selectedPosition must be a valid index here. The view that fades is the holder stored at
     * click time.
     */
    public final void removeSelectedItem() {
        // The data is removed and notified at once; the row's view fades over 200 ms and its
        // alpha is restored when the fade ends.
        getData().remove(selectedPosition);
        notifyItemRemoved(selectedPosition);
        if(selectedHolder != null) {
            final View itemView = selectedHolder.itemView;
            ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, "alpha", 1, 0);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    super.onAnimationEnd(animation);
                    itemView.setAlpha(1f);
                }
            });
            animator.setDuration(200);
            animator.start();
        }
    }

    /**
     * Items match when the whole objects are equal. Their contents match when their ids are equal.
     */
    public final void updateDiff(@NotNull List<QueryMessageCenterResponse> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return getData().size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return Intrinsics.areEqual(getData().get(oldItemPosition), newList.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return Intrinsics.areEqual(getData().get(oldItemPosition).getId(),
                        newList.get(newItemPosition).getId());
            }
        });
        // The diff is calculated in full before this point, while getData() still holds the old
        // list. Clearing earlier would make the callbacks compare the new list with an empty one.
        getData().clear();
        getData().addAll(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * For example, if the user opened row 2, the refresh removes row 2, inserts list.get(2) at
     * index 2, and resets the selection, without diffing the other rows. In that case the new list
     * must have an element at selectedPosition.
     */
    public final void refreshList(@NotNull List<QueryMessageCenterResponse> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (this.selectedPosition != -1) {
            removeSelectedItem();
            addItem(list.get(selectedPosition));
            selectedPosition = -1;
        } else if (getData().isEmpty()) {
            // On the first load every item is added at once, with no diff.
            addData(list);
        } else {
            updateDiff(list);
        }
    }
}
