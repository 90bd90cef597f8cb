/*
 * Tests chat pieces outside the chat screen: how ClickableSpanTouchListener maps a touch to a
 * character index and a span, the popup's collect star against VocabularyStorage, and how
 * DatabaseRepository pages stored messages per side. NATIVE graphics mode gives the TextView real
 * text measurement, so positions taken from its Layout are real glyph positions.
 */
package com.ixvirex.ai_english.global.chat

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.global.chat.database.DatabaseRepository
import com.ixvirex.ai_english.global.chat.listener.ClickableSpanTouchListener
import com.ixvirex.ai_english.global.chat.viewModel.MainViewModel
import com.ixvirex.ai_english.global.chat.widget.ChatPopupWindow
import com.ixvirex.ai_english.global.data.repository.VocabularyStorage
import com.ixvirex.ai_english.resetAppSingletons
import com.ixvirex.ai_english.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the chat rests on: span hits, the popup's collect toggle, paging the stored messages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test, so each test gets a new activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun setUp() = resetAppSingletons()

    @Test
    fun touchFindsTheSpanUnderTheFingerOnly() {
        var clicked = 0
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) { clicked++ }
        }
        val tv = TextView(activity).apply {
            text = SpannableString("hello world").apply { setSpan(span, 6, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        activity.setContentView(tv)
        // The layout exists only after a layout pass, which happens on the looper that waitUntil
        // drives.
        waitUntil { tv.layout != null && tv.width > 0 }
        val layout = tv.layout
        // Touch coordinates are in view space, so the text's top padding is added to the middle of
        // the first line.
        val y = tv.totalPaddingTop + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f
        fun at(x: Float, action: Int = MotionEvent.ACTION_UP) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, tv.totalPaddingLeft + x, y, 0)
        // The right half of "w" is still "w", not the "o" after it.
        val w = (layout.getPrimaryHorizontal(6) * 0.25f + layout.getPrimaryHorizontal(7) * 0.75f)
        assertEquals(6, ClickableSpanTouchListener.getTouchedIndex(tv, at(w)))
        assertSame(span, ClickableSpanTouchListener.getClickableSpanByIndex(tv, 6))
        // x=2 falls on "h" at index 0, which no span covers.
        assertNull(ClickableSpanTouchListener.getClickableSpanByIndex(tv, ClickableSpanTouchListener.getTouchedIndex(tv, at(2f))))
        val outside = at(layout.getLineRight(0) + 5)
        // A point beyond the end of the line maps to -1, and -1 maps to no span.
        assertEquals(-1, ClickableSpanTouchListener.getTouchedIndex(tv, outside))
        assertNull(ClickableSpanTouchListener.getClickableSpanByIndex(tv, -1))
        val listener = ClickableSpanTouchListener()
        // Both the down and the up over the span are consumed.
        assertTrue(listener.onTouch(tv, at(w, MotionEvent.ACTION_DOWN)) && listener.onTouch(tv, at(w)))
        assertFalse(listener.onTouch(tv, outside))
        // The down and up pair produced exactly one click, and the outside touch produced none.
        assertEquals(1, clicked)
    }

    @Test
    fun popupStarsACollectedWordAndATapRemovesIt() {
        val vocabulary = VocabularyStorage(app)
        // The word is collected beforehand, so the popup should open already starred.
        runBlocking { vocabulary.recordVocabulary("hello", "你好") }
        val popup = ChatPopupWindow(activity, "hello", 0, Gravity.NO_GRAVITY)
        val meaningSetOnMain = mutableListOf<Boolean>()
        popup.contentView.findViewById<TextView>(R.id.chat_pop_dec)
            .doAfterTextChanged { meaningSetOnMain += Looper.myLooper() == Looper.getMainLooper() }
        popup.show(activity.window.decorView)
        val star = popup.contentView.findViewById<ImageView>(R.id.chat_pop_hide)
        // The star and the meaning arrive asynchronously.
        waitUntil { shadowOf(star.drawable).createdFromResId == R.drawable.chat_word_hide_c && meaningSetOnMain.isNotEmpty() }
        // The meaning was set exactly once, and on the main thread.
        assertEquals(listOf(true), meaningSetOnMain)
        star.performClick()
        // The toast and the icon change at once on the tap, while the deletion finishes later.
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.chat_word_hide, shadowOf(star.drawable).createdFromResId)
        waitUntil { runBlocking { vocabulary.getVocabulary("hello") } == null }
    }

    @Test
    fun storedMessagesArePagedPerSide() = runBlocking(Dispatchers.IO) {
        val rows = DatabaseRepository()
        for (i in 0..2) {
            // The user rows and the reply rows are interleaved in one table.
            rows.insertContent("Lily", "u$i", MainViewModel.USER, "$i", "", 0)
            rows.insertContent("Lily", "g$i", MainViewModel.GPT, "$i", "", 0)
        }
        // The second argument works as an offset within one side's rows: offset 1 with limit 1
        // yields u1 and skips u0. The other side's rows are not counted.
        assertEquals(listOf("u1"), rows.getContentData(MainViewModel.USER, 1, 1).map { it.content })
        // Offset 1 with limit 10 returns the two remaining reply rows, oldest first.
        assertEquals(listOf("g1", "g2"), rows.getContentData(MainViewModel.GPT, 1, 10).map { it.content })
    }
}
