/*
 * Response model carrying one integer apiResult on top of BaseApiModel, which defaults to 0.
 */
package com.pelnotor.nicaifu.ui.modules.star.model.find

import com.pelnotor.nicaifu.http.shapi.BaseApiModel

data class UnreadMessageCountEntity(val apiResult: Int = 0) : BaseApiModel()
