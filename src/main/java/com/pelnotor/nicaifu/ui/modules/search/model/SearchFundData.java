/*
 * Holds one page of fund search results: apiResult gives the total count and the rows, and
 * isLoadMore records whether the response came from a load-more request.
 */
package com.pelnotor.nicaifu.ui.modules.search.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.List;

public class SearchFundData extends BaseApiModel {

    public SearchFund apiResult;
    public boolean isLoadMore; // 是否为加载更多

    public static class SearchFund implements Serializable {
        /**
         * Boxed Integer, so it is null when the response leaves it out.
         */
        public Integer total;
        public List<SearchFundBean> dataList;

    }

    public static class SearchFundBean implements Serializable {
        /**
         * 基金类型
         */
        public String fundType;
        /**
         * 基金类型展示
         */
        public String fundTypeStr;

        public String fundName;
        public String fundCode;
        public String stockName; // 股票名称
        public String stockCode; // 股票代码
        public String percent;
        public String fundUrl;
    }
}
