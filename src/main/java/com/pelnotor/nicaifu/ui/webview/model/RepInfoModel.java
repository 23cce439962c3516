/*
 * Serializable holder for three string settings, maxSize, maxLength and callBack, each with a
 * plain getter and setter; values stay as text and nothing here parses or validates them.
 */
package com.pelnotor.nicaifu.ui.webview.model;

import java.io.Serializable;

public class RepInfoModel implements Serializable {
    private String maxSize;
    private String maxLength;
    private String callBack;

    public String getCallBack() {
        return callBack;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public String getMaxSize() {
        return maxSize;
    }

    public void setCallBack(String callBack) {
        this.callBack = callBack;
    }


    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public void setMaxSize(String maxSize) {
        this.maxSize = maxSize;
    }
}
