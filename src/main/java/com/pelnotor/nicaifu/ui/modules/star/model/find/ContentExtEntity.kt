/*
 * Groups four optional parts of extended content (a real-holdings display, image URLs, an article
 * and a fund detail) and makes every nested type Java-serializable, so the whole tree can be
 * serialized together.
 */
package com.pelnotor.nicaifu.ui.modules.star.model.find

import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor exists and absent fields become empty
 * strings, empty lists or zero.
 */
data class ContentExtEntity(
    val realShow: RealShow = RealShow(),
    val imgArr: List<String> = emptyList(),
    val arTicle: ArTicle = ArTicle(),
    val fundDetail: FundDetail = FundDetail()
) : Serializable {

    /**
     * 实盘展示
     */
    data class RealShow(
        val assert: Double = 0.0,
        var assertFormat: String = "",
        val id: String = "",
        val fundPoolCode: String = "",
        val title: String = "",
        val url: String = ""
    ) : Serializable

    /**
     * 文章
     */
    data class ArTicle(
        var id: String = "",
        val content: String = "",
        val url: String = ""
    ) : Serializable

    /**
     * 基金详情
     */
    data class FundDetail(
        val code: String = "",
        val name: String = "",
        val url: String = "",
        var dailyIncrease: Double = 0.0
    ) : Serializable
}
