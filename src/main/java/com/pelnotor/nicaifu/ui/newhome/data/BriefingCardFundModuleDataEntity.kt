/*
 * Holds the display data for one fund card in the morning-briefing fund module and turns its raw
 * string fields into UI text and integers. Several text getters fall back to "--" when a field is
 * empty. The numeric getters parse through strToInt, which drops a percent sign and any decimal
 * part and returns 0 on bad input. The two score fields each feed a four-band level label and a
 * "超xx%同类" phrase, and the stored links are passed through UrlUtils.stripEmptyFragment before
 * being returned.
 */
package com.pelnotor.nicaifu.ui.newhome.data

import java.io.Serializable

import unnamed.UrlUtils

/**
 * 晨报基金模块基金卡片
 */
data class BriefingCardFundModuleDataEntity(
    val fundName: String = "",
    val fundCode: String = "",
    val riskTag: String = "",
    val holdTag: String = "",
    val clearTag: String = "",
    val optionalTag: String = "",
    val optionalDay: String = "",
    val costPerformance: String = "",
    val riskResistanceAbility: String = "",
    val establishRate: String = "",
    val oneYearRate: String = "",
    val yesterdayRate: String = "",
    val clearRate: String = "",
    val optionalRate: String = "",
    val yearIncomeMaxProbability: String = "",
) : Serializable {

    // Filled by deserialization; not part of the constructor, equals or hashCode
    private val productUrl: String = ""
    private val holdUrl: String = ""
    private val sixMonthPositiveIncomeRatio: String = ""

    /**
     * 持有详情链接
     */
    fun getHoldUrl(): String {
        return UrlUtils.stripEmptyFragment(holdUrl)
    }

    /**
     * 年收益率概览最高年收益率
     */
    fun convertYearIncomeMaxProbability(): String {
        if (yearIncomeMaxProbability.isEmpty()) return "--"

        return if (yearIncomeMaxProbability.contains("以上")) {
            // Splitting "30%以上" on "以" gives ["30%", "上"], so the result is "超30%".
            val split = yearIncomeMaxProbability.split("以")

            if (split.isNotEmpty()) "超${split[0]}" else ""

        } else yearIncomeMaxProbability
    }

    /**
     * 近6个月上涨比例
     */
    fun getSixMonthPositiveIncomeRatio(): String {
        if (sixMonthPositiveIncomeRatio.isEmpty()) return "--"

        return "${sixMonthPositiveIncomeRatio}%"
    }

    fun getFormatSixMonthPositiveIncomeRatio(): Int {
        // The input is the formatted text, so "--" parses to 0 and "45.6" becomes "45.6%", which
        // parses to 45.
        val value = strToInt(getSixMonthPositiveIncomeRatio())

        // Clamps negative ratios to 0.
        return if (value <= 0) 0 else value
    }

    /**
     * 年收益率概览 最高年收益率
     */
    fun getFormatYearIncomeMaxProbability(): Int {

        return if (yearIncomeMaxProbability.contains("以上")) {
            val split = yearIncomeMaxProbability.split("以")
            if (split.isNotEmpty()) strToInt(split[0]) else 0
        } else if (yearIncomeMaxProbability.contains("~")){
            val params = yearIncomeMaxProbability.split("~")
            if (params.size > 1) strToInt(params[1]) else 0
        } else {
            strToInt(yearIncomeMaxProbability)
        }
    }

    /**
     * 获取产品详情地址
     */
    fun getProductUrl(): String {
        return UrlUtils.stripEmptyFragment(productUrl)
    }

    /**
     * 投资性价比描述
     */
    fun getCostPerformanceDes(): String {
        // An empty or unparseable score becomes 0 and is therefore labelled "低".
        return "投资性价比 ${getRiskLevelDescription(strToInt(costPerformance))}"
    }

    /**
     * 投资性价比 超xx%同类
     */
    fun getCostPerformanceExceed(): String {
        // An empty score renders as "超--%同类".
        return "超${costPerformance.ifEmpty { "--" }}%同类"
    }

    /**
     * 抗风险能力描述
     */
    fun getRiskResistanceAbilityDes(): String {
        return "抗风险能力 ${getRiskLevelDescription(strToInt(riskResistanceAbility))}"
    }

    /**
     * 抗风险能力 超xx%同类
     */
    fun getRiskResistanceAbilityExceed(): String {
        return "超${riskResistanceAbility.ifEmpty { "--" }}%同类"
    }

    /**
     * 风险等级描述
     */
    private fun getRiskLevelDescription(risk: Int): String {
        return when {
            // The bands are inclusive upper limits: 25 gives "低", 60 gives "中高", and anything
            // above 75 gives "高".
            risk <= 25 -> "低"
            risk <= 50 -> "中低"
            risk <= 75 -> "中高"
            else -> "高"
        }
    }

    // Integer part of a value such as "12.5%"; 0 when empty, "--" or not a number
    private fun strToInt(ws: String): Int {
        if (ws.isEmpty() || ws == "--") return 0
        return try {
            var newWs = ws
            if (newWs.contains("%")) {
                newWs = newWs.replace("%", "")
            }

            // Truncates rather than rounds, so "12.9" gives 12 and "-3.5" gives -3.
            if (newWs.contains(".")) {
                newWs = newWs.substring(0, newWs.indexOf("."))
            }
            Integer.parseInt(newWs)
        } catch (e: NumberFormatException) {
            0
        }
    }

    data class BriefingFundIncreaseItemDataEntity(
        val name: String = "",
        val rate: String = ""
    ) : Serializable
}
