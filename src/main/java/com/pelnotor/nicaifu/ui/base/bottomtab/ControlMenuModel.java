/*
 * Holds the tab-bar configuration that TabBarConfig.buildAndSave assembles from AppTabEntity
 * entries and stores with SettingsCache.saveControlMenu. TabBarConfig.cacheIcons and loadTabConfig
 * later read it back through SettingsCache.getControlMenu. DataEntity carries a background image
 * with a normal and a selected color, the ordered list of tab items, and a show_back_img flag.
 * Each TabbarItemEntity keeps a tab's title, two remote icon URLs, the page, a type string and a
 * red-dot value. loadTabConfig converts these into TabBarConfig.TabItem objects, whose icon fields
 * hold local file paths instead of URLs.
 */
package com.pelnotor.nicaifu.ui.base.bottomtab;

import com.pelnotor.nicaifu.models.BaseDataModel;

import java.io.Serializable;
import java.util.List;

public class ControlMenuModel extends BaseDataModel {
    private DataEntity data;
    public DataEntity getData() {
        return data;
    }
    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * loadTabConfig needs a non-empty url here that decodes from the local file, plus both
         * colors. If any of these is missing, TabBarConfig.valid becomes false.
         */
        private BackImgEntity back_img;
        /**
         * List order is the display order. buildAndSave builds it as a LinkedList and inserts the
         * web tab at index 2 when at least two tabs precede it.
         */
        private List<TabbarItemEntity> tabbar_item;
        /**
         * Defaults to 1. When loadTabConfig reads 0 it returns at once, leaving tabItems,
         * backImage, the colors and valid unchanged.
         */
        private int show_back_img = 1;

        public BackImgEntity getBack_img() {
            return back_img;
        }

        public int getShow_back_img() {
            return show_back_img;
        }

        public List<TabbarItemEntity> getTabbar_item() {
            return tabbar_item;
        }

        public void setBack_img(BackImgEntity back_img) {
            this.back_img = back_img;
        }

        public void setShow_back_img(int show_back_img) {
            this.show_back_img = show_back_img;
        }

        public void setTabbar_item(List<TabbarItemEntity> tabbar_item) {
            this.tabbar_item = tabbar_item;
        }

        public static class BackImgEntity  implements Serializable{
            /**
             * loadTabConfig copies this into TabBarConfig.normalColor. buildAndSave always
             * supplies a fixed hex value.
             */
            private String  normal_color ; // 正常颜色
            private String select_color; // 选择颜色
            /**
             * Remote image URL. Its AppUtil.getFileName result names the cached file under the
             * app's external files directory.
             */
            private String url; // 图片地址

            public String getNormal_color() {
                return normal_color;
            }

            public String getSelect_color() {
                return select_color;
            }

            public String getUrl() {
                return url;
            }

            public void setNormal_color(String normal_color) {
                this.normal_color = normal_color;
            }

            public void setSelect_color(String select_color) {
                this.select_color = select_color;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class TabbarItemEntity implements Serializable{


            /**
             * Copied from AppTabEntity.DataEntity.getDefaultStart. TabBarConfig.getDefaultPage
             * returns the type of the first item that has it set.
             */
            private boolean defaultStart;
            /**
             * Remote URL of the unselected icon. cacheIcons downloads it, and loadTabConfig maps
             * it to a local path of the same file name.
             */
            private String normal_icon;
            private String normal_icon_select;
            /**
             * buildAndSave fills this from the entry's clickUrl. If it is empty, loadTabConfig
             * rejects the whole configuration.
             */
            private String page;
            private String title;
            /**
             * buildAndSave sets one of home, fund, star, ucenter or web here. loadTabConfig stops
             * with valid false when it is empty.
             */
            private String type;
            private String red_dot;

            public String getNormal_icon() {
                return normal_icon;
            }

            public String getNormal_icon_select() {
                return normal_icon_select;
            }

            public String getPage() {
                return page;
            }

            /**
             * The accessor pair getRedDot/setRedDot reads and writes the field red_dot.
             */
            public String getRedDot() {
                return red_dot;
            }
            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public boolean isDefaultStart() {
                return defaultStart;
            }

            public void setDefaultStart(boolean defaultStart) {
                this.defaultStart = defaultStart;
            }

            public void setNormal_icon(String normal_icon) {
                this.normal_icon = normal_icon;
            }

            public void setNormal_icon_select(String normal_icon_select) {
                this.normal_icon_select = normal_icon_select;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setRedDot(String redDot) {
                this.red_dot = redDot;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
