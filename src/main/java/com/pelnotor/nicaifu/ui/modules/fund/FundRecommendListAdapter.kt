/*
 * Binds fund recommendation rows in two layouts, and convert picks the layout from each item's
 * view type as registered in init. Style-one rows show text that starts collapsed to a single line
 * with the date hidden, and the indicator toggles between the collapsed and expanded states. The
 * entity holds the state the steps share: textLineCount, measured once after layout, and switchOn,
 * which records whether the row is expanded and so decides what the next indicator tap does.
 * Style-two rows only load one fixed remote image into their ImageView.
 */
package com.pelnotor.nicaifu.ui.modules.fund

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelnotor.nicaifu.R
import unnamed.FundRecommendListEntity

class FundRecommendListAdapter(dataList: MutableList<FundRecommendListEntity>) :
    BaseMultiItemQuickAdapter<FundRecommendListEntity, BaseViewHolder>(dataList) {

    /**
     * Maps each FundRecommendType value to its row layout; convert switches on these same type
     * values.
     */
    init {
        addItemType(FundRecommendType.STYLE_ONE.type, R.layout.item_fund_recommend_tab_style_one)
        addItemType(FundRecommendType.STYLE_TWO.type, R.layout.item_fund_recommend_tab_style_two)
    }

    override fun convert(holder: BaseViewHolder?, item: FundRecommendListEntity?) {
        // View types other than the two registered here fall through and bind nothing.
        when (holder?.itemViewType) {
            FundRecommendType.STYLE_ONE.type -> {
                if (holder != null) {
                    bindStyleOne(holder,item)
                }
            }
            FundRecommendType.STYLE_TWO.type -> {
                if (holder != null) {
                    bindStyleTwo(holder, item)
                }
            }
        }
    }

    private fun bindStyleOne(holder: BaseViewHolder, dataEntity:FundRecommendListEntity?){
        val contentView = holder.getView<TextView>(R.id.tv_fund_recommend_tab_item_content)
        val dateView = holder.getView<TextView>(R.id.tv_fund_recommend_tab_item_date)
        val indicator = holder.getView<ImageView>(R.id.iv_fund_recommend_tab_item_open)
        val bottomDecorate = holder.getView<View>(R.id.view_fund_recommend_tab_bottom_decorate)
        // The bottom decoration is hidden only on the last row: with 5 items, position 4 hides it
        // and positions 0 to 3 show it.
        if (holder.adapterPosition == data.size - 1) {
            bottomDecorate.visibility = View.GONE
        } else {
            bottomDecorate.visibility = View.VISIBLE
        }
        contentView?.apply {
            // lineCount only means something once the TextView has been laid out, so the full line
            // count is read 50 ms later and stored before the row collapses; expandContent later
            // needs that stored count.
            postDelayed({
                // 记录文本行数后收起
                if (dataEntity != null) {
                    dataEntity.textLineCount = contentView.lineCount
                }
                collapseContent(contentView, dateView!!, indicator!!,dataEntity)
            }, 50)
            indicator.setOnClickListener {
                if (dataEntity != null) {
                    // switchOn sets the direction, so false expands and true collapses; with a
                    // null entity the tap does nothing.
                    if (!dataEntity.switchOn) {
                        expandContent(contentView, dateView!!, indicator!!,dataEntity)
                    } else {
                        collapseContent(contentView, dateView!!, indicator!!,dataEntity)
                    }
                }
            }
        }
    }

    private fun bindStyleTwo(holder: BaseViewHolder, dataEntity:FundRecommendListEntity?){
        val image = holder.getView<ImageView>(R.id.iv_fund_recommend_tab_style_two)
        Glide.with(mContext).load("https://images.example/AD_20220407__20220407161330.png").into(image)

    }



    private fun collapseContent(textView: TextView, dateView: TextView, indicator: ImageView, dataEntity: FundRecommendListEntity?) {
        textView.setLines(1)
        dateView.visibility = View.GONE
        indicator.setImageResource(R.mipmap.ncf_list_multi_unselect_indicator)
        if (dataEntity != null) {
            dataEntity.switchOn = false
        }
    }

    private fun expandContent(textView: TextView, dateView: TextView, indicator: ImageView, dataEntity: FundRecommendListEntity?) {
        if (dataEntity != null) {
            // The expanded height is the stored line count times the line height, so 4 lines at 40
            // px gives 160 px; with a null entity the row keeps its current look.
            textView.height = dataEntity.textLineCount *  textView.lineHeight
            dateView.visibility = View.VISIBLE
            indicator.setImageResource(R.mipmap.ncf_list_multi_up_unselect_indicator)
            dataEntity.switchOn = true
        }

    }

}
