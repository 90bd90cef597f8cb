/*
 * Returns the current display's width or height in pixels from the resources' display metrics.
 */
package com.ixvirex.ai_english.global.chat.util

import android.content.Context

object DimenUtil {
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
