/*
 * Sets alpha on every drawable-state change: 0.4 when disabled, 0.7 while pressed and enabled, and
 * 1 otherwise, so disabled takes priority over pressed.
 */
package com.ixvirex.ai_english.global.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that is faded while disabled and slightly faded while pressed.
 */
class StateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        alpha = if (!isEnabled) 0.4f else if (isPressed) 0.7f else 1f
    }
}
