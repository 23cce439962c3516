/*
 * Adds spacing between the cells of a grid RecyclerView. Each cell gets half the divider size on
 * any side that faces a neighbouring column, and the full divider size above it unless it sits in
 * the first row. Size and colour are kept in fields and copied into a fill Paint when the
 * decoration is built. Offsets are worked out per item from its adapter position and the grid's
 * span count.
 */
package com.pelnotor.nicaifu.ui.modules.fund

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义分割线
 */
class GridItemDividerDecoration: RecyclerView.ItemDecoration {
    /**
     * 分割线宽度
     */
    var dividerSize = 0

    /**
     * 分割线颜色
     */
    var dividerColor = 0

    /**
     * 画笔
     */
    lateinit var mPaint: Paint

    constructor(dividerSize: Int,
                dividerColor: Int){
        this.dividerSize = dividerSize
        this.dividerColor = dividerColor
        initPaint()
    }

    constructor(dividerSize: Int){
        this.dividerSize = dividerSize
        initPaint()
    }

    /**
     * Must run after the fields are assigned because it reads dividerSize and dividerColor; the
     * one-argument constructor leaves dividerColor at 0.
     */
    private fun initPaint(){
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.color = dividerColor
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = dividerSize.toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast needs the RecyclerView to use a GridLayoutManager.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val rowCount: Int = layoutManager.spanCount

        //view左右间距
        val padding = dividerSize / 2
        val itemPosition = parent.getChildAdapterPosition(view)
        // Halving drops odd pixels, so dividerSize 9 gives 4. With spanCount 3 and dividerSize 10,
        // position 4 is the middle column of a later row and gets left 5, top 10 and right 5,
        // while position 0 gets only right 5. With spanCount 1 the 0 branch matches first, so each
        // item gets only a right offset.
        if (itemPosition < rowCount) {
            // 行的第一个
            when (itemPosition % rowCount) {
                0 -> {
                    outRect.set(0, 0, padding, 0)
                }
                // 最后一个
                rowCount - 1 -> {
                    outRect.set(padding, 0, 0, 0)
                }
                else -> {
                    outRect.set(padding, 0, padding, 0)
                }
            }
        } else {
            // 行的第一个
            when (itemPosition % rowCount) {
                0 -> {
                    outRect.set(0, dividerSize, padding, 0)
                }
                // 最后一个
                rowCount - 1 -> {
                    outRect.set(padding, dividerSize, 0, 0)
                }
                else -> {
                    outRect.set(padding, dividerSize, padding, 0)
                }
            }
        }
    }
}
