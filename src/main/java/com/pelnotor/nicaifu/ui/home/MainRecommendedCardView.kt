/*
 * Builds a home-page recommendation card from one FeedItem and picks one of two layouts from the
 * item's subtitle: "SLIDE" gives a tab strip over a pager, and "LOOP" gives a pager with a counter
 * and timed auto-advance. Either way, every pager page, indicator dot and tab stands for one
 * first-level entry of dataList, and a page shows only that entry's first sub-item. Selecting a
 * page reduces its position modulo the list size, then updates the matching tab or counter, the
 * header background and the ObservableBoolean dots. Auto play runs through a main-thread Handler
 * that reposts itself, and touches pause it.
 */
package com.pelnotor.nicaifu.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.databinding.ItemBottomIndicatorBinding;
import com.pelnotor.nicaifu.databinding.ItemHomeMainRecommendedCardStyle1Binding;
import com.pelnotor.nicaifu.databinding.ItemHomeMainRecommendedCardStyle2Binding;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedCardImgBinding;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedCardStyle1Binding;
import com.pelnotor.nicaifu.databinding.ItemMainRecommendedCardStyle2Binding;
import com.pelnotor.nicaifu.databinding.TabMainRecommendedCardBinding;
import com.pelnotor.nicaifu.ui.home.adapter.ProductTagsAdapter;
import com.pelnotor.nicaifu.ui.view.banner.BannerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import unnamed.AppLinkRouter;
import unnamed.FeedItem;
import unnamed.GlideRequestWrapper;
import unnamed.ProductIncreaseFormatter;

class MainRecommendedCardView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Taken from the feed item's remark on each setData call and used as the first segment of
     * every click-tracking id.
     */
    private var cardId = ""
    /**
     * Guards startAutoPlay so repeated calls leave at most one pending advance message; only
     * stopAutoPlay clears it.
     */
    private var autoPlaying = false
    /**
     * Set only by the LOOP layout. The auto-play handler reads it, so the timer moves a pager only
     * after a LOOP card has been bound.
     */
    private var styleTwoBinding: ItemHomeMainRecommendedCardStyle2Binding? = null

    /**
     * Bound to the main looper so that pager changes run on the UI thread whatever thread posts
     * the message.
     */
    private val loopHandler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == AUTO_PLAY_MESSAGE) {
                // The start index is this card's raw pager position, not a wrapped index. For
                // example, if the pager is at item 2, it is sent to item 3.
                styleTwoBinding?.viewPager?.let {
                    it.setCurrentItem(it.currentItem + 1)
                }
                // Reposting from inside the handler keeps the loop going every 4000 ms until
                // stopAutoPlay removes the pending message. The repost happens even when
                // styleTwoBinding is null.
                sendEmptyMessageDelayed(AUTO_PLAY_MESSAGE, AUTO_PLAY_DELAY_MILLISECONDS)
            }
        }
    }

    /**
     * Entry point for binding a card; it can be called again on the same view to rebind it.
     */
    fun setData(dataEntity: FeedItem) {
        // Both layouts are inflated attached to this view, so earlier content has to be removed
        // first or a rebind would stack a second card below the first.
        if (childCount > 0) {
            removeAllViews()
        }
        cardId = dataEntity.remark
        // Replaces a null list in place on the caller's entity, so later code can read dataList
        // without a null check; an empty list yields no tabs, dots or pages.
        if (dataEntity.dataList == null) {
            dataEntity.dataList = emptyList()
        }

        // A subtitle that matches neither constant leaves the view empty, because the old children
        // were already removed.
        when (dataEntity.subtitle) {
            STYLE_ONE -> {
                setStyleOneData(dataEntity)
            }
            STYLE_TWO -> {
                setStyleTwoData(dataEntity)
            }
        }
    }

    private fun setStyleOneData(dataEntity: FeedItem) {
        // The first layout; its tabs, pager and dots are all built from the same dataList, so
        // index i means the same entry in each.
        val oneBinding = inflateAttached<ItemHomeMainRecommendedCardStyle1Binding>(
            layoutId = R.layout.item_home_main_recommended_card_style_1
        )

        // Tabs are created before the listener is attached, so adding them does not fire
        // onTabSelected.
        addTabListener(
            dataBinding = oneBinding,
            list = addTabs(
                dataBinding = oneBinding,
                list = dataEntity.dataList,
            )
        )

        // Built once and shared: the pager listener changes these flags and the indicator adapter
        // shows them.
        val indicatorList = buildIndicators(dataList = dataEntity.dataList)

        initViewPager(
            dataBinding = oneBinding,
            list = dataEntity.dataList,
            indicatorList = indicatorList
        )
        bindIndicatorAdapter(
            dataBinding = oneBinding,
            indicatorList = indicatorList
        )
    }

    private fun setStyleTwoData(dataEntity: FeedItem) {
        // Kept in styleTwoBinding so the auto-play handler can reach this layout's pager.
        val twoBinding = inflateAttached<ItemHomeMainRecommendedCardStyle2Binding>(
            layoutId = R.layout.item_home_main_recommended_card_style_2
        ).also { styleTwoBinding = it }

        val indicatorList = buildIndicators(dataList = dataEntity.dataList)
        bindStyleTwo(
            dataBinding = twoBinding,
            cardEntity = dataEntity,
            indicatorList = indicatorList
        )
        // The dots adapter is set even for an empty list, while bindStyleTwo configures the pager
        // only when the list has entries.
        twoBinding.buttonTipView.adapter = IndicatorAdapter(
            list = indicatorList
        )
    }

    private fun bindIndicatorAdapter(
        dataBinding: ItemHomeMainRecommendedCardStyle1Binding,
        indicatorList: List<IndicatorStatus>
    ) {
        dataBinding.productCommentsView.adapter = IndicatorAdapter(
            list = indicatorList
        )
    }

    /**
     * Returns one TabEntity per entry, in list order, so tab position i matches list[i] and pager
     * page i.
     */
    private fun addTabs(
        dataBinding: ItemHomeMainRecommendedCardStyle1Binding,
        list: List<HomeModel.DataBaseEntity>
    ): List<TabEntity> {
        val tabList = ArrayList<TabEntity>()
        for (i in list.indices) {
            // Only the first entry starts selected, which matches the first indicator dot and the
            // first page.
            if (i == 0) {
                tabList.add(
                    TabEntity(
                        ObservableField(
                            list[i].moduleName
                        ),
                        ObservableBoolean(true)
                    )
                )
            } else {
                tabList.add(
                    TabEntity(
                        ObservableField(
                            list[i].moduleName
                        ),
                        ObservableBoolean(false)
                    )
                )
            }
        }

        for (i in tabList.indices) {
            // Inflated detached because the TabLayout, not this view, becomes the parent of the
            // custom view.
            val tabBinding = inflateDetached<TabMainRecommendedCardBinding>(
                layoutInflater = LayoutInflater.from(context),
                layoutId = R.layout.tab_main_recommended_card,
            )
            tabBinding.viewModel = tabList[i]
            // The first tab is made bold by hand; the listener that sets bold normally is not
            // attached yet.
            if (i == 0) {
                tabBinding.title.setTypeface(Typeface.DEFAULT_BOLD)
            }
            val tab = dataBinding.data.newTab()
            tab.customView = tabBinding.root
            dataBinding.data.addTab(tab)
        }
        return tabList
    }

    /**
     * Keeps the pager, the TabEntity flags and the title weight in step with the tab the user
     * picks.
     */
    private fun addTabListener(
        dataBinding: ItemHomeMainRecommendedCardStyle1Binding,
        list: List<TabEntity>
    ) {
        dataBinding.data.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Moves the pager to the tab's index. The pager listener then calls select on
                    // this same tab, which arrives as a reselect and does nothing, so the two
                    // listeners do not loop.
                    dataBinding.viewPager.setCurrentItem(tab.position, true)
                    // tab.position indexes list directly; this holds because addTabs created
                    // exactly one tab per entry.
                    list[tab.position].selected.set(true)
                    tab.customView?.let {
                        val tabTitle = it.findViewById<TextView>(R.id.tv_main_recommended_product_tab_title)
                        tabTitle?.apply {
                            setTypeface(Typeface.DEFAULT_BOLD)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    list[tab.position].selected.set(false)
                    tab.customView?.let {
                        val tabTitle = it.findViewById<TextView>(R.id.tv_main_recommended_product_tab_title)
                        tabTitle?.apply {
                            setTypeface(Typeface.DEFAULT)
                        }
                    }
                }
            }

            // Left empty on purpose: a reselect comes from the pager echoing an earlier tab
            // selection.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    private fun initViewPager(
        dataBinding: ItemHomeMainRecommendedCardStyle1Binding,
        list: List<HomeModel.DataBaseEntity>,
        indicatorList: List<IndicatorStatus>
    ) {
        // A limit equal to the entry count keeps every page alive, so pages are not rebuilt when
        // swiped back into view.
        dataBinding.viewPager.offscreenPageLimit = list.size
        // The header shows the first entry's backgroundSrc at once, with no wait for a
        // page-selected event, and falls back to the default drawable on error.
        if (list.isNotEmpty()) {
            GlideRequestWrapper.with(context)
                .error(R.drawable.ic_main_recommended_product_bg)
                .loadString(list[0].backgroundSrc)
                .intoImageView(dataBinding.includeContent)
        }
        dataBinding.viewPager.setAdapter(object : BannerAdapter() {

            override fun getRealCount(): Int {
                return list.size
            }

            override fun createView(layoutInflater: LayoutInflater, realPosition: Int): View? {
                // The adapter can pass positions past the list size; the modulo maps them back, so
                // with 3 entries a position of 4 shows entry 1.
                val realIndex = realPosition % list.size
                return if (realIndex < list.size) {
                    val firstLevelEntity = list[realIndex]

                    // An entry with no sub-items yields a null page; otherwise only subItems[0] is
                    // shown and later sub-items are ignored.
                    if (firstLevelEntity.subItems == null || firstLevelEntity.subItems.isEmpty()) {
                        null
                    } else {
                        val secondLevelEntity = firstLevelEntity.subItems[0]
                        // Image products get a plain image page; every other productType gets the
                        // full product layout with income text and tags.
                        if ("IMAGE" == secondLevelEntity.productType) {
                            inflateDetached<ItemMainRecommendedCardImgBinding>(
                                layoutInflater = layoutInflater,
                                layoutId = R.layout.item_main_recommended_card_img,
                            ).apply {
                                GlideRequestWrapper.with(context)
                                    .loadString(secondLevelEntity.imgSrc)
                                    .intoImageView(imageView)
                                imageView.setOnClickListener {
                                    // The click opens the item's link first, then reports it. The
                                    // tracking id is remark-firstOrder-secondOrder, so a remark
                                    // "A" with orders 2 and 1 gives "A-2-1".
                                    AppLinkRouter.openLink(context, secondLevelEntity.clickTo)
                                    HomeRecommendTracker.reportCardClick(
                                        "$cardId-${firstLevelEntity.getnOrder()}-${secondLevelEntity.getnOrder()}",
                                        secondLevelEntity
                                    )
                                }
                            }.root
                        } else {
                            inflateDetached<ItemMainRecommendedCardStyle1Binding>(
                                layoutInflater = layoutInflater,
                                layoutId = R.layout.item_main_recommended_card_style_1,
                            ).apply {
                                // Setting data lets the layout bind its fields; the income text
                                // and tag list are then filled by code rather than by the binding.
                                data = secondLevelEntity
                                val tvIncome = root.findViewById<TextView>(
                                    R.id.tv_main_recommended_product_content_income
                                )
                                ProductIncreaseFormatter.format(tvIncome, secondLevelEntity)
                                includeContent.rvTags.adapter = ProductTagsAdapter(
                                    R.layout.item_main_recommended_card_tag,
                                    secondLevelEntity.tags
                                )
                                root.setOnClickListener {
                                    AppLinkRouter.openLink(context, secondLevelEntity.clickTo)
                                    HomeRecommendTracker.reportCardClick(
                                        "$cardId-${firstLevelEntity.getnOrder()}-${secondLevelEntity.getnOrder()}",
                                        secondLevelEntity
                                    )
                                }
                            }.root
                        }
                    }
                } else {
                    null
                }
            }
        })
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // With 3 entries, a selected position of 7 gives realPosition 1. Tab 1 is then
                // selected, entry 1's background is loaded, and only dot 1 is set to true.
                val realPosition = position % list.size
                val tab = dataBinding.data.getTabAt(realPosition)
                if (tab != null) {
                    tab.select()
                }
                if (realPosition < list.size) {
                    GlideRequestWrapper.with(context)
                        .error(R.drawable.ic_main_recommended_product_bg)
                        .loadString(list[realPosition].backgroundSrc)
                        .intoImageView(dataBinding.includeContent)
                }
                // Only one flag is true at a time; the dots redraw through their observable
                // binding, with no adapter notify call.
                for (i in indicatorList.indices) {
                    if (i == realPosition) {
                        indicatorList[i].status.set(true)
                    } else {
                        indicatorList[i].status.set(false)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * One dot per entry, with only the first marked active, matching the initial page.
     */
    private fun buildIndicators(
        dataList: List<HomeModel.DataBaseEntity>
    ): List<IndicatorStatus> {
        val indicatorList = ArrayList<IndicatorStatus>()
        for (i in dataList.indices) {
            if (i == 0) {
                indicatorList.add(IndicatorStatus(ObservableBoolean(true)))
            } else {
                indicatorList.add(IndicatorStatus(ObservableBoolean(false)))
            }
        }
        return indicatorList
    }

    private fun bindStyleTwo(
        dataBinding: ItemHomeMainRecommendedCardStyle2Binding,
        cardEntity: FeedItem,
        indicatorList: List<IndicatorStatus>
    ) {
        // The assertion holds because setData has already replaced a null list.
        val productList = cardEntity.dataList!!
        // An empty list skips all pager setup, leaving the inflated layout with no adapter or page
        // listener.
        if (productList.isNotEmpty()) {
            dataBinding.tvModuleName.text = productList[0].moduleName
            dataBinding.tvModuleDesc.text = productList[0].moduleDesc
            // LOOP takes its background from the first sub-item, unlike SLIDE, which uses the
            // entry's own backgroundSrc.
            if (productList[0].subItems != null && productList[0].subItems.isNotEmpty()) {
                GlideRequestWrapper.with(context)
                    .error(R.drawable.ic_main_recommended_product_bg)
                    .loadString(productList[0].subItems[0].backgroundSrc)
                    .intoImageView(dataBinding.includeContent)
            }
            // The counter starts at "1" of size, e.g. "1" and "3" for three entries, and
            // onPageSelected updates the first field.
            dataBinding.data.text = (1).toString()
            dataBinding.tvTotalCount.text = productList.size.toString()
            dataBinding.viewPager.offscreenPageLimit = productList.size
            dataBinding.viewPager.adapter = object : BannerAdapter() {

                override fun getRealCount(): Int {
                    return productList.size
                }

                @SuppressLint("ClickableViewAccessibility")
                override fun createView(layoutInflater: LayoutInflater, realPosition: Int): View? {
                    val realIndex = realPosition % productList.size
                    return if (realIndex < productList.size) {
                        val firstLevelEntity = productList[realIndex]
                        if (firstLevelEntity.subItems == null || firstLevelEntity.subItems.isEmpty()) {
                            null
                        } else {
                            val secondLevelEntity = firstLevelEntity.subItems[0]
                            // Writes a single default tag back onto the shared entity when
                            // buttonTips is missing or empty, so the layout always has one;
                            // rebinding the same entity later keeps that value.
                            if (secondLevelEntity.buttonTips == null || secondLevelEntity.buttonTips.isEmpty()) {
                                secondLevelEntity.buttonTips = listOf(HomeModel.TagEntity())
                            }
                            // Pauses auto play while a finger is down and resumes it on release or
                            // cancel. It returns false so the view's click listener still receives
                            // the gesture. A release always calls startAutoPlay, so touching a
                            // page starts auto play even if it was not running before.
                            val bannerTouchListener = View.OnTouchListener { _, event ->
                                when (event.action) {
                                    MotionEvent.ACTION_DOWN -> {
                                        stopAutoPlay()
                                    }
                                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                        startAutoPlay()
                                    }
                                }
                                return@OnTouchListener false
                            }
                            if ("IMAGE" == secondLevelEntity.productType) {
                                inflateDetached<ItemMainRecommendedCardImgBinding>(
                                    layoutInflater = layoutInflater,
                                    layoutId = R.layout.item_main_recommended_card_img,
                                ).apply {
                                    GlideRequestWrapper.with(context)
                                        .loadString(secondLevelEntity.imgSrc)
                                        .intoImageView(imageView)
                                    imageView.setOnClickListener {
                                        AppLinkRouter.openLink(context, secondLevelEntity.clickTo)
                                        HomeRecommendTracker.reportCardClick(
                                            "$cardId-${firstLevelEntity.getnOrder()}-${secondLevelEntity.getnOrder()}",
                                            secondLevelEntity
                                        )
                                    }
                                    // The image page gets both the click listener and the
                                    // pause-on-touch listener.
                                    imageView.setOnTouchListener(bannerTouchListener)
                                }.root
                            } else {
                                inflateDetached<ItemMainRecommendedCardStyle2Binding>(
                                    layoutInflater = layoutInflater,
                                    layoutId = R.layout.item_main_recommended_card_style_2,
                                ).apply {
                                    data = secondLevelEntity
                                    val tvIncome = root.findViewById<TextView>(
                                        R.id.tv_main_recommended_product_content_income
                                    )
                                    ProductIncreaseFormatter.format(tvIncome, secondLevelEntity)
                                    includeContent.rvTags.adapter = ProductTagsAdapter(
                                        R.layout.item_main_recommended_card_tag,
                                        secondLevelEntity.tags
                                    )
                                    // On this layout only the button opens the link and reports
                                    // the click; the rest of the page is not clickable.
                                    buttonTipView.setOnClickListener {
                                        AppLinkRouter.openLink(context, secondLevelEntity.clickTo)
                                        HomeRecommendTracker.reportCardClick(
                                            "$cardId-${firstLevelEntity.getnOrder()}-${secondLevelEntity.getnOrder()}",
                                            secondLevelEntity
                                        )
                                    }
                                    buttonTipView.setOnTouchListener(bannerTouchListener)
                                    // Same pause and resume as bannerTouchListener, but it returns
                                    // true, so the root consumes touches that reach it and does
                                    // not pass them on to other handlers.
                                    root.setOnTouchListener { _, event ->
                                        when (event.action) {
                                            MotionEvent.ACTION_DOWN -> {
                                                stopAutoPlay()
                                            }
                                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                                startAutoPlay()
                                            }
                                        }
                                        return@setOnTouchListener true
                                    }
                                }.root
                            }
                        }
                    } else {
                        null
                    }
                }
            }
            dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageSelected(position: Int) {
                    // With 3 entries, a position of 5 gives realPosition 2, so the counter shows
                    // "3" and the module name, description and background come from entry 2.
                    val realPosition = position % productList.size
                    // Stores the real index of the selected page.
                    HomeRecommendTracker.setSelectedIndex(realPosition)
                    dataBinding.tvModuleName.text = productList[realPosition].moduleName
                    dataBinding.tvModuleDesc.text = productList[realPosition].moduleDesc
                    dataBinding.data.text = (realPosition + 1).toString()

                    // After the modulo this check always passes, and the lines above have already
                    // indexed productList with the same value.
                    if (realPosition < productList.size) {
                        if (productList[realPosition].subItems != null && productList[realPosition].subItems.isNotEmpty()) {
                            GlideRequestWrapper.with(context)
                                .error(R.drawable.ic_main_recommended_product_bg)
                                .loadString(productList[realPosition].subItems[0].backgroundSrc)
                                .intoImageView(dataBinding.includeContent)
                        }
                    }
                    for (i in indicatorList.indices) {
                        if (i == realPosition) {
                            indicatorList[i].status.set(true)
                        } else {
                            indicatorList[i].status.set(false)
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    /**
     * Schedules the first advance 4000 ms out; each advance after that is scheduled by the handler
     * itself.
     */
    fun startAutoPlay() {
        if (!autoPlaying) {
            autoPlaying = true
            loopHandler.sendEmptyMessageDelayed(AUTO_PLAY_MESSAGE, AUTO_PLAY_DELAY_MILLISECONDS)
        }
    }

    /**
     * Clears the flag as well as the queue, so a later startAutoPlay schedules again.
     */
    fun stopAutoPlay() {
        autoPlaying = false
        loopHandler.removeMessages(AUTO_PLAY_MESSAGE)
    }

    /**
     * Inner class so it can be built inside this view. Each row binds one IndicatorStatus to the
     * dot layout, and later flag changes redraw the dot without notifying the adapter.
     */
    private inner class IndicatorAdapter(list: List<IndicatorStatus>) :
        BaseQuickAdapter<IndicatorStatus, BaseViewHolder>(
            R.layout.item_bottom_indicator, list
        ) {
        override fun convert(helper: BaseViewHolder?, item: IndicatorStatus?) {
            if (helper != null) {
                // Returns null when the item view has no binding, and the safe call then skips
                // setting the item.
                DataBindingUtil.bind<ItemBottomIndicatorBinding>(
                    helper.itemView
                )?.indicatorItem = item
            }
        }
    }

    /**
     * Inflates with no parent and without attaching; the caller (a pager page or a tab) decides
     * where the view goes.
     */
    private fun <R : ViewDataBinding?> inflateDetached(
        layoutInflater: LayoutInflater,
        layoutId: Int
    ): R {
        return DataBindingUtil.inflate<R>(
            layoutInflater,
            layoutId,
            null,
            false
        )
    }

    /**
     * Inflates straight into this LinearLayout, which is why setData removes old children before
     * calling it.
     */
    private fun <R : ViewDataBinding?> inflateAttached(layoutId: Int): R {
        return DataBindingUtil.inflate<R>(
            LayoutInflater.from(context),
            layoutId,
            this,
            true
        )
    }

    /**
     * One dot's active flag; observable so the binding redraws when onPageSelected changes it.
     */
    data class IndicatorStatus(
        val status: ObservableBoolean
    )

    /**
     * Tab title and selected flag, both observable so the tab layout redraws when the listener
     * changes them.
     */
    data class TabEntity(
        var title: ObservableField<String>,
        var selected: ObservableBoolean
    ) {
        override fun toString(): String {
            return "CustomMainRecommendedCardTabEntity(title=$title, selected=$selected)"
        }
    }

    private companion object {

        /**
         * Interval between auto-play advances, used both for the first post and for every repost.
         */
        private const val AUTO_PLAY_DELAY_MILLISECONDS = 4000L

        private const val AUTO_PLAY_MESSAGE = 0

        /**
         * Matched against FeedItem.subtitle to choose the layout.
         */
        private const val STYLE_ONE = "SLIDE"
        private const val STYLE_TWO = "LOOP"

    }

}
