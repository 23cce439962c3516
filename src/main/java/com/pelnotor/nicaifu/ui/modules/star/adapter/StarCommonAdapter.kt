/*
 * Binds three kinds of star-module rows in one adapter by checking each item's runtime type:
 * Select rows, live broadcast DataEntity rows and DataBaseEntity info rows. Null items and items
 * of any other type are skipped. Each binder first checks that the holder's data binding is the
 * matching generated class, so a mismatched layout binds nothing. Clicks go to companion
 * functions, which take the adapter to reach mContext and pass a target built from the entity to
 * MiniProgramLauncher.openUrl.
 */
package com.pelnotor.nicaifu.ui.modules.star.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelnotor.nicaifu.R
import com.pelnotor.nicaifu.databinding.ItemStarInfoSelectedBinding
import com.pelnotor.nicaifu.databinding.ItemStarLiveBroadcastBinding
import com.pelnotor.nicaifu.databinding.ItemStarShotContentBinding
import com.pelnotor.nicaifu.ui.home.HomeModel.DataBaseEntity
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder
import com.pelnotor.nicaifu.ui.modules.star.model.live.StarLiveBroadcastEntity.ApiResultEntity.Data.DataEntity
import com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity.ApiResultEntity.Record.Select
import unnamed.MiniProgramLauncher
import unnamed.toMiniProgramPath
import java.util.regex.Pattern

class StarCommonAdapter<T>(layoutResId: Int, dataList: List<T>) :
    BaseQuickAdapter<T, DataBindBaseViewHolder>(layoutResId, dataList) {

    override fun convert(holder: DataBindBaseViewHolder?, item: T?) {
        if (item != null && holder != null) {
            when (item) {
                is Select -> {
                    bindShotContent(holder, item)
                }
                is DataEntity -> {
                    bindLiveBroadcast(holder, item)
                }
                is DataBaseEntity -> {
                    bindInfoSelected(holder, item)
                }
            }
        }
    }

    private fun bindShotContent(holder: DataBindBaseViewHolder, select: Select) {
        val binding = holder.binding
        if (binding is ItemStarShotContentBinding) {
            binding.select = select
            if (select.type == 3) {
                // Type 3 content has every angle-bracket tag stripped before it is shown, so
                // "<p>Hi <b>you</b></p>" becomes "Hi you"; missing content is treated as having no
                // text.
                val pattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
                val matcher = pattern.matcher(select.infoEntity?.content ?: "")
                val replaceAll = matcher.replaceAll("")
                binding.titleView.text = replaceAll
            } else {
                binding.titleView.text = select.graphicMessageInfoEntity?.contentFragment
            }
            holder.itemView.setOnClickListener {
                onSelectClick(select, this, it)
            }
            // The split line is hidden only on the last row.
            if (holder.adapterPosition == data.size - 1) {
                binding.splitLine.visibility = View.GONE
            } else {
                binding.splitLine.visibility = View.VISIBLE
            }
        }
    }

    private fun bindLiveBroadcast(holder: DataBindBaseViewHolder, entity: DataEntity) {
        val bindAble = holder.binding
        if (bindAble is ItemStarLiveBroadcastBinding) {
            // "LIVING" and "END" each pick their own background; any other status, null included,
            // uses the playback background.
            val statusBgId = when (entity.liveStatu) {
                "LIVING" -> R.drawable.bg_star_living
                "END" -> R.drawable.bg_star_prepare_live
                else -> R.drawable.bg_star_live_playback
            }
            bindAble.statusLayout.setBackgroundResource(statusBgId)
            holder.itemView.setOnClickListener {
                onLiveClick(this, entity, it)
            }
            bindAble.dataEntity = entity
        }
    }

    private fun bindInfoSelected(holder: DataBindBaseViewHolder, entity: DataBaseEntity) {
        val bindAble = holder.binding
        if (bindAble is ItemStarInfoSelectedBinding) {
            bindAble.dataBase = entity
            // The value text is set only when the first sub item exists and its first tag has a
            // non-null tag; otherwise valueText is left as it was.
            entity.subItems?.apply {
                if (isNotEmpty()) {
                    this[0]?.tags?.apply {
                        if (isNotEmpty()) {
                            get(0).tag?.apply {
                                bindAble.valueText.text = this
                            }
                        }
                    }
                }
            }
            // Tapping the row opens the module target, while tapping the title opens the sub item
            // target, so the two listeners act on different fields of the same entity.
            holder.itemView.setOnClickListener {
                onModuleClick(this, entity, it)
            }
            bindAble.titleText.setOnClickListener {
                onSubItemClick(entity, this, it)
            }
        }
    }

    companion object {
        /**
         * 模块点击事件
         */
        private fun onModuleClick(adapter: StarCommonAdapter<*>, entity: DataBaseEntity, view: View) {
            MiniProgramLauncher.openUrl(adapter.mContext, entity.moduleClickTo, "", true)
        }

        /**
         * 选题itemclick
         */
        private fun onSelectClick(select: Select, adapter: StarCommonAdapter<*>, view: View) {
            // Types 1 and 2 open a path made from the graphic message id, and a missing id is
            // replaced before conversion. Type 3 opens the question detail page with invite_id and
            // member_id, type 4 opens the video page with videoId, and any other type does
            // nothing.
            when (select.type) {
                1, 2 -> {
                    MiniProgramLauncher.openUrl(
                        adapter.mContext, (select.graphicMessageInfoEntity?.id ?: "").toMiniProgramPath(),
                        "", true)
                }
                3 -> {
                    MiniProgramLauncher.openUrl(adapter.mContext,
                        "https://mini.urlscheme/pages/qAndADetail/index",
                        "invite_id=${select.infoEntity?.questionId}&member_id=${select.counselorId}", false)
                }
                4 -> {
                    MiniProgramLauncher.openUrl(adapter.mContext,
                        "https://mini.urlscheme/pages/videoPlay/videoPlay",
                        "videoId=${select.graphicMessageInfoEntity?.id}", false)
                }
            }
        }

        /**
         * 直播点击事件
         */
        private fun onLiveClick(adapter: StarCommonAdapter<*>, entity: DataEntity, view: View) {
            // The live address is passed as given, with the same false flag as the question and
            // video targets.
            MiniProgramLauncher.openUrl(adapter.mContext, entity.liveAddress, "", false)

        }


        /**
         * 子标题点击事件
         */
        private fun onSubItemClick(entity: DataBaseEntity, adapter: StarCommonAdapter<*>, view: View) {
            // Nothing opens when subId is null.
            entity.subId?.apply {
                MiniProgramLauncher.openUrl(
                    adapter.mContext, toMiniProgramPath(), "", true)
            }
        }
    }


}
