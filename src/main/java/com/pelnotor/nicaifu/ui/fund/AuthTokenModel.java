/*
 * Holds an API response whose apiResult carries two strings, ncftck and sessionToken. Both are
 * empty strings until filled in, and the nested ApiResult is Serializable so it can be passed
 * around whole.
 */
package com.pelnotor.nicaifu.ui.fund;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class AuthTokenModel extends BaseApiModel {

    /**
     * Set to an instance holding empty strings, so getApiResult returns a non-null object even
     * before any values arrive.
     */
    @NotNull
    private final ApiResult apiResult = new ApiResult();

    public static final class ApiResult implements Serializable {

        @NotNull
        private final String ncftck;
        @NotNull
        private final String sessionToken;

        // Assigned here, not at the declaration, so the getters read the deserialized values
        public ApiResult() {
            ncftck = "";
            sessionToken = "";
        }

        @NotNull
        public final String getNcftck() {
            return ncftck;
        }

        @NotNull
        public final String getSessionToken() {
            return sessionToken;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints both values exactly as they are, sessionToken included.
            return "ApiResult(ncftck='" + ncftck + "', sessionToken='" + sessionToken + "')";
        }
    }

    @NotNull
    public final ApiResult getApiResult() {
        return apiResult;
    }
}
