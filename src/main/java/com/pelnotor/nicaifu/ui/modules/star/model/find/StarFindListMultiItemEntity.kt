/*
 * Describes one row of a list with mixed row types: getItemType returns the type passed in, and
 * the row carries whichever content that type needs.
 */
package com.pelnotor.nicaifu.ui.modules.star.model.find

import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class StarFindListMultiItemEntity(private val itemType: Int) : MultiItemEntity, Serializable {
    override fun getItemType() = itemType
    var blankPage: Boolean = false
    var titleEntity: StarFindTitleEntity = StarFindTitleEntity()
    /**
     * Starts as an empty fund pool list so rows without this content still hold a non-null value.
     */
    var firmOffer = StarFindFirmOfferListEntity(StarFindFirmOfferListEntity.ShipanShowFundPoolList(emptyList()))
    var squareTrendsEntity = StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records()
    //推荐内容
    var recommendList: List<RecommendColumnsEntity.RecommendItem> = listOf()
}
