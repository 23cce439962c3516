/*
 * Holds three text fields of an API response, each defaulting to empty.
 */
package com.pelnotor.nicaifu.ui.modules.star.model.find

import com.pelnotor.nicaifu.http.shapi.BaseApiModel

data class StarFindTitleEntity(
        val title: String = "",
        val des: String = "",
        val all: String = ""
) : BaseApiModel()
