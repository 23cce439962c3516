/*
 * Request payload for opening an in-app web page, action 205 in RunJavaScript, holding the target
 * url and a login flag under ncfdata.
 */
package com.pelnotor.nicaifu.ui.webview.model;

import com.pelnotor.nicaifu.framework.ui.webview.RequestJSModel;

import java.io.Serializable;

/**
 * 系统内部webview页面
 */
public class ReqWebUrlJsModel extends RequestJSModel {

    private NcfdataEntity ncfdata;

    public NcfdataEntity getNcfdata() {
        return ncfdata;
    }

    public void setNcfdata(NcfdataEntity ncfdata) {
        this.ncfdata = ncfdata;
    }

    public static class NcfdataEntity implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        /**
         * A primitive, so it reads false when the JSON omits need_login; Gson matches the field
         * name, not the getter name.
         */
        private boolean need_login;

        public boolean getNeed_login() {
            return need_login;
        }

        public void setNeed_login(boolean need_login) {
            this.need_login = need_login;
        }

    }


}
