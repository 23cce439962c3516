/*
 * Holds one integer result code, which Gson turns into a JSON object under the key result_code.
 */
package com.pelnotor.nicaifu.framework.ui.webview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseJsModel implements Serializable {

    @Expose
    @SerializedName("result_code")
    private int result_code;

    public ResponseJsModel(int code) {
        this.result_code = code;
    }
}
