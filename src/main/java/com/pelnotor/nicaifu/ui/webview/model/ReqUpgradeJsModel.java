/*
 * Request payload for the upgrade prompt, action 300 in RunJavaScript, holding a download address
 * and a message under ncfdata.
 */
package com.pelnotor.nicaifu.ui.webview.model;

import com.pelnotor.nicaifu.framework.ui.webview.RequestJSModel;

import java.io.Serializable;

/**
 * 升级新版本
 */
public class ReqUpgradeJsModel extends RequestJSModel {

    private DataEntity ncfdata;

    public DataEntity getData() {
        return ncfdata;
    }

    public void setData(DataEntity ncfdata) {
        this.ncfdata = ncfdata;
    }

    /**
     * Must be Serializable because the enclosing model goes into a Bundle through putSerializable,
     * and nested objects are serialized with it when the Bundle is written out.
     */
    public static class DataEntity implements Serializable {
        private String download_url;
        private String msg;

        public String getDownload_url() {
            return download_url;
        }

        public String getMsg() {
            return msg;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }



    }


}
