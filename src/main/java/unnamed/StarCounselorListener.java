package unnamed;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

/** The star "experts" page, as StarCounselorHelper reports to it. */
public interface StarCounselorListener {
    void onDataLoaded(BaseApiModel model, String apiName);

    void onApiFailed(BaseApiModel model, String apiName);

    void onItemChanged(int position);

    void onItemLoaded();

    void onRefreshFinished(String apiName);
}
