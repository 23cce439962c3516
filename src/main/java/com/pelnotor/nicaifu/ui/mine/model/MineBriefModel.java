/*
 * A Serializable model nested in three levels, brief to data to pendant, with public fields and
 * getters for the pendant's show flag, link and picture. Every nested class is Serializable too,
 * so the whole tree can be written out together.
 */
package com.pelnotor.nicaifu.ui.mine.model;

import java.io.Serializable;

/**
 * The cached brief of the user centre; its pendant (floating icon) is shown when show is 1.
 */
public class MineBriefModel implements Serializable {

    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        public PendantEntity pendant;

        public PendantEntity getPendant() {
            return pendant;
        }
    }

    public static class PendantEntity implements Serializable {
        public int show;
        public String pendant_url;
        public String pendant_pic;

        public int getShow() {
            return show;
        }

        public String getPendant_url() {
            return pendant_url;
        }

        public String getPendant_pic() {
            return pendant_pic;
        }
    }
}
