/*
 * Binds a list with two row kinds for live broadcasts. Type 0 rows show a header hint text. Type 1
 * rows show one broadcast, with a status badge chosen from its live status and a rounded
 * background on the last row. Tapping a broadcast row passes the entry's live address to
 * MiniProgramLauncher. All styling is set in convert, and the row's data binding receives the
 * entity last.
 */
package com.pelnotor.nicaifu.ui.modules.star.adapter.live;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemStarLiveInnerBinding;
import com.pelnotor.nicaifu.databinding.ItemStarLiveInnerTopBinding;
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder;
import com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MiniProgramLauncher;

public final class StarLiveEndListAdapter extends BaseMultiItemQuickAdapter<StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity, DataBindBaseViewHolder> {
    /**
     * Registers one layout per view type: 0 inflates the top hint row and 1 the broadcast row. The
     * base adapter picks the layout from each entity's item type, while convert branches on
     * getType(). The instanceof checks skip any row whose binding is not the class expected.
     */
    public StarLiveEndListAdapter(@NotNull ArrayList<StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity> list) {
        super(list);
        addItemType(0, R.layout.item_star_live_inner_top);
        addItemType(1, R.layout.item_star_live_inner);
    }

    /**
     * Takes the adapter as a parameter so the lambda in convert can pass itself. The context comes
     * from the adapter's mContext and the URL from the clicked entity; the view argument is not
     * used.
     */
    private static final void onLiveItemClick(StarLiveEndListAdapter adapter, StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity entity, View view) {
        Context context = adapter.mContext;
        MiniProgramLauncher.openUrlDefault(context, entity.getLiveAddress(), null, false, 12, null);
    }

    @Override
    public void convert(@Nullable DataBindBaseViewHolder holder, @Nullable StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity item) {
        if (holder == null || item == null)
            return;
        ViewDataBinding binding = holder.getBinding();
        // Types other than 0 and 1 match no case, so the row is left unbound; a null holder or
        // item returns before this.
        switch (item.getType()) {
            case 0:
                if (binding instanceof ItemStarLiveInnerTopBinding) {
                    ((ItemStarLiveInnerTopBinding) binding).hintText.setText(item.getTopText());
                }
                return;
            case 1:
                if (binding instanceof ItemStarLiveInnerBinding) {
                    String liveStatu = item.getLiveStatu();
                    // The hashCode switch only narrows the candidates, and equals confirms the
                    // match. A status other than the three matched strings changes neither
                    // livingLayout nor statusButton.
                    switch (liveStatu.hashCode()) {
                        case -2073675898:
                            if (liveStatu.equals("PRE_START")) {
                                ((ItemStarLiveInnerBinding) binding).livingLayout.setVisibility(View.GONE);
                                ((ItemStarLiveInnerBinding) binding).statusButton.setVisibility(View.VISIBLE);
                                ((ItemStarLiveInnerBinding) binding).statusButton.setText("未开播");
                                ((ItemStarLiveInnerBinding) binding).statusButton.setBackgroundResource(R.drawable.bg_blue_stroke_white_solid);
                                ((ItemStarLiveInnerBinding) binding).statusButton.setTextColor(mContext.getResources().getColor(R.color.color_007AFF));
                            }
                            break;
                        case -2049100119:
                            if (liveStatu.equals("LIVING")) {
                                ((ItemStarLiveInnerBinding) binding).livingLayout.setVisibility(View.VISIBLE);
                                ((ItemStarLiveInnerBinding) binding).statusButton.setVisibility(View.GONE);
                            }
                            break;
                        case 68795:
                            if (liveStatu.equals("END")) {
                                ((ItemStarLiveInnerBinding) binding).livingLayout.setVisibility(View.GONE);
                                ((ItemStarLiveInnerBinding) binding).statusButton.setVisibility(View.VISIBLE);
                                ((ItemStarLiveInnerBinding) binding).statusButton.setText("看回放");
                                ((ItemStarLiveInnerBinding) binding).statusButton.setBackgroundResource(R.drawable.bg_orange_stroke_white_solid);
                                ((ItemStarLiveInnerBinding) binding).statusButton.setTextColor(mContext.getResources().getColor(R.color.color_FF8816));
                            }
                            break;
                    }

                    // Only the final row gets the rounded bottom corners and loses the bottom
                    // placeholder; with 5 items, that is position 4. Every other row restores the
                    // white background and the placeholder, because a recycled view would
                    // otherwise keep the last row's styling.
                    if (holder.getAdapterPosition() == getData().size() - 1) {
                        ((ItemStarLiveInnerBinding) binding).itemLayout.setBackgroundResource(R.drawable.bg_bottom_corners_8dp_color_white);
                        ((ItemStarLiveInnerBinding) binding).bottomPlaceholder.setVisibility(View.GONE);
                    } else {
                        ((ItemStarLiveInnerBinding) binding).itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        ((ItemStarLiveInnerBinding) binding).bottomPlaceholder.setVisibility(View.VISIBLE);
                    }
                    // The listener is replaced on every bind, so a recycled view opens the entry
                    // it currently shows.
                    holder.itemView.setOnClickListener(v -> {
                        onLiveItemClick(this, item, v);
                    });
                    ((ItemStarLiveInnerBinding) binding).setDataEntity(item);
                }
                return;
        }
    }
}
