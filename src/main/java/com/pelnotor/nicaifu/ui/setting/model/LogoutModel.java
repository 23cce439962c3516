/*
 * Logout response model: one string that Gson maps from the JSON key NCFTCK, with a getter and a
 * setter.
 */
package com.pelnotor.nicaifu.ui.setting.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.google.gson.annotations.SerializedName;

public class LogoutModel extends BaseApiModel {

    @SerializedName("NCFTCK")
    private String ncftck;

    public String getNcftck() {
        return ncftck;
    }

    public void setNcftck(String ncftck) {
        this.ncftck = ncftck;
    }
}
