/*
 * Builds the parameter body for each account request (send code, log in, verify code) and hands
 * the call to the static request helper, which UnsubscribePresenter also uses. The helper shows
 * loading, subscribes with an SHNCFResponse, and passes success, failure and completion to the
 * AccountView. Each is tagged with the endpoint path, so one view can tell which request answered.
 */
package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.CaptchaImageResponse;

import rx.Observable;

/**
 * The code screen's requests: send an SMS (or voice) code, log in with it, or verify it for the
 * next step. Answers go to the view tagged with the request's path.
 */
public class SmsPresenter extends BaseRequester {
    public final AccountView view;

    public SmsPresenter(AccountView view) {
        this.view = view;
    }

    /** The captcha's uuid and typed code go along when a registration SMS needs them. */
    public void sendSmsCode(Context context, String mobile, String requestId, String verifyType, String codeType,
                            CaptchaImageResponse captcha) {
        CommonRequestParams params = new CommonRequestParams();
        params.put("mobileNo", mobile).put("requestId", requestId).put("verifyType", verifyType).put("codeType", codeType);
        // Without a captcha only the four base fields are sent. With one, its api result must be
        // present so its uuid and code can be read.
        if (captcha != null) {
            params.put("uuid", captcha.getApiResult().getUuid()).put("code", captcha.getApiResult().getCode());
        }
        // The tag is the same path as the endpoint being called.
        request(context, ApiService2.getApi().sendSmsCode(ApiService2.json(params.build())), "/mgw/api/v1/smsCode/sendSmsCode");
    }

    public void login(Context context, String mobile, String code, String requestId) {
        CommonRequestParams params = new CommonRequestParams();
        params.put("mobileNo", mobile).put("smsCode", code).put("requestId", requestId);
        request(context, ApiService2.getApi().login(ApiService2.json(params.build())), "/mgw/api/v1/login/login");
    }

    /** needToken "true" asks for the verified token that the next step sends. */
    public void verifySmsCode(Context context, String requestId, String mobile, String verifyType, String code, String needToken) {
        CommonRequestParams params = new CommonRequestParams();
        params.put("requestId", requestId).put("mobileNo", mobile).put("verifyType", verifyType).put("smsCode", code)
                .put("needToken", needToken);
        request(context, ApiService2.getApi().verifySmsCode(ApiService2.json(params.build())), "/mgw/api/v1/smsCode/verifySmsCode");
    }

    /**
     * Static so that other presenters can send their calls to their own view. showLoading runs
     * before the call is subscribed.
     */
    static <T extends BaseApiModel> void request(Context context, Observable<T> call, final String tag, final AccountView view) {
        view.showLoading();
        new RequestHandler<T>().request(call, new SHNCFResponse<T>(context) {
            @Override
            public void onSuccessData(T data) {
                view.onApiSuccess(data, tag);
            }

            @Override
            public void showResultMessage(T data) {
                // The base handling of a failing answer runs before the view hears of it.
                super.showResultMessage(data);
                view.onApiError(data, tag);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Loading is hidden before onRequestCompleted, so the spinner is already gone when
                // the view reacts to the end.
                view.hideLoading();
                view.onRequestCompleted(tag);
            }
        });
    }

    private <T extends BaseApiModel> void request(Context context, Observable<T> call, String tag) {
        request(context, call, tag, view);
    }
}
