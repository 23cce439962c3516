/*
 * Models the user center page response. apiResult holds UserCenterInfoData, which groups the
 * header, footer, asset lists, pendant, popup, template data, totals and a dynamic label, each as
 * its own nested type. Some types expose only public fields, while others add getters that turn
 * null into empty text or fall back to defaults, so the same value can read as null through a
 * field and as empty text through its getter. Non-static nested types such as UserCenterInfoData
 * and Header need an enclosing UserCenterInfo to be created; static ones such as Asset and Benefit
 * do not.
 */
package com.pelnotor.nicaifu.ui.modules.mine.model;

import android.text.TextUtils;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.ui.home.HomeModel;

import java.io.Serializable;
import java.util.List;

public class UserCenterInfo extends BaseApiModel
{

    public UserCenterInfoData apiResult;

    /**
     * Every field except dynamicLabel is public and is null when absent.
     */
    public class UserCenterInfoData implements Serializable
    {
        public Header header; //头部数据
        public Footer footer;// 尾部数据
        public List<Asset> assetList;
        public Asset baoxianAsset;
        public Pendant pendant;
        public Popup popup;
        public Data template;
        public TotalAsset totalAsset;
        private DynamicLabel dynamicLabel;

        /**
         * When no label is set, this returns a fresh default DynamicLabel on each call without
         * storing it, so a change made to that fallback, such as setContentName, is gone on the
         * next call.
         */
        public DynamicLabel getDynamicLabel() {
            return dynamicLabel == null ? new DynamicLabel() : dynamicLabel;
        }
    }

    /**
     * Each getter maps null to an empty string, so a default instance reads as all empty text.
     */
    public static class DynamicLabel implements Serializable{
        private String contentName;
        private String dynamicDate;
        private String suitable;
        private String taboo;
        private String week;

        public String getContentName() {
            return contentName == null ? "" : contentName;
        }

        public String getDynamicDate() {
            // 如果是 yyyy-MM-dd 转化为 MM.dd
            if(!TextUtils.isEmpty(dynamicDate)){
                String[] split = dynamicDate.split("-");
                // Only a value that splits into exactly three dash parts is reformatted, as middle
                // part, dot, last part: "abc-07-15" becomes "07.15". String.split drops trailing
                // empty parts, so "abc-07-" yields two parts and is returned unchanged.
                if(split.length == 3){
                    return split[1] + "." + split[2];
                }
            }
            // Reached for null, empty and non-matching values; null becomes an empty string.
            return dynamicDate == null ? "" : dynamicDate;
        }

        public String getSuitable() {
            return suitable == null ? "" : suitable;
        }

        public String getTaboo() {
            return taboo == null ? "" : taboo;
        }

        public String getWeek() {
            return week == null ? "" : week;
        }

        public void setContentName(String contentName) {
            this.contentName = contentName;
        }
    }


    public class Data implements Serializable{
        public List<HomeModel.TemplateEntity> template;
    }

    /**
     * Unlike HcUserCenterInfo.TotalAsset, these values are bare public fields with no null-safe
     * getters, so absent entries read as null.
     */
    public class TotalAsset implements Serializable
    {
        public String latestProfitAmt;
        public String yesterDayProfitAmt;
        public String totalUrl;
        public String totalProfitTitle;
        public String billUrl;
        public String buyingAmount;
        public String totalProfit;
        public String totalAmountTitle;
        public String sumProfitWithClear;
        public String buyingAmountTitle;
        public String totalAmount;

    }

    public class Footer implements Serializable
    {
        public String onlineCustomerTitle;
        public String logPic;
        public String onlineCustomerUrl;
    }

    public class Header implements Serializable
    {
        public String namePic;
        public String name;
        public String url;
        public Levelbar levelbar;
        public Notice notice;
        public List<Asset> actAssetList;

        /**
         * Unlike Header's other members, benefit is private and is reached only through its getter
         * and setter; the getter returns null when it is unset.
         */
        private Benefit benefit;

        public Benefit getBenefit() {
            return benefit;
        }

        public void setBenefit(Benefit benefit) {
            this.benefit = benefit;
        }
    }

    /**
     * The string fields start as empty text and the int fields as 0, so a Benefit without data
     * reads as empty and 0. A setter given null still stores null, and the getters return values
     * unchanged.
     */
    public static class Benefit implements Serializable{
        private int isValid;
        private int overdueStatus;
        private int overdueDay;
        private String caredType = "";
        private String expDate = ""; // 过期时间
        private String url = ""; // h5 跳转地址
        private String benefitTip = "" ;

        public String getBenefitTip() {
            return benefitTip;
        }

        public void setBenefitTip(String benefitTip) {
            this.benefitTip = benefitTip;
        }

        public String getCaredType() {
            return caredType;
        }

        public String getExpDate() {
            return expDate;
        }

        public int getIsValid() {
            return isValid;
        }

        public int getOverdueDay() {
            return overdueDay;
        }

        public int getOverdueStatus() {
            return overdueStatus;
        }

        public String getUrl() {
            return url;
        }

        public void setCaredType(String caredType) {
            this.caredType = caredType;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public void setOverdueDay(int overdueDay) {
            this.overdueDay = overdueDay;
        }

        public void setOverdueStatus(int overdueStatus) {
            this.overdueStatus = overdueStatus;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Only vipIcon, levelName and levelDesc start as empty text; the other public fields stay null
     * until assigned, while the private addLevelTip and expDate read as empty text through their
     * getters.
     */
    public static class Levelbar implements Serializable{

        public String vipIcon = "";
        public String levelName = "";
        public String levelNameColor;

        public String urlText;
        public String levelDesc = "";
        public String barBgPic;
        public String urlTextPic;
        public String url;

        private String addLevelTip;

        private String expDate;

        public String getAddLevelTip() {
            return addLevelTip == null ? "" : addLevelTip;
        }

        public String getExpDate() {
            return expDate == null ? "" : expDate;
        }

        public void setAddLevelTip(String addLevelTip) {
            this.addLevelTip = addLevelTip;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }
    }

    /**
     * The fields are public and also have getters that map null to empty text; reading a field
     * directly skips that mapping and can yield null.
     */
    public static class Asset implements Serializable
    {
        public String title;
        public String profitTip;
        public String url;
        public String currentProfit; // 当前盈利
        public String asset;
        public String subTitle;
        public String numberTitle;

        public String getAsset() {
            return asset == null ? "" : asset;
        }

        public String getCurrentProfit() {
            return currentProfit == null ? "" : currentProfit;
        }

        public String getNumberTitle() {
            return numberTitle == null ? "" : numberTitle;
        }

        public String getProfitTip() {
            return profitTip == null ? "" : profitTip;
        }

        public String getSubTitle() {
            return subTitle == null ? "" : subTitle;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setAsset(String asset) {
            this.asset = asset;
        }

        public void setCurrentProfit(String currentProfit) {
            this.currentProfit = currentProfit;
        }

        public void setNumberTitle(String numberTitle) {
            this.numberTitle = numberTitle;
        }

        public void setProfitTip(String profitTip) {
            this.profitTip = profitTip;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public class Notice implements Serializable
    {
        public String duration;
        public List<NoticeItem> subItems;
    }

    public class NoticeItem implements Serializable
    {
        public String content;
        public String url;
    }

    public class Pendant implements Serializable
    {
        public String contentName;
        public String moudleId;
        public String pendantPic;
        public String pendantUrl;
        /**
         * Held as Integer rather than int, so it is null when unset, and unboxing it in that state
         * throws NullPointerException.
         */
        public Integer show;
    }

    public class Popup implements Serializable
    {
        public String img;
        public String linkurl;
        public String contentName;
        public String moudleId;


    }

}
