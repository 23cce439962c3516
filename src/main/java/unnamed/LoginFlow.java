/*
 * execute sends the getOAuthCode request through RequestHandler and turns each reply into one of
 * two callbacks: onCode with the code, or the constructor's onError with a message.
 */
package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.ui.fund.CookieModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Subscriber;

/**
 * Gets a one-time authorization code for the logged-in user from the server (getOAuthCode), for
 * handing the login on to the Flutter pages.
 */
public class LoginFlow {

    public final Context context;
    public final Function1<String, Unit> onError;

    public LoginFlow(Context context, Function1<String, Unit> onError) {
        this.context = context;
        this.onError = onError;
    }

    public void execute(Function1<String, Unit> onCode) {
        new RequestHandler<CookieModel>().request(ApiService2.getApi().getOAuthCode(), new Subscriber<CookieModel>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null on.
                onError.invoke(String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(CookieModel model) {
                // Either success signal is enough: a retCode of 000000 or the success retState.
                boolean ok = model != null && ("000000".equals(model.getRetCode())
                        || BaseApiModel.RET_STATE_SUCCESS.equals(model.getRetState()));
                // A successful reply whose apiResult is null or empty still goes to onError with
                // the model's retMsg. A null model gives an empty message.
                if (ok && model.getApiResult() != null && !model.getApiResult().isEmpty()) {
                    onCode.invoke(model.getApiResult());
                } else {
                    onError.invoke(model == null ? "" : model.getRetMsg());
                }
            }
        });
    }
}
