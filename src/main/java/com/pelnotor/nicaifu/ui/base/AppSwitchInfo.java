/*
 * API response model whose apiResult carries feature switches; SH_LOGIN is held as a string, not a
 * boolean.
 */
package com.pelnotor.nicaifu.ui.base;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

/**
 * 功能开关模型
 */
public class AppSwitchInfo extends BaseApiModel {

    public SwitchData apiResult;

    static public class SwitchData implements Serializable {

        public String SH_LOGIN;//SH登录开关

    }

}
