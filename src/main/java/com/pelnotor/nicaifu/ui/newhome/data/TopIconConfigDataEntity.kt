package com.pelnotor.nicaifu.ui.newhome.data

import java.io.Serializable

import unnamed.UrlUtils

data class TopIconConfigDataEntity(
    val actImgUrl: String = "",
    val name: String = "",
    val normalImgUrl: String = "",
    val redPoint: String = "",
    val redPointDesc: String = "",
) : Serializable {
    /**
     * Excluded from equals and copy; each read returns UrlUtils.stripEmptyFragment of the stored value.
     */
    val url: String = ""
        get() = UrlUtils.stripEmptyFragment(field)
}
