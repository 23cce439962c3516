/*
 * Holds a briefing card's messages module: a list of message items plus the "more" link, label and
 * style strings. Every field defaults to an empty value.
 */
package com.pelnotor.nicaifu.ui.newhome.data

import java.io.Serializable

data class BriefingCardMessagesModuleDataEntity(
    val messageCenterModelList: List<BriefingCardMessagesItemDataEntity> = emptyList(),
    val moreDesc: String = "",
    val moreJumpUrl: String = "",
    val moreStyle: String = "",
    val style: String = ""
): Serializable{
    /**
     * isHaveRedDot is the only var here, so an existing item's red-dot flag can be changed in
     * place.
     */
    data class BriefingCardMessagesItemDataEntity(
        val contentTitle: String = "",
        val createTime: String = "",
        val gmtCreate: String = "",
        val id: String = "",
        var isHaveRedDot: String = "",
        val jumpUrl: String = "",
        val msgContent: String = "",
        val templateLabel: String = "",
        val templateNo: String = "",
        val templateTitle: String = "",
        val templateType: String = ""
    ): Serializable
}
