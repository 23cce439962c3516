/*
 * Carries a list of daily fund performance records inside the shared API response type.
 */
package com.pelnotor.nicaifu.ui.modules.star.model.find

import com.pelnotor.nicaifu.http.shapi.BaseApiModel
import java.io.Serializable

data class PerformanceEntity(
        val apiResult: List<ApiResult> = emptyList()
) : BaseApiModel() {
    /**
     * Pairs a fund code with its daily increase on one trade date.
     */
    data class ApiResult(
            val fundCode: String = "",
            val dailyIncrease: Double = 0.0,
            val tradeDate: String = ""
    ) : Serializable
}
