/*
 * Response model whose apiResult is a boolean, with no default.
 */
package com.pelnotor.nicaifu.ui.hg

import com.pelnotor.nicaifu.http.shapi.BaseApiModel

data class HgMemberInfoAuthorizeEntity(val apiResult: Boolean) : BaseApiModel()
