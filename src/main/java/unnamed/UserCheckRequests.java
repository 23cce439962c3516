/*
 * Sends account checks to the server: whether a mobile number is registered, whether it matches an
 * identity number, whether it is certified, and whether an ID card number is valid. Each method
 * builds a JSON body, hands an SHNCFResponse to a new RequestHandler, and reports back through
 * overridden callbacks tagged with the endpoint path. The three mobile checks report success,
 * error and completion to the AccountView in listener, reading the field again inside each
 * callback. The ID card check reports its result to a separate ApiCallback and only its completion
 * to listener. Two methods can also show and hide a loading indicator around the request.
 */
package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.AccountResponse;
import com.pelnotor.nicaifu.ui.trade_password.model.IdCardCheckEntity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UserCheckRequests extends BaseRequester {

    /**
     * Public and mutable. The callbacks use whatever value it holds when they run, and each
     * callback skips it when it is null.
     */
    public AccountView listener;

    public UserCheckRequests(AccountView listener) {
        this.listener = listener;
    }

    /**
     * Static accessor that the anonymous callbacks use to read listener from the enclosing
     * instance at call time.
     */
    public static AccountView getListener(UserCheckRequests requests) {
        return requests.listener;
    }

    /**
     * 判断用户是否已经注册
     * /mgw/api/v1/userInfo/userRegOrNot
     */
    public void checkUserRegistered(final Context context, String mobileNo, final boolean loading) {
        RequestHandler<AccountResponse> mRequestHandler = new RequestHandler();

        final CommonRequestParams requestParams = new CommonRequestParams();
        requestParams.put("mobileNo", mobileNo);
        // The single parameter is serialised through JSONObject, giving a JSON object with one
        // mobileNo key.
        String json = new JSONObject(requestParams.toMap()).toString();

        // With loading true, this calls listener directly with no null check, so listener must be
        // set here; the matching hideLoading runs in onCompleted.
        if (loading) {
            listener.showLoading();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mRequestHandler.request(ApiService2.create(ApiClient
                .getServerUrl()).checkUserRegOrNot(body), new SHNCFResponse<AccountResponse>(context) {
            @Override
            public void showResultMessage(AccountResponse data) {
                // Runs the base handling first, then passes the error response and the endpoint
                // path to the listener.
                super.showResultMessage(data);
                if (UserCheckRequests.getListener(UserCheckRequests.this) != null) {
                    UserCheckRequests.getListener(UserCheckRequests.this).onApiError(data, "/mgw/api/v1/userInfo/userRegOrNot");
                }
            }

            @Override
            public void onSuccessData(AccountResponse data) {
                // Does not call the base onSuccessData; success goes only to the listener.
                if (UserCheckRequests.getListener(UserCheckRequests.this) != null) {
                    UserCheckRequests.getListener(UserCheckRequests.this).onApiSuccess(data, "/mgw/api/v1/userInfo/userRegOrNot");
                }
            }

            // Runs super first, then hides the loading shown above, then reports completion. If
            // the listener is null by then, neither is called.
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (UserCheckRequests.getListener(UserCheckRequests.this) != null) {
                    if (loading) {
                        UserCheckRequests.getListener(UserCheckRequests.this).hideLoading();
                    }
                    UserCheckRequests.getListener(UserCheckRequests.this).onRequestCompleted("/mgw/api/v1/userInfo/userRegOrNot");
                }
            }
        });
    }

    /**
     * Sends mobileNo and identityNo together in one JSON object. Unlike the other two listener
     * checks it takes no loading flag, so no indicator is shown or hidden.
     */
    public void checkMobileAndIdentity(final Context context, String mobileNo, String identityNo) {
        RequestHandler<AccountResponse> mRequestHandler = new RequestHandler();

        final CommonRequestParams requestParams = new CommonRequestParams();
        requestParams.put("mobileNo", mobileNo);
        requestParams.put("identityNo", identityNo);
        String json = new JSONObject(requestParams.toMap()).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mRequestHandler.request(ApiService2.create(ApiClient
                .getServerUrl()).checkMobileAndIdentity(body), new SHNCFResponse<AccountResponse>(context) {
            @Override
            public void showResultMessage(AccountResponse data) {
                super.showResultMessage(data);
                if (UserCheckRequests.getListener(UserCheckRequests.this) != null) {
                    UserCheckRequests.getListener(UserCheckRequests.this).onApiError(data, "/mgw/api/v1/userInfo/mobileAndIdentityNoMatch");
                }
            }

            @Override
            public void onSuccessData(AccountResponse data) {
                if (UserCheckRequests.getListener(UserCheckRequests.this) != null) {
                    UserCheckRequests.getListener(UserCheckRequests.this).onApiSuccess(data, "/mgw/api/v1/userInfo/mobileAndIdentityNoMatch");
                }
            }

            @Override
            public void onCompleted() {
                // Only reports completion; no loading was shown, so there is nothing to hide.
                super.onCompleted();
                if (UserCheckRequests.getListener(UserCheckRequests.this) != null) {
                    UserCheckRequests.getListener(UserCheckRequests.this).onRequestCompleted("/mgw/api/v1/userInfo/mobileAndIdentityNoMatch");
                }
            }
        });
    }

    /**
     * 检查用户实名认证状态
     * /mgw/api/v1/userInfo/userCertificationOrNot
     */
    public void checkCertification(final Context context, String mobileNo, final boolean loading) {
        RequestHandler<AccountResponse> mRequestHandler = new RequestHandler();

        final CommonRequestParams requestParams = new CommonRequestParams();
        requestParams.put("mobileNo", mobileNo);
        String json = new JSONObject(requestParams.toMap()).toString();

        // Same loading contract as checkUserRegistered: listener must be non-null at this point.
        if (loading) {
            listener.showLoading();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mRequestHandler.request(ApiService2.create(ApiClient
                .getServerUrl()).checkUserCertification(body), new SHNCFResponse<AccountResponse>(context) {
            @Override
            public void showResultMessage(AccountResponse data) {
                super.showResultMessage(data);
                if (UserCheckRequests.getListener(UserCheckRequests.this) != null) {
                    UserCheckRequests.getListener(UserCheckRequests.this).onApiError(data, "/mgw/api/v1/userInfo/userCertificationOrNot");
                }
            }

            @Override
            public void onSuccessData(AccountResponse data) {
                if (UserCheckRequests.getListener(UserCheckRequests.this) != null) {
                    UserCheckRequests.getListener(UserCheckRequests.this).onApiSuccess(data, "/mgw/api/v1/userInfo/userCertificationOrNot");
                }
            }

            @Override
            public void onCompleted() {
                // Mirrors checkUserRegistered: hides loading only if it was shown, then reports
                // completion.
                super.onCompleted();
                if (UserCheckRequests.getListener(UserCheckRequests.this) != null) {
                    if (loading) {
                        UserCheckRequests.getListener(UserCheckRequests.this).hideLoading();
                    }
                    UserCheckRequests.getListener(UserCheckRequests.this).onRequestCompleted("/mgw/api/v1/userInfo/userCertificationOrNot");
                }
            }
        });
    }

    /**
     * Results go to the caller's callback, which may be null, while completion still goes to
     * listener.
     */
    public void validateIdCard(final Context context, String idCardNum, final ApiCallback callback) {
        RequestHandler<IdCardCheckEntity> mRequestHandler = new RequestHandler();
        // Builds a one-entry HashMap serialised with Gson instead of CommonRequestParams, giving a
        // body with the single key idCardNum.
        Map<String, String> map = new HashMap<>(1);
        map.put("idCardNum", idCardNum);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mRequestHandler.request(ApiService2.create(ApiClient
                .getServerUrl()).validateIdCard(body), new SHNCFResponse<IdCardCheckEntity>(context) {
            @Override
            public void showResultMessage(IdCardCheckEntity data) {
                // Runs the base handling first, then passes the error response and the endpoint
                // path to callback if one was given.
                super.showResultMessage(data);
                if (callback != null) {
                    callback.onApiError(data, "/mobile/ucenter/valididcard");
                }
            }

            @Override
            public void onSuccessData(IdCardCheckEntity data) {
                if (callback != null) {
                    // onApiSuccess fires only when the check result equals "Y", ignoring case. Any
                    // other value calls nothing. getApiResult() must not return null.
                    if ("Y".equalsIgnoreCase(data.getApiResult().getIdCardCheckResult())) {
                        callback.onApiSuccess(data, "/mobile/ucenter/valididcard");
                    }
                }
            }

            @Override
            public void onCompleted() {
                // Completion is reported to listener and not to callback, so a caller that
                // supplied only a callback gets no completion signal.
                super.onCompleted();
                if (UserCheckRequests.getListener(UserCheckRequests.this) != null) {
                    UserCheckRequests.getListener(UserCheckRequests.this).onRequestCompleted("/mobile/ucenter/valididcard");
                }
            }
        });
    }
}
