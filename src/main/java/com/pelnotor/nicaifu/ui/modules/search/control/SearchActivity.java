/*
 * A search screen in which typing, hot keywords and history tags all send product queries through
 * the presenter. Each result comes back to onApiSuccess, keyed by API path, and that method
 * decides which of the hot/history panels, product results, empty view or paged fund list is
 * visible. Choosing a stock result pages through funds held by that stock; onSearchItemClick and
 * onLoadMore share stockCode and page for this. The hotShown and historyShown flags record what
 * the last hot load displayed, so clearing the input can restore it. The recommendSearch flag
 * picks the analytics event sent when a result is clicked.
 */
package com.pelnotor.nicaifu.ui.modules.search.control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.refreshlib.PtrClassicFrameLayout;
import com.pelnotor.nicaifu.refreshlib.PtrFrameLayout;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.pelnotor.nicaifu.ui.modules.search.adapter.SearchAdapter;
import com.pelnotor.nicaifu.ui.modules.search.adapter.SearchHotAdapter;
import com.pelnotor.nicaifu.ui.modules.search.model.HotData;
import com.pelnotor.nicaifu.ui.modules.search.model.SearchData;
import com.pelnotor.nicaifu.ui.modules.search.model.SearchFundData;
import com.pelnotor.nicaifu.ui.view.LoadMoreListView;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker2;
import unnamed.FundSearchAdapter;
import unnamed.AppLinkRouter;
import unnamed.PtrHandler;
import unnamed.RequestBaseView;
import unnamed.SearchPresenter;
import unnamed.UrlBuilder;
import unnamed.AppLogger;

public class SearchActivity extends BaseActivity implements View.OnClickListener, RequestBaseView, LoadMoreListView.OnLoadMoreListener {

    public static final String SOURCE_NEW_HOME = "new_ncf_home";
    /**
     * Page size passed to every queryFundByStock call, both the first page and each load-more
     * page.
     */
    public static final int PAGE_SIZE = 20;
    private EditText editContent;
    private FlowLayout historyLayout;
    private ImageView cleanButton;
    private View searchContainer, hotContainer, historyContainer, searchFundContainer;
    private LoadMoreListView fundListView;
    private TextView emptyView;
    private RecyclerView hotRecycler, searchRecycler;
    private SearchAdapter searchAdapter;
    private SearchHotAdapter hotAdapter;
    private FundSearchAdapter fundAdapter;
    private List<HotData.HotBean> hotList = new ArrayList<>();
    private List<SearchData.SearchBean> searchList = new ArrayList<>();
    private List<SearchFundData.SearchFundBean> fundList = new ArrayList<>();
    private SearchPresenter presenter;
    /**
     * Appended to each fund detail or portfolio link this screen opens.
     */
    public static final String SEARCH_SOURCE_SUFFIX = "&_fr_=new_searchpage";
    /**
     * recommendSearch starts true and keeps its value while no hot keyword has been compared; the
     * two shown flags are rewritten on each hot data load.
     */
    private boolean hotShown, historyShown, recommendSearch = true;
    private String stockCode, stockName;
    /**
     * One-based page of the fund-by-stock list: reset to 1 when a stock is chosen and incremented
     * before each load-more request.
     */
    private int page = 1;
    private TextView fundTitle;
    PtrClassicFrameLayout refreshLayout;//刷新组件
    private ScrollView scrollContainer;

    public static void launch(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initViews();
        // loadHotSearch also creates the presenter, and the listeners wired in initViews depend on
        // it, so it has to run before any of them fires.
        loadHotSearch();
        AnalyticsTracker2.trackPageView("搜索页_访问", "searchpage_view");

    }

    private void loadHotSearch() {
        // A new presenter is created on each call, so the refresh handler replaces the one created
        // here.
        presenter = new SearchPresenter(this, this);
        presenter.loadHotSearchList();
    }

    private void initViews() {
        emptyView = findViewById(R.id.tv_empty);
        refreshLayout = findViewById(R.id.ptr_classic_frame_layout);
        scrollContainer = findViewById(R.id.scroll_container);
        hotContainer = findViewById(R.id.hot_container);
        historyContainer = findViewById(R.id.history_container);
        searchContainer = findViewById(R.id.search_container);
        searchFundContainer = findViewById(R.id.search_fund_container);
        fundListView = findViewById(R.id.fund_list_view);
        fundListView.init(this);
        fundListView.setOnLoadMoreListener(this);
        findViewById(R.id.layout_back).setOnClickListener(this);
        findViewById(R.id.img_clean).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        historyLayout = findViewById(R.id.flow);
        fundTitle = findViewById(R.id.tv_fund_title);
        cleanButton = findViewById(R.id.img_edit_clean);
        cleanButton.setOnClickListener(this);
        editContent = findViewById(R.id.edit_content);
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchInputText();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the input is emptied, result panes are hidden and hot and history come back
                // only if the last hot load actually showed them.
                if (TextUtils.isEmpty(editable)) {
                    cleanButton.setVisibility(View.GONE);
                    if (searchContainer.isShown()) {
                        searchContainer.setVisibility(View.GONE);
                    }
                    if (searchFundContainer.isShown()) {
                        searchFundContainer.setVisibility(View.GONE);
                    }
                    if (hotShown) {
                        hotContainer.setVisibility(View.VISIBLE);
                    }
                    if (historyShown) {
                        historyContainer.setVisibility(View.VISIBLE);
                    }
                    emptyView.setVisibility(View.GONE);
                } else {
                    // recommendSearch ends true only if some non-null keyword equals the text. For
                    // keywords "a","b" and text "b": "a" sets false, then "b" sets true and
                    // breaks. An empty list or one with only null keywords leaves the previous
                    // value.
                    for (HotData.HotBean bean : hotList) {
                        if (bean.keyword == null) {
                            continue;
                        }
                        if (bean.keyword.equals(editable.toString())) {
                            recommendSearch = true;
                            break;
                        } else {
                            recommendSearch = false;
                        }
                    }
                    cleanButton.setVisibility(View.VISIBLE);
                }
            }
        });
        editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action runs a query and consumes the event; other actions
                // return false and keep their default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchInputText();
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Returning false means the pull gesture never starts a refresh from here, so
                // onRefreshBegin does not reload hot data from a user pull.
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadHotSearch();
            }
        });
        refreshLayout.setDefaultSetings(this);
        refreshLayout.disableWhenHorizontalMove(true);

        hotRecycler = findViewById(R.id.rv_hot);
        searchRecycler = findViewById(R.id.rv_search);
        searchRecycler = findViewById(R.id.rv_search);
        searchAdapter = new SearchAdapter(searchList, bean -> {
            onSearchItemClick(bean);
        });
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setAdapter(searchAdapter);
        searchRecycler.setNestedScrollingEnabled(false);

        fundAdapter = new FundSearchAdapter(this, fundList, new FundSearchAdapter.OnFundClickListener() {
            @Override
            public void onItemClick(SearchFundData.SearchFundBean bean) {
                // History entries are stored as code and name joined by a space, matching what
                // onSearchItemClick saves.
                presenter.saveSearchKeyword(bean.fundCode + " " + bean.fundName);
                String url = UrlBuilder.fundDetailUrl(bean.fundCode);
                AppLinkRouter.openLink(SearchActivity.this, url + SEARCH_SOURCE_SUFFIX);
            }
        });
        fundListView.setAdapter(fundAdapter);
    }

    private void onSearchItemClick(SearchData.SearchBean bean) {
        String scene;
        String event;
        if (!recommendSearch) {
            scene = "搜索页_手动搜索_结果点击";
            event = "searchpage_manual_click";
        } else {
            scene = "搜索页_推荐搜索_结果点击";
            event = "searchpage_recommend_click";
        }
        // These tracker fields are static and stay set after this call, so later tracking calls
        // see the search page values unless they overwrite them.
        AnalyticsTracker2.moduleName = "";
        AnalyticsTracker2.elementName = "";
        AnalyticsTracker2.pageId = "searchpage";
        AnalyticsTracker2.eventId = event;
        AnalyticsTracker2.trackClick(scene, event, bean.productCode + " " + bean.productName);
        // A stock stays on this screen and lists its funds, while funds and portfolios open links.
        // Any other type opens nothing, but its keyword is still saved below.
        if ("stock".equals(bean.productType)) {
            stockCode = bean.productCode;
            stockName = bean.productName;
            //重置分页
            page = 1;
            onAfterExit();
            // isLoadMore false makes showFundResult replace the fund list instead of appending to
            // it.
            presenter.queryFundByStock(bean.productCode, PAGE_SIZE, page, false);
        } else if ("fund".equals(bean.productType)) {
            String url = UrlBuilder.fundDetailUrl(bean.productCode);
            AppLinkRouter.openLink(SearchActivity.this, url + SEARCH_SOURCE_SUFFIX);
        } else if ("portfolio".equals(bean.productType)) {
            String url = UrlBuilder.portfolioUrl(bean.investCode, bean.productCode);
            // Portfolio links open only when the builder returns a non-empty URL.
            if (!TextUtils.isEmpty(url)) {
                AppLinkRouter.openLink(SearchActivity.this, url + SEARCH_SOURCE_SUFFIX);
            }
        }

        presenter.saveSearchKeyword(bean.productCode + " " + bean.productName);
    }

    /**
     * Builds a one-line, end-ellipsized history tag. Tapping it fills the input with the keyword,
     * puts the cursor at the end and runs the query.
     */
    private TextView createHistoryTag(final String keyword) {
        TextView textView = new TextView(this);
        textView.setText(keyword);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(getResources().getColor(R.color.color_333333));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editContent.setText(keyword);
                editContent.setSelection(keyword.length());
                searchInputText();
            }
        });
        return textView;
    }

    private void onHotKeywordClick(final String keyword) {
        editContent.setText(keyword);
        editContent.setSelection(keyword.length());
        searchInputText();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back arrow and cancel text both go back.
        if (id == R.id.layout_back || id == R.id.tv_cancel) {
            onBackPressed();
        } else if (id == R.id.img_clean) {
            AnalyticsTracker2.trackClick("搜索页_删除历史","searchpage_deletehistory","");
            onAfterExit();
            presenter.deleteSearchHistory();
        } else if (id == R.id.img_edit_clean) {
            // Clearing the text runs the empty branch of afterTextChanged, which restores hot and
            // history; the reload that follows then rebuilds them.
            editContent.getText().clear();
            presenter.loadHotSearchList();
        }
    }

    @Override
    public void onRequestCompleted(String errorBean) {
        onLockCleared();
    }

    @Override
    public void onApiSuccess(BaseApiModel resp, String apiPath) {
        // Each branch casts to the model that belongs to its path; responses from any other path
        // are ignored.
        switch (apiPath) {
            case "/mobileGateway/V1/productQuery/hotSearchList":
                HotData data = (HotData) resp;
                if (data != null) {
                    showHotData(data.apiResult);
                }
                break;
            case "/mobileGateway/V1/productQuery/deleteSearchHistory":
                // Cleared here so that emptying the input later does not show the history panel
                // again.
                historyShown = false;
                //删除搜索历史记录
                historyLayout.removeAllViews();
                historyContainer.setVisibility(View.GONE);
                break;
            case "/mobileGateway/V1/productQuery/queryProduct":
                SearchData searchData = (SearchData) resp;
                if (searchData != null) {
                    showSearchResult(searchData.apiResult);
                }
                break;
            case "/mobileGateway/V1/productQuery/queryFundByStock":
                SearchFundData search = (SearchFundData) resp;
                if (search != null) {
                    showFundResult(search.apiResult, search.isLoadMore);
                }
                break;
        }
    }

    @Override
    public void onApiError(BaseApiModel resp, String apiPath) {
        // Only this path and return code disable load-more; any other error leaves the screen as
        // it was.
        if ("/mobileGateway/V1/productQuery/queryFundByStock".equals(apiPath) && "F00004".equals(resp.getRetCode())) {
            //没有更多了
            fundListView.setLoadMoreEnable(false);
        }
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request, and isLoadMore true makes the result append to the
        // current list.
        page++;
        presenter.queryFundByStock(stockCode, PAGE_SIZE, page, true);
    }

    private void searchInputText() {
        // Whitespace-only input sends no query, but non-blank input is sent as typed, without
        // trimming.
        if (!TextUtils.isEmpty(editContent.getText().toString().trim())) {
            presenter.queryProduct(editContent.getText().toString(), 0, 100);
        }
    }

    private void showHotData(HotData.Hot hot) {
        // Both flags are reset first, so a response without hot keywords or history leaves them
        // false and clearing the input will not reshow those panels.
        hotShown = false;
        historyShown = false;
        //显示热点搜索
        if (hot != null) {
            if (hot.hotSearchList != null && hot.hotSearchList.size() > 0) {
                hotList.clear();
                hotList.addAll(hot.hotSearchList);
                // The adapter is rebuilt on every load and shown as a two-column grid over the
                // shared hotList.
                hotAdapter = new SearchHotAdapter(hotList, keyword -> {
                    onHotKeywordClick(keyword);
                });
                hotRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                hotRecycler.setAdapter(hotAdapter);
                hotRecycler.setNestedScrollingEnabled(false);
                hotContainer.setVisibility(View.VISIBLE);
                hotShown = true;
            }
            //显示历史搜索
            if (hot.historySearch != null && hot.historySearch.size() > 0) {
                // Old tags are removed before adding, so reloading hot data does not duplicate
                // history entries.
                historyLayout.removeAllViews();
                AnalyticsTracker2.trackExposure("搜索页_历史推荐", "searchpage_searchhistory", hot.historySearch);
                for (int i = 0; i < hot.historySearch.size(); i++) {
                    TextView textView = createHistoryTag(hot.historySearch.get(i));
                    textView.setIncludeFontPadding(false);
                    historyLayout.addView(textView);
                }
                historyContainer.setVisibility(View.VISIBLE);
                historyShown = true;
            }
        }
    }

    private void showSearchResult(List<SearchData.SearchBean> searchResultList) {
        // Hot and history are hidden whether or not results exist, so a query with no results
        // shows only the empty view.
        if (hotContainer.isShown()) {
            hotContainer.setVisibility(View.GONE);
        }
        if (historyContainer.isShown()) {
            historyContainer.setVisibility(View.GONE);
        }
        //显示搜索结果
        if (searchResultList != null && searchResultList.size() > 0) {
            emptyView.setVisibility(View.GONE);
            searchContainer.setVisibility(View.VISIBLE);
            // searchList is shared with searchAdapter and refilled in place; setKeyword is the
            // only adapter call made after the refill.
            searchList.clear();
            searchList.addAll(searchResultList);
            searchAdapter.setKeyword(editContent.getText().toString());
        } else {
            //显示暂无结果
            searchContainer.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showFundResult(SearchFundData.SearchFund searchFund, boolean isLoadMore) {
        // An empty page only turns load-more off and returns. Visibility is left alone, so a stock
        // with no funds keeps the product results on screen.
        if (searchFund == null || searchFund.dataList == null || searchFund.dataList.size() <= 0) {
            //没有更多了
            fundListView.setLoadMoreEnable(false);
            return;
        }
        searchContainer.setVisibility(View.GONE);
        searchFundContainer.setVisibility(View.VISIBLE);
        fundTitle.setText(stockName + "占比最高的基金");
        // The first page replaces fundList, which fundAdapter shares; later pages append to it.
        if (!isLoadMore) {
            fundList.clear();
        }
        fundList.addAll(searchFund.dataList);
        fundAdapter.notifyDataSetChanged();
        AppLogger.debugWithTag("SearchActivity", "searchFundDataList" + fundList.size() + ",total" + searchFund.total);
        // Loading stops once the loaded count equals the total, or when the total is 0. With a
        // total of 45 and pages of 20, the count goes 20, 40, then 45, and load-more is turned off
        // after the third page.
        if (fundList.size() == searchFund.total || searchFund.total == 0) {
            //没有更多了
            fundListView.setLoadMoreEnable(false);
        } else {
            //继续下一页
            fundListView.setLoadMoreEnable(true);
        }
    }

}
