/*
 * Binds a mixed feed list in which each FeedItem's itemType picks one of the layouts registered in
 * init, and convert sends the row to the matching bind method. Each bind method first checks that
 * the holder's binding is the generated class it expects, then sets the item or a nested entity on
 * it. It also wires click listeners that pass a link or code to MiniProgramLauncher with the
 * adapter's mContext. Types 2 and 3 build a nested grid of StarImageAdapter, type 5 a nested
 * StarCommonAdapter list, and type 25 a pager backed by BannerAdapter.
 */
package com.pelnotor.nicaifu.ui.modules.star.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.pelnotor.nicaifu.R
import com.pelnotor.nicaifu.databinding.ItemStarInfoNewsBinding
import com.pelnotor.nicaifu.databinding.ItemStarShotBuyBinding
import com.pelnotor.nicaifu.databinding.ItemStarShotSpeakBinding
import com.pelnotor.nicaifu.databinding.LayoutStarImageBinding
import com.pelnotor.nicaifu.databinding.LayoutStarInfoSelectedStarBinding
import com.pelnotor.nicaifu.ui.modules.fund.BannerAdapter
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder
import com.pelnotor.nicaifu.ui.modules.star.model.info.ColumnistTabListEntity
import com.pelnotor.nicaifu.ui.modules.star.model.shot.ShipanFrontispieceEntity
import unnamed.AccountPrefs
import unnamed.DisplayUtil
import unnamed.FeedItem
import unnamed.MiniProgramLauncher
import unnamed.ShareIdCodec

class StarItemTypeAdapter(list: List<FeedItem>) : BaseMultiItemQuickAdapter<FeedItem, DataBindBaseViewHolder>(list) {
    init {
        // Types 2 and 3 share layout_star_image, which is why convert routes both to
        // bindImageList.
        addItemType(26, R.layout.item_star_shot_buy)
        addItemType(25, R.layout.item_star_shot_speak)
        addItemType(3, R.layout.layout_star_image)
        addItemType(2, R.layout.layout_star_image)
        addItemType(5, R.layout.layout_star_info_selected_star)
        addItemType(27, R.layout.item_star_info_news)
    }

    public override fun convert(holder: DataBindBaseViewHolder?, feedItem: FeedItem?) {
        if (null == feedItem || null == holder) return
        // An itemType not listed here binds nothing, so the row's views are left as they were.
        when (feedItem.itemType) {
            2, 3 -> bindImageList(holder, feedItem)
            27 -> bindInfoNews(holder, feedItem)
            26 -> bindShotBuy(holder, feedItem)
            25 -> bindShotSpeak(holder, feedItem)
            5 -> bindSelectedStar(holder, feedItem)
        }
    }

    /**
     * Shows only the first DataEntity of the first columnist result.
     */
    fun bindInfoNews(holder: DataBindBaseViewHolder, feedItem: FeedItem) {
        val binding = holder.binding
        if (binding is ItemStarInfoNewsBinding) {
            // If any step of this chain is null or empty, the method returns before touching the
            // binding, so a recycled row keeps its previous content and listeners.
            if (feedItem.columnist == null || feedItem.columnist.getApiResult() == null || feedItem.columnist.getApiResult().size <= 0 || feedItem.columnist.getApiResult().get(0) == null || feedItem.columnist.getApiResult().get(0).getData().size <= 0 || feedItem.columnist.getApiResult().get(0).getData().get(0) == null)
                return
            val entity = feedItem.columnist.getApiResult().get(0).getData().get(0)
            binding.setNewsData(entity)
            // This listener opens feedItem.headline as the target, while the root listener opens
            // the entity's id after ShareIdCodec encoding.
            binding.seeMoreText.setOnClickListener { openItemUrl(this, feedItem, it) }
            binding.rootLayout.setOnClickListener { openColumnistPage(this, entity, it) }
        }
    }

    fun bindImageList(holder: DataBindBaseViewHolder, feedItem: FeedItem) {
        val binding = holder.binding
        if (binding is LayoutStarImageBinding) {
            binding.info = feedItem
            binding.descText.setOnClickListener { openModuleFirstLink(feedItem, this, it) }

            // content holds the column count as a string, so "3" gives a three-column grid; a
            // non-numeric value makes toInt throw NumberFormatException.
            binding.recyclerView.layoutManager = GridLayoutManager(mContext, feedItem.content.toInt())
            val adapter = StarImageAdapter(feedItem.dataList)
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // The dp values are converted to pixels: 44 on top and 4 at the bottom. The sides get
            // 4, or 8 when content is "3".
            val top = DisplayUtil.dpToPx(mContext, 44.toFloat())
            val bottom = DisplayUtil.dpToPx(mContext, 4.toFloat())
            var sides = DisplayUtil.dpToPx(mContext, 4.toFloat())
            if (feedItem.content == "3") {
                sides = DisplayUtil.dpToPx(mContext, 8.toFloat())
            }
            // New params are built on every bind and replace whatever layout params the
            // recyclerView had, including those from XML.
            params.setMargins(sides, top, sides, bottom)
            binding.recyclerView.layoutParams = params
            // The inner adapter receives the raw content string, not the parsed Int.
            adapter.setColNum(feedItem.content)
            binding.recyclerView.adapter = adapter
        }
    }

    fun bindSelectedStar(holder: DataBindBaseViewHolder, feedItem: FeedItem) {
        val binding = holder.binding
        if (binding is LayoutStarInfoSelectedStarBinding) {
            binding.moreText.setOnClickListener { openSelectedStarModuleLink(feedItem, this, it) }
            binding.setInfo(feedItem)
            // A new inner adapter is created on every bind, so nothing is carried over from a
            // recycled row.
            val adapter = StarCommonAdapter(R.layout.item_star_info_selected, feedItem.dataList)
            binding.recyclerView.adapter = adapter
        }
    }

    fun bindShotBuy(holder: DataBindBaseViewHolder, feedItem: FeedItem) {
        val binding = holder.binding
        if (binding is ItemStarShotBuyBinding) {
            // Returns before any binding when frontispiece or its apiResult is missing.
            if (feedItem.frontispiece == null || feedItem.frontispiece.getApiResult() == null) return
            val entity = feedItem.frontispiece.getApiResult() ?: return
            // setVip gets true only with an active session, an applet VIP account and a tradeCount
            // above zero, so a VIP account with tradeCount 0 still gets false.
            binding.setVip(AccountPrefs.hasSession() && AccountPrefs.isAppletVip() && entity.tradeCount > 0)
            binding.apiResult = entity
            // The same URL, keyed by shipanShowId, is used by both the offer and offer-archive
            // listeners below.
            val url = "https://mini.urlscheme/pages/firmoffer/index?authorId=${entity.shipanShowId}"
            //报价
            binding.shadowRecommend.setOnClickListener { openOfferUrl(url, it) }
            //报价档案
            binding.shadowRecommendVip.setOnClickListener { openOfferPageUrl(url, it) }
            //交易单档案
            binding.shadowTransaction.setOnClickListener { openShipanPage(entity, it) }
        }
    }

    /**
     * Only dataList[0].moduleClickTo is opened; an empty dataList or an empty link does nothing.
     */
    private fun openModuleFirstLink(feedItem: FeedItem, adapter: StarItemTypeAdapter, view: View) {
        feedItem.run {
            if (dataList.isNotEmpty()) {
                val moduleClickTo = dataList[0].moduleClickTo
                if (moduleClickTo.isNotEmpty()) {
                    MiniProgramLauncher.openUrl(adapter.mContext, dataList[0].moduleClickTo, "", false)
                }
            }
        }
    }

    /**
     * Uses the same logic as openModuleFirstLink and serves the selected-star more link.
     */
    private fun openSelectedStarModuleLink(feedItem: FeedItem, adapter: StarItemTypeAdapter, view: View) {
        feedItem.run {
            if (dataList.isNotEmpty()) {
                val moduleClickTo = dataList[0].moduleClickTo
                if (moduleClickTo.isNotEmpty()) {
                    MiniProgramLauncher.openUrl(adapter.mContext, dataList[0].moduleClickTo, "", false)
                }
            }
        }
    }

    /**
     * The headline field is passed as the target, with the last flag true, unlike the module
     * links.
     */
    private fun openItemUrl(adapter: StarItemTypeAdapter, feedItem: FeedItem, view: View) {
        MiniProgramLauncher.openUrl(adapter.mContext, feedItem.headline, "", true)
    }

    private fun openColumnistPage(adapter: StarItemTypeAdapter, data: ColumnistTabListEntity.ApiResultEntity.DataEntity, view: View) {
        val userId = data.id
        // The columnist id goes through ShareIdCodec, and the encoded result is what gets opened.
        val smallAppCode = ShareIdCodec.encode(userId)
        MiniProgramLauncher.openUrl(adapter.mContext, smallAppCode, "", true)
    }

    fun bindShotSpeak(holder: DataBindBaseViewHolder, feedItem: FeedItem) {
        val binding = holder.binding
        if (binding is ItemStarShotSpeakBinding) {
            binding.item = feedItem

            // If counselor, apiResult or records is null, the pager keeps whatever adapter it
            // already had.
            val records = feedItem.counselor?.apiResult?.records
            if (records != null) {
                // The offscreen limit follows the record count, so a banner with 4 records gets a
                // limit of 4.
                binding.banner.offscreenPageLimit = records.size
                binding.banner.adapter = BannerAdapter(records)
                // A recycled row is bound while off the window, where the pager can't build its
                // pages; the layout asked for here builds them once the row is attached.
                binding.banner.requestLayout()
            }
            // The subtitle opens item.source.
            binding.subtitle.setOnClickListener { openSpeakLink(this, feedItem, it) }
        }
    }

    private fun openSpeakLink(adapter: StarItemTypeAdapter, item: FeedItem, view: View) {
        //开启发言跳转
        MiniProgramLauncher.openUrl(adapter.mContext, item.source, "", false)
    }

    private fun openOfferUrl(s: String, view: View) {
        //开启报价
        MiniProgramLauncher.openUrl(mContext, s, "", false)
    }

    /**
     * Makes the same call as openOfferUrl with the same arguments.
     */
    private fun openOfferPageUrl(s: String, view: View) {
        MiniProgramLauncher.openUrl(mContext, s, "", false)
    }

    private fun openShipanPage(shipanData: ShipanFrontispieceEntity.ApiResultEntity, view: View) {
        // The query parameters are fixed, and only authorId varies, taken from shipanShowId.
        var shipanUrl = "https://mini.urlscheme/pages/firmOfferAccount/index?flag=1&productRecommendId=1&fundPoolCode=LRH001&authorId=${shipanData.shipanShowId}"
        MiniProgramLauncher.openUrl(mContext, shipanUrl, "", false)
    }
}
