/*
 * Turns a briefing card's type string into a numeric item type for list display. It also defines
 * two serializable payloads, one for information entries and one for image-text entries, whose
 * link getters pass the stored value through UrlUtils.stripEmptyFragment on every read.
 */
package com.pelnotor.nicaifu.ui.newhome.data

import unnamed.UrlUtils
import java.io.Serializable

class BriefingCardInvestmentModuleDataEntity : NewHomeCommonDataEntity(){

    override fun getItemType(): Int {
        // The match is exact and case-sensitive, so "PRODUCT" gives 3 but "product" or any
        // unlisted value gives 0.
        return when(type){
            "BANNER"->{
                1
            }
            "INFORMATION"->{
                2
            }
            "PRODUCT"->{
                3
            }
            "IMAGE_TEXT"->{
                4
            }
            else->{
                0
            }
        }
    }

    data class InvestmentInformationDataEntity(
        val articleId: String = "",
        val content: String = "",
        val contentTag: String = "",
        val contentTitle: String = "",
        val pushTime: String = ""
    ): Serializable{
        // Not part of the constructor, so left out of equals/hashCode/toString
        val jumpUrl: String = ""
            get() = UrlUtils.stripEmptyFragment(field)
    }

    data class InvestmentImageTextDataEntity(
        val imgUrl: String = "",
        val content: String = "",
        val title: String = ""
    ): Serializable{
        // Not part of the constructor, so left out of equals/hashCode/toString
        val url: String = ""
            get() = UrlUtils.stripEmptyFragment(field)
    }

}
