/*
 * Holds the user center totals response. apiResult wraps UserCenterInfoData, which pairs a list of
 * UserCenterInfo.Asset items with a TotalAsset of text values. TotalAsset keeps its fields private
 * and exposes each one through a getter that turns null into an empty string, so readers never see
 * null from it, even after a setter stores null. Its fields share names with
 * UserCenterInfo.TotalAsset, but the two are separate types and one cannot stand in for the other.
 */
package com.pelnotor.nicaifu.ui.modules.mine.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.List;

public class HcUserCenterInfo extends BaseApiModel {

    public UserCenterInfoData apiResult;

    /**
     * Static nested, so it can be created without an enclosing HcUserCenterInfo, unlike the
     * non-static UserCenterInfoData in UserCenterInfo. Its asset items are the Asset type from
     * UserCenterInfo, not a type of this class.
     */
    public static class UserCenterInfoData implements Serializable{

        public List<UserCenterInfo.Asset> assetList;
        private TotalAsset totalAsset; //总资产

        /**
         * Returns the stored totals as they are, so this is null when no totals were set; only the
         * getters of TotalAsset itself replace null with empty text.
         */
        public TotalAsset getTotalAsset() {
            return totalAsset;
        }

        public List<UserCenterInfo.Asset> getAssetList() {
            return assetList;
        }
    }

    /**
     * All eleven values are kept as strings, amounts included, so any numeric formatting or
     * arithmetic is left to the caller.
     */
    public static class TotalAsset implements Serializable{
        private String latestProfitAmt;
        private String yesterDayProfitAmt;
        private String totalUrl;
        private String totalProfitTitle;
        private String billUrl;
        private String buyingAmount;
        private String totalProfit;
        private String totalAmountTitle;
        private String sumProfitWithClear;

        private String buyingAmountTitle;
        private String totalAmount;

        public String getBillUrl() {
            return billUrl == null ? "" : billUrl;
        }

        public String getBuyingAmount() {
            return buyingAmount == null ? "" : buyingAmount;
        }

        public String getBuyingAmountTitle() {
            return buyingAmountTitle == null ? "" : buyingAmountTitle;
        }

        public String getLatestProfitAmt() {
            return latestProfitAmt == null ? "" : latestProfitAmt;
        }

        public String getSumProfitWithClear() {
            return sumProfitWithClear == null ? "" : sumProfitWithClear;
        }

        public String getTotalAmount() {
            return totalAmount == null ? "" : totalAmount;
        }

        public String getTotalAmountTitle() {
            return totalAmountTitle == null ? "" : totalAmountTitle;
        }

        public String getTotalProfit() {
            return totalProfit == null ? "" : totalProfit;
        }

        public String getTotalProfitTitle() {
            return totalProfitTitle == null ? "" : totalProfitTitle;
        }

        public String getTotalUrl() {
            return totalUrl == null ? "" : totalUrl;
        }

        public String getYesterDayProfitAmt() {
            return yesterDayProfitAmt == null ? "" : yesterDayProfitAmt;
        }

        /**
         * Each setter stores its value unchanged, null included; the matching getter still reports
         * null as an empty string.
         */
        public void setBillUrl(String billUrl) {
            this.billUrl = billUrl;
        }

        public void setBuyingAmount(String buyingAmount) {
            this.buyingAmount = buyingAmount;
        }

        public void setBuyingAmountTitle(String buyingAmountTitle) {
            this.buyingAmountTitle = buyingAmountTitle;
        }

        public void setLatestProfitAmt(String latestProfitAmt) {
            this.latestProfitAmt = latestProfitAmt;
        }

        public void setSumProfitWithClear(String sumProfitWithClear) {
            this.sumProfitWithClear = sumProfitWithClear;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalAmountTitle(String totalAmountTitle) {
            this.totalAmountTitle = totalAmountTitle;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public void setTotalProfitTitle(String totalProfitTitle) {
            this.totalProfitTitle = totalProfitTitle;
        }

        public void setTotalUrl(String totalUrl) {
            this.totalUrl = totalUrl;
        }

        public void setYesterDayProfitAmt(String yesterDayProfitAmt) {
            this.yesterDayProfitAmt = yesterDayProfitAmt;
        }
    }

}
