/*
 * Converts dp to pixels and pads a view below the status bar. Each helper comes both as an
 * extension and as a plain function for callers without extension syntax. The conversion uses the
 * system display metrics and truncates: 1 dp at density 1.5 gives 1 px.
 */
package com.pellalin.lib.ext

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/**
 * This many dp in pixels, by the system display metrics.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

// Plain-function forms; JvmName keeps their JVM names apart from the extensions'.
@JvmName("dpToPx")
fun getDp(value: Int): Int = value.dp

/**
 * Adds the status bar height to the top padding, so the content starts below the status bar.
 */
fun View.paddingStatusBar() {
    // The status bar height is looked up by its platform dimension name at run time.
    val height = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
    // The height is added to the existing top padding, so calling this twice pads twice.
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
}

@JvmName("addStatusBarPadding")
fun paddingStatusBar(view: View) = view.paddingStatusBar()
