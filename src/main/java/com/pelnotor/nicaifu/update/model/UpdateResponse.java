/*
 * Models an update-check reply: BaseApiModel holds the shared response parts, and apiResult holds
 * one update entry as public fields that callers read and write directly.
 */
package com.pelnotor.nicaifu.update.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

public class UpdateResponse extends BaseApiModel {

    public UpdateResp apiResult;

    public static class UpdateResp implements Serializable{

        public String name;
        public String category ;//类别
        public String appStore	;//应用市场
        public String appName	;//应用名称
        public int displayCount	;//展示次数
        public String versionNo	;//版本号
        public String versionIntro	;//版本介绍
        public String apkUrl	;//应用地址
        /**
         * This is a String, not a boolean, so readers compare its text to decide whether the
         * update is forced.
         */
        public String isForce	;//是否强制升级
        public String cancelBtnText; // 取消按钮文案
        public String confirmBtnText; // 确认按钮文案

    }
}
