/*
 * Holds one product's home-screen display config as a serializable data class whose string fields
 * default to empty. Getters and convert methods derive display text from these fields: the rate
 * text is chosen by rate type, and the two recommendation lines show withdrawal fields instead of
 * recommend fields whenever either withdrawal field is non-empty. Any empty pick reads as "--".
 */
package com.pelnotor.nicaifu.ui.newhome.data

import java.io.Serializable

import unnamed.UrlUtils

data class ProductContentConfigDataEntity(
    val increaseRate: String = "",
    val increaseType: String = "",
    val productCode: String = "",
    val productName: String = "",
    val productType: String = "",
    val rateType: String = "",
    val fixRate: String = "",
    val minRate: String = "",
    val maxRate: String = "",
    val style: String = "",
    val tagDesc: String = "",
    val title: String = "",
    val productComment: String = "",
    val performanceSummaryVo: PerformanceSummaryVo = PerformanceSummaryVo(),
    val buttonDesc: String = "",
    val mainRecommendDesc: String = "",         //主推荐语
    val assistantRecommendDesc: String = "",    //辅推荐语
    val withdrawalRate: String = "",
    val withdrawalDesc: String = "",
) : Serializable {
    /**
     * Body property, so equals, hashCode, copy and toString ignore it; each read passes the stored
     * value through UrlUtils.stripEmptyFragment.
     */
    val jumpUrl: String = ""
        get() = UrlUtils.stripEmptyFragment(field)

    val increaseTypeDesc: String = ""
        get() = field.ifEmpty { "--" }

    val rateByType: String
        get() {
            // A rateType of "1" gives fixRate. A rateType of "2" joins minRate "3" and maxRate "5"
            // as "3～5". Any other value, including empty, falls back to increaseRate.
            return when (rateType) {
                "1" -> fixRate//固定
                "2" -> "$minRate～$maxRate"//区间
                else -> increaseRate
            }
        }

    fun convertMainRecommendDesc():String{
        // For example, with withdrawalRate "" and withdrawalDesc "x", this returns "--" while the
        // assistant method returns "x", and both recommend fields are ignored.
        return if(withdrawalRate.isNotEmpty() || withdrawalDesc.isNotEmpty()){
            if(withdrawalRate.isNotEmpty()) withdrawalRate else "--"
        }else{
            if(mainRecommendDesc.isNotEmpty()) mainRecommendDesc else "--"
        }
    }

    fun convertAssistantRecommendDesc():String{
        return if(withdrawalRate.isNotEmpty() || withdrawalDesc.isNotEmpty()){
            if(withdrawalDesc.isNotEmpty()) withdrawalDesc else "--"
        }else{
            if(assistantRecommendDesc.isNotEmpty()) assistantRecommendDesc else "--"
        }
    }

    fun getSplitTagDesc(): List<String> {
        if (tagDesc.isEmpty()) return emptyList()
        // Splits on both ASCII and full-width commas and drops empty pieces, so "a,,b，c" yields
        // [a, b, c].
        return tagDesc.split(",", "，").filter { it.isNotEmpty() }
    }

    class PerformanceSummaryVo : Serializable {
        val fundSelfIncrease: MutableList<String> = mutableListOf()
    }
}
