/*
 * Drives the home screen: it loads the CMS page, or the user info first when a session exists, and
 * flattens the returned cards into one list for NewHomeAdapter. While flattening it records the
 * row where each recommended-product tab starts, so the sticky tab bar can jump to a section and
 * map a scroll position back to a tab. A cached copy of the last CMS result is bound as soon as
 * the binding is ready. On creation a chain of popups runs in a fixed order: update check,
 * agreement config, an optional agreement dialog, then the screen ad request and dialog, each step
 * starting from the previous one's callback and ending in a briefing reload. Session state and
 * member id are checked again on resume and when the fragment is unhidden, and a change triggers a
 * reload.
 */
package com.pelnotor.nicaifu.ui.newhome.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.pelnotor.nicaifu.R
import com.pelnotor.nicaifu.databinding.DialogConcealAgreementUpdateBinding
import com.pelnotor.nicaifu.databinding.FragmentNewHomePageBinding
import com.pelnotor.nicaifu.databinding.LayoutGuideStepView4Binding
import com.pelnotor.nicaifu.framework.ui.base.NcfActivity
import com.pelnotor.nicaifu.http.shapi.BaseApiModel
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse
import com.pelnotor.nicaifu.ui.base.BaseDbFragment
import com.pelnotor.nicaifu.ui.home.AgreementUpdateModel
import com.pelnotor.nicaifu.ui.home.PendantManager
import com.pelnotor.nicaifu.ui.newhome.adapter.NewHomeAdapter
import com.pelnotor.nicaifu.ui.newhome.adapter.TabBarAdapter
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeResponseDataEntity
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeResponseDataEntity.NewHomeResponseApiResult
import com.pelnotor.nicaifu.ui.newhome.item.NewHomeTabBarItem
import com.pelnotor.nicaifu.ui.newhome.utils.NewHomePageExposeUtil
import com.pelnotor.nicaifu.ui.view.dialog.DialogFromBottom
import com.pelnotor.nicaifu.ui.view.dialog.TransDialog
import com.pelnotor.nicaifu.ui.welcome.ScreenAdModel
import com.pelnotor.nicaifu.ui.welcome.ScreenAdModel.AdInfo
import com.pelnotor.nicaifu.update.UpdateManagerNew
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AccountPrefs
import unnamed.ApiCallback
import unnamed.ActivityResultListener
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.ApiClient
import unnamed.ApiService2
import unnamed.AppLinkRouter
import unnamed.DialogTracker
import unnamed.GuideOverlay
import unnamed.HomePresenter
import unnamed.ThreadUtil
import unnamed.AppLogger
import unnamed.PreferenceStore
import unnamed.RequestHandler
import unnamed.SettingsCache

/**
 * 描述：新首页
 */
class NewHomeFragment : BaseDbFragment<FragmentNewHomePageBinding>(), ApiCallback,
    ActivityResultListener {

    /**
     * 首页数据请求
     */
    private val helper: HomePresenter by lazy {
        // The presenter gets this fragment as its ApiCallback, so its results come back through
        // onApiSuccess and onRequestCompleted, told apart by the remark string.
        HomePresenter(requireContext(), this)
    }

    /**
     * 弹窗广告
     */
    private var screenAd: AdInfo? = null

    /**
     * 协议更新配置
     */
    private var agreementUpdate: AgreementUpdateModel? = null

    /**
     * 主页挂件广告
     */
    private var mainWidgetAd: PendantManager? = null

    /**
     * adapter
     */
    private val adapter: NewHomeAdapter by lazy {
        // Starts with an empty list; rows arrive only through setNewData in bindHomeData.
        NewHomeAdapter(emptyList(), helper, this)
    }

    /**
     * 吸顶更新顶部tab标签的列表项对应的索引位置映射表。
     */
    private val tabPositions = mutableMapOf<String, Int>()

    /**
     * 曝光埋点工具
     */
    private val exposeUtil: NewHomePageExposeUtil by lazy {
        NewHomePageExposeUtil()
    }

    companion object {
        const val logTag = "NewHomeFragment"
    }

    /**
     * 登录态
     */
    private val loginState = AtomicBoolean(AccountPrefs.hasSession())

    /**
     * 上次登录用户
     */
    private var lastUserKey = AccountPrefs.getMemberId()
    /**
     * 初始数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Order matters: the recycler must have its adapter before the expose util binds to it,
        // and checkAppUpdate starts the popup chain.
        showLoading()
        bindRecyclerListener()
        setupRefresh()
        setupRecycler()
        initScreenAdHelper()
        initExposeUtil()
        checkAppUpdate()
    }

    /**
     * 初始化曝光埋点工具
     */
    private fun initExposeUtil() {
        // The scroll listener is not attached here; that happens only after the first successful
        // CMS response.
        exposeUtil?.apply {
            setScrollStateListener(adapter)
            bind(dataBinding.recyclerView, adapter)
            setTopReachListener(adapter)
        }
    }
    override fun initEvents() {
        // Also serves as the pull-to-refresh handler and as the reload when the session or member
        // changes.
        if (AccountPrefs.hasSession()) {
            helper.loadUserInfo()
        } else {
            helper.loadHomeData()
        }
    }


    override fun onBindingReady() {
        // Shows the cached page at once so the list is not empty; the network result replaces it
        // later.
        SettingsCache.getHomeCmsCache()?.let { bindHomeData(it) }
    }

    override fun getStatusBarMode() = 0
    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.transparent)

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_home_page
    }

    /**
     * 绑定首页数据
     */
    private fun bindHomeData(result: NewHomeResponseApiResult) {
        adapter.setNewData(buildCardList(result))
        // Posted so that, once the new rows are in, the list is measured at its current width with
        // unbounded height.
        dataBinding.recyclerView.post {
            dataBinding.recyclerView.apply {
                measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }
        }
    }

    /**
     * 返回首页card数据
     */
    private fun buildCardList(result: NewHomeResponseApiResult): List<NewHomeCommonDataEntity> {
        // Row indices are rebuilt on every bind, so old entries are dropped before appendCards
        // fills the map again.
        tabPositions.clear()
        return mutableListOf<NewHomeCommonDataEntity>().apply {
            // 处理cardInfos
            appendCards(this, result.pageInfo.cardInfos)
            // 添加最后的定制logo入口
            appendLogoEntry(this)
        }
    }

    /**
     * 绑定events
     */
    private fun bindRecyclerListener() {
        dataBinding.header.bindFragment(this)
    }

    /**
     * 分组处理cardInfos
     */
    private fun appendCards(list: MutableList<NewHomeCommonDataEntity>, cards: List<NewHomeCommonDataEntity>) {
        // The header card is handed to the header view and left out of the list. Other cards are
        // kept only if they have components, and a product recommendation group is followed inline
        // by its flattened components.
        cards.filter { entity ->
            when (getEntityName(entity)) {
                "头部搜签到ICON卡片" -> {
                    dataBinding.header.setData(entity.componentInfos)
                    false
                }

                else -> entity.componentInfos.isNotEmpty()
            }
        }.forEach { item ->
            list.add(item)
            if (getEntityName(item) == "产品推荐分组") {
                appendComponents(list, item)
            }
        }
    }
    /**
     * 处理子组件数据
     */
    private fun appendComponents(list: MutableList<NewHomeCommonDataEntity>, data: NewHomeCommonDataEntity) {
        // list.size - 1 is the index of the group card just added.
        adapter.setVisiblePosition(list.size - 1)
        data.componentInfos.forEach {
            // Maps the tab name to the index its first row will get. Example: the group sits at
            // index 3, so the first tab maps to 4; if it adds two rows, the next tab maps to 6. A
            // tab that adds no rows shares its index with the next one.
            tabPositions[getEntityName(it)] = list.size
            it.cardInfos.forEach {
                it.componentInfos.forEach {
                    // Looks into each tab's cards and their components. Only BANNER, SUB_GROUP and
                    // COLLECTION rows go into the list; any other type is dropped.
                    when (it.type) {
                        "BANNER" -> list.add(it)
                        "SUB_GROUP", "COLLECTION" -> {
                            setRecommendName(it)
                            list.add(it)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * 获取组件名称
     */
    private fun getEntityName(entity: NewHomeCommonDataEntity): String {
        // An empty config is read as an empty JSON object. JSONObject throws on malformed config,
        // and that exception propagates to the caller.
        return JSONObject(entity.config.ifEmpty { JSONObject().toString() }).optString("name")
    }
    /**
     * 设置组件名称
     */
    private fun setRecommendName(entity: NewHomeCommonDataEntity) {
        // Every SUB_GROUP and COLLECTION row gets the same fixed name in its config, and an empty
        // config becomes an object holding only that name. Malformed JSON throws out of here.
        val config = (entity.config.ifEmpty { JSONObject().toString() })
        val jsonObject = JSONObject(config)
        jsonObject.put("name", "推荐组合产品模块")
        entity.config = jsonObject.toString()
    }

    /**
     * 添加logo入口
     */
    private fun appendLogoEntry(list: MutableList<NewHomeCommonDataEntity>) {
        // Always the last row: an entity whose config holds only the name "logo".
        list.add(
            NewHomeCommonDataEntity().apply {
                config = JSONObject().put("name", "logo").toString()
            }
        )
    }

    override fun onApiSuccess(model: BaseApiModel?, remark: String) {
        // HOME_CMS_REMARK caches and binds the page, starts exposure tracking, sets the analytics
        // page id and reloads the briefing 600 ms later. HOME_QUERY_USER_INFO only updates the
        // stored session flag and the header.
        when(remark) {
            "HOME_CMS_REMARK" -> {
                (model as? NewHomeResponseDataEntity)?.apiResult?.let { result ->
                    SettingsCache.saveHomeCmsCache(result)
                    bindHomeData(result)
                    exposeUtil?.attachScrollListener()
                    AnalyticsTracker.INSTANCE.setPageId(result.pageInfo.id)
                    ThreadUtil.postDelayed({ refreshAdapter() }, 600)
                }
            }
            "HOME_QUERY_USER_INFO" -> {
                loginState.set(AccountPrefs.hasSession())
                dataBinding.header.refreshUserInfo()
            }
        }
    }

    override fun onApiError(model: BaseApiModel?, remark: String?) {}

    override fun onRequestCompleted(remark: String) {
        // Only the CMS request ends the refresh and loading state; completion of the user info
        // request does not.
        if (remark == "HOME_CMS_REMARK") {
            onHomeRequestFinished()
        }
    }

    /**
     * 首页数据请求结束，收起刷新和加载状态
     */
    private fun onHomeRequestFinished() {
        dataBinding.refreshLayout.finishRefresh()
        hideLoading()
        // The widget ad is enabled and shown only while the fragment is visible. If no activity
        // was attached in initScreenAdHelper, mainWidgetAd is null and this does nothing.
        if (isVisible) {
            mainWidgetAd?.let {
                it.setEnabled(true)
                it.showIfReady(isVisible)
            }
        }
    }

    private fun setupRecycler() {
        with(dataBinding.recyclerView) {
            this.adapter = this@NewHomeFragment.adapter
            this.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
                // Prefetch and view cache are both 30 rows. Nested scrolling is off for the list.
                initialPrefetchItemCount = 30
            }
            this.isNestedScrollingEnabled = false
            this.setItemViewCacheSize(30)
        }
    }

    private fun setupRefresh() {
        dataBinding.refreshLayout.setOnRefreshListener {
            initEvents()
        }
    }

    /**
     * 登录态变化，刷新页面
     */
    private fun checkLoginStateChange() {
        // Examples: the stored flag is false and a session now exists, so the page reloads; same
        // session flag but a different member id also reloads. Both values are updated before
        // initEvents runs.
        if (loginState.get() != AccountPrefs.hasSession() || lastUserKey != AccountPrefs.getMemberId()) {
            loginState.set(AccountPrefs.hasSession())
            lastUserKey = AccountPrefs.getMemberId()
            initEvents()
        }
    }

    fun onPageStart() {}

    fun onPageStop() {}

    override fun onDestroy() {
        super.onDestroy()
        // The floating widget is hidden on destroy and shown again on pause.
        mainWidgetAd?.hideFloat()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        AppLogger.debugWithTag(logTag, "onHiddenChanged: $hidden")
        if (!hidden) {
            refreshAll()
        }
    }

    override fun onPause() {
        super.onPause()
        AppLogger.debugWithTag(logTag, "onPause")
        mainWidgetAd?.showFloat()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debugWithTag(logTag, "onResume")
        if (isActiveToUser()) {
            mainWidgetAd?.showIfReady(true)
            refreshAll()
            adapter.loadBriefingIfLoggedIn()
        }
    }

    override fun onUserActionResult(
        requestCode: Int,
        resultCode: Int,
        data: Bundle?,
    ) {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        AppLogger.debugWithTag(logTag, "setUserVisibleHint: $isVisibleToUser")
        // The ad is shown only when the fragment is both visible to the user and resumed; every
        // other combination shows the floating state.
        if (isVisibleToUser && isResumed) {
            mainWidgetAd?.showIfReady(true)
        } else {
            mainWidgetAd?.showFloat()
        }
    }

    private fun refreshAll() {
        clearCardCache()
        checkLoginStateChange()
    }

    private fun clearCardCache() {
        // Sends a page-view event with empty names and null data; no card data is touched in this
        // method.
        AnalyticsTracker.INSTANCE.trackPageView("", "", null)

    }

    /**
     * 检查应用更新
     */
    private fun checkAppUpdate() {
        // Leaves out the whole popup chain when the fragment is not added or is detached.
        if (isFragmentUnavailable()) return

        // The agreement step starts from the update checker's callback, so it waits for the update
        // step.
        UpdateManagerNew(context).checkUpdateWithCallback { fetchAgreementConfig() }
    }

    /**
     * 获取协议配置
     */
    private fun fetchAgreementConfig() {
        // The result is stored in agreementUpdate and read in checkAgreementUpdate from
        // onCompleted. If nothing was stored, getAgreementDescJson returns null and the chain
        // moves on to the screen ad.
        RequestHandler<Any>().subscribe(
            ApiService2.create(ApiClient.getServerUrl()).fetchConfig("APPPrivacyPolicyConfig"),
            object : SHNCFResponse<AgreementUpdateModel>(context as NcfActivity?) {
                override fun onSuccessData(data: AgreementUpdateModel) {
                    agreementUpdate = data
                }

                override fun onCompleted() {
                    checkAgreementUpdate()
                }
            }
        )
    }

    /**
     * 检查协议更新
     */
    private fun checkAgreementUpdate() {
        if (isFragmentUnavailable() || isActivityUnavailable()) return

        // A missing or blank descJson skips the agreement check and goes straight to the screen
        // ad.
        val currentVersion = getAgreementDescJson()?.takeIf { it.isNotBlank() } ?: run {
            fetchScreenAd()
            return
        }
        // The result is true only when the dialog was shown; that dialog's dismiss listener then
        // fetches the screen ad. A parse error or any other exception is logged and counts as
        // false.
        val isUpdated = runCatching {
            JSONObject(currentVersion).run {
                Pair(
                    optString("ver"),
                    optString("content")
                )
            }
        }.mapCatching { (latestVer, content) ->
            val storedVer = PreferenceStore.getString("agreementUpdateKey")
            var updated = false
            // The new version is written to the store when the dialog is shown, not when it is
            // confirmed.
            if (isNewAgreementVersion(latestVer, storedVer) && content.isNotBlank()) {
                showAgreementDialog(content)
                PreferenceStore.putString("agreementUpdateKey", latestVer)
                updated = true
            }
            updated
        }.onFailure {
            AppLogger.error("AgreementUpdate", "JSON Parsing error: ${it.message}")
        }.getOrDefault(false)

        // Makes sure the screen ad still runs when no agreement dialog came up.
        if (!isUpdated) fetchScreenAd()
    }

    /**
     * 获取协议配置
     */
    private fun getAgreementDescJson(): String? {
        // Only descJson of the first group is used; a null at any level gives null.
        return agreementUpdate?.apiResult?.let {
            it.groupVoList?.let {
                it.firstOrNull()?.descJson
            }
        }
    }

    /**
     * Examples: latest "3" with stored "2" or null gives true; "3" with stored "3" gives false;
     * "0" or "v3" gives false. Any different positive number counts, so "2" against a stored "3"
     * also gives true.
     */
    private fun isNewAgreementVersion(latestVer: String, storedVer: String?): Boolean {
        return isPositiveNumber(latestVer) &&
                !TextUtils.equals(latestVer, storedVer)
    }

    /**
     * 显示协议更新弹窗
     */
    private fun showAgreementDialog(content: String) {
        val activity = activity ?: return
        val binding = DialogConcealAgreementUpdateBinding.inflate(LayoutInflater.from(activity))
        val dialog = DialogFromBottom(activity)

        // Dismissal continues the chain with fetchScreenAd and stops tracking the dialog.
        dialog.setOnDismissListener {
            DialogTracker.INSTANCE.untrack(dialog)
            fetchScreenAd()
        }
        dialog.setContentView(binding.root)
        binding.contentText.text = content
        binding.btnConfirm.setOnClickListener { dialog.dismiss() }
        // The hint text is built with a clickable privacy policy link in the middle; the confirm
        // button only dismisses.
        setupPrivacySpan(binding.hintText)

        DialogTracker.INSTANCE.track(dialog)
        dialog.show()
    }

    /**
     * 设置隐私政策点击事件
     */
    private fun setupPrivacySpan(textView: TextView) {
        val color = ContextCompat.getColor(textView.context, R.color.color_282C3C)
        // The middle part opens the privacy page through AppLinkRouter; the text around it is
        // plain.
        SpanUtils.with(textView)
            .append("请您阅读完整版")
            .append("《示例隐私政策》")
            .setClickSpan(color, false) {
                AppLinkRouter.openLink(
                    context,
                    "https://m2.app.example/mncf/#/personal/privacy"
                )
            }
            .append("来了解信息收集细节和您享有的相关权利，我们将严格按照以上文件为您服务，如您同意请点击下方“我已知悉”")
            .create()
    }

    private fun isPositiveNumber(str: String): Boolean {
        // Examples: "12" gives true, "0" gives false, "" gives false. A digit string too long for
        // Int makes toInt throw; inside checkAgreementUpdate this is caught and treated as no
        // update.
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str) && str.toInt() > 0
    }

    /**
     * 初始化首页挂件广告
     */
    private fun initScreenAdHelper() {
        // Created only when an activity is attached; otherwise every later mainWidgetAd call does
        // nothing.
        activity?.let {
            mainWidgetAd = PendantManager(it, "KEY_MAIN_WIDGET_AD_INFO")
        }
    }

    /**
     * 获取弹窗广告信息
     */
    fun fetchScreenAd() {
        // The JSON body carries the app name, page code, platform and the UUID saved by the last
        // shown ad dialog.
        val content = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(
                mapOf(
                    "appNameEnum" to "NCF",
                    "pageCode" to "HOME_5.0",
                    "platForm" to "ANDROID",
                    "UUID" to SettingsCache.getDialogUuid()
                )
            ).toString()
        )

        RequestHandler<Any>().subscribe(
            ApiService2.create(ApiClient.getServerUrl()).postScreenAd(content),
            object : SHNCFResponse<ScreenAdModel>(context as NcfActivity?, false) {
                override fun onSuccessData(data: ScreenAdModel) {
                    // Only a SUCCESS state updates screenAd. The field is not cleared first, so a
                    // failed request leaves the value from an earlier call in place.
                    if (data.retState == "SUCCESS") {
                        data.apiResult?.let {
                            screenAd = it.TOAST?.firstOrNull()
                            SettingsCache.saveMainWidgetAdInfo(it)
                        }
                    }
                }

                // Runs after the request ends, whether or not onSuccessData stored an ad.
                override fun onCompleted() {
                    showScreenAdDialog(screenAd)
                }
            }
        )
    }

    /**
     * 显示弹窗广告
     */
    private fun showScreenAdDialog(info: AdInfo?) {
        // If the fragment or activity is gone it returns without reloading the briefing; a null ad
        // or an image that is not an http(s) URL only reloads it.
        if (isFragmentUnavailable() || isActivityUnavailable()) return
        if (info == null) {
            refreshAdapter()
            return
        }

        info.imgSrc?.takeIf { URLUtil.isNetworkUrl(it) } ?: run {
            refreshAdapter()
            return
        }
        // The tracking path and content name come from the ad's id and content name.
        val navigationPath = "homepage_popup_${info.id}"
        val contentName = "首页_弹窗_${info.contentName}"
        val adData = hashMapOf(
            "page_name" to "首页",
            "page_id" to "ncf_home",
            "resource" to "弹窗"
        )
        AnalyticsTracker2.trackPopupExpose(navigationPath, contentName, adData)

        val dialog = TransDialog(activity)
        dialog.showImageUrl(info.imgSrc)

        // A click always dismisses the dialog. Routing and the click events happen only for a
        // non-blank clickTo.
        dialog.setListener { clickedDialog, _ ->
            clickedDialog?.dismiss()
            info.clickTo?.let { route ->
                if (route.isNotBlank()) {
                    val activity = activity
                    AppLinkRouter.openLink(activity, route)
                    AnalyticsTracker2.trackPopupClick(navigationPath,contentName,adData)
                    AnalyticsTracker2.logEvent(2072)
                    AnalyticsTracker2.logClick("tab_shouye_tanchuang", route)
                }
            }
        }
        // Dismissal stops tracking the dialog and reloads the briefing, which ends the popup
        // chain.
        dialog.setOnDismissListener {
            DialogTracker.INSTANCE.untrack(dialog)
            refreshAdapter() }
        DialogTracker.INSTANCE.track(dialog)
        // This UUID goes into the next fetchScreenAd request body.
        SettingsCache.saveDialogUuid(info.uuid)
    }

    private fun refreshAdapter() {
        adapter.reloadBriefing()
    }

    /**
     * True when the fragment is not added or is detached.
     */
    private fun isFragmentUnavailable() = !isAdded || isDetached

    private var scrollIndex = 0
    private val indexList = mutableListOf<Int>()

    /**
     * tabBar
     */
    fun setupTabBar(tabBarAdapter: TabBarAdapter) {
        dataBinding.rvReachTopTab.apply {
            // At least one span, because GridLayoutManager rejects a span count below 1 when there
            // are zero tabs.
            layoutManager = GridLayoutManager(context, maxOf(1, tabBarAdapter.itemCount))
            adapter = tabBarAdapter
        }
    }

    /**
     * 滚动到指定位置
     */
    fun scrollToTabPosition() {
        // Compares the first two recorded indices. Equal means nothing happens; a smaller second
        // one scrolls up 50 dp; a larger one scrolls so the target row's top ends 50 dp below the
        // list top, and only if that row is laid out.
        if (indexList.size > 1) {
            val index = indexList[0]
            val lastIndex = indexList[1]
            if (lastIndex == index) { // 没有滚动
            } else if (lastIndex < index) { // 向上滚动
                dataBinding.recyclerView.smoothScrollBy(0, -SizeUtils.dp2px(50f))
            } else { //向下滚动
                dataBinding.let {
                    val layoutManager = it.recyclerView.layoutManager
                    if (layoutManager != null) {
                        val targetView = layoutManager.findViewByPosition(scrollIndex)
                        if (targetView != null) {
                            val top = targetView.top - SizeUtils.dp2px(50f)
                            it.recyclerView.smoothScrollBy(0, top)
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新tab
     */
    fun updateTabSelection(
        tabDataList: List<NewHomeTabBarItem.TabItem>,
        position: Int,
        indexList: ArrayList<Int>
    ) {
        // Indices add up across calls until the delayed clear one second later.
        for (index in indexList) {
            this.indexList.add(index)
        }
        // An unknown tab title maps to row 0.
        scrollIndex = tabPositions[tabDataList[position].title] ?: 0
        val layoutManager = dataBinding.recyclerView.layoutManager
        // If the target row is already laid out, only a one-pixel scroll is issued; otherwise
        // smoothScrollToPosition brings it on screen.
        if (layoutManager is LinearLayoutManager) {
            val view = layoutManager.findViewByPosition(scrollIndex)
            if (view != null) {
                dataBinding.recyclerView.smoothScrollBy(0, 1)
            } else {
                dataBinding.recyclerView.smoothScrollToPosition(scrollIndex)
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({
            this.indexList.clear()
        }, 1000)
    }



    /**
     * 显示tabbar
     */
    fun showTabBar() {
        dataBinding.let {
            // Returns early when the bar is already visible, so step 4 of the guide is tried only
            // when the bar goes from hidden to visible.
            if (it.rvReachTopTab.visibility == View.VISIBLE) {
                return
            }
            it.rvReachTopTab.visibility = View.VISIBLE
            showGuideStep4()
        }
    }

    /**
     * 显示第4步引导
     */
    fun showGuideStep4() {
        // Runs only when the stored guide step is step 3, a session exists and the fragment is not
        // hidden. The key moves to step 4 before showing, so this shows at most once.
        if (PreferenceStore.getString("SHOW_GUIDE_KEY") == "GUIDE_STEP_3" && AccountPrefs.hasSession() && !isHidden) {
            PreferenceStore.putString("SHOW_GUIDE_KEY", "GUIDE_STEP_4")
            val guideBinding = inflateGuideBinding()
            val guideView = guideBinding.root
            val guideHelper = createGuideHelper(guideView)
            val actionRegion = guideBinding.guideView // 点击区域
            adjustGuideMargin(actionRegion, guideHelper!!)
            // The highlight area and the got-it button both advance the overlay.
            val action: (View) -> Unit = { guideHelper.next() }
            guideBinding.guideView.setOnClickListener(action)
            guideBinding.bottomButtonBinding.tvGuideStepGotIt.setOnClickListener(action)
            guideHelper.show()
        }
    }

    /**
     * 隐藏tabbar
     */
    fun hideTabBar() {
        dataBinding.let {
            it.rvReachTopTab.visibility = View.GONE
        }
    }

    /**
     * 根据位置查找对应的tab索引
     */
    fun findTabIndex(yPosition: Int): Int {
        // Relies on the map's insertion order, which follows row order. Example with positions [3,
        // 10, 20]: y 5 gives 0, y 12 gives 1, y 25 gives 2. A negative y also gives 0.
        val positions = tabPositions.values.toList()
        val dataSize = positions.size

        return when {
            positions.isEmpty() -> 0
            dataSize == 1 -> 0
            yPosition in 0..<positions[1] -> 0
            else -> {
                for (i in 1 until dataSize - 1) {
                    val startY = positions[i]
                    val endY = positions[i + 1]
                    if (yPosition in startY ..<endY) {
                        return i
                    }
                }
                if (yPosition >= positions[dataSize - 1]) {
                    positions.size - 1
                } else 0
            }
        }
    }

    /**
     * 检查活动是否不可用
     */
    private fun isActivityUnavailable():Boolean {
        // Having no activity counts as unavailable, as does one that is finishing or destroyed.
        val activity = activity ?: return true
        return activity.isFinishing || activity.isDestroyed
    }

    /**
     * 引导页binding
     */
    private fun inflateGuideBinding(): LayoutGuideStepView4Binding {
        val layoutId = R.layout.layout_guide_step_view_4
        // Inflated without a parent; the guide overlay attaches the view itself.
        val guideView = DataBindingUtil.inflate<LayoutGuideStepView4Binding>(
            LayoutInflater.from(requireContext()),
            layoutId,
            null,
            false
        )
        return guideView
    }

    /**
     * 计算需要添加的上边距
     */
    private fun adjustGuideMargin(actionRegion: View, guideHelper: GuideOverlay) {
        // Nothing changes when there is no highlight. Example: a highlight top of 240.6 px becomes
        // a top margin of 240, because toInt truncates.
        val firstHighlightArea = guideHelper.highlightItems.firstOrNull() ?: return
        val additionalMargin = firstHighlightArea.rect.top.toInt()
        val newGuideLp = actionRegion.layoutParams as ViewGroup.MarginLayoutParams
        newGuideLp.topMargin = additionalMargin
        actionRegion.layoutParams = newGuideLp
    }

    /**
     * 引导
     */
    private fun createGuideHelper(view: View): GuideOverlay? {
        val highLightView = dataBinding.rvReachTopTab // 需要高亮的view
        // Highlights the tab bar and fills the screen with the guide layout. Touch dismiss is off,
        // so only the click handlers in showGuideStep4 move the guide on.
        return GuideOverlay.Builder(activity)
            .addHighlight(highLightView, 3)
            .setGuideLayout(view, 0, 0, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            .setTouchDismiss(false)
            .build()
    }
}
