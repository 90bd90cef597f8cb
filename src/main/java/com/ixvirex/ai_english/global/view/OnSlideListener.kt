package com.ixvirex.ai_english.global.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Callbacks of the swipe card stack; direction is ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT.
 */
interface OnSlideListener<T> {
    fun onSliding(viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int)

    fun onSlided(viewHolder: RecyclerView.ViewHolder, t: T, direction: Int)

    fun onClear()
}
