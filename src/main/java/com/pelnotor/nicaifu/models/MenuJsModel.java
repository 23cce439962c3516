package com.pelnotor.nicaifu.models;

import com.pelnotor.nicaifu.framework.ui.webview.RequestJSModel;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of menu entries alongside the base request data, each entry with id, name, type and
 * a nested payload of share-related strings and flags. All classes are plain holders: nested
 * classes are static, so entries can be built without an outer instance, and only the three
 * boolean flags have non-default starting values.
 */
public class MenuJsModel extends RequestJSModel {
    /**
     * Null until set, so callers of getMenu must handle a missing list.
     */
    private List<MenuEntity> menu;


    public void setMenu(List<MenuEntity> menu) {
        this.menu = menu;
    }

    public List<MenuEntity> getMenu() {
        return menu;
    }

    /**
     * Every field, data included, stays null until set.
     */
    public static class MenuEntity implements Serializable {

        private String id;
        private String name;
        private String type;
        private DataEntity data;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setData(DataEntity data) {
            this.data = data;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public DataEntity getData() {
            return data;
        }

        /**
         * Link, image and channel strings plus three display flags; callback's accessors sit after
         * the flags.
         */
        public static class DataEntity implements Serializable {

            private String desc;
            private String link;
            private String title;
            private String img_url;
            private String link_weibo;
            private String link_weixin;
            private String shareBizCode;
            private String shareBizType;
            private String wechat;
            private String channel;
            private String callback;
            private String mini_url;
            /**
             * A deserializer that uses the no-arg constructor keeps these starting values when a
             * key is absent: false here, true for the two below.
             */
            private boolean isShareBigImag = false;
            private boolean isShowSmsShare = true;
            private boolean isShowWeiboShare = true;

            public String getDesc() {
                return desc;
            }

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getLink_weibo() {
                return link_weibo;
            }

            public String getLink_weixin() {
                return link_weixin;
            }

            public String getShareBizCode() {
                return shareBizCode;
            }

            public String getShareBizType() {
                return shareBizType;
            }

            public String getWechat() {
                return wechat;
            }

            public String getChannel() {
                return channel;
            }

            public String getMini_url() {
                return mini_url;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public void setLink_weibo(String link_weibo) {
                this.link_weibo = link_weibo;
            }

            public void setLink_weixin(String link_weixin) {
                this.link_weixin = link_weixin;
            }

            public void setShareBizCode(String shareBizCode) {
                this.shareBizCode = shareBizCode;
            }

            public void setShareBizType(String shareBizType) {
                this.shareBizType = shareBizType;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setMini_url(String mini_url) {
                this.mini_url = mini_url;
            }

            public boolean isShareBigImag() {
                return isShareBigImag;
            }

            /**
             * Bean-style tools see this property as shareBigImag while field-based mapping sees
             * isShareBigImag; the same split applies to the two flags below.
             */
            public void setShareBigImag(boolean shareBigImag) {
                isShareBigImag = shareBigImag;
            }

            public boolean isShowSmsShare() {
                return isShowSmsShare;
            }

            public void setShowSmsShare(boolean showSmsShare) {
                isShowSmsShare = showSmsShare;
            }

            public boolean isShowWeiboShare() {
                return isShowWeiboShare;
            }

            public void setShowWeiboShare(boolean showWeiboShare) {
                isShowWeiboShare = showWeiboShare;
            }

            public String getCallback() {
                return callback;
            }

            public void setCallback(String callback) {
                this.callback = callback;
            }

            @Override
            public String toString() {
                // Lists the twelve string fields only; the three flags are left out, and null
                // fields print as 'null' inside quotes.
                return "DataEntity{" +
                  "desc='" + desc + '\'' +
                  ", link='" + link + '\'' +
                  ", title='" + title + '\'' +
                  ", img_url='" + img_url + '\'' +
                  ", link_weibo='" + link_weibo + '\'' +
                  ", link_weixin='" + link_weixin + '\'' +
                  ", shareBizCode='" + shareBizCode + '\'' +
                  ", shareBizType='" + shareBizType + '\'' +
                  ", wechat='" + wechat + '\'' +
                  ", channel='" + channel + '\'' +
                  ", callback='" + callback + '\'' +
                  ", mini_url='" + mini_url + '\'' +
                  '}';
            }
        }
    }

}
