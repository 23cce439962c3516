/*
 * Holds the hot-search response: apiResult wraps a list of suggested keywords, each with an isHot
 * flag, and a list of earlier search strings.
 */
package com.pelnotor.nicaifu.ui.modules.search.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.List;

public class HotData extends BaseApiModel {

    public Hot apiResult;

    public static class Hot implements Serializable {
        public List<HotBean> hotSearchList;
        public List<String> historySearch;
    }

    public static class HotBean implements Serializable {
        public Integer isHot;
        public String keyword;
    }
}
