package unnamed;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

/**
 * What a screen hears of a request it started: the answer on success, the answer whose code is
 * not a success, and the end of the request, each tagged with the key the requester gives it.
 */
public interface ApiCallback {
    void onApiSuccess(BaseApiModel model, String tag);

    void onApiError(BaseApiModel model, String tag);

    void onRequestCompleted(String tag);
}
