package com.pelnotor.nicaifu.ui.newhome.data

import unnamed.UrlUtils
import java.io.Serializable

/**
 * Data class equality, hashCode, toString and copy cover only constructor fields, so moreJumpUrl
 * is left out.
 */
data class CommonTitleConfigDataEntity(
    val title : String = "",
    var subTitle : String = "",
    val name : String = "",
    val jumpDesc : String = "",
    val jumpUrl : String = "",
    val moreDesc : String = "",
    val desc : String = ""
) : Serializable {
    // Not part of the constructor; the stored value is normalized on read.
    val moreJumpUrl : String = ""
        get() = UrlUtils.stripEmptyFragment(field)
}
