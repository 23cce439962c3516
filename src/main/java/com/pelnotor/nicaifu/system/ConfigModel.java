/*
 * Holds the app configuration response: the outer model wraps a DataEntity, whose fields carry
 * tracking entries, a collection switch, launch-page, login, help and pendant settings, a host
 * list and an image/url pair. The nested classes are plain Serializable holders, so the whole tree
 * can travel through Java serialization. Getters return the stored references unchanged, which
 * means null for any field that was never filled. LaunchEntity is the only class with logic: it
 * decides from its expiry timestamp whether the launch page is still valid.
 */
package com.pelnotor.nicaifu.system;

import com.pelnotor.nicaifu.models.BaseDataModel;

import java.io.Serializable;
import java.util.List;

/**
 * 配置
 */
public class ConfigModel extends BaseDataModel {

    /**
     * Null until setData runs or the field is filled directly, so callers must null-check before
     * reading nested values.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * dadian, launch, login_url and login_pic have no setters, so they can only be filled by
     * writing the fields directly.
     */
    public static class DataEntity implements Serializable {

        /*打点*/
        private java.util.List<ClickEntity> dadian;

        /*信息采集开关*/
        private String collect_status;
        private LaunchEntity launch;//启动页
        private String login_url;//登录网页跳转
        private String login_pic;//登录页图片
        private String help_url;// 帮助中心跳转
        private FloatViewEntity pendant;//悬浮挂件
        /**
         * Stored exactly as given, so it may be null or empty; no copy is made.
         */
        private List<String> white_hosts;
        private Tiyanjin tiyanjin;

        public java.util.List<ClickEntity> getDadian() {
            return dadian;
        }

        public String getCollect_status() {
            return collect_status;
        }

        public LaunchEntity getLaunch() {
            return launch;
        }

        public String getLogin_url() {
            return login_url;
        }

        public String getLogin_pic() {
            return login_pic;
        }

        public String getHelp_url() {
            return help_url;
        }

        public FloatViewEntity getPendant() {
            return pendant;
        }

        public List<String> getWhite_hosts() {
            return white_hosts;
        }

        public Tiyanjin getTiyanjin() {
            return tiyanjin;
        }

        public void setCollect_status(String collect_status) {
            this.collect_status = collect_status;
        }

        public void setHelp_url(String help_url) {
            this.help_url = help_url;
        }

        public void setPendant(FloatViewEntity pendant) {
            this.pendant = pendant;
        }
        

        public void setTiyanjin(Tiyanjin tiyanjin) {
            this.tiyanjin = tiyanjin;
        }

        public void setWhite_hosts(List<String> white_hosts) {
            this.white_hosts = white_hosts;
        }

        /**
         * Image and url pair kept by DataEntity; both stay null until set.
         */
        public static class Tiyanjin implements Serializable  {
            private String image;
            private String url;

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    public static class ClickEntity implements Serializable {
        private String title;
        private String sub_title;
        private String note;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getNote() {
            return note;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class LaunchEntity implements Serializable {
        /**
         * isOpen compares this with System.currentTimeMillis, so it must hold epoch milliseconds;
         * a value in seconds would always count as already past.
         */
        private long expire_date;//有效期
        private String launch_pic;//启动页
        private String launch_url;//启动页地址

        public long getExpire_date() {
            return expire_date;
        }

        public String getLaunch_pic() {
            return launch_pic;
        }

        public String getLaunch_url() {
            return launch_url;
        }

        /**
         * True only when expire_date is positive and now is before it. For example, expire_date
         * 1000 with now at 900 gives true, while 0, a negative value or any past time gives false,
         * so an unset expiry counts as closed.
         */
        public boolean isOpen() {
            if (expire_date > 0) {
                if (System.currentTimeMillis() < expire_date)
                    return true;
            }
            return false;
        }
    }

    /**
     * Fields are public and are read and written directly, with no accessors or defaults beyond
     * Java's zero and null.
     */
    public static class FloatViewEntity implements Serializable {
        public int show;
        public String pendant_url;
        public  String pendant_pic;
    }
}
