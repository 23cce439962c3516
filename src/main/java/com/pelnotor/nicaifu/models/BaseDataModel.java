/*
 * Gson-mapped base for responses carrying "errmsg" and "errno"; errorNo reads 0 and errorMessage
 * null when the JSON lacks them.
 */
package com.pelnotor.nicaifu.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseDataModel implements Serializable {
    @SerializedName("errmsg")
    protected String errorMessage;

    @SerializedName("errno")
    protected int errorNo;

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public int getErrorNo() {
        return this.errorNo;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorNo(int errorNo) {
        this.errorNo = errorNo;
    }
}
