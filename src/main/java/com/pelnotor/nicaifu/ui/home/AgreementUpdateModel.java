/*
 * Models an API response whose nullable apiResult holds a list of groups. Each group carries a
 * nullable descJson string.
 */
package com.pelnotor.nicaifu.ui.home;

import kotlin.collections.CollectionsKt;
import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class AgreementUpdateModel extends BaseApiModel {

    /**
     * Null until filled in, so callers must check it before they read the group list.
     */
    @Nullable
    private DataEntity apiResult;


    public static final class DataEntity implements Serializable {

        /**
         * Defaults to Kotlin's shared immutable empty list, so getGroupVoList never returns null.
         */
        @NotNull
        private final List<GroupVoList> groupVoList = CollectionsKt.emptyList();

        public static final class GroupVoList implements Serializable {

            @Nullable
            private String descJson;

            @Nullable
            public final String getDescJson() {
                return descJson;
            }

        }

        @NotNull
        public final List<GroupVoList> getGroupVoList() {
            return groupVoList;
        }


    }

    @Nullable
    public final DataEntity getApiResult() {
        return apiResult;
    }


}
