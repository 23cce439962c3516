/*
 * JavaScript response that adds a token to the result code the superclass constructor takes.
 */
package com.pelnotor.nicaifu.ui.webview.model;

import com.pelnotor.nicaifu.framework.ui.webview.ResponseJsModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RepTokenJsModel extends ResponseJsModel {

    @Expose
    @SerializedName("NCFTCK")
    private String mToken;

    public RepTokenJsModel(int resultCode) {
        super(resultCode);
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

}
