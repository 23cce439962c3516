package unnamed;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

/** The Mine tab as UserCenterPresenter reports to it. */
public interface UserCenterView {
    void onUserCenterLoaded(BaseApiModel result, String tag);

    void onNoData(BaseApiModel result, String tag);

    /** The user-centre request ended (either way); tag is its path. */
    void onLoginChanged(String tag);
}
