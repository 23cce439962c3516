/*
 * Models the message center response. getApiResult gives the ApiResult, which carries the message
 * list plus the counts noclickCount and totalCount. Each MessageCenterModelList entry holds one
 * message's title, time, id, red-dot flag, jump target, body and label, all as strings. Every
 * getter returns the stored value directly, so any of them may be null.
 */
package com.pelnotor.nicaifu.ui.modules.mine.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 消息中心实体简单类
 */
public class MessageCenterEntity extends BaseApiModel {
    private ApiResult apiResult;
    public ApiResult getApiResult() {
        return apiResult;
    }

    public static class ApiResult implements Serializable{
        public List<MessageCenterModelList> getMessageCenterModelList() {
            return messageCenterModelList;
        }

        private List<MessageCenterModelList> messageCenterModelList;

        /**
         * Reads 0 when never assigned, because it is a primitive int.
         */
        public int getNoclickCount() {
            return noclickCount;
        }

        private int noclickCount;

        private int totalCount;

        public static class MessageCenterModelList implements Serializable{
            private String contentTitle;
            private String createTime;
            private String id;
            private String isHaveRedDot;
            private String jumpUrl;

            public String getMsgContent() {
                return msgContent;
            }

            private String msgContent;
            private String templateLabel;

            public String getContentTitle() {
                return contentTitle;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            /**
             * The flag is kept as a string, not a boolean, so callers must compare its text
             * themselves.
             */
            public String getIsHaveRedDot() {
                return isHaveRedDot;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getTemplateLabel() {
                return templateLabel;
            }
        }
    }

}
