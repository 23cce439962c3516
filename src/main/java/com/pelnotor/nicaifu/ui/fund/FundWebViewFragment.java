/*
 * Shows a web page inside WebViewFragment and adds an optional search header and back button above
 * it. onCreate reads the showBack and showSearch flags from the arguments. onViewCreated runs
 * initViews, which looks up the header views and hides them, and onActivityCreated hides the
 * header again. showSearchHeader makes the header visible, shows the back button when showBack is
 * set, and wires taps on the search input to SearchActivity. onActivityReady reloads the page, and
 * showFundToast runs a script inside it.
 */
package com.pelnotor.nicaifu.ui.fund;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.search.control.SearchActivity;
import com.pelnotor.nicaifu.ui.webview.WebViewFragment;

import unnamed.ViewClicks;

public class FundWebViewFragment extends WebViewFragment {

    /**
     * Comes from the arguments under SHOW_BACK_KEY, and is false when the key or the arguments are
     * missing.
     */
    public boolean showBack;

    public static final String SHOW_BACK_KEY = "show_back";
    public View searchHeader = null;

    public ImageView backButton;
    public View searchInput = null;

    /**
     * Comes from the arguments under SHOW_SEARCH_KEY, and defaults to false.
     */
    public boolean showSearch;

    public void showSearchHeader() {
        // searchHeader stays null until initViews has run on a non-null view, so calls made before
        // that do nothing.
        if (searchHeader == null) {
            return;
        }
        searchHeader.setVisibility(View.VISIBLE);
        if (showBack) {
            backButton.setVisibility(View.VISIBLE);
        }
        // Every call adds a new subscription to clicks on searchInput, and each tap then goes to
        // openSearch.
        ViewClicks.clicks(searchInput).subscribe(this::openSearch);
    }

    public void hideSearchHeader() {
        if (searchHeader != null) {
            searchHeader.setVisibility(View.GONE);
            if (showBack) {
                backButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getStatusBarMode() {
        return 0;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the header stays hidden until something
        // calls showSearchHeader.
        hideSearchHeader();
    }

    public final void onBackClick(View v) {
        // A detached fragment has no activity, so without this check getActivity would return null
        // here.
        if (isAdded() && getActivity() != null) {
            getActivity().finish();
        }
    }

    public final void openSearch(Object v) {
        SearchActivity.launch(getContext());
    }

    public static final String SHOW_SEARCH_KEY = "show_search";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            showBack = getArguments().getBoolean(SHOW_BACK_KEY, false);
            showSearch = getArguments().getBoolean(SHOW_SEARCH_KEY, false);
        }
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initViews(v);
        getContext();
        // Sets the text color of the refresh header inherited from WebViewFragment. It must run
        // after super.onViewCreated.
        refreshLayout.getHeader().setTextColor(Color.parseColor("#A1ADBB"));
    }

    public void initViews(View v) {
        if (v == null) {
            return;
        }
        searchInput = v.findViewById(R.id.fund_search_input);
        searchHeader = v.findViewById(R.id.fund_search_heard);
        backButton = v.findViewById(R.id.fund_back);

        searchHeader.setVisibility(View.GONE);
        // 一开始隐藏
        backButton.setVisibility(View.GONE);
        // A tap finishes the host activity through onBackClick.
        backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    public boolean shouldRefreshOnShow() {
        // Returns false, so the page is not refreshed each time it is shown; the reload happens in
        // onActivityReady instead.
        return false;
    }


    @Override
    public void onActivityReady() {
        super.onActivityReady();
        reloadPage();
    }

    public void showFundToast() {
        // Calls the page's own getFundToast JavaScript function in the WebView, so the loaded page
        // must define it.
        getWebView().loadUrl("javascript:getFundToast()");
    }
}
