/*
 * API response model whose apiResult groups ad entries into three lists, WIDGET, OPENSCREEN and
 * TOAST; each entry holds an id, content name, click target, image source and uuid as strings.
 */
package com.pelnotor.nicaifu.ui.welcome;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.List;

public class ScreenAdModel extends BaseApiModel {
    public Response apiResult;
    public static class Response implements Serializable {
        public List<AdInfo> WIDGET;
        public List<AdInfo> OPENSCREEN;
        public List<AdInfo> TOAST;
    }

    public static class AdInfo implements Serializable {
        public String id;
        public String contentName;
        public String clickTo;
        public String imgSrc;
        public String uuid;
    }
}
