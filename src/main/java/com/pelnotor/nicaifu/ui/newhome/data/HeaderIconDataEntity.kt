/*
 * Serializable record of a day count, two image URLs, a name and a link.
 */
package com.pelnotor.nicaifu.ui.newhome.data

import java.io.Serializable

data class HeaderIconDataEntity(
    val registerDays : Int = 0,
    val actImgUrl : String = "",
    val name : String = "",
    val normalImgUrl : String = "",
    val url : String = ""
) : Serializable
