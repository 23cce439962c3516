/*
 * Request payload for the login action that RunJavaScript parses from page JSON and carries in a
 * Bundle, with its fields nested under ncfdata.
 */
package com.pelnotor.nicaifu.ui.webview.model;

import com.pelnotor.nicaifu.framework.ui.webview.RequestJSModel;

import java.io.Serializable;

public class ReqLoginJsModel extends RequestJSModel {
    /**
     * Gson binds by field name, so the JSON key must be ncfdata even though the accessors are
     * named Data.
     */
    private DataEntity ncfdata;

    public DataEntity getData() {
        return ncfdata;
    }

    public void setData(DataEntity ncfdata) {
        this.ncfdata = ncfdata;
    }

    public static class DataEntity implements Serializable {

        private static final long serialVersionUID = 1L;

        private String call_back;
        /**
         * A primitive, so it stays false when the JSON omits forbid_refresh; Gson matches the
         * field, not the getter name.
         */
        private boolean forbid_refresh;

        public String getCall_back() {
            return call_back;
        }

        public boolean getForbidRefresh() {
            return forbid_refresh;
        }

        public void setCall_back(String call_back) {
            this.call_back = call_back;
        }

        public void setForbidRefresh(boolean forbid_refresh) {
            this.forbid_refresh = forbid_refresh;
        }
    }
}
