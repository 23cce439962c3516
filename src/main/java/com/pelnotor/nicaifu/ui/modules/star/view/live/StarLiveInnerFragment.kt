package com.pelnotor.nicaifu.ui.modules.star.view.live

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnotor.nicaifu.R
import com.pelnotor.nicaifu.databinding.FragmentStarLiveInnerBinding
import com.pelnotor.nicaifu.http.shapi.BaseApiModel
import com.pelnotor.nicaifu.ui.base.BaseDbFragment
import com.pelnotor.nicaifu.ui.modules.star.adapter.live.StarLiveEndListAdapter
import unnamed.StarLiveInnerPresenter
import unnamed.StarLiveInnerView
import unnamed.init

class StarLiveInnerFragment(
        private val owner: StarLiveFragment? = null
) : BaseDbFragment<FragmentStarLiveInnerBinding>(), StarLiveInnerView {

    /**
     * The StarLiveFragment whose child manager holds this page. A page that the system rebuilds
     * after a restore is made with no owner, and then its parent is that fragment.
     */
    private val liveFragment: StarLiveFragment
        get() = owner ?: parentFragment as StarLiveFragment

    private var liveType: String = ""

    private val adapter by lazy {
        @Suppress("RemoveRedundantQualifierName")
        StarLiveEndListAdapter(
                ArrayList()
        )
    }

    /**
     * Built lazily, so it captures liveType at first use. That first use has to come after onCreate
     * has read the arguments, or it captures the empty default.
     */
    private val presenter by lazy {
        StarLiveInnerPresenter(
                this@StarLiveInnerFragment,
                adapter,
                requireActivity(),
                liveType
        )
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param liveType The list type the presenter loads: "WEEK", "MEET" or "CON".
         *
         * @return A new instance of fragment StarLiveInnerFragment.
         */
        @JvmStatic
        inline fun newInstance(
                liveFragment: StarLiveFragment,
                liveType: String
        ) = StarLiveInnerFragment(
                liveFragment
        ).apply {
            arguments = Bundle().apply {
                putString("param1", liveType)
            }
        }
    }

    override fun initEvents() {
        presenter.loadInitial()
    }

    override fun initData(bundle: Bundle?) {
        setupScrollListener()
        dataBinding.rvStarLiveEndList.init(adapter, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_star_live_inner

    fun onRemark(remark: String?) {

    }

    /**
     * Refresh and load-more state are closed on the owning StarLiveFragment (liveFragment).
     */
    override fun finishRefresh() {
        liveFragment.finishRefresh()
    }

    override fun finishLoadMore() {
        liveFragment.finishLoadMore()
    }

    fun onResponse(result: BaseApiModel?, remark: String?) {
    }

    fun onEvent(result: BaseApiModel?, remark: String?) {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without arguments, liveType stays empty.
        arguments?.let {
            liveType = it.getString("param1", "")
        }
    }

    /**
     * 重新请求数据
     */
    fun refreshData() {
        presenter.refresh()
    }

    private fun setupScrollListener() {
        dataBinding.rvStarLiveEndList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // The parent's app bar is enabled only while the first item is fully visible
                    // at the top. Any scroll away disables it, so a drag in the list does not also
                    // move the app bar.
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        liveFragment.setAppBarEnabled(true)
                    } else {
                        liveFragment.setAppBarEnabled(false)
                    }
                }
            }
        })
    }
}
