/*
 * Response model that nests a login flag and page info, whose card list, code, id and version
 * default to empty values.
 */
package com.pelnotor.nicaifu.ui.newhome.data

import androidx.annotation.Keep
import com.pelnotor.nicaifu.http.shapi.BaseApiModel
import java.io.Serializable

@Keep
class NewHomeResponseDataEntity : BaseApiModel() {
    val apiResult : NewHomeResponseApiResult = NewHomeResponseApiResult()
    data class NewHomeResponseApiResult(
        val loginFlag : Int = 0,
        val pageInfo : PageInfoDataEntity = PageInfoDataEntity()
    ) : Serializable {

    }

    data class PageInfoDataEntity(
        val cardInfos : List<NewHomeCommonDataEntity> = listOf(),
        val code : String = "",
        val id : String = "",
        val version : String = ""
    ) : Serializable {

    }
}
