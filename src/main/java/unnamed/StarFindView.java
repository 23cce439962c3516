package unnamed;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.ui.modules.star.model.find.RecommendColumnsEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindListMultiItemEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindSquareTrendsListEntity;

import java.util.List;

/** What the star "find" feed hears from StarFindPresenter. */
public interface StarFindView {
    /** A page of plaza posts ended (the answer, or null after a failure), tagged refresh or load-more. */
    void showSquareTrends(BaseApiModel result, String remark);

    void refreshItems(List<StarFindListMultiItemEntity> items);

    void addItem(StarFindListMultiItemEntity item);

    void insertItem(int position, StarFindListMultiItemEntity item);

    void onLoadComplete(String remark);

    void updateRecommend(int position, RecommendColumnsEntity entity);

    void onFundPerformanceLoaded(StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records records);
}
