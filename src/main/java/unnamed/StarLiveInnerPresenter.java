/*
 * Pages through the replay list of its liveType column, PAGE_SIZE rows at a time, and remembers
 * the last page that brought rows. loadInitial asks for page 1 and refresh asks for the page after
 * pageNo. The answer either replaces or extends the adapter's data. Completion is reported as a
 * finished refresh for page 1, or as a finished load-more for any other page.
 */
package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.modules.star.adapter.live.StarLiveEndListAdapter;
import com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity;

import java.util.List;

/**
 * Pages through the replays of one live column (WEEK, MEET or CON): the first page replaces the
 * list, each further page is added to it.
 */
public final class StarLiveInnerPresenter extends BaseRequester {
    public static final int PAGE_SIZE = 10;
    private final StarLiveInnerView view;
    private final StarLiveEndListAdapter adapter;
    private final Context context;
    private final String liveType;
    /**
     * The last page that brought rows; it starts at 1.
     */
    private int pageNo = 1;

    public StarLiveInnerPresenter(StarLiveInnerView view, StarLiveEndListAdapter adapter, Context context, String liveType) {
        this.view = view;
        this.adapter = adapter;
        this.context = context;
        this.liveType = liveType;
    }

    public void loadInitial() {
        load(1);
    }

    /** The next page. */
    public void refresh() {
        load(pageNo + 1);
    }

    private void load(final int page) {
        RequestParamsSource params = new RequestParamsSource()
                .put("liveSpecialEnum", liveType).put("pageNo", page).put("pageSize", PAGE_SIZE);
        new RequestHandler<StarLiveBroadcastEntity>().subscribe(ApiService2.getApi().queryEndLiveList(ApiService2.json(params.build())),
                new SHNCFResponse<StarLiveBroadcastEntity>(context, false) {
                    @Override
                    public void onSuccessData(StarLiveBroadcastEntity entity) {
                        List<StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity> rows = entity.getApiResult().getDataList();
                        // Page 1 replaces the data even when it is empty, which clears the list; a
                        // later empty page changes nothing.
                        if (page == 1) {
                            adapter.setNewData(rows);
                        } else if (!rows.isEmpty()) {
                            adapter.addData(rows);
                        }
                        // Example: with pageNo at 1, an empty page 2 leaves pageNo at 1, so the
                        // next refresh asks for page 2 again. Page 1 with rows resets pageNo to 1.
                        if (!rows.isEmpty()) {
                            pageNo = page;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (page == 1) {
                            view.finishRefresh();
                        } else {
                            view.finishLoadMore();
                        }
                    }
                });
    }
}
