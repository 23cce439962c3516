/*
 * Share request from a web page. It extends RequestJSModel with a data block of title,
 * description, link and image URL, all read-only here.
 */
package com.pelnotor.nicaifu.ui.webview.model;

import com.pelnotor.nicaifu.framework.ui.webview.RequestJSModel;

import java.io.Serializable;

/**
 * JS 分享 (action 301)
 */
public class ReqShareJsModel extends RequestJSModel {
    private DataEntity ncfdata;

    /**
     * Returns the ncfdata field, which is null when it was never filled.
     */
    public DataEntity getData() {
        return ncfdata;
    }

    public static class DataEntity implements Serializable {
        private String title;
        private String desc;
        private String url;
        private String img_url;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
