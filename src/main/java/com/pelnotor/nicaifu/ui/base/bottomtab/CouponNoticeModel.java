/*
 * Models the coupon-notice reply used by CouponTipManager. The title is rendered as HTML in the
 * tip, url is opened on tap, and type_token is sent back in the request that acknowledges the
 * notice.
 */
package com.pelnotor.nicaifu.ui.base.bottomtab;

import com.pelnotor.nicaifu.models.BaseDataModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponNoticeModel extends BaseDataModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String title;
        private String type;

        /**
         * When Gson reads the reply, it accepts either the key type_token or typeToken.
         */
        @SerializedName(alternate = {"typeToken"}, value = "type_token")
        private String type_token;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getType_token() {
            return type_token;
        }

        public String getUrl() {
            return url;
        }
    }
}
