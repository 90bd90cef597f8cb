/*
 * Shows a popup for one word with its Chinese meaning and a collect icon that adds the word to, or
 * removes it from, the vocabulary store. The init block inflates the layout and starts two
 * main-thread coroutines: one fills the meaning from WordStorage and one sets the icon from a
 * VocabularyStorage lookup. It also wires the icon's click handler, which flips isCollect. show
 * measures the content, writes screen coordinates into windowPos and displays the popup at them.
 */
package com.ixvirex.ai_english.global.chat.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.global.AppApplication
import com.ixvirex.ai_english.global.chat.util.DimenUtil
import com.ixvirex.ai_english.global.data.repository.VocabularyStorage
import com.ixvirex.ai_english.global.data.repository.WordStorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 弹出框
 */
class ChatPopupWindow(var context: Context?, var word: String?, var offsetValue: Int, var gravityType: Int) :
    PopupWindow() {
    private val popupView: View
    /**
     * Starts false and becomes true only when the lookup finds a stored entry. The click handler
     * then flips it, and each icon update picks its drawable from it.
     */
    private var isCollect = false
    val vocabularyStorage by lazy {
        VocabularyStorage(AppApplication.context())
    }
    /**
     * popWindow 显示的位置
     */
    private var windowPos = IntArray(2)

    init {
        popupView = LayoutInflater.from(context).inflate(R.layout.chat_pop_item, null)
        val chatPopTv = popupView.findViewById<TextView>(R.id.chat_pop_tv)
        val chatPopHide = popupView.findViewById<ImageView>(R.id.chat_pop_hide)
        val chatPopDec = popupView.findViewById<TextView>(R.id.chat_pop_dec)
        chatPopTv.text=word

        // Null when context is null; the meaning lookup then yields null and the description text
        // is set to null.
        val storage =context?.let {
            WordStorage(it) }
        // Both lookups run their queries on IO and change the views back on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val wordEntity= storage?.let { word?.let { english -> it.getWord(english) } }
            chatPopDec.text=wordEntity?.chinese

        }
        GlobalScope.launch(Dispatchers.Main) {
            val vocabulary = word?.let { vocabularyStorage.getVocabulary(it) }
            if (vocabulary!=null){
                isCollect=true
            }
            chatPopHide.setImageDrawable(
                context?.resources?.getDrawable(
                    if (isCollect) R.drawable.chat_word_hide_c
                    else R.drawable.chat_word_hide
                )
            )
        }

        chatPopHide.setOnClickListener {
            if (isCollect) {
                isCollect = false
                chatPopHide.setImageDrawable(
                    context?.resources?.getDrawable(
                        if (isCollect) R.drawable.chat_word_hide_c
                        else R.drawable.chat_word_hide
                    )
                )
                Toast.makeText(context, "取消收藏", Toast.LENGTH_LONG).show()
                // The icon and toast change at once, while the delete runs in a GlobalScope
                // coroutine on the default dispatcher.
                GlobalScope.launch {
                    word?.let { vocabularyStorage.deleteVocabularyByWord(it) }
                }
            } else {
                GlobalScope.launch {
                    word?.let {
                        // The saved meaning is whatever chatPopDec shows at click time, so it is
                        // empty if the meaning lookup has not filled it yet.
                        vocabularyStorage.recordVocabulary(it, chatPopDec.text.toString()) }
                }
                isCollect = true
                chatPopHide.setImageDrawable(
                    context?.resources?.getDrawable(
                        if (isCollect) R.drawable.chat_word_hide_c
                        else R.drawable.chat_word_hide
                    )
                )
                Toast.makeText(context, "收藏成功", Toast.LENGTH_LONG).show()

            }
        }

        contentView = popupView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A transparent background together with outside-touchable and focusable lets a touch
        // outside the popup dismiss it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
    }

    /**
     * 计算PopWindow 显示的位置
     *
     * @param anchorView  依附view
     * @param contentView 内部显示view
     * @return 显示坐标的x,y IntArray
     */
    private fun calculatePopWindowPos(anchorView: View, contentView: View): IntArray {
        val anchorLoc = IntArray(2)
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc)
        val anchorHeight = anchorView.height
        // 获取屏幕的高度和宽度
        val screenHeight: Int = DimenUtil.getScreenHeight(anchorView.context)
        val screenWidth: Int = DimenUtil.getScreenWidth(anchorView.context)
        // 计算contentView的高宽，需要测量
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // 获取测量后的contentView的高宽
        val contentHeight: Int = contentView.measuredHeight
        val contentWidth: Int = contentView.measuredWidth
        // 判断需要向上弹出还是向下弹出显示
        val isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < contentHeight)
        // The popup is right-aligned with a gap of offsetValue. Example: with a width of 1080, a
        // content width of 400 and an offset of 40, x = 640.
        windowPos[0] = screenWidth - contentWidth-offsetValue
        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - contentHeight
        } else {
            windowPos[1]=anchorLoc[1]+anchorHeight
        }
        return windowPos
    }

    /**
     * 显示popupWindow
     *
     * @param anchorView
     */
    fun show(anchorView: View) {
        calculatePopWindowPos(anchorView, popupView)
        // windowPos holds coordinates from the screen's top-left corner, so they land as computed
        // only when gravityType anchors to the top-left.
        showAtLocation(anchorView, gravityType, windowPos[0], windowPos[1])
    }

    fun show(anchorView: View,offsetValue:Int) {
        // Stores the new offset, so later calls to show(anchorView) keep using it.
        this.offsetValue=offsetValue
        calculatePopWindowPos(anchorView, popupView)
        showAtLocation(anchorView, gravityType, windowPos[0], windowPos[1])
    }


}
