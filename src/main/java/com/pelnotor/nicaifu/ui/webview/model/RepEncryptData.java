/*
 * A reply model extending ResponseJsModel that adds one encrypted string, written by Gson under
 * the key encrypt_data. The callback id goes to the superclass constructor, and @Expose keeps the
 * field when Gson excludes unannotated fields.
 */
package com.pelnotor.nicaifu.ui.webview.model;

import com.pelnotor.nicaifu.framework.ui.webview.ResponseJsModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RepEncryptData extends ResponseJsModel {

    @Expose
    @SerializedName(value = "encrypt_data")
    private String mEncryptData;

    public RepEncryptData(int callBackId) {
        super(callBackId);
    }

    public void setEncryptData(String encryptData){
        mEncryptData = encryptData;
    }
}
