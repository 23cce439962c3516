/*
 * Holds a search response whose apiResult is a flat list of results. Each SearchBean carries
 * codes, a name, a page URL and a productType string that is meant to match one of the three type
 * constants below. Every field is a plain reference, so any of them may be null.
 */
package com.pelnotor.nicaifu.ui.modules.search.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.List;

public class SearchData extends BaseApiModel {

    public List<SearchBean> apiResult;

    public static class SearchBean implements Serializable {
        /**
         * 基金
         */
        public static final String PRODUCT_TYPE_FUND = "fund";

        /**
         * 个股
         */
        public static final String PRODUCT_TYPE_STOCK = "stock";

        /**
         * 实盘
         */
        public static final String PRODUCT_TYPE_PORTFOLIO = "portfolio";

        public String investCode;
        public String productCode;
        public String productName;
        public String productType;

        /**
         * 产品Url
         */
        public String productUrl;
    }
}
