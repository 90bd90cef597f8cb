/*
 * Tests the vocabulary book opened from the Mine tab, the recite screen its float button starts,
 * and VocabularyTypeTabView on its own. Words are written through VocabularyStorage with a type,
 * and the tab counts show that type 1 counts as learning and type 2 as learned. The screens
 * re-read storage and follow changes without any user action. Because pages and counts fill
 * asynchronously, checks go through waitUntil and visibleTexts.
 */
package com.ixvirex.ai_english.global.vocabulary

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.global.MainActivity
import com.ixvirex.ai_english.global.api.wendroid.LoginResponse
import com.ixvirex.ai_english.global.data.repository.AccountStorage
import com.ixvirex.ai_english.global.data.repository.VocabularyStorage
import com.ixvirex.ai_english.resetAppSingletons
import com.ixvirex.ai_english.startStubs
import com.ixvirex.ai_english.visibleTexts
import com.ixvirex.ai_english.waitUntil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The vocabulary book from Mine, and reciting its words. */
@RunWith(RobolectricTestRunner::class)
class VocabularyTest {
    private val context = RuntimeEnvironment.getApplication()
    private val storage = VocabularyStorage(context)
    private val stub = startStubs()

    @Before
    fun setUp() = resetAppSingletons()

    @After
    fun tearDown() = stub.stop()

    /** Stores the words as the chat popup does, a few ms apart (the clock moves with the looper). */
    private fun record(vararg words: Pair<String, Int>) = words.forEach {
        // The meaning is always the word plus "的意思", so every word's meaning is known in the
        // assertions.
        runBlocking { storage.recordVocabulary(it.first, it.first + "的意思", type = it.second) }
        // Moving the looper clock 5 ms between words gives each word a later record time, which
        // the newest-first order depends on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
    }

    /**
     * Finds the page by the tag "f" plus i, the tag FragmentStateAdapter gives an item whose id is
     * its position; the result is null until that page exists.
     */
    private fun page(book: VocabularyActivity, i: Int) = book.supportFragmentManager.findFragmentByTag("f$i")?.view

    @Test
    fun mineOpensTheBookWithCountsListsAndFloatButton() {
        record("apple" to 0, "book" to 1, "cat" to 0)
        runBlocking {
            AccountStorage(context).insertAccount(LoginResponse("u1", "t1", "13800000000", null, "Ann", 0, "13800000000", null, null))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        waitUntil { main.findViewById<View>(R.id.navigation) != null }
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_mine
        waitUntil { main.findViewById<View>(R.id.vocabulary_layout) != null }
        main.findViewById<View>(R.id.vocabulary_layout).performClick()
        val book = Robolectric.buildActivity(VocabularyActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val tabs = book.binding.tabView
        // Each tab reads count, then title: 3 words in all, 1 learning (book, type 1), 0 learned.
        waitUntil { visibleTexts(tabs) == listOf("3", "全部", "1", "学习中", "0", "已掌握") }
        // Type first, then newest first.
        waitUntil { page(book, 0)?.let { visibleTexts(it) } == listOf("book", "book的意思", "cat", "cat的意思", "apple", "apple的意思") }

        // View id 3 is the learned tab, page 2; it holds no words, so the float button shows a
        // toast and starts nothing.
        tabs.findViewById<View>(3).performClick()
        waitUntil { page(book, 2)?.let { visibleTexts(it) } == listOf("暂无单词") }
        book.binding.floatButton.performClick()
        assertEquals("暂无单词", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(book).nextStartedActivity)

        // View id 2 opens the learning page, which lists only book; the float button then starts
        // recitation with 1 as the "type" extra.
        tabs.findViewById<View>(2).performClick()
        waitUntil { page(book, 1)?.let { visibleTexts(it) } == listOf("book", "book的意思") }
        book.binding.floatButton.performClick()
        assertEquals(1, shadowOf(book).nextStartedActivity.getIntExtra("type", -1))

        // Once the learning tab empties, its button toasts again.
        runBlocking { storage.updateVocabularyTypeById(storage.getVocabulary("book")!!.id, 2) }
        // Moving book to type 2 shifts one count from learning to learned without reopening the
        // book; the toast is reset so the next assertion sees a new toast.
        waitUntil { visibleTexts(tabs) == listOf("3", "全部", "0", "学习中", "1", "已掌握") }
        ShadowToast.reset()
        book.binding.floatButton.performClick()
        assertEquals("暂无单词", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(book).nextStartedActivity)
    }

    @Test
    fun recitingFlipsMarksAndClosesWhenNoneLeft() {
        record("apple" to 0, "book" to 0)
        // Opened directly, the book shows its first tab, and with two type-0 words the float
        // button starts recitation.
        val book = Robolectric.buildActivity(VocabularyActivity::class.java).setup().get()
        book.binding.floatButton.performClick()
        val recite = Robolectric.buildActivity(ReciteWordsActivity::class.java, shadowOf(book).nextStartedActivity).setup().get()
        val word = recite.findViewById<TextView>(R.id.word)
        val paraphrase = recite.findViewById<TextView>(R.id.paraphrase_text)
        // The newest word, book, comes first with its meaning hidden; after a tap the test moves
        // the clock 1100 ms before expecting the meaning to show.
        waitUntil { word.text.toString() == "book" }
        assertFalse(paraphrase.isShown)
        recite.findViewById<View>(R.id.root_layout).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(paraphrase.isShown)
        assertEquals("book的意思", paraphrase.text.toString())

        // cry moves on from book to apple and hides the meaning again; laugh on the last word
        // finishes the screen with the no-words toast. The final types show cry sets 1 and laugh
        // sets 2.
        recite.findViewById<View>(R.id.cry_layout).performClick()
        waitUntil { word.text.toString() == "apple" }
        assertFalse(paraphrase.isShown)
        recite.findViewById<View>(R.id.laugh_layout).performClick()
        waitUntil { recite.isFinishing }
        assertEquals("暂无单词", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(1, 2), runBlocking { listOf("book", "apple").map { storage.getVocabulary(it)!!.type } })
    }

    @Test
    fun tabViewSelectsOneTabAndCountsByType() {
        // Each tab's type is its index: all 0, learning 1, learned 2.
        val tabs = VocabularyTypeTabView(context)
        tabs.setData(listOf(R.string.vocabulary_type_tab_all, R.string.vocabulary_type_tab_learning, R.string.vocabulary_type_tab_learned)
            .mapIndexed { type, title -> VocabularyTypeTabBean(title, type = type) })
        var clicked = -1
        tabs.setOnTabSelectClickListener { clicked = it }
        // Tab i has the view id i + 1.
        fun number(i: Int) = tabs.findViewById<View>(i + 1).findViewById<TextView>(R.id.number)
        fun selected() = (0..2).filter { number(it).currentTextColor == context.getColor(R.color.white) }
        // An unspecified height lets the view choose its own, and layout then uses that measured
        // height.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        tabs.layout(0, 0, 1080, tabs.measuredHeight)
        // Side by side, left to right.
        val lefts = (1..3).map { tabs.findViewById<View>(it).left }
        assertTrue(lefts.toString(), lefts.zipWithNext().all { (a, b) -> a < b })

        // updateDataByType sets the count of the tab whose type matches; type 7 matches no tab and
        // changes nothing.
        tabs.updateDataByType(2, 5)
        tabs.updateDataByType(7, 9)
        assertEquals(listOf("0", "0", "5"), (0..2).map { number(it).text.toString() })
        // The selected tab is recognised by its white number text. Tab 0 starts selected; clicking
        // view 3 reports index 2 and selects it, and updateTabSelected(1) moves the selection
        // again.
        assertEquals(listOf(0), selected())
        tabs.findViewById<View>(3).performClick()
        assertEquals(2, clicked)
        assertEquals(listOf(2), selected())
        tabs.updateTabSelected(1)
        assertEquals(listOf(1), selected())
    }
}
