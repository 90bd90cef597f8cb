/*
 * Runs a countdown in whole seconds, showing the remaining time through a format hint and staying
 * disabled until it ends, then restoring the label saved at start. Its enabled state joins a
 * caller-set outer flag with a timer-driven inner flag, and both must be true.
 */
package com.ixvirex.ai_english.global.login

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class CountDownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {
    private val hint = "%ds后重新获取"
    private var second = 60
    private var baseText: String
    private var timer: CountDownTimer? = null
    private var outerEnable: Boolean = true
    private var innerEnable: Boolean = true

    init {
        baseText = text.toString()
    }

    private fun setHintCount(count: Int) {
        text = String.format(hint, count)
    }

    fun setCountdownTime(time: Int) {
        this.second = time
    }

    /**
     * 开始计时
     */
    fun onStart() {
        // While a countdown runs the text is its hint, so the label saved before is kept.
        if (innerEnable) baseText = text.toString()
        if (timer == null) {
            // The timer is built once with the current duration, so setCountdownTime only takes
            // effect before the first onStart.
            timer = getCountDownTimer(second)
        }
        timer?.cancel()
        timer?.start()
    }

    private fun getCountDownTimer(time: Int): CountDownTimer {
        return object : CountDownTimer((time * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setInnerEnable(false)
                // Integer division truncates, so 59400 ms left shows 59.
                setHintCount(millisUntilFinished.toInt() / 1000)
            }

            override fun onFinish() {
                setInnerEnable(true)
                text = baseText
            }
        }
    }

    /**
     * 结束计时
     */
    fun onCancel() {
        // Cancelling does not run onFinish, so the hint text and the inner disabled state remain.
        timer?.cancel()
    }

    fun setOuterEnable(enabled: Boolean) {
        outerEnable = enabled
        isEnabled = enabled && innerEnable
    }

    private fun setInnerEnable(enabled: Boolean) {
        innerEnable = enabled
        isEnabled = outerEnable && enabled
    }
}
