/*
 * Runs a home-screen carousel of briefing cards. bind stores the card entity and builds the banner
 * adapter. Later calls use the presenter's network requests to add, replace, delete or reorder
 * cards, then adjust the banner's indicator count and current page to match. A chain of three
 * onboarding overlays is gated by a stored step marker: each step runs only when the marker equals
 * the value the previous step wrote, and each step writes its own marker when it finishes. bind
 * must succeed before most other calls, because the adapter and card binding only exist after it.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.SizeUtils
import com.pelnotor.nicaifu.R
import com.pelnotor.nicaifu.databinding.ItemNewHomeBriefingCardBinding
import com.pelnotor.nicaifu.databinding.LayoutBriefingCardOperationMenuBinding
import com.pelnotor.nicaifu.databinding.LayoutGuideStepView1Binding
import com.pelnotor.nicaifu.databinding.LayoutGuideStepView2Binding
import com.pelnotor.nicaifu.databinding.LayoutGuideStepView3Binding
import com.pelnotor.nicaifu.ui.base.MainActivity
import com.pelnotor.nicaifu.ui.newhome.adapter.BriefingCardBannerAdapter
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity
import com.pelnotor.nicaifu.ui.newhome.ui.NewHomeFragment
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import org.json.JSONObject

/**
 * fragment is used only for its isHidden check when deciding whether a guide step may show;
 * presenter carries every network request this class makes.
 */
class BriefingCardPresenterView(
    private val context: Context,
    val presenter: HomePresenter,
    private val fragment: NewHomeFragment,
) {
    /**
     * The FLAG strings go out as opsFlag, and their meaning depends on the request: FLAG_THREE is
     * used both for the delete query and for the move-to-top action.
     */
    companion object {
        const val LOG_TAG = "BriefingCardItem"
        const val FLAG_ONE = "1"
        const val FLAG_TWO = "2"
        const val FLAG_THREE = "3"
        const val TYPE_ONE = "1"
        const val TYPE_TWO = "2"
        const val TYPE_THREE = "3"
        const val RESULT_SUCCESS = "Success"
        const val RESULT_COMPLETED = "Completed"
        const val CATEGORY_FUND_TRACE = "FUND_TRACE"
        const val CATEGORY_INVEST_OPPORTUNITY = "INVEST_OPPORTUNITY"
    }

    /**
     * This is the card the operation menu acts on. It is copied from banner.currentItem when the
     * menu opens, changed by the move and delete callbacks, and then pushed back into the banner.
     */
    private var currentIndex: Int = 0
    /**
     * Stays null until bind receives a non-empty card list; most methods return quietly while it
     * is null.
     */
    private var cardBinding: ItemNewHomeBriefingCardBinding? = null
    /**
     * Assigned only in setupBanner, so calling appendCards, applyPendingFunds callbacks or menu
     * actions before a successful bind throws UninitializedPropertyAccessException.
     */
    private lateinit var bannerAdapter: BriefingCardBannerAdapter
    private var homeData: NewHomeCommonDataEntity? = null
    /**
     * True between the overlay's onShown and onDismiss callbacks; shouldSkipGuide refuses to start
     * a guide step while it is set.
     */
    private var guideVisible: Boolean = false
    /**
     * Handed to the menu binding as its current index; a Completed result resets it to
     * currentIndex without moving any card.
     */
    private val observableIndex = ObservableInt(0)
    /**
     * Invoked before the per-call callback in loadCardsFromServer, and only when that load
     * produced a non-empty list.
     */
    private var componentsCallback: ((List<NewHomeCommonDataEntity>) -> Unit)? = null

    /** Hears the cards the next refresh from the server brings. */
    fun setComponentsCallback(callback: (List<NewHomeCommonDataEntity>) -> Unit) {
        // Holds a single listener, so each call replaces the previous one.
        componentsCallback = callback
    }

    /** Reports the exposure of the card shown. */
    fun reportExposure() {
        // Does nothing before bind, since cardBinding is still null then.
        cardBinding?.let { bannerAdapter.refreshItem(it.banner.currentItem) }
    }
    /**
     * Adds the new cards to the adapter, raises the indicator count by one, and jumps to the last
     * real page; for example, realCount 4 gives currentItem 3.
     */
    fun appendCards(cardsList: List<NewHomeCommonDataEntity>) {
        bannerAdapter.appendItem(cardsList)
        cardBinding?.banner?.let { banner ->
            banner.indicatorConfig.indicatorSize += 1
            banner.setIndicatorPageChange()
            banner.currentItem = banner.realCount - 1
        }
        ToastUtils3.show(context, "添加成功")
    }

    /** 绑定卡片视图 */
    fun bind(binding: ItemNewHomeBriefingCardBinding, data: NewHomeCommonDataEntity) {
        // homeData is kept even when the list is empty, so loadCardsFromServer can still request
        // by this card's id, while shouldSkipGuide then blocks every guide step.
        homeData = data
        val cardsList = data.componentInfos
        // Returning here skips adapter creation, so cardBinding keeps whatever an earlier bind
        // set, or stays null.
        if (cardsList.isEmpty()) return
        cardBinding = binding
        setupBanner(binding, cardsList)
        addPageChangeListener(binding)
    }

    /** 首次进入卡片时的引导覆盖层（左滑切换提示），完成后进 step2 */
    @SuppressLint("ClickableViewAccessibility")
    fun showGuideStep1() {
        // Passes the marker value step 1 expects; step 2 expects GUIDE_STEP_1 and step 3 expects
        // GUIDE_STEP_2.
        if (shouldSkipGuide("")) return
        val binding = cardBinding ?: return
        if (context !is MainActivity) return
        // The card's root top must lie between 50dp and 160dp, converted to pixels, or no overlay
        // is built.
        if (!isBannerInRange(binding)) return
        val stepBinding = inflateGuideStep1()
        val guide = createGuide(context, stepBinding.root, binding.banner)
        alignTopToHighlight(stepBinding.guideView, guide)
        val animator = createSwipeAnimation(stepBinding.guideImage)
        // Captured by the touch listener so the ACTION_DOWN position survives until ACTION_UP.
        var startX = 0f
        // The marker is written only when a next page exists, so with a single card the overlay
        // closes but the marker stays unchanged and step 1 can appear again. The page is changed
        // before the marker is written, so if the banner's page listener fires during that
        // assignment, its showGuideStep2 call still sees the old marker and returns; the direct
        // call below then proceeds.
        val onFinish = {
            animator.cancel()
            guide.dismiss()
            val newIndex = binding.banner.currentItem + 1
            if (newIndex < binding.banner.realCount) {
                binding.banner.currentItem = newIndex
                PreferenceStore.putString("SHOW_GUIDE_KEY", "GUIDE_STEP_1")
                showGuideStep2(binding)
            }
        }
        stepBinding.bottomButtons.skipButton.setOnClickListener { onFinish() }
        // Only a leftward drag of more than 50 px finishes the step; for example, down at x 300
        // and up at x 240 gives 60 and advances, while a rightward drag is ignored. Returning true
        // consumes every touch on the overlay.
        stepBinding.guideView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startX = event.x
                MotionEvent.ACTION_UP -> {
                    if (startX - event.x > 50f) onFinish()
                }
            }
            true
        }
    }

    /** 第二屏引导：脉冲图标 + 底部按钮 → 跳 step3（需要当前卡片有基金编号） */
    private fun showGuideStep2(binding: ItemNewHomeBriefingCardBinding) {
        // Also called on every page change, so it usually returns here once the marker has moved
        // past GUIDE_STEP_1.
        if (shouldSkipGuide("GUIDE_STEP_1")) return
        // 只有基金追踪卡片才能取到基金编号
        val fundCode = getFundCode(binding.banner.currentItem)
        // Cards that are not fund-trace cards yield an empty code and stop here without writing a
        // marker, so step 2 can still show later when a fund-trace card is selected.
        if (fundCode.isEmpty()) return
        if (context !is MainActivity) return
        if (!isBannerInRange(binding)) return
        val stepBinding = inflateGuideStep2()
        val guide = createGuide(context, stepBinding.root, binding.banner)
        alignTopToHighlight(stepBinding.guideView1, guide)
        val animator = createPulseAnimation(stepBinding.guideView2)
        // The marker must be written before showStep3Guide runs, because that step checks for
        // GUIDE_STEP_2.
        val onFinish = {
            PreferenceStore.putString("SHOW_GUIDE_KEY", "GUIDE_STEP_2")
            animator.cancel()
            guide.dismiss()
            showStep3Guide(binding)
        }
        stepBinding.bottomButtons.skipButton.setOnClickListener { onFinish() }
        // Tapping the pulsing icon opens that fund's detail link and also advances the guide to
        // step 3.
        stepBinding.guideView2.setOnClickListener {
            AppLinkRouter.openLink(context, UrlBuilder.fundDetailUrl(fundCode))
            onFinish()
        }
    }

    /** 第三屏引导：提示图 + 底部按钮，点提示图后打开卡片操作菜单 */
    private fun showStep3Guide(binding: ItemNewHomeBriefingCardBinding) {
        // Repeats step 2's checks against the card that is current now, since the page may have
        // changed in the meantime.
        if (shouldSkipGuide("GUIDE_STEP_2")) return
        val fundCode = getFundCode(binding.banner.currentItem)
        if (fundCode.isEmpty()) return
        if (context !is MainActivity) return
        if (!isBannerInRange(binding)) return
        val stepBinding = inflateGuideStep3()
        val guide = createGuide(context, stepBinding.root, binding.banner)
        alignTopToHighlight(stepBinding.guideView, guide)
        val animator = createPulseAnimation(stepBinding.guideTipView)
        // GUIDE_STEP_3 is not the expected marker for any step, so once it is written the chain
        // does not start again.
        val onFinish = {
            PreferenceStore.putString("SHOW_GUIDE_KEY", "GUIDE_STEP_3")
            animator.cancel()
            guide.dismiss()
        }
        stepBinding.bottomButtonBinding.skipButton.setOnClickListener { onFinish() }
        // Closes the guide first, then opens the menu for the current page using the same
        // cardBinding.
        stepBinding.guideTipView.setOnClickListener {
            onFinish()
            showOperationMenu()
        }
    }

    /** 构造 step1 引导层视图 */
    private fun inflateGuideStep1(): LayoutGuideStepView1Binding {
        // Inflated without a parent; createGuide attaches the root as a match-parent guide layout.
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_guide_step_view_1, null, false)
    }

    private fun inflateGuideStep2(): LayoutGuideStepView2Binding {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_guide_step_view_2, null, false)
    }

    private fun inflateGuideStep3(): LayoutGuideStepView3Binding {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_guide_step_view_3, null, false)
    }

    /** 构造卡片操作菜单视图 */
    private fun inflateOperationMenu(): LayoutBriefingCardOperationMenuBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_briefing_card_operation_menu,
            null,
            false
        )
    }

    /** 弹出当前卡片的操作菜单 */
    fun showOperationMenu() {
        if (context !is MainActivity) return
        val binding = cardBinding ?: return
        // Snapshot of the current page; every later menu action works on this index rather than on
        // the live banner page.
        currentIndex = binding.banner.currentItem
        val menuBinding = inflateOperationMenu()
        // Unlike the guide steps, this overlay allows touch dismissal.
        val h = createGuide(context, menuBinding.root, binding.banner, enableTouchDismiss = true)
        alignTopToHighlight(menuBinding.viewBanner, h)
        setupOperationMenu(menuBinding, h)
    }

    /** 初始化操作菜单的按钮行为 */
    private fun setupOperationMenu(binding: LayoutBriefingCardOperationMenuBinding, h: GuideOverlay) {
        // Editing is offered only for FUND_TRACE_DETAIL cards. The menu opens with OK enabled and
        // cancel hidden, and the reorder and delete buttons change these flags later.
        binding.setEditable(getCard(currentIndex).type == "FUND_TRACE_DETAIL")
        binding.setOkEnabled(true)
        binding.setCancelVisible(false)
        bindMenuNavClicks(binding)
        bindMenuClicks(binding, h)
    }

    /** 删除卡片后减少指示器数量，并把 banner 定位到 currentIndex */
    private fun restoreBannerIndex() {
        // The reverse of appendCards: lowers the indicator by one after a deletion, then shows the
        // card at the adjusted index.
        cardBinding?.banner?.let { b ->
            b.indicatorConfig.indicatorSize -= 1
            b.setIndicatorPageChange()
            b.currentItem = currentIndex
        }
    }

    /** 拉取服务端卡片列表，[callback] 在成功且列表非空时回调。 */
    fun loadCardsFromServer(callback: (List<NewHomeCommonDataEntity>) -> Unit) {
        // Returns without calling back if bind has never run.
        val card = homeData ?: return
        presenter.postJsonParams(
            mapOf("cardIds" to arrayOf(card.id), "pageId" to AnalyticsTracker.INSTANCE.pageId)
        ) { result, responseEntity ->
            if (result != RESULT_SUCCESS || responseEntity == null) return@postJsonParams
            // Only the first card in the response is used; its component list replaces or extends
            // this carousel.
            val cardsList = responseEntity.apiResult.pageInfo.cardInfos.firstOrNull()?.componentInfos ?: return@postJsonParams
            if (cardsList.isEmpty()) return@postJsonParams
            componentsCallback?.invoke(cardsList)
            callback(cardsList)
        }
    }

    /** 取出待处理的选基结果，并按 opsFlag 追加或替换本卡 */
    fun applyPendingFunds() {
        // The pending choice is read and cleared before the null check, so it is consumed once
        // even if the following load fails.
        val ops = PendingOpsHolder.getChooseFund()
        PendingOpsHolder.setChooseFund(null)
        if (ops == null) return
        loadCardsFromServer { cardsList ->
            when (ops.opsFlag) {
                FLAG_ONE -> appendCards(cardsList)
                FLAG_TWO -> replaceCurrentCard(cardsList)
            }
        }
    }

    /** 用服务端刷新后的卡片替换 banner.currentItem 位置 */
    private fun replaceCurrentCard(cardsList: List<NewHomeCommonDataEntity>) {
        val b = cardBinding ?: return
        // Hands the whole refreshed list to the adapter for the page currently shown.
        b.banner.currentItem.let { bannerAdapter.updateItem(it, cardsList) }
        ToastUtils3.show(context, "替换成功")
    }

    /** 切页时调整 banner 高度、同步 adapter 选中页并尝试展示第二步引导 */
    private fun addPageChangeListener(b: ItemNewHomeBriefingCardBinding) {
        // Order on each selection: fix the height for the new page first, then tell the adapter
        // which page is selected, then try guide step 2, which returns unless its marker matches.
        b.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                updateBannerHeight(position)
                syncBannerSelection()
                showGuideStep2(b)
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }
        })
    }

    /** 把当前选中页同步给 adapter */
    private fun syncBannerSelection() {
        val b = cardBinding ?: return
        val banner = b.banner ?: return
        bannerAdapter.selectedPosition = banner.currentItem
    }

    /** 当前页处于展开状态时按展开高度设置 banner，否则恢复默认高度 */
    private fun updateBannerHeight(position: Int) {
        // The adapter is kept only when it reports an expanded page (not -1), that page is the one
        // just selected, and the expanded status is not 2.
        val adapter = bannerAdapter.takeIf {
            it.expandedPosition() != -1 && it.expandedPosition() == position && it.expandedInfo().status() != 2
        }
        if (adapter != null) {
            val updated = cardBinding?.also { currentBinding ->
                val layoutParams = currentBinding.banner.layoutParams
                layoutParams.height =
                    SizeUtils.dp2px(adapter.expandedInfo().heightDp()) + SizeUtils.dp2px(80f)
                currentBinding.banner.layoutParams = layoutParams
            }
            // updated is null only when cardBinding is null, and in that case the fallback below
            // does nothing either.
            if (updated != null) return
        }
        cardBinding?.let { currentBinding ->
            val layoutParams = currentBinding.banner.layoutParams
            // Reassigns layoutParams only when the height differs from 300dp, so no layout pass is
            // requested without need.
            if (layoutParams.height != SizeUtils.dp2px(300f)) {
                layoutParams.height = SizeUtils.dp2px(300f)
                currentBinding.banner.layoutParams = layoutParams
            }
        }
    }

    /** 配置 banner：adapter / 指示器 / gallery 效果 */
    private fun setupBanner(
        binding: ItemNewHomeBriefingCardBinding,
        cardsList: List<NewHomeCommonDataEntity>,
    ) {
        // The adapter gets its own list container, so adding or removing items does not alter the
        // entity's componentInfos list.
        val cards = ArrayList<NewHomeCommonDataEntity>()
        cards.addAll(cardsList)
        // The group view is shown only when there is exactly one card.
        if (cards.size == 1) binding.group.visibility = View.VISIBLE
        else binding.group.visibility = View.GONE
        bannerAdapter = BriefingCardBannerAdapter(context, cards, this)
        binding.banner.apply {
            adapter = bannerAdapter
            indicator = RectangleIndicator(this@BriefingCardPresenterView.context)
            setBannerGalleryEffect(10, 6)
        }
    }

    // 获取当前卡片的实体数据
    private fun getCard(i: Int) = bannerAdapter.getData(i) as NewHomeCommonDataEntity


    // 获取当前卡片的基金编码
    private fun getFundCode(index: Int): String {
        // Only FUND_TRACE_DETAIL cards give a code. optString returns an empty string when
        // fundCode is missing, while a config that is not valid JSON makes the JSONObject
        // constructor throw JSONException.
        val type = getCardType(index)
        return if (type == CATEGORY_FUND_TRACE) {
            JSONObject(getCard(index).config).optString("fundCode")
        } else {
            ""
        }
    }

    // 获取当前卡片的类型
    private fun getCardType(index: Int): String {
        val card = getCard(index)
        // Maps the server card type to the category sent in requests; unknown types map to an
        // empty string.
        return when (card.type) {
            "COLLECTION" -> CATEGORY_INVEST_OPPORTUNITY
            "FUND_TRACE_DETAIL" -> CATEGORY_FUND_TRACE
            "NEWS" -> "NEWS"
            else -> ""
        }
    }

    // 执行动作请求参数
    private fun buildOpsParams(s: String): Map<String, String> {
        // Always describes the card at currentIndex; the move buttons pass FLAG_ONE for up,
        // FLAG_TWO for down and FLAG_THREE for top.
        return mapOf(
            "type" to getCardType(currentIndex),
            "param" to getFundCode(currentIndex),
            "opsFlag" to s,
        )
    }

    /** 让视图顶部与第一个高亮区域的顶部对齐 */
    private fun alignTopToHighlight(view: View, h: GuideOverlay) {
        // Only the first highlight is used, and its rect top becomes the view's top margin; the
        // view's layoutParams must be MarginLayoutParams, or the cast throws.
        val list = h.highlightItems
        if (list.isEmpty()) return
        val highlight = list[0]
        val rect = highlight.rect
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = rect.top.toInt()
        view.layoutParams = layoutParams
    }

    /** 删除相关按钮：打开删除确认、取消、确认删除 */
    private fun bindMenuClicks(
        binding: LayoutBriefingCardOperationMenuBinding,
        h: GuideOverlay,
    ) {
        // Opening the delete confirmation disables OK until the menu is rebuilt.
        binding.mIncludeMenu.openMenuButton.setOnClickListener {
            binding.setOkEnabled(false)
            binding.setDeleteVisible(true)
        }
        binding.tvNewHomeBriefingCardDeleteCancel.setOnClickListener {
            binding.setDeleteVisible(false)
            h.dismiss()
        }
        binding.tvNewHomeBriefingCardDeleteOk.setOnClickListener {
            binding.tvNewHomeBriefingCardDeleteOk.isEnabled = false
            // Sends the fund code of the snapshot card, which is an empty string for cards that
            // are not fund-trace cards.
            presenter.postFormQuery(
                mapOf("param" to getFundCode(currentIndex), "opsFlag" to FLAG_THREE)
            ) { result ->
                when (result) {
                    RESULT_SUCCESS -> {
                        // After removal the index steps back one unless it is 0; for example,
                        // deleting index 2 of 4 leaves index 1, while deleting index 0 keeps 0,
                        // which now holds the next card.
                        bannerAdapter.removeItem(currentIndex)
                        if (currentIndex != 0) currentIndex -= 1
                        restoreBannerIndex()
                    }
                    // Completed closes the menu without changing any card.
                    RESULT_COMPLETED -> h.dismiss()
                }
                // Re-enabled after every result so the user can retry.
                binding.tvNewHomeBriefingCardDeleteOk.isEnabled = true
            }
        }
    }

    /** 初始化位置移动动作*/
    private fun bindMenuNavClicks(binding: LayoutBriefingCardOperationMenuBinding) {
        binding.mIncludeMenu.reorderButton.setOnClickListener {
            binding.setOkEnabled(false)
            binding.setCancelVisible(true)
            // Passes the last valid index, realCount - 1, rather than the count itself.
            binding.setTotalCount(ObservableInt((bannerAdapter.realCount - 1)))
            updateLocationText(binding)
            observableIndex.set(currentIndex)
            binding.setCurrentIndex(observableIndex)
        }
        binding.tvMoveToTop.setOnClickListener {
            if (currentIndex == 0) return@setOnClickListener
            disableMenuButtons(binding)
            val params = buildOpsParams(FLAG_THREE)
            // Each move follows the same pattern: disable all move buttons, send the request, and
            // on success reorder the adapter, update currentIndex and sync the banner, then
            // re-enable the buttons based on the new index.
            presenter.postFormAction(params) { result ->
                handleOpsResult(result) {
                    bannerAdapter.moveItemToTop(currentIndex)
                    currentIndex = 0
                    refreshOperationMenu(binding)
                }
                enableMenuButtons(binding)
            }
        }
        binding.tvMoveUp.setOnClickListener {
            if (currentIndex <= 0) return@setOnClickListener
            disableMenuButtons(binding)
            val params = buildOpsParams(FLAG_ONE)
            presenter.postFormAction(params) { result ->
                handleOpsResult(result) {
                    bannerAdapter.moveItemUp(currentIndex)
                    currentIndex -= 1
                    refreshOperationMenu(binding)
                }
                enableMenuButtons(binding)
            }
        }
        binding.tvMoveDown.setOnClickListener {
            // The last card cannot move down; for example, with 3 cards index 2 returns here.
            if (currentIndex >= bannerAdapter.realCount - 1) return@setOnClickListener
            disableMenuButtons(binding)
            val params = buildOpsParams(FLAG_TWO)
            presenter.postFormAction(params) { result ->
                handleOpsResult(result) {
                    bannerAdapter.moveItemDown(currentIndex)
                    currentIndex += 1
                    refreshOperationMenu(binding)
                }
                enableMenuButtons(binding)
            }
        }
    }

    /** 位置移动后同步 banner 当前页与位置文字 */
    private fun refreshOperationMenu(binding: LayoutBriefingCardOperationMenuBinding) {
        // Moves the banner page so the shown card follows the card that was just moved.
        cardBinding?.banner?.currentItem = currentIndex
        updateLocationText(binding)
        AppLogger.debugWithTag(LOG_TAG, "currentIndex: $currentIndex")
    }

    private fun disableMenuButtons(binding: LayoutBriefingCardOperationMenuBinding) {
        binding.tvMoveToTop.isEnabled = false
        binding.tvMoveUp.isEnabled = false
        binding.tvMoveDown.isEnabled = false
    }

    private fun enableMenuButtons(binding: LayoutBriefingCardOperationMenuBinding) {
        // With 3 cards at index 0, top and up are disabled and down is enabled; at index 2 only
        // down is disabled.
        binding.tvMoveToTop.isEnabled = currentIndex > 0
        binding.tvMoveUp.isEnabled = currentIndex > 0
        binding.tvMoveDown.isEnabled = currentIndex < bannerAdapter.realCount - 1
    }

    private fun updateLocationText(binding: LayoutBriefingCardOperationMenuBinding) {
        val text: TextView = binding.tvNewHomeBriefingCardLocation
        val index = currentIndex + 1
        // Shows a 1-based position; for example, currentIndex 1 of 3 cards passes 2 and 3 to the
        // format string.
        text.text = context.getString(R.string.briefing_card_location_text, index, bannerAdapter.realCount)
    }

    private fun handleOpsResult(result: String, onSuccess: () -> Unit) {
        when (result) {
            RESULT_SUCCESS -> onSuccess()
            // Any result other than Success or Completed leaves both the cards and the index
            // unchanged.
            RESULT_COMPLETED -> observableIndex.set(currentIndex)
        }
    }

    /** 判断是否跳过当前引导步骤 */
    private fun shouldSkipGuide(step: String): Boolean {
        val guideStep = PreferenceStore.getString("SHOW_GUIDE_KEY")
        // The null-safe check is true when homeData is null or its list is empty, because null !=
        // false. Any single condition skips the step: no cards, a marker mismatch, no session, a
        // hidden fragment, an overlay already visible, or any tracked dialog showing.
        return homeData?.componentInfos?.isEmpty() != false ||
                guideStep != step ||
                !AccountPrefs.hasSession() ||
                fragment.isHidden ||
                guideVisible ||
                DialogTracker.INSTANCE.isAnyShowing()
    }

    /** 检查卡片顶部是否位于首屏引导可用范围内 */
    private fun isBannerInRange(binding: ItemNewHomeBriefingCardBinding): Boolean {
        // The bounds scale with density; at density 3 they become 150 to 480 px.
        val minTop = SizeUtils.dp2px(50f)
        val maxTop = SizeUtils.dp2px(160f)
        val top = binding.root.top
        return top in (minTop..maxTop)
    }

    /** 通用 ObjectAnimator 工厂：repeat 无限 + 线性插值 */
    private fun createAnimator(
        view: View,
        property: String,
        duration: Long,
        repeatMode: Int,
        vararg values: Float,
    ): ObjectAnimator =
        ObjectAnimator.ofFloat(view, property, *values).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            // Infinite repetition means callers must cancel; every guide step's onFinish cancels
            // its animator.
            repeatCount = ObjectAnimator.INFINITE
            this.repeatMode = repeatMode
        }

    /** 把 set 里所有 animator start，返回 set 让调用方可以 cancel */
    private fun playTogether(animators: Array<Animator>): AnimatorSet =
        AnimatorSet().apply {
            // Starts as soon as it is created, so the animation plays while the overlay is
            // visible.
            playTogether(*animators)
            start()
        }

    private fun createSwipeAnimation(view: View): AnimatorSet {
        // Slides the hint 120dp left while fading it from 1 to 0 over 2.5 s, restarting from the
        // start position each time.
        val translation = createAnimator(view, "translationX", 2500, ObjectAnimator.RESTART, 0f, DisplayUtil.dpToPx(context, -120f).toFloat())
        val alpha = createAnimator(view, "alpha", 2500, ObjectAnimator.RESTART, 1f, 0f)
        return playTogether(arrayOf(translation, alpha))
    }

    /** 引导动画 双 scale 脉动（第二/三步引导提示图标用） */
    private fun createPulseAnimation(view: View): AnimatorSet {
        // Keyframes make a bounce of 1.2, 1, 1.15, 1 within each 2 s cycle, which then plays
        // backward because of REVERSE.
        val keys = floatArrayOf(1.2f, 1f, 1.15f, 1f)
        val scaleX = createAnimator(view, "scaleX", 2000, ObjectAnimator.REVERSE, *keys)
        val scaleY = createAnimator(view, "scaleY", 2000, ObjectAnimator.REVERSE, *keys)
        return playTogether(arrayOf(scaleX, scaleY))
    }

    /** 通用引导覆盖层构造：持有 context / 要高亮的目标 / 引导文案视图*/
    private fun createGuide(
        context: MainActivity,
        overlayView: View,
        target: View,
        enableTouchDismiss: Boolean = false,
    ): GuideOverlay {
        // The banner is the highlighted target; the guide content fills the whole overlay, and
        // touch dismissal is off unless the menu asks for it.
        val h = GuideOverlay.Builder(context)
            .addHighlight(target, 3)
            .setGuideLayout(overlayView, 0, 0, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            .setTouchDismiss(enableTouchDismiss)
            .build()
        // Mirrors the overlay's visibility into guideVisible so that guide steps do not stack.
        h.setOnGuideListener(object : OnGuideListener {
            override fun onShown() {
                guideVisible = true
            }

            override fun onHighlightClick(target: View) {}
            override fun onDismiss() {
                guideVisible = false
            }
        })
        // Shown before returning, so callers align their content on an overlay that is already
        // visible.
        h.show()
        return h

    }
}
