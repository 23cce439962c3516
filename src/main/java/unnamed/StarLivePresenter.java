/*
 * Fetches the live broadcasts once and hands them to StarLiveFragment, which binds them and then
 * ends its refresh.
 */
package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity;
import com.pelnotor.nicaifu.ui.modules.star.view.live.StarLiveFragment;

import java.util.HashMap;

/** Loads the live page's head: what is live now, what starts next and the latest replays. */
public final class StarLivePresenter extends BaseRequester {
    private final StarLiveFragment fragment;
    private final Context context;

    public StarLivePresenter(StarLiveFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    public void loadData() {
        // No parameters are sent; the body is an empty map.
        new RequestHandler<StarLiveBroadcastEntity>().subscribe(ApiService2.getApi().queryLiveList(new HashMap<>()),
                new SHNCFResponse<StarLiveBroadcastEntity>(context, false) {
                    @Override
                    public void onSuccessData(StarLiveBroadcastEntity entity) {
                        // The answer can arrive after the fragment has left its activity. Both
                        // callbacks check isAdded and do nothing in that case, so a detached
                        // fragment is not touched.
                        if (fragment.isAdded()) {
                            fragment.bindBroadcasts(entity);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (fragment.isAdded()) {
                            fragment.finishRefresh();
                        }
                    }
                });
    }
}
