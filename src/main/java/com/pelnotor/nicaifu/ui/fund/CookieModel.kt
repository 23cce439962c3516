/*
 * Response model whose apiResult is a string, empty by default.
 */
package com.pelnotor.nicaifu.ui.fund

import com.pelnotor.nicaifu.http.shapi.BaseApiModel

data class CookieModel(
        val apiResult: String = "")
    : BaseApiModel()
