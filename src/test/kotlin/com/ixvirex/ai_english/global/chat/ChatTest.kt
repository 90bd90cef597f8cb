/*
 * Runs ChatActivity against the stub server. Opening the chat with a character's JSON shows its
 * prologue. A sent text goes through MainViewModel, which stores it per side in DatabaseRepository
 * and adds items to ChatAdapter. From there the test taps a word for its popup, collects and
 * uncollects it, speaks a reply, and records and plays voice. The second test points the model url
 * at a closed port.
 */
package com.ixvirex.ai_english.global.chat

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixvirex.ai_english.R
import com.ixvirex.ai_english.global.api.dto.ZntDto
import com.ixvirex.ai_english.global.chat.activity.ChatActivity
import com.ixvirex.ai_english.global.chat.adapter.ChatAdapter
import com.ixvirex.ai_english.global.chat.database.DatabaseRepository
import com.ixvirex.ai_english.global.chat.viewModel.MainViewModel
import com.ixvirex.ai_english.global.chat.widget.ChatPopupWindow
import com.ixvirex.ai_english.global.data.repository.VocabularyStorage
import com.ixvirex.ai_english.global.utils.DictionaryUtils
import com.ixvirex.ai_english.resetAppSingletons
import com.ixvirex.ai_english.startStubs
import com.ixvirex.ai_english.visibleTexts
import com.ixvirex.ai_english.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.ServerSocket
import java.time.Duration

/** The chat with a character, and a reply that fails. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val stub = startStubs()
    private val app = RuntimeEnvironment.getApplication()
    private val rows = DatabaseRepository()
    private lateinit var chat: ChatActivity

    @Before
    fun setUp() {
        resetAppSingletons()
        // The dictionary is loaded up front, and the popup's meaning check later rests on it.
        runBlocking { DictionaryUtils.initDB(app) }
    }

    @After
    fun tearDown() = stub.stop()

    /** Opens the chat as the home page's card does, with the first character of the stand-in content. */
    private fun open() {
        // The path is resolved from the working directory, and the first character in the content
        // file is used.
        val json = JsonParser.parseString(File("stubs/server/content.json").readText()).asJsonObject["characters"].asJsonArray[0]
        // The home activity is never set up; it only records the intent that start() sends.
        val home = Robolectric.buildActivity(Activity::class.java).get()
        ChatActivity.start(home, Gson().fromJson(json, ZntDto::class.java).toJson())
        chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private val texts get() = visibleTexts(chat.findViewById(R.id.rv_chat_list))
    private val adapter get() = chat.findViewById<RecyclerView>(R.id.rv_chat_list).adapter as ChatAdapter
    private fun stored(side: Int) = runBlocking(Dispatchers.IO) { rows.getContentData(side, 0, 10).map { it.content } }
    /**
     * Adapter positions include header rows, so data positions are shifted by headerLayoutCount.
     */
    private fun <T : View> view(position: Int, id: Int) = adapter.getViewByPosition(position + adapter.headerLayoutCount, id) as T

    /** Types and sends text, then waits until the view model's work is done. */
    private fun send(text: String) {
        chat.findViewById<EditText>(R.id.et_content).setText(text)
        chat.findViewById<View>(R.id.btn_send).performClick()
        // The provider returns the activity's existing view model instance.
        val vm = ViewModelProvider(chat)[MainViewModel::class.java]
        // The test waits until no child job of viewModelScope is still active, so all the work the
        // send launched is over.
        waitUntil { vm.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
    }

    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5f, 5f, 0))

    @Test
    fun chatSendsTextReadsRepliesCollectsWordsAndRecordsVoice() {
        open()
        assertEquals("Lily", chat.findViewById<TextView>(R.id.common_toolbar_title).text.toString())
        // Texts containing a colon are left out of the comparison.
        assertEquals(listOf("Lily", "开朗的英语老师，陪你聊日常生活", "Hi, I'm Lily! How was your day today?"), texts.filter { ':' !in it })
        send("  ")
        // Blank input adds nothing, so only the prologue item remains.
        assertEquals(1, adapter.data.size)
        send("hello")
        val reply = "You said: \"hello\". That is interesting, please tell me more."
        waitUntil { texts.contains(reply) }
        assertEquals(listOf("hello"), stored(MainViewModel.USER))
        assertEquals(listOf(reply), stored(MainViewModel.GPT))

        // Position 0 is the prologue, 1 the sent text and 2 the reply.
        val replyView = view<TextView>(2, R.id.chat_item_content_text)
        val text = replyView.text as Spanned
        val at = text.indexOf("hello")
        // Exactly one clickable span covers the word's first letter, and its onClick opens the
        // popup.
        text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(replyView)
        val popup = shadowOf(app).latestPopupWindow as ChatPopupWindow
        val meaning = popup.contentView.findViewById<TextView>(R.id.chat_pop_dec)
        waitUntil { meaning.text.toString() == "你好" }
        assertEquals("hello", popup.contentView.findViewById<TextView>(R.id.chat_pop_tv).text.toString())
        val vocabulary = VocabularyStorage(app)
        val star = popup.contentView.findViewById<View>(R.id.chat_pop_hide)
        star.performClick()
        // Collecting stores the word together with its translation, asynchronously.
        waitUntil { runBlocking { vocabulary.getVocabulary("hello") }?.translate == "你好" }
        star.performClick()
        waitUntil { runBlocking { vocabulary.getVocabulary("hello") } == null }

        view<View>(2, R.id.chat_item_audio).performClick()
        // isPlay is set as soon as speaking starts and cleared when it ends.
        assertTrue(adapter.getItem(2).isPlay)
        assertEquals(reply, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        waitUntil { !adapter.getItem(2).isPlay }

        chat.findViewById<View>(R.id.ivAudio).performClick()
        val button = chat.findViewById<View>(R.id.btnAudio)
        assertTrue(button.isShown && !chat.findViewById<View>(R.id.et_content).isShown)
        // Without the microphone permission, pressing shows the permission dialog instead of
        // recording.
        touch(button, MotionEvent.ACTION_DOWN)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("需要麦克风权限", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        touch(button, MotionEvent.ACTION_DOWN)
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("正在录音，松开发送"))
        // Advancing the clock 3 s gives the recording a duration of 3, shown as 3".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        touch(button, MotionEvent.ACTION_UP)
        waitUntil { texts.contains("3\"") }
        // The recording's file path is stored as the newest user row.
        val path = stored(MainViewModel.USER).last()
        // ShadowMediaPlayer can prepare a source only after it is registered; here it gets a 3000
        // ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(3000, 0))
        var played: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _, shadow -> played = shadow }
        // Position 3 is the voice message.
        view<View>(3, R.id.rlAudio).performClick()
        assertEquals(ShadowMediaPlayer.State.STARTED, played!!.state)
    }

    @Test
    fun failedReplyIsNeitherStoredNorShown() {
        // The socket is closed right after taking its port, so nothing listens there. This
        // overrides the model url that the field initializer set.
        System.setProperty("ai_english.model_url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/model/")
        open()
        send("hello")
        assertEquals(listOf("hello"), stored(MainViewModel.USER))
        assertEquals(emptyList<String>(), stored(MainViewModel.GPT))
        // The adapter holds only the prologue and the sent text; no failed reply item was added.
        assertEquals(listOf(ChatAdapter.RECEIVE_TEXT, ChatAdapter.SEND_TEXT), adapter.data.map { it.itemType })
    }
}
