/*
 * Lays out the card stack that ItemTouchHelperCallback swipes. On each layout pass it scraps all
 * views and re-adds at most MAX_SHOW_COUNT items, each centred, shrunk and shifted down by its
 * position, so the deeper cards peek out below the top one. SCALE_GAP and TRANS_Y_GAP_DP are
 * shared with the callback, which uses the same formula while a card is dragged, so the two must
 * agree.
 */
package com.ixvirex.ai_english.global.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Stacks the first MAX_SHOW_COUNT items centred on each other; item 0 is the top card and starts
 * a swipe as soon as it is touched.
 */
class SlideLayoutManager(
    private val recyclerView: RecyclerView,
    private val itemTouchHelper: ItemTouchHelper
) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scrapping every view first lets the cards be rebound in their new order after an item is
        // removed.
        detachAndScrapAttachedViews(recycler)
        // Bottom card first, so the top card (position 0) is added last and drawn above the others.
        for (position in minOf(itemCount, MAX_SHOW_COUNT) - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val left = (width - getDecoratedMeasuredWidth(view)) / 2
            val top = (height - getDecoratedMeasuredHeight(view)) / 2
            layoutDecoratedWithMargins(
                view, left, top,
                left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view)
            )
            view.scaleX = 1 - position * SCALE_GAP
            view.scaleY = 1 - position * SCALE_GAP
            // Example: position 2 is scaled to 0.9 and moved down 28 dp, which is 56 px at density
            // 2.
            view.translationY = position * TRANS_Y_GAP_DP * view.resources.displayMetrics.density
            if (position == 0) {
                view.setOnTouchListener { v, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        itemTouchHelper.startSwipe(recyclerView.getChildViewHolder(v))
                    }
                    // Not consumed, so a tap still reaches the card's click listener.
                    false
                }
            } else {
                view.setOnTouchListener(null)
            }
        }
    }

    companion object {
        const val MAX_SHOW_COUNT = 4
        const val SCALE_GAP = 0.05f
        const val TRANS_Y_GAP_DP = 14
    }
}
