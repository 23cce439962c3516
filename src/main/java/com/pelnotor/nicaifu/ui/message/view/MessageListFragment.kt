package com.pelnotor.nicaifu.ui.message.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelnotor.nicaifu.R
import com.pelnotor.nicaifu.databinding.FragmentMessageListBinding
import com.pelnotor.nicaifu.databinding.ItemMessageCenterListBinding
import com.pelnotor.nicaifu.http.shapi.BaseApiModel
import com.pelnotor.nicaifu.ui.base.BaseDbFragment
import com.pelnotor.nicaifu.ui.modules.mine.model.MessageCenterEntity
import unnamed.DisplayUtil
import unnamed.HomeView
import unnamed.MessageCenterItem
import unnamed.MessageListPresenter
import unnamed.AppLinkRouter
import unnamed.init

/**
 * Lists one template type's messages page by page. Unread counts go to MessageCenterActivity when
 * it is the host.
 */
class MessageListFragment : BaseDbFragment<FragmentMessageListBinding>(), HomeView {
    private var templateType: String? = null
    private val messages: MutableList<MessageCenterItem> = ArrayList()
    private val messageAdapter by lazy { MessageAdapter() }
    private var unreadCount = 0
    /**
     * context!! requires the fragment to be attached at first use, which is onCreate.
     */
    private val messagePresenter by lazy { MessageListPresenter(context!!, this) }
    private var selectedPosition = 0
    /**
     * Numeric string. Page "1" replaces the list and later pages append to it.
     */
    private var pageIndex = "1"
    /**
     * isHaveRedDot "1" marks unread and "0" marks read.
     */
    private val readFlag = "0"
    private val unreadFlag = "1"

    override fun initEvents() {}

    override fun hasWindowBackgroundImage(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        val rvMessageCenterList: RecyclerView = dataBinding.messageList
        rvMessageCenterList.init(messageAdapter)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_list
    }

    override fun getStatusBarColor(): Int {
        return resources.getColor(com.pelnotor.nicaifu.framework.R.color.transparent)
    }

    /**
     * Only valid inside MessageCenterActivity, since the cast below is unchecked.
     */
    fun markAllRead() {
        for (i in messages.indices) {
            val item = messages[i]
            if (item.isHaveRedDot.get() == unreadFlag) {
                item.isHaveRedDot.set(readFlag)
                messageAdapter.notifyItemChanged(i)
            }
        }
        unreadCount = 0
        (activity as MessageCenterActivity).onAllRead(templateType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            templateType = arguments!!.getString("param1")
        }
        requestMessages()
    }

    fun requestMessages() {
        messagePresenter.loadMessages(pageIndex, templateType)
    }

    fun loadNextPage() {
        // For example "2" becomes "3". The list is kept and the new page is appended.
        pageIndex = (pageIndex.toInt() + 1).toString()
        requestMessages()
    }

    fun reloadFirstPage() {
        pageIndex = "1"
        requestMessages()
    }

    override fun onRequestCompleted(code: String?) {
        if (activity is MessageCenterActivity) {
            (activity as MessageCenterActivity).refreshDone()
        }
    }

    /**
     * selectedPosition comes from the last tap. It is bounds-checked because a reload may have
     * shrunk the list.
     */
    override fun refresh() {
        if (selectedPosition > -1 && selectedPosition < messages.size) {
            messages[selectedPosition].isHaveRedDot.set(readFlag)
            messageAdapter.notifyItemChanged(selectedPosition)
            notifyUnreadCount(--unreadCount)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onApiSuccess(base: BaseApiModel?, msg: String?) {
        // msg "1" starts over: list and unread count are cleared before this page's items are
        // added.
        if (null != msg) {
            if (msg == "1") {
                unreadCount = 0
                messages.clear()
            }
            if (base is MessageCenterEntity) {
                val entity = base
                if (entity.apiResult != null) {

                    if (activity is MessageCenterActivity) {
                        // Counts accumulate only when hosted by MessageCenterActivity. Otherwise
                        // unreadCount is not raised here.
                        unreadCount += entity.apiResult!!.noclickCount
                        notifyUnreadCount(unreadCount)
                    }

                    val messageCenterModelList = entity.apiResult!!.messageCenterModelList
                    if (messageCenterModelList != null) {
                        for (i in messageCenterModelList.indices) {
                            val model = messageCenterModelList[i]
                            messages.add(MessageCenterItem(
                                    ObservableField(model.id),
                                    ObservableField(model.templateLabel),
                                    ObservableField(model.contentTitle),
                                    ObservableField(model.msgContent),
                                    ObservableField(model.createTime),
                                    ObservableField(model.isHaveRedDot),
                                    model.jumpUrl))
                        }

                        // A full refresh is used because items may have been cleared as well as
                        // appended.
                        messageAdapter.notifyDataSetChanged()
                    }

                }
            }
        }
    }

    /**
     * Errors leave the list, unread count and pageIndex untouched.
     */
    override fun onApiError(base: BaseApiModel?, msg: String?) {}

    private fun notifyUnreadCount(unreadCount: Int) {
        if (activity is MessageCenterActivity) {
            (activity as MessageCenterActivity).setUnreadCount(unreadCount, templateType)
        }
    }

    inner class MessageAdapter : BaseQuickAdapter<MessageCenterItem?, BaseViewHolder>(R.layout.item_message_center_list, messages) {

        override fun convert(holder: BaseViewHolder?, item: MessageCenterItem?) {
            holder!!
            // Returns the existing binding for a recycled row, or creates one.
            val binding: ItemMessageCenterListBinding? = DataBindingUtil.bind(holder.itemView);
            binding?.item=item

            if (binding != null) {
                if (item != null) {
                    if (TextUtils.isEmpty(item.time.get())) {
                        binding!!.tvMessageCenterListTime.visibility = View.GONE
                    } else {
                        binding!!.tvMessageCenterListTime.visibility = View.VISIBLE
                        binding!!.tvMessageCenterListTime.text = item.time.get()
                    }
                    // Unread rows cap the content at 242dp when a time is shown, or 302dp when it
                    // is hidden.
                    if (item.isHaveRedDot.get() == unreadFlag) {
                        binding!!.viewMessageCenterListReddot.visibility = View.VISIBLE

                        // set max width
                        if (!TextUtils.isEmpty(item.time.get())) {
                            binding!!.tvMessageCenterListContent.maxWidth = DisplayUtil.dpToPx(mContext, 242f)
                        } else if (TextUtils.isEmpty(item.time.get())) {
                            binding!!.tvMessageCenterListContent.maxWidth = DisplayUtil.dpToPx(mContext, 302f)
                        }
                    } else {
                        binding!!.viewMessageCenterListReddot.visibility = View.GONE
                    }


                    holder.itemView.setOnClickListener { v: View? ->
                        AppLinkRouter.openLink(this@MessageListFragment.context, item.jumpUrl)
                        // The position is read at click time, not bind time, and refresh() uses it
                        // later.
                        selectedPosition = holder.adapterPosition
                        messagePresenter.onItemSelected(item.id.get(), item.isHaveRedDot.get())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * templateType travels as the "param1" argument that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(templateType: String): MessageListFragment {
            val fragment = MessageListFragment()
            val args = Bundle()
            args.putString("param1", templateType)
            fragment.arguments = args
            return fragment
        }
    }
}
