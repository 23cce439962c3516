/*
 * Response model whose apiResult holds one entry's category, main and sub titles, detailId and
 * clickTo value.
 */
package com.pelnotor.nicaifu.ui.home;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

public class HomeAIModel extends BaseApiModel {

    public ApiResultEntity apiResult;

    public static class ApiResultEntity implements Serializable {

        public String category;
        public String clickTo;
        public String mainTitle;
        public String subTitle;
        public String detailId;
    }
}
