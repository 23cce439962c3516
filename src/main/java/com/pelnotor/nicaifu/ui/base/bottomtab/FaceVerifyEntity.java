/*
 * Models a reply that carries an order number and a certify id in apiResult. A fresh instance
 * holds a DataEntity with both as empty strings.
 */
package com.pelnotor.nicaifu.ui.base.bottomtab;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class FaceVerifyEntity extends BaseApiModel {
    @NotNull
    private final DataEntity apiResult;

    @NotNull
    public final DataEntity getApiResult() {
        return this.apiResult;
    }

    public static final class DataEntity implements Serializable {
        @NotNull
        private final String orderNo;
        @NotNull
        private final String certifyId;

        @NotNull
        public final String getOrderNo() {
            return this.orderNo;
        }

        @NotNull
        public final String getCertifyId() {
            return this.certifyId;
        }

        public DataEntity() {
            orderNo = "";
            certifyId = "";
        }
    }

    public FaceVerifyEntity() {
        this.apiResult = new DataEntity();
    }

}
