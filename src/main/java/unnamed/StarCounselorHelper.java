/*
 * Requests the star page template and two row feeds for the experts page, and reports through
 * StarCounselorListener. loadData passes the template answer on under the tag "CmsTemplate".
 * loadBuyItem and loadTalkItem each fetch one feed and, through RowResponse, write it into the
 * FeedItem at the given position of the list shared with the caller, then tell the listener which
 * position changed. Each row request ends with onItemLoaded, so the caller can count the answers
 * for the rows it asked for.
 */
package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.shot.ShipanFrontispieceEntity;

import java.util.List;

/**
 * Loads the experts page from the star page's template (tag "CmsTemplate") and fills its rows:
 * the firm offer of "what the experts buy" and the counselors of "the experts speak".
 */
public final class StarCounselorHelper extends BaseRequester {
    private final Context context;
    private final List<FeedItem> items;
    private final StarCounselorListener listener;

    public StarCounselorHelper(Context context, List<FeedItem> items, StarCounselorListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void loadData() {
        // The listener gets success, failure and completion of the template request, all under the
        // same tag.
        new RequestHandler<HomeModel>().subscribe(StarPageConfig.request(), new SHNCFResponse<HomeModel>(context, false) {
            @Override
            public void onSuccessData(HomeModel model) {
                listener.onDataLoaded(model, "CmsTemplate");
            }

            @Override
            public void showResultMessage(HomeModel model) {
                listener.onApiFailed(model, "CmsTemplate");
            }

            @Override
            public void onCompleted() {
                listener.onRefreshFinished("CmsTemplate");
            }
        });
    }

    public void loadBuyItem(final int position) {
        // The feed is asked with an empty JSON object as its body.
        new RequestHandler<ShipanFrontispieceEntity>().subscribe(ApiService2.getApi().getShipanFrontispiece(ApiService2.json("{}")),
                new RowResponse<ShipanFrontispieceEntity>(context, position) {
                    @Override
                    void fill(FeedItem item, ShipanFrontispieceEntity entity) {
                        item.setFrontispiece(entity);
                    }
                });
    }

    public void loadTalkItem(final int position) {
        new RequestHandler<CounselorListEntity>().subscribe(ApiService2.getApi().getHomeCounselorList(ApiService2.json("{}")),
                new RowResponse<CounselorListEntity>(context, position) {
                    @Override
                    void fill(FeedItem item, CounselorListEntity entity) {
                        item.setCounselor(entity);
                    }
                });
    }

    /** Puts a row's answer into its item; either way the row counts as loaded. */
    private abstract class RowResponse<T extends BaseApiModel> extends SHNCFResponse<T> {
        private final int position;

        RowResponse(Context context, int position) {
            super(context, false);
            this.position = position;
        }

        abstract void fill(FeedItem item, T entity);

        @Override
        public void onSuccessData(T entity) {
            // The position was taken when the request went out. If the list has since become
            // shorter, the answer is dropped and no change is reported.
            if (position < items.size()) {
                fill(items.get(position), entity);
                listener.onItemChanged(position);
            }
        }

        @Override
        public void onCompleted() {
            // Called whether or not fill ran, so counting loaded rows does not depend on success.
            listener.onItemLoaded();
        }
    }
}
