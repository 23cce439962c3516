/*
 * Response model for an ID card check: the apiResult DataEntity carries the phone number and a
 * result string, both final and annotated non-null.
 */
package com.pelnotor.nicaifu.ui.trade_password.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class IdCardCheckEntity extends BaseApiModel {

    public static final class DataEntity implements Serializable {
        @NotNull private final String phoneNumber;
        @NotNull private final String idCardCheckResult;

        @NotNull
        public final String getIdCardCheckResult() {
            return idCardCheckResult;
        }

        @NotNull
        public final String getPhoneNumber() {
            return phoneNumber;
        }

        /**
         * Both strings start empty and the entity is always created in the outer constructor, so
         * callers can read them without null checks; an empty result means no value was set.
         */
        public DataEntity() {
            this.phoneNumber = "";
            this.idCardCheckResult = "";
        }
    }
    @NotNull private final DataEntity apiResult;

    @NotNull
    public final DataEntity getApiResult() {
        return apiResult;
    }

    public IdCardCheckEntity() {
        this.apiResult = new DataEntity();
    }
}
