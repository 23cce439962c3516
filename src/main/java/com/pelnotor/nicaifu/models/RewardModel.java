/*
 * Adds a nested data object to the errmsg/errno base. DataEntity has getters only, so its fields
 * are set only by reflection-based deserialization; closable and show read 0 and the strings null
 * when absent.
 */
package com.pelnotor.nicaifu.models;

import java.io.Serializable;

public class RewardModel extends BaseDataModel {

    /**
     * Null when the response has no data object.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable{
        private String click;
        private int    closable;
        private String date;
        private String img;
        private String linkurl;
        private String md5;
        private int    show;
        private String update_time;

        public String getClick() {
            return this.click;
        }

        public int getClosable() {
            return this.closable;
        }

        public String getDate() {
            return this.date;
        }

        public String getImg() {
            return this.img;
        }

        public String getLinkurl() {
            return this.linkurl;
        }

        public String getMd5() {
            return this.md5;
        }

        public int getShow() {
            return this.show;
        }

        public String getUpdate_time() {
            return this.update_time;
        }
    }
}
