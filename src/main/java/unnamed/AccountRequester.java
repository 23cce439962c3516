/*
 * Sends the account requests (captcha image, forgotten password, registration, set password and
 * reset password) to the server as JSON POST bodies and reports each outcome to the attached
 * AccountView. Every method puts its fields into a map and serializes it with org.json. It then
 * wraps the JSON in an OkHttp RequestBody and subscribes a SHNCFResponse callback through a new
 * RequestHandler. The view is the shared state: loading is shown before each call and hidden in
 * onCompleted, and success data is handed back tagged with the endpoint path so one view can tell
 * the responses apart. Registration also encrypts the password according to the configured server
 * mode.
 */
package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.framework.utils.JsonUtil;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.AccountResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.CaptchaImageResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.LoginRequestData;
import com.pelnotor.nicaifu.ui.modules.login.model.LoginResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.ResultResponse;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 账户请求者
 */
public class AccountRequester extends BaseRequester {
    /**
     * Receiver of loading state and results; the callbacks check it for null, but every request
     * method except loadCaptcha calls showLoading on it directly and so needs it set beforehand.
     */
    public AccountView view=null;

    /**
     * 账户请求者构造器
     */
    public AccountRequester(AccountView view) {
        this.view=view;
    }

    /**
     * 执行请求
     */
    public void loadCaptcha(Context context) {
        if (view!=null) {
            view.showLoading();
        }
        // No parameters are sent, so the body is the empty JSON object {}.
        JSONObject paramObject = new JSONObject();
        String paramsString = paramObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsString);
        // The captcha endpoint uses its own base URL getter, separate from the account base URL
        // used by the other requests.
        new RequestHandler<CaptchaImageResponse>().subscribe(ApiService2.create(ApiClient.getCaptchaBaseUrl()).captchaImage(requestBody)
                , new SHNCFResponse<CaptchaImageResponse>(context) {
                    @Override
                    public void onSuccessData(CaptchaImageResponse data) {
                        if (view!=null) {
                            view.onApiSuccess(data, "/mgw/api/v1/reg/captchaImage");
                        }
                    }

                    // The base class's completion handling runs before loading is hidden; unlike
                    // the other requests, no onRequestCompleted is sent for the captcha.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (view!=null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**执行忘记密码请求
     */
    public void forgetPassword(Context context,
                               String mobile,
                               String certificateId,
                               String captchaCode,
                               String smsId,
                               String password,
                               String verifiedToken,
                               String idCardToken)
    {
        RequestHandler<AccountResponse> subscriber = new RequestHandler<>();
        // Keys are the server field names, not the parameter names: mobile goes out as mobileNo,
        // certificateId as identityNo, captchaCode as smsCode and smsId as requestId, so renaming
        // a key changes what the server receives.
        CommonRequestParams requestParam = new CommonRequestParams();
        requestParam.put("mobileNo",mobile);
        requestParam.put("identityNo",certificateId);
        requestParam.put("smsCode",captchaCode);
        requestParam.put("requestId",smsId);
        requestParam.put("password",password);
        requestParam.put("verifiedToken",verifiedToken);
        requestParam.put("idCardToken",idCardToken);
        Map<String, Object> params = requestParam.getParams();
        String paramsString = new JSONObject(params).toString();
        // Loading is shown before the call is subscribed, and hideLoading in onCompleted is what
        // balances it.
        view.showLoading();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsString);
        subscriber.subscribe(ApiService2.create(ApiClient.getAccountBaseUrl()).forgetPassword(requestBody)
                , new SHNCFResponse<AccountResponse>(context) {
                    @Override
                    public void onSuccessData(AccountResponse data) {
                        Gson gson = new Gson();
                        gson.toJson(data);
                        if (view!=null) {
                            view.onApiSuccess(data, "/mgw/api/v1/userInfo/forgetPwd");
                        }
                    }

                    // onRequestCompleted follows hideLoading and carries the same path as
                    // onApiSuccess, so the view gets a completion signal for this endpoint in
                    // addition to any success data.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (view!=null) {
                            view.hideLoading();
                            view.onRequestCompleted("/mgw/api/v1/userInfo/forgetPwd");
                        }
                    }
                });
    }

    /**执行注册请求
     */
    public void register(Context context,
                         String mobile,
                         String cipherText,
                         String smsId,
                         String authCode,
                         String verifiedToken)
    {
        RequestHandler<LoginResponse> subscriber = new RequestHandler<>();

        // The server mode is read from preferences on every call and falls back to
        // ApiClient.DEFAULT_SERVER_TYPE when nothing is stored.
        int serverMode = PreferenceStore.getInt("config_server_type",
                ApiClient.DEFAULT_SERVER_TYPE);
        // Only modes 1 and 4 set the flag: a stored 4 gives true, a stored 2 gives false.
        boolean useTestEnv = (serverMode == 4 || serverMode == 1)
                ? true
                : false;
        LoginRequestData mLoginRequestData = new LoginRequestData();
        mLoginRequestData.username = mobile;
        // Encryption uses the application context rather than the context passed in, which is only
        // handed to the response callback.
        mLoginRequestData.password = PasswordEncryptor.encrypt(
                NcfApplication.getApplication(), cipherText, useTestEnv); // 加密登陆密码
        CommonRequestParams requestParam = new CommonRequestParams();
        requestParam.put("requestId",smsId);
        requestParam.put("authCode",authCode);
        requestParam.put("verifiedToken",verifiedToken);
        // The username and encrypted password travel as one JSON string inside passwordAuthToken,
        // so the outer body carries that JSON as an escaped string value rather than as a nested
        // object.
        requestParam.put("passwordAuthToken", JsonUtil.toJson(mLoginRequestData));
        Map<String, Object> params = requestParam.getParams();
        String paramsString = new JSONObject(params).toString();
        view.showLoading();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsString);
        subscriber.subscribe(ApiService2.create(ApiClient.getAccountBaseUrl()).register(requestBody)
                , new SHNCFResponse<LoginResponse>(context) {
                    @Override
                    public void onSuccessData(LoginResponse data) {
                        Gson gson = new Gson();
                        gson.toJson(data);
                        if (view!=null) {
                            view.onApiSuccess(data, "/mgw/api/v1/reg/register");
                        }

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (view!=null) {
                            view.hideLoading();
                            // Completion is tagged with the register path, matching the success
                            // tag above.
                            view.onRequestCompleted("/mgw/api/v1/reg/register");
                        }
                    }
                });
    }

    /**执行设置密码请求
     */
    public void setPassword(Context context, String password)
    {
        RequestHandler<ResultResponse> subscriber = new RequestHandler<>();
        // The body holds a single key, so it serializes as {"password": ...} with nothing
        // identifying the account.
        CommonRequestParams requestParam = new CommonRequestParams();
        requestParam.put("password",password);
        Map<String, Object> params = requestParam.getParams();
        String paramsString = new JSONObject(params).toString();
        view.showLoading();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsString);
        subscriber.subscribe(ApiService2.create(ApiClient.getAccountBaseUrl()).setPassword(requestBody)
                , new SHNCFResponse<ResultResponse>(context) {
                    @Override
                    public void onSuccessData(ResultResponse data) {
                        Gson gson = new Gson();
                        gson.toJson(data);
                        if (view!=null) {
                            view.onApiSuccess(data, "/mgw/api/v1/userInfo/setPwd");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (view!=null) {
                            view.hideLoading();
                            view.onRequestCompleted("/mgw/api/v1/userInfo/setPwd");
                        }
                    }
                });
    }

    /**执行重新设置密码请求
     */
    public void resetPassword(Context context
            , String identityNo
            , String oldPassword
            , String password)
    {
        RequestHandler<ResultResponse> subscriber = new RequestHandler<>();
        CommonRequestParams requestParam = new CommonRequestParams();
        // identityNo and oldPassword are sent together with the new password in one three-key
        // body.
        requestParam.put("identityNo",identityNo);
        requestParam.put("oldPassword",oldPassword);
        requestParam.put("password",password);
        Map<String, Object> params = requestParam.getParams();
        String paramsString = new JSONObject(params).toString();
        view.showLoading();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsString);
        subscriber.subscribe(ApiService2.create(ApiClient.getAccountBaseUrl()).resetPassword(requestBody)
                , new SHNCFResponse<ResultResponse>(context) {
                    @Override
                    public void onSuccessData(ResultResponse data) {
                        Gson gson = new Gson();
                        gson.toJson(data);
                        if (view!=null) {
                            view.onApiSuccess(data, "/mgw/api/v1/userInfo/resetPwd");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (view!=null) {
                            view.hideLoading();
                            // The resetPwd tag lets the view tell this completion apart from the
                            // setPwd completion sent by setPassword.
                            view.onRequestCompleted("/mgw/api/v1/userInfo/resetPwd");
                        }
                    }
                });
    }
}
