/*
 * Holds a response payload as a tree of plain data objects. DqModel wraps one DataEntity, which
 * carries a title, an int show value and two lists: items of ItemsEntity, and a flat list of
 * ListEntity. Each ItemsEntity has display strings, two int values and its own list of ListEntity,
 * so ListEntity is the single leaf shape used both at the top level and under each item. Every
 * method reads or writes exactly one field, with no validation, copying or defaults, so unset
 * strings and lists stay null and unset ints stay 0. The nested classes implement Serializable, so
 * a DataEntity graph can go through Java serialization whole, as long as the list objects placed
 * in it are serializable too.
 */
package com.pelnotor.nicaifu.ui.dq;

import com.pelnotor.nicaifu.models.BaseDataModel;

import java.io.Serializable;
import java.util.List;

/**
 * Adds one payload field to whatever BaseDataModel holds; data is null until setData is called, so
 * callers must check it before walking into items or list.
 */
public class DqModel extends BaseDataModel {

    private DataEntity data;



    /**
     * Returns the stored DataEntity itself rather than a copy, so changes made through it are seen
     * by every holder of this model.
     */
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or renaming a field makes instances serialized before the change fail to
     * deserialize after it. Only items has a setter; list, show and title have getters only, so
     * outside code can read them but not assign them through this class.
     */
    public static class DataEntity implements Serializable {
        private List<ItemsEntity> items;
        /**
         * Holds ListEntity entries directly at this level, next to items; each ItemsEntity also
         * has its own ListEntity list, so the same leaf type appears at both depths.
         */
        private List<ItemsEntity.ListEntity> list;
        /**
         * Plain int with no range check; reads as 0 when never set.
         */
        private int show;
        private String title;

        /**
         * Returns the stored list reference or null; a missing list and an empty list are
         * different states, and callers must handle both.
         */
        public List<ItemsEntity> getItems() {
            return items;
        }

        public List<ItemsEntity.ListEntity> getList() {
            return list;
        }

        public int getShow() {
            return show;
        }

        public String getTitle() {
            return title;
        }

        public void setItems(List<ItemsEntity> items) {
            this.items = items;
        }

        /**
         * One entry of items: a group with its own strings, two int values that default to 0, and
         * a nested ListEntity list that may be null or empty regardless of the group's other
         * fields.
         */
        public static class ItemsEntity implements Serializable {
            private String icon;
            private int is_open;
            private int is_show;
            private List<ListEntity> list;
            private String name;
            private String num_title;
            private String sub_title;
            private String title;
            private String url;

            public String getIcon() {
                return icon;
            }

            public int getIs_open() {
                return is_open;
            }

            public int getIs_show() {
                return is_show;
            }

            /**
             * Returns the group's own list reference, so adding to or removing from it changes
             * this ItemsEntity.
             */
            public List<ListEntity> getList() {
                return list;
            }

            public String getName() {
                return name;
            }

            public String getNum_title() {
                return num_title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            /**
             * Stores the caller's list as is, so later changes the caller makes to that list also
             * change this entity.
             */
            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum_title(String num_title) {
                this.num_title = num_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Leaf record shared by DataEntity.list and by every ItemsEntity list. Except for
             * status, every field is a string or a string list, stored exactly as given with no
             * parsing; profit_radio, for example, stays text, and any numeric use needs the caller
             * to parse it.
             */
            public static class ListEntity implements Serializable {
                private String author;
                private String btn_txt;
                private String btn_url;
                private String days_note;
                private String hot_icon;
                private String icon;
                /**
                 * The only list field in the leaf; its elements are strings, and the list itself
                 * may be null.
                 */
                private List<String> icon_title;
                private String img;
                private String left_txt;
                private String middle_title;
                private String middle_title_icon;
                private String note;
                private String note_icon;
                private String pic;
                private String product_code;
                private String product_icon;
                private String product_name;
                private String product_tips;
                private String product_url;
                private String profit_radio;
                private String profit_radio_plus_tips;
                private String profit_radio_txt;
                private String rec_icon;
                private String rgt_txt;
                /**
                 * The single int in the leaf, 0 when unset.
                 */
                private int status;
                private String sub_title;
                private String text;
                private String tips;
                private String title;
                private String type;
                private String url;

                public String getAuthor() {
                    return author;
                }

                /**
                 * This accessor pair is named btn_text while the field is btn_txt. A mapper
                 * working by field name sees btn_txt, and one working by getter or setter name
                 * sees btn_text, so renaming one side alone changes which name each kind of mapper
                 * uses.
                 */
                public String getBtn_text() {
                    return btn_txt;
                }

                public String getBtn_url() {
                    return btn_url;
                }

                /**
                 * days_note, hot_icon, middle_title_icon, note_icon and product_icon have getters
                 * but no setters here. They can only be filled by code that writes the private
                 * fields directly, for example through reflection.
                 */
                public String getDays_note() {
                    return days_note;
                }

                public String getHot_icon() {
                    return hot_icon;
                }

                public String getIcon() {
                    return icon;
                }

                public List<String> getIcon_title() {
                    return icon_title;
                }

                public String getImg() {
                    return img;
                }

                public String getLeft_txt() {
                    return left_txt;
                }

                public String getMiddle_title() {
                    return middle_title;
                }

                public String getMiddle_title_icon() {
                    return middle_title_icon;
                }

                public String getNote() {
                    return note;
                }

                public String getNote_icon() {
                    return note_icon;
                }

                public String getPic() {
                    return pic;
                }

                public String getProduct_code() {
                    return product_code;
                }

                public String getProduct_icon() {
                    return product_icon;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public String getProduct_tips() {
                    return product_tips;
                }

                public String getProduct_url() {
                    return product_url;
                }

                /**
                 * Returned as the raw string, with no rounding or formatting applied.
                 */
                public String getProfit_radio() {
                    return profit_radio;
                }

                public String getProfit_radio_plus_tips() {
                    return profit_radio_plus_tips;
                }

                public String getProfit_radio_txt() {
                    return profit_radio_txt;
                }

                public String getRec_icon() {
                    return rec_icon;
                }

                public String getRgt_txt() {
                    return rgt_txt;
                }

                public int getStatus() {
                    return status;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public String getText() {
                    return text;
                }

                public String getTips() {
                    return tips;
                }

                public String getTitle() {
                    return title;
                }

                public String getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                /**
                 * Writes btn_txt, although the method name says btn_text.
                 */
                public void setBtn_text(String btn_txt) {
                    this.btn_txt = btn_txt;
                }

                public void setBtn_url(String btn_url) {
                    this.btn_url = btn_url;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setIcon_title(List<String> icon_title) {
                    this.icon_title = icon_title;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setLeft_txt(String left_txt) {
                    this.left_txt = left_txt;
                }

                public void setMiddle_title(String middle_title) {
                    this.middle_title = middle_title;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setProduct_code(String product_code) {
                    this.product_code = product_code;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public void setProduct_tips(String product_tips) {
                    this.product_tips = product_tips;
                }

                public void setProduct_url(String product_url) {
                    this.product_url = product_url;
                }

                public void setProfit_radio(String profit_radio) {
                    this.profit_radio = profit_radio;
                }

                public void setProfit_radio_plus_tips(String profit_radio_plus_tips) {
                    this.profit_radio_plus_tips = profit_radio_plus_tips;
                }

                public void setProfit_radio_txt(String profit_radio_txt) {
                    this.profit_radio_txt = profit_radio_txt;
                }

                public void setRec_icon(String rec_icon) {
                    this.rec_icon = rec_icon;
                }

                public void setRgt_txt(String rgt_txt) {
                    this.rgt_txt = rgt_txt;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setSub_title(String sub_title) {
                    this.sub_title = sub_title;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
