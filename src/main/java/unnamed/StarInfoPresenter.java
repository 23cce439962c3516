package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.modules.star.model.info.ColumnistTabListEntity;

import java.util.List;

/**
 * Loads the columns page from the star page's template (tag "CmsTemplate") and fills the rows
 * that need more: the latest columnist articles for the daily-news row.
 */
public final class StarInfoPresenter extends BaseRequester {
    private final Context context;
    private final List<FeedItem> items;
    private final StarInfoView view;

    public StarInfoPresenter(Context context, List<FeedItem> items, StarInfoView view) {
        this.context = context;
        this.items = items;
        this.view = view;
    }

    public void loadData() {
        new RequestHandler<HomeModel>().subscribe(StarPageConfig.request(), new SHNCFResponse<HomeModel>(context, false) {
            @Override
            public void onSuccessData(HomeModel model) {
                view.onDataLoaded(model, "CmsTemplate");
            }

            @Override
            public void showResultMessage(HomeModel model) {
                view.onLoadFailed(model, "CmsTemplate");
            }

            @Override
            public void onCompleted() {
                view.finishRefresh("CmsTemplate");
            }
        });
    }

    /** The selected-star row shows its own module items; it is redrawn once it is in the list. */
    public void insertSelection(int position) {
        view.refreshItem(position);
    }

    /** Fetches the columnists' latest articles into the daily-news row. */
    public void insertNews(final int position) {
        new RequestHandler<ColumnistTabListEntity>().subscribe(ApiService2.getApi().getColumnistTabList(ApiService2.json("{}")),
                new SHNCFResponse<ColumnistTabListEntity>(context, false) {
                    @Override
                    public void onSuccessData(ColumnistTabListEntity entity) {
                        if (position < items.size()) {
                            items.get(position).setColumnist(entity);
                            view.refreshItem(position);
                        }
                    }
                });
    }
}
