/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation, and each method yields an rx.Observable of its response type, which the
 * converter configured on the Retrofit instance reads from the reply. Most calls take a ready-made
 * okhttp RequestBody, so callers encode the payload and pick its media type; reads use @Query or
 * @QueryMap. Paths starting with a slash resolve from the host root of the base URL and drop any
 * base path. The few without one, such as getEncryptPublicKey, checkIdCard, queryMessageCenter and
 * the pay-password calls, are appended to the base URL's own path.
 */
package unnamed;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.http.shapi.DataModel;
import com.pelnotor.nicaifu.system.UserSessionModel;
import com.pelnotor.nicaifu.ui.base.AppSwitchInfo;
import com.pelnotor.nicaifu.ui.base.bottomtab.AppTabEntity;
import com.pelnotor.nicaifu.ui.base.bottomtab.CouponNoticeModel;
import com.pelnotor.nicaifu.ui.base.bottomtab.DescribeFaceVerifyEntity;
import com.pelnotor.nicaifu.ui.base.bottomtab.FaceVerifyEntity;
import com.pelnotor.nicaifu.ui.fund.AuthTokenModel;
import com.pelnotor.nicaifu.ui.fund.CookieModel;
import com.pelnotor.nicaifu.ui.hg.HgMemberInfoAuthorizeEntity;
import com.pelnotor.nicaifu.ui.home.AgreementUpdateModel;
import com.pelnotor.nicaifu.ui.home.HomeAIModel;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.login.model.VerifyModel;
import com.pelnotor.nicaifu.ui.mine.model.PushStateModel;
import com.pelnotor.nicaifu.ui.modules.login.model.AccountResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.CaptchaImageResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.LoginResponse;
import com.pelnotor.nicaifu.ui.modules.login.model.ResultResponse;
import com.pelnotor.nicaifu.ui.modules.mine.model.HcUserCenterInfo;
import com.pelnotor.nicaifu.ui.modules.mine.model.MessageCenterEntity;
import com.pelnotor.nicaifu.ui.modules.mine.model.UserCenterInfo;
import com.pelnotor.nicaifu.ui.modules.search.model.HotData;
import com.pelnotor.nicaifu.ui.modules.search.model.SearchData;
import com.pelnotor.nicaifu.ui.modules.search.model.SearchFundData;
import com.pelnotor.nicaifu.ui.modules.star.model.find.PerformanceEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.RecommendColumnsEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindFirmOfferListEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindSquareTrendsListEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.UnreadMessageCountEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.info.ColumnistTabListEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.shot.ShipanFrontispieceEntity;
import com.pelnotor.nicaifu.ui.newhome.data.ApiResultBooleanDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeResponseDataEntity;
import com.pelnotor.nicaifu.ui.setting.model.AboutUsInfoModel;
import com.pelnotor.nicaifu.ui.setting.model.LogoutModel;
import com.pelnotor.nicaifu.ui.trade_password.model.EncryptPublicKeyEntity;
import com.pelnotor.nicaifu.ui.trade_password.model.IdCardCheckEntity;
import com.pelnotor.nicaifu.ui.welcome.ScreenAdModel;
import com.pelnotor.nicaifu.update.model.UpdateResponse;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    /**
     * 底部导航栏配置
     */
    @GET("/mobileGateway/V1/cmsService/queryAppBottomList")
    Observable<AppTabEntity> queryAppBottomList();


    /**
     * 忘记密码
     */
    @POST("/mgw/api/v1/userInfo/forgetPwd")
    Observable<AccountResponse> forgetPassword(@Body RequestBody body);


    /**
     * getMemberCenterInfo
     *
     * @return Observable
     */
    @POST("/mobileGateway/V1/member/memberCenterInfo")
    Observable<VerifyModel> getMemberCenterInfo(@Body RequestBody memberCenterInfo);

    /**
     * 版本更新
     *
     * @return Observable
     */
    @POST("/mobileGateway/version/v359/optimizeShowLatestAppVersion")
    Observable<UpdateResponse> showLatestAppVersion(@Body RequestBody version);


    /**
     * 获取加密公钥
     *
     * @return Observable<EncryptPublicKeyEntity>
     */
    @GET("mobileGateway/V1/fundAccountService/getEncryptPublicKey")
    Observable<EncryptPublicKeyEntity> getEncryptPublicKey();


    /**
     * 实名认证
     *
     * @return Observable<IdCardCheckEntity>
     */
    @POST("mobileGateway/V1/member/idCardCheck")
    Observable<IdCardCheckEntity> checkIdCard(@Body RequestBody id);

    /**
     * 重设密码
     */
    @POST("/mgw/api/v1/userInfo/resetPwd")
    Observable<ResultResponse> resetPassword(@Body RequestBody body);


    /**
     * 设置密码
     */
    @POST("/mgw/api/v1/userInfo/setPwd")
    Observable<ResultResponse> setPassword(@Body RequestBody body);

    /**
     * 登录
     */
    @POST("/mgw/api/v1/login/login")
    Observable<LoginResponse> login(@Body RequestBody body);

    /**
     * 注册
     */
    @POST("/mgw/api/v1/reg/register")
    Observable<LoginResponse> register(@Body RequestBody body);

    /**
     * 获取图片验证码
     */
    @POST("/mgw/api/v1/reg/captchaImage")
    Observable<CaptchaImageResponse> getCaptchaImage(@Body RequestBody body);

    /**
     * 校验注册号码是否存在
     */
    @POST("/mgw/api/v1/userInfo/userRegOrNot")
    Observable<AccountResponse> checkUserRegistered(@Body RequestBody body);

    /**
     * 发送验证码
     */
    @POST("/mgw/api/v1/smsCode/sendSmsCode")
    Observable<AccountResponse> sendSmsCode(@Body RequestBody body);

    /**
     * 获取小助手内容
     */
    @Headers("Content-Type:application/json")
    @POST("/mobileGateway/V1/littleHelper/queryLittleHelper")
    Observable<HomeAIModel> queryLittleHelper(@Body RequestBody body);

    /**
     * 统计请求
     */
    @Headers("Content-Type:application/json")
    @POST("/mobileGateway/v1/dataCollectService/dataCollect")
    Observable<BaseApiModel> dataCollect(@QueryMap Map<String, String> map);

    /**
     * 访问统计
     */
    @GET("/ncf_v.gif")
    Observable<Object> sendVisitStatistics(@QueryMap Map<String, String> params);

    //直播相关接口
    /**
     * 获取推荐直播列表
     */
    @GET("/mobileGateway/V1/liveBroadcast/queryLiveList")
    Observable<StarLiveBroadcastEntity> queryLiveList(@QueryMap Map<String, Object> options);


    /**
     * 获取推荐回看直播列表
     */
    @POST("/mobileGateway/V1/liveBroadcast/queryEndLiveList")
    Observable<StarLiveBroadcastEntity> queryEndLiveList(@Body RequestBody body);


    //关注
    /**
     * 获取广场图文信息流
     */
    @POST("/memberMgw/interestsQuery/api/v1/community/getPlazaGraphicMessageListV2")
    Observable<StarFindSquareTrendsListEntity> getPlazaGraphicMessageList(@Body RequestBody body);


    /**
     * 收藏
     */
    @POST("/memberMgw/fund-community/api/v1/collection/collection")
    Observable<BaseApiModel> collection(@Body RequestBody body);

    /**
     * 点赞/取消点赞
     */
    @POST("/memberMgw/fund-community/api/v1/likeSource/likeAndUnLike")
    Observable<BaseApiModel> likeAndUnlike(@Body RequestBody body);

    /**
     * 专栏作者标签列表
     */
    @Headers("Content-Type:application/json")
    @POST("/memberMgw/interestsQuery/api/v1/graphicMessage/columnistTabList")
    Observable<ColumnistTabListEntity> getColumnistTabList(@Body RequestBody body);


    //发现
    /**
     * 专栏推荐列表
     */
    @POST("/memberMgw/interestsQuery/api/v1/community/RecommendColumns")
    Observable<RecommendColumnsEntity> recommendColumns();

    /**
     * 获取实盘首页图片
     */
    @Headers("Content-Type:application/json")
    @POST("/memberMgw/interestsQuery/api/v1/shipanShow/shipanFrontispiece")
    Observable<ShipanFrontispieceEntity> getShipanFrontispiece(@Body RequestBody time);

    /**
     * 获取业绩表现
     */
    @POST("/memberMgw/interestsQuery/api/v1/graphicMessage/getPerformance")
    Observable<PerformanceEntity> getPerformance(@Body RequestBody time);

    /**
     * 获取实盘基金池列表
     */
    @POST("/memberMgw/interestsQuery/api/v1/shipanShow/shipanShowFundPoolList")
    Observable<StarFindFirmOfferListEntity> getShipanShowFundPoolList(@Body RequestBody time);

    /**
     * 查询CMS页面
     */
    @POST("/mgw/api/v2/CmsServiceApi/queryCmsPage")
    Observable<NewHomeResponseDataEntity> queryCmsPage(@Body RequestBody body);

    /**
     * 首页数据更新
     */
    @POST("/mgw/api/v2/CmsServiceApi/refreshPart")
    Observable<NewHomeResponseDataEntity> refreshCmsPart(@Body RequestBody body);

    /**
     * 弹窗
     */
    @Headers("Content-Type:application/json")
    @POST("/mobileGateway/V1/cmsService/optimizeShowToastWidget4App")
    Observable<ScreenAdModel> showToastWidget(@Body RequestBody body);

    /**
     * 开屏
     */
    @POST("/mobileGateway/V1/cmsService/showOpenScreen")
    Observable<ScreenAdModel> showOpenScreen(@Body RequestBody body);

    /**
     * 首页投顾列表
     */
    @POST("/memberMgw/interestsQuery/api/v1/community/getHomeCounselorList")
    Observable<CounselorListEntity> getHomeCounselorList(@Body RequestBody body);

    /**
     * Posts a caller-encoded body to the counselor-relation path under the /memberMgw prefix. That
     * prefix is a separate root from the /mgw and /mobileGateway paths used elsewhere, yet all of
     * them are resolved against the host of the same base URL. Like collection and likeAndUnlike
     * on the same prefix, the reply is mapped only to the shared BaseApiModel type. Callers
     * therefore read just the fields that type declares and must check its status themselves.
     */
    @POST("/memberMgw/fund-community/api/v1/counselor/saveUserCounselorRelation")
    Observable<BaseApiModel> saveCounselorRelation(@Body RequestBody body);

    //搜索
    /**
     * 按股票查询基金
     */
    @POST("/mobileGateway/V1/productQuery/queryFundByStock")
    Observable<SearchFundData> queryFundByStock(@Body RequestBody body);

    /**
     * 产品搜索
     */
    @POST("/mobileGateway/V1/productQuery/queryProduct")
    Observable<SearchData> queryProduct(@Body RequestBody body);

    /**
     * 热搜
     */
    @POST("/mobileGateway/V1/productQuery/hotSearchList")
    Observable<HotData> queryHotSearchList(@Body RequestBody body);

    /**
     * 清除搜索历史
     */
    @POST("/mobileGateway/V1/productQuery/deleteSearchHistory")
    Observable<BaseApiModel> deleteSearchHistory(@Body RequestBody body);

    /**
     * 记录搜索关键字
     */
    @POST("/mobileGateway/V1/productQuery/saveSearchKeyword")
    Observable<BaseApiModel> saveSearchKeyword(@Body RequestBody body);

    /**
     * Posts to the same ucenter path family as queryNcfUCenterPageInfo, queryNewNcfUCenterPageInfo
     * and queryNewNcfUCenterPageInfoRevision. Unlike those three, which all map to UserCenterInfo,
     * this reply is read into HcUserCenterInfo. The converter fills only the fields of that type,
     * and code that handles UserCenterInfo does not accept this result. Changing either response
     * type affects only its own endpoints.
     */
    @POST("/mgw/api/v1/ucenter/queryHgUCenterPageInfo")
    Observable<HcUserCenterInfo> queryHgUCenterPageInfo(@Body RequestBody body);


    /**
     * 获取未读消息
     */
    @POST("/memberMgw/interestsQuery/api/v1/message/getUnreadCount")
    Observable<UnreadMessageCountEntity> getUnreadCount();

    //用户中心http请求

    /**
     * 查询推送开关
     */
    @GET("/mobileGateway/V1/memberOtherInfo/queryMemberOtherInfo")
    Observable<PushStateModel> queryMemberOtherInfo();

    /**
     * 保存推送开关配置
     */
    @POST("/mobileGateway/V1/memberOtherInfo/saveOrUpdateMemberOtherInfo")
    Observable<BaseApiModel> saveOrUpdateMemberOtherInfo(@Body RequestBody body);

    /**
     * 查询用户中心页信息
     */
    @POST("/mgw/api/v1/ucenter/queryNcfUCenterPageInfo")
    Observable<UserCenterInfo> queryUserCenterInfo(@Body RequestBody body);

    /**
     * 获取优惠券公告
     */
    @POST("/mv2/qnotice/index")
    Observable<CouponNoticeModel> getCouponNotice(@Body RequestBody body);


    /**
     * 请求任意地址
     */
    @GET
    Observable<ResponseBody> downloadUrl(@Url String url);


    /**
     * The static Content-Type header overrides the media type of the passed RequestBody: Retrofit
     * sends the body bytes unchanged but labels them application/json. The caller must therefore
     * encode JSON even if it built the body with another media type. queryLittleHelper,
     * dataCollect, getColumnistTabList, getShipanFrontispiece, showToastWidget and uploadDataLog
     * carry the same header. Every other body method sends whatever type its RequestBody itself
     * declares.
     */
    @Headers("Content-Type:application/json")
    @POST("/mobileGateway/V1/cmsService/showNewCmsConfTemplate")
    Observable<HomeModel> showCmsConfTemplate(@Body RequestBody body);


    /**
     * 查询应用开关信息
     */
    @POST("/mgw/api/v1/biz/info")
    Observable<AppSwitchInfo> getBizInfo(@Body RequestBody body);


    /**
     * 上报日志
     */
    @Headers("Content-Type:application/json")
    @POST("/datapointMgw/api/v1/dataLog/log")
    Observable<DataModel> uploadDataLog(@Header("token") String token, @Body RequestBody body);


    /**
     * 查询会员信息授权
     */
    @GET("/mobileGateway/V1/memberInfoAuthorize/queryHgMemberInfoAuthorize")
    Observable<HgMemberInfoAuthorizeEntity> queryHgMemberInfoAuthorize();


    /**
     * 查询消息中心
     */
    @POST("mgw/api/v1/webMessage/queryMessageCenter")
    Observable<MessageCenterEntity> queryMessageCenter(@Body RequestBody body);
    /**
     * 修改支付密码
     */
    @POST("mobileGateway/V1/member/changePayPassword")
    Observable<BaseApiModel> changePayPassword(@Header("NCFRCK") String riskCheckKey, @Body RequestBody body);

    /**
     * 发送修改支付密码短信
     */
    @POST("mobileGateway/V1/member/sendChangePayPasswordSms")
    Observable<BaseApiModel> sendChangePayPasswordSms(@Body RequestBody body);

    /**
     * 消息中心全部设为已读
     */
    @POST("/mgw/api/v1/messageCenter/readMessageAll")
    Observable<BaseApiModel> readAllMessages(@Body RequestBody body);

    /**
     * 消息中心单条消息设为已读
     */
    @POST("/mgw/api/v1/messageCenter/readMessageOne")
    Observable<BaseApiModel> readOneMessage(@Body RequestBody body);


    /**
     * app注销uCenter
     */
    @POST("/mgw/api/v1/login/loginOut")
    Observable<LogoutModel> loginOut(@Body RequestBody body);

    /**
     * 注销账号前置校验
     */
    @POST("/mgw/api/v1/unsubscribe/precheck")
    Observable<ResultResponse> unsubscribePrecheck(@Body RequestBody body);

    /**
     * 注销账号
     */
    @POST("/mgw/api/v1/unsubscribe/writtenOff")
    Observable<ResultResponse> unsubscribeWrittenOff(@Body RequestBody body);

    /**
     * 更新推送token
     */
    @POST("/mgw/api/v1/apppush/updateToken")
    Observable<BaseApiModel> updatePushToken(@Body RequestBody body);

    /**
     * 春节活动分享
     */
    @POST("/mobileGateway/V1/springFestival/share")
    Observable<BaseApiModel> shareSpringFestival(@Body RequestBody body);


    /**
     * 校验短信验证码
     */
    @POST("/mgw/api/v1/smsCode/verifySmsCode")
    Observable<AccountResponse> verifySmsCode(@Body RequestBody body);

    /**
     * 校验手机号和身份证号是否一致
     */
    @POST("/mgw/api/v1/userInfo/mobileAndIdentityNoMatch")
    Observable<AccountResponse> checkMobileAndIdentityMatch(@Body RequestBody body);

    /**
     * 校验用户是否已经进行实名认证
     */
    @POST("/mgw/api/v1/userInfo/userCertificationOrNot")
    Observable<AccountResponse> checkUserCertification(@Body RequestBody body);


    /**
     * 创建活体检测token
     */
    @POST("/mobileGateway/V1/irs/initFaceVerify")
    Observable<FaceVerifyEntity> initFaceVerify(@Body RequestBody body);


    /**
     * 查询活体检测结果
     */
    @POST("/mobileGateway/V1/irs/describeFaceVerify")
    Observable<DescribeFaceVerifyEntity> describeFaceVerify(@Body RequestBody body);

    /**
     * 查询静态页面版本化内容
     */
    @GET("/mobileGateway/V1/channel/getPageChannelInfo")
    Observable<AgreementUpdateModel> getPageChannelInfo(@Query("channelCode") String channelCode);

    /**
     * 关于我们
     */
    @POST("/mobileGateway/V1/cmsService/aboutUsInfo")
    Observable<AboutUsInfoModel> getAboutUsInfo();


    /**
     * 本地登录
     */
    @POST("/uLoginService/api/v1/login/login")
    Observable<AuthTokenModel> loginWithToken(@Body RequestBody body);

    /**
     * 获取OAuth授权码
     */
    @POST("/uLoginService/api/v1/login/getOAuthCode")
    Observable<CookieModel> getOAuthCode();

    /**
     * 改版个人中心接口查询
     */
    @POST("/mgw/api/v1/ucenter/queryNewNcfUCenterPageInfo")
    Observable<UserCenterInfo> queryNewUCenterPageInfo(@Body RequestBody body);


    /**
     * 新改版个人中心接口查询
     */
    @POST("/mgw/api/v1/ucenter/queryNewNcfUCenterPageInfoRevision")
    Observable<UserCenterInfo> queryNewUCenterPageInfoRevision(@Body RequestBody body);


    /**
     * 获取uCenter登录 用户基本信息
     */
    @POST("/mgw/api/v1/session/getUserByMGW")
    Observable<UserSessionModel> getUserBySession(@Body RequestBody body);

    /*------------------------------------------------新版首页单个接口begin-------------------------------------------*/
    /**
     * 设置首页简报卡片顺序
     */
    @POST("/mgw/api/v2/CmsBriefingCardServiceApi/sortBriefingCard")
    Observable<ApiResultBooleanDataEntity> sortBriefingCard(@Body RequestBody body);

    /**
     * 设置首页简报卡片开关
     */
    @POST("/mgw/api/v2/CmsBriefingCardServiceApi/updateBriefingCard")
    Observable<ApiResultBooleanDataEntity> updateBriefingCard(@Body RequestBody body);

    /*------------------------------------------------新版首页单个接口end-------------------------------------------*/

}
