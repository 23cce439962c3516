/*
 * Receives fund performance data for one square-trend record and copies the first result's daily
 * increase into that record's fund detail. It then tells the presenter's view that the record is
 * ready to redraw. The record and the presenter are fixed at construction, and the view is reached
 * only through the presenter's static accessor.
 */
package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.modules.star.model.find.PerformanceEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindSquareTrendsListEntity;

public final class FundPerformanceCallback extends SHNCFResponse<PerformanceEntity> {
    public final StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records;
    public final StarFindPresenter presenter;

    public FundPerformanceCallback(StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records, StarFindPresenter starFindPresenter, Context context) {
        super(context);
        this.records = records;
        this.presenter = starFindPresenter;
    }

    @Override
    public void onSuccessData(final PerformanceEntity performanceEntity) {
        if (performanceEntity != null) {
            StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records = this.records;
            StarFindPresenter starFindPresenter = this.presenter;
            // Only the first entry is used. With an empty result the daily increase keeps its old
            // value, but the view is still notified.
            if (!performanceEntity.getApiResult().isEmpty()) {
                // The content-ext entity and the fund detail must be non-null here. The presenter
                // parses them before it requests performance.
                records.getContentExtEntity().getFundDetail().setDailyIncrease(performanceEntity.getApiResult().get(0).getDailyIncrease());
            }
            StarFindPresenter.accessView(starFindPresenter).onFundPerformanceLoaded(records);
        }
    }
}
