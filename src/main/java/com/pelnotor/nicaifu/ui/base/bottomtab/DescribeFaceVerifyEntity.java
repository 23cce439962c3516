/*
 * Models a face-verification result reply. A fresh instance holds a non-null DataEntity whose
 * passed value and picture URL are empty strings.
 */
package com.pelnotor.nicaifu.ui.base.bottomtab;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class DescribeFaceVerifyEntity extends BaseApiModel {

    public static final class DataEntity implements Serializable {
        /**
         * Carried as a string rather than a boolean; it is empty in a fresh instance.
         */
        @NotNull
        private final String passed;
        @NotNull
        private final String pictureUrl;

        @NotNull
        public final String getPassed() {
            return this.passed;
        }

        @NotNull
        public final String getPictureUrl() {
            return this.pictureUrl;
        }

        public DataEntity() {
            passed = "";
            pictureUrl = "";
        }
    }


    @NotNull
    private final DataEntity apiResult;

    @NotNull
    public final DataEntity getApiResult() {
        return this.apiResult;
    }

    public DescribeFaceVerifyEntity() {
        this.apiResult = new DataEntity();
    }
}
