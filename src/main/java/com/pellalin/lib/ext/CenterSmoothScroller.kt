/*
 * Smooth-scrolls a list so that the target view ends up centred, instead of at the nearest edge as
 * the base scroller does.
 */
package com.pellalin.lib.ext

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls until the centre of the target view meets the centre of the list.
 */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * It ignores snapPreference. With a box of 0..1000 and a view at 700..900, the result is 500 −
     * 800 = −300, which is the offset that moves the view's midpoint onto the box's midpoint.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
}
