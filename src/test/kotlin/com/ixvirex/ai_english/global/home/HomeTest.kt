/*
 * Stores an account, launches MainActivity against the stub server and agrees to consent. It then
 * drives the character cards and the topic list, checking that each opens ChatActivity with the
 * character's JSON in the "json" extra. Fragments are looked up across every nested fragment
 * manager. The last test binds TopicPageAdapter on its own to check how the icons overlap.
 */
package com.ixvirex.ai_english.global.home

import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.global.MainActivity
import com.ixvirex.ai_english.global.api.dto.TopicDto
import com.ixvirex.ai_english.global.api.dto.ZntDto
import com.ixvirex.ai_english.global.api.wendroid.LoginResponse
import com.ixvirex.ai_english.global.chat.activity.ChatActivity
import com.ixvirex.ai_english.global.data.repository.AccountStorage
import com.ixvirex.ai_english.global.dialog.BottomTopicDialog
import com.ixvirex.ai_english.global.dialog.PlayVideoDialogFragment
import com.ixvirex.ai_english.resetAppSingletons
import com.ixvirex.ai_english.startStubs
import com.ixvirex.ai_english.visibleTexts
import com.ixvirex.ai_english.waitUntil
import com.pellalin.lib.ext.getDp
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer

/** The home page's character cards and topics, from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The value is nullable because the icon test never starts the stubs, so tearDown stops a
     * server only when one was started.
     */
    private var stub: StubServer? = null
    private lateinit var main: FragmentActivity

    @Before
    fun setUp() = resetAppSingletons()

    @After
    fun tearDown() { stub?.stop() }

    /**
     * The stubs and the account come first, so the launch goes straight to the main screen once
     * consent is given.
     */
    private fun launch() {
        stub = startStubs()
        runBlocking {
            AccountStorage(RuntimeEnvironment.getApplication())
                .insertAccount(LoginResponse("u1", "t1", "13800000000", null, "Ann", 0, "13800000000", null, null))
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
    }

    /**
     * This walks each manager depth-first, parents before their children.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    private inline fun <reified F : Fragment> find(): F? = all(main.supportFragmentManager).filterIsInstance<F>().firstOrNull()

    private fun chatOpened(): ZntDto {
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, next.component!!.className)
        return Gson().fromJson(next.getStringExtra("json"), ZntDto::class.java)
    }

    @Test
    fun charactersSwipeRefillChatAndVideo() {
        launch()
        // The stack shows at most four cards at once.
        waitUntil { find<ZntFragment>()?.view?.findViewById<RecyclerView>(R.id.recyclerview)?.childCount == 4 }
        val cards = find<ZntFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        fun top() = cards.findViewHolderForLayoutPosition(0)!!
        println("Cards: " + visibleTexts(cards))
        // The top card shows the name, the description and two topics.
        assertEquals(listOf("Lily", "开朗的英语老师，陪你聊日常生活", "日常生活", "口语练习"), visibleTexts(top().itemView))

        top().itemView.performClick()
        assertEquals("Lily", chatOpened().name)

        top().itemView.findViewById<View>(R.id.play).performClick()
        waitUntil { find<PlayVideoDialogFragment>()?.dialog?.isShowing == true }
        assertTrue(GSYVideoManager.getCurrent().url.endsWith("/media/lily.mp4"))
        assertTrue(GSYVideoManager.getCurrent().isPlaying)
        find<PlayVideoDialogFragment>()!!.requireView().findViewById<View>(R.id.back).performClick()
        waitUntil { find<PlayVideoDialogFragment>() == null }
        // getCurrent may be null once the dialog is gone, which also counts as not playing.
        assertFalse(GSYVideoManager.getCurrent()?.isPlaying == true)

        // Swiped away one by one (as ItemTouchHelper reports a swipe); the last one refills the stack.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(cards.getItemDecorationAt(0)) as ItemTouchHelper.Callback
        val seen = mutableListOf<String>()
        // There are five characters and at most four are shown. Waiting for 4 after the first
        // swipe, then 3, 2, 1, and 4 again after the fifth checks the refill.
        for (left in 4 downTo 0) {
            seen += visibleTexts(top().itemView)[0]
            if (seen.last() == "Jack") { // its video URL is blank: the dialog closes at once
                top().itemView.findViewById<View>(R.id.play).performClick()
                waitUntil { find<PlayVideoDialogFragment>() == null }
            }
            callback.onSwiped(top(), ItemTouchHelper.RIGHT)
            waitUntil { cards.childCount == if (left == 0) 4 else left }
        }
        assertEquals(listOf("Lily", "Tom", "Emma", "Jack", "Anna"), seen)
        // After the refill the stack starts again from the first character.
        assertEquals("Lily", visibleTexts(top().itemView)[0])
    }

    @Test
    fun topicsListAndTheirCharactersOpenTheChat() {
        launch()
        waitUntil { main.findViewById<View>(R.id.radio_topic) != null }
        main.findViewById<View>(R.id.radio_topic).performClick()
        // The topic page loads three topics.
        waitUntil { find<TopicFragment>()?.view?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount == 3 }
        val row = find<TopicFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0)
        println("Topic: " + visibleTexts(row))
        assertEquals(listOf("日常口语", "从打招呼到闲聊，练好每天都用得上的英语", "1.2k人在聊"), visibleTexts(row))
        assertEquals(3, row.findViewById<RecyclerView>(R.id.images).childCount)

        row.performClick()
        // Tapping a topic opens a bottom dialog listing that topic's characters.
        waitUntil { find<BottomTopicDialog>()?.view?.findViewById<RecyclerView>(R.id.recyclerview)?.childCount == 3 }
        val list = find<BottomTopicDialog>()!!.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("Lily", "Jack", "Anna"), (0..2).map { visibleTexts(list.getChildAt(it))[0] })
        list.getChildAt(1).performClick()
        assertEquals("Jack", chatOpened().name)
        // Opening a character's chat also dismisses the dialog.
        waitUntil { find<BottomTopicDialog>() == null }

        main.findViewById<View>(R.id.radio_role).performClick()
        assertEquals(0, main.findViewById<ViewPager2>(R.id.viewpager).currentItem)
    }

    @Test
    fun topicIconsOverlapAllButTheLast() {
        val adapter = TopicPageAdapter()
        // The FrameLayout serves only as a parent for creating the row's layout params.
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // A row rebound with another topic (as when recycled) has its own last icon.
        for (icons in listOf(3, 2)) {
            adapter.setList(listOf(TopicDto(emptyList(), "d", 1, "t", "n", List(icons) { "" })))
            adapter.bindViewHolder(holder, 0)
            // A height spec of 0 means UNSPECIFIED, so the row takes its own height.
            holder.itemView.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), 0)
            holder.itemView.layout(0, 0, 600, 200)
            val images = holder.binding.images
            val offsets = (0 until images.childCount).map { images.layoutManager!!.getRightDecorationWidth(images.getChildAt(it)) }
            // Three icons give [-8dp, -8dp, 0] and two give [-8dp, 0], so only the last icon has
            // no negative right offset.
            assertEquals(List(icons - 1) { getDp(-8) } + 0, offsets)
        }
    }
}
