/*
 * Starts a smooth scroll of a RecyclerView to a given position by handing it to a
 * CenterSmoothScroller built on the view's context.
 */
package com.pellalin.lib.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑居中
 * LinearLayoutManager
 * position 滚动到列表的位置
 */
fun RecyclerView.smoothScrollToPositionCentered(position: Int) {
    val layoutManager = this.layoutManager
    // Any other or null layout manager makes the call do nothing.
    if (layoutManager is LinearLayoutManager) {
        val linearSmoothScroller = CenterSmoothScroller(context)
        linearSmoothScroller.targetPosition = position
        layoutManager.startSmoothScroll(linearSmoothScroller)
    }
}
