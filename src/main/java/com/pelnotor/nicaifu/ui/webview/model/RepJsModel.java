/*
 * Result of a liveness check: a code and a list of strings, set only through setters.
 */
package com.pelnotor.nicaifu.ui.webview.model;

import java.util.List;

/**
 * 活体认证结果: {"code", "data": [图片]}
 */
public class RepJsModel {
    private String code;
    private List<String> data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
