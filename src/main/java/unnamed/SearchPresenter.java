/*
 * Sends the search screen's gateway requests and reports their outcomes to an ApiCallback. Each
 * method puts its arguments in a map, turns the map into a JSON body, posts it through ApiService2
 * against the gateway base URL, and subscribes through a new RequestHandler with an SHNCFResponse
 * callback. Results, errors and completion go to the callback tagged with an endpoint path, so one
 * callback can tell the requests apart. Every forward checks view for null first. Only
 * queryProduct keeps state across calls: the last keyword and range, used to drop duplicate
 * searches.
 */
package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.modules.search.model.HotData;
import com.pelnotor.nicaifu.ui.modules.search.model.SearchData;
import com.pelnotor.nicaifu.ui.modules.search.model.SearchFundData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SearchPresenter {
    /**
     * Public and read again at each callback, so setting it to null stops further forwards for
     * requests still in flight.
     */
    public ApiCallback view;
    public Context context;
    /**
     * Sent as searchVersion with each product query.
     */
    public final static int SEARCH_VERSION = 2;

    public SearchPresenter(Context context, ApiCallback view) {
        this.view = view;
        this.context = context;
    }
    /**
     * pageNo and pageSize go out as given; no paging state is kept here.
     */
    public void queryFundByStock(String  stockCode, int pageSizeLimit, int currentPage, boolean isLoadMore) {
        // Each request gets its own RequestHandler and none is kept, so nothing here cancels a
        // request.
        RequestHandler requestHandler = new RequestHandler();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("stockCode", stockCode);
        parameters.put("pageSize", pageSizeLimit);
        parameters.put("pageNo", currentPage);
        JSONObject object = new JSONObject(parameters);
        // HashMap gives no key order, so the field order in the JSON body is not fixed.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        requestHandler.subscribe(ApiService2.create(ApiClient.getGatewayBaseUrl()).queryFundByStock(requestBody), new SHNCFResponse<SearchFundData>(context){
            @Override
            public void showResultMessage(SearchFundData data) {
                // The base handling runs first; the message is then passed on as an error for this
                // endpoint.
                super.showResultMessage(data);
                if (view != null) {
                    view.onApiError(data, "/mobileGateway/V1/productQuery/queryFundByStock");
                }
            }

            @Override
            public void onSuccessData(SearchFundData data) {
                if (data!=null){
                    // Stamps this request's isLoadMore onto the result, so the callback receives
                    // the load-more flag together with the data.
                    data.isLoadMore=isLoadMore;
                }
                if(view != null) {
                    view.onApiSuccess(data, "/mobileGateway/V1/productQuery/queryFundByStock");
                }
            }

            @Override
            public void onCompleted() {
                // Base completion runs before the callback is told.
                super.onCompleted();
                if (view != null) {
                    view.onRequestCompleted("/mobileGateway/V1/productQuery/queryFundByStock");
                }
            }
        });
    }
    public void loadHotSearchList() {
        RequestHandler requestHandler = new RequestHandler();
        Map<String, Object> parameters = new HashMap<>();
        // Hot searches are requested by device id alone.
        parameters.put("deviceId", DeviceUtils.getDeviceId());
        JSONObject object = new JSONObject(parameters);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        requestHandler.subscribe(ApiService2.create(ApiClient.getGatewayBaseUrl()).hotSearchList(requestBody), new SHNCFResponse<HotData>(context){
            @Override
            public void onSuccessData(HotData data) {
                if(view != null) {
                    view.onApiSuccess(data, "/mobileGateway/V1/productQuery/hotSearchList");
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (view != null) {
                    view.onRequestCompleted("/mobileGateway/V1/productQuery/hotSearchList");
                }
            }
        });
    }
    /**
     * The keyword is sent as given. Unlike queryProduct, this method makes no duplicate check.
     */
    public void saveSearchKeyword(String keyword) {
        RequestHandler requestHandler = new RequestHandler();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("deviceId", DeviceUtils.getDeviceId());
        parameters.put("keyword", keyword);
        JSONObject object = new JSONObject(parameters);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        requestHandler.subscribe(ApiService2.create(ApiClient.getGatewayBaseUrl()).saveSearchKeyword(requestBody), new SHNCFResponse<BaseApiModel>(context){
            @Override
            public void onSuccessData(BaseApiModel model) {
                if(view != null) {
                    view.onApiSuccess(model, "/mobileGateway/V1/productQuery/saveSearchKeyword");
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (view != null) {
                    view.onRequestCompleted("/mobileGateway/V1/productQuery/saveSearchKeyword");
                }
            }
        });
    }
    /**
     * Sends only the device id. The reply is forwarded as a plain BaseApiModel.
     */
    public void deleteSearchHistory() {
        RequestHandler requestHandler = new RequestHandler();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("deviceId", DeviceUtils.getDeviceId());
        JSONObject object = new JSONObject(parameters);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        requestHandler.subscribe(ApiService2.create(ApiClient.getGatewayBaseUrl()).deleteSearchHistory(requestBody), new SHNCFResponse<BaseApiModel>(context){
            @Override
            public void onSuccessData(BaseApiModel model) {
                if(view != null) {
                    view.onApiSuccess(model, "/mobileGateway/V1/productQuery/deleteSearchHistory");
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (view != null) {
                    view.onRequestCompleted("/mobileGateway/V1/productQuery/deleteSearchHistory");
                }
            }
        });
    }

    public String lastKeyword;
    /**
     * Start and end of the last query sent; both begin at 0.
     */
    private int lastStart;
    private int lastEnd;

    /**
     * A call with the same keyword and the same start and end as the last query returns without any
     * request, unless that query brought no result. A null keyword throws here.
     */
    public void queryProduct(String keyword, int start, int end) {
        //屏蔽重复请求
        if (keyword.equals(lastKeyword) && start == lastStart && end == lastEnd) {
            return;
        }
        // Recorded before the request goes out, so a repeated call is blocked while it runs; a
        // request that brings no result clears it in onCompleted, so it can be retried.
        lastKeyword = keyword;
        lastStart = start;
        lastEnd = end;
        RequestHandler requestHandler = new RequestHandler();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("deviceId", DeviceUtils.getDeviceId());
        parameters.put("keyword", keyword);
        parameters.put("start", start);
        parameters.put("end", end);
        parameters.put("searchVersion", SEARCH_VERSION);
        JSONObject object = new JSONObject(parameters);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        requestHandler.subscribe(ApiService2.create(ApiClient.getGatewayBaseUrl()).queryProduct(requestBody), new SHNCFResponse<SearchData>(context){
            // Each call builds a new callback object, so one request's success cannot mark another
            // request as successful.
            private boolean succeeded;

            @Override
            public void onSuccessData(SearchData data) {
                // Set before the view check, so a success counts even when no callback is
                // attached.
                succeeded = true;
                if(view != null) {
                    List<SearchData.SearchBean> apiResult = data.apiResult;
                    // An empty or missing apiResult is tracked as a failed search, and anything
                    // else as a successful one, both with the keyword. Tracking happens only when
                    // view is set.
                    AnalyticsTracker2.trackSearchResult(null == apiResult || 0 == apiResult.size() ? "检索失败" : "检索成功",
                            null == apiResult || 0 == apiResult.size() ? "search_failure" : "search_success", keyword
                    );
                    // The callback gets the data whether or not it holds results.
                    view.onApiSuccess(data, "/mobileGateway/V1/productQuery/queryProduct");
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The keyword check stops an older failed request from clearing a newer query's
                // record. If a search for a fails after a search for b has started, lastKeyword
                // stays b.
                if (!succeeded && keyword.equals(lastKeyword)) {
                    lastKeyword = null;
                }
                if (view != null) {
                    view.onRequestCompleted("/mobileGateway/V1/productQuery/queryProduct");
                }
            }
        });
    }
}
