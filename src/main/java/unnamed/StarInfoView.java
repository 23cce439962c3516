package unnamed;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

/** The star "columns" page, as StarInfoPresenter reports to it. */
public interface StarInfoView {
    void onDataLoaded(BaseApiModel model, String tag);

    void onLoadFailed(BaseApiModel model, String tag);

    void refreshItem(int position);

    void finishRefresh(String tag);
}
