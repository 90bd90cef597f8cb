/*
 * Turns touches on a TextView into clicks on the ClickableSpan under the finger. onTouch maps the
 * point to a character index with getTouchedIndex, finds a span there with
 * getClickableSpanByIndex, and clicks it on release. A point outside the text gives -1 or null.
 */
package com.ixvirex.ai_english.global.chat.listener

import android.text.Layout
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * 配置TextView的onTouch时间监听, 处理TextView中带有ClickableSpan的点击事件
 * @see [onTouch]
 */
class ClickableSpanTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (v !is TextView) return false
        val text = v.text
        if (text !is Spanned) return false
        val action = event.action
        // Only DOWN and UP are checked. MOVE and CANCEL return false and go to the TextView's own
        // handling.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            //先确定触摸到的字符的index
            val index = getTouchedIndex(v, event)
            //再找到该index字符所包含的ClickableSpan
            val clickableSpan = getClickableSpanByIndex(v, index)
            if (clickableSpan != null) {
                if (action == MotionEvent.ACTION_UP) {
                    //只有Up的时候再处理Click事件
                    //如果自行处理Click, 不需要再设置LinkMovementMethod, 也可以生成点击效果
                    clickableSpan.onClick(v)
                }
                //返回true表示我们已经完整地处理了这次事件, 不再需要别人来管了;
                //如果是false, 接下来Android会把这次事件按照"touch"的方式原样告诉TextView,
                //相当于还是没有“远程控制”TextView
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * 获取用户触摸的字符的index
         */
        fun getTouchedIndex(widget: TextView?, event: MotionEvent?): Int {
            if (widget == null || event == null) {
                return -1
            }
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Converts view coordinates to layout coordinates by subtracting padding and adding
            // scroll. For example, touch x 50 with left padding 16 and scrollX 0 gives layout x
            // 34.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout: Layout = widget.layout
            // getLineForVertical clamps to the nearest line, so a touch below the last line still
            // returns a line. The bounds check that follows rejects that touch.
            val line = layout.getLineForVertical(y)
            //点击位置超出文本区域, 无效
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line) || y < layout.getLineTop(
                    line
                )
                || y > layout.getLineBottom(line)
            ) {
                return -1
            }
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            //点击位置落在被省略的文字上, 无效
            if (off > widget.text.length - layout.getEllipsisCount(line)) {
                return -1
            }
            //通过Layout拿到字符的X坐标, 用来确定用户触摸的字符是哪一个
            //字符原始的X坐标位于字符的左侧
            //但用户触摸时, 一般是想要选中触摸位置最近的字符, 也可以理解为希望光标插入到最近的字符和
            //当前触摸位置之间
            //所以当触摸位置超过了字符原始X坐标的一半时, 我们让字符index加1, 用来移动光标
            //此时光标的位置已经是基于字符右侧了, 但index并不会超过字符数量
            //但有两个例外:
            //1. 触摸位置位于第一个字符的左侧一半, 此时字符index是0, 不会受"加1"影响
            //2. 触摸位置超出最后一个字符的右侧一半, 此时字符index就是字串的长度
            //OFF这个index代表的意义是"如果要在当前触摸位置插入光标的话, 应该插入第几号字符之前"
            val offsetX = layout.getPrimaryHorizontal(off)
            // The offset can point at the character after the touch. If that character starts
            // right of x, stepping back one names the character under the finger.
            return if (offsetX > x) off - 1 else off
        }

        /**
         * 获取包含字符index的ClickableSpan
         * @param widget
         * @param index
         * @return
         */
        fun getClickableSpanByIndex(widget: TextView?, index: Int): ClickableSpan? {
            if (widget == null || index < 0) {
                return null
            }
            val widgetText = widget.text
            if (widgetText !is Spanned) {
                return null
            }
            //拿出这个index上的所有ClickableSpan
            val spans = widgetText.getSpans<ClickableSpan>(
                index, index + 1, ClickableSpan::class.java
            )
            return if (spans == null || spans.isEmpty()) {
                null
            } else {
                spans[0]
            }
        }
    }
}
