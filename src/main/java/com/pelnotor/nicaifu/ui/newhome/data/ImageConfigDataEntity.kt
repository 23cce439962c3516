package com.pelnotor.nicaifu.ui.newhome.data

import unnamed.UrlUtils
import java.io.Serializable

/**
 * Equality and copy ignore url because it sits outside the constructor.
 */
data class ImageConfigDataEntity(
    var title : String = "",
    val imgUrl : String = ""
) : Serializable {
    // Not part of the constructor; the stored value is normalized on read.
    val url : String = ""
        get() = UrlUtils.stripEmptyFragment(field)
}
