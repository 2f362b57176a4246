/*
 * Tells a listener whether the RecyclerView can still scroll down. It checks once after the first
 * global layout and again after every scroll event. Each check calls exactly one of the two
 * callbacks, so the same answer can be reported many times in a row.
 */
package com.pririrex.minimed.fota.ui.widget

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

class ScrollHelper(val recyclerView: RecyclerView, private val listener: ScrollListener) {

    interface ScrollListener {
        fun onScrollable()
        fun onNotScrollable()
    }

    init {
        observeScroll()
        observeLayout()
    }

    private fun observeLayout() {
        recyclerView.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself before reporting, so only the first layout pass
                    // is reported; later layout changes without a scroll report nothing.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    notifyListener()
                }
            })
        }
    }

    private fun observeScroll() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                notifyListener()
            }
        })
    }

    private fun notifyListener() {
        val canScroll = canScrollDown()
        if (canScroll) {
            listener.onScrollable()
        } else if (!canScroll) {
            listener.onNotScrollable()
        }
    }

    /**
     * Direction 1 means downward; this is false when the content fits or the list is already at
     * its bottom.
     */
    private fun canScrollDown(): Boolean = recyclerView.canScrollVertically(1)
}
