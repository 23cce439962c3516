/*
 * Models an API response whose result is a list of recommended columns, each with display text, a
 * background image and a link to open.
 */
package com.pelnotor.nicaifu.ui.modules.star.model.find

import com.pelnotor.nicaifu.http.shapi.BaseApiModel
import java.io.Serializable

/**
 * Built with no argument, apiResult is an empty list rather than null.
 */
data class RecommendColumnsEntity(
        val apiResult: List<RecommendItem> = emptyList()
) : BaseApiModel() {
    data class RecommendItem(
            val recommendType: Int = 0,//推荐类型
            val recommendName: String = "",//推荐类型名称
            val recommendDesc: String = "",//推荐描述
            val backPicUrl: String = "",//推荐背景图片url link
            val jumpUrl: String = ""//推荐跳转链接url
    ) : Serializable
}
