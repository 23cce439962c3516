/*
 * Builds and caches one Retrofit service per server URL, and maps the screens' calls onto the
 * endpoints declared in ApiService. getApi reads ApiClient's current server URL on each call, so a
 * URL changed from the debug screen takes effect on the next call, while services for earlier URLs
 * stay in the cache. Most default methods turn their argument into a JSON RequestBody through json
 * and forward it to one endpoint. A few take no body, or pass a code or URL straight through.
 * Results arrive as RxJava 1 Observables, and requests go through the client that
 * HttpClientProvider supplies.
 */
package unnamed;

import com.google.gson.Gson;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.system.UserSessionModel;
import com.pelnotor.nicaifu.ui.base.AppSwitchInfo;
import com.pelnotor.nicaifu.ui.base.bottomtab.AppTabEntity;
import com.pelnotor.nicaifu.ui.base.bottomtab.CouponNoticeModel;
import com.pelnotor.nicaifu.ui.home.AgreementUpdateModel;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.login.model.VerifyModel;
import com.pelnotor.nicaifu.ui.mine.model.PushStateModel;
import com.pelnotor.nicaifu.ui.modules.login.model.AccountResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.CaptchaImageResponse;
import com.pelnotor.nicaifu.ui.modules.mine.model.HcUserCenterInfo;
import com.pelnotor.nicaifu.ui.modules.mine.model.MessageCenterEntity;
import com.pelnotor.nicaifu.ui.modules.mine.model.UserCenterInfo;
import com.pelnotor.nicaifu.ui.modules.search.model.HotData;
import com.pelnotor.nicaifu.ui.modules.star.model.find.PerformanceEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindFirmOfferListEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindSquareTrendsListEntity;
import com.pelnotor.nicaifu.ui.newhome.data.ApiResultBooleanDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeResponseDataEntity;
import com.pelnotor.nicaifu.ui.setting.model.LogoutModel;
import com.pelnotor.nicaifu.ui.trade_password.model.EncryptPublicKeyEntity;
import com.pelnotor.nicaifu.ui.trade_password.model.IdCardCheckEntity;
import com.pelnotor.nicaifu.ui.welcome.ScreenAdModel;
import com.pelnotor.nicaifu.update.model.UpdateResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * The server API as the screens call it: the endpoints of {@link ApiService}, plus the names the
 * screens use for them. A body may be given as a RequestBody, a JSON string or a map.
 */
public interface ApiService2 extends ApiService {

    /**
     * Interface fields are implicitly public static final, so every caller shares this one map. It
     * is keyed by the base URL with its trailing '/', and nothing in this interface removes
     * entries.
     */
    Map<String, ApiService2> SERVICES = new HashMap<>();

    /**
     * The service for the given server URL (see {@link ApiClient}).
     */
    static ApiService2 create(String baseUrl) {
        String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        // Locking the map makes the lookup and the insert one step, so two threads asking for a
        // new URL at once build only one service.
        synchronized (SERVICES) {
            ApiService2 service = SERVICES.get(base);
            if (service == null) {
                service = new Retrofit.Builder().baseUrl(base)
                        .client(HttpClientProvider.getClient())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(ApiService2.class);
                SERVICES.put(base, service);
            }
            return service;
        }
    }

    static ApiService2 getApi() {
        // The setting is read on every call rather than held, so the result follows the latest
        // setServerUrl.
        return create(ApiClient.getServerUrl());
    }

    static ApiService2 getInstance() {
        return getApi();
    }

    static RequestBody json(Object body) {
        // A ready RequestBody passes through untouched and keeps its own media type.
        if (body instanceof RequestBody) {
            return (RequestBody) body;
        }
        // A String is taken to be JSON already and is sent as is. Anything else goes through Gson,
        // so a map {code=A1} is sent as {"code":"A1"} and a null body as the text null.
        String json = body instanceof String ? (String) body : new Gson().toJson(body);
        return RequestBody.create(RequestParamsSource.JSON, json);
    }

    /**
     * Each adapter below only renames: the screen-facing name is on the left, and the ApiService
     * endpoint it forwards to is on the right, with any body passed through json.
     */
    default Observable<LogoutModel> logout(Object body) { return loginOut(json(body)); }
    default Observable<BaseApiModel> uploadShareResult(Object body) { return shareSpringFestival(json(body)); }
    /**
     * This endpoint is called with no arguments, as are those behind getEncryptKey and
     * getPushState.
     */
    default Observable<AppTabEntity> getAppTabs() { return queryAppBottomList(); }
    default Observable<AppSwitchInfo> getAppSwitch(Object body) { return getBizInfo(json(body)); }
    /**
     * getScreenAd and postScreenAd return the same model type but call different endpoints.
     */
    default Observable<ScreenAdModel> getScreenAd(Object body) { return showOpenScreen(json(body)); }
    default Observable<ScreenAdModel> postScreenAd(Object body) { return showToastWidget(json(body)); }
    /**
     * The channel code goes to the endpoint as given, without being wrapped in JSON.
     */
    default Observable<AgreementUpdateModel> fetchConfig(String channelCode) { return getPageChannelInfo(channelCode); }
    default Observable<UserSessionModel> queryUserSession(Object body) { return getUserBySession(json(body)); }
    /**
     * json yields a RequestBody, so this inner call binds to the most specific getUserBySession
     * overload that accepts it. queryUserSession reaches the same endpoint.
     */
    default Observable<UserSessionModel> getUserBySession(Object body) { return getUserBySession(json(body)); }
    default Observable<HomeModel> queryPageConfig(Object body) { return showCmsConfTemplate(json(body)); }
    /**
     * updateMessageRedDot and markMessageRead call the same endpoint, so either name has the same
     * effect.
     */
    default Observable<BaseApiModel> updateMessageRedDot(Object body) { return readOneMessage(json(body)); }
    default Observable<BaseApiModel> markMessageRead(Object body) { return readOneMessage(json(body)); }
    default Observable<EncryptPublicKeyEntity> getEncryptKey() { return getEncryptPublicKey(); }
    default Observable<AccountResponse> checkUserRegOrNot(Object body) { return checkUserRegistered(json(body)); }
    default Observable<AccountResponse> checkMobileAndIdentity(Object body) { return checkMobileAndIdentityMatch(json(body)); }
    default Observable<IdCardCheckEntity> validateIdCard(Object body) { return checkIdCard(json(body)); }
    default Observable<VerifyModel> getUserInfo(Object body) { return getMemberCenterInfo(json(body)); }
    default Observable<CaptchaImageResponse> captchaImage(Object body) { return getCaptchaImage(json(body)); }
    default Observable<HotData> hotSearchList(Object body) { return queryHotSearchList(json(body)); }
    default Observable<PerformanceEntity> fundPerformance(Object body) { return getPerformance(json(body)); }
    default Observable<BaseApiModel> collectArticle(Object body) { return collection(json(body)); }
    default Observable<BaseApiModel> regardCounselor(Object body) { return saveCounselorRelation(json(body)); }
    default Observable<BaseApiModel> likeArticle(Object body) { return likeAndUnlike(json(body)); }
    default Observable<StarFindSquareTrendsListEntity> squareTrends(Object body) { return getPlazaGraphicMessageList(json(body)); }
    default Observable<StarFindFirmOfferListEntity> firmOfferList(Object body) { return getShipanShowFundPoolList(json(body)); }
    default Observable<UserCenterInfo> fetchUserCenter(Object body) { return queryUserCenterInfo(json(body)); }
    default Observable<HcUserCenterInfo> fetchHcUserCenter(Object body) { return queryHgUCenterPageInfo(json(body)); }
    default Observable<UserCenterInfo> fetchUserCenterByParams(Object body) { return queryNewUCenterPageInfo(json(body)); }
    default Observable<UserCenterInfo> fetchAltUserCenter(Object body) { return queryNewUCenterPageInfoRevision(json(body)); }
    default Observable<MessageCenterEntity> fetchMessageList(Object body) { return queryMessageCenter(json(body)); }
    /**
     * As with getUserBySession, the RequestBody from json binds the inner call to the most
     * specific overload of the same name. The two briefing-card methods below follow the same
     * rule.
     */
    default Observable<NewHomeResponseDataEntity> queryCmsPage(Object body) { return queryCmsPage(json(body)); }
    default Observable<ApiResultBooleanDataEntity> sortBriefingCard(Object body) { return sortBriefingCard(json(body)); }
    default Observable<ApiResultBooleanDataEntity> updateBriefingCard(Object body) { return updateBriefingCard(json(body)); }
    default Observable<UpdateResponse> checkUpdate(Object body) { return showLatestAppVersion(json(body)); }
    default Observable<PushStateModel> getPushState() { return queryMemberOtherInfo(); }
    default Observable<BaseApiModel> updatePushState(Object body) { return saveOrUpdateMemberOtherInfo(json(body)); }
    default Observable<CouponNoticeModel> queryCouponNotice(Object body) { return getCouponNotice(json(body)); }
    /**
     * Both download methods hand the URL string to downloadUrl unchanged and return the raw
     * ResponseBody, whose stream the caller reads, for example with AppUtil.saveResponseToFile.
     */
    default Observable<ResponseBody> downloadFile(String url) { return downloadUrl(url); }
    default Observable<ResponseBody> downloadImage(String url) { return downloadUrl(url); }
}
