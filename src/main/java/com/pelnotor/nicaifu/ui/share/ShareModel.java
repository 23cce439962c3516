/*
 * Share content model: a data-model wrapper holding one DataEntity with a title, a link, a text
 * and three icon strings. The getters and setters only store and return values, so every field is
 * null until something sets it.
 */
package com.pelnotor.nicaifu.ui.share;

import com.pelnotor.nicaifu.models.BaseDataModel;

import java.io.Serializable;

public class ShareModel extends BaseDataModel {

    /**
     * Null until setData is called; callers must check it before reading share fields.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Serializable, so it can be placed in an Intent extra or a Bundle. Its field names keep their
     * snake_case spelling, which fixes the keys under name-based serialization.
     */
    public static class DataEntity implements Serializable {

        private String share_title;
        private String share_link;
        private String share_text;
        private String share_icon;
        private String share_weixin_icon;
        private String share_weibo_icon;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_link() {
            return share_link;
        }

        public String getShare_text() {
            return share_text;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public String getShare_weixin_icon() {
            return share_weixin_icon;
        }

        public String getShare_weibo_icon() {
            return share_weibo_icon;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public void setShare_weixin_icon(String share_weixin_icon) {
            this.share_weixin_icon = share_weixin_icon;
        }

        public void setShare_weibo_icon(String share_weibo_icon) {
            this.share_weibo_icon = share_weibo_icon;
        }
    }
}
