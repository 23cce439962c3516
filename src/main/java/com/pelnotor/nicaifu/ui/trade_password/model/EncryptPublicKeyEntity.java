/*
 * Response model for the public key request: the apiResult DataEntity holds one encryptKey string,
 * and both are final and non-null.
 */
package com.pelnotor.nicaifu.ui.trade_password.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class EncryptPublicKeyEntity extends BaseApiModel {

    public static final class DataEntity implements Serializable  {
        @NotNull private final String encryptKey;

        @NotNull
        public final String getEncryptKey() {
            return encryptKey;
        }

        public DataEntity() {
            this.encryptKey = "";
        }
    }
    @NotNull private final DataEntity apiResult;

    @NotNull
    public final DataEntity getApiResult() {
        return apiResult;
    }

    /**
     * The constructor always creates a DataEntity with an empty encryptKey, so
     * getApiResult().getEncryptKey() never returns null for objects built here.
     */
    public EncryptPublicKeyEntity() {
        this.apiResult = new DataEntity();
    }
}
