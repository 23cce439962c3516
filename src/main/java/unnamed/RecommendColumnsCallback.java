/*
 * Handles the recommended-columns response for the presenter. It either replaces the column
 * already shown or adds a new column item to the feed and records that item's position in the
 * presenter's columnIndex. The flag given at construction chooses the mode, and every completed
 * call tells the view that the refresh has finished.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.modules.star.model.find.RecommendColumnsEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindListMultiItemEntity;

public final class RecommendColumnsCallback extends SHNCFResponse<RecommendColumnsEntity> {
    public final String flag;
    public final StarFindPresenter presenter;

    public RecommendColumnsCallback(String flag, StarFindPresenter starFindPresenter, Context context) {
        super(context);
        this.flag = flag;
        this.presenter = starFindPresenter;
    }

    @Override
    public void onCompleted() {
        // This runs whatever the flag, so an "update" call also reports a refresh completion.
        StarFindPresenter.accessView(this.presenter).onLoadComplete("STAR_FIND_REFRESH_COMPLETED");
    }

    @Override
    public void onSuccessData(RecommendColumnsEntity recommendColumnsEntity) {
        if (recommendColumnsEntity != null) {
            String currentFlag = this.flag;
            StarFindPresenter starFindPresenter = this.presenter;
            if (Intrinsics.areEqual("update", currentFlag)) {
                // An update while columnIndex is still -1 means no column has been placed yet, so
                // the response is dropped.
                if (StarFindPresenter.accessColumnIndex(starFindPresenter) > -1) {
                    StarFindPresenter.accessView(starFindPresenter).updateRecommend(StarFindPresenter.accessColumnIndex(starFindPresenter), recommendColumnsEntity);
                    return;
                }
                return;
            }
            // Any flag other than "update" adds a new item with type code 4 that holds the column
            // list.
            StarFindListMultiItemEntity starFindListMultiItemEntity = new StarFindListMultiItemEntity(4);
            starFindListMultiItemEntity.setRecommendList(recommendColumnsEntity.getApiResult());
            // With at least seven items the column is inserted at index 7. After a refresh with 3
            // header items and 5 trend records (8 items), it lands after the fourth trend. With
            // fewer items it is appended, and columnIndex takes the last index of the presenter's
            // list as read after the add.
            if (StarFindPresenter.accessItems(starFindPresenter).size() >= 7) {
                StarFindPresenter.accessView(starFindPresenter).insertItem(7, starFindListMultiItemEntity);
                StarFindPresenter.accessSetColumnIndex(starFindPresenter, 7);
            } else {
                StarFindPresenter.accessView(starFindPresenter).addItem(starFindListMultiItemEntity);
                StarFindPresenter.accessSetColumnIndex(starFindPresenter, StarFindPresenter.accessItems(starFindPresenter).size() - 1);
            }
            // The presenter's items are saved after every add.
            SettingsCache.saveStarFindData(StarFindPresenter.accessItems(starFindPresenter));
        }
    }
}
