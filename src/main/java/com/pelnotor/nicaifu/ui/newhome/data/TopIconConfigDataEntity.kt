package com.pelnotor.nicaifu.ui.newhome.data

import java.io.Serializable

import unnamed.UrlUtil

data class TopIconConfigDataEntity(
    val actImgUrl: String = "",
    val name: String = "",
    val normalImgUrl: String = "",
    val redPoint: String = "",
    val redPointDesc: String = "",
) : Serializable {
    /**
     * Excluded from equals and copy; each read returns UrlUtil.format of the stored value.
     */
    val url: String = ""
        get() = UrlUtil.format(field)
}
