/*
 * A BaseApiModel response whose apiResult wraps one int flag, the member's individual push
 * setting.
 */
package com.pelnotor.nicaifu.ui.mine.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

/**
 * The member's push setting: individuationPush 0 is on.
 */
public class PushStateModel extends BaseApiModel {

    public DataEntity apiResult;

    public DataEntity getApiResult() {
        return apiResult;
    }

    public static class DataEntity {
        public int individuationPush;

        public int getIndividuationPush() {
            return individuationPush;
        }
    }
}
