/*
 * Models a captcha image reply whose apiResult carries uuid and img, plus a code that can be
 * reassigned.
 */
package com.pelnotor.nicaifu.ui.modules.login.model

import com.pelnotor.nicaifu.http.shapi.BaseApiModel
import java.io.Serializable

data class CaptchaImageResponse(val apiResult: Data) : BaseApiModel() {


    class Data(
               val uuid: String = "",
               val img: String = "",
               var code: String = ""
    ) : Serializable


}
