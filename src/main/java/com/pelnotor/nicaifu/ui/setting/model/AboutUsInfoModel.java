/*
 * Response model for the about-us data: a nullable nested ApiResult carries the customer service
 * phone, two WeChat strings and a work-time description, all read through getters.
 */
package com.pelnotor.nicaifu.ui.setting.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutUsInfoModel extends BaseApiModel {
    public static final class ApiResult implements Serializable {
        @Nullable private String csTelephone;//客服电话
        @Nullable private String wechatFWH;
        @Nullable private String wechatGZH;
        @NotNull private final String csWorkTimeDesc;//客服工作时间描述

        @Nullable
        public final String getCsTelephone() {
            return csTelephone;
        }

        @NotNull
        public final String getCsWorkTimeDesc() {
            return csWorkTimeDesc;
        }

        @Nullable
        public final String getWechatFWH() {
            return wechatFWH;
        }

        @Nullable
        public final String getWechatGZH() {
            return wechatGZH;
        }

        /**
         * Only csWorkTimeDesc gets a default, the empty string, so its getter is non-null for
         * objects built here; the phone and WeChat fields stay null until filled.
         */
        public ApiResult() {
            this.csWorkTimeDesc = "";
        }
    }
    @Nullable private ApiResult apiResult;

    @Nullable
    public final ApiResult getApiResult() {
        return apiResult;
    }

    public final void setApiResult(@Nullable ApiResult apiResult) {
        this.apiResult = apiResult;
    }
}
