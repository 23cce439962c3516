/*
 * Binds each recommendation to one fixed layout: it sets the item on the data binding and chooses
 * an icon from recommendType. It then loads the background picture with Glide and makes the whole
 * row open the item's jumpUrl.
 */
package com.pelnotor.nicaifu.ui.modules.star.adapter.find

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelnotor.nicaifu.R
import com.pelnotor.nicaifu.databinding.ItemStarFindRecommendImageBinding
import com.pelnotor.nicaifu.ui.modules.star.holder.DataBindBaseViewHolder
import com.pelnotor.nicaifu.ui.modules.star.model.find.RecommendColumnsEntity
import unnamed.AppLinkRouter

class StarFindRecommendImageAdapter(list: MutableList<RecommendColumnsEntity.RecommendItem>) : BaseQuickAdapter<RecommendColumnsEntity.RecommendItem, DataBindBaseViewHolder>(R.layout.item_star_find_recommend_image, list) {

    public override fun convert(holder: DataBindBaseViewHolder?, item: RecommendColumnsEntity.RecommendItem?) {
        if (null == holder || null == item) return
        val binding = holder.binding
        if (binding is ItemStarFindRecommendImageBinding) {
            binding.item = item
            // Types 1 and 2 have their own icons; every other value, including 0 or an unknown
            // type, falls through to the subject icon.
            val iconRes = when (item.recommendType) {
                1 -> R.mipmap.ic_star_find_recommend_column
                2 -> R.mipmap.ic_star_find_recommend_active
                else -> R.mipmap.ic_star_find_recommend_subject
            }
            binding.iconImage.setImageResource(iconRes)
            // Glide shows bg_default until backPicUrl loads into backgroundImage, and the load is
            // tied to the adapter's mContext.
            Glide.with(mContext).load(item.backPicUrl).placeholder(R.drawable.bg_default).into(binding.backgroundImage)
            binding.root.setOnClickListener { openRecommendUrl(this, item, it) }
        }
    }

    /**
     * Links here go through AppLinkRouter rather than MiniProgramLauncher, and jumpUrl is passed
     * exactly as it is.
     */
    private fun openRecommendUrl(adapter: StarFindRecommendImageAdapter, item: RecommendColumnsEntity.RecommendItem, view: View) {
        AppLinkRouter.openLink(adapter.mContext, item.jumpUrl)
    }
}
