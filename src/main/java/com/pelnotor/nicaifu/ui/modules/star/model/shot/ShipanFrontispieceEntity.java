/*
 * Response model for a shipan front page: the base API model holds one nullable apiResult. That
 * result carries title and subtitle text, a fund pool name, holding amount, income, trade count, a
 * yearly income rate, a create date, a trade date and a clickTo string. Every field is private
 * with a getter only. In plain Java, then, the strings keep their empty constructor values and the
 * numbers stay 0.
 */
package com.pelnotor.nicaifu.ui.modules.star.model.shot;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShipanFrontispieceEntity extends BaseApiModel implements Serializable {
    @Nullable
    private ApiResultEntity apiResult;


    @Nullable
    public final ApiResultEntity getApiResult() {
        return apiResult;
    }

    /**
     * Declared without static, so each instance is an inner object bound to an enclosing
     * ShipanFrontispieceEntity and cannot be created without one.
     */
    public final class ApiResultEntity implements Serializable
    {

        @NotNull
        private final String shipanShowId;
        @NotNull
        private final String showTitle;
        @NotNull
        private final String showSubtitle;
        @NotNull
        private final String fundPoolName;
        private double totalHoldAmt;
        private double totalIncome;
        private int tradeCount;

        /**
         * Sets all seven string fields to "". createDate, tradeDate and clickTo are declared below
         * this constructor, but field order does not matter for assignment here. The double and
         * int fields are left at 0.
         */
        public ApiResultEntity() {
            shipanShowId = "";
            showTitle = "";
            showSubtitle = "";
            fundPoolName = "";
            createDate = "";
            tradeDate = "";
            clickTo = "";
        }

        @NotNull
        public final String getCreateDate() {
            return createDate;
        }

        /**
         * Has no explicit default, so it reads 0.0 until assigned.
         */
        private double yearIncomeRate;
        @NotNull
        private final String createDate;
        @NotNull
        private final String tradeDate;

        @NotNull
        public final String getClickTo() {
            return clickTo;
        }

        @NotNull
        private final String clickTo;

        @NotNull
        public final String getFundPoolName() {
            return fundPoolName;
        }

        @NotNull
        public final String getShipanShowId() {
            return shipanShowId;
        }

        @NotNull
        public final String getShowSubtitle() {
            return showSubtitle;
        }

        @NotNull
        public final String getShowTitle() {
            return showTitle;
        }

        public final double getTotalHoldAmt() {
            return totalHoldAmt;
        }

        public final double getTotalIncome() {
            return totalIncome;
        }

        public final int getTradeCount() {
            return tradeCount;
        }

        @NotNull
        public final String getTradeDate() {
            return tradeDate;
        }

        public final double getYearIncomeRate() {
            return yearIncomeRate;
        }
    }
}
