/*
 * Wraps a single boolean API outcome in the shared BaseApiModel response.
 */
package com.pelnotor.nicaifu.ui.newhome.data

import com.pelnotor.nicaifu.http.shapi.BaseApiModel

data class ApiResultBooleanDataEntity(
    val apiResult: Boolean
) : BaseApiModel()
