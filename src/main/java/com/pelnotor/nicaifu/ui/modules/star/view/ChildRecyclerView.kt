/*
 * Makes a list inside a SmartRefreshLayout, ViewPager and CoordinatorLayout decide touch
 * interception from the state of the coordinator's first-child AppBarLayout. Each touch-down binds
 * that app bar with one offset listener, which sets the expanded flag on EXPANDED and COLLAPSED.
 * Interception then returns the flag's inverse. Detaching unregisters the listener.
 */
package com.pelnotor.nicaifu.ui.modules.star.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.AppLogger

class ChildRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val logTag = "ChildRecyclerView"

    private var touchDownY: Int = 0
    private var touchDownX: Int = 0
    private var recyclerView: RecyclerView? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var offsetChangedListener: AppBarStateChangeListener? = null
    /**
     * Starts false and keeps its value through intermediate app-bar states.
     */
    private var expanded = false


    companion object {

        /**
         * Lets the anonymous listener below write this view's private flag.
         */
        private fun setExpanded(childRecyclerView: ChildRecyclerView, isExpanded: Boolean) {
            childRecyclerView.expanded = isExpanded
        }
    }


    /**
     * Binds only when the ancestor chain matches exactly and the coordinator's child 0 is an
     * AppBarLayout; otherwise any earlier binding stays.
     */
    private fun bindAppBarLayout() {
        val parent1: ViewParent? = parent
        val parent2: ViewParent? = parent?.parent
        val parent3: ViewParent? = parent?.parent?.parent
        if (parent1 is SmartRefreshLayout && parent2 is ViewPager && parent3 is CoordinatorLayout) {
            this.coordinatorLayout = parent3
            val child0 = parent3.getChildAt(0)
            // The identity check skips rebinding the same bar; a new bar first loses the old
            // listener, keeping at most one registered.
            if (child0 is AppBarLayout && child0 !== this@ChildRecyclerView.appBarLayout) {
                offsetChangedListener?.let { this@ChildRecyclerView.appBarLayout?.removeOnOffsetChangedListener(it) }
                this@ChildRecyclerView.appBarLayout = child0
                val listener = object : AppBarStateChangeListener() {
                    override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                        when (state) {
                            AppBarStateChangeListener.State.EXPANDED -> {
                                setExpanded(this@ChildRecyclerView, true)
                            }
                            AppBarStateChangeListener.State.COLLAPSED -> {
                                setExpanded(this@ChildRecyclerView, false)
                            }
                            else -> {
                            }
                        }
                    }
                }
                offsetChangedListener = listener
                child0.addOnOffsetChangedListener(listener)

            }

        }
    }


    /**
     * Replaces RecyclerView's own interception without calling super. It returns true, keeping
     * touches from item views, while the bar is collapsed or unbound, and false while it is
     * expanded.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        motionEvent?.apply {
            val touchY = y.toInt()
            val touchX = x.toInt()
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    /*记录手指按下时的位置*/
                    bindAppBarLayout()
                    touchDownX = touchX
                    touchDownY = touchY
                }
            }
        }
        AppLogger.debugWithTag(logTag, "isExpanded = $expanded")
        return !expanded
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing appBarLayout lets the next touch-down re-register even on the same bar;
        // expanded keeps its last value.
        offsetChangedListener?.let { appBarLayout?.removeOnOffsetChangedListener(it) }
        offsetChangedListener = null
        appBarLayout = null
    }

}
