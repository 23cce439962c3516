/*
 * Handles the response to a follow request for one firm-offer card. When the server returns a
 * body, it marks the entity as followed and switches that card's follow button to its followed
 * look. The entity and the view binding are fixed at construction, so the update lands on the card
 * that sent the request.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemStarFindViewpageItemBinding;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindFirmOfferListEntity;

public final class FollowCallback extends SHNCFResponse<BaseApiModel> {
    public final ItemStarFindViewpageItemBinding binding;
    public final StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity entity;

    public FollowCallback(StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity starFindFirmOfferItemEntity, ItemStarFindViewpageItemBinding itemStarFindViewpageItemBinding, Context context) {
        super(context);
        this.entity = starFindFirmOfferItemEntity;
        this.binding = itemStarFindViewpageItemBinding;
    }

    @Override
    public void onSuccessData(BaseApiModel baseApiModel) {
        // A null body leaves both the entity and the button untouched, so the card can still be
        // followed.
        if (baseApiModel != null) {
            StarFindFirmOfferListEntity.ShipanShowFundPoolList.StarFindFirmOfferItemEntity starFindFirmOfferItemEntity = this.entity;
            ItemStarFindViewpageItemBinding itemStarFindViewpageItemBinding = this.binding;
            // The flag is set on the entity as well as on the button, which keeps the model in
            // step with the view.
            starFindFirmOfferItemEntity.setRegard(true);
            // Turning off clickability means a further tap on this card does not fire its click
            // handler and cannot send a second follow request.
            itemStarFindViewpageItemBinding.followButton.setClickable(false);
            itemStarFindViewpageItemBinding.followButton.setBackgroundResource(R.drawable.bg_stroke_1_radius_9);
            itemStarFindViewpageItemBinding.followButton.setTextColor(Color.parseColor("#A1ADBB"));
            itemStarFindViewpageItemBinding.followButton.setText("已关注");
            // The root layout is made visible only after the button has been restyled, and then a
            // long toast confirms the follow.
            itemStarFindViewpageItemBinding.rootLayout.setVisibility(View.VISIBLE);
            ToastUtils.showLong("关注成功", new Object[0]);
        }
    }
}
