/*
 * Describes the home screen payload as a tree of plain serializable holders: HomeModel carries an
 * ApiResultEntity whose template list gives the modules, each TemplateEntity lists DataBaseEntity
 * items, and an item may nest further items plus a chart summary, tags, missions, message entries
 * and video data. No type here does work beyond holding values. Many text getters turn a null
 * field into an empty string, so views can bind them without a null check. Most fields have no
 * setter and are only read, while the setters that exist let callers patch single display values
 * on an item after it is built.
 */
package com.pelnotor.nicaifu.ui.home;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel extends BaseApiModel {

    /**
     * Null when the response carried no result object; getApiResult hands it back unchanged, so
     * callers must check it before walking the template list.
     */
    private ApiResultEntity apiResult;

    public ApiResultEntity getApiResult() {
        return apiResult;
    }

    /**
     * Wraps the ordered template list; the getter returns the stored list itself, which may be
     * null, not a copy.
     */
    public static class ApiResultEntity implements Serializable {
        private List<TemplateEntity> template;

        public List<TemplateEntity> getTemplate() {
            return template;
        }
    }

    /**
     * One displayable entry of a module; the same class serves icons, product cards, content,
     * missions and message entries, so for any one entry most fields stay unset. Entries form a
     * tree through subItems. Getters come in two kinds: those with a null check give an empty
     * string in place of null, and the rest return the raw field, which may be null.
     */
    public static class DataBaseEntity implements Serializable {
        private String moduleDesc; //描述
        private String moduleName; //模块名称
        private String id;
        private String moduleId;
        private String subId;
        private String backgroundSrc;
        private String imgSrc; // 图片url
        private String clickTo; // 跳转地址
        private String content;
        private String remark; // 备注
        private String remark2;
        private String nOrder;// 排序
        private PerformanceSummaryVo performanceSummaryVo;
        /**
         * Child entries of this same type, so nesting can go to any depth; null when none are
         * present.
         */
        private List<DataBaseEntity> subItems;
        private String title;
        private String headIconSrc; // 头像url
        private String showName;
        private List<TagEntity> tags;
        private String productCode;
        private String productName;
        private String productType;
        private String productComments;
        private String contentCategory;
        private String contentName;
        private String contentTags;
        private String managerTitle;
        private String managerImage;
        private String agreePercent;
        private String disAgreePercent;
        /**
         * increaseRateType, fixedIncrease, increaseUp, increaseDown, increaseRangeType and
         * increaseRange start as an empty string rather than null, so a fresh object reads back
         * empty. A setter can still store null, which every one of their getters except
         * getIncreaseRangeType turns back into an empty string.
         */
        private String increaseRateType = "";
        private String fixedIncrease = "";
        private String increase;
        private String increaseRate;
        private String increaseTip;
        private String noclickCount;
        private String increaseRateTip;
        private String increaseUp = "";
        private String increaseDown = "";
        private String increaseRangeType = "";
        private String increaseRange = "";
        private String opinion;
        private List<TagEntity> buttonTips;//标签list
        /**
         * Selection flag held only in memory and changed through setCheck; a primitive boolean, so
         * it is false until set.
         */
        private boolean isCheck;
        private List<MissionInfo> missionInfoVos;
        private List<HomeMessageBoxListBean.QueryMessageCenterResponse> messageCenterModelList;
        /**
         * HomeTopIconAdapter compares this with a time it stored per row to decide whether the red
         * dot counts as new; as a primitive long it is 0 until set.
         */
        private long updateTime;
        private String redDot; //为1时显示红点
        private String moduleType;
        private String redDotTip; //显示提示内容
        private int moduleOrder;
        private VideoInfo videoInfo;
        private String moduleClickTo;
        private int detailStyle;
        private String saleStatus;
        private String addition;
        private String actImgSrc;

        /**
         * Never returns null, which lets HomeTopIconAdapter call isEmpty on the result directly;
         * there a null or empty value both make it fall back to imgSrc.
         */
        public String getActImgSrc() {
            if (actImgSrc == null) {
                return "";
            }
            return actImgSrc;
        }

        public String getAddition() {
            return addition;
        }

        public String getModuleType() {
            return moduleType;
        }

        public int getModuleOrder() {
            return moduleOrder;
        }

        public VideoInfo getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfo videoInfo) {
            this.videoInfo = videoInfo;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setMissionInfoVos(List<MissionInfo> missionInfoVos) {
            this.missionInfoVos = missionInfoVos;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getRedDot() {
            return redDot;
        }

        public String getRedDotTip() {
            return redDotTip;
        }

        public String getModuleClickTo() {
            return moduleClickTo;
        }

        public void setModuleClickTo(String moduleClickTo) {
            this.moduleClickTo = moduleClickTo;
        }

        public int getDetailStyle() {
            return detailStyle;
        }

        public String getRemark2() {
            return remark2;
        }

        public List<TagEntity> getButtonTips() {
            return buttonTips;
        }

        public String getIncreaseTip() {
            if (increaseTip == null) {
                return "";
            }
            return increaseTip;
        }

        public List<HomeMessageBoxListBean.QueryMessageCenterResponse> getMessageCenterModelList() {
            return messageCenterModelList;
        }

        public String getBackgroundSrc() {
            if (backgroundSrc == null) {
                return "";
            }
            return backgroundSrc;
        }

        public String getIncreaseRateTip() {
            if (increaseRateTip == null) {
                return "";
            }
            return increaseRateTip;
        }

        /**
         * The getter and setter spell the name with a capital C while the field is noclickCount,
         * so a search by one spelling misses the other.
         */
        public String getNoClickCount() {
            if (noclickCount == null) {
                return "";
            }
            return noclickCount;
        }

        public String getIncreaseDown() {
            if (increaseDown == null) {
                return "";
            }
            return increaseDown;
        }

        public String getIncreaseUp() {
            if (increaseUp == null) {
                return "";
            }
            return increaseUp;
        }

        public String getIncrease() {
            if (increase == null) {
                return "";
            }
            return increase;
        }

        /**
         * Unlike the other increase getters this one has no null check: the field starts as an
         * empty string, but after setIncreaseRangeType(null) this returns null.
         */
        public String getIncreaseRangeType() {
            return increaseRangeType;
        }

        public String getIncreaseRange() {
            if (increaseRange == null) {
                return "";
            }
            return increaseRange;
        }

        public String getIncreaseRate() {
            if (increaseRate == null) {
                return "";
            }
            return increaseRate;
        }

        public String getFixedIncrease() {
            if (fixedIncrease == null) {
                return "";
            }
            return fixedIncrease;
        }

        public String getIncreaseRateType() {
            if (increaseRateType == null) {
                return "";
            }
            return increaseRateType;
        }

        public String getOpinion() {
            return opinion;
        }

        public String getRemark() {
            if (remark == null) {
                return "";
            }
            return remark;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public PerformanceSummaryVo getPerformanceSummaryVo() {
            return performanceSummaryVo;
        }

        public String getSubId() {
            return subId;
        }

        /**
         * Returns the live child list, so changes the caller makes to it change this entry; may be
         * null.
         */
        public List<DataBaseEntity> getSubItems() {
            return subItems;
        }

        /**
         * setTitle accepts null, and this getter then gives an empty string rather than null.
         */
        public String getTitle() {
            if (title == null) {
                return "";
            }
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getManagerImage() {
            return managerImage;
        }

        public String getManagerTitle() {
            return managerTitle;
        }

        /**
         * No null guard here, unlike getActImgSrc; HomeTopIconAdapter passes this value straight
         * to the image loader whenever the activity image is not used.
         */
        public String getImgSrc() {
            return imgSrc;
        }

        public String getProductName() {
            if (productName == null) {
                return "";
            }
            return productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductType() {
            if (productType == null) {
                return "";
            }
            return productType;
        }

        public String getProductComments() {
            if (productComments == null) {
                return "";
            }
            return productComments;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getHeadIconSrc() {
            return headIconSrc;
        }

        public String getClickTo() {
            return clickTo;
        }

        public String getContentCategory() {
            if (contentCategory == null) {
                return "";
            }
            return contentCategory;
        }

        public String getContentName() {
            if (contentName == null) {
                return "";
            }
            return contentName;
        }

        public String getShowName() {
            return showName;
        }

        public String getContentTags() {
            return contentTags;
        }

        public String getContent() {
            if (content == null) {
                return "";
            }
            return content;
        }

        public String getModuleId() {
            return moduleId;
        }

        public String getAgreePercent() {
            return agreePercent;
        }

        public String getDisAgreePercent() {
            return disAgreePercent;
        }

        public String getId() {
            return id;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public List<TagEntity> getTags() {
            return tags;
        }

        public String getModuleDesc() {
            return moduleDesc;
        }

        public void setModuleDesc(String moduleDesc) {
            this.moduleDesc = moduleDesc;
        }

        /**
         * The order is kept as text; HomeTopIconAdapter appends it after its statistics prefix and
         * a hyphen, so a null value shows there as the four letters null.
         */
        public String getnOrder() {
            return nOrder;
        }

        public List<MissionInfo> getMissionInfoVos() {
            return missionInfoVos;
        }

        public void setTags(List<TagEntity> tags) {
            this.tags = tags;
        }

        public void setButtonTips(List<TagEntity> buttonTips) {
            this.buttonTips = buttonTips;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }

        public void setIncreaseUp(String increaseUp) {
            this.increaseUp = increaseUp;
        }

        public void setFixedIncrease(String fixedIncrease) {
            this.fixedIncrease = fixedIncrease;
        }

        public void setIncreaseDown(String increaseDown) {
            this.increaseDown = increaseDown;
        }

        public void setIncreaseRangeType(String increaseRangeType) {
            this.increaseRangeType = increaseRangeType;
        }

        public void setIncreaseRange(String increaseRange) {
            this.increaseRange = increaseRange;
        }

        public void setnOrder(String nOrder) {
            this.nOrder = nOrder;
        }

        public void setProductComments(String productComments) {
            this.productComments = productComments;
        }

        public void setIncreaseRateType(String increaseRateType) {
            this.increaseRateType = increaseRateType;
        }

        public void setIncreaseRateTip(String increaseRateTip) {
            this.increaseRateTip = increaseRateTip;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNoClickCount(String noclickCount) {
            this.noclickCount = noclickCount;
        }

        public void setClickTo(String clickTo) {
            this.clickTo = clickTo;
        }

        public void setImgSrc(String imgSrc) {
            this.imgSrc = imgSrc;
        }

        public void setHeadIconSrc(String headIconSrc) {
            this.headIconSrc = headIconSrc;
        }

        public void setBackgroundSrc(String backgroundSrc) {
            this.backgroundSrc = backgroundSrc;
        }

        public void setAgreePercent(String agreePercent) {
            this.agreePercent = agreePercent;
        }

        public void setManagerTitle(String managerTitle) {
            this.managerTitle = managerTitle;
        }

        public void setManagerImage(String managerImage) {
            this.managerImage = managerImage;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setSubId(String subId) {
            this.subId = subId;
        }

        public void setContentTags(String contentTags) {
            this.contentTags = contentTags;
        }

        public void setActImgSrc(String actImgSrc) {
            this.actImgSrc = actImgSrc;
        }
    }


    /**
     * One module of the home screen: layout hints such as column count, line style and show style,
     * a heading, a click target and the entries it lists. Only nOrder, moduleId, moduleType and
     * moduleShowStyle can be changed after creation; every other field here has a getter only.
     */
    public static class TemplateEntity implements Serializable {

        /**
         * 列数
         */
        private String colNum;
        /**
         * 排序
         */
        private String nOrder;
        /**
         * 模块ID
         */
        private String moduleId;
        /**
         * 模块描述
         */
        private String moduleDesc;
        /**
         * 模块背景图片
         */
        private String backgroundSrc;
        /**
         * 模块点击跳转地址
         */
        private String moduleClickTo;
        /**
         * 模块名称
         */
        private String moduleName;
        /**
         * 模块类型
         */
        private String moduleType;

        private String showName;

        private String moduleShowStyle;

        public String getModuleShowStyle() {
            return moduleShowStyle;
        }

        public void setModuleShowStyle(String moduleShowStyle) {
            this.moduleShowStyle = moduleShowStyle;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        private String lineStyle;

        private String moduleStyle;

        public String getModuleStyle() {
            return moduleStyle;
        }

        public String getShowName() {
            return showName;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getModuleType() {
            return moduleType;
        }

        /**
         * Returns moduleDesc, though the name drops the final letter; no getModuleDesc exists in
         * this class, so callers must use this name.
         */
        public String getModuleDes() {
            return moduleDesc;
        }

        public String getBackgroundSrc() {
            return backgroundSrc;
        }

        public String getModuleClickTo() {
            return moduleClickTo;
        }

        /**
         * The column count is held as a string; parsing it, and coping with null or non-numeric
         * text, is left to the caller.
         */
        public String getColNum() {
            return colNum;
        }


        public String getLineStyle() {
            return lineStyle;
        }


        /**
         * The module's entries in the order received, each a DataBaseEntity that may carry
         * children of its own.
         */
        private List<DataBaseEntity> subItems;

        public String getnOrder() {
            return nOrder;
        }

        public void setnOrder(String nOrder) {
            this.nOrder = nOrder;
        }

        /**
         * remark is declared further down, after the getters, and has no setter.
         */
        public String getRemark() {
            return remark;
        }

        public String getModuleId() {
            return moduleId;
        }

        /**
         * 备注
         */
        private String remark;

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public List<DataBaseEntity> getSubItems() {
            return subItems;
        }

    }

    /**
     * Holds two lists of strings for a performance summary, dates in tradeDateList and values in
     * fundSelfIncrease; nothing here checks that the two lists have the same length.
     */
    public static class PerformanceSummaryVo implements Serializable {
        private ArrayList<String> tradeDateList;
        private ArrayList<String> fundSelfIncrease;


        public void setTradeDateList(ArrayList<String> tradeDateList) {
            this.tradeDateList = tradeDateList;
        }

        /**
         * A null field yields a new empty list on each call, and that list is not stored, so
         * adding to it changes nothing in this object; with a non-null field the caller gets the
         * stored list itself and can change it.
         */
        public ArrayList<String> getFundSelfIncrease() {
            return fundSelfIncrease == null ? new ArrayList<String>() : fundSelfIncrease;
        }

        public void setFundSelfIncrease(ArrayList<String> fundSelfIncrease) {
            this.fundSelfIncrease = fundSelfIncrease;
        }

        public ArrayList<String> getTradeDateList() {
            return tradeDateList == null ? new ArrayList<String>() : tradeDateList;
        }
    }

    /**
     * A label or button descriptor; every getter replaces null with a value, so views can bind
     * each one directly.
     */
    public static class TagEntity implements Serializable {
        private String tag;
        private String buttonType;
        private String status;
        private String buttonTip;

        /**
         * A null tip falls back to a fixed default caption rather than an empty string, so a
         * button shown from this entity has visible text unless the tip is an empty string.
         */
        public String getButtonTip() {
            if (buttonTip == null) {
                return "去查看";
            }
            return buttonTip;
        }

        public String getButtonType() {
            if (buttonType == null) {
                return "";
            }
            return buttonType;
        }

        public String getStatus() {
            if (status == null) {
                return "";
            }
            return status;
        }

        public String getTag() {
            if (tag == null) {
                return "";
            }
            return tag;
        }
    }

    /**
     * Mission data with public fields and no accessors. missionName and missionExplain start empty
     * and buttonName starts with a default caption, so these read as non-null until something
     * writes null over them. subMissionList nests missions of this same type.
     */
    public static class MissionInfo implements Serializable {
        public String missionId;
        public String missionName = "";
        public String missionFlag;
        public String missionStatus;
        public String missionExplain = "";
        public String buttonName = "去完成";
        public String buttonJumpUrl;
        public String missionSchedule;
        public List<MissionInfo> subMissionList;
        public String missionCycle;
        public String extJson;
        public String sortValue;
    }

    /**
     * Video data for an entry, read through getVideoInfo and replaced through setVideoInfo;
     * videoImgs lists extra images, each with its own click target.
     */
    public static class VideoInfo implements Serializable {
        public String videoUrl;
        public String videoCoverUrl;
        public String videoModuleType;
        public List<VideoInfoImage> videoImgs;
    }

    public static class VideoInfoImage implements Serializable {
        public String videoImgUrl;
        public String videoImgClick;
    }

}
