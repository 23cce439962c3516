/*
 * Shows a mixed list of title, firm-offer and square-trend rows in a RecyclerView inside a
 * pull-to-refresh layout, and acts as the StarFindView that StarFindPresenter calls back into.
 * onBindingReady fills the list from SettingsCache, or with blank placeholder rows, before any
 * network data arrives. A pull or initEvents asks the presenter to refresh everything, and
 * onLoadComplete then records lastPosition and sets hasRefreshed. Load-more is refused until
 * hasRefreshed is set. lastPosition also decides when the back-to-top image appears and when
 * scrollToTopIfFarDown scrolls.
 */
package com.pelnotor.nicaifu.ui.modules.star.view.find

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnotor.nicaifu.R
import com.pelnotor.nicaifu.databinding.FragmentStarFindBinding
import com.pelnotor.nicaifu.framework.ui.base.NcfActivity
import com.pelnotor.nicaifu.http.shapi.BaseApiModel
import com.pelnotor.nicaifu.ui.base.BaseDbFragment
import com.pelnotor.nicaifu.ui.modules.star.adapter.find.StarFindListAdapter
import com.pelnotor.nicaifu.ui.modules.star.model.find.RecommendColumnsEntity
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindFirmOfferListEntity
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindListMultiItemEntity
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindSquareTrendsListEntity
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindTitleEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.SettingsCache
import unnamed.StarFindPresenter
import unnamed.StarFindView
import unnamed.init

class StarFindFragment : BaseDbFragment<FragmentStarFindBinding>(), StarFindView {

    /**
     * Index of the last adapter row when the latest refresh completed. It stays 0 until then,
     * which keeps the back-to-top image hidden.
     */
    private var lastPosition: Int = 0
    /**
     * Cleared at the start of each refresh and set only when the presenter reports
     * STAR_FIND_REFRESH_COMPLETED, so load-more cannot run against a list that is still being
     * replaced.
     */
    private var hasRefreshed = false
    private val items = ArrayList<StarFindListMultiItemEntity>()
    private val adapter by lazy {
        @Suppress("RemoveRedundantQualifierName")
        StarFindListAdapter(
                presenter,
                items
        )
    }

    /**
     * Casts the host activity to NcfActivity on first use, so that first use must happen while
     * attached to an NcfActivity or the cast throws.
     */
    private val presenter by lazy {
        StarFindPresenter(
                activity as NcfActivity,
                this
        )
    }

    companion object {

        @JvmStatic
        inline fun newInstance(
        ): StarFindFragment =
                StarFindFragment()
    }

    /**
     * The refresh listener is set before the list is bound, so a pull made right after setup
     * already reaches initEvents.
     */
    override fun initData(bundle: Bundle?) {
        setupRefresh()
        dataBinding.rvStarFind.init(adapter)
        dataBinding.imageView.setOnClickListener {
            dataBinding.rvStarFind.smoothScrollToPosition(0)
        }
        setupScrollListener()
    }

    /**
     * Acts only while the layout is in the Refreshing state, so a completion from the first load,
     * which was not started by a pull, leaves the layout untouched.
     */
    private fun finishRefresh() {
        if (dataBinding.refreshLayout.state == RefreshState.Refreshing) {
            dataBinding.refreshLayout.finishRefresh()
        }
    }

    private fun finishLoadMore() {
        if (dataBinding.refreshLayout.state == RefreshState.Loading) {
            dataBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun refreshItems(items: List<StarFindListMultiItemEntity>) = adapter.setNewData(items)

    override fun addItem(item: StarFindListMultiItemEntity) = adapter.addData(item)

    override fun insertItem(position: Int, item: StarFindListMultiItemEntity) = adapter.addData(position, item)

    /**
     * Scrolls only when the user is past the rows present at refresh time. With lastPosition 5, a
     * last visible row of 8 scrolls to 0, and a last visible row of 5 does nothing.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun scrollToTopIfFarDown() {
        val layoutManager = dataBinding.rvStarFind.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (lastVisibleItemPosition > lastPosition) {
                dataBinding.rvStarFind.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Serves both the first load and every pull-to-refresh, and resets hasRefreshed so load-more
     * waits for this refresh to finish.
     */
    override fun initEvents() {
        hasRefreshed = false
        presenter.refreshAll()
    }

    private fun setupRefresh() {
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = initEvents()

            override fun onLoadMore(refreshLayout: RefreshLayout) = onLoadMoreRequested()
        })
    }

    /**
     * A load-more that starts before any refresh has completed is closed at once instead of being
     * sent to the presenter.
     */
    private fun onLoadMoreRequested() {
        if (hasRefreshed) {
            presenter.loadSquareTrends("loadMore")
        } else {
            finishLoadMore()
        }
    }

    /**
     * When the cache is empty, adds five blank rows: a title, a firm-offer block holding one empty
     * item, a second title and two trend rows. These keep the layout filled until real data
     * replaces them.
     */
    override fun onBindingReady() {
        val list = SettingsCache.getStarFindData()
        if (list.isEmpty()) {
            adapter.addData(
                StarFindListMultiItemEntity(1).apply {
                    blankPage = true
                    titleEntity = StarFindTitleEntity("实盘秀")
                })
            adapter.addData(
                StarFindListMultiItemEntity(2).apply {
                    blankPage = true
                    firmOffer = StarFindFirmOfferListEntity(
                        StarFindFirmOfferListEntity.ShipanShowFundPoolList(listOf(
                            StarFindFirmOfferListEntity
                                .ShipanShowFundPoolList.StarFindFirmOfferItemEntity()
                        ))
                    )
                })
            adapter.addData(
                StarFindListMultiItemEntity(1).apply {
                    blankPage = true
                    titleEntity = StarFindTitleEntity("广场动态")
                })
            adapter.addData(
                StarFindListMultiItemEntity(3).apply {
                    blankPage = true
                })
            adapter.addData(
                StarFindListMultiItemEntity(3).apply {
                    blankPage = true
                })
        }
        list.forEach {
            adapter.addData(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_star_find

    /**
     * Records the last index after refresh. For example, 12 rows gives lastPosition 11, and an
     * empty list gives -1. Remarks other than the two matched do nothing.
     */
    override fun onLoadComplete(remark: String) {
        if (remark == "STAR_FIND_REFRESH_COMPLETED") {
            hasRefreshed = true
            lastPosition = adapter.data.size - 1
            finishRefresh()
            hideLoading()
        } else if (remark == "STAR_FIND_LOAD_MORE_COMPLETED") {
            finishLoadMore()
        }
    }

    /**
     * Only closes whichever indicator matches the remark. Any other remark leaves both indicators
     * as they are.
     */
    override fun showSquareTrends(result: BaseApiModel?, remark: String?) {
        if (remark == "STAR_FIND_REFRESH_COMPLETED") {
            finishRefresh()
        } else if (remark == "STAR_FIND_LOAD_MORE_COMPLETED") {
            finishLoadMore()
        }
    }

    private fun setupScrollListener() {
        dataBinding.rvStarFind.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked only when scrolling stops. With lastPosition 11, a last visible row of
                // 14 shows the image and a last visible row of 9 hides it. lastPosition 0 or -1
                // always hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = dataBinding.rvStarFind.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        if (lastPosition >= 1 && lastPosition < lastVisibleItemPosition) {
                            dataBinding.imageView.visibility = View.VISIBLE
                        } else {
                            dataBinding.imageView.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    /**
     * A missing row at this position or an empty apiResult leaves the list unchanged. Otherwise
     * only that row is rebound.
     */
    override fun updateRecommend(position: Int, entity: RecommendColumnsEntity) {
        adapter.getItem(position)?.let { item ->
            if (entity.apiResult.isNotEmpty()) {
                item.recommendList = entity.apiResult
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Rows are matched by identity (===), so only the exact Records instance the presenter loaded
     * is updated. When that row has no bound TextView, nothing changes.
     */
    override fun onFundPerformanceLoaded(squareTrends: StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records) {
        adapter.data.forEachIndexed { index, item ->
            if (item.squareTrendsEntity === squareTrends) {
                val textView = adapter.getViewByPosition(index, R.id.tv_star_find_square_trends_fund_increase)
                if (textView is TextView) {
                    val dailyIncrease = squareTrends.contentExtEntity.fundDetail.dailyIncrease
                    textView.text = "$dailyIncrease%"
                    // For example, -1.5 becomes "-1.5%" in the first color. Zero and positive
                    // values use the second color.
                    textView.setTextColor(Color.parseColor(if (dailyIncrease < 0.0) "#24b324" else "#ED4E39"))
                }
            }
        }
    }

    fun onResponse(result: BaseApiModel, remark: String) {
    }
}
