/*
 * Holds the current user's VerifyModel in a lazily created singleton and refreshes it from the
 * server. refreshIfLoggedIn only calls refreshUserInfo when AccountPrefs reports a session;
 * refreshUserInfo sends a user-info request, stores the returned model in the singleton, persists
 * it and its settings, then reports completion to an optional callback.
 */
package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.login.model.VerifyModel;

public class UserInfoManager {

    public static UserInfoManager instance;
    public VerifyModel verifyModel;

    public static UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();
        }
        return instance;
    }

    public static boolean isVerifyModelEmpty() {
        return getInstance().getVerifyModel() == null;
    }


    /**
     * 刷新用户信息  需要自动登录
     */
    public static void refreshIfLoggedIn(Context context) {
        if (AccountPrefs.hasSession()) {
            refreshUserInfo(context, null);
        }
    }

    /**
     * 刷新用户信息
     */
    public static void refreshUserInfo(final Context context, final UserInfoCallback listener) {
        // Without a context no request is made, but the callback is still told it finished so
        // callers waiting on it are not left hanging.
        if (context == null) {
            if (listener != null) {
                listener.onFinished();
            }
            return;
        }
        RequestParamsSource requestParams = new CommonRequestParams();
        AppLogger.debugWithTag("encryptData","refreshUserInfo");
        ApiService2 api = ApiService2.create(ApiClient.getServerUrl());
        new RequestHandler<>().execute(api.getUserInfo(requestParams.getParams()), new SHNCFResponse<VerifyModel>(context) {
            @Override
            public void onSuccessData(VerifyModel data) {
                // The model is kept in memory even when getApiResult is null; only the persisted
                // copy and the settings cache require it.
                UserInfoManager.getInstance().verifyModel = data;
                if (data.getApiResult() != null) {
                    AccountPrefs.saveVerifyModel(data);

                    //保存历史配置数据
                    SettingsCache.saveSettingData(data.getApiResult());

                }
            }

            @Override
            public void onCompleted() {
                // The listener runs after the base class's completion handling.
                super.onCompleted();
                AppLogger.debug("onCompleted updateUserInfoListener = " + listener);
                if (listener != null) {
                    listener.onFinished();
                }

            }
        });
    }

    public VerifyModel getVerifyModel() {
        return verifyModel;
    }

    public interface UserInfoCallback {
        void onFinished();
    }

}
