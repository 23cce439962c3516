/*
 * Models the server reply that lists bottom-tab definitions: apiResult holds one DataEntity per
 * tab. TabBarConfig.fetchTabs passes a non-null, non-empty list to TabBarConfig.loadTabs, which
 * turns each entry into a ControlMenuModel tab item. In a freshly constructed entry every string
 * field is empty, except appVersion, which is "4.0", and detailNo is -1.
 */
package com.pelnotor.nicaifu.ui.base.bottomtab;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

public final class AppTabEntity extends BaseApiModel {

    public AppTabEntity() {
    }

    @Nullable
    public final List<DataEntity> getApiResult() {
        return this.apiResult;
    }

    public final void setApiResult(@Nullable List<DataEntity> list) {
        this.apiResult = list;
    }


    /**
     * Starts as an empty list, but setApiResult can store null. Readers therefore test for both
     * null and empty, as fetchTabs does.
     */
    @Nullable
    private List<DataEntity> apiResult = CollectionsKt.emptyList();

    public static final class DataEntity implements Serializable {
        @NotNull
        private final String appBottomId;
        @NotNull
        private final String clickUrl;
        /**
         * Not final, unlike the other fields. buildAndSave copies it into the tab item, and
         * getDefaultPage later uses it to pick the starting tab.
         */
        private boolean defaultStart;
        /**
         * Selects the tab kind in TabBarConfig.buildAndSave: 1 home, 2 fund, 3 star, 4 ucenter, 5
         * web. The default -1, and any other value, falls through to the initial "home" type.
         */
        private final int detailNo;
        @NotNull
        private final String detailTitle;
        @NotNull
        private final String offIconUrl;
        @NotNull
        private final String onIconUrl;
        @NotNull
        private final String appVersion;
        @NotNull
        private final String pageCode;

        @NotNull
        public final String getAppBottomId() {
            return this.appBottomId;
        }

        @NotNull
        public final String getAppVersion() {
            return appVersion;
        }

        @NotNull
        public final String getClickUrl() {
            return this.clickUrl;
        }

        public final boolean getDefaultStart() {
            return this.defaultStart;
        }

        public final int getDetailNo() {
            return this.detailNo;
        }

        @NotNull
        public final String getDetailTitle() {
            return this.detailTitle;
        }

        @NotNull
        public final String getOffIconUrl() {
            return this.offIconUrl;
        }

        @NotNull
        public final String getOnIconUrl() {
            return this.onIconUrl;
        }

        @NotNull
        public final String getPageCode() {
            return pageCode;
        }

        public DataEntity() {
            appBottomId = "";

            this.clickUrl = "";

            this.detailNo = -1;
            this.detailTitle = "";
            this.offIconUrl = "";
            this.onIconUrl = "";
            appVersion = "4.0";
            this.pageCode = "";
        }
    }
}
