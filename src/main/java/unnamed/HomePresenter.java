/*
 * Issues home-page network requests and routes their results either to the ApiCallback view with a
 * string tag or to caller-supplied callbacks. loadUserInfo checks the session, and its completion
 * hook starts loadHomeData, so the CMS page request follows the session request. The three post
 * methods each build a request body from caller parameters and hand the response to a small
 * callback adapter. Every method creates a fresh RequestHandler and ApiService2 from
 * ApiClient.getServerUrl(), so no request state is kept between calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.system.UserSessionModel;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeResponseDataEntity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public final class HomePresenter extends BaseRequester {
    @NotNull
    public final Context context;
    @NotNull
    public final ApiCallback view;

    public HomePresenter(@NotNull Context mContext, @NotNull ApiCallback iRequestBaseView) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(iRequestBaseView, "iRequestBaseView");
        this.context = mContext;
        this.view = iRequestBaseView;
    }

    /**
     * Static accessor the anonymous response handlers use to reach the view.
     */
    public static final ApiCallback getView(HomePresenter presenter) {
        return presenter.view;
    }

    public final void loadUserInfo() {
        RequestHandler handler = new RequestHandler();
        ApiService2 api = ApiService2.create(ApiClient.getServerUrl());
        Map<String, String> params = new RequestParamsSource().build();
        handler.subscribe(api.getUserBySession(params), new SHNCFResponse<UserSessionModel>(this.context, false) {
            @Override
            public void onSuccessData(UserSessionModel t) {
                // The view is notified only when the response or its apiResult is null. After
                // AccountPrefs.logout() runs, the possibly null t is forwarded under the
                // HOME_QUERY_USER_INFO tag.
                if ((t != null ? t.apiResult : null) == null) {
                    AccountPrefs.logout();
                    HomePresenter.getView(HomePresenter.this).onApiSuccess(t, "HOME_QUERY_USER_INFO");
                }
            }

            @Override
            public void onCompleted() {
                // The home page query starts here whatever the session result, so it begins only
                // after the session request completes.
                HomePresenter.this.loadHomeData();
            }
        });
    }

    public final void loadHomeData() {
        RequestHandler handler = new RequestHandler();
        ApiService2 api = ApiService2.create(ApiClient.getServerUrl());
        RequestParamsSource requestParams = new RequestParamsSource();
        // pageCode and appName must be put before build() produces the request map.
        requestParams.put("pageCode", "HOME");
        requestParams.put("appName", "android");
        Map<String, String> params = requestParams.build();
        handler.subscribe(api.queryCmsPage(params), new SHNCFResponse<NewHomeResponseDataEntity>(this.context) {
            @Override
            public void onSuccessData(NewHomeResponseDataEntity t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // Success and completion reach the view under the same HOME_CMS_REMARK tag, so the
                // view tells them apart by the method called.
                HomePresenter.getView(HomePresenter.this).onApiSuccess(t, "HOME_CMS_REMARK");
            }

            @Override
            public void onCompleted() {
                HomePresenter.getView(HomePresenter.this).onRequestCompleted("HOME_CMS_REMARK");
            }
        });
    }

    public final void postJsonParams(@NotNull Map<String, ? extends Object> params, @NotNull final Function2<? super String, ? super NewHomeResponseDataEntity, Unit> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Common parameters go in first and caller parameters second, so on a duplicate key the
        // caller's value wins. LinkedHashMap keeps insertion order.
        Map<String, Object> paramsMap = new LinkedHashMap<>();
        Map<String, String> cmnParams = new CommonRequestParams().getParamsMap();
        Intrinsics.checkNotNullExpressionValue(cmnParams, "getParamsMap(...)");
        paramsMap.putAll(cmnParams);
        paramsMap.putAll(params);
        // The merged map passes through AppUtil.buildSignedObjectParams and is then serialized by
        // GsonUtil into the JSON body.
        String json = GsonUtil.toJson(AppUtil.buildSignedObjectParams(paramsMap));
        RequestHandler handler = new RequestHandler();
        ApiService2 api = ApiService2.create(ApiClient.getServerUrl());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // NewHomeCallback passes "Success" with the entity on success, and "Completed" with null
        // on completion.
        handler.subscribe(api.refreshCmsPart(requestBody), new NewHomeCallback(callback, this.context));
    }

    public final void postFormAction(@NotNull Map<String, String> params, @NotNull final Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        RequestHandler handler = new RequestHandler();
        ApiService2 api = ApiService2.create(ApiClient.getServerUrl());
        RequestParamsSource requestParams = new RequestParamsSource();
        requestParams.putAll(params);
        Map<String, String> body = requestParams.build();
        // BooleanResultCallback reports "Success" for any delivered entity, whatever its
        // apiResult.
        handler.subscribe(api.sortBriefingCard(body), new BooleanResultCallback(callback, this.context));
    }

    public final void postFormQuery(@NotNull Map<String, String> params, @NotNull final Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        RequestHandler handler = new RequestHandler();
        ApiService2 api = ApiService2.create(ApiClient.getServerUrl());
        RequestParamsSource requestParams = new RequestParamsSource();
        requestParams.putAll(params);
        Map<String, String> body = requestParams.build();
        // ApiResultCallback reports "Success" only when apiResult is true, unlike postFormAction.
        handler.subscribe(api.updateBriefingCard(body), new ApiResultCallback(callback, this.context));
    }
}
