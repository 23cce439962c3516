/*
 * Read-only response model for the message centre, whose nullable apiResult holds one
 * QueryMessageCenterResponse exposing ten string fields through getters. The nested class's
 * constructor is the only place in this code that assigns those fields, and it gives each one the
 * empty string. An instance made without data therefore returns "" from every getter rather than
 * null, in line with the NotNull marks. apiResult itself may be null and has a getter but no
 * setter.
 */
package com.pelnotor.nicaifu.ui.home;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeMessageBoxListBean extends BaseApiModel {
    @Nullable
    private QueryMessageCenterResponse apiResult;

    @Nullable
    public final QueryMessageCenterResponse getApiResult() {
        return this.apiResult;
    }

    public static final class QueryMessageCenterResponse implements Serializable {
        @NotNull
        private final String id;

        @NotNull
        private final String templateType;

        @NotNull
        private final String templateLabel;

        @NotNull
        private final String contentTitle;

        @NotNull
        private final String msgContent;

        @NotNull
        private final String createTime;

        @NotNull
        private final String jumpUrl;

        @NotNull
        private final String isHaveRedDot;

        @NotNull
        private final String templateNo;

        @NotNull
        private final String templateTitle;

        public QueryMessageCenterResponse() {
            this.id = "";
            this.templateType = "";
            this.templateLabel = "";
            this.contentTitle = "";
            this.msgContent = "";
            this.createTime = "";
            this.jumpUrl = "";
            this.isHaveRedDot = "";
            this.templateNo = "";
            this.templateTitle = "";
        }

        @NotNull
        public final String getContentTitle() {
            return this.contentTitle;
        }

        @NotNull
        public final String getCreateTime() {
            return this.createTime;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        @NotNull
        public final String getJumpUrl() {
            return this.jumpUrl;
        }

        @NotNull
        public final String getMsgContent() {
            return this.msgContent;
        }

        @NotNull
        public final String getTemplateLabel() {
            return this.templateLabel;
        }

        @NotNull
        public final String getTemplateNo() {
            return this.templateNo;
        }

        @NotNull
        public final String getTemplateTitle() {
            return this.templateTitle;
        }

        @NotNull
        public final String getTemplateType() {
            return this.templateType;
        }

        /**
         * Returns the red-dot flag as a string, not a boolean, so callers have to compare its
         * text.
         */
        @NotNull
        public final String isHaveRedDot() {
            return this.isHaveRedDot;
        }
    }
}
