/*
 * Loads user-center data for a view. loadUserCenter posts one shared JSON body to two profile
 * endpoints and folds the second response's totals and assets into the first, while
 * loadUserCenterData and loadAltUserCenter each fetch a single profile with no merge. Every
 * successful profile load passes the result and the caller's tag to the view, then requests the
 * unread message count. On completion, each loader reports a login change with the same tag.
 */
package unnamed;

import android.text.TextUtils;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.modules.mine.control.MineFragment;
import com.pelnotor.nicaifu.ui.modules.mine.model.HcUserCenterInfo;
import com.pelnotor.nicaifu.ui.modules.mine.model.MessageCenterEntity;
import com.pelnotor.nicaifu.ui.modules.mine.model.UserCenterInfo;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;

/**
 * 获取个人中心信息，并合并两个接口返回的资产数据
 **/
public class UserCenterPresenter extends BaseRequester {
    /**
     * Must be a MineFragment, because every request casts it to get the Context for its callback,
     * and the message count is written to it directly.
     */
    public final UserCenterView view;

    /**
     * Shared by loadUserCenter and the two fetch methods, which send whatever body it holds, so it
     * must be assigned before either fetch method is called.
     */
    public RequestBody requestBody;

    public UserCenterPresenter(UserCenterView view) {
        this.view = view;
    }

    /**
     * 同时请求两个个人信息接口，合并结果后回调
     */
    public void loadUserCenter(final String tag) {
        //获取个人信息接口
        RequestParamsSource baseParams = new CommonRequestParams();
        String json = new JSONObject(baseParams.toMap()).toString();
        // Assigned before the zip below builds its two requests, since those requests read this
        // field.
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // zip pairs the first result of each request, and mergeUserInfo emits the first object
        // with the second folded in, so if either request yields nothing there is no result.
        Observable.zip(fetchUserCenterInfo(), fetchHcUserCenterInfo(),
                        (userCenterInfo, hcUserCenterInfo) -> mergeUserInfo(userCenterInfo, hcUserCenterInfo))
                .compose(new RequestHandler.Transformer<UserCenterInfo>())
                .subscribe(new SHNCFResponse<UserCenterInfo>(((MineFragment) view).getContext()) {
                    @Override
                    public void onSuccessData(UserCenterInfo response) {
                        view.onUserCenterLoaded(response, tag);
                        loadUnreadMessageCount();
                    }

                    @Override
                    public void onCompleted() {
                        view.onLoginChanged(tag);

                    }
                });
    }

    public void loadUserCenterData(final String tag) {
        // Sends the common parameters as a plain JSON string to one endpoint, without merging.
        String json = new CommonRequestParams().toJsonString();

        new RequestHandler<>()
                .subscribe(ApiService2.create(ApiClient.getServerUrl()).fetchUserCenterByParams(json),
                        new SHNCFResponse<UserCenterInfo>(((MineFragment) view).getContext()) {
                            @Override
                            public void onSuccessData(UserCenterInfo response) {
                                view.onUserCenterLoaded(response, tag);
                                loadUnreadMessageCount();
                            }

                            @Override
                            public void onCompleted() {
                                view.onLoginChanged(tag);

                            }
                        });
    }

    public void loadAltUserCenter(final String tag) {
        CommonRequestParams baseParams = new CommonRequestParams();
        String json = baseParams.toJsonString();

        new RequestHandler<>()
                .subscribe(ApiService2.create(ApiClient.getServerUrl()).fetchAltUserCenter(json),
                        new SHNCFResponse<UserCenterInfo>(((MineFragment) view).getContext()) {
                            @Override
                            public void onSuccessData(UserCenterInfo response) {
                                view.onUserCenterLoaded(response, tag);
                                loadUnreadMessageCount();
                            }

                            @Override
                            public void onCompleted() {
                                view.onLoginChanged(tag);

                            }
                        });
    }


    /**
     * 查询消息服务中心未读消息
     */
    public void loadUnreadMessageCount() {
        CommonRequestParams params = new CommonRequestParams();
        // Asks only for the first page of ten, but the count shown comes from the response's
        // noclickCount rather than from the page's size.
        params.put("pageIndex", "1");
        params.put("pageSize", "10");
        String json = new JSONObject(params.toMap()).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<MessageCenterEntity> response = ApiService2.create(ApiClient.getServerUrl())
                .fetchMessageList(body);
        new RequestHandler<MessageCenterEntity>().subscribe(response, new SHNCFResponse<MessageCenterEntity>(((MineFragment) view).getContext()) {
            // When the response arrives as a result message instead of data, the view's message
            // count is reset to 0.
            @Override
            public void showResultMessage(MessageCenterEntity payoutWithDrawResultEntity) {
                ((MineFragment) view).setMessageCount(0);
            }

            @Override
            public void onSuccessData(MessageCenterEntity response) {
                MessageCenterEntity.ApiResult apiResult = response.getApiResult();
                // A missing apiResult leaves the count the view already shows unchanged.
                if (apiResult != null) {

                    int unNoticedCount = apiResult.getNoclickCount();
                    ((MineFragment) view).setMessageCount(unNoticedCount);
                }
            }


        });

    }


    /**
     * Returns the first argument, merged in place only when both responses are non-null; otherwise
     * it comes back untouched, possibly null.
     */
    public final UserCenterInfo mergeUserInfo(UserCenterInfo userCenterInfo, HcUserCenterInfo hcUserCenterInfo) {
        if (userCenterInfo != null && hcUserCenterInfo != null) {
            mergeUserCenterInfo(userCenterInfo, hcUserCenterInfo);
        }
        return userCenterInfo;
    }

    public final void mergeUserCenterInfo(UserCenterInfo userCenterInfo, HcUserCenterInfo hcUserCenterInfo) {
        UserCenterInfo.UserCenterInfoData apiResult = userCenterInfo.apiResult;
        HcUserCenterInfo.UserCenterInfoData hcApiResult = hcUserCenterInfo.apiResult;

        // Each part merges only when both sides have it, so totals need both totalAsset objects
        // and assets need both lists.
        if (apiResult != null && hcApiResult != null) {
            UserCenterInfo.TotalAsset totalAsset = apiResult.totalAsset;
            HcUserCenterInfo.TotalAsset hcTotalAsset = hcApiResult.getTotalAsset();

            if (totalAsset != null && hcTotalAsset != null) {
                // Empty totals become "0.00" before summing, for example "" and "12.5" give 0.0 +
                // 12.5, which is "12.5".
                totalAsset.totalAmount = sumAmounts(zeroIfEmpty(totalAsset.totalAmount), zeroIfEmpty(hcTotalAsset.getTotalAmount()));
                totalAsset.yesterDayProfitAmt = sumAmounts(zeroIfEmpty(totalAsset.yesterDayProfitAmt), zeroIfEmpty(hcTotalAsset.getYesterDayProfitAmt()));
                totalAsset.sumProfitWithClear = sumAmounts(zeroIfEmpty(totalAsset.sumProfitWithClear), zeroIfEmpty(hcTotalAsset.getSumProfitWithClear()));
            }

            List<UserCenterInfo.Asset> assetList = apiResult.assetList;
            List<UserCenterInfo.Asset> hcAssetList = hcApiResult.getAssetList();
            if (assetList != null && hcAssetList != null) {
                mergeAssetLists(assetList, hcAssetList);
            }
        }
    }

    /**
     * 标题相同的资产合并金额，其余的追加到列表末尾
     */
    public final void mergeAssetLists(List<UserCenterInfo.Asset> assetList, List<UserCenterInfo.Asset> hcAssetList) {
        // Each non-null main asset takes at most one partner, the first secondary asset with an
        // equal title, which is then removed so it is neither matched again nor appended.
        for (UserCenterInfo.Asset asset : assetList) {
            if (asset != null) {
                Iterator<UserCenterInfo.Asset> iterator = hcAssetList.iterator();
                while (iterator.hasNext()) {
                    UserCenterInfo.Asset hcAsset = iterator.next();
                    if (hcAsset != null && hcAsset.getTitle().equals(asset.title)) {
                        if (TextUtils.isEmpty(asset.getProfitTip()) && !TextUtils.isEmpty(hcAsset.getProfitTip())) {
                            asset.setProfitTip(hcAsset.getProfitTip());
                        }

                        String currentProfit = asset.getCurrentProfit();
                        String hcCurrentProfit = hcAsset.getCurrentProfit();
                        // The secondary profit is used when the main one is empty, the two are
                        // summed when both exist, and the main one is kept when the secondary is
                        // empty.
                        if (TextUtils.isEmpty(currentProfit) && !TextUtils.isEmpty(hcCurrentProfit)) {
                            currentProfit = hcCurrentProfit;
                        } else if (!TextUtils.isEmpty(currentProfit) && !TextUtils.isEmpty(hcCurrentProfit)) {
                            currentProfit = sumAmounts(currentProfit, hcCurrentProfit);
                        }
                        asset.setCurrentProfit(currentProfit);

                        asset.asset = sumAmounts(asset.asset, hcAsset.getAsset());
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        // Unmatched secondary entries, including nulls, are appended to the main list.
        if (!hcAssetList.isEmpty()) {
            assetList.addAll(hcAssetList);
        }
    }

    public final String zeroIfEmpty(String str) {
        return TextUtils.isEmpty(str) ? "0.00" : str;
    }


    /**
     * Each call creates a new service for the current server URL and posts the shared requestBody.
     */
    public final Observable<UserCenterInfo> fetchUserCenterInfo() {
        return ApiService2.create(ApiClient.getServerUrl()).fetchUserCenter(requestBody);
    }

    public final Observable<HcUserCenterInfo> fetchHcUserCenterInfo() {
        return ApiService2.create(ApiClient.getServerUrl()).fetchHcUserCenter(requestBody);
    }


    /**
     * 两个金额字符串相加，空值按另一方处理，都为空时返回 "0.00"
     */
    public final String sumAmounts(String amount1, String amount2) {
        if (TextUtils.isEmpty(amount1) && !TextUtils.isEmpty(amount2)) {
            return amount2;
        }
        if (!TextUtils.isEmpty(amount1) && TextUtils.isEmpty(amount2)) {
            return amount1;
        }
        if (TextUtils.isEmpty(amount1) && TextUtils.isEmpty(amount2)) {
            return "0.00";
        }
        // Two zeros return "0.00" instead of the "0.0" that the BigDecimal sum would produce.
        if (Double.parseDouble(amount1) == 0 && Double.parseDouble(amount2) == 0) {
            return "0.00";
        }
        // The scale follows Double.toString, for example "1.10" + "2.2" gives "3.3" and "5" +
        // "0.00" gives "5.0"; non-numeric text throws NumberFormatException.
        return (BigDecimal.valueOf(Double.parseDouble(amount1)).add(BigDecimal.valueOf(Double.parseDouble(amount2)))).toPlainString();
    }


    /**
     * Prefixes "+" unless the value starts with "-" or "0", so "12.5" becomes "+12.5" while "0.5"
     * and "-3" stay as they are; null or empty input gives "".
     */
    public static String addPlusPrefix(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        String firstChar = value.substring(0, 1);

        if (!"-".equals(firstChar) && !"0".equals(firstChar)) {
            value = "+" + value;
        }

        return value;
    }
}
