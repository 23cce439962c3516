package com.pelnotor.nicaifu.framework.ui.webview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped model whose fields bind to the JSON keys action_code, result_code and result_msg,
 * with a fixed serialization version id.
 */
public class RequestJSModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 操作Code
     */
    @SerializedName("action_code")
    public int mActionCode;

    /**
     * 结果Code
     */
    @SerializedName("result_code")
    public int mResultCode;

    /**
     * 返回的message
     */
    @SerializedName("result_msg")
    public String mResultMsg;
}
