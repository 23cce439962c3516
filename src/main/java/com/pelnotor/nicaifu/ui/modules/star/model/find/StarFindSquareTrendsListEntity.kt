/*
 * Describes a paged list response: the outer model, extending BaseApiModel, holds one page object
 * carrying paging counts and a list of Records. Every constructor parameter has a default, so
 * Kotlin also emits a no-argument constructor, and an absent value falls back to empty, zero or
 * false.
 */
package com.pelnotor.nicaifu.ui.modules.star.model.find

import com.pelnotor.nicaifu.http.shapi.BaseApiModel
import java.io.Serializable

data class StarFindSquareTrendsListEntity(val apiResult: StarFindSquareTrendsItemEntity = StarFindSquareTrendsItemEntity()) : BaseApiModel() {

    /**
     * Serializable, as Records is, so a whole page can go through Java serialization; records
     * defaults to an empty list, not null.
     */
    data class StarFindSquareTrendsItemEntity(
            val current: Int = 0,
            val hitCount: Boolean = false,
            val records: List<Records> = emptyList(),
            val pages: Int = 0,
            val size: Int = 0,
            val total: Int = 0) : Serializable {
        /**
         * Only the var fields, such as like, likeCount and ifCollection, can be changed in place
         * after construction.
         */
        data class Records(val id: String = "",
                           val authorId: String = "",
                           val authorMemberName: String = "",
                           val ifHomeTop: Int = 0,
                           val avatarUrl: String = "",
                           val browseCount: Int = 0,
                           val commentCount: Int = 0,
                           val contentFragment: String = "",
                           val deployTime: Long = 0,
                           var deployDate: String = "",
                           var like: Boolean = false,
                           var likeCount: Int = 0,
                           val title: String = "",
                           val contentExt: String = "",
                           var contentExtEntity: ContentExtEntity = ContentExtEntity(),
                           var keywords: String = "",
                           val ifComment: Int = 0,
                           var ifCollection: Int = 0) : Serializable
    }
}
