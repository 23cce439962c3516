/*
 * Models an API response listing fund pools, each with holding and income amounts kept both as
 * numbers and as display text, plus a regard flag.
 */
package com.pelnotor.nicaifu.ui.modules.star.model.find

import com.pelnotor.nicaifu.http.shapi.BaseApiModel
import java.io.Serializable

/**
 * apiResult has no default, so a caller must always supply the wrapper.
 */
data class StarFindFirmOfferListEntity(
    val apiResult: ShipanShowFundPoolList
) : BaseApiModel() {
    data class ShipanShowFundPoolList(val shipanShowFundPoolList: List<StarFindFirmOfferItemEntity>)
        : Serializable {
        /**
         * Only the two formatted strings and isRegard are var, so they can be reset after
         * construction while the raw amounts stay fixed.
         */
        data class StarFindFirmOfferItemEntity(
            val counselorNo: String = "",
            val fundPoolCode: String = "",
            val fundPoolName: String = "",
            val totalHoldAmt: Double = 0.00,
            var totalHoldAmtFormat: String = "0.00",
            val totalIncome: Double = 0.00,
            var totalIncomeFormat: String = "0.00",
            val tradeTip: String = "",
            var isRegard: Boolean = false
        ) : Serializable
    }
}
