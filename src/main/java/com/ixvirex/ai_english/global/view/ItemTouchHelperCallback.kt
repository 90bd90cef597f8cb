/*
 * Drives the swipe-away card stack laid out by SlideLayoutManager. Only the top card can be
 * swiped. While it moves it tilts, and the cards beneath scale toward the next level. A finished
 * swipe removes the item from dataList, refreshes the adapter and notifies the listener. dataList
 * must be the list the adapter shows, because removal goes by layout position.
 */
package com.ixvirex.ai_english.global.view

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Swipes the top card of a SlideLayoutManager stack left or right and removes its item from dataList.
 */
class ItemTouchHelperCallback<T>(
    private val adapter: RecyclerView.Adapter<*>,
    private val dataList: MutableList<T>,
    private val listener: OnSlideListener<T>?
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only the top card (position 0) can be swiped; nothing can be dragged.
        val swipeFlags = if (viewHolder.layoutPosition == 0) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Drops the ACTION_DOWN hook so this recycled view cannot start swipes; the next layout
        // pass sets it again on the new top card.
        viewHolder.itemView.setOnTouchListener(null)
        // The swiped card is always at position 0, since getMovementFlags gives swipe flags to no
        // other position.
        val item = dataList.removeAt(viewHolder.layoutPosition)
        adapter.notifyDataSetChanged()
        listener?.onSlided(viewHolder, item, direction)
        if (dataList.isEmpty()) listener?.onClear()
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return
        // Example: in a 1080 px wide list, dX = 270 gives ratio 0.5 and a 7.5 degree tilt; from
        // 540 px on, ratio stays at 1.
        val ratio = (dX / (recyclerView.width / 2f)).coerceIn(-1f, 1f)
        viewHolder.itemView.rotation = ratio * MAX_ROTATION
        // The cards below move up one level as the top card leaves; the top card is the last child.
        val transYGap = SlideLayoutManager.TRANS_Y_GAP_DP * recyclerView.resources.displayMetrics.density
        for (i in 0 until recyclerView.childCount - 1) {
            val child = recyclerView.getChildAt(i)
            // Example with four children: child 0 is the bottom card at level 3; at ratio 0.5 it
            // sits at level 2.5, scale 1 - 2.5 * 0.05 = 0.875.
            val level = recyclerView.childCount - 1 - i - abs(ratio)
            child.scaleX = 1 - level * SlideLayoutManager.SCALE_GAP
            child.scaleY = 1 - level * SlideLayoutManager.SCALE_GAP
            child.translationY = level * transYGap
        }
        // A ratio of exactly 0 is reported as RIGHT.
        val direction = if (ratio < 0) ItemTouchHelper.LEFT else ItemTouchHelper.RIGHT
        listener?.onSliding(viewHolder, ratio, direction)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
    }

    companion object {
        private const val MAX_ROTATION = 15f
    }
}
