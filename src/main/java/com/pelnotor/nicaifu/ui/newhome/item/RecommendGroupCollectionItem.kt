/*
 * Binds a recommended-products module row: a title config parsed from the module's JSON, an
 * optional tab strip, and a product list whose items are reported to analytics. bind parses the
 * title config through AsyncHelper, caches the binding by adapter position, then picks the
 * collection or group layout from the module type, using only the first card info. Both tab
 * layouts build matching lists of tab labels and product lists, and a tab click swaps the product
 * adapter's data and reports the new products. refreshItem uses the cached binding to report
 * whatever products its list currently holds.
 */
package com.pelnotor.nicaifu.ui.newhome.item

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.pelnotor.nicaifu.databinding.ItemNewHomeRecommendGroupProductModuleBinding
import com.pelnotor.nicaifu.ui.newhome.adapter.RecommendGroupProductModuleAdapter
import com.pelnotor.nicaifu.ui.newhome.adapter.RecommendGroupSubTabAdapter
import com.pelnotor.nicaifu.ui.newhome.data.CommonTitleConfigDataEntity
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity
import org.json.JSONObject
import unnamed.AnalyticsTracker
import unnamed.AppLinkRouter
import unnamed.AsyncHelper
import com.chad.library.adapter.base.entity.MultiItemEntity
import unnamed.AppLogger

/**
 * 推荐产品组件
 * 支持 COLLECTION 和 GROUP 两种样式
 *
 * - COLLECTION: 卡片类型为 GROUP 时显示子标签+产品模块，否则隐藏子标签只显示产品模块
 * - GROUP: 显示模块标题+子标签+产品模块
 * - TAB 点击时重新加载对应产品列表
 */
class RecommendGroupCollectionItem(val mContext: Context) {

    /**
     * Keyed by adapter position so refreshItem can find a row's list later; a later bind at the
     * same position replaces the entry.
     */
    private val bindings: MutableMap<Int, ItemNewHomeRecommendGroupProductModuleBinding> = mutableMapOf()

    companion object {
        const val TAG = "RecommendGroupCollection"
        const val TYPE_COLLECTION = "COLLECTION"
        const val TYPE_GROUP = "GROUP"
    }

    fun bind(
        binding: ItemNewHomeRecommendGroupProductModuleBinding,
        data: NewHomeCommonDataEntity,
        position: Int
    ) {
        // A module with an empty config binds nothing, not even its card type, and is not cached
        // for refreshItem.
        if (data.config.isEmpty()) return
        // The parsed title is applied in the callback, so it may land after bindCardType below has
        // set the lists; a null parse leaves the title and row click unchanged.
        AsyncHelper.runAsync(
            { parseTitleConfig(data.config) },
            { extractedCommon ->
                extractedCommon?.let {
                    binding.commonTitleConfig = it
                    // A click anywhere on the row opens the title config's more link.
                    binding.root.setOnClickListener { _ ->
                        AppLinkRouter.openLink(mContext, it.moreJumpUrl)
                    }
                }
            }
        )
        bindings[position] = binding
        bindCardType(binding, data)
    }

    /**
     * 重新上报当前 item 列表中的产品数据
     */
    fun refreshItem(position: Int) {
        val binding = bindings[position] ?: return
        val adapter = binding.moduleList.adapter
        // Only this adapter type exposes its data list here; any other adapter, or none, reports
        // nothing.
        if (adapter != null && adapter is BaseMultiItemQuickAdapter<*, *>) {
            val list = adapter.data
            if (list.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                reportProducts(list as List<MultiItemEntity>)
            }
        }
    }

    private fun bindCardType(
        binding: ItemNewHomeRecommendGroupProductModuleBinding,
        data: NewHomeCommonDataEntity
    ) {
        val cardInfos = data.cardInfos
        if (cardInfos.isEmpty()) return

        // Types other than COLLECTION and GROUP leave both lists as they were.
        when {
            data.type == TYPE_COLLECTION -> bindCollection(binding, cardInfos[0])
            data.type == TYPE_GROUP -> bindGroup(binding, cardInfos[0])
        }
    }

    private fun bindCollection(
        binding: ItemNewHomeRecommendGroupProductModuleBinding,
        data: NewHomeCommonDataEntity
    ) {
        // COLLECTION 下 cardInfo.type 仍为 GROUP 时显示 tabs，否则只显示产品
        if (data.type == TYPE_GROUP) {
            // Collection tabs are labelled by each component config's name, while group tabs use
            // its title.
            bindTabs(binding, data, this::parseCommonTitleConfig)
        } else {
            binding.productTabList.visibility = View.GONE
            binding.moduleList.adapter = RecommendGroupProductModuleAdapter(data.componentInfos)
        }
    }

    private fun bindGroup(
        binding: ItemNewHomeRecommendGroupProductModuleBinding,
        data: NewHomeCommonDataEntity
    ) {
        bindTabs(binding, data, this::parseModuleTitleConfig)
    }

    private fun bindTabs(
        binding: ItemNewHomeRecommendGroupProductModuleBinding,
        data: NewHomeCommonDataEntity,
        tabLabelExtractor: (String) -> String?
    ) {
        binding.productTabList.visibility = View.VISIBLE
        val (tabs, allProductLists) = buildTabsAndCards(data, tabLabelExtractor)
        // With no labelled component, no product adapter is set, though the tab strip stays
        // visible.
        if (allProductLists.isEmpty()) return

        // The list for the first tab is shown initially.
        val adapter = RecommendGroupProductModuleAdapter(allProductLists[0])
        binding.moduleList.adapter = adapter

        val tabAdapter = RecommendGroupSubTabAdapter(tabs)
        binding.productTabList.adapter = tabAdapter
        // The position indexes both lists, which hold one entry per labelled component.
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabs.forEach { if (it.selected.get()) it.selected.set(false) }
            // Clearing every tab and then setting the clicked one keeps exactly one tab selected.
            tabs[position].selected.set(true)
            // Swaps data in the existing adapter instead of creating a new one, then reports the
            // newly shown products.
            adapter.setNewData(allProductLists[position])
            reportProducts(allProductLists[position])
        }
    }

    private fun buildTabsAndCards(
        data: NewHomeCommonDataEntity,
        tabLabelExtractor: (String) -> String?
    ): Pair<List<NewHomeTabBarItem.TabItem>, List<List<NewHomeCommonDataEntity>>> {
        val tabs = mutableListOf<NewHomeTabBarItem.TabItem>()
        val allProductLists = mutableListOf<List<NewHomeCommonDataEntity>>()
        data.componentInfos.forEachIndexed { index, cardInfo ->
            val label = tabLabelExtractor(cardInfo.config)
            if (label != null) {
                // Tabs and lists are appended together, so they stay index-aligned; only a
                // labelled component at index 0 starts selected.
                tabs.add(NewHomeTabBarItem.TabItem(label, ObservableBoolean(index == 0), ObservableBoolean(false)))
                // A tab's products are the component infos of all its card infos, flattened into
                // one list.
                allProductLists.add(cardInfo.cardInfos.flatMap { it.componentInfos })
            }
        }
        return tabs to allProductLists
    }

    /**
     * Returns null for an empty config or on a parse exception, which is logged.
     */
    private fun parseTitleConfig(config: String): CommonTitleConfigDataEntity? {
        return try {
            if (config.isNotEmpty()) {
                GsonUtils.fromJson(config, CommonTitleConfigDataEntity::class.java)
            } else null
        } catch (e: Exception) {
            AppLogger.error("parseModuleTitleData", e.message)
            null
        }
    }

    /**
     * Both label extractors return null on a parse failure or a null result, which drops that
     * component's tab in buildTabsAndCards.
     */
    private fun parseCommonTitleConfig(config: String): String? = try {
        GsonUtils.fromJson(config, CommonTitleConfigDataEntity::class.java)?.name
    } catch (e: Exception) {
        AppLogger.error(TAG, e.message)
        null
    }

    private fun parseModuleTitleConfig(config: String): String? = try {
        GsonUtils.fromJson(config, CommonTitleConfigDataEntity::class.java)?.title
    } catch (e: Exception) {
        AppLogger.error(TAG, e.message)
        null
    }

    private fun reportProducts(items: List<MultiItemEntity>) {
        // Items that are not NewHomeCommonDataEntity are skipped.
        items.forEach { item ->
            if (item is NewHomeCommonDataEntity) {
                // A config that is not a JSON object is logged and skipped.
                val jsonObject = try {
                    JSONObject(item.config)
                } catch (e: Exception) {
                    AppLogger.error(TAG, e.message)
                    return@forEach
                }
                val parentId = item.parentId
                val componentId = item.id
                // optString yields an empty string for a missing key, so the product still gets a
                // page view.
                val productCode = jsonObject.optString("productCode")
                val title = jsonObject.optString("title")
                AnalyticsTracker.INSTANCE.trackPageView(
                    parentId,
                    componentId,
                    AnalyticsTracker.INSTANCE.buildProductParams(productCode, title)
                )
            }
        }
    }
}
