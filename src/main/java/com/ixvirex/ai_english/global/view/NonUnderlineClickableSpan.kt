/*
 * A clickable text span that runs the supplied callback when tapped and draws in the paint's link
 * color without an underline.
 */
package com.ixvirex.ai_english.global.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NonUnderlineClickableSpan(val listener: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor //颜色设置成超链接的颜色，你也可以自己设置
        ds.isUnderlineText = false //去掉属性,去掉下划线
    }
}
